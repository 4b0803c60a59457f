/*
 * Shows a teacher the live detail of one vote: its state and running time, question text, attached
 * images, per-option results, and who has or has not submitted. onResume asks the presenter for
 * the detail, and the onVoteDetailLoaded callback fills the header and starts or stops the
 * one-second timer. It then builds or refreshes two ViewPagers: the result pager comes first,
 * because the submit pages are handed the option list that the result step fills. Socket messages
 * relayed through onEventBus trigger reloads or mark the vote finished. The finish button asks the
 * presenter to end the vote, and the answer comes back through onVoteResult.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.utils.DateUtils;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.base.widget.WrapContentHeightViewPager;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.TeacherVoteView;
import com.pelnevel.android.interact.adapter.ShowAddImageAdapter;
import com.pelnevel.android.interact.presenter.TeacherVotePresenter;
import com.pelnevel.android.interact.bean.TeacherViewVoteDetailBean;
import com.pelnevel.android.interact.fragment.TeacherViewSubmitVoteFragment;
import com.pelnevel.android.interact.fragment.TeacherViewUnSubmitFragment;
import com.pelnevel.android.interact.fragment.TeacherViewVoteResultFragment;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Reached through the router path VOTE_DETAIL. It receives the TeacherVoteView callbacks for the
 * presenter it creates in createPresenter.
 */
@Route(path = RouteConstants.VOTE_DETAIL)
public class TeacherViewVoteDetailActivity extends LyLearnBaseMvpActivity<TeacherVotePresenter> implements TeacherVoteView {

    /**
     * TeacherViewVoteDetailActivity_ViewBinding fills these view fields from the layout named by
     * getLayoutId, and its unbind sets them back to null.
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.rlStatus)
    RelativeLayout rlStatus;
    @BindView(R2.id.tvType)
    TextView tvType;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    @BindView(R2.id.tvFinishVote)
    TextView tvFinishVote;
    @BindView(R2.id.tvContent)
    TextView tvContent;
    @BindView(R2.id.viewPagerResult)
    WrapContentHeightViewPager viewPagerResult;
    @BindView(R2.id.viewPagerSubmit)
    WrapContentHeightViewPager viewPagerSubmit;
    @BindView(R2.id.tabResult)
    TabLayout tabResult;
    @BindView(R2.id.tabSubmit)
    TabLayout tabSubmit;
    @BindView(R2.id.rlFinishVote)
    RelativeLayout rlFinishVote;

    /**
     * Both are read from intent extras in checkIntent and passed unchanged to every presenter
     * request. getStringExtra returns null for a missing extra, which replaces these empty
     * defaults.
     */
    private String uuid = "";
    private String voteId = "";

    /**
     * Filled once on the first load that has option and result lists, then reused. getCount and
     * getPageTitle index these lists by position, so pages and titles must stay the same length.
     */
    private List<Fragment> resultFragments = new ArrayList<>();//结果Fragment列表
    private List<String> resultTitles = new ArrayList<>();//分类结果Title列表
    /**
     * Always two entries each once built: index 0 is the submitted page and index 1 the
     * not-submitted page. updateSubmitTabs rewrites the titles in place by those indices.
     */
    private List<Fragment> submitFragments = new ArrayList<>();//提交详情Fragment列表
    private List<String> submitTitles = new ArrayList<>();//提交详情Title列表

    /**
     * Cleared and refilled in place on every load rather than replaced. They hold the same bean
     * objects as voteDetailByOption and voteDetailByResult, with option already rewritten to
     * display text.
     */
    List<TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean> optionDetails = new ArrayList<>();//分类数据
    List<TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean> resultDetails = new ArrayList<>();//结果数据

    /**
     * The timer's own thread only runs timerTask, which posts ticks. Both fields are null whenever
     * no timer is running.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * The latest detail handed to updateResultTabs. The page-change listener reads its lists and
     * does nothing while this is still null.
     */
    private TeacherViewVoteDetailBean voteDetailBean;
    /**
     * Tracks the selected result tab, true for page 0, so a later refresh of the submitted page
     * shows the list that matches the tab.
     */
    private boolean showOptionDetails = true;//提交详情是否按选项显示

