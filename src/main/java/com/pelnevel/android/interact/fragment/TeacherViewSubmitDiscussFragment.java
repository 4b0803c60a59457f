/*
 * Lets a teacher mark discussion submissions one student at a time. checkArguments copies the
 * bundle into fields, initView builds the adapter, initListener routes child clicks to
 * showMarkPopup, and initData fills the rows. A mark from the popup goes through submitMark, which
 * starts the request and stores the row and score in markedPosition and markedScore. onResult
 * reads that pair back to update the row once the request succeeds, so the pair holds only the
 * latest submission.
 */
package com.pelnevel.android.interact.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.bean.SelectedPeopleBean;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.GenericResultView;
import com.pelnevel.android.interact.adapter.TeacherViewSubmitDiscussAdapter;
import com.pelnevel.android.interact.presenter.DiscussScorePresenter;
import com.pelnevel.android.interact.bean.InteractUserBean;
import com.pelnevel.android.interact.widget.TeacherMarkPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the students who submitted to a discussion. Tapping a row opens a mark popup for that one
 * student. The score goes out through DiscussScorePresenter, and the reply comes back in onResult.
 */
public class TeacherViewSubmitDiscussFragment extends LyLearnBaseMvpFragment<DiscussScorePresenter> implements GenericResultView {

    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    /**
     * Filled in checkArguments; may be null, which initData handles the same way as an empty list.
     */
    private List<InteractUserBean> committedUsers;
    private String discussId;
    /**
     * Row of the latest submission, written by submitMark and read by onResult together with
     * markedScore.
     */
    private int markedPosition;
    private TeacherViewSubmitDiscussAdapter adapter;
    private double markedScore;

    /**
     * The list is cast to Serializable, so it must be a serializable implementation such as
     * ArrayList or the cast throws ClassCastException; the bundle keys must match those read in
     * checkArguments.
     */
    public static TeacherViewSubmitDiscussFragment newInstance(List<InteractUserBean> committedUsers, String discussId) {
        TeacherViewSubmitDiscussFragment fragment = new TeacherViewSubmitDiscussFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("committedUsers", (Serializable) committedUsers);
        bundle.putString("discussId", discussId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        // Reads getArguments() rather than the passed bundle and always returns true, so no
        // argument set is rejected.
        committedUsers = (List<InteractUserBean>) getArguments().getSerializable("committedUsers");
        discussId = getArguments().getString("discussId");
        return true;
    }

    @Override
    public void initView() {
        adapter = new TeacherViewSubmitDiscussAdapter();
        // Refresh and load-more are off because every row comes from the arguments or from
        // showCommittedUsers.
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // Only child views that the adapter registers for clicks open the popup; the lambda's
        // adapter parameter shadows the field.
        adapter.setOnItemChildClickListener((adapter, view, position) -> showMarkPopup(adapter, view, position));
    }

    @Override
    public void initData() {
        adapter.setList(committedUsers);
        if (committedUsers == null || committedUsers.isEmpty()) {
            recyclerView.setEmptyView();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_view_submit_discuss;
    }

    @Override
    protected DiscussScorePresenter createPresenter() {
        return new DiscussScorePresenter(this);
    }

    /**
     * Replaces all rows, using the same empty-view rule as initData.
     */
    public void showCommittedUsers(List<InteractUserBean> committedUsers) {
        adapter.setList(committedUsers);
        if (committedUsers == null || committedUsers.isEmpty()) {
            recyclerView.setEmptyView();
        }
    }

    /**
     * Wraps the tapped row in a one-element list and copies its current point, so the popup starts
     * from the existing score.
     */
    private void showMarkPopup(BaseQuickAdapter adapter, View view, int position) {
        InteractUserBean user = (InteractUserBean) adapter.getItem(position);
        List<SelectedPeopleBean> list = new ArrayList<>();
        SelectedPeopleBean bean = new SelectedPeopleBean();
        bean.avatar = user.headUrl;
        bean.score = user.point;
        bean.userId = user.id;
        bean.userName = user.name;
        list.add(bean);

        XPopup.Builder builder = new XPopup.Builder(getActivity());
        builder.q(true);
        builder.n(true);
        builder.l(false);
        BasePopupView popup = new TeacherMarkPopup(getActivity(), list);
        builder.g(popup);

        // show() returns the popup, which is cast back so the mark listener can be attached.
        TeacherMarkPopup teacherMarkPopup = (TeacherMarkPopup) popup.show();
        teacherMarkPopup.setOnMarkListener((score, userIds) -> submitMark(position, score, userIds));
    }

    private void submitMark(int position, double score, List userIds) {
        showLoading();
         // Joins ids with commas, so ids 12 and 7 become "12,7"; the loading indicator shown above
         // is hidden again in onResult.
         String userIdsStr = TextUtils.join(",", userIds);
        presenter.submitScore(discussId, userIdsStr, score);
        markedPosition = position;
        markedScore = score;
    }

    /**
     * On success copies the stored score onto the stored row, sets isMarked to 1 and redraws the
     * list; submitting 85.5 from row 2 gives row 2 point 85.5. On failure the row is left
     * unchanged and msg is shown.
     */
    @Override
    public void onResult(boolean isSuccess, String msg) {
        hideLoading();
        if (isSuccess) {
            ((InteractUserBean) adapter.getData().get(markedPosition)).point = markedScore;
            ((InteractUserBean) adapter.getData().get(markedPosition)).isMarked = 1;
            adapter.notifyDataSetChanged();
        } else {
            showMessage(msg);
        }
    }
}
