// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting.highlight.Highlight), under the
// name its callers use: the selected point.
package e.b.a.a.d;

public class d_2 {
    public final float x, y;
    public final int dataSetIndex;

    public d_2(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
