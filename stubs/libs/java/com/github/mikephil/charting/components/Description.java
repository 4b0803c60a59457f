// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components.Description).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
