// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components.Legend), under the names
// its callers use: E setDrawInside, H setFormSize, L setXEntrySpace. Kept, not drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * Each enum holds one constant, whereas MPAndroidChart's also offers the other alignments,
     * orientations and forms.
     */
    public enum LegendVerticalAlignment {BOTTOM}

    public enum LegendHorizontalAlignment {CENTER}

    public enum LegendOrientation {HORIZONTAL}

    public enum LegendForm {CIRCLE}

    LegendVerticalAlignment verticalAlignment;
    LegendHorizontalAlignment horizontalAlignment;
    LegendOrientation orientation;
    LegendForm form;
    boolean drawInside;
    float formSize = 8f, xEntrySpace = 6f;

    public void setVerticalAlignment(LegendVerticalAlignment value) { verticalAlignment = value; }
    public void setHorizontalAlignment(LegendHorizontalAlignment value) { horizontalAlignment = value; }
    public void setOrientation(LegendOrientation value) { orientation = value; }
    public void setForm(LegendForm value) { form = value; }
    public void E(boolean value) { drawInside = value; }
    public void H(float value) { formSize = value; }
    public void L(float value) { xEntrySpace = value; }
}
