/*
 * Lists student scores for the record whose uuid comes from the Intent. initView sets up the list
 * with refresh and load-more off and attaches a ClassScoreAdapter. initData then requests the
 * teach record through ClassRecordPresenter. showTeachRecord adds a header row and the scores, or
 * shows the empty view on failure, null data or an empty list.
 */
package com.pelnevel.android.class_record.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.R2;
import com.pelnevel.android.class_record.contract.ClassRecordView;
import com.pelnevel.android.class_record.adapter.ClassScoreAdapter;
import com.pelnevel.android.class_record.presenter.ClassRecordPresenter;
import com.pelnevel.android.class_record.bean.ClassStudyRecordBean;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 班级成绩
 */
@Route(path = RouteConstants.CLASS_RECORD_STUDENT_SCORE)
public class ClassScoreActivity extends LyLearnBaseMvpActivity<ClassRecordPresenter> implements ClassRecordView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    /**
     * showTeachRecord uses this adapter, so it must be created in initView before the reply
     * arrives.
     */
    private ClassScoreAdapter scoreAdapter;
    private String uuid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_score;
    }

    @Override
    public boolean checkIntent(Intent otherIntent) {
        uuid = otherIntent.getStringExtra("uuid");
        return true;
    }

    @Override
    public void showTeachRecord(boolean success, String errorStatus, String errorMsg, ClassTeachRecordBean data) {
        resetStatusBar();
        if (success) {
            if (data == null) {
                recyclerView.setEmptyView();
                return;
            }
            if (data.classroomUserScoreList == null || data.classroomUserScoreList.isEmpty()) {
                recyclerView.setEmptyView();
                return;
            }
            // The header is added only when there are scores, so an empty result shows only the
            // empty view.
            scoreAdapter.addHeaderView(createHeaderView());
            scoreAdapter.setList(data.classroomUserScoreList);
        } else {
            recyclerView.setEmptyView();
            showMessage(errorMsg);
        }
    }

    @Override
    public void showStudyRecord(boolean success, String errorStatus, String errorMsg, ClassStudyRecordBean data) {

    }

    @Override
    protected ClassRecordPresenter createPresenter() {
        return new ClassRecordPresenter(this);
    }

    @Override
    public void initView() {
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Class_record_student_score));
        toolBar.setOnBackClickListener(this);
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        scoreAdapter = new ClassScoreAdapter();
        recyclerView.setAdapter(scoreAdapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        // This request asks for score data and the test list, but only classroomUserScoreList is
        // read from the reply.
        map.put("needClassroomUserScoreNumber", 200);
        map.put("needClassroomTestList", true);
        presenter.loadTeachRecord(uuid, RequestBodyUtils.toJsonBody(map));
    }

    private View createHeaderView() {
        // With recyclerView as parent and attachToRoot false, the header gets list layout params
        // without being added directly; the adapter places it as a header.
        return getLayoutInflater().inflate(R.layout.item_class_score_header, recyclerView, false);
    }
}
