/*
 * Lets a teacher choose how to join the class session identified by uuid. Teaching routes straight
 * to the teaching classroom with uuid and class mode. Attending first asks RecordPresenter to
 * enter the classroom; onResult then opens the listening classroom, connects the web socket with
 * uuid and creatorId, and closes this screen. On failure the error message is shown and the screen
 * stays.
 */
package com.pelnevel.android.interact.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.SimpleResultView;
import com.pelnevel.android.interact.presenter.RecordPresenter;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.HashMap;
import java.util.Map;

/**
 * @des 教学或听课模式选择
 */
public class TeacherTeachOrLecturesActivity extends LyLearnBaseMvpActivity<RecordPresenter> implements SimpleResultView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.rlTeach)
    RelativeLayout rlTeach;
    @BindView(R2.id.rlListenLesson)
    RelativeLayout rlListenLesson;

    /**
     * checkIntent overwrites these with the intent extras, which are null when absent.
     */
    private String uuid = "";
    private String classMode = "";
    /**
     * Used only for the web socket connection made after entering as a listener.
     */
    private String creatorId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_or_lectures;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        uuid = intent.getStringExtra("uuid");
        creatorId = intent.getStringExtra("creatorId");
        classMode = intent.getStringExtra("classMode");
        return true;
    }

    @Override
    protected RecordPresenter createPresenter() {
        return new RecordPresenter(this);
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Interact_start_class));
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void initListener() {
        rlListenLesson.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The full-screen status bar stays while the request runs; onResult resets it on
                // success and failure alike.
                setFullScreenStatusBar();
                Map<String, Object> map = new HashMap<>();
                map.put("identity","0");
                map.put("userId",UserSessionUtils.getUserInfo().getUserId());
                map.put("uuid",uuid);
                map.put("mode","0");
                // The outcome arrives later through onResult, not as a return value here.
                presenter.enterClassroom(map);
            }
        });
        rlTeach.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("uuid",uuid);
                bundle.putString("classMode",classMode);
                // The teaching path neither calls the presenter nor connects the socket here; it
                // passes only uuid and classMode before closing this chooser.
                navigateByPathWithArgs(RouteConstants.TEACH_CLASSROOM,bundle);
                finishActivity(false);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResult(boolean isSucceed, String errorMsg) {
        resetStatusBar();
        if(isSucceed){
            Bundle bundle = new Bundle();
            bundle.putString("uuid",uuid);
            bundle.putString("classMode",classMode);
            bundle.putString("className","");
            navigateByPathWithArgs(RouteConstants.LISTEN_LESSON_CLASSROOM,bundle);
            // The socket is connected only after a successful enter, with the session uuid and
            // creatorId from the intent.
            WebSocketClient.getInstance().connect(uuid,creatorId);
            finishActivity(false);
        }else{
            showMessage(errorMsg);
        }
    }
}
