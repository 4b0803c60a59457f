/*
 * Shows one user's study report for a class. initData sends the class id, the session user's id
 * and a JSON body of request flags to StudyReportPresenter, and the answer comes back through
 * showStudyReport. That callback fills the metric text views, then either draws a two-slice
 * attendance pie chart or shows an empty layout, and builds up to three BarChartView objects from
 * the score lists. The radio group then swaps which bar chart sits in llContainer. The detail link
 * opens the sign detail page with the same class id that was read from the launching intent.
 */
package com.pelnevel.android.teach_analyse.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.teach_analyse.R;
import com.pelnevel.android.teach_analyse.R2;
import com.pelnevel.android.teach_analyse.api.StudyReportView;
import com.pelnevel.android.teach_analyse.bean.ChartDataBean;
import com.pelnevel.android.teach_analyse.bean.PieChartFormatterBean;
import com.pelnevel.android.teach_analyse.bean.StudyReportBean;
import com.pelnevel.android.teach_analyse.presenter.StudyReportPresenter;
import com.pelnevel.android.teach_analyse.widget.BarChartView;
import com.pelnevel.android.teach_analyse.widget.PieChartValueFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学习报告页面
 */
@Route(path = RouteConstants.ACADEMIC_REPORT)
public class StudyReportActivity extends LyLearnBaseMvpActivity<StudyReportPresenter> implements StudyReportView {

