/*
 * Lists the score of every user in a class. initData asks the presenter for the class's user score
 * list as one 200-row page, showClassAnalyseData copies the result into userScores, which the
 * adapter was built around, and tapping a child view in a row opens that user's score detail. The
 * adapter is created in initView, so initView must run before initListener.
 */
package com.pelnevel.android.teach_analyse.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.teach_analyse.R;
import com.pelnevel.android.teach_analyse.R2;
import com.pelnevel.android.teach_analyse.api.TeachAnalyseClassDataView;
import com.pelnevel.android.teach_analyse.adapter.TeachAnalyseScoreAdapter;
import com.pelnevel.android.teach_analyse.presenter.TeachAnalyseClassDataPresenter;
import com.pelnevel.android.teach_analyse.bean.TeachAnalyseClassDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 成绩统计
 */
public class ScoreStatisticsFragment extends LyLearnBaseMvpFragment<TeachAnalyseClassDataPresenter> implements TeachAnalyseClassDataView {
    /**
     * Never changed, and refresh and load-more are disabled in initView, so only this first page
     * is ever requested.
     */
    private int pageIndex = 1;
    private static int pageSize = 200;
    private String classId = "";
    private TeachAnalyseScoreAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is changed in place with clear and addAll rather
     * than replaced, which keeps the adapter showing the current rows.
     */
    private List<TeachAnalyseClassDataBean.ClassUserScoreList> userScores = new ArrayList<>();
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score_statistics;
    }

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
        // Reacts to clicks on child views inside a row, not on the row itself.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        // position indexes userScores, the same list the adapter displays.
        bundle.putString("userId",userScores.get(position).userId);
        openActivity(getContext(), RouteConstants.USER_SCORE_DETAIL,bundle);
    }

    @Override
    public void initView() {
        showLoading();
        adapter = new TeachAnalyseScoreAdapter(userScores);
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initData() {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("needClassUserScoreList", true);
        bodyMap.put("classUserScoreListCurrent", pageIndex);
        bodyMap.put("classUserScoreListSize", pageSize);
        presenter.loadClassData(classId, RequestBodyUtils.toJsonBody(bodyMap));
    }

    public static ScoreStatisticsFragment newInstance(String classId) {
        ScoreStatisticsFragment scoreStatisticsFragment = new ScoreStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        scoreStatisticsFragment.setArguments(bundle);
        return scoreStatisticsFragment;
    }

    @Override
    public void showClassAnalyseData(boolean success, String code, String msg, TeachAnalyseClassDataBean classroomDataBean) {
        hideLoading();
        if (success) {

            // A null bean or null list leaves the current rows as they are.
            if (classroomDataBean == null || classroomDataBean.classUserScoreList == null) {
                return;
            }
            LogUtils.logJson("成绩", classroomDataBean);

            userScores.clear();
            userScores.addAll(classroomDataBean.classUserScoreList);

            // A footer is added on each successful response before the adapter is notified.
            adapter.addFooterView(createFooterView());
            adapter.notifyDataSetChanged();
        } else {
            // On failure the list shows its empty view, and msg is not displayed.
            recyclerView.setEmptyView();
        }
    }

    private View createFooterView() {
        View footerView = getLayoutInflater().inflate(R.layout.item_score_footer,
                recyclerView, false);
        return footerView;
    }
}
