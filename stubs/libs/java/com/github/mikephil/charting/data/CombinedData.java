// Stand-in for MPAndroidChart's CombinedData (com.github.mikephil.charting.data.CombinedData): bar and
// line data in one chart.
package com.github.mikephil.charting.data;

public class CombinedData extends ChartData<DataSet<?>> {
    private BarData barData;
    private LineData lineData;

    public CombinedData() {
    }

    public void setData(BarData data) {
        barData = data;
        refill();
    }

    public void setData(LineData data) {
        lineData = data;
        refill();
    }

    public BarData getBarData() {
        return barData;
    }

    /**
     * Only bar and line sets are merged; MPAndroidChart's CombinedData also takes scatter, candle
     * and bubble data.
     */
    private void refill() {
        dataSets.clear();
        if (barData != null) dataSets.addAll(barData.sets());
        if (lineData != null) dataSets.addAll(lineData.sets());
        u();
    }
}
