/*
 * Runs the teacher's random student picker: it reads the uuid, the round id (selectId), a launch
 * flag and the online student list from the intent, asks the presenter to start rounds, pick
 * students, load picked-people details and submit scores, and redraws itself from the presenter's
 * SelectedPeopleListView callbacks. When more than one student is left to pick, a shuffle swaps
 * the avatar every 200 ms over the local pool, and its tick with value 8 sends the pick request;
 * with exactly one left the request goes out at once. WebSocket messages arriving through the
 * event bus show the newly picked student, reload the picked list after scoring, add students who
 * enter, or move to the finished screen. successNumber and totalNumber are shared by the detail
 * callbacks, the socket handler and startRandomCheck, and their difference decides whether picking
 * can go on.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.bean.SelectedPeopleBean;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.SelectedPeopleListView;
import com.pelnevel.android.interact.presenter.SelectedPeoplePresenter;
import com.pelnevel.android.interact.bean.OnlineStudentsBean;
import com.pelnevel.android.interact.bean.SelectedPeopleDetailBean;
import com.pelnevel.android.interact.widget.SelectedPeoplePopup;
import com.pelnevel.android.interact.widget.TeacherMarkPopup;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * @Description 教师端选人页面
 */
@Route(path = RouteConstants.SELECT_PEOPLE)
public class TeacherSelectPeopleActivity extends LyLearnBaseMvpActivity<SelectedPeoplePresenter> implements SelectedPeopleListView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    @BindView(R2.id.ivCheckedAvatar)
    LyCustomUserAvatar ivCheckedAvatar;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvScore)
    TextView tvScore;
    @BindView(R2.id.tvScoreTip)
    TextView tvScoreTip;
    @BindView(R2.id.rlStudentInfo)
    LinearLayout rlStudentInfo;

    @BindView(R2.id.tvCheckTip)
    TextView tvCheckTip;

    @BindView(R2.id.tvStartCheck)
    TextView tvStartCheck;
    @BindView(R2.id.llStartCheck)
    LinearLayout llStartCheck;

    @BindView(R2.id.tvContinueCheck)
    TextView tvContinueCheck;
    @BindView(R2.id.llContinueCheck)
    LinearLayout llContinueCheck;
    @BindView(R2.id.tvFinish)
    TextView tvFinish;

    @BindView(R2.id.ivCheckBg)
    ImageView ivCheckBg;
    @BindView(R2.id.progressBar)
    ProgressBar progressBar;


    /**
     * Pool the shuffle draws avatars from: it starts as the intent's list, loses one entry per
     * successful pick and gains one per STUDENT_ENTER_CLASSROOM message.
     */
    private List<OnlineStudentsBean> onlineStudents;
    /**
     * Passed to startSelect and attachSelect; getStringExtra in checkIntent can replace the empty
     * default with null.
     */
    private String uuid = "";
    /**
     * Current round id, used by every detail load, pick, finish and score call;
     * onSelectedDetailRefreshed replaces it with the server's value.
     */
    private String selectId = "";
    private boolean isLaunchNewSelect = false;

    /**
     * The difference totalNumber - successNumber picks the startRandomCheck branch, e.g. 30 and 28
     * gives 2 left and the shuffle, 29 gives 1 left and a direct pick, 30 gives 0 and the
     * no-student message.
     */
    private int successNumber;
    private int totalNumber;
    /**
     * Shuffle index of the previous tick, so two ticks in a row never show the same student while
     * more than one remains; reset to 0 at each run.
     */
    private int lastRandomIndex = 0;
    /**
     * When set, the next detail result opens the picked-people popup instead of redrawing the main
     * view. It is cleared when used, when that result fails or brings no data, and after a
     * successful score submit.
     */
    private boolean pendingSelectedPeoplePopup = false;
    /**
     * Student shown in the info area and the one rated by tapping the score; set by a SELECT
     * message or as the first entry of a detail result.
     */
    private SelectedPeopleBean currentPeople;
    /**
     * Index into onlineStudents of the avatar on screen when the pick request went out. When the
     * pick succeeds, the picked student's entry (or this one if the student is not found) is removed
     * from the pool.
     */
    private int currentIndex;
    /**
     * Kept so that a SELECT message can dismiss the list popup before showing the new pick.
     */
    private SelectedPeoplePopup selectedPeoplePopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_select_people;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // getStringExtra returns null when the extra is absent, so uuid and selectId may be null
        // rather than "".
        uuid = intent.getStringExtra("uuid");
        isLaunchNewSelect = intent.getBooleanExtra("isLaunchNewSelect", false);
        selectId = intent.getStringExtra("selectId");
        // Unchecked cast of the serialized list; the shuffle checks it for null and empty before
        // use.
        onlineStudents = (List<OnlineStudentsBean>) intent.getSerializableExtra("onlineStudentsList");
        // Every intent is accepted, whatever extras it carries.
        return true;
    }

    @Override
    protected SelectedPeoplePresenter createPresenter() {
        return new SelectedPeoplePresenter(this);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        toolBar.setTitleText(getString(R.string.learn_Interact_check_people));
        toolBar.setOnBackClickListener(this);
        // The right text opens the list of picked students; it stays hidden until a SELECT message
        // or a detail result shows someone has been picked.
        toolBar.setRightText(getString(R.string.learn_Interact_has_checked_people), 16.0F);
        toolBar.getRightTextView().setTextColor(getResources().getColor(com.pelnevel.android.base.R.color.color_00C759));
        toolBar.getRightTextView().setVisibility(View.GONE);

    }

    @Override
    public void initListener() {
        // Finish and Continue stay disabled until the pick reply (onSelectedListLoaded) or a
        // failed refresh enables them again, so no second request can start meanwhile.
        tvStartCheck.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                tvFinish.setEnabled(false);
                tvContinueCheck.setEnabled(false);
                tvCheckTip.setText(R.string.learn_Interact_random_check_people);
                hideStudentInfo();
                setFullScreenStatusBar();
                showContinueCheckView();
                presenter.startSelect(uuid, "0");
            }
        });

        // Rates only the student on screen; with no current student or an empty userId the list is
        // empty and showMarkPopup opens nothing.
        tvScore.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                List<SelectedPeopleBean> bean = new ArrayList<>();
                if (currentPeople != null && !TextUtils.isEmpty(currentPeople.userId)) {
                    bean.add(currentPeople);
                }
                showMarkPopup(bean);
            }
        });

        // Both buttons are disabled before the shuffle starts so a second tap cannot run two
        // shuffles at once; the no-student branch of startRandomCheck enables them again right
        // away.
        tvContinueCheck.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                tvContinueCheck.setEnabled(false);
                tvFinish.setEnabled(false);
                startRandomCheck(selectId);
            }
        });

        tvFinish.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                setFullScreenStatusBar();
                presenter.openSelect(selectId);
            }
        });

        toolBar.getRightTextView().setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                setFullScreenStatusBar();
                // Set before the request so that onSelectedDetailLoaded opens the picked-people
                // popup instead of redrawing the main view.
                pendingSelectedPeoplePopup = true;
                // 列出已抽过的人，先调info接口，再调已选人名单列表弹窗
                presenter.loadSelectedPeopleInfo(selectId);
            }
        });

    }

    @Override
    public void initData() {
        // With a known round, its details are loaded to restore the screen; TextUtils.isEmpty
        // treats a null selectId as empty.
        if (!TextUtils.isEmpty(selectId)) {
            setFullScreenStatusBar();
            presenter.loadSelectedPeopleInfo(selectId);
        }

        // Repeats the start button's steps; when selectId is also set, both the detail load and
        // the start request are sent.
        if (isLaunchNewSelect) {
            tvContinueCheck.setEnabled(false);
            tvFinish.setEnabled(false);
            tvCheckTip.setText(R.string.learn_Interact_random_check_people);
            hideStudentInfo();
            setFullScreenStatusBar();
            showContinueCheckView();
            presenter.startSelect(uuid, "0");
        }
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // WebSocket 推送的课堂消息
        if (eventBusBean.getCode() == 121217
                && WebSocketClient.isLoggedInUser()
                && eventBusBean.getData() != null) {
            BaseWebSocketMsgBean baseWebSocketMsgBean = (BaseWebSocketMsgBean) eventBusBean.getData();
            // Round finished: opens the finished screen with the same selectId and uuid and closes
            // this one.
            if ("SELECT_FINISH".equals(baseWebSocketMsgBean.type)) {
                // 选人抽完了，跳到选人抽取完成页面
                Bundle bundle2 = new Bundle();
                bundle2.putString("selectId", selectId);
                bundle2.putString("uuid", uuid);
                navigateByPathWithArgs(RouteConstants.SELECT_PEOPLE_FINISH, bundle2);
                finish();
            } else if ("SELECT".equals(baseWebSocketMsgBean.type)) {
                // 选人抽取时，更新正在抽取的人员信息
                if (selectedPeoplePopup != null) {
                    selectedPeoplePopup.dismiss();
                }

                showStudentInfo();
                showCheckBg();
                currentPeople = baseWebSocketMsgBean.data.selectUser;
                toolBar.getRightTextView().setVisibility(View.VISIBLE);
                ivCheckedAvatar.showImage(currentPeople.avatar, currentPeople.userName);
                tvName.setText(StringUtils.nullToEmpty(currentPeople.userName));
                tvScore.setText(NumberFormatUtils.formatNumber(currentPeople.score) + ResourceUtils.getString2(R.string.learn_score));
            } else if ("SELECT_SCORE".equals(baseWebSocketMsgBean.type)) {
                // 选人给人员打星评分时，调已抽人员名单列表接口
                presenter.loadSelectedPeopleInfo(StringUtils.nullToEmpty(baseWebSocketMsgBean.data.selectId));
            } else if ("STUDENT_ENTER_CLASSROOM".equals(baseWebSocketMsgBean.type)) {
                // 有学生进入课堂时，加入在线人员名单并增加总人数
                OnlineStudentsBean onlineStudentsBean = new OnlineStudentsBean();
                onlineStudentsBean.userId = baseWebSocketMsgBean.data.userId;
                onlineStudentsBean.userName = baseWebSocketMsgBean.data.userName;
                onlineStudentsBean.avatar = baseWebSocketMsgBean.data.avatar;
                onlineStudentsBean.campusCard = baseWebSocketMsgBean.data.campusCard;
                onlineStudentsBean.mobilePhone = baseWebSocketMsgBean.data.mobilePhone;
                onlineStudentsBean.signStatus = baseWebSocketMsgBean.data.signStatus;
                onlineStudentsBean.signTime = baseWebSocketMsgBean.data.signTime;
                onlineStudentsBean.isAudit = baseWebSocketMsgBean.data.isAudit;
                onlineStudents.add(onlineStudentsBean);
                totalNumber++;
            }
        }
    }

    @Override
    public void onSelectedResult(boolean result, String message) {
        // Only a failure is reported; success changes nothing on screen.
        if (!result) {
            showMessage(message);
        }
    }

    /**
     * Reply to a pick request. The buttons are enabled either way. On success one more is counted,
     * and the picked student leaves the pool so the animation cannot show them again.
     */
    @Override
    public void onSelectedListLoaded(boolean result, String message, SelectedPeopleBean name) {
        // Enabled before the result check so the teacher can retry after a failed pick.
        tvContinueCheck.setEnabled(true);
        tvFinish.setEnabled(true);
        if (result) {
            successNumber += 1;
            // Looks the picked student up by userId; String.valueOf turns a null pool userId into
            // "null" instead of failing, e.g. pool [A, B, C] with currentIndex 2 from the shuffle
            // and reply A removes index 0.
            for (int i = 0; name != null && i < onlineStudents.size(); i++) {
                if (String.valueOf(onlineStudents.get(i).userId).equals(name.userId)) {
                    currentIndex = i;
                    break;
                }
            }
            onlineStudents.remove(currentIndex);
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onSelectedDetailLoaded(boolean result, String message, SelectedPeopleDetailBean selectedPeopleDetailBean) {
        // Undoes the setFullScreenStatusBar made before each detail request, on success and
        // failure alike.
        resetStatusBar();
        if (result) {
            if (selectedPeopleDetailBean == null) {
                pendingSelectedPeoplePopup = false;
                return;
            }

            // List request path: the popup gets the whole selectUsers list, and tapping one
            // student or batch marking both open the mark popup for the chosen students.
            if (pendingSelectedPeoplePopup) {
                pendingSelectedPeoplePopup = false;
                // 展示已选人名单列表，可批量打星
                XPopup.Builder builder = new XPopup.Builder(this);
                builder.q(true);
                builder.n(true);
                builder.l(false);
                BasePopupView popup3 = new SelectedPeoplePopup(this, selectedPeopleDetailBean.selectUsers);
                builder.asCustom(popup3);
                selectedPeoplePopup = (SelectedPeoplePopup) popup3.show();
                selectedPeoplePopup.setOnPeopleClickListener(selectUsers -> showMarkPopup(selectUsers));
                selectedPeoplePopup.setOnBatchMarkListener(selectUsers -> showMarkPopup(selectUsers));
                return;
            }

            // Main view path: the counts are replaced by the server's, and the first selectUsers
            // entry becomes the student on screen.
            showCheckBg();
            successNumber = selectedPeopleDetailBean.successNumber;
            totalNumber = selectedPeopleDetailBean.totalNumber;

            if (selectedPeopleDetailBean.selectUsers != null
                    && !selectedPeopleDetailBean.selectUsers.isEmpty()) {
                currentPeople = selectedPeopleDetailBean.selectUsers.get(0);
                showStudentInfo();
                showContinueCheckView();
                toolBar.getRightTextView().setVisibility(View.VISIBLE);

                ivCheckedAvatar.showImage(selectedPeopleDetailBean.selectUsers.get(0).avatar, selectedPeopleDetailBean.selectUsers.get(0).userName);
                tvName.setText(StringUtils.nullToEmpty(selectedPeopleDetailBean.selectUsers.get(0).userName));
                tvScore.setText(NumberFormatUtils.formatNumber(selectedPeopleDetailBean.selectUsers.get(0).score) + ResourceUtils.getString2(R.string.learn_score));
            } else {
                // Nobody picked yet, so the start button replaces the continue and finish buttons.
                hideStudentInfo();
                showStartCheckView();
            }

        } else {
            pendingSelectedPeoplePopup = false;
            showMessage(message);
        }
    }

    @Override
    public void onSelectedActionResult(boolean result, String message) {
        if (result) {
            // Cleared so the reload below redraws the main view instead of opening the list popup.
            pendingSelectedPeoplePopup = false;
            presenter.loadSelectedPeopleInfo(selectId);
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onSelectedDetailRefreshed(boolean result, String message, SelectedPeopleDetailBean selectedPeopleDetailBean) {
        resetStatusBar();
        if (result) {
            // The progress bar replaces the background until showCheckBg runs again; the round id
            // and counts are taken from the server before startRandomCheck reads them.
            showProgress();
            selectId = selectedPeopleDetailBean.selectId;
            successNumber = selectedPeopleDetailBean.successNumber;
            totalNumber = selectedPeopleDetailBean.totalNumber;
            startRandomCheck(selectId);
        } else {
            showMessage(message);
            // Enabled here because startRandomCheck, which would otherwise lead to their enabling,
            // does not run.
            tvContinueCheck.setEnabled(true);
            tvFinish.setEnabled(true);
        }
    }

    private void showStartCheckView() {
        llContinueCheck.setVisibility(View.GONE);
        llStartCheck.setVisibility(View.VISIBLE);
    }

    private void showContinueCheckView() {
        llContinueCheck.setVisibility(View.VISIBLE);
        llStartCheck.setVisibility(View.GONE);
    }

    private void showCheckBg() {
        ivCheckBg.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    private void showProgress() {
        ivCheckBg.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void showStudentInfo() {
        tvCheckTip.setText(R.string.learn_Interact_checked_student);
        tvScoreTip.setVisibility(View.VISIBLE);
        rlStudentInfo.setVisibility(View.VISIBLE);
    }

    private void hideStudentInfo() {
        tvScoreTip.setVisibility(View.INVISIBLE);
        rlStudentInfo.setVisibility(View.GONE);
    }

    private void startRandomCheck(String selectId) {
        if (totalNumber - successNumber == 1) {
            tvCheckTip.setText(R.string.learn_Interact_random_check_people);
            hideStudentInfo();
            // One student left: no shuffle, and currentIndex 0 is what onSelectedListLoaded
            // removes if the reply's student is not in the pool.
            presenter.attachSelect(selectId, uuid);
            currentIndex = 0;
        } else if (totalNumber - successNumber > 1) {
            tvCheckTip.setText(R.string.learn_Interact_random_check_people);
            hideStudentInfo();

            lastRandomIndex = 0;
            Random random = new Random();
            // RxUtils.startInterval drives the shuffle with a 0 ms delay, a 200 ms period and a
            // count of 9; only the tick with value 8 sends the pick request.
            RxUtils.startInterval(0L, 200L, 9, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(@NonNull Long aLong) {
                    // Ticks after the activity is finishing, or with no students in the pool,
                    // change nothing and send no request.
                    if (!TeacherSelectPeopleActivity.this.isFinishing() && onlineStudents != null && !onlineStudents.isEmpty()) {
                        int index = random.nextInt(onlineStudents.size());
                        // 与上一次不同的随机下标；只有一人时无法换人
                        while (onlineStudents.size() > 1 && lastRandomIndex == index) {
                            index = random.nextInt(onlineStudents.size());
                        }
                        lastRandomIndex = index;
                        LogUtils.logError("生成的随机数", index + "");

                        // The view can be null once the bindings are cleared, while ticks may
                        // still arrive.
                        if (ivCheckedAvatar != null) {
                            ivCheckedAvatar.showImage(onlineStudents.get(index).avatar, onlineStudents.get(index).userName);
                        }
                        LogUtils.logError("持续时间", aLong + "");
                        if (8 == aLong) {
                            presenter.attachSelect(selectId, uuid);
                            // Index on screen when the request goes out, removed from the pool if
                            // the reply's student is not found.
                            currentIndex = index;
                        }
                    }
                }
            });
        } else {
            // No one left: the buttons come back and the last student's info stays visible next to
            // the message.
            tvContinueCheck.setEnabled(true);
            tvFinish.setEnabled(true);
            showStudentInfo();
            showMessage(ResourceUtils.getString2(R.string.learn_Interact_no_student_to_check));
        }
    }

    private void showMarkPopup(List<SelectedPeopleBean> peopleBeans) {
        // An empty or null list opens no popup; a mark from the popup submits one score for all
        // listed userIds.
        if (peopleBeans != null && !peopleBeans.isEmpty()) {
            XPopup.Builder builder = new XPopup.Builder(TeacherSelectPeopleActivity.this);
            builder.q(true);
            builder.n(true);
            builder.l(false);
            BasePopupView popup4 = new TeacherMarkPopup(TeacherSelectPeopleActivity.this, peopleBeans);
            builder.asCustom(popup4);
            ((TeacherMarkPopup) popup4.show()).setOnMarkListener((score, userIds) -> submitScore(score, userIds));
        }
    }

    /**
     * Sends a JSON body with "score" and "userIds" for the current selectId.
     */
    private void submitScore(double score, List<String> userIds) {
        setFullScreenStatusBar();
        Map<String, Object> params = new HashMap<>();
        params.put("score", score);
        params.put("userIds", userIds);

        presenter.submitSelectedPeople(selectId, RequestBodyUtils.toJsonBody(params));
    }

}
