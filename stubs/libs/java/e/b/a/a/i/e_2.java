// Stand-in for MPAndroidChart's MPPointF (com.github.mikephil.charting.utils.MPPointF), under the name
// its callers use.
package e.b.a.a.i;

public class e_2 {
    public float x, y;

    public e_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
