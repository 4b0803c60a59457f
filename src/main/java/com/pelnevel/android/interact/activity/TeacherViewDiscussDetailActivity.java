/*
 * Shows a teacher's view of one discussion: its running time or finished state, its text, attached
 * images, and two tabs of students who have and have not submitted. The presenter's data arrives
 * in onDiscussDetailLoaded. That load is requested on every onResume and on some WebSocket events
 * handled in onEventBus. While the discussion runs, a java.util.Timer posts a message each second
 * to timerHandler, which advances elapsedSeconds on the UI thread and redraws tvTime. The
 * fragments and pageTitles lists are filled on the first load and only updated afterwards, so the
 * pager adapter is set once.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.utils.DateUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.base.widget.WrapContentHeightViewPager;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.TeacherDiscussView;
import com.pelnevel.android.interact.adapter.ShowAddImageAdapter;
import com.pelnevel.android.interact.presenter.TeacherDiscussPresenter;
import com.pelnevel.android.interact.bean.TeacherViewDiscussDetailBean;
import com.pelnevel.android.interact.fragment.TeacherViewSubmitDiscussFragment;
import com.pelnevel.android.interact.fragment.TeacherViewUnSubmitFragment;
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
 * @Description 教师 -- 查看讨论详情
 */
@Route(path = RouteConstants.DISCUSS_DETAIL)
public class TeacherViewDiscussDetailActivity extends LyLearnBaseMvpActivity<TeacherDiscussPresenter> implements TeacherDiscussView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.rlStatus)
    RelativeLayout rlStatus;
    @BindView(R2.id.tvContent)
    TextView tvContent;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.viewPager)
    WrapContentHeightViewPager viewPager;
    @BindView(R2.id.tvFinishDiscuss)
    TextView tvFinishDiscuss;
    @BindView(R2.id.rlFinishDiscuss)
    RelativeLayout rlFinishDiscuss;

    /**
     * Both ids come from the launching Intent in checkIntent and are passed to every presenter
     * call; getStringExtra replaces the empty default with null when an extra is absent.
     */
    private String discussId = "";
    private String uuid = "";
    //fragment集合
    private List<Fragment> fragments = new ArrayList<>();
    //tab标题集合
    private List<String> pageTitles = new ArrayList<>();
    //定时器
    private Timer timer;
    //定时器任务
    private TimerTask timerTask;
    /**
     * Seconds since the discussion started; recomputed from the server's createTime on each
     * running load, then raised by one per timer tick.
     */
    private long elapsedSeconds;

    // 处理前端页面秒数变更
    private Handler timerHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Built without an explicit Looper, the handler uses the thread that constructs the
            // activity, so ticks posted from the Timer's background thread are applied on the UI
            // thread.
            switch (msg.what) {
                // 20002 is the tick code sent by the TimerTask in startTimer; any other code is
                // ignored.
                case 20002:
                    elapsedSeconds++;
                    // Unbinding sets tvTime to null, so a tick that arrives after teardown is
                    // dropped instead of throwing.
                    if(tvTime != null){
                        tvTime.setText(DateUtils.formatDuration(elapsedSeconds));
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback as
            // well.
            return false;
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_view_discuss_detail;
    }


    @Override
    public boolean checkIntent(Intent intent) {
        // Always returns true, so the screen opens even when either extra is missing.
        discussId = intent.getStringExtra("discussId");
        uuid = intent.getStringExtra("uuid");
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDiscussDetailLoaded(boolean result, String errMsg,TeacherViewDiscussDetailBean data) {
        // Each presenter callback calls resetStatusBar before anything else, the counterpart of
        // the setFullScreenStatusBar call made before the finish request.
        resetStatusBar();
        if(result){
            // 数据不能为空
            if(data != null && data.discussEntity != null){
                // 0:进行中 1:已结束
                if("0".equals(data.discussEntity.status)){ //进行中
                    // 显示计时器
                    elapsedSeconds = (DateUtil.getCurrentTimeMillis() - DateUtil.parseToMillis(data.discussEntity.createTime, DateUtil.formatYmdHms)) / 1000;

                    // elapsedSeconds above is the whole number of seconds between now and
                    // createTime parsed with formatYmdHms; for a discussion created 90 500 ms ago,
                    // integer division gives 90.
                    rlStatus.setBackgroundResource(R.drawable.on_going_bg);
                    tvTime.setTextColor(ResourceUtils.getColor2(R.color.color_FFFFFF));
                    // The finish button row is shown only while the discussion is running.
                    rlFinishDiscuss.setVisibility(View.VISIBLE);
                    // 开始计时
                    startTimer();
                } else if("1".equals(data.discussEntity.status)){//已结束
                    // 不显示计时器
                    rlStatus.setBackgroundResource(R.drawable.on_finish_bg);
                    tvTime.setTextColor(ResourceUtils.getColor2(R.color.color_89899C));
                    // The timer is cancelled first so that no later tick overwrites the finished
                    // label set just below.
                    stopTimer();
                    tvTime.setText(R.string.learn_Interact_finish);
                    rlFinishDiscuss.setVisibility(View.GONE);
                }
                // A status other than "0" or "1" leaves the status views as they were, but content
                // and images are still bound.
                if(TextUtils.isEmpty(data.discussEntity.content)){
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(data.discussEntity.content);
                }
                if(TextUtils.isEmpty(data.discussEntity.link)){
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    BaseQuickAdapter adapter = new ShowAddImageAdapter();
                    recyclerView.setGridAdapter(adapter,3,0);
                    // link holds comma-separated entries, and each entry becomes one grid item:
                    // "a.jpg,b.jpg" gives two.
                    adapter.setList(Arrays.asList(data.discussEntity.link.split(",")));
                    // 列表图片点击事件
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        // The clicked entry is taken from the adapter's raw item, cast to String
                        // and opened as an image.
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            // 打开文件操作
                            FileOpenUtils.openFile(TeacherViewDiscussDetailActivity.this,(String)adapter.getItem(position),"image");
                        }
                    });
                }
                // 入参中学生提交状态有值才会去加载
                if(data.discussStudentVO != null){
                    showSubmitStatus(data.discussStudentVO);
                }
            }
        } else {
            // On failure only the error message is shown; the current views stay unchanged.
            showMessage(errMsg);
        }
    }

    @Override
    public void onDiscussResult(boolean result, String errMsg) {
        // On success only a message is shown; the finished layout is applied when a DISCUSS_FINISH
        // message reaches onEventBus or on the next detail load.
        resetStatusBar();
        if(result){
            showMessage(ResourceUtils.getString2(R.string.learn_Interact_finish_success));
        } else {
            showMessage(errMsg);
        }
    }

    /**
     * fragments and pageTitles are parallel lists, with the submitted tab at index 0 and the
     * unsubmitted tab at index 1; the update branch relies on both entries existing.
     */
    private void showSubmitStatus(TeacherViewDiscussDetailBean.DiscussStudentVO data){
        // 初始化
        if(fragments.isEmpty()){
            // Tab titles carry the list sizes, and a null list counts as 0; with 5 committed and 3
            // uncommitted users, the titles show 5 and 3.
            pageTitles.add(String.format(getString(R.string.learn_Interact_has_submit),data.committedUsers == null?0:data.committedUsers.size()));
            pageTitles.add(String.format(getString(R.string.learn_Interact_unSubmit),data.unCommittedUsers == null?0:data.unCommittedUsers.size()));
            fragments.add(TeacherViewSubmitDiscussFragment.newInstance(data.committedUsers,discussId));
            fragments.add(TeacherViewUnSubmitFragment.newInstance(data.unCommittedUsers));
            // The adapter reads both lists live, so later set calls followed by
            // notifyDataSetChanged are enough to retitle the tabs.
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
            // A limit equal to the page count keeps both pages alive while the other tab is
            // selected.
            viewPager.setOffscreenPageLimit(fragments.size());
            viewPager.setSlidingEnable(false);
            // Binding the tabs after the adapter is set lets TabLayout take its titles from
            // getPageTitle.
            tabs.setupWithViewPager(viewPager);
        } else {
            pageTitles.set(0,String.format(getString(R.string.learn_Interact_has_submit),data.committedUsers == null?0:data.committedUsers.size()));
            pageTitles.set(1,String.format(getString(R.string.learn_Interact_unSubmit),data.unCommittedUsers == null?0:data.unCommittedUsers.size()));
            viewPager.getAdapter().notifyDataSetChanged();
            // The pages the pager shows are updated; after recreation they are restored instances.
            TeacherViewSubmitDiscussFragment submitDiscussFragment = (TeacherViewSubmitDiscussFragment) viewPager.getAdapter().instantiateItem(viewPager, 0);
            TeacherViewUnSubmitFragment unSubmitFragment = (TeacherViewUnSubmitFragment) viewPager.getAdapter().instantiateItem(viewPager, 1);
            // The new user lists are pushed into the existing pages instead of building new
            // fragments.
            submitDiscussFragment.showCommittedUsers(data.committedUsers);
            unSubmitFragment.refreshUsers(data.unCommittedUsers);
        }
    }

    @Override
    public void initView() {
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_discuss));
        toolBar.setOnBackClickListener(this);
        // recyclerView only shows the attached images, so both refresh and load-more are switched
        // off.
        recyclerView.setRefreshAndLoadMoreEnable(false,false);
    }

    @Override
    public void initListener() {
        // The finish request is sent only after the user confirms the popup.
        tvFinishDiscuss.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                PopupUtils.showConfirm(TeacherViewDiscussDetailActivity.this,"", ResourceUtils.getString2(R.string.learn_Interact_finish_discuss_tip),  ()->{
                    setFullScreenStatusBar();
                    presenter.postDiscussResult(discussId,uuid);
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops its background thread from posting ticks after the activity
        // is gone.
        stopTimer();
    }

    @Override
    public void onEventBus(EventBusBean eventBusBeanOrigin) {
        super.onEventBus(eventBusBeanOrigin);
        // 121217 marks a WebSocket message; it is handled only when WebSocketClient reports a
        // logged-in user and the event carries data.
        if(eventBusBeanOrigin.getCode() == 121217 && WebSocketClient.isLoggedInUser()){
            if(eventBusBeanOrigin.getData() != null){
               BaseWebSocketMsgBean bean = (BaseWebSocketMsgBean)eventBusBeanOrigin.getData();
               // Submissions, scoring and students entering the classroom change the lists or
               // counts, so the whole detail is reloaded.
               if("DISCUSS".equals(bean.type) || "DISCUSS_SCORE".equals(bean.type) || "STUDENT_ENTER_CLASSROOM".equals(bean.type)){
                   presenter.loadDiscussDetail(discussId,uuid);
               } else if("DISCUSS_FINISH".equals(bean.type)){
                   // DISCUSS_FINISH is applied locally without a reload, with the same steps as
                   // the finished branch of onDiscussDetailLoaded.
                   rlStatus.setBackgroundResource(R.drawable.on_finish_bg);
                   tvTime.setTextColor(ResourceUtils.getColor2(R.color.color_89899C));
                   stopTimer();
                   tvTime.setText(R.string.learn_Interact_finish);
                   rlFinishDiscuss.setVisibility(View.GONE);
               }
            }
        }
    }

    @Override
    protected TeacherDiscussPresenter createPresenter() {
        return new TeacherDiscussPresenter(this);
    }

    /**
     * 启动计时定时器
     */
    private void startTimer() {
        // 先关闭定时器
        if (timer != null) {
            // Any running timer is cancelled first, so calling startTimer on every running load
            // never leaves two timers counting.
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer runs its tasks on a background thread, so the task only posts message
                // 20002 and the handler updates the view.
                Message msg = new Message();
                msg.what = 20002;
                //用Handler修改UI
                timerHandler.sendMessage(msg);
            }
        };
        timer = new Timer();
        // With delay 0 and period 1000 ms, the first tick fires at once and then one fires each
        // second, each raising elapsedSeconds by one.
        timer.schedule(timerTask, 0, 1000);
    }

    private void stopTimer(){
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so the reference is dropped and
            // startTimer creates a fresh one.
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
            // A disconnected WebSocket is restarted, because the WebSocket messages handled in
            // onEventBus drive the live refreshes.
            WebSocketClient.getInstance().restart();
        }
        // Reloading on every resume also picks up changes made while another screen was in front;
        // the result arrives in onDiscussDetailLoaded.
        presenter.loadDiscussDetail(discussId,uuid);
    }
}
