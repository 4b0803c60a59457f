/*
 * Shows one classroom vote to a student, lets them pick options and submit, and switches to a
 * results view once the vote has ended. The vote id comes from the launching intent. initData asks
 * VotePresenter for the detail, and onStudentVoteDetailLoaded passes it to bindVoteDetail, which
 * stores voteDetail and voteUuid and rebuilds every section from the status and vote type strings.
 * Submitting sends the 1-based option positions through the presenter, and a successful submit
 * fetches the detail again. Web-socket messages that arrive on the event bus can reload the
 * detail, show a dialog or close the screen, but only after a detail has been bound.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.WebSocketMsgHandler;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.StudentVoteView;
import com.pelnevel.android.interact.adapter.StudentDiscussPicAdapter;
import com.pelnevel.android.interact.adapter.StudentVoteOptionAnswerAdapter;
import com.pelnevel.android.interact.presenter.VotePresenter;
import com.pelnevel.android.interact.bean.StudentVoteDetailBean;
import com.pelnevel.android.interact.bean.StudentVoteOptionAnswerBean;
import com.pelnevel.android.interact.fragment.StudentVoteResultFragment;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 投票选择界面
 */

@Route(path = RouteConstants.CLASSROOM_VOTE)
public class StudentVoteActivity extends LyLearnBaseMvpActivity<VotePresenter> implements StudentVoteView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.remindView)
    StompMessageRemindView remindView;
    @BindView(R2.id.tvState)
    TextView tvState;
    @BindView(R2.id.viewTop)
    View viewTop;
    @BindView(R2.id.tvType)
    TextView tvType;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.rvTitlePics)
    RecyclerView rvTitlePics;
    @BindView(R2.id.rvAnswer)
    RecyclerView rvAnswer;
    @BindView(R2.id.tvMyChoice)
    TextView tvMyChoice;
    @BindView(R2.id.tvScore)
    TextView tvScore;
    @BindView(R2.id.tvSubmitState)
    TextView tvSubmitState;
    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.ll_answer_results)
    LinearLayout llAnswerResults;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R2.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R2.id.ll_title)
    LinearLayout llTitle;

    /**
     * Required intent extra. checkIntent rejects a null or empty value, so later code can call
     * voteId.equals without a null check.
     */
    private String voteId;
    /**
     * Null until bindVoteDetail stores the first complete detail, so onEventBus ignores every
     * message before then. It is compared with WebSocketClient.getUuid() and sent along with each
     * submit.
     */
    private String voteUuid;
    /**
     * Maps a 1-based option number n to optionLabels[n - 1], so 1 gives A and 26 gives Z. Option
     * numbers must therefore lie between 1 and 26.
     */
    private String[] optionLabels = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Recreated on each bind of an open vote. submitAnswer reads its rows, and the submit bar
     * becomes visible only in the branch that creates this adapter, so the adapter exists whenever
     * the button can be tapped.
     */
    private StudentVoteOptionAnswerAdapter optionAnswerAdapter;
    /**
     * Last complete detail that was bound. onEventBus reads its statuses to decide how to react to
     * score and finish messages.
     */
    private StudentVoteDetailBean voteDetail;
    /**
     * Pages of the results pager, kept index-aligned with pageTitles. setupResultTabs clears and
     * refills both lists together, and the pager adapter reads both by the same position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> pageTitles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_vote;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        voteId = intent.getStringExtra("voteId");
        if (TextUtils.isEmpty(voteId)) {
            return false;
        }
        return true;
    }

    @Override
    protected VotePresenter createPresenter() {
        return new VotePresenter(this);
    }

    @Override
    public void initListener() {
        tvSubmit.setOnClickListener(view -> {
            submitAnswer(view);
        });
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_vote));
        toolBar.setOnBackClickListener(this);
        // INVISIBLE keeps the content hidden, while still taking layout space, until
        // bindVoteDetail shows it. The submit bar stays gone until an unanswered open vote is
        // bound.
        scrollView.setVisibility(View.INVISIBLE);
        rlBottom.setVisibility(View.GONE);
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        // Only event code 121217 that carries a payload is handled. The payload is then cast to
        // BaseWebSocketMsgBean.
        if (bean.getCode() == 121217 &&
                bean.getData() != null) {
            // The message is dropped unless this screen is the top activity, a detail has been
            // bound, its uuid equals the socket client's uuid and isLoggedInUser() returns false.
            // The remind and class-finish handling further down is also behind this check.
            if (this != BaseLibraryApplication.application.getTopActivity() ||
                    voteUuid == null || !voteUuid.equals(WebSocketClient.getUuid()) ||
                    WebSocketClient.isLoggedInUser()) {
                return;
            }
            BaseWebSocketMsgBean msg = (BaseWebSocketMsgBean) bean.getData();
            // Finish, cancel and score messages are acted on only when they name this screen's
            // voteId. Messages of those types for another vote fall through to the remind check
            // below.
            if (("VOTE_FINISH".equals(msg.type) || "VOTE_CANCEL".equals(msg.type) ||
                    "VOTE_SCORE".equals(msg.type)) && voteId.equals(msg.data.voteId)) {
                // A score message reloads the detail only when the bound vote has already ended
                // (status "1"), so tvScore can show the new points. While the vote is still open
                // the message is dropped.
                if ("VOTE_SCORE".equals(msg.type)) {
                    if (voteDetail != null && voteDetail.voteEntity != null &&
                            "1".equals(voteDetail.voteEntity.status)) {
                        loadVoteResult();
                    }
                    return;
                }
                // On cancel a dialog is shown, and confirming it calls reloadVoteDetail, which
                // finishes this activity.
                if ("VOTE_CANCEL".equals(msg.type)) {
                    PopupUtils.showConfirmFull(activityContext, "",
                            activityContext.getString(R.string.learn_Students_are_prompted_to_vote_tips2), "",
                            activityContext.getString(R.string.learn_I_know_the), false,
                            () -> {
                                reloadVoteDetail();
                            }, null, true);
                    return;
                }
                // The finish dialog appears only if the bound vote was still open and this student
                // had not answered. Confirming it calls closeAfterFinish, which reruns initData.
                // voteStudentEntity needs no null check here because bindVoteDetail stores only
                // details that have it.
                if ("VOTE_FINISH".equals(msg.type) && (voteDetail != null && "0".equals(voteDetail.voteEntity.status)) &&
                        "0".equals(voteDetail.voteStudentEntity.status)) {
                    PopupUtils.showConfirmFull(activityContext, "",
                            activityContext.getString(R.string.learn_Students_are_prompted_to_vote_tips1), "",
                            activityContext.getString(R.string.learn_I_know_the), false,
                            () -> {
                                closeAfterFinish();
                            }, null, true);
                    return;
                }
                // Reached by finish messages when the student had already answered or the stored
                // vote was not open. The detail is fetched again so the ended view appears.
                loadVoteResult();
                return;
            }
            // Messages that do not concern this vote are shown by the remind view when their type
            // is in its list. A class-finish message instead raises the teacher prompt dialog, and
            // any other message is ignored.
            if (remindView.remindMessageType().contains(msg.type)) {
                remindView.showMessage(this, msg);
            } else if ("CLASS_FINISH".equals(msg.type)) {
                WebSocketMsgHandler.showTeacherPromptDialog(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared socket client is restarted each time the screen returns to the foreground
        // while it is disconnected, so vote messages can keep arriving.
        if (!WebSocketClient.getInstance().isConnected()) {
            WebSocketClient.getInstance().restart();
        }
    }

    @Override
    public void initData() {
        // Runs at start, after a successful submit and from the finish dialog. Each time it sets
        // the full-screen status bar, which resetStatusBar in the presenter callbacks reverses,
        // and then requests the detail.
        setFullScreenStatusBar();
        loadVoteResult();
    }

    /**
     * 投票取消后关闭页面
     */
    private void reloadVoteDetail() {
        // Only the confirm action of the cancel dialog calls this.
        finishActivity(false);
    }

    /**
     * 投票结束后重新获取投票数据
     */
    private void closeAfterFinish() {
        // Only the confirm action of the finish dialog calls this. Rerunning initData fetches the
        // detail again, which then binds in its ended state.
        initData();
    }

    /**
     * Builds a comma-separated list of the 1-based positions of the checked rows, then cuts off
     * the trailing comma. For example, checked rows at positions 0 and 2 give "1,3," and "1,3" is
     * sent. Returning early when nothing is checked also keeps the builder non-empty, so the
     * substring end is never negative.
     */
    private void submitAnswer(View view) {
        List<StudentVoteOptionAnswerBean> submitDatas = optionAnswerAdapter.getData();
        StringBuilder optionValueBuild = new StringBuilder();
        boolean hasSelected = false;
        for (StudentVoteOptionAnswerBean bean : submitDatas) {
            if (bean.isChecked) {
                int index = optionAnswerAdapter.getData().indexOf(bean);
                optionValueBuild.append((index + 1) + ",");
                hasSelected = true;
            }
        }
        if (!hasSelected) {
            showMessage(getString(R.string.learn_Please_submit_your_answer_after_submission));
            return;
        }
        // Set before the request. onVoteResult resets it whether the submit succeeds or fails.
        setFullScreenStatusBar();
        presenter.submitVote(voteId, voteUuid, optionValueBuild.substring(0,
                optionValueBuild.toString().length() - 1));
    }

    /**
     * 加载投票结果
     */
    private void loadVoteResult() {
        // Every refresh of the screen goes through this call. The presenter answers in
        // onStudentVoteDetailLoaded.
        presenter.loadVoteDetail(voteId);
    }

    @Override
    public void onVoteResult(boolean success, String msg) {
        resetStatusBar();
        if (success) {
            // On success, event 8007 carrying voteId is posted and the detail is fetched again, so
            // the view reflects the answer as stored by the server.
            EventBusUtils.postEvent(8007, voteId);
            initData();
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onStudentVoteDetailLoaded(boolean success, String msg, StudentVoteDetailBean vote) {
        // A failed load keeps the previous binding on screen, or the hidden content on the first
        // load, and only shows msg.
        resetStatusBar();
        if (success) {
            bindVoteDetail(vote);
        } else {
            showMessage(msg);
        }
    }

    /**
     * 绑定投票详情
     */
    private void bindVoteDetail(StudentVoteDetailBean vote) {
        // Details that lack either entity are ignored before any state changes, so voteDetail and
        // voteUuid only ever hold complete details.
        if (vote == null || vote.voteEntity == null || vote.voteStudentEntity == null) {
            return;
        }
        voteDetail = vote;
        voteUuid = vote.voteEntity.uuid;
        //学生投票界面:若教师结束投票，那么显示查看结果,status = 0未结束,status = 1结束
        rlBottom.setVisibility(View.GONE);
        // Together with rlBottom above, every section that depends on status is hidden first. This
        // means a rebind after a status change never leaves views from the earlier state showing.
        llAnswerResults.setVisibility(View.GONE);
        rvAnswer.setVisibility(View.GONE);
        tvScore.setVisibility(View.GONE);
        if ("1".equals(vote.voteEntity.status)) {//已结束
            tvState.setVisibility(View.VISIBLE);
            viewTop.setVisibility(View.VISIBLE);
            tvState.setText(getString(R.string.learn_Has_ended));
            tvState.setBackgroundResource(R.drawable.bg_yijieshu);
            tvState.setTextColor(getResources().getColor(R.color.color_89899C));
            llAnswerResults.setVisibility(View.VISIBLE);
            if ("1".equals(vote.voteStudentEntity.status)) {//status 0未回答,1已经回答
                tvMyChoice.setVisibility(View.VISIBLE);
                tvSubmitState.setVisibility(View.GONE);
                String formatAnswer = "";
                // For a judge vote the stored answer goes to formatOption whole, so "1" becomes
                // the first judge label. Other types split the comma list and map each number to a
                // letter, so "1,3" gives "A C " with a trailing space.
                if ("3".equals(vote.voteEntity.voteType)) {//判断题需要单独处理
                    formatAnswer = formatOption(vote, vote.voteStudentEntity.answer);
                } else {
                    String[] studentAnswerArr = vote.voteStudentEntity.answer.split(",");
                    for (String option : studentAnswerArr) {
                        formatAnswer += formatOption(vote, option) + " ";
                    }
                }
                tvScore.setVisibility(View.VISIBLE);
                tvScore.setText(NumberFormatUtils.formatNumber(vote.voteStudentEntity.point) + getString(R.string.learn_score));
                tvMyChoice.setText(getString(R.string.learn_My_choice) + "：" + formatAnswer);
            } else {
                tvMyChoice.setVisibility(View.GONE);
                tvScore.setVisibility(View.GONE);
                tvSubmitState.setVisibility(View.VISIBLE);
            }
            if (vote.voteUserDetailVO != null) {
                // The negation of hideResultTab is passed as dimableTabs. Only multi-select ("2")
                // therefore gets both pages and a visible tab strip, and the other types get the
                // by-option page alone with the tabs hidden.
                boolean hideResultTab = "2".equals(vote.voteEntity.voteType);
                //只有多选题显示按结果查看
                setupResultTabs(!hideResultTab, vote);
            }
        } else if ("0".equals(vote.voteEntity.status)) {//进行中
            // An answered student sees the submitted badge, and an unanswered student gets the
            // submit bar instead.
            if ("1".equals(vote.voteStudentEntity.status)) {//status 0未回答,1已经回答
                tvState.setVisibility(View.VISIBLE);
                viewTop.setVisibility(View.VISIBLE);
                tvState.setText(getString(R.string.learn_Has_been_submitted));
                tvState.setBackgroundResource(R.drawable.bg_jinxingzhong);
                tvState.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            } else {
                tvState.setVisibility(View.GONE);
                viewTop.setVisibility(View.GONE);
                //投票进行中才需要提交
                rlBottom.setVisibility(View.VISIBLE);
            }
            rvAnswer.setVisibility(View.VISIBLE);
            // Vertical scrolling is turned off in the option list so that the outer
            // NestedScrollView scrolls the whole page as one.
            rvAnswer.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The split answer is used only when the student has answered (status "1"). For an
            // unanswered student every row starts unchecked.
            String[] studentAnswerArr = vote.voteStudentEntity.answer.split(",");
            List<StudentVoteOptionAnswerBean> datas = new ArrayList<>();
            // A judge vote always gets exactly two rows, for "1" and "2", labelled by
            // formatOption. Other types get voteNum lettered rows, and row i is checked when the
            // answer contains i + 1. For example, the answer "2,4" checks B and D.
            if ("3".equals(vote.voteEntity.voteType)) {//3 判断
                StudentVoteOptionAnswerBean data1 = new StudentVoteOptionAnswerBean();
                StudentVoteOptionAnswerBean data2 = new StudentVoteOptionAnswerBean();
                data1.value = formatOption(vote, "1");
                data2.value = formatOption(vote, "2");
                if ("1".equals(vote.voteStudentEntity.status)) {
                    data1.isChecked = Arrays.asList(studentAnswerArr).contains("1");
                    data2.isChecked = Arrays.asList(studentAnswerArr).contains("2");
                }
                datas.add(data1);
                datas.add(data2);
            } else {
                for (int i = 0; i < vote.voteEntity.voteNum; i++) {
                    StudentVoteOptionAnswerBean data = new StudentVoteOptionAnswerBean();
                    data.value = optionLabels[i];
                    if ("1".equals(vote.voteStudentEntity.status)) {
                        data.isChecked = Arrays.asList(studentAnswerArr).contains("" + (i + 1));
                    }
                    datas.add(data);
                }
            }
            optionAnswerAdapter = new StudentVoteOptionAnswerAdapter();
            // Rows can be toggled only before the student has answered. Single selection applies
            // to every type except multi-select "2".
            optionAnswerAdapter.setSelectable(!"1".equals(vote.voteStudentEntity.status));
            optionAnswerAdapter.setSingleSelect(!"2".equals(vote.voteEntity.voteType));
            rvAnswer.setAdapter(optionAnswerAdapter);
            optionAnswerAdapter.setList(datas);
        } else {
            // Any status other than "0" or "1" hides the state badge and leaves only the type and
            // title sections.
            tvState.setVisibility(View.GONE);
            viewTop.setVisibility(View.GONE);
        }

        //单选题，多选题，判断题
        if ("1".equals(vote.voteEntity.voteType)) {
            tvType.setText(getString(R.string.learn_The_radio));
        } else if ("2".equals(vote.voteEntity.voteType)) {
            tvType.setText(getString(R.string.learn_multi_select));
        } else if ("3".equals(vote.voteEntity.voteType)) {
            tvType.setText(getString(R.string.learn_judge));
        } else {
            tvType.setText("");
        }

        //标题内容和图片都为空时不显示标题栏,否则正常显示
        if (TextUtils.isEmpty(vote.voteEntity.voteContent) && TextUtils.isEmpty(vote.voteEntity.link)) {
            llTitle.setVisibility(View.GONE);
        } else {
            llTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(vote.voteEntity.voteContent);
            // The picture grid stays hidden unless link is non-empty. When it is, link is split on
            // commas into one image entry per item, shown three to a row.
            rvTitlePics.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(vote.voteEntity.link)) {
                rvTitlePics.setVisibility(View.VISIBLE);
                rvTitlePics.setLayoutManager(new GridLayoutManager(this, 3));
                StudentDiscussPicAdapter picsAdapter = new StudentDiscussPicAdapter();
                rvTitlePics.setAdapter(picsAdapter);
                picsAdapter.setList(Arrays.asList(vote.voteEntity.link.split(",")));
            }
        }

        // Shown last, so the page appears only once every section is bound. It stays invisible
        // until the first successful bind.
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置投票结果tabs
     */
    private void setupResultTabs(boolean dimableTabs, StudentVoteDetailBean vote) {
        // The option strings of the result beans inside vote are rewritten in place. Each comma
        // list becomes its labels joined with no separator, so "1,3" becomes "AC", and for a judge
        // vote "1" becomes its first judge label.
        if (vote == null || vote.voteUserDetailVO == null) {
            return;
        }
        // Pages and titles are rebuilt from scratch each time an ended vote with result data is
        // bound.
        fragments.clear();
        pageTitles.clear();
        pageTitles.add(getString(R.string.learn_View_by_option));
        List<StudentVoteDetailBean.VoteUserDetailVOBean.VoteDetailByOptionBean> optionDatas = new ArrayList<>();
        for (StudentVoteDetailBean.VoteUserDetailVOBean.VoteDetailByOptionBean option
                : vote.voteUserDetailVO.voteDetailByOption) {
            String[] optionArr = option.option.split(",");
            StringBuilder optionBuild = new StringBuilder();
            for (String str : optionArr) {
                optionBuild.append(formatOption(vote, str));
            }
            option.option = optionBuild.toString();
            optionDatas.add(option);
        }
        // The by-option page is always created. The by-result page is added only when dimableTabs
        // is false.
        StudentVoteResultFragment optionFrament = StudentVoteResultFragment.newInstance(vote.voteUserDetailVO.committedUsers,
                optionDatas);
        fragments.add(optionFrament);
        if (!dimableTabs) {
            pageTitles.add(getString(R.string.learn_View_by_Results));
            List<StudentVoteDetailBean.VoteUserDetailVOBean.VoteDetailByOptionBean> resultDatas = new ArrayList<>();
            for (StudentVoteDetailBean.VoteUserDetailVOBean.VoteDetailByOptionBean option
                    : vote.voteUserDetailVO.voteDetailByResult) {
                String[] optionArr = option.option.split(",");
                StringBuilder optionBuild = new StringBuilder();
                for (String str : optionArr) {
                    optionBuild.append(formatOption(vote, str));
                }
                option.option = optionBuild.toString();
                resultDatas.add(option);
            }
            StudentVoteResultFragment resultFrament = StudentVoteResultFragment.newInstance(vote.voteUserDetailVO.committedUsers,
                    resultDatas);
            fragments.add(resultFrament);
        }
        // A new adapter is installed on each call. It reads the shared fragments and pageTitles
        // lists by position, so both lists must stay the same length.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }


            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles.get(position);
            }
        });
        // The limit equals the page count, one or two, so the state adapter keeps every result
        // page alive instead of destroying and recreating it on swipe.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabs.setupWithViewPager(viewPager);
        // When dimableTabs is true there is only one page, so the tab strip is hidden.
        if (dimableTabs) {
            tabs.setVisibility(View.GONE);
        } else {
            tabs.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 格式化学生投票内容
     */
    private String formatOption(StudentVoteDetailBean vote, String entity) {
        // Turns one option number into display text. For judge votes, "1" and "2" map to a pair of
        // labels chosen by judgeType, and any other entity or judgeType gives an empty string. For
        // other types n maps to optionLabels[n - 1], so "3" gives "C", which means entity must be
        // a decimal from 1 to 26 or parseInt or the index throws. An incomplete detail returns an
        // empty string.
        String result = "";
        if (vote == null || vote.voteEntity == null || vote.voteStudentEntity == null) {
            return result;
        }
        if ("3".equals(vote.voteEntity.voteType)) {
            if ("1".equals(vote.voteEntity.judgeType)) {
                if ("1".equals(entity)) {
                    result = getString(R.string.learn_Vote_option_correct);
                } else if ("2".equals(entity)) {
                    result = getString(R.string.learn_Vote_option_error);
                }
            } else if ("2".equals(vote.voteEntity.judgeType)) {
                if ("1".equals(entity)) {
                    result = getString(R.string.learn_Vote_option_is);
                } else if ("2".equals(entity)) {
                    result = getString(R.string.learn_Vote_option_no);
                }
            } else if ("3".equals(vote.voteEntity.judgeType)) {
                if ("1".equals(entity)) {
                    result = getString(R.string.learn_Vote_option_approval);
                } else if ("2".equals(entity)) {
                    result = getString(R.string.learn_Vote_option_against);
                }
            }
        } else {
            result = optionLabels[Integer.parseInt(entity) - 1];
        }
        return result;
    }

}
