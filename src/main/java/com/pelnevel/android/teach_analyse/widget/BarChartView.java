/*
 * Builds a single-series bar chart from a list of ChartDataBean, or shows an empty-state message
 * picked by chartType when the list is null or empty. The constructor stores the inputs and calls
 * updateChart, which uses barChart and the empty-state views right after the super constructor, so
 * bindView must already have filled them. Each bar's x value is its list index; DateAxisFormatter
 * turns that index into a date label, and ChartMarkerView looks up the same index to show a bean's
 * details when a bar is selected.
 */
package com.pelnevel.android.teach_analyse.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.pelnevel.android.ly_android_library.widget.LayoutHolder;
import com.pelnevel.android.teach_analyse.R;
import com.pelnevel.android.teach_analyse.bean.ChartDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 柱状图显示
 */
public class BarChartView extends LayoutHolder implements OnChartValueSelectedListener {
    /**
     * Kept for resource lookups in updateChart and for building the marker.
     */
    private Context context2;
    private List<ChartDataBean> dataList;
    /**
     * Picks the empty-state texts only; updateChart handles 0 through 3 and leaves the texts
     * unchanged for any other value.
     */
    private int chartType;//1为班级，2为作业，3为考试
    private BarChart barChart;
    private LinearLayout emptyLayout;
    private TextView emptyTitle, emptyContent;

