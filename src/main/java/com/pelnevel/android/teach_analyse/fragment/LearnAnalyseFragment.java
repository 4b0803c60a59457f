/*
 * Shows a class's learning-analysis screen. initData sends one request naming every statistic
 * wanted, and the presenter answers through showClassAnalyseData, which fills the summary text
 * views, draws the sign-in line chart via showChart and builds three chart views for quality,
 * homework and exams. Only the quality chart is put into llContainer when data arrives; the radio
 * group later swaps llContainer's single child between the three prebuilt views. A value of -1 in
 * any summary field marks it as absent and is rendered as "- -". classId comes from the arguments
 * written by newInstance and is reused for the request and for the detail screen.
 */
package com.pelnevel.android.teach_analyse.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.teach_analyse.R;
import com.pelnevel.android.teach_analyse.R2;
import com.pelnevel.android.teach_analyse.api.TeachAnalyseClassDataView;
import com.pelnevel.android.teach_analyse.presenter.TeachAnalyseClassDataPresenter;
import com.pelnevel.android.teach_analyse.bean.ChartDataBean;
import com.pelnevel.android.teach_analyse.bean.TeachAnalyseClassDataBean;
import com.pelnevel.android.teach_analyse.widget.BarChartView;
import com.pelnevel.android.teach_analyse.widget.CombinedChartView;
import com.pelnevel.android.teach_analyse.widget.DateAxisFormatter;
import com.pelnevel.android.teach_analyse.widget.PercentAxisFormatter;
import com.pelnevel.android.teach_analyse.widget.ChartMarkerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description :  学情
 */
public class LearnAnalyseFragment extends LyLearnBaseMvpFragment<TeachAnalyseClassDataPresenter> implements TeachAnalyseClassDataView, OnChartValueSelectedListener {
    /**
     * Built once the matching lists arrive and kept so the radio handler can re-add its view to
     * llContainer; stays null if the response lacked those lists, and switching to its tab then
     * leaves the container empty.
     */
    private CombinedChartView homeworkChartView;
    private CombinedChartView examChartView;
    /**
     * Unlike the two combined charts, its view is added to llContainer as soon as it is created.
     */
    private BarChartView qualityChartView;


    /**
     * Line chart for the sign-in percentages, set up in initView and filled by showChart.
     */
    @BindView(R2.id.lineChart)
    LineChart chart;
    @BindView(R2.id.tvOnlineCount)
    TextView tvOnlineCount;//在线人数
    @BindView(R2.id.tvInteractionCount)
    TextView tvInteractionCount;//互动次数
    @BindView(R2.id.tvJoinPercent)
    TextView tvJoinPercent;//参与度
    /**
     * Opens the detail screen for the same classId; wired in initListener.
     */
    @BindView(R2.id.tvViewDetail)
    TextView tvViewDetail;
    @BindView(R2.id.rbClassQuality)
    RadioButton rbClassQuality;
    @BindView(R2.id.rbHomeworkSituation)
    RadioButton rbHomeworkSituation;
    /**
     * Its three buttons choose which prebuilt chart view llContainer holds; see onRadioChecked.
     */
    @BindView(R2.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Holds at most one chart view at a time, because every show method clears it before adding.
     */
    @BindView(R2.id.llContainer)
    LinearLayout llContainer;
    @BindView(R2.id.tvAverageSignPercent)
    TextView tvAverageSignPercent;
    @BindView(R2.id.tvHomeworkSubmitPercent)
    TextView tvHomeworkSubmitPercent;
    @BindView(R2.id.tvTestSubmitPercent)
    TextView tvTestSubmitPercent;
    @BindView(R2.id.view2)
    View view2;
    @BindView(R2.id.view3)
    View view3;
    @BindView(R2.id.rbExamSituation)
    RadioButton rbExamSituation;
    @BindView(R2.id.view1)
    View view1;
    @BindView(R2.id.tvEmptyTitle)
    TextView tvEmptyTitle;
    @BindView(R2.id.tvEmptyContent)
    TextView tvEmptyContent;
    /**
     * Placeholder shown in place of the line chart when the sign-in list is empty.
     */
    @BindView(R2.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * Starts empty and is overwritten in checkArguments; it becomes null if the arguments hold no
     * "classId" key, since Bundle.getString returns null for a missing key.
     */
    private String classId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learn_analyse;
    }

    /**
     * Reads classId from getArguments() rather than the passed arguments and returns true in every
     * case, so the fragment is never rejected here.
     */
    @Override
    public boolean checkArguments(Bundle arguments) {
        classId = getArguments().getString("classId");
        return true;
    }

    @Override
    protected TeachAnalyseClassDataPresenter createPresenter() {
        return new TeachAnalyseClassDataPresenter(this);
    }

    @Override
    public void initListener() {
        // Every check change is forwarded to onRadioChecked.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onRadioChecked(group, checkedId);
        });


