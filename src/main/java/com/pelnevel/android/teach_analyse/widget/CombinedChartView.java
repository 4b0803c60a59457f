/*
 * Draws scores as bars on the right axis and percents as a line on the left 0–100 axis in one
 * combined chart, or shows an empty-state message picked by chartType when there is no data. The
 * constructor calls updateChart right after the super constructor, so bindView must already have
 * set the chart and empty views. Every bean gets both a bar and a line point at x equal to its
 * index, which DateAxisFormatter and ChartMarkerView use to find its date and details.
 */
package com.pelnevel.android.teach_analyse.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.pelnevel.android.ly_android_library.widget.LayoutHolder;
import com.pelnevel.android.teach_analyse.R;
import com.pelnevel.android.teach_analyse.bean.ChartDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 统计表混合图
 */
public class CombinedChartView extends LayoutHolder implements OnChartValueSelectedListener {
    private Context context3;
    private List<ChartDataBean> dataList;
    /**
     * Picks the empty-state texts only; updateChart sets them for 0 and 1 and leaves them
     * unchanged for any other value.
     */
    private int chartType;//0为作业，1为考试
    private CombinedChart combinedChart;
    private LinearLayout emptyLayout;
    private TextView emptyTitle, emptyContent;

    /**
     * CombinedChartView
     * @param context 传入上下文
     * @param parent  父布局
     * @param dataList  传入分析数据表
     * @param chartType 表类型，作业，考试
     */
    public CombinedChartView(Context context, ViewGroup parent, List<ChartDataBean> dataList, int chartType) {
        super(context, parent);
        this.context3 = context;
        this.dataList = dataList;
        this.chartType = chartType;
        // Runs after the fields are assigned because updateChart reads dataList and chartType.
        updateChart();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.combined_chart_view, parent, false);
    }

    @Override
    protected void bindView(View holderView) {
        combinedChart = holderView.findViewById(R.id.combinedChart);
        emptyLayout = holderView.findViewById(R.id.llEmpty);
        emptyTitle = holderView.findViewById(R.id.tvEmptyTitle);
        emptyContent = holderView.findViewById(R.id.tvEmptyContent);
    }

    private void updateChart(){
        // Null or empty data shows the empty layout, hides the chart and returns before any chart
        // setup.
        if (dataList == null || dataList.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            combinedChart.setVisibility(View.GONE);
            if (chartType == 0) {
                emptyTitle.setText(context3.getResources().getString(R.string.learn_Homework_chart_empty_title));//Homework
                emptyContent.setText(context3.getResources().getString(R.string.learn_Homework_chart_empty_content));
            } else if (1 == chartType) {
                emptyTitle.setText(context3.getResources().getString(R.string.learn_Exam_chart_empty_title));//Exam
                emptyContent.setText(context3.getResources().getString(R.string.learn_Exam_chart_empty_content));
            }
            return;
        } else {
            emptyLayout.setVisibility(View.GONE);
            combinedChart.setVisibility(View.VISIBLE);
        }

        // Registers this object, whose two selection callbacks below do nothing.
        combinedChart.setOnChartValueSelectedListener(this);
        //条形阴影
        combinedChart.setDrawBarShadow(false);
        //值显示在顶部
        combinedChart.setDrawValueAboveBar(true);
        //设置描述
        combinedChart.getDescription().setEnabled(false);
        //设置此 Chart 是否需要支持两个指头同时缩放  x和y
        combinedChart.setPinchZoom(false);//false x轴y轴单独缩放  true xy轴一块缩放
        //设置是否有网格背景
        combinedChart.setDrawGridBackground(false);
        //设置横轴缩放功能使用
        combinedChart.setScaleEnabled(false);//false 禁用
        //图例
        combinedChart.getLegend().setEnabled(false);
        //设置拓展绘制的顺序
        combinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});

        //X轴
        List<String> labels = new ArrayList<>();
        // Labels hold each bean's date in list order, so label i belongs to the points at x = i.
        for (ChartDataBean chartDataBean: dataList) {
            labels.add(chartDataBean.date);
        }
        DateAxisFormatter xAxisFormatter = new DateAxisFormatter(labels);
        XAxis xAxis = combinedChart.getXAxis();
        //设置x轴显示方向
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否显示此轴的垂直网格线
        xAxis.G(false);
        //此轴上的标签之间的最小间隔。
        xAxis.H(1f);
        //格式化程序IAxisValueFormatter用于自定义此 axis 的标签和数据。
        xAxis.M(xAxisFormatter);//指定X轴的标签
        //6个数据点显示一屏  设置等比缩放 总数组的格式 x 轴
        float scale = labels.size() / 6f;
        // Scale is point count over six, so about six points fill the width: 12 points give 2,
        // while 4 points give about 0.67 and zoom out.
        combinedChart.zoom(scale, 1f, 0f, 0f);
        //右侧y轴
        ScoreAxisFormatter scoreAxisFormatter = new ScoreAxisFormatter();
        // The right axis carries the score bars, so it gets the score formatter and a range
        // starting at 0.
        YAxis rightAxis = combinedChart.getAxisRight();
        //设置标签个数
        rightAxis.setLabelCount(6, false);
        //格式化程序IAxisValueFormatter用于自定义此 axis 的标签和数据。
        rightAxis.M(scoreAxisFormatter);
        //设置y轴显示标签的位置
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //设置标签的大小
        rightAxis.d0(15f);
        //可以自定义设置最小最大值。
        rightAxis.E(0f);//最小值
        // The top is the highest score plus 1 but never below 101; scores 95 and 130 give 131, and
        // scores all at or below 100 give 101.
        float maxScoreValue = 101f;
        for (ChartDataBean chartDataBean: dataList) {
            if (chartDataBean.score + 1f > maxScoreValue) {
                maxScoreValue = chartDataBean.score + 1f;
            }
        }
        rightAxis.D(maxScoreValue);//最大值
        //网格线
        rightAxis.F(false);
        rightAxis.i(10f, 10f, 0f);
        //左侧y轴
        YAxis leftAxis = combinedChart.getAxisLeft();
        // The left axis is fixed at 0 to 100 for the line, whose points are percent × 100, so a
        // percent of 0.85 plots at 85.
        PercentAxisFormatter percentAxisFormatter = new PercentAxisFormatter();
        //设置标签个数
        leftAxis.setLabelCount(6, false);
        //格式化程序IAxisValueFormatter用于自定义此 axis 的标签和数据。
        leftAxis.M(percentAxisFormatter);
        //设置y轴显示标签的位置
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //设置标签的大小
        leftAxis.d0(15f);

        leftAxis.E(0f);//最小值
        leftAxis.D(100f);//最大值
        //网格线
        leftAxis.F(false);
        //不显示刻度值间隔
        leftAxis.G(false);

        MarkerView marker = new ChartMarkerView(context3, dataList);//IMarker：每当chart选中值时，在chart上方或下方显示的视图
        marker.setChartView(combinedChart);
        combinedChart.setMarker(marker);
        // Bar and line data go into one CombinedData so both share the same x indices and axes.
        CombinedData data = new CombinedData();

        // labels.size() equals dataList.size(), so generateBarData receives the point count used
        // for scale.
        data.setData(generateBarData(labels.size(), scale));
        data.setData(generateLineData());

        // Runs only after both data sets are attached, because the first call reads a value from
        // data.
        xAxis.D(data.o() + 0.25f);
        xAxis.E(-0.25f);

        combinedChart.setData(data);
    }

    /**
     * Builds one line point per bean at x = index and y = percent × 100, e.g. 0.5 becomes 50,
     * bound to the left axis and coloured grey.
     */
    private LineData generateLineData() {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            entries.add(new BarEntry(i, dataList.get(i).percent * 100));
        }

        LineDataSet set = new LineDataSet(entries, "DataSet 2");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.l1(1.7f);
        set.a1(false);
        set.X0(context3.getResources().getColor(R.color.color_9C9C9C));
        set.s1(false);
        set.h1(context3.getResources().getColor(R.color.color_9C9C9C));
        set.Z0(false);

        return new LineData(set);
    }

    /**
     * Builds one bar per bean at x = index with its score as y, including scores of -1, bound to
     * the right axis.
     */
    private BarData generateBarData(int dataSize, float scale) {
        List<BarEntry> entries1 = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            entries1.add(new BarEntry(i, dataList.get(i).score));
        }
        BarDataSet set1 = new BarDataSet(entries1, "DataSet 1");
        /*用于判断每个Entry数据是属于那个坐标轴的，等于left的数据就属于左侧坐标轴*/
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        //设置图中各条柱的颜色
        set1.X0(context3.getResources().getColor(R.color.color_00C759));
        //柱的阴影值 color
        set1.h1(context3.getResources().getColor(R.color.color_04602D));
        set1.Z0(false);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);

        BarData bf = new BarData(set1);
        // Six or fewer points use 0.4 × scale, e.g. 4 points give 0.4 × 4/6 ≈ 0.27; more points
        // use a fixed 0.4.
        if (dataSize <= 6) {
            bf.B(0.4f * scale);
        } else {
            bf.B(0.4f);
        }
        return bf;
    }

    @Override
    public void onValueSelected(Entry e, e.b.a.a.d.d_2 h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
