/*
 * Shows a question list passed in through the Intent and opens one of two question screens when an
 * item is tapped. checkIntent reads userType, the list and uuid, and initView builds
 * SingleQuestionAdapter from them. Nothing is fetched here: initData only shows the empty view for
 * a null or empty list. On a tap, every question id in the adapter goes to the next screen along
 * with the chosen one.
 */
package com.pelnevel.android.class_record.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.R2;
import com.pelnevel.android.class_record.adapter.SingleQuestionAdapter;
import com.pelnevel.android.class_record.bean.SingleQuestionBean;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 单题汇总
 */
@Route(path = RouteConstants.QUESTION_EXAM_DETAIL)
public class SingleQuestionCollectActivity extends LyLearnBaseActivity {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    private SingleQuestionAdapter adapter;
    /**
     * Replaced in checkIntent by the Intent's list, which is null if the extra is missing.
     */
    private List<SingleQuestionBean> questions = new ArrayList<>();
    /**
     * Taps only navigate when this is "0" or "1"; any other value makes them do nothing.
     */
    private String userType = "";
    private String uuid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_question_collect;
    }

    @Override
    public boolean checkIntent(Intent otherIntent) {
        userType = otherIntent.getStringExtra("userType");
        //noinspection unchecked
        questions = (List<SingleQuestionBean>) otherIntent.getSerializableExtra("singleQuestion");
        uuid = otherIntent.getStringExtra("uuid");
        return true;
    }

    @Override
    public void initListener() {
        // The lambda's adapter parameter hides the field, but it is the same object, since the
        // listener is set on this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Class_record_single_topic_summary));
        toolBar.setOnBackClickListener(this);
        // initListener uses adapter, so initView must run before it.
        adapter = new SingleQuestionAdapter(questions, userType);
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
    }

    @Override
    public void initData() {
        if (questions == null || questions.isEmpty()) {
            recyclerView.setEmptyView();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        SingleQuestionBean bean = (SingleQuestionBean) adapter.getItem(position);
        // Ids follow adapter order; tapping the third of five questions sends that question's id
        // plus a list of all five.
        ArrayList<String> list = new ArrayList<>();
        for (SingleQuestionBean item : this.adapter.getData()) {
            list.add(item.testQuestionId);
        }
        // the route and its arguments depend on the userType passed in
        if ("0".equals(userType)) {
            bundle.putString("uuid", uuid);
            bundle.putString("testQuestionId", bean.testQuestionId);
            bundle.putBoolean("isSingleQuestion", true);
            bundle.putString("singleQuestionSource", bean.source);
            bundle.putStringArrayList("stringList", list);
            navigateByPathWithArgs(RouteConstants.CLASSROOM_QUESTION_PATH, bundle);
        } else if ("1".equals(userType)) {
            bundle.putString("uuid", uuid);
            bundle.putString("testId", bean.testId);
            bundle.putString("testQuestionId", bean.testQuestionId);
            bundle.putBoolean("isSingleQuestion", true);
            bundle.putString("singleQuestionSource", bean.source);
            bundle.putStringArrayList("stringList", list);
            navigateByPathWithArgs(RouteConstants.TEST_QUESTION_PATH, bundle);
        }
    }
}