    /**
     * Indexed by the numeric option code minus one, so code 1 gives A and code 26 gives Z.
     */
    private String[] optionLetters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    //设置答案字母
    private String getOptionText(TeacherViewVoteDetailBean bean, String option) {
        // Turns one option code into display text. For judge votes (voteType 3), codes 1 and 2 map
        // to a word pair chosen by judgeType 1, 2 or 3. Every other type uses optionLetters, so
        // code 3 gives C; the code must then parse as an integer from 1 to 26, or parseInt or the
        // array index throws. The result is empty when bean, voteEntity or voteUserDetailVO is
        // null, or when a judge code or judgeType matches none of the branches.
        String texString = "";
        if (bean != null && bean.voteEntity != null && bean.voteUserDetailVO != null) {
            if ("3".equals(bean.voteEntity.voteType)) {
                ///1正确；2错误 1是；2否 1同意；2反对
                if ("1".equals(bean.voteEntity.judgeType)) {
                    if ("1".equals(option))
                        texString = getString(R.string.learn_Vote_option_correct);
                    else if ("2".equals(option))
                        texString = getString(R.string.learn_Vote_option_error);
                } else if ("2".equals(bean.voteEntity.judgeType)) {
                    if ("1".equals(option))
                        texString = getString(R.string.learn_Vote_option_is);
                    else if ("2".equals(option))
                        texString = getString(R.string.learn_Vote_option_no);
                } else if ("3".equals(bean.voteEntity.judgeType)) {
                    if ("1".equals(option))
                        texString = getString(R.string.learn_Vote_option_approval);
                    else if ("2".equals(option))
                        texString = getString(R.string.learn_Vote_option_against);
                }
            } else {
                texString = optionLetters[Integer.parseInt(option) - 1];
            }
        }
        return texString;
    }

