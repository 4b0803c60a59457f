// Stand-in for MPAndroidChart's IPieDataSet (com.github.mikephil.charting.interfaces.datasets.IPieDataSet),
// under the name its callers use.
package e.b.a.a.e.b;

public interface i {
}
