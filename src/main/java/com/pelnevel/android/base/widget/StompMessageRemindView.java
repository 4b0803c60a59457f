/*
 * Shows in-page banners for pushed socket messages, but only while the given activity is the top
 * activity. New activity or test messages fill the tips2 row. Tapping that row hands the message
 * to WebSocketMsgHandler and then finishes the current activity. Classroom resource push and
 * recall messages show tvTips1 for 3000 ms. While tvTips1 shows, a visible tips2 row is set
 * INVISIBLE rather than GONE, so the timer can tell it was only covered and bring it back.
 * tips1Token keeps an older timer from hiding a newer tip.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnevel.android.base.R;
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.utils.WebSocketMsgHandler;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * STOMP订阅消息提醒view
 */
public class StompMessageRemindView extends LinearLayout {

    private FrameLayout root;

    private TextView tvTips1;
    /**
     * 新进行分享、互动、测验等入口
     */
    private TextView tvTips2;
    private LinearLayout llTips2;
    private ImageView ivClose;
    /**
     * Incremented each time tvTips1 is shown, and each timer keeps the value it was started with.
     * Example: a push at 0 s takes token 1 and a recall at 1 s takes token 2. At 3 s the first
     * timer sees 1 ≠ 2 and returns. At 4 s the second timer hides the tip.
     */
    private int tips1Token;

    public StompMessageRemindView(Context context) {
        super(context);
        init();
    }

    public StompMessageRemindView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Uses GONE rather than INVISIBLE, so a later tvTips1 timer will not restore a row the user
     * closed.
     */
    private void hideTips2(View v) {
        llTips2.setVisibility(GONE);
    }

    /**
     * Supplies the name placed into the launched-activity text. Types not listed here, such as the
     * resource messages, give an empty string.
     */
    private String getNewInteractAndTestingTypeName(BaseWebSocketMsgBean message) {
        String messageName = "";
        // message.type must not be null, since a switch on a null String throws
        // NullPointerException.
        switch (message.type) {
            case "ANSWER_START":
                messageName = getContext().getString(R.string.learn_Vies_to_answer_first);
                break;
            case "DISCUSS_START":
                messageName = getContext().getString(R.string.learn_discuss);
                break;
            case "SELECT_START":
                messageName = getContext().getString(R.string.learn_The_candidates);
                break;
            case "SIGN_START":
                messageName = getContext().getString(R.string.learn_Sign_in);
                break;
            case "VOTE_START":
                messageName = getContext().getString(R.string.learn_vote);
                break;

            case "TEST_PAPER_RELEASE":
            case "TEST_QUESTION_RELEASE":
            case "PPT_TEST_QUESTION_RELEASE":
                messageName = getContext().getString(R.string.learn_Classroom_test);
                break;
        }
        return messageName;
    }

    private void init() {
        inflate(getContext(), R.layout.view_stomp_message_remind, this);
        root = findViewById(R.id.root);
        tvTips1 = findViewById(R.id.tvTips1);
        tvTips2 = findViewById(R.id.tvTips2);
        llTips2 = findViewById(R.id.ll_tips2);
        ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener((v -> hideTips2(v)));
        tvTips1.setVisibility(GONE);
        // Both tips start hidden. Only showMessage makes them visible.
        llTips2.setVisibility(GONE);
    }

    /**
     * 可享有消息提醒的消息列表（被推送的消息）
     */
    public List<String> remindMessageType() {
        List<String> list = new ArrayList<>();
        list.add("TEST_PAPER_RELEASE");//测验
        list.add("TEST_QUESTION_RELEASE");
        list.add("PPT_TEST_QUESTION_RELEASE");
        list.add("SIGN_START");
        list.add("SELECT_START");
        list.add("ANSWER_START");
        list.add("VOTE_START");
        list.add("DISCUSS_START");
        list.add("CLASSROOM_RESOURCE_PUSH");//课堂资源推送
        list.add("CLASSROOM_RESOURCE_RECALL");//老师撤回课堂资源
        return list;
    }

