/*
 * Shows a teacher's view of one attendance check: a running clock or finished state, and two tabs
 * listing students who have and have not signed in. onSignDetailLoaded receives the presenter's
 * data. That load is requested on every onResume, on WebSocket sign events and on event code 8003.
 * While the check runs, a Timer posts a tick each second to timerHandler, which advances
 * elapsedSeconds on the UI thread. The pager's fragments and titles are created on the first load
 * and updated in place afterwards; finishing is confirmed in a popup and applied in onSignResult.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.utils.DateUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.TeacherSignView;
import com.pelnevel.android.interact.presenter.TeacherSignPresenter;
import com.pelnevel.android.interact.bean.TeacherViewSignDetailBean;
import com.pelnevel.android.interact.fragment.TeacherViewSignDetailFragment;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description 教师端 - 查看考勤详情
 */
@Route(path = RouteConstants.SIGN_DETAIL)
public class TeacherViewSignDetailActivity extends LyLearnBaseMvpActivity<TeacherSignPresenter> implements TeacherSignView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.rlStatus)
    RelativeLayout rlStatus;
    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.tvFinish)
    TextView tvFinish;
    @BindView(R2.id.rlFinish)
    RelativeLayout rlFinish;

    /**
     * Taken from the Intent in checkIntent, where it becomes null if the extra is absent; passed
     * to every load and to the finish request.
     */
    private String signId = "";
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> pageTitles = new ArrayList<>();
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Seconds the check has been running, seeded from the server's durationSeconds and raised by
     * one per tick.
     */
    private long elapsedSeconds;

    private Handler timerHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Code 20002 comes from the TimerTask in startTimer; the null check drops ticks that
            // arrive after unbinding has cleared tvTime.
            switch (msg.what) {
                case 20002:
                    elapsedSeconds++;
                    if(tvTime != null){
                        tvTime.setText(DateUtils.formatDuration(elapsedSeconds));
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_view_sign_detail;
    }

    @Override
    public void initView() {
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Interact_sign));
        toolBar.setOnBackClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer thread from posting ticks after the activity is destroyed.
        stopTimer();
    }

    @Override
    public void onEventBus(EventBusBean eventBusBeanOrigin) {
        super.onEventBus(eventBusBeanOrigin);
        switch (eventBusBeanOrigin.getCode()) {
            case 121217: //WebSocket
                if (WebSocketClient.isLoggedInUser()) {
                    if (eventBusBeanOrigin.getData() != null) {
                        BaseWebSocketMsgBean bean = (BaseWebSocketMsgBean) eventBusBeanOrigin.getData();
                        // SIGN_FINISH also triggers a reload, so the finished state comes from the
                        // server's status instead of being set locally.
                        if ("SIGN".equals(bean.type) || "STUDENT_ENTER_CLASSROOM".equals(bean.type) || "SIGN_FINISH".equals(bean.type)) {
                            presenter.loadSignDetail(signId);
                        }
                    }
                }
                break;
            // 8003 reloads without the login check that WebSocket messages go through.
            case 8003:
                presenter.loadSignDetail(signId);
                break;
        }
    }

    @Override
    protected TeacherSignPresenter createPresenter() {
        return new TeacherSignPresenter(this);
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Always returns true, even when no signId was passed.
        signId = intent.getStringExtra("signId");
        return true;
    }

    @Override
    public void initListener() {
        tvFinish.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The finish request is sent only after the user confirms.
                PopupUtils.showConfirm(TeacherViewSignDetailActivity.this,"",ResourceUtils.getString2(R.string.learn_Interact_finish_sign_tip), ()->{
                    setFullScreenStatusBar();
                    // 手动结束考勤
                    presenter.submitSignIn(signId);
                });
            }
        });
    }

    /**
     * 结束考勤结果
     */
    @Override
    public void onSignResult(boolean result, String errMsg) {
        // On success the finished layout is applied at once, without waiting for a reload.
        resetStatusBar();
        if(result) {
            stopTimer();
            rlFinish.setVisibility(View.GONE);
            rlStatus.setBackgroundResource(R.drawable.on_finish_bg);
            tvTime.setText(R.string.learn_Interact_finish);
            tvTime.setTextColor(ResourceUtils.getColor2(R.color.color_89899C));
        } else {
            showMessage(errMsg);
        }
    }

    @Override
    public void onSignDetailLoaded(boolean result, String errMsg, TeacherViewSignDetailBean data) {
        resetStatusBar();
        if(result){
            if(data == null){
                return;
            }
            // "0" means running and "1" finished; any other value skips both branches but still
            // shows the status row and binds the users.
            if("0".equals(data.status)){
                // 进行中
                elapsedSeconds = Long.parseLong(data.durationSeconds);
                // elapsedSeconds was just set from durationSeconds; Long.parseLong throws
                // NumberFormatException when that value is null or not numeric, and for "125" the
                // clock continues from 125.
                startTimer();
            } else if("1".equals(data.status)){
                // 已结束
                stopTimer();
                rlFinish.setVisibility(View.GONE);
                rlStatus.setBackgroundResource(R.drawable.on_finish_bg);
                tvTime.setText(R.string.learn_Interact_finish);
                tvTime.setTextColor(ResourceUtils.getColor2(R.color.color_89899C));
            }
            rlStatus.setVisibility(View.VISIBLE);
            bindSignUsers(data);
        } else {
            showMessage(errMsg);
        }
    }

    /**
     * Splits signUsers by signStatus: "0" goes to list0 (not signed) and every other value, null
     * included, goes to list1; a null or empty list leaves both lists empty.
     */
    private void bindSignUsers(TeacherViewSignDetailBean data){
        List<TeacherViewSignDetailBean.SignUsers> list0 = new ArrayList<>();
        List<TeacherViewSignDetailBean.SignUsers> list1 = new ArrayList<>();
        if(data.signUsers != null && !data.signUsers.isEmpty()){
            // 签到状态，0 未签到，1 已签到
            for(TeacherViewSignDetailBean.SignUsers at : data.signUsers){
                if("0".equals(at.signStatus)){
                    list0.add(at);
                } else {
                    list1.add(at);
                }
            }
        }
        if(fragments.size() == 0){
            // 初始化
            pageTitles.add(getString(R.string.learn_Interact_has_sign)+"("+data.successNumber+getString(R.string.learn_people)+")");
            // The unsigned count is totalNumber minus successNumber: with 30 students and 24
            // signed, the titles show 24 and 6.
            pageTitles.add(getString(R.string.learn_Interact_no_sign)+"("+(data.totalNumber-data.successNumber)+getString(R.string.learn_people)+")");
            // Tab 0 holds the signed users (list1) with type argument "0"; tab 1 holds the
            // unsigned users (list0) with "1".
            fragments.add(TeacherViewSignDetailFragment.newInstance(list1,signId,"0"));
            fragments.add(TeacherViewSignDetailFragment.newInstance(list0,signId,"1"));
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
            // Keeping as many offscreen pages as there are tabs keeps both pages alive.
            viewPager.setOffscreenPageLimit(fragments.size());
            tabs.setupWithViewPager(viewPager);
        } else {
            pageTitles.set(0,getString(R.string.learn_Interact_has_sign)+"("+data.successNumber+getString(R.string.learn_people)+")");
            pageTitles.set(1,getString(R.string.learn_Interact_no_sign)+"("+(data.totalNumber-data.successNumber)+getString(R.string.learn_people)+")");
            // requireNonNull throws if no adapter is set; here the first load has already set one.
            Objects.requireNonNull(viewPager.getAdapter()).notifyDataSetChanged();
            // After recreation the pager holds restored pages, so update the instances it shows.
            viewPager.getAdapter().startUpdate(viewPager);
            // startUpdate and finishUpdate bracket the instantiateItem calls, and finishUpdate
            // commits any fragment transaction that instantiateItem opened; page 0 receives list1
            // and page 1 receives list0.
            for(int i=0;i<fragments.size();i++){
                ((TeacherViewSignDetailFragment) viewPager.getAdapter().instantiateItem(viewPager, i)).updateSignUsers(i==0?list1:list0);
            }
            viewPager.getAdapter().finishUpdate(viewPager);
        }
    }

    /**
     * 启动计时定时器
     */
    private void startTimer() {
        // 先关闭定时器
        if (timer != null) {
            // Any earlier timer is cancelled, so repeated running loads, one per resume or sign
            // event, keep a single timer counting.
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 20002;
                //用Handler修改UI
                timerHandler.sendMessage(msg);
            }
        };
        timer = new Timer();
        // The first tick fires at once, then one every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    private void stopTimer(){
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, hence the null here and a new Timer in
            // startTimer.
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
    }
    /**
     * 互动一进入页面就刷新数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        //打开Activity判断WebSocket状态
        if(!WebSocketClient.getInstance().isConnected()){
            WebSocketClient.getInstance().restart();
        }
        // Each resume restarts a disconnected WebSocket so sign events keep arriving, then reloads
        // the details.
        presenter.loadSignDetail(signId);
    }
}