    /// 处理结果
    private void updateResultTabs(boolean needCheckAnswer, TeacherViewVoteDetailBean detailBean) {
        // Callers pass only a detail whose voteEntity and both detail lists are non-null, which
        // the loops and the voteType reads rely on. Each bean's comma-separated codes are joined
        // into one string and written back into the bean itself. For example, "1,3" on a
        // single-choice vote becomes "AC". A needCheckAnswer of true keeps only the by-option
        // page.
        if (detailBean != null && detailBean.voteUserDetailVO != null) {
            optionDetails.clear();
            //分类结果
            for (TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean bean : detailBean.voteUserDetailVO.voteDetailByOption) {
                String[] answers = bean.option.split(",");
                StringBuilder sbOptionText = new StringBuilder();//选项
                for (String answer : answers) {
                    sbOptionText.append(getOptionText(detailBean, answer));
                }
                //多选题不显示标记
                if ("2".equals(detailBean.voteEntity.voteType)){
                    bean.isShowMark = false;
                }else {
                    bean.isShowMark = true;
                }
                bean.option = sbOptionText.toString();
                optionDetails.add(bean);
            }
            //投票结果处理
            this.resultDetails.clear();
            for (TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean bean : detailBean.voteUserDetailVO.voteDetailByResult) {
                String[] answers = bean.option.split(",");
                StringBuilder sbOptionText = new StringBuilder();//选项
                for (String answer : answers) {
                    sbOptionText.append(getOptionText(detailBean, answer));
                }
                bean.option = sbOptionText.toString();
                // By-result beans always show the mark. On the by-option list the mark is hidden
                // for multi-select votes (voteType 2).
                bean.isShowMark = true;
                this.resultDetails.add(bean);
            }
            // Stored so the page-change listener can reach the lists of the newest load.
            this.voteDetailBean = detailBean;
            // The pager is built only on the first qualifying load, so that load's needCheckAnswer
            // fixes the page set for the screen's lifetime. The last argument, "0" or "1", tells
            // the two result fragments apart.
            if (resultFragments.isEmpty()) {
                resultTitles.add(getString(R.string.learn_View_by_option));
                TeacherViewVoteResultFragment voteFragment = TeacherViewVoteResultFragment.newInstance(optionDetails, detailBean.voteUserDetailVO.committedUsers, detailBean.voteEntity.voteType, "0");
                this.resultFragments.add(voteFragment);
                if (!needCheckAnswer) {
                    resultTitles.add(getString(R.string.learn_View_by_Results));
                    TeacherViewVoteResultFragment resultFragment = TeacherViewVoteResultFragment.newInstance(resultDetails, detailBean.voteUserDetailVO.committedUsers, detailBean.voteEntity.voteType, "1");
                    resultFragments.add(resultFragment);
                }

                viewPagerResult.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public int getCount() {
                        return resultFragments.size();
                    }

                    @NonNull
                    @Override
                    public Fragment getItem(int position) {
                        return resultFragments.get(position);
                    }

                    @Nullable
                    @Override
                    public CharSequence getPageTitle(int position) {
                        return resultTitles.get(position);
                    }
                });
                // Keeps every page alive; refreshVoteDetails below reaches the pages the pager
                // shows, which after recreation are restored instances.
                viewPagerResult.setOffscreenPageLimit(resultFragments.size());
                tabResult.setupWithViewPager(viewPagerResult);

                // With only the by-option page there is nothing to switch between, so the tab
                // strip is hidden.
                if (needCheckAnswer) {
                    tabResult.setVisibility(View.GONE);
                } else {
                    tabResult.setVisibility(View.VISIBLE);
                }
            } else {
                // Later loads reuse the existing pages. On a FragmentStatePagerAdapter,
                // instantiateItem returns the fragment already held for that position rather than
                // building a new one. Page 0 then gets the by-option list, and page 1, if present,
                // gets the by-result list.
                int vpIndex = 0;
                for (; vpIndex < resultFragments.size(); vpIndex++) {
                    Fragment fragment = (Fragment) viewPagerResult.getAdapter().instantiateItem(viewPagerResult, vpIndex);
                    TeacherViewVoteResultFragment voteFragment = (TeacherViewVoteResultFragment) fragment;
                    voteFragment.refreshVoteDetails(vpIndex == 0 ? optionDetails : resultDetails, detailBean.voteUserDetailVO.committedUsers);
                }
            }
        }
    }

    /// 处理提交情况
    private void updateSubmitTabs(TeacherViewVoteDetailBean detailBean, int onlineUsers, int hasSubCount) {
        // When the uncommitted list is missing, the whole section is skipped, including the count
        // titles.
        if (detailBean == null || detailBean.voteUserDetailVO == null || detailBean.voteUserDetailVO.unCommittedUsers == null) {
            return;
        }
        if (submitFragments.isEmpty()) {
            // The not-submitted count is online users minus submitted users. For example, 30
            // online and 12 submitted give titles carrying 12 and 18.
            submitTitles.add(String.format(getString(R.string.learn_Interact_has_submit), "" + hasSubCount));
            submitTitles.add(String.format(getString(R.string.learn_Interact_unSubmit), "" + (onlineUsers - hasSubCount)));
            // The submitted page starts on the by-option list, matching the initial true of
            // showOptionDetails.
            submitFragments.add(TeacherViewSubmitVoteFragment.newInstance(optionDetails, voteId));
            submitFragments.add(TeacherViewUnSubmitFragment.newInstance(detailBean.voteUserDetailVO.unCommittedUsers));
            viewPagerSubmit.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    return submitFragments.size();
                }

                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return submitFragments.get(position);
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return submitTitles.get(position);
                }
            });
            viewPagerSubmit.setOffscreenPageLimit(submitFragments.size());
            tabSubmit.setupWithViewPager(viewPagerSubmit);
        } else {
            // Titles are replaced by index. notifyDataSetChanged lets the tab labels, which
            // TabLayout takes from getPageTitle, show the new counts.
            submitTitles.set(0, String.format(getString(R.string.learn_Interact_has_submit), "" + hasSubCount));
            submitTitles.set(1, String.format(getString(R.string.learn_Interact_unSubmit), "" + (onlineUsers - hasSubCount)));
            viewPagerSubmit.getAdapter().notifyDataSetChanged();
            TeacherViewSubmitVoteFragment submitVoteFragment = (TeacherViewSubmitVoteFragment) viewPagerSubmit.getAdapter().instantiateItem(viewPagerSubmit, 0);
            TeacherViewUnSubmitFragment unSubmitFragment = (TeacherViewUnSubmitFragment) viewPagerSubmit.getAdapter().instantiateItem(viewPagerSubmit, 1);
            // Refills the submitted page with whichever list matches the currently selected result
            // tab.
            if (showOptionDetails) {
                submitVoteFragment.showVoteDetails(this.optionDetails);
            } else {
                submitVoteFragment.showVoteDetails(this.resultDetails);
            }
            unSubmitFragment.refreshUsers(detailBean.voteUserDetailVO.unCommittedUsers);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_view_vote_detail;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // No extra is validated here, so a missing extra leaves a null id that is passed on to the
        // presenter.
        this.uuid = intent.getStringExtra("uuid");
        this.voteId = intent.getStringExtra("voteId");
        return true;
    }

    /**
     * Nothing to prepare here; the first load is started from onResume.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Switching result tabs also switches the submitted page between the by-option and
        // by-result lists, and records the choice in showOptionDetails for later refreshes. It
        // waits until both pagers exist. The raw lists it passes hold the same bean objects that
        // updateResultTabs rewrote, so they also carry display text.
        viewPagerResult.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if (!submitFragments.isEmpty() && voteDetailBean != null) {
                    if (position == 0) {
                        showOptionDetails = true;
                        ((TeacherViewSubmitVoteFragment) viewPagerSubmit.getAdapter().instantiateItem(viewPagerSubmit, 0)).showVoteDetails(voteDetailBean.voteUserDetailVO.voteDetailByOption);
                    } else {
                        showOptionDetails = false;
                        ((TeacherViewSubmitVoteFragment) viewPagerSubmit.getAdapter().instantiateItem(viewPagerSubmit, 0)).showVoteDetails(voteDetailBean.voteUserDetailVO.voteDetailByResult);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // After the confirmation, setFullScreenStatusBar runs before submitVote, and onVoteResult
        // calls resetStatusBar when the answer arrives.
        tvFinishVote.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                PopupUtils.showConfirm(TeacherViewVoteDetailActivity.this, "", ResourceUtils.getString2(R.string.learn_Interact_finish_vote_tip), () -> {
                    setFullScreenStatusBar();
                    presenter.submitVote(voteId, uuid);
                });
            }
        });
    }

    @Override
    protected TeacherVotePresenter createPresenter() {
        return new TeacherVotePresenter(this);
    }

    @Override
    public void onVoteDetailLoaded(boolean success, String msg, TeacherViewVoteDetailBean detailBean) {
        // Every response, failed or not, first calls resetStatusBar, pairing it with the
        // setFullScreenStatusBar calls in initView and in the finish action.
        resetStatusBar();
        if (success) {
            if (detailBean == null) return;
            ///状态处理
            if (detailBean.voteEntity != null) {
                // Status "0" counts the elapsed time from createTime. If the vote was created
                // 90,500 ms ago, this gives 90 s, and the timer's immediate first tick raises it
                // to 91. startTimer replaces any running timer, so each reload resynchronises with
                // the clock.
                if ("0".equals(detailBean.voteEntity.status)) {//进行中
                    //计算已使用的时长
                    long nowMillis = DateUtil.getCurrentTimeMillis();
                    long millis = DateUtil.parseToMillis(detailBean.voteEntity.createTime, DateUtil.formatYmdHms);
                    elapsedSeconds = (nowMillis - millis) / 1000;
                    rlStatus.setBackgroundResource(R.drawable.on_going_bg);
                    tvTime.setTextColor(ResourceUtils.getColor2(R.color.color_FFFFFF));
                    rlFinishVote.setVisibility(View.VISIBLE);
                    startTimer();
                } else if ("1".equals(detailBean.voteEntity.status)) {//已结束
                    rlStatus.setBackgroundResource(R.drawable.on_finish_bg);
                    tvTime.setTextColor(ResourceUtils.getColor2(R.color.color_89899C));
                    cancelTimer();
                    // Without this, a tick already queued by the timer thread could overwrite the
                    // finished label.
                    timerHandler.removeMessages(20002);
                    tvTime.setText(R.string.learn_Interact_finish);
                    rlFinishVote.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(detailBean.voteEntity.voteContent)) {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(detailBean.voteEntity.voteContent);
                } else {
                    tvContent.setVisibility(View.GONE);
                }
                // The label comes from the string resource matching voteType 1, 2 or 3. Any other
                // value leaves tvType as it was.
                if ("1".equals(detailBean.voteEntity.voteType)) {
                    tvType.setText(R.string.learn_The_radio);
                } else if ("2".equals(detailBean.voteEntity.voteType)) {
                    tvType.setText(R.string.learn_multi_select);
                } else if ("3".equals(detailBean.voteEntity.voteType)) {
                    tvType.setText(R.string.learn_judge);
                }
            }
            ///列表处理
            if (detailBean.voteEntity != null && !TextUtils.isEmpty(detailBean.voteEntity.link)) {
                recyclerView.setVisibility(View.VISIBLE);
                ShowAddImageAdapter showAddImageAdapter = new ShowAddImageAdapter();
                recyclerView.setGridAdapter(showAddImageAdapter, 3, 0);
                showAddImageAdapter.setList(Arrays.asList(detailBean.voteEntity.link.split(",")));
                showAddImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        FileOpenUtils.openFile(TeacherViewVoteDetailActivity.this, (String) adapter.getItem(position), "image");
                    }
                });
            } else {
                recyclerView.setVisibility(View.GONE);
            }
            ///图标结果数据显示
            if (detailBean.voteEntity != null && detailBean.voteUserDetailVO != null && (detailBean.voteUserDetailVO.voteDetailByOption != null && detailBean.voteUserDetailVO.voteDetailByResult != null)) {
                //非多选题只保留按选项查看
                updateResultTabs(!"2".equals(detailBean.voteEntity.voteType), detailBean);
                //已答/未答数据显示
                updateSubmitTabs(detailBean, detailBean.voteUserDetailVO.onlineUsers, detailBean.voteUserDetailVO.committedUsers);
            }
        } else {
            // A failed load only shows the message, and whatever was displayed before stays on
            // screen.
            showMessage(msg);
        }
    }

    @Override
    public void initView() {
        // The full-screen status bar stays until the first response resets it. The immersion bar
        // is tied to statusBarView, and the image list is display-only with refresh and load-more
        // turned off.
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView).init();
        toolBar.setTitleText(getString(R.string.learn_Interact_vote));
        toolBar.setOnBackClickListener(this);
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        // Only events with this code, for a logged-in socket user, are handled. VOTE,
        // STUDENT_ENTER_CLASSROOM and VOTE_SCORE refetch the whole detail. VOTE_FINISH changes the
        // header in place without reloading.
        if (bean.getCode() == 121217) {
            if (WebSocketClient.isLoggedInUser() && bean.getData() != null) {
                BaseWebSocketMsgBean socketMsgBean = (BaseWebSocketMsgBean) bean.getData();
                if ("VOTE".equals(socketMsgBean.type) || "STUDENT_ENTER_CLASSROOM".equals(socketMsgBean.type) || "VOTE_SCORE".equals(socketMsgBean.type)) {
                    //更新数据
                    presenter.loadVoteDetail(voteId, uuid);
                } else if ("VOTE_FINISH".equals(socketMsgBean.type)) {
                    rlStatus.setBackgroundResource(R.drawable.on_finish_bg);
                    tvTime.setTextColor(ResourceUtils.getColor2(R.color.color_89899C));
                    cancelTimer();
                    tvTime.setText(R.string.learn_Interact_finish);
                    tvFinishVote.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reconnects the socket if needed and refetches, which picks up
        // changes missed in the background and also performs the first load.
        if (!WebSocketClient.getInstance().isConnected()) {
            WebSocketClient.getInstance().restart();
        }
        presenter.loadVoteDetail(voteId, uuid);
    }

    @Override
    public void onVoteResult(boolean success, String msg) {
        resetStatusBar();
        if (success) {
            showMessage(ResourceUtils.getString2(R.string.learn_Interact_finish_success));
        } else {
            showMessage(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer thread so no new ticks are posted for a destroyed screen.
        cancelTimer();
    }

    /**
     * Can run any number of times. Nulling the fields lets startTimer and later calls tell that
     * nothing is running.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
    }

    /**
     * Seconds since createTime. It is reset on each load of a running vote and advanced by one on
     * every tick.
     */
    private long elapsedSeconds;
    //开启一个任务 每秒更新一次数据
    private void startTimer() {
        // Any running timer is stopped first, so repeated loads never leave two timers ticking at
        // once.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 20002;
                timerHandler.sendMessage(message);
            }
        };
        timer = new Timer();
        // A delay of 0 and a period of 1000 ms make the first tick fire at once and then every
        // second. The task only posts message 20002, because TimerTask runs on the timer's own
        // thread and views must be changed on the main thread.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Built with the Looper-less constructor while the activity is constructed on the main thread,
     * so the callback runs on the main thread.
     */
    private Handler timerHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 20002:
                    // Adds one second per tick rather than rereading the clock; each reload of a
                    // running vote resets the base. tvTime is checked because unbind in the
                    // binding class sets it to null.
                    elapsedSeconds = elapsedSeconds + 1;
                    if (tvTime != null)
                        tvTime.setText(DateUtils.formatDuration(elapsedSeconds));
                    break;
            }
            return false;
        }
    });

}