    /**
     * Placeholder view handed to immersionBar in initView; the annotations use R2 ids because
     * ButterKnife needs constant ids in a library module.
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;
    /**
     * Attendance versus absence pie chart; the binding class fills this field from the pieChart
     * id, so the field name and id differ.
     */
    @BindView(R2.id.pieChart)
    PieChart chart;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvRank)
    TextView tvRank;
    @BindView(R2.id.tvScore)
    TextView tvScore;
    @BindView(R2.id.tvSignPercent)
    TextView tvSignPercent;
    @BindView(R2.id.tvClassAverageScore)
    TextView tvClassAverageScore;
    @BindView(R2.id.tvHomeworkAverageScore)
    TextView tvHomeworkAverageScore;
    @BindView(R2.id.tvViewDetail)
    TextView tvViewDetail;
    @BindView(R2.id.tvEmptyContent)
    TextView tvEmptyContent;
    @BindView(R2.id.tvEmptyTitle)
    TextView tvEmptyTitle;
    /**
     * Shown instead of the pie chart when the sign summary is missing or its total is zero.
     */
    @BindView(R2.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * Host for the bar charts: showStudyReport appends the class score chart, and each radio
     * selection clears it and adds only the chosen chart.
     */
    @BindView(R2.id.llContainer)
    LinearLayout llContainer;
    @BindView(R2.id.rbClassScore)
    RadioButton rbClassScore;
    @BindView(R2.id.rbHomeworkScore)
    RadioButton rbHomeworkScore;
    @BindView(R2.id.rbExamScore)
    RadioButton rbExamScore;
    @BindView(R2.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R2.id.tvExamAverageScore)
    TextView tvExamAverageScore;

    /**
     * Starts empty, but checkIntent overwrites it with the intent's "classId" extra, which is null
     * when the extra is absent; it feeds both the report request and the bundle for the sign
     * detail page.
     */
    private String classId = "";
    /**
     * The three charts stay null until showStudyReport receives the matching list, which is why
     * each show method checks for null before adding a view.
     */
    private BarChartView classScoreChart;
    private BarChartView homeworkChart;
    private BarChartView examChart;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_report;
    }

    /**
     * Accepts the intent whether or not the extra was present.
     */
    @Override
    public boolean checkIntent(Intent intent) {
        classId = intent.getStringExtra("classId");
        return true;
    }

    @Override
    protected StudyReportPresenter createPresenter() {
        return new StudyReportPresenter(this);
    }

    /**
     * immersionBar.init() runs after statusBarView is set so that setting is part of the applied
     * configuration; the toolbar's back click goes to this activity.
     */
    @Override
    public void initView() {
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Study_report));
        toolBar.setOnBackClickListener(this);
    }

    /**
     * Nine request flags, all true, named after the bean fields that showStudyReport reads: the
     * single metrics, the sign summary and the three score lists.
     */
    @Override
    public void initData() {
        Map<String, Boolean> params = new HashMap<>();
        params.put("needClassUserConsolidatedScore", true);
        params.put("needClassUserExamAverageScore", true);
        params.put("needClassUserHomeworkAverageScore", true);

        params.put("needClassUserClassroomScore", true);
        params.put("needClassUserRanking", true);
        params.put("needClassUserClassroomSign", true);

        params.put("needClassUserClassroomHomeworkList", true);
        params.put("needClassUserClassroomExamList", true);
        params.put("needClassUserClassroomScoreList", true);

        // The map is turned into a JSON request body, and the result is delivered to
        // showStudyReport.
        presenter.loadStudyReport(classId, UserSessionUtils.getUserInfo().getUserId(), RequestBodyUtils.toJsonBody(params));
    }

    @Override
    public void initListener() {
        // Radio changes go to onRadioChecked, which replaces the bar chart shown in llContainer.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onRadioChecked(group, checkedId));
        tvViewDetail.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The bundle key matches the "classId" extra that
                // StudyReportSignDetailActivity.checkIntent reads.
                Bundle bundle = new Bundle();
                bundle.putString("classId", classId);
                navigateByPathWithArgs(RouteConstants.STUDY_REPORT_SIGN_DETAIL, bundle);
            }
        });
    }

    /**
     * Presenter callback; resetStatusBar runs on both outcomes, and on success a null bean leaves
     * the page as laid out.
     */
    @Override
    public void showStudyReport(boolean isBusinessSuccess, String code, String msg, StudyReportBean bean) {
        resetStatusBar();
        if (isBusinessSuccess) {
            if (bean == null) {
                return;
            }

            // -1 marks a missing value. Each metric below shows formatted text in the highlight
            // color, or "- -" in the neutral color when its value is -1. For example, a ranking of
            // -1 takes the else branch and shows "- -".
            if (bean.classUserRanking != -1) {
                tvRank.setText(NumberFormatUtils.formatNumber(bean.classUserRanking));
                tvRank.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvRank.setText("- -");
                tvRank.setTextColor(getResources().getColor(R.color.color_333333));
            }

            if (bean.classUserConsolidatedScore != -1) {
                tvScore.setText(NumberFormatUtils.formatNumber(bean.classUserConsolidatedScore));
                tvScore.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvScore.setText("- -");
                tvScore.setTextColor(getResources().getColor(R.color.color_333333));
            }

            // The sign percentage also falls back to "- -" when the whole sign object is null, and
            // it is formatted with formatPercent rather than formatNumber.
            if (bean.classUserClassroomSign != null && bean.classUserClassroomSign.signPercent != -1) {
                tvSignPercent.setText(NumberFormatUtils.formatPercent(bean.classUserClassroomSign.signPercent));
                tvSignPercent.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvSignPercent.setText("- -");
                tvSignPercent.setTextColor(getResources().getColor(R.color.color_333333));
            }

            if (bean.classUserClassroomScore != -1) {
                tvClassAverageScore.setText(NumberFormatUtils.formatNumber(bean.classUserClassroomScore));
                tvClassAverageScore.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvClassAverageScore.setText("- -");
                tvClassAverageScore.setTextColor(getResources().getColor(R.color.color_333333));
            }

            if (bean.classUserHomeworkAverageScore != -1) {
                tvHomeworkAverageScore.setText(NumberFormatUtils.formatNumber(bean.classUserHomeworkAverageScore));
                tvHomeworkAverageScore.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvHomeworkAverageScore.setText("- -");
                tvHomeworkAverageScore.setTextColor(getResources().getColor(R.color.color_333333));
            }

            if (bean.classUserExamAverageScore != -1) {
                tvExamAverageScore.setText(NumberFormatUtils.formatNumber(bean.classUserExamAverageScore));
                tvExamAverageScore.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvExamAverageScore.setText("- -");
                tvExamAverageScore.setTextColor(getResources().getColor(R.color.color_333333));
            }

            // drawSignChart divides by total, so this branch keeps a zero total or missing sign
            // data away from it and shows the empty layout instead.
            if (bean.classUserClassroomSign == null || bean.classUserClassroomSign.total == 0) {
                chart.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                chart.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                drawSignChart(bean.classUserClassroomSign);
            }

            // 堂测成绩
            if (bean.classUserClassroomScoreList != null) {
                // Each server entry becomes one ChartDataBean with its date, its score and a
                // localized label; percent is set to -1, the same value this class uses for a
                // missing number.
                List<ChartDataBean> classScores = new ArrayList<>();
                for (int i = 0; i < bean.classUserClassroomScoreList.size(); i++) {
                    ChartDataBean data = new ChartDataBean();
                    data.date = bean.classUserClassroomScoreList.get(i).classroomDateTime;
                    data.score = bean.classUserClassroomScoreList.get(i).classroomAverageScore;
                    data.scoreStr = getResources().getString(R.string.learn_Classroom_score);
                    data.percent = -1;
                    classScores.add(data);
                }
                // Only this chart's view is added to llContainer here, so it is what the page
                // shows before any radio button is checked; the last constructor argument differs
                // for each of the three charts.
                classScoreChart = new BarChartView(this, llContainer, classScores, 1);
                llContainer.addView(classScoreChart.getView());
            }
            // 课后作业
            if (bean.classUserClassroomHomeworkList != null) {
                List<ChartDataBean> homeworks = new ArrayList<>();
                for (int i = 0; i < bean.classUserClassroomHomeworkList.size(); i++) {
                    ChartDataBean data = new ChartDataBean();
                    data.date = bean.classUserClassroomHomeworkList.get(i).homeworkTime;
                    data.score = bean.classUserClassroomHomeworkList.get(i).homeworkScore;
                    data.scoreStr = getResources().getString(R.string.learn_Class_homework_score);
                    data.percent = -1;
                    homeworks.add(data);
                }
                // The homework and exam charts are built now, but they only enter llContainer when
                // their radio button is checked.
                homeworkChart = new BarChartView(this, llContainer, homeworks, 2);
            }
            // 考试成绩
            if (bean.classUserClassroomExamList != null) {
                List<ChartDataBean> exams = new ArrayList<>();
                for (int i = 0; i < bean.classUserClassroomExamList.size(); i++) {
                    ChartDataBean data = new ChartDataBean();
                    data.date = bean.classUserClassroomExamList.get(i).examTime;
                    data.score = bean.classUserClassroomExamList.get(i).examScore;
                    data.scoreStr = getResources().getString(R.string.learn_Exam_score);
                    data.percent = -1;
                    exams.add(data);
                }
                examChart = new BarChartView(this, llContainer, exams, 3);
            }

        } else {
            // On a business failure the server message is shown and no report view is changed.
            showMessage(msg);
        }
    }

    /**
     * Configures the pie chart, then feeds it two slices, attendance then absence. The caller must
     * ensure total is non-zero, because the formatter labels divide by it.
     */
    private void drawSignChart(StudyReportBean.ClassUserClassroomSign bean) {
        // Percent mode draws each slice as a share of the sum of both entries rather than as its
        // raw count.
        chart.setUsePercentValues(true);
        Description description = chart.getDescription();
        description.g(false);
        chart.setExtraOffsets(5, 10, 5, 5);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        // The transparent circle radius (61) is a little larger than the hole radius (58), both as
        // percent of the chart radius, which leaves a thin translucent ring around the hole.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawCenterText(false);
        // An angle of 270 degrees starts the first slice at the top; rotation and tap highlighting
        // are then turned off so the chart does not respond to touch.
        chart.setRotationAngle(270);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        // Slice labels are not drawn, so the entry names only appear in the legend.
        chart.setDrawEntryLabels(false);
        chart.animateY(1400, e.b.a.a.a.b.b_3);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.H(12);
        l.L(30);
        l.E(false);
        l.g(true);

        List<PieEntry> entries = new ArrayList<PieEntry>();
        // Entry order fixes color order: attendance takes the first color in the list below and
        // absence the second.
        entries.add(new PieEntry(bean.attendance, getString(R.string.learn_Attendance)));
        entries.add(new PieEntry(bean.absent, getString(R.string.learn_Absent)));

        // The data set label is empty; the legend shows the entry labels.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.j1(1f);
        dataSet.i1(5f);
        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.color_5B8FF9));
        colors.add(getResources().getColor(R.color.color_FBCC5C));
        dataSet.Y0(colors);
        dataSet.l1(80f);
        dataSet.k1(0.2f);
        dataSet.m1(0.4f);
        dataSet.n1(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);

        // One formatter entry per slice, in the same order as the entries. Each pairs the share
        // multiplied by 100 with a label made of the count, a unit string and the formatted ratio.
        // The divisions rely on the non-zero total that showStudyReport checks.
        List<PieChartFormatterBean> formats = new ArrayList<>();
        formats.add(new PieChartFormatterBean(NumberFormatUtils.formatNumber(bean.attendance / bean.total * 100.0), NumberFormatUtils.formatNumber(bean.attendance) + getString(R.string.learn_Time) + " / " + NumberFormatUtils.formatPercent(bean.attendance / bean.total)));
        formats.add(new PieChartFormatterBean(NumberFormatUtils.formatNumber(bean.absent / bean.total * 100.0), NumberFormatUtils.formatNumber(bean.absent) + getString(R.string.learn_Time) + " / " + NumberFormatUtils.formatPercent(bean.absent / bean.total)));
        data.v(new PieChartValueFormatter(formats));
        data.x(11f);
        data.w(Color.BLACK);

        chart.setData(data);
        // undo all highlights
        chart.highlightValues(null);
        chart.invalidate();
    }


    /**
     * Only the three known ids are handled; any other id leaves the container unchanged.
     */
    private void onRadioChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbClassScore) {
            showClassScoreView();
        } else if (checkedId == R.id.rbHomeworkScore) {
            showHomeworkView();
        } else if (checkedId == R.id.rbExamScore) {
            showExamView();
        }
    }

    /**
     * Clearing first leaves only the chosen chart in the container; if the response had no class
     * score list, the container stays empty.
     */
    private void showClassScoreView() {
        llContainer.removeAllViews();
        if (classScoreChart != null) {
            llContainer.addView(classScoreChart.getView());
        }
    }

    /**
     * Same pattern for homework: clear, then add the chart only if the homework list arrived.
     */
    private void showHomeworkView() {
        llContainer.removeAllViews();
        if (homeworkChart != null) {
            llContainer.addView(homeworkChart.getView());
        }
    }

    /**
     * Same pattern for exams: clear, then add the chart only if the exam list arrived.
     */
    private void showExamView() {
        llContainer.removeAllViews();
        if (examChart != null) {
            llContainer.addView(examChart.getView());
        }
    }

}
