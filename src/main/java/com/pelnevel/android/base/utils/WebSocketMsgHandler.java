/*
 * Turns incoming WebSocket messages into screen navigation and keeps a static list of excluded
 * screen classes. handleWebSocketMessage switches on the message type, fills a Bundle with the id
 * field that type uses and opens the matching route from the given activity. Exclusions are stored
 * as fully qualified class names and checked by name. showTeacherPromptDialog shows a one-button
 * dialog whose confirm action returns to the home route.
 */
package com.pelnevel.android.base.utils;

import android.os.Bundle;

import com.pelnevel.android.base.R;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WebSocketMsgHandler {
    /**
     * Static, so one exclusion list serves every screen; setExcludedClasses replaces its contents.
     */
    private static List<String> classNames = new ArrayList<>();

    /**
     * websocket消息处理
     */
    public static void handleWebSocketMessage(BaseActivity activity,
                                              BaseWebSocketMsgBean webSocketMsgBean) {
        Bundle bundle = new Bundle();
        // A null type throws NullPointerException in the string switch; unknown types fall to
        // default and do nothing.
        switch (webSocketMsgBean.type) {
            case "TEST_QUESTION_RELEASE":
                bundle.putString("uuid", WebSocketClient.getUuid());
                bundle.putString("testQuestionId", webSocketMsgBean.data.testQuestionId);
                bundle.putBoolean("isSingleQuestion", true);
                // The two test-question cases differ only in singleQuestionSource: 0 here and 1
                // for the PPT case.
                bundle.putString("singleQuestionSource", "0");
                activity.openActivity(activity, RouteConstants.TEST_QUESTION, bundle);
                break;
            case "PPT_TEST_QUESTION_RELEASE":
                bundle.putString("uuid", WebSocketClient.getUuid());
                bundle.putString("testQuestionId", webSocketMsgBean.data.testQuestionId);
                bundle.putBoolean("isSingleQuestion", true);
                bundle.putString("singleQuestionSource", "1");
                activity.openActivity(activity, RouteConstants.TEST_QUESTION, bundle);
                break;
            case "VOTE_START":
                bundle.putString("voteId", webSocketMsgBean.data.voteId);
                activity.openActivity(activity, RouteConstants.VOTE, bundle);
                break;
            case "DISCUSS_START":
                bundle.putString("discussId", webSocketMsgBean.data.discussId);
                activity.openActivity(activity, RouteConstants.DISCUSS, bundle);
                break;
            case "TEST_PAPER_RELEASE":
                bundle.putString("uuid", WebSocketClient.getUuid());
                bundle.putString("testId", webSocketMsgBean.data.testId);
                // Test papers use navigateByPathWithArgs instead of openActivity.
                activity.navigateByPathWithArgs(RouteConstants.TEST_PAPER, bundle);
                break;
            case "ANSWER_START":
                bundle.putString("answerId", webSocketMsgBean.data.answerId);
                activity.openActivity(activity, RouteConstants.ANSWER, bundle);
                break;
            case "SELECT_START":
                bundle.putString("selectId", webSocketMsgBean.data.selectId);
                activity.openActivity(activity, RouteConstants.SELECT, bundle);
                break;
            case "SIGN_START":
                bundle.putString("signId", webSocketMsgBean.data.signId);
                activity.openActivity(activity, RouteConstants.SIGN, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 查看界面是否排除
     */
    public static boolean isExcluded(Class clazz) {
        // Compares fully qualified names, so a null class is never excluded.
        if (clazz == null) {
            return false;
        }
        return classNames.contains(clazz.getName());
    }

    /**
     * 根据class设置排除界面
     */
    public static void setExcludedClasses(List<Class> classes) {
        // A null list keeps the current exclusions; any other list, even an empty one, replaces
        // them, and duplicates are kept.
        if (classes != null) {
            classNames.clear();
            for (Class clazz : classes) {
                classNames.add(clazz.getName());
            }
        }
    }

    public static void showTeacherPromptDialog(BaseActivity mActivity){
        // The confirm title is empty, the cancel title comes from learn_I_know_the, autoDismiss is
        // false, the cancel listener is null and singleButton is true; the confirm action opens
        // HOME and then finishes this activity with false.
        PopupUtils.showConfirmFull(mActivity, "", mActivity.getString(R.string.learn_The_teacher_prompted_the_students_after_class)
                , "", mActivity.getString(R.string.learn_I_know_the), false, () -> {
            mActivity.navigateByPath(RouteConstants.HOME);
            mActivity.finishActivity(false);
        }, null, true);
    }
}
