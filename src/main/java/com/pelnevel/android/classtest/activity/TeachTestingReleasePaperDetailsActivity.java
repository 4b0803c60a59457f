/*
 * Shows a released class test to the teacher. It loads the paper details and the students' ranking
 * through the presenter, and only when both have arrived does it split the students into two tabs
 * by their status. For a running paper it shows a live timer of the time elapsed since the paper's
 * recorded time; for an ended paper it forwards to the ended-paper screen and closes itself. The
 * cancel and end buttons ask for confirmation and call the presenter; on success they post event
 * 2103 before reloading or closing. A push message about a submission on this test refetches the
 * ranking, which refreshes the tabs in place.
 */
package com.pelnevel.android.classtest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.DurationFormatter;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.bean.ExamsUsersRankBean;
import com.pelnevel.android.classtest.bean.TeachersTestingPaperDetailsBean;
import com.pelnevel.android.classtest.contract.ExamsRankPaperView;
import com.pelnevel.android.classtest.fragment.TeachTestingReleasePaperUsersFragment;
import com.pelnevel.android.classtest.presenter.ExamsRankPresenter;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 发布试卷详情
 */
@Route(path = RouteConstants.TESTING_PAPER_EDIT)
public class TeachTestingReleasePaperDetailsActivity extends LyLearnBaseMvpActivity<ExamsRankPresenter> implements ExamsRankPaperView {
    /**
     * The view fields below are filled from the layout by the matching ViewBinding class and are
     * null after it unbinds.
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvState)
    TextView tvState;
    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.tvCancel)
    TextView tvCancel;
    @BindView(R2.id.tvEnd)
    TextView tvEnd;
    @BindView(R2.id.tvCheckDetails)
    TextView tvCheckDetails;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    /**
     * uuid and testId come from the intent and are passed to every presenter call; paperName only
     * sets the toolbar title and is forwarded to the ended screen.
     */
    private String uuid;
    private String testId;
    private String paperName;
    /**
     * Null until the first successful detail load; the click handlers check it so the buttons do
     * nothing before the paper is known.
     */
    private TeachersTestingPaperDetailsBean paperDetails;
    /**
     * Null until the ranking first loads; together with paperDetails it gates building the tabs.
     */
    private List<ExamsUsersRankBean> usersRankList;
    /**
     * fragments and tabTitles are kept in step: index 0 holds students with status "1" and index 1
     * holds all others. An empty fragments list means the tabs are not built yet.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Drives the one-second timer; null means no timer runs, and timeTicker checks it on every
     * tick to decide whether to stop.
     */
    private Handler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_testing_release_paper_details;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        uuid = intent.getStringExtra("uuid");
        testId = intent.getStringExtra("testId");
        paperName = intent.getStringExtra("paperName");
        // The activity proceeds only when both uuid and testId are non-empty; a missing paperName
        // is allowed and shows an empty title.
        return !TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(testId);
    }

    @Override
    public void initListener() {
        //取消
        tvCancel.setOnClickListener(new OnThrottledClickListener(){
            @Override
            protected void onSafeClick(View v) {
                if (paperDetails == null) return;

                // The presenter call runs only after the user confirms; its result arrives in
                // onPaperDeleted, which hides the loading shown here.
                PopupUtils.showConfirm(TeachTestingReleasePaperDetailsActivity.this, "", getString(R.string.learn_Cancel_the_answer_tips), () -> {
                    showLoading();
                    presenter.deletePaper(testId, uuid);
                });
            }
        });
        //结束
        tvEnd.setOnClickListener(new OnThrottledClickListener(){
            @Override
            protected void onSafeClick(View v) {
                if (paperDetails == null) return;

                PopupUtils.showConfirm(TeachTestingReleasePaperDetailsActivity.this, "", getString(R.string.learn_End_the_answer_tips), () -> {
                    showLoading();
                    // Ending goes through updatePaper, whose result arrives in onPaperSaved.
                    presenter.updatePaper(testId, uuid);
                });
            }
        });
        tvCheckDetails.setOnClickListener(new OnThrottledClickListener(){
            @Override
            protected void onSafeClick(View v) {
                // Needs at least one question, since the details screen opens on the first
                // question's id.
                if (paperDetails == null || paperDetails.testQuestions == null || paperDetails.testQuestions.size() == 0) return;

                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                bundle.putString("testId", testId);
                bundle.putString("testQuestionId", paperDetails.testQuestions.get(0).testQuestionId);
                navigateByPathWithArgs(RouteConstants.TESTING_QUESTION_DETAILS, bundle);
            }
        });
    }

    @Override
    protected ExamsRankPresenter createPresenter() {
        return new ExamsRankPresenter(this);
    }

    @Override
    public void initView() {
        //沉浸式状态栏
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(TextUtils.isEmpty(paperName) ? "" : paperName);
        toolBar.setOnBackClickListener(this);

        // The content is kept invisible, though still laid out, until updateUsersTabs first builds
        // the tabs.
        llContent.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        // Both requests start together and may finish in either order; whichever callback arrives
        // second hides the loading and builds the tabs. This is also called again after the paper
        // is ended, to reload.
        showLoading();
        //获取试卷详情
        presenter.getPaperDetails(testId, uuid);
        //获取用户排名排名
        presenter.getExamsUsersRank(testId, uuid);
    }

    @Override
    public void onPaperDetail(boolean isSuccess, String message, TeachersTestingPaperDetailsBean details) {
        if (isSuccess) {
            // Any status other than 0 or 2 hides the state label and shows neither the timer nor
            // the redirect.
            paperDetails = details;
            //根据状态判断处理 0:进行中 2:已结束
            if (paperDetails.status == 0 || paperDetails.status == 2) {
                //0:进行中 2:已结束
                if (paperDetails.status == 0) {
                    tvState.setBackgroundResource(R.drawable.bg_jinxingzhong);
                    tvState.setText(getString(R.string.learn_On_going));
                    tvState.setTextColor(getResources().getColor(R.color.color_FFFFFF));

                    // The timer starts only if time parses with DateUtil.formatYmdHms and lies in
                    // the past; a parse failure or a future time leaves the plain "going" label.
                    // For example, a start 90,000 ms before now gives elapsedTime 90000, shown at
                    // once, then 91000 a second later.
                    if (!TextUtils.isEmpty(paperDetails.time)) {
                        try {
                            //获取记录时间
                            elapsedTime = System.currentTimeMillis() - DateUtil.formatYmdHms.parse(paperDetails.time).getTime();
                            if (elapsedTime > 0) {
                                // Creates a fresh Handler on each load; onPaperSaved removes the
                                // old tick and nulls the old handler before reloading, so only one
                                // chain ticks.
                                handler = new Handler();
                                tvState.setText(DurationFormatter.formatDuration(elapsedTime));
                                handler.postDelayed(timeTicker, 1000);
                            }
                        } catch (Exception ignored){}
                    }
                } else {
                    tvState.setBackgroundResource(R.drawable.bg_yijieshu);
                    tvState.setText(getString(R.string.learn_Has_ended));
                    tvState.setTextColor(getResources().getColor(R.color.color_89899C));

                    //去详情页面
                    Bundle bundle = new Bundle();
                    bundle.putString("uuid", uuid);
                    bundle.putString("testId", testId);
                    bundle.putString("paperName", paperName);
                    navigateByPathWithArgs(RouteConstants.TESTING_PAPER_ENDED, bundle);
                    // After forwarding to the ended-paper screen this activity finishes, while the
                    // remaining steps of this callback still run.
                    finishActivity(false);
                }
                tvState.setVisibility(View.VISIBLE);
            } else {
                tvState.setVisibility(View.GONE);
            }

            // The tabs need both results; if the ranking is still pending, the loading indicator
            // stays shown until onRankList arrives.
            if (usersRankList != null && paperDetails != null) {
                hideLoading();

                updateUsersTabs();
            }
        } else {
            // A failure hides the loading and shows the server message, even if the other request
            // is still running.
            hideLoading();
            showToast(message);
        }
    }

    @Override
    public void onRankList(boolean isSuccess, String message, List<ExamsUsersRankBean> usersRankList) {
        if (isSuccess) {
            // Also reached through the push-message handler, in which case the tabs already exist
            // and are refreshed rather than rebuilt.
            this.usersRankList = usersRankList;
            if (usersRankList != null && paperDetails != null) {
                hideLoading();

                updateUsersTabs();
            }
        } else {
            hideLoading();
            showToast(message);
        }
    }

    private void updateUsersTabs( ) {
        if (usersRankList == null || paperDetails == null) return;

        // Students with status "1" go to the first tab and every other value, including null, goes
        // to the second. For example, statuses "1", "0", "1" put 2 in the first tab's title count
        // and 1 in the second.
        List<ExamsUsersRankBean> forwardUserList = new ArrayList<>();
        List<ExamsUsersRankBean> pleaseUserList = new ArrayList<>();
        for (ExamsUsersRankBean bean : usersRankList) {
            if ("1".equals(bean.status)) {
                forwardUserList.add(bean);
            } else {
                pleaseUserList.add(bean);
            }
        }
        // The first call builds the pager; later calls only rewrite the titles and push the new
        // lists into the existing fragments.
        if (fragments.size() == 0) {
            tabTitles.add(getString(R.string.learn_Has_been_forwarded_to)+"（"+forwardUserList.size()+getString(R.string.learn_people)+"）");
            tabTitles.add(getString(R.string.learn_Not_to_pay)+"（"+pleaseUserList.size()+getString(R.string.learn_people)+"）");

            Bundle bundle = new Bundle();

            Fragment forwardUserFragment = TeachTestingReleasePaperUsersFragment.newInstance(forwardUserList);
            Fragment pleaseUserFragment = TeachTestingReleasePaperUsersFragment.newInstance(pleaseUserList);

            forwardUserFragment.setArguments(bundle);
            pleaseUserFragment.setArguments(bundle);

            fragments.add(forwardUserFragment);
            fragments.add(pleaseUserFragment);

            // The adapter reads fragments and tabTitles directly, so any change to either list
            // must be followed by notifyDataSetChanged, as in the else branch.
            viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {//设置适配器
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
                    return tabTitles.get(position);
                }
            });
            // With the limit set to the page count, here 2, both pages stay alive, so refreshUsers
            // can reach either fragment without it being rebuilt.
            int offscreenPageLimit = fragments.size();
            viewPager.setOffscreenPageLimit(offscreenPageLimit);
            // setupWithViewPager creates the tabs from getPageTitle, so the titles must already be
            // in tabTitles before this call.
            tabs.setupWithViewPager(viewPager);

            llContent.setVisibility(View.VISIBLE);
        } else {
            // Indices 0 and 1 exist because the first build added exactly two titles.
            tabTitles.set(0, getString(R.string.learn_Has_been_forwarded_to)+"（"+forwardUserList.size()+getString(R.string.learn_people)+"）");
            tabTitles.set(1, getString(R.string.learn_Not_to_pay)+"（"+pleaseUserList.size()+getString(R.string.learn_people)+"）");

            // Makes the adapter and the TabLayout re-read the updated titles.
            viewPager.getAdapter().notifyDataSetChanged();

            //刷新数据
            for (int i = 0;i < fragments.size();i++) {
                ((TeachTestingReleasePaperUsersFragment)fragments.get(i)).refreshUsers(i == 0 ? forwardUserList : pleaseUserList);
            }
        }
    }

    @Override
    public void onPaperSaved(boolean isSuccess, String message) {
        hideLoading();

        // On success the old timer is stopped first, because initData will call onPaperDetail
        // again and that may start a fresh one; if the paper is now ended, the activity forwards
        // and closes instead.
        if (isSuccess) {
            // Removing the pending tick and nulling the handler stops the timer. The reload below
            // may start a new one.
            if (handler != null) {
                handler.removeCallbacks(timeTicker);
            }
            handler = null;

            // Posts event 2103 with an empty object as payload before the reload starts.
            EventBusUtils.postEvent(2103, new Object());

            //更新试卷详情信息
            initData();
        } else {
            showToast(message);
        }
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Nulling the handler makes the next pending tick return without reposting, which ends
            // the timer chain.
            handler = null;
        }

        super.onDestroy();
    }

    //已进行的时间
    private long elapsedTime = 0;
    /**
     * Each tick adds a fixed 1000 ms rather than rereading the clock, so the shown duration counts
     * on from the value computed at load.
     */
    Runnable timeTicker = new Runnable() {
        @Override
        public void run() {
            // Returns without reposting once handler has been nulled, which is how onPaperSaved,
            // onPaperDeleted and onDestroy stop the loop.
            if (handler == null) return;

            elapsedTime += 1000;
            tvState.setText(DurationFormatter.formatDuration(elapsedTime));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        // Only event code 121217 with non-null data is handled, and that data is cast to
        // BaseWebSocketMsgBean without a type check.
        if (bean.getCode() == 121217) {
            //新消息通知
            if (bean.getData() != null) {
                BaseWebSocketMsgBean baseMessage = (BaseWebSocketMsgBean) bean.getData();
                //随堂考试
                if ("TEST_PAPER_SUBMIT".equals(baseMessage.type)) {
                    // Messages for other tests are ignored; for this test only the ranking is
                    // refetched, and onRankList then refreshes the tab counts and lists.
                    if (baseMessage.data.testId.equals(testId)) {
                        //获取用户排名排名
                        presenter.getExamsUsersRank(testId, uuid);
                    }
                }
            }
        }
    }

    @Override
    public void onPaperDeleted(boolean isSuccess, String message) {
        hideLoading();

        if (isSuccess) {
            // Stops the timer loop through the null check in timeTicker before the activity
            // closes.
            handler = null;

            EventBusUtils.postEvent(2103, new Object());

            finishActivity(false);
        } else {
            showToast(message);
        }
    }
}
