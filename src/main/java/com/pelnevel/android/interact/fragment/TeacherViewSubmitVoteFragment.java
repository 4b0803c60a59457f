/*
 * Lets a teacher mark vote entries, giving one score to all users in an entry's list at once.
 * checkArguments copies the entries and voteId from the bundle, initView builds the adapter,
 * initListener routes child clicks to showMarkPopup, and initData fills the rows. submitMark sends
 * point, userIds and voteId as a JSON body through SubmitPresenter and stores the row and score.
 * onResult writes that score onto the entry row when the request succeeds.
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
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.OperationResultView;
import com.pelnevel.android.interact.adapter.TeacherViewSubmitVoteAdapter;
import com.pelnevel.android.interact.presenter.SubmitPresenter;
import com.pelnevel.android.interact.bean.InteractUserBean;
import com.pelnevel.android.interact.bean.TeacherViewVoteDetailBean;
import com.pelnevel.android.interact.widget.TeacherMarkPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherViewSubmitVoteFragment extends LyLearnBaseMvpFragment<SubmitPresenter> implements OperationResultView {

    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    /**
     * Each entry carries a list of InteractUserBean; every user in that list is marked together.
     */
    private List<TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean> voteDetails;
    private String voteId;
    /**
     * Row of the latest submission, read back by onResult alongside markedScore.
     */
    private int markedPosition;
    private TeacherViewSubmitVoteAdapter adapter;
    private double markedScore;

    /**
     * The list is cast to Serializable, so a non-serializable implementation throws
     * ClassCastException; the keys "voteDetailList" and "voteId" must match checkArguments.
     */
    public static TeacherViewSubmitVoteFragment newInstance(List<TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean> voteDetails, String voteId) {
        TeacherViewSubmitVoteFragment fragment = new TeacherViewSubmitVoteFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("voteDetailList", (Serializable) voteDetails);
        bundle.putString("voteId", voteId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        // Like the other arguments it is read from getArguments(), and since true is always
        // returned no bundle is rejected.
        voteDetails = (List<TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean>) getArguments().getSerializable("voteDetailList");
        voteId = getArguments().getString("voteId");
        return true;
    }

    @Override
    public void initView() {
        adapter = new TeacherViewSubmitVoteAdapter();
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // The lambda's adapter parameter shadows the field; only registered child views trigger
        // the popup.
        adapter.setOnItemChildClickListener((adapter, view, position) -> showMarkPopup(adapter, view, position));
    }

    @Override
    public void initData() {
        adapter.setList(voteDetails);
        if (voteDetails == null || voteDetails.isEmpty()) {
            recyclerView.setEmptyView();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_view_submit_vote;
    }

    @Override
    protected SubmitPresenter createPresenter() {
        return new SubmitPresenter(this);
    }

    /**
     * Replaces all rows, using the same empty-view rule as initData.
     */
    public void showVoteDetails(List<TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean> voteDetails) {
        adapter.setList(voteDetails);
        if (voteDetails == null || voteDetails.isEmpty()) {
            recyclerView.setEmptyView();
        }
    }

    private void showMarkPopup(BaseQuickAdapter adapter, View view, int position) {
        TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean voteDetailBean = (TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean) adapter.getItem(position);
        // An entry with a null or empty user list shows a message and opens no popup, so no
        // request is ever sent with an empty userIds.
        if (voteDetailBean.list == null || voteDetailBean.list.isEmpty()) {
            showMessage(ResourceUtils.getString2(R.string.learn_Interact_no_one_select));
            return;
        }
        List<SelectedPeopleBean> list = new ArrayList<>();
        // One SelectedPeopleBean per user, each carrying that user's own point; an entry with
        // three users gives the popup three people.
        for (InteractUserBean params : voteDetailBean.list) {
            SelectedPeopleBean bean = new SelectedPeopleBean();
            bean.avatar = params.headUrl;
            bean.score = params.point;
            bean.userId = params.id;
            bean.userName = params.name;
            list.add(bean);
        }

        XPopup.Builder builder = new XPopup.Builder(getActivity());
        builder.q(true);
        builder.n(true);
        builder.l(false);
        BasePopupView popup = new TeacherMarkPopup(getActivity(), list);
        builder.g(popup);

        TeacherMarkPopup teacherMarkPopup = (TeacherMarkPopup) popup.show();
        // position is captured, so the score returns to the entry that opened this popup.
        teacherMarkPopup.setOnMarkListener((score, userIds) -> submitMark(position, score, userIds));
    }

    private void submitMark(int position, double score, List userIds) {
        showLoading();

        // Ids "3" and "9" become "3,9".
        String userIdsStr = TextUtils.join(",", userIds);
        // The score stays a double in the map, so it is serialised as a number beside the userIds
        // string and voteId.
        Map<String, Object> map = new HashMap<>();
        map.put("point", score);
        map.put("userIds", userIdsStr);
        map.put("voteId", voteId);
        presenter.submitWork(RequestBodyUtils.toJsonBody(map));

        markedPosition = position;
        markedScore = score;
    }

    /**
     * On success the stored score and isMarked = 1 go onto the entry row itself, not onto the
     * users in its list, and the list is redrawn. On failure msg is shown and the row is left
     * unchanged.
     */
    @Override
    public void onResult(boolean isSuccess, String msg) {
        hideLoading();
        if (isSuccess) {
            ((TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean) adapter.getData().get(markedPosition)).point = markedScore;
            ((TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean) adapter.getData().get(markedPosition)).isMarked = 1;
            adapter.notifyDataSetChanged();
        } else {
            showMessage(msg);
        }
    }

}