        // Throttled so rapid taps do not open several detail screens; classId travels under the
        // same "classId" key this fragment reads.
        tvViewDetail.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("classId", classId);
                openActivity(getActivity(), RouteConstants.LEARN_ANALYSE_DETAIL, bundle);
            }

        });

    }


    @Override
    public void initView() {
        // Not cancelable, so the user waits for the request started in initData; hideLoading at
        // the top of showClassAnalyseData dismisses it on both success and failure.
        showLoadingNotCancelable();
        // Selection callbacks come back to onValueSelected and onNothingSelected below.
        chart.setOnChartValueSelectedListener(this);


        // no description text
        chart.getDescription().g(false);

        // Touch zooming is off, so the only zoom is the one showChart applies programmatically.
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);


        chart.getLegend().g(false);


        chart.setDrawGridBackground(false);


    }

    @Override
    public void initData() {
        // Each true flag asks the server to include one statistic, so a single response carries
        // everything showClassAnalyseData renders.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("needClassOnlineNumber", true);//课堂在线人数
        bodyMap.put("needClassUserParticipationPercent", true);//课堂参与度
        bodyMap.put("needClassTotalActiveNumber", true);//课堂活跃度
        bodyMap.put("needClassUserSignAveragePercent", true);//平均签到百分比
        bodyMap.put("needClassHomeworkSubmitAveragePercent", true);//课后作业平均百分比
        bodyMap.put("needClassUserSignList", true);//签到列表
        bodyMap.put("needClassScoreQualityList", true);//课堂质量
        bodyMap.put("needClassScoreQualityAverage", true);//课堂质量均值
        bodyMap.put("needClassHomeworkAverageScore", true);//课后作业平均分
        bodyMap.put("needClassHomeworkSubmitPercentList", true);//课后作业提交百分比列表
        bodyMap.put("needClassHomeworkAverageScoreList", true);//课后作业平均分列表
        bodyMap.put("needClassExamSubmitAveragePercent", true);//课堂测验提交情况/考试平均提交率
        bodyMap.put("needClassExamSubmitPercentList", true);//课堂测验完成情况/考试
        bodyMap.put("needClassExamScoreAverageList", true);//课堂测验平均分情况/考试

        // The result arrives later in showClassAnalyseData through the view interface.
        presenter.loadClassData(classId, RequestBodyUtils.toJsonBody(bodyMap));
    }


    /**
     * Only logs the picked entry; what the user sees on selection comes from the marker set in
     * showChart.
     */
    @Override
    public void onValueSelected(Entry e, e.b.a.a.d.d_2 h) {
        LogUtils.logError("xy轴的值", e.g() + "---" + e.c());

    }

    @Override
    public void onNothingSelected() {

    }


    /**
     * Called by the presenter with the request outcome. On failure only msg is shown; on success
     * with a null bean nothing changes, so the summary views keep their layout text. Each summary
     * field is checked against -1 on its own, and each chart section runs only when its list, or
     * both lists of a pair, is non-null.
     */
    @Override
    public void showClassAnalyseData(boolean success, String code, String msg, TeachAnalyseClassDataBean teachAnalyseClassDataBean) {
        hideLoading();
        if (success) {
            if (teachAnalyseClassDataBean == null) {
                return;
            }
            LogUtils.logJson("学情分析", teachAnalyseClassDataBean);


            //在线人数显示
            if (teachAnalyseClassDataBean.classOnlineNumber != -1) {
                // Concatenating with "" turns the numeric count into its decimal string.
                tvOnlineCount.setText(teachAnalyseClassDataBean.classOnlineNumber + "");
                tvOnlineCount.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvOnlineCount.setText("- -");
                tvOnlineCount.setTextColor(getResources().getColor(R.color.color_333333));
            }

            //平均签到百分比 tvAverageSignPercent
            if (teachAnalyseClassDataBean.classUserSignAveragePercent != -1) {
                // Percent fields go through NumberFormatUtils.formatPercent, while counts are
                // shown as plain integers.
                tvAverageSignPercent.setText(NumberFormatUtils.formatPercent(teachAnalyseClassDataBean.classUserSignAveragePercent));
                tvAverageSignPercent.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvAverageSignPercent.setText("- -");
                tvAverageSignPercent.setTextColor(getResources().getColor(R.color.color_333333));

            }

            //互动次数显示
            if (teachAnalyseClassDataBean.classTotalActiveNumber != -1) {
                tvInteractionCount.setText(teachAnalyseClassDataBean.classTotalActiveNumber + "");
                tvInteractionCount.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvInteractionCount.setText("- -");
                tvInteractionCount.setTextColor(getResources().getColor(R.color.color_333333));

            }
            //参与度显示
            if (teachAnalyseClassDataBean.classUserParticipationPercent != -1) {
                tvJoinPercent.setText(NumberFormatUtils.formatPercent(teachAnalyseClassDataBean.classUserParticipationPercent));
                tvJoinPercent.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvJoinPercent.setText("- -");
                tvJoinPercent.setTextColor(getResources().getColor(R.color.color_333333));
            }

            //平均作业提交显示
            if (teachAnalyseClassDataBean.classHomeworkSubmitAveragePercent != -1) {
                tvHomeworkSubmitPercent.setText(NumberFormatUtils.formatPercent(teachAnalyseClassDataBean.classHomeworkSubmitAveragePercent));
                tvHomeworkSubmitPercent.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvHomeworkSubmitPercent.setText("- -");
                tvHomeworkSubmitPercent.setTextColor(getResources().getColor(R.color.color_333333));
            }

            //平均测试提交显示
            if (teachAnalyseClassDataBean.classExamSubmitAveragePercent != -1) {
                tvTestSubmitPercent.setText(NumberFormatUtils.formatPercent(teachAnalyseClassDataBean.classExamSubmitAveragePercent));
                tvTestSubmitPercent.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvTestSubmitPercent.setText("- -");
                tvTestSubmitPercent.setTextColor(getResources().getColor(R.color.color_333333));
            }


            //签到情况显示
            if (teachAnalyseClassDataBean.classUserSignList != null) {
                // Each sign-in row becomes one chart point; score is set to -1 so the point
                // carries only a percent, and all points share the same percent label.
                List<ChartDataBean> data = new ArrayList<>();
                for (int i = 0; i < teachAnalyseClassDataBean.classUserSignList.size(); i++) {
                    ChartDataBean chartDataBean = new ChartDataBean();
                    chartDataBean.date = teachAnalyseClassDataBean.classUserSignList.get(i).classroomDateTime;
                    chartDataBean.percent = teachAnalyseClassDataBean.classUserSignList.get(i).classroomUserSignPercent;
                    chartDataBean.percentStr = getActivity().getResources().getString(R.string.learn_Sign_percent);
                    chartDataBean.score = -1;

                    data.add(chartDataBean);
                }
                // Called even for an empty list, which lets showChart swap in the empty
                // placeholder instead of the chart.
                showChart(data);
            }

            //课堂质量情况显示
            if (teachAnalyseClassDataBean.classScoreQualityList != null) {
                // Mirrors the sign-in mapping the other way round: score is filled and percent is
                // set to -1.
                List<ChartDataBean> data = new ArrayList<>();
                for (int i = 0; i < teachAnalyseClassDataBean.classScoreQualityList.size(); i++) {
                    ChartDataBean chartDataBean = new ChartDataBean();
                    chartDataBean.date = teachAnalyseClassDataBean.classScoreQualityList.get(i).classroomDateTime;
                    chartDataBean.score = teachAnalyseClassDataBean.classScoreQualityList.get(i).classroomQualityAverageScore;
                    chartDataBean.scoreStr = getActivity().getResources().getString(R.string.learn_Class_quality);
                    chartDataBean.percent = -1;
                    data.add(chartDataBean);
                }
                // Added straight into llContainer, so quality is what shows on first load whatever
                // radio button is checked.
                qualityChartView = new BarChartView(getActivity(), llContainer, data, 0);
                llContainer.addView(qualityChartView.getView());
            }


            //课后作业情况显示
            if (teachAnalyseClassDataBean.classHomeworkAverageScoreList != null && teachAnalyseClassDataBean.classHomeworkSubmitPercentList != null) {
                // The two homework lists are joined by index: the percent of the i-th submit entry
                // is copied into the i-th average entry, so both lists must be in the same order
                // and the submit list at least as long as the average list.
                List<ChartDataBean> data = new ArrayList<>();
                for (int i = 0; i < teachAnalyseClassDataBean.classHomeworkAverageScoreList.size(); i++) {
                    teachAnalyseClassDataBean.classHomeworkAverageScoreList.get(i).homeworkSubmitPercent = teachAnalyseClassDataBean.classHomeworkSubmitPercentList.get(i).homeworkSubmitPercent;
                }

                // Each merged entry yields one point that carries both a score and a percent, each
                // with its own label.
                for (int i = 0; i < teachAnalyseClassDataBean.classHomeworkAverageScoreList.size(); i++) {
                    ChartDataBean chartDataBean = new ChartDataBean();
                    chartDataBean.date = teachAnalyseClassDataBean.classHomeworkAverageScoreList.get(i).homeworkDateTime;
                    chartDataBean.score = teachAnalyseClassDataBean.classHomeworkAverageScoreList.get(i).homeworkAverageScore;
                    chartDataBean.percent = teachAnalyseClassDataBean.classHomeworkAverageScoreList.get(i).homeworkSubmitPercent;
                    chartDataBean.scoreStr = getActivity().getResources().getString(R.string.learn_Class_homework_average_score);
                    chartDataBean.percentStr = getActivity().getResources().getString(R.string.learn_Class_homework_submit_percent);
                    data.add(chartDataBean);

                }
                // Only constructed here; its view enters llContainer later, when showHomeworkView
                // runs on a radio check.
                homeworkChartView = new CombinedChartView(getActivity(), llContainer, data, 0);
            }


            //测试/考试情况显示
            if (teachAnalyseClassDataBean.classExamAverageScoreList != null && teachAnalyseClassDataBean.classExamSubmitPercentList != null) {
                List<ChartDataBean> data = new ArrayList<>();
                for (int i = 0; i < teachAnalyseClassDataBean.classExamAverageScoreList.size(); i++) {
                    teachAnalyseClassDataBean.classExamAverageScoreList.get(i).homeworkSubmitPercent = teachAnalyseClassDataBean.classExamSubmitPercentList.get(i).homeworkSubmitPercent;
                }

                for (int i = 0; i < teachAnalyseClassDataBean.classExamAverageScoreList.size(); i++) {
                    ChartDataBean chartDataBean = new ChartDataBean();
                    chartDataBean.date = teachAnalyseClassDataBean.classExamAverageScoreList.get(i).homeworkDateTime;
                    chartDataBean.score = teachAnalyseClassDataBean.classExamAverageScoreList.get(i).homeworkAverageScore;
                    chartDataBean.percent = teachAnalyseClassDataBean.classExamAverageScoreList.get(i).homeworkSubmitPercent;
                    chartDataBean.scoreStr = getActivity().getResources().getString(R.string.learn_Class_exam_average_score);
                    chartDataBean.percentStr = getActivity().getResources().getString(R.string.learn_Class_test_submit_percent);
                    data.add(chartDataBean);

                }
                // Passes 1 where the homework chart passes 0; its view is added only by
                // showExamView.
                examChartView = new CombinedChartView(getActivity(), llContainer, data, 1);
            }


        } else {
            // No empty state is set on failure; the message is the only feedback.
            showMessage(msg);
        }
    }

    /**
     * Maps the checked id to one of three show methods; any other id changes nothing.
     */
    private void onRadioChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbClassQuality) {
            showQualityView();
        } else if (checkedId == R.id.rbHomeworkSituation) {
            showHomeworkView();
        } else if (checkedId == R.id.rbExamSituation) {
            showExamView();
        }
    }

    /**
     * Stores classId under "classId", the key checkArguments reads back.
     */
    public static LearnAnalyseFragment newInstance(String classId) {
        LearnAnalyseFragment learnAnalyseFragment = new LearnAnalyseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        learnAnalyseFragment.setArguments(bundle);
        return learnAnalyseFragment;
    }

    /**
     * All three show methods share one pattern: clear llContainer, then add the stored chart's
     * view if it was built, so at most one chart is visible and a chart never built leaves the
     * area blank.
     */
    private void showExamView() {
        llContainer.removeAllViews();
        if (examChartView != null) {
            llContainer.addView(examChartView.getView());
        }
    }

    private void showHomeworkView() {
        llContainer.removeAllViews();
        if (homeworkChartView != null) {
            llContainer.addView(homeworkChartView.getView());
        }
    }

    private void showQualityView() {
        llContainer.removeAllViews();
        if (qualityChartView != null) {
            llContainer.addView(qualityChartView.getView());
        }
    }

    /**
     * Draws the sign-in percentages as a line over date labels. An empty list shows the
     * placeholder and returns before any axis or data work; otherwise the x labels are the dates
     * in list order, at indexes 0 to n-1.
     */
    private void showChart(List<ChartDataBean> data) {
        if (data.isEmpty()) {
            llEmpty.setVisibility(View.VISIBLE);
            chart.setVisibility(View.GONE);
            tvEmptyTitle.setText(getActivity().getResources().getString(R.string.learn_Sign_chart_empty_title));
            tvEmptyContent.setText(getActivity().getResources().getString(R.string.learn_Sign_chart_empty_content));
            return;
        }

        llEmpty.setVisibility(View.GONE);
        chart.setVisibility(View.VISIBLE);
        List<String> xValues = new ArrayList<>();
        for (ChartDataBean item : data) {
            xValues.add(item.date);
        }
        // The formatter gets the date list so each integer x index can be shown as its date.
        DateAxisFormatter xAxisFormatter = new DateAxisFormatter(xValues);

        XAxis xAxis = chart.getXAxis();
        xAxis.Q(XAxis.XAxisPosition.BOTTOM);//X轴在底部
        xAxis.G(false);
        xAxis.H(1);

        // zoom so that about six points fit in the visible range
        float ratio = xValues.size() / (float) (6);
        // Worked example: 12 dates give 12 / 6f = 2, doubling the x scale so six of them fit; the
        // float cast keeps 9 dates at 1.5 instead of an integer 1.
        chart.zoom(ratio, 1f, 0, 0);


        xAxis.M(xAxisFormatter);


        // Used on the left axis only; the right axis is switched off below.
        PercentAxisFormatter percentAxisFormatter = new PercentAxisFormatter();

        YAxis leftAxis = chart.getAxisLeft();

        leftAxis.J(6, false);
        leftAxis.M(percentAxisFormatter);
        leftAxis.c0(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.d0(15f);
        leftAxis.E(0f);
        leftAxis.D(100f);

        chart.getAxisRight().g(false);
        leftAxis.F(false);

        leftAxis.i(10, 10, 0);

        // The marker gets the same list the entries are built from, so the entry at x index i
        // matches data.get(i).
        ChartMarkerView markerView = new ChartMarkerView(getActivity(), data);
        markerView.setChartView(chart);
        chart.setMarker(markerView);

        ArrayList<Entry> values = new ArrayList<>();


        // x is the list index and y the percent times 100; a percent of 0.85 becomes y 85.
        for (int i = 0; i < data.size(); i++) {

            values.add(new Entry(i, data.get(i).percent * 100));
        }

        LineDataSet set1;

        // If the chart already holds line data that passes this check, the existing set is
        // refilled with the new values and the chart is told its data changed; otherwise a new
        // styled set is built and attached. Both branches cap the visible x range at six units.
        if (chart.getData() != null &&
                ((LineData) chart.getData()).g() > 0) {
            set1 = (LineDataSet) ((LineData) chart.getData()).f(0);
            set1.f1(values);
            set1.U0();
            ((LineData) chart.getData()).u();
            chart.notifyDataSetChanged();
            chart.setVisibleXRangeMaximum(6);
        } else {

            // Reached only when there is no reusable set; the styling calls below run just here,
            // and the reuse branch above keeps them.
            set1 = new LineDataSet(values, "DataSet 1");

            set1.W0(YAxis.AxisDependency.LEFT);
            set1.l1(1.7f);
            set1.X0(getActivity().getResources().getColor(R.color.color_00C759));
            set1.q1(3f);
            set1.n1(getActivity().getResources().getColor(R.color.color_00C759));
            set1.r1(true);
            set1.p1(1f);
            set1.o1(getActivity().getResources().getColor(R.color.color_FFFFFF));
            set1.i1(true);
            set1.j1(65);
            set1.k1(getActivity().getResources().getColor(R.color.color_00C759));
            set1.h1(getActivity().getResources().getColor(R.color.color_00C759));
            set1.t1(LineDataSet.Mode.HORIZONTAL_BEZIER);

            set1.Z0(false);
            chart.setVisibleXRangeMaximum(6);


            // create a data object with the datasets
            LineData data1 = new LineData(set1);

            // set data
            chart.setData(data1);
        }


        // Redraws with the new data; animateY then animates the values vertically over 1000 ms.
        chart.invalidate();

        chart.animateY(1000);

    }


}
