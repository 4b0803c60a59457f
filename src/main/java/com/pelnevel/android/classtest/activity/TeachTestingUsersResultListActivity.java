/*
 * Shows a ranked list of user results for one exam. checkIntent reads the test id and uuid from
 * the launching intent, initView sets up the toolbar and a vertical list with its adapter, and
 * initData asks the presenter to load the rank data. When the presenter calls back onRankList, the
 * list is sorted with rankComparator. Each entry then gets a ranking number in which equal points
 * share a rank, and the result goes to the adapter. A failed load only shows the message.
 */
package com.pelnevel.android.classtest.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.adapter.TeachTestingUsersResultListAdapter;
import com.pelnevel.android.classtest.bean.ExamsUsersRankBean;
import com.pelnevel.android.classtest.contract.ExamsUsersRankView;
import com.pelnevel.android.classtest.presenter.ExamUsersRankPresenter;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;

/**
 * 类描述：教学 考试 考试结果排名列表页
 */
@Route(path = RouteConstants.TEST_RESULT)
public class TeachTestingUsersResultListActivity extends LyLearnBaseMvpActivity<ExamUsersRankPresenter> implements ExamsUsersRankView {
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
     * 列表
     */
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 列表适配器
     */
    private TeachTestingUsersResultListAdapter adapter;
    /**
     * 考试id
     */
    private String testId;
    /**
     * Second key passed with the test id to the presenter; checkIntent accepts the intent only
     * when both are non-empty.
     */
    private String uuid;
    /**
     * 排名比较器
     */
    Comparator<ExamsUsersRankBean> rankComparator = (o1, o2) -> {
        // Orders by point, highest first; each point is scaled by 100 and truncated to int before
        // subtracting, so 90.25 against 87.5 gives 9025 - 8750 = 275 and the 90.25 entry sorts
        // ahead.
        if (o1.point != o2.point) {
            //分数排序
            return (int) (100 * o2.point) - (int) (100 * o1.point);
        } else {
            //状态排序
            if (!TextUtils.isEmpty(o1.status) && !TextUtils.isEmpty(o2.status) && !o1.status.equals(o2.status)) {
                // Equal points fall back to status in reverse string order, used only when both
                // statuses are non-empty and differ.
                return o2.status.compareTo(o1.status);
            }
            //名称排序
            if (!TextUtils.isEmpty(o1.userName) && !TextUtils.isEmpty(o2.userName) && !o1.userName.equals(o2.userName)) {
                // Then user name in reverse string order, under the same non-empty and differing
                // condition; any other pair counts as equal.
                return o2.userName.compareTo(o1.userName);
            }
            return 0;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_testing_users_result_list;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        testId = intent.getStringExtra("testId");
        uuid = intent.getStringExtra("uuid");
        // Both extras are stored in fields here because initData later sends them to the
        // presenter.
        return !TextUtils.isEmpty(testId) && !TextUtils.isEmpty(uuid);
    }

    @Override
    protected ExamUsersRankPresenter createPresenter() {
        return new ExamUsersRankPresenter(this);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Result_list));
        toolBar.setOnBackClickListener(this);
        //列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled only by onRankList.
        adapter = new TeachTestingUsersResultListAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The status bar goes full screen before the request; onRankList calls resetStatusBar when
        // the answer arrives, on success or failure.
        setFullScreenStatusBar();
        //请求数据
        presenter.loadExamUsersRank(testId, uuid);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onRankList(boolean isSuccess, String msg, List<ExamsUsersRankBean> data) {
        resetStatusBar();
        if (isSuccess) {
            if (data != null) {
                //排序
                Collections.sort(data, rankComparator);
                //名次，同分同名次
                double oldScore = -100d;
                // Starting at rank -1 and old score -100, the first entry takes rank 1 as long as
                // its point is not -100.
                int rank = -1;
                for (ExamsUsersRankBean rankBean : data) {
                    // Ranks compare the raw double point, not the scaled int used by the
                    // comparator.
                    if (rankBean.point != oldScore) {
                        // A new point value takes its 1-based position, so points 95, 95, 90 get
                        // ranks 1, 1, 3; indexOf returns the first position whose element equals
                        // this bean.
                        rank = data.indexOf(rankBean) + 1;
                        oldScore = rankBean.point;
                    }
                    rankBean.ranking = rank;
                }
                // Success with null data leaves the adapter unchanged.
                adapter.setList(data);
            }
        } else {
            // On failure the presenter's message is shown and the list keeps its previous content.
            showMessage(msg);
        }
    }
}
