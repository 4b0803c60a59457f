/*
 * Shows a teacher's answer sheet for one test and returns the question the teacher taps.
 * checkIntent needs testId and uuid, initData asks the presenter for the paper, and onPaperDetail
 * passes a successful, non-null result to renderSheet. renderSheet groups the questions by type
 * code and adds one labelled section with a six-column grid per type. Tapping a cell returns that
 * question's testQuestionId as RESULT_OK and closes the screen.
 */
package com.pelnevel.android.classtest.activity;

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
import com.pelnevel.android.classtest.adapter.TeachTestingAnswerSheetAdapter;
import com.pelnevel.android.classtest.bean.TeachersTestingPaperDetailsBean;
import com.pelnevel.android.classtest.contract.TeacherPaperOnlyView;
import com.pelnevel.android.classtest.presenter.TeacherPaperOnlyPresenter;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;

/**
 * @desinfo  教师
 */
@Route(path = RouteConstants.TESTING_ANSWER_SHEET)
public class TeachTestingAnswerSheetActivity extends LyLearnBaseMvpActivity<TeacherPaperOnlyPresenter> implements TeacherPaperOnlyView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tbSheet)
    TableLayout tbSheet;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Both are required by checkIntent and are used only for the paper request in initData.
     */
    private String uuid;
    private String testId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_testing_answer_sheet;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        testId = intent.getStringExtra("testId");
        uuid = intent.getStringExtra("uuid");
        // Returns true only when both testId and uuid are non-empty.
        return !TextUtils.isEmpty(testId) && !TextUtils.isEmpty(uuid);
    }

    @Override
    protected TeacherPaperOnlyPresenter createPresenter() {
        return new TeacherPaperOnlyPresenter(this);
    }

    @Override
    public void onPaperDetail(boolean isSuccess, String message, TeachersTestingPaperDetailsBean teachersTestingPaperDetailsBean) {
        // Runs for both outcomes; on failure or a null bean the sheet stays invisible.
        hideLoading();

        if (isSuccess) {
            if (teachersTestingPaperDetailsBean != null) {
                renderSheet(teachersTestingPaperDetailsBean);
            }
        } else {
            showMessage(message);
        }
    }

    /**
     * Builds the sheet in two passes: it first groups the questions, then inflates one section per
     * group.
     */
    private void renderSheet(TeachersTestingPaperDetailsBean teachersTestingPaperDetailsBean) {
        // LinkedHashMap keeps the sections in the order each type first appears; for example,
        // types "1", "0", "1" give a "1" section holding two questions, then a "0" section.
        Map<String, List<TeachersTestingPaperDetailsBean.TestQuestionsBean>> map = new LinkedHashMap<>();

        for (TeachersTestingPaperDetailsBean.TestQuestionsBean testQuestionsBean : teachersTestingPaperDetailsBean.testQuestions) {
            // An existing group is appended to in place, and putting the same list back does not
            // change the map's insertion order.
            if (map.get(testQuestionsBean.questionTypeEnum) != null) {
                List<TeachersTestingPaperDetailsBean.TestQuestionsBean> beanList = map.get(testQuestionsBean.questionTypeEnum);
                beanList.add(testQuestionsBean);
                map.put(testQuestionsBean.questionTypeEnum, beanList);
            } else {
                // The first question of a type starts its group; a null type code also forms a
                // group, under the null key.
                List<TeachersTestingPaperDetailsBean.TestQuestionsBean> beanList = new ArrayList<>();
                beanList.add(testQuestionsBean);
                map.put(testQuestionsBean.questionTypeEnum, beanList);
            }
        }


        View view;
        TeachTestingAnswerSheetAdapter adapter;
        for (Map.Entry<String, List<TeachersTestingPaperDetailsBean.TestQuestionsBean>> entry : map.entrySet()) {
            view = LayoutInflater.from(TeachTestingAnswerSheetActivity.this).inflate(R.layout.item_teachers_answer_sheet, null);
            TextView tvType = view.findViewById(R.id.tvType);
            // Codes "0" to "4" get their type label; any other code, including null, gets an empty
            // label.
            if ("0".equals(entry.getKey())) {
                tvType.setText(getString(R.string.learn_Single_topic_selection));
            } else if ("1".equals(entry.getKey())) {
                tvType.setText(getString(R.string.learn_Multiple_choice));
            } else if ("2".equals(entry.getKey())) {
                tvType.setText(getString(R.string.learn_True_or_false));
            } else if ("3".equals(entry.getKey())) {
                tvType.setText(getString(R.string.learn_Fills_up_the_topic));
            } else if ("4".equals(entry.getKey())) {
                tvType.setText(getString(R.string.learn_Short_answer_questions));
            } else {
                tvType.setText("");
            }
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
            // Each section gets its own adapter, and the click callback receives the tapped
            // section's adapter, so the item is read from the correct list.
            adapter = new TeachTestingAnswerSheetAdapter();
            adapter.setOnItemClickListener((adapter1, v, position) -> finishWithResult(adapter1, v, position));
            recyclerView.setAdapter(adapter);

            adapter.setList(entry.getValue());
            tbSheet.addView(view);
        }

        // The sheet is revealed only after every section has been added.
        scrollView.setVisibility(View.VISIBLE);
    }

    private void finishWithResult(BaseQuickAdapter adapter, View v, int position) {
        // The cast assumes the adapter holds TestQuestionsBean items, as every adapter built in
        // renderSheet does.
        TeachersTestingPaperDetailsBean.TestQuestionsBean testQuestionsBean = (TeachersTestingPaperDetailsBean.TestQuestionsBean) adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("testQuestionId", testQuestionsBean.testQuestionId);
        // The result is set before the activity is closed, so the caller receives the chosen
        // testQuestionId.
        setResult(RESULT_OK, intent);
        finishActivity(false);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView).init();

        toolBar.setTitleText(getString(R.string.learn_sheet));
        toolBar.setOnBackClickListener(this);

        scrollView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        setFullScreenStatusBar();
        presenter.getTeachersTestingPaper(testId, uuid);
    }

    @Override
    public void initListener() {

    }
}
