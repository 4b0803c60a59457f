// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter.ValueFormatter),
// under the names its callers use: f(value) is getFormattedValue, the text shown for a value or axis label.
package e.b.a.a.c;

public class e_2 {
    public String f(float value) {
        return String.valueOf(value);
    }
}