    public void showMessage(LyLearnBaseActivity activity, BaseWebSocketMsgBean message) {
        // data must be non-null even for the tips2 types, which do not read it. Any type outside
        // the listed cases is ignored.
        if (message != null && message.data != null) {
            //不在当前activity 不再提示消息
            if (activity != BaseLibraryApplication.application.getTopActivity()) {
                return;
            }
            switch (message.type) {
                case "TEST_PAPER_RELEASE"://测验
                case "TEST_QUESTION_RELEASE":
                case "PPT_TEST_QUESTION_RELEASE":
                case "SIGN_START"://签到
                case "SELECT_START":
                case "ANSWER_START":
                case "VOTE_START":
                case "DISCUSS_START": {
                    //通过tips2跳转对应页面
                    String message1 = String.format(getContext().getString(R.string.learn_The_teacher_launched_a_new_campaign), getNewInteractAndTestingTypeName(message));
                    tvTips2.setText(message1);
                    // A pending tvTips1 timer may still fire later. It then finds the row VISIBLE
                    // rather than INVISIBLE and leaves it showing.
                    if (tvTips1.getVisibility() == VISIBLE) {
                        tvTips1.setVisibility(GONE);
                    }
                    llTips2.setVisibility(VISIBLE);
                    // The listener is replaced each time, so a tap always handles the most recent
                    // tips2 message. OnThrottledClickListener filters repeated taps before
                    // onSafeClick runs.
                    llTips2.setOnClickListener(new OnThrottledClickListener() {
                        @Override
                        protected void onSafeClick(View v) {
                            llTips2.setVisibility(GONE);
                            WebSocketMsgHandler.handleWebSocketMessage(activity, message);
                            // The message is handled first and the current activity finished after
                            // it.
                            activity.finishActivity(false);
                        }
                    });

                    break;
                }
                case "CLASSROOM_RESOURCE_PUSH": {//课堂资源推送
                    tvTips1.setText(getContext().getString(R.string.learn_The_teacher_released_the_new_document));
                    // A hidden (GONE) row stays GONE, so the timer will not reveal a row that was
                    // not showing.
                    if (llTips2.getVisibility() == VISIBLE) {
                        llTips2.setVisibility(INVISIBLE);
                    }
                    tvTips1.setVisibility(VISIBLE);
                    // After 3000 ms the tip hides and a covered tips2 comes back. Timers from
                    // earlier messages do nothing once a newer tip has been shown.
                    final int token = ++tips1Token;
                    RxUtils.startTimer(3000L, new ApiSubscriber<Long>() {
                        @Override
                        public void onSuccess(@NonNull Long aLong) {
                            if (token != tips1Token) {
                                return;
                            }
                            tvTips1.setVisibility(GONE);
                            if (llTips2.getVisibility() == INVISIBLE) {
                                llTips2.setVisibility(VISIBLE);
                            }
                        }
                    });

                    break;
                }
                case "CLASSROOM_RESOURCE_RECALL": {//老师撤回课堂资源
                    tvTips1.setText(getContext().getString(R.string.learn_The_teacher_withdrew_the_document));
                    // Only the first file's name is appended after the colon, even when several
                    // files were recalled.
                    if (message.data.files != null && message.data.files.size() > 0) {
                        tvTips1.append("：" + message.data.files.get(0).fileName);
                    }

                    if (llTips2.getVisibility() == VISIBLE) {
                        llTips2.setVisibility(INVISIBLE);
                    }
                    tvTips1.setVisibility(VISIBLE);
                    final int token = ++tips1Token;
                    RxUtils.startTimer(3000L, new ApiSubscriber<Long>() {
                        @Override
                        public void onSuccess(@NonNull Long aLong) {
                            if (token != tips1Token) {
                                return;
                            }
                            tvTips1.setVisibility(GONE);
                            if (llTips2.getVisibility() == INVISIBLE) {
                                llTips2.setVisibility(VISIBLE);
                            }
                        }
                    });
                    break;
                }
            }
        }
    }
}
