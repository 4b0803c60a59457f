/*
 * Shows an answer sheet for one exam that lets the user pick a question and return it to the
 * caller. checkIntent reads the exam id, initData asks the presenter for the exam details, and
 * onExamDetail passes the loaded data to buildAnswerSheet. That method groups the questions by
 * type and adds one inflated row per type to the table, each with a six-column grid of question
 * cells, and then reveals the scroll view. Tapping a cell puts that question's id into the result
 * intent with RESULT_OK and finishes the page.
 */
package com.pelnevel.android.classtest.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.adapter.TeachersAnswerSheetAdapter;
import com.pelnevel.android.classtest.bean.ExamsDetailsBean;
import com.pelnevel.android.classtest.contract.ExamsDetailView;
import com.pelnevel.android.classtest.presenter.ExamDetailsPresenter;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;

/**
 * 类描述：教学 考试 题目答题卡
 */
@Route(path = RouteConstants.EXAM_ANSWER_SHEET)
public class TeachersAnswerSheetActivity extends LyLearnBaseMvpActivity<ExamDetailsPresenter> implements ExamsDetailView {
    /**
     * 状态栏
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;
    /**
     * 工具栏
     */
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    /**
     * 答题卡表格布局
     */
    @BindView(R2.id.tbSheet)
    TableLayout tbSheet;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    /**
     * 考试id
     */
    private String examId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teachers_answer_sheet;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        examId = intent.getStringExtra("examId");
        // Rejects the intent when examId is missing or empty; examId is needed by initData.
        return !TextUtils.isEmpty(examId);
    }

    @Override
    protected ExamDetailsPresenter createPresenter() {
        return new ExamDetailsPresenter(this);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_sheet));
        toolBar.setOnBackClickListener(this);
        // The sheet stays invisible while loading, so the empty table is not shown;
        // buildAnswerSheet makes it visible once all rows are added.
        scrollView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        setFullScreenStatusBar();
        //请求数据
        presenter.loadExamDetails(examId);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onExamDetail(boolean isSuccess, String msg, ExamsDetailsBean data) {
        // The status bar set full screen in initData is reset on both success and failure.
        resetStatusBar();
        if (isSuccess) {
            // Success with null data builds nothing, and the scroll view stays invisible.
            if (data != null) {
                //构建答题卡
                buildAnswerSheet(data);
            }
        } else {
            showMessage(msg);
        }
    }

    /**
     * 构建答题卡
     *
     * @param data 考试题目列表
     */
    private void buildAnswerSheet(ExamsDetailsBean data) {
        //分类题目
        Map<String, List<ExamsDetailsBean.QuestionsBean>> typeMap = new LinkedHashMap<>();
        // LinkedHashMap keeps types in the order each is first met, so questions typed 1, 0, 1
        // give a multiple-choice row first and then a single-choice row, each keeping its
        // questions' original order.
        for (ExamsDetailsBean.QuestionsBean questionsBean : data.questions) {
            // An existing list is appended to in place, and the put stores that same list again
            // under its type.
            if (typeMap.get(questionsBean.questionType) != null) {
                List<ExamsDetailsBean.QuestionsBean> questionsBeanList = typeMap.get(questionsBean.questionType);
                questionsBeanList.add(questionsBean);
                typeMap.put(questionsBean.questionType, questionsBeanList);
            } else {
                List<ExamsDetailsBean.QuestionsBean> questionsBeanList = new ArrayList<>();
                questionsBeanList.add(questionsBean);
                typeMap.put(questionsBean.questionType, questionsBeanList);
            }
        }
        //循环每种类型
        for (Map.Entry<String, List<ExamsDetailsBean.QuestionsBean>> entry : typeMap.entrySet()) {
            //行
            View itemTableRow = LayoutInflater.from(this).inflate(R.layout.item_teachers_answer_sheet, null);
            //标题
            TextView typeTv = itemTableRow.findViewById(R.id.tvType);
            // Type codes 0 to 4 map to the five titles; any other code, including null, gets an
            // empty title but still gets its own row.
            if ("0".equals(entry.getKey())) {
                typeTv.setText(getString(R.string.learn_Single_topic_selection));
            } else if ("1".equals(entry.getKey())) {
                typeTv.setText(getString(R.string.learn_Multiple_choice));
            } else if ("2".equals(entry.getKey())) {
                typeTv.setText(getString(R.string.learn_True_or_false));
            } else if ("3".equals(entry.getKey())) {
                typeTv.setText(getString(R.string.learn_Fills_up_the_topic));
            } else if ("4".equals(entry.getKey())) {
                typeTv.setText(getString(R.string.learn_Short_answer_questions));
            } else {
                typeTv.setText("");
            }
            //列表
            RecyclerView itemRecyclerView = itemTableRow.findViewById(R.id.recyclerView);
            // Six cells per grid row, so a type with 14 questions fills three rows of 6, 6 and 2.
            itemRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
            TeachersAnswerSheetAdapter rvAdapter = new TeachersAnswerSheetAdapter();
            // Each row gets its own adapter, and every one sends clicks to returnSelectedQuestion
            // with a position inside that row's list.
            rvAdapter.setOnItemClickListener((BaseQuickAdapter, view, position) -> returnSelectedQuestion(BaseQuickAdapter, view, position));
            itemRecyclerView.setAdapter(rvAdapter);
            //添加数据
            rvAdapter.setList(entry.getValue());
            //添加到表格
            tbSheet.addView(itemTableRow);
        }
        // Shown only after every type's row has been added.
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * 返回选中的该题目
     *
     * @param adapter  列表
     * @param view     点击的视图
     * @param position 位置
     */
    private void returnSelectedQuestion(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because each cell adapter receives only QuestionsBean lists from
        // buildAnswerSheet.
        ExamsDetailsBean.QuestionsBean questionsBean = (ExamsDetailsBean.QuestionsBean) adapter.getItem(position);
        //返回选中的题目
        Intent intent = new Intent();
        intent.putExtra("questionId", questionsBean.questionId);
        // The caller reads the chosen id under the key questionId with RESULT_OK.
        setResult(Activity.RESULT_OK, intent);
        //结束页面
        finishActivity(false);
    }
}
