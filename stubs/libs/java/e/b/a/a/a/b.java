// Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting.animation.Easing), under the names
// its callers use: b_3 is EaseInOutQuad.
package e.b.a.a.a;

import android.animation.TimeInterpolator;

public class b {
    public static final TimeInterpolator b_3 = t -> t < 0.5f ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t);
}