    /**
     * BarChartView
     * @param context 传入上下文
     * @param parent  父布局
     * @param dataList  传入分析数据表
     * @param chartType 表类型，班级，考试，作业
     */
    public BarChartView(Context context, ViewGroup parent, List<ChartDataBean> dataList, int chartType) {
        super(context, parent);
        this.context2 = context;
        this.dataList = dataList;
        this.chartType = chartType;
        // Runs after the fields are assigned because updateChart reads dataList and chartType.
        updateChart();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.bar_chart_view, parent, false);
    }

    @Override
    protected void bindView(View holderView) {
        barChart = holderView.findViewById(R.id.barChart);
        emptyLayout = holderView.findViewById(R.id.llEmpty);
        emptyTitle = holderView.findViewById(R.id.tvEmptyTitle);
        emptyContent = holderView.findViewById(R.id.tvEmptyContent);
    }

    private void updateChart(){
        // Null or empty data hides the chart and shows the empty layout, then returns before any
        // chart setup.
        if (dataList == null || dataList.isEmpty()) {
            barChart.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            if (chartType == 0) {
                emptyTitle.setText(context2.getResources().getString(R.string.learn_Class_chart_empty_title));//Class
                emptyContent.setText(context2.getResources().getString(R.string.learn_Class_chart_empty_content));
            } else if (1 == chartType) {
                emptyTitle.setText(context2.getResources().getString(R.string.learn_Study_report_class_chart_empty_title));//Class
                emptyContent.setText(context2.getResources().getString(R.string.learn_Study_report_class_chart_empty_content));
            } else if (2 == chartType) {
                emptyTitle.setText(context2.getResources().getString(R.string.learn_Study_report_homework_chart_empty_title));//Homework
                emptyContent.setText(context2.getResources().getString(R.string.learn_Study_report_homework_chart_empty_content));
            } else if (3 == chartType) {
                emptyTitle.setText(context2.getResources().getString(R.string.learn_Study_report_exam_chart_empty_title));//Exam
                emptyContent.setText(context2.getResources().getString(R.string.learn_Study_report_exam_chart_empty_content));
            }
            return;
        } else {
            barChart.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }

        // Registers this object, whose two selection callbacks below do nothing.
        barChart.setOnChartValueSelectedListener(this);
        //条形阴影
        barChart.setDrawBarShadow(false);
        //值显示在顶部
        barChart.setDrawValueAboveBar(true);
        //设置描述
        barChart.getDescription().setEnabled(false);
        //设置此 Chart 是否需要支持两个指头同时缩放  x和y
        barChart.setPinchZoom(false);//false x轴y轴单独缩放  true xy轴一块缩放
        //设置是否有网格背景
        barChart.setDrawGridBackground(false);
        //设置横轴缩放功能使用
        barChart.setScaleEnabled(false);//false 禁用
        //图例
        barChart.getLegend().setEnabled(false);
        //执行动画
        barChart.animateY(1000);

        // Labels hold each bean's date in list order, so label i belongs to the bar at x = i.
        List<String> labels = new ArrayList<>();
        for (ChartDataBean chartDataBean: dataList) {
            labels.add(chartDataBean.date);
        }
        //x轴
        DateAxisFormatter xAxisFormatter = new DateAxisFormatter(labels);
        XAxis xAxis = barChart.getXAxis();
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
        // while 3 points give 0.5 and zoom out.
        barChart.zoom(scale, 1f, 0f, 0f);

        //y轴
        ScoreAxisFormatter scoreAxisFormatter = new ScoreAxisFormatter();
        //左侧y轴
        YAxis leftAxis = barChart.getAxisLeft();
        //设置标签个数
        leftAxis.setLabelCount(6, false);
        //格式化程序IAxisValueFormatter用于自定义此 axis 的标签和数据。
        leftAxis.M(scoreAxisFormatter);
        //设置y轴显示标签的位置
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //设置标签的大小
        leftAxis.d0(15f);
        //可以自定义设置最小最大值。
        leftAxis.E(0f);//最小值
        // The top starts at 101 so a score of 100 keeps headroom, and grows to the highest score
        // plus 1; scores 80 and 120 give 121, and a score of -1 never raises it.
        float maxPoint = 101f;
        for (ChartDataBean chartDataBean: dataList) {
            if (chartDataBean.score + 1f > maxPoint) {
                maxPoint = chartDataBean.score + 1f;
            }
        }
        leftAxis.D(maxPoint);//最大值
        //不显示右侧y轴
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        //网格线
        leftAxis.F(false);
        leftAxis.i(10f, 10f, 0f);
        // The marker gets the same list the entries are built from, so an entry's x index maps
        // back to its bean.
        MarkerView marker = new ChartMarkerView(context2, dataList);
        marker.setChartView(barChart);
        barChart.setMarker(marker);
        //创建数据集
        List<BarEntry> entries = new ArrayList<>();
        // Each bean yields at most one bar: its score when not -1, else its percent when not -1,
        // else nothing, which leaves a gap at that index while its date label stays.
        for (int i = 0; i < dataList.size(); i++) {
            //x为Index
            if (dataList.get(i).score != -1) {
                entries.add(new BarEntry(i, dataList.get(i).score));
            } else if (dataList.get(i).percent != -1) {
                entries.add(new BarEntry(i, dataList.get(i).percent));
            }
        }
        // When the chart already holds data, the entries are passed to a BarDataSet read from that
        // data and notifyDataSetChanged is called; otherwise a new set is created and attached.
        BarDataSet set1;
        //根据条件判断数据集是否存在
        if (barChart.getData() != null &&
                ((BarData) barChart.getData()).g() > 0) {
            set1 = (BarDataSet) ((BarData) barChart.getData()).f(0);
            set1.f1(entries);
            set1.U0();
            ((BarData) barChart.getData()).u();
            barChart.notifyDataSetChanged();
        } else {
            //创建数据集
            set1 = new BarDataSet(entries, "DataSet 1");
            // Bars are measured against the left axis, whose range was set from the scores above;
            // the right axis is disabled.
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            //设置图中各条柱的颜色
            set1.X0(context2.getResources().getColor(R.color.color_00C759));
            //柱的阴影值 color
            set1.h1(context2.getResources().getColor(R.color.color_04602D));
            set1.Z0(false);

            //添加数据集合
            BarData data = new BarData(set1);
            //设置柱形的宽度
            if (labels.size() <= 6) {
                // With six or fewer points the argument is 0.4 × scale, e.g. 3 points give 0.4 ×
                // 0.5 = 0.2; more points use a fixed 0.4.
                data.B(0.4f * scale);
            } else {
                data.B(0.4f);
            }
            barChart.setData(data);
        }
        // Redraws the chart so the new settings and data take effect.
        barChart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, e.b.a.a.d.d_2 h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
