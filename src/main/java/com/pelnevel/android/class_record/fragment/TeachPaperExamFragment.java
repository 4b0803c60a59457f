/*
 * Shows one classroom paper test: its name, a ring chart of the score distribution with average
 * over total in the centre, and a list of the same distribution buckets. The paper bean arrives as
 * a Serializable argument and is read back in checkArguments. initView builds the list adapter
 * from the submit count, then initData fills the name and calls setupChart, which hands the
 * buckets to that adapter. Tapping the detail link opens the paper's detail route with its test
 * ID, its name and, under TeachRecordActivity, the uuid.
 */
package com.pelnevel.android.class_record.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.R2;
import com.pelnevel.android.class_record.activity.TeachRecordActivity;
import com.pelnevel.android.class_record.adapter.ExamScoreDistributedAdapter;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import e.b.a.a.a.b;
import e.b.a.a.e.b.i;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * description:查看班级试卷项目
 */
public class TeachPaperExamFragment extends LyLearnBaseFragment {

    @BindView(R2.id.tvExamName)
    TextView tvExamName;
    @BindView(R2.id.pieChart)
    PieChart chart;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    @BindView(R2.id.tvViewDetail)
    TextView tvViewDetail;
    /**
     * Created in initView from the paper's submit count; setupChart calls setList on it when the
     * distribution list is non-empty, so initView must run before initData.
     */
    private ExamScoreDistributedAdapter adapter;

    private ClassTeachRecordBean.ClassroomTestList.Papers paperDetail;

    /**
     * Styles the chart, writes the centre text and turns each score bucket into one slice; with
     * percent values on, a slice's share is its bucket number over the sum of all bucket numbers.
     */
    private void setupChart() {
        chart.setUsePercentValues(true);
        chart.getDescription().g(false);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        chart.getLegend().g(false);
        // Extra padding goes on the right side only, in left, top, right, bottom order.
        chart.setExtraOffsets(0.f, 0.f, 20.f, 0.f);
        // The hole covers 58% of the radius and the translucent ring reaches 61%, leaving a thin
        // pale band around the hole.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);
        chart.setCenterTextColor(getResources().getColor(R.color.color_00C759));
        chart.setCenterTextSize(14);
        String averageScore = NumberFormatUtils.formatNumber(paperDetail.testScoreAverage);
        String totalScore = NumberFormatUtils.formatNumber(paperDetail.testScoreTotal);
        // If the two formatted values are 85 and 100, this builds "85/100", a line break and then
        // the average-score label, so the label sits on a second line.
        String averageScoreStr = averageScore + "/" + totalScore + "\n" + getResources().getString(R.string.learn_Class_record_average_score);
        // highlightText restyles only the label, so the score line keeps the green 14-size centre
        // style.
        chart.setCenterText(
                highlightText(averageScoreStr, getResources().getString(R.string.learn_Class_record_average_score))
        );
        chart.setRotationAngle(270);
        // Rotation and tap highlighting are off, so the chart only displays data.
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setDrawEntryLabels(false);
        chart.animateY(1400, b.b_3);
        ArrayList<PieEntry> entries = new ArrayList<>();
        // A null or empty list leaves entries empty and gives the adapter no list, so the chart
        // gets a data set with no slices.
        if (paperDetail.testScoreDistributedList != null && !paperDetail.testScoreDistributedList.isEmpty()) {
            for (ClassTeachRecordBean.ClassroomTestList.Papers.TestScoreDistributedList questionNumberBean : paperDetail.testScoreDistributedList) {
                // Slices follow list order, each valued by its bucket number.
                entries.add(new PieEntry(questionNumberBean.number));
            }
            adapter.setList(paperDetail.testScoreDistributedList);
        }
        PieDataSet set = new PieDataSet(entries, "");
        set.j1(1f);
        // Five slice colours, taken in list order.
        ArrayList<Integer> colorList = new ArrayList<>();
        colorList.add(getResources().getColor(R.color.color_188AE2));
        colorList.add(getResources().getColor(R.color.color_31CE77));
        colorList.add(getResources().getColor(R.color.color_35B8E0));
        colorList.add(getResources().getColor(R.color.color_FBCC5C));
        colorList.add(getResources().getColor(R.color.color_F34943));
        set.Y0(colorList);
        ChartData<i> data = new PieData(set);
        data.w(getResources().getColor(R.color.color_transparent));
        chart.setData(data);
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * Stores the paper under "paperDetail", the key checkArguments reads back, so the two must
     * change together.
     */
    public static TeachPaperExamFragment newInstance(ClassTeachRecordBean.ClassroomTestList.Papers paperDetail) {
        TeachPaperExamFragment fragment = new TeachPaperExamFragment();
        Bundle args = new Bundle();
        args.putSerializable("paperDetail", paperDetail);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * 部分文字颜色设置
     */
    public SpannableString highlightText(String s, String patternStr) {
        SpannableString spanRet = new SpannableString(s);
        Pattern p = Pattern.compile(patternStr);
        Matcher m = p.matcher(spanRet);
        while(m.find()){
            int start = m.start();
            int end = m.end();
            spanRet.setSpan(new TextAppearanceSpan(getActivity(),R.style.style_color_7A838D),start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanRet.setSpan(new RelativeSizeSpan(0.7f), start, end , 0);
        }
        return spanRet;
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        this.paperDetail = (ClassTeachRecordBean.ClassroomTestList.Papers) getArguments().getSerializable("paperDetail");
        return true;
    }

    @Override
    public void initListener() {
        tvViewDetail.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                // The uuid is added only under TeachRecordActivity; other hosts send the bundle
                // without it.
                if (hostActivity instanceof TeachRecordActivity) {
                    bundle.putString("uuid", ((TeachRecordActivity)hostActivity).uuid);
                }
                bundle.putString("testId", paperDetail.testId);
                bundle.putString("paperName", paperDetail.testName);
                openActivity(hostActivity, RouteConstants.PAPER_EXAM_DETAIL, bundle);
            }
        });
    }

    @Override
    public void initView() {
        adapter = new ExamScoreDistributedAdapter(paperDetail.submitNumber);
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teach_paper_exam;
    }

    @Override
    public void initData() {
        tvExamName.setText(StringUtils.nullToEmpty(paperDetail.testName));
        setupChart();
    }
}
