/*
 * Ends a classroom session for a teacher, optionally sending the state of four checkboxes. Either
 * exit button first shows a confirmation popup. On confirm, finishClass builds a JSON body from
 * the checkboxes and a quit type and passes it, with the classroom uuid, to
 * AnswerPresenter.quitClassroom. The presenter reports back through onResult. On success, onResult
 * starts a 2000L timer, then posts event 8004, resets the shared WebSocketClient and closes the
 * screen.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.ClassroomResultView;
import com.pelnevel.android.interact.presenter.AnswerPresenter;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.HashMap;
import java.util.Map;

/**
 * @description:下课页面
 */
@Route(path = RouteConstants.CLASS_OVER)
public class TeacherFinishClassActivity extends LyLearnBaseMvpActivity<AnswerPresenter> implements ClassroomResultView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.cbSnapshot)
    CheckBox cbSnapshot;
    @BindView(R2.id.cbVideo)
    CheckBox cbVideo;
    @BindView(R2.id.cbBlackboard)
    CheckBox cbBlackboard;
    @BindView(R2.id.cbClassFiles)
    CheckBox cbClassFiles;
    @BindView(R2.id.tvUploadExit)
    TextView tvUploadExit;
    @BindView(R2.id.tvExit)
    TextView tvExit;

    /**
     * Classroom key for the quit request. checkIntent reports false when the extra is missing or
     * empty.
     */
    private String uuid = "";

    /**
     * Quit type "1" copies the checkbox states, and any other value sends all four as false. For
     * example, quit type "0" with snapshot and video ticked still sends snapshot=false and
     * video=false. The setFullScreenStatusBar call here is paired with resetStatusBar at the start
     * of onResult.
     */
    private void finishClass(String quitType) {
        setFullScreenStatusBar();
        Map<String, Object> paramMap = new HashMap<>();
        if ("1".equals(quitType)) {
            paramMap.put("snapshot", cbSnapshot.isChecked());
            paramMap.put("video", cbVideo.isChecked());
            paramMap.put("blackboard", cbBlackboard.isChecked());
            paramMap.put("classFiles", cbClassFiles.isChecked());
        } else {
            paramMap.put("snapshot", false);
            paramMap.put("video", false);
            paramMap.put("blackboard", false);
            paramMap.put("classFiles", false);
        }
        // The quit type goes into the same map as a string, so the body always holds five keys:
        // the four booleans plus quitType.
        paramMap.put("quitType", quitType);
        presenter.quitClassroom(uuid, RequestBodyUtils.toJsonBody(paramMap));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_finish_class;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean checkIntent(Intent intent) {
        uuid = intent.getStringExtra("uuid");
        return !TextUtils.isEmpty(uuid);
    }

    @Override
    protected AnswerPresenter createPresenter() {
        return new AnswerPresenter(this);
    }

    @Override
    public void initListener() {
        tvUploadExit.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Both buttons show the same confirm text and differ only in the quit type passed
                // to finishClass. finishClass runs only from onConfirm, so no request is built
                // until the popup is confirmed.
                PopupUtils.showConfirm(TeacherFinishClassActivity.this, "", ResourceUtils.getString2(R.string.learn_Interact_finish_class_tip2), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finishClass("1");
                    }
                });
            }
        });
        tvExit.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                PopupUtils.showConfirm(TeacherFinishClassActivity.this, "", ResourceUtils.getString2(R.string.learn_Interact_finish_class_tip2), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finishClass("0");
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Interact_finish_class));
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void onResult(boolean success, String msg) {
        resetStatusBar();
        if (success) {
            showToast(ResourceUtils.getString2(R.string.learn_Interact_finish_class_success));
            // Cleanup runs only inside the timer callback, after the success toast has been shown.
            // Inside the callback, the 8004 event is posted first, then WebSocketClient is reset,
            // then the activity finishes.
            RxUtils.startTimer(2000L, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(@NonNull Long aLong) {
                    EventBusUtils.postEvent(8004, "");
                    WebSocketClient.getInstance().resetState();
                    finishActivity(false);
                }
            });
        } else {
            // On failure the screen stays open and shows the message, so either button can be
            // pressed again.
            showMessage(msg);
        }
    }
}
