// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components.XAxis); Q is setPosition.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {BOTTOM}

    XAxisPosition position;

    public void setPosition(XAxisPosition position) { this.position = position; }
    public void Q(XAxisPosition position) { setPosition(position); }
}
