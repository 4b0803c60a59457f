/*
 * Shows a class or a live classroom the user was sent to, lets the user join it, and for a
 * classroom carries on into it. checkIntent picks the mode from the "joinType" extra, initView
 * hides all content, and initData asks ClassroomPresenter for class details or classroom info,
 * whose callbacks fill one of two layouts. Joining a classroom chains presenter calls: joinClass,
 * then submitMap to enter, then either the classroom page or, when a qrKey was passed, the sign-in
 * page via loadSignQrKey. Each request is preceded by setFullScreenStatusBar, and a later callback
 * calls resetStatusBar.
 */
package com.pelnevel.android.home_page.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.R2;
import com.pelnevel.android.home_page.contract.ClassroomView;
import com.pelnevel.android.home_page.presenter.ClassroomPresenter;
import com.pelnevel.android.home_page.bean.ClassesDetailOpenBean;
import com.pelnevel.android.home_page.bean.ClassroomInfoBean;
import com.pelnevel.android.home_page.bean.UserSignQrKeyBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 加入课堂
 */
@Route(path = RouteConstants.JOIN_CLASS)
public class JoinTheClassActivity extends LyLearnBaseMvpActivity<ClassroomPresenter> implements ClassroomView {

    @BindView(R2.id.statusBarView)
    View statusBarView;

    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    /**
     * The unsuffixed logo, course, teacher and class views with rlStyle make up the class layout
     * filled in mode "0"; the views ending in 1 with rlStyle1 make up the classroom layout filled
     * in mode "1".
     */
    @BindView(R2.id.ivLogo)
    ImageView ivLogo;
    @BindView(R2.id.ivLogo1)
    ImageView ivLogo1;

    @BindView(R2.id.tvCourseName)
    TextView tvCourseName;
    @BindView(R2.id.tvCourseName1)
    TextView tvCourseName1;

    @BindView(R2.id.view)
    View view;

    @BindView(R2.id.rl_style)
    RelativeLayout rlStyle;
    @BindView(R2.id.rl_style1)
    RelativeLayout rlStyle1;

    @BindView(R2.id.tvTeachers)
    TextView tvTeachers;
    @BindView(R2.id.tvTeachers1)
    TextView tvTeachers1;

    @BindView(R2.id.tvClassName)
    TextView tvClassName;
    @BindView(R2.id.tvClassName1)
    TextView tvClassName1;
    @BindView(R2.id.tvJoin)
    TextView tvJoin;
    @BindView(R2.id.tvListen)
    TextView tvListen;

    @BindView(R2.id.ll_content)
    LinearLayout llContent;

    /**
     * "0" loads a class by classId and "1" loads a classroom by uuid. checkIntent overwrites this
     * default, so a missing extra becomes null and is rejected.
     */
    private String joinType = "0";
    /**
     * Classroom identifier from the intent; required when joinType is "1" and passed on when
     * entering the classroom after joining.
     */
    private String uuid;
    /**
     * Class identifier from the intent; required when joinType is "0".
     */
    private String classId;
    /**
     * Optional; when non-empty, a successful classroom entry leads to the sign-in flow instead of
     * the classroom page.
     */
    private String qrKey;
    /**
     * Set by onClassDetailLoaded; while it is null, tapping tvJoin in mode "0" does nothing.
     */
    private ClassesDetailOpenBean classDetail;
    /**
     * Set by onClassroomInfoLoaded only when its class and course parts are present, so
     * onClassroomEntered can read classSimpleVO and courseSimpleVO from it.
     */
    private ClassroomInfoBean classroomInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_the_class;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Returning false rejects the launch. Example: joinType "0" with classId "12" passes;
        // joinType "1" without uuid fails; joinType "2" with any extras passes, and initData then
        // loads nothing.
        joinType = intent.getStringExtra("joinType");
        uuid = intent.getStringExtra("uuid");
        classId = intent.getStringExtra("classId");
        qrKey = intent.getStringExtra("qrKey");

        if (TextUtils.isEmpty(joinType))
            return false;
        if ("0".equals(joinType) && TextUtils.isEmpty(classId))
            return false;
        if ("1".equals(joinType) && TextUtils.isEmpty(uuid))
            return false;
        return true;
    }

    @Override
    public void initView() {
        // The status bar view is handed over before init so that init applies it.
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        toolBar.setTitleText(getString(R.string.learn_Home_page_join_class));
        toolBar.setOnBackClickListener(this);
        // Everything starts hidden and only a successful load callback shows the block for the
        // current mode, so a failed load leaves just the toolbar.
        llContent.setVisibility(View.GONE);
        rlStyle.setVisibility(View.GONE);
        rlStyle1.setVisibility(View.GONE);
        tvListen.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Any other joinType loads nothing, so the content stays hidden.
        if ("0".equals(joinType)) {//班级
            setFullScreenStatusBar();
            presenter.loadClassDetail(classId);
        } else if ("1".equals(joinType)) {
            setFullScreenStatusBar();
            presenter.loadClassroomInfo(uuid);
        }
    }

    @Override
    public void initListener() {
        tvJoin.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // In both modes the user joins as identity "1" when their id equals the owner id
                // (classroomInfo.userId or classDetail.creatorId), else "0"; e.g. user "u7"
                // joining a class created by "u7" sends "1". The invitation code comes from the
                // loaded data, so a tap before loading finishes does nothing.
                if ("1".equals(joinType)) {
                    if (classroomInfo == null || classroomInfo.classSimpleVO == null) {
                        return;
                    }

                    String identity = "0";
                    if (UserSessionUtils.getUserInfo().getUserId().equals(classroomInfo.userId)) {
                        identity = "1";
                    }
                    setFullScreenStatusBar();
                    presenter.joinClass(classroomInfo.classSimpleVO.invitationCode, UserSessionUtils.getUserInfo().getUserId(), identity);
                } else if ("0".equals(joinType)) {
                    if (classDetail == null) {
                        return;
                    }
                    String identity = "0";
                    if (UserSessionUtils.getUserInfo().getUserId().equals(classDetail.creatorId)) {
                        identity = "1";
                    }
                    setFullScreenStatusBar();
                    presenter.joinClass(classDetail.invitationCode, UserSessionUtils.getUserInfo().getUserId(), identity);
                }
            }
        });
        // Enters the classroom directly through submitMap, skipping joinClass, with the same
        // identity rule; tvListen is only made visible in mode "1".
        tvListen.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (classroomInfo == null) {
                    return;
                }

                String identity = "0";
                if (UserSessionUtils.getUserInfo().getUserId().equals(classroomInfo.userId)) {
                    identity = "1";
                }
                Map<String, Object> param = new HashMap<>();

                param.put("identity", identity);
                param.put("userId", UserSessionUtils.getUserInfo().getUserId());
                param.put("uuid", classroomInfo.id);
                param.put("mode", "0");
                setFullScreenStatusBar();

                presenter.submitMap(param);
            }
        });
    }

    @Override
    protected ClassroomPresenter createPresenter() {
        return new ClassroomPresenter(this);
    }

    @Override
    public void onJoinDone(boolean result, String msg) {
        // Any successful join posts event 5005. In mode "1" the status bar is not reset here
        // because the submitMap request continues the flow and onClassroomEntered or onQrKeyLoaded
        // resets it; other modes close the page with a toast.
        if (result) {
            EventBusUtils.postEvent(5005, null);
            if ("1".equals(joinType)) {
                String identity = "0";
                if (UserSessionUtils.getUserInfo().getUserId().equals(classroomInfo.userId)) {
                    identity = "1";
                }
                Map<String, Object> param = new HashMap<>();

                param.put("identity", identity);
                param.put("userId", UserSessionUtils.getUserInfo().getUserId());
                param.put("uuid", uuid);
                param.put("mode", "0");

                presenter.submitMap(param);

            } else {
                resetStatusBar();
                showToast(getString(R.string.learn_Home_page_join_success));
                finishActivity(false);
            }

        } else {
            // A failed join shows the server message and keeps the page open for another try.
            resetStatusBar();
            showMessage(msg);
        }
    }

    @Override
    public void onClassroomInfoLoaded(boolean result, String msg, ClassroomInfoBean classroomInfoBean) {
        // Resetting first covers every outcome, including the early return below, which leaves the
        // content hidden and classroomInfo unchanged.
        resetStatusBar();
        if (result) {
            if (classroomInfoBean == null || classroomInfoBean.classSimpleVO == null || classroomInfoBean.courseSimpleVO == null) {
                return;
            }
            classroomInfo = classroomInfoBean;
            // The layout is only filled in mode "1"; in other modes the data is stored but nothing
            // is shown.
            if ("1".equals(joinType)) {
                rlStyle1.setVisibility(View.VISIBLE);
                tvListen.setVisibility(View.VISIBLE);

                ImageLoaderProxy.getInstance().loadRoundedImage(this, classroomInfo.classSimpleVO.classImg11,
                        ivLogo1, R.color.color_main_bg, DensityUtils.dpToPx(this, 8.0F));
                tvCourseName1.setText(classroomInfoBean.courseSimpleVO.courseName);
                tvTeachers1.setText(classroomInfo.userName);

                tvClassName1.setText(getString(R.string.learn_Home_page_class) + "：" + classroomInfo.classSimpleVO.className);
                // tvJoin is hidden when any one of the three conditions holds, while tvListen
                // stays visible, so the user can still enter without joining.
                if ("2".equals(classroomInfo.classSimpleVO.classSource) || "1".equals(classroomInfo.classSimpleVO.isAllowJoin) || !classroomInfo.isBelongToTheCurrentSchool) {
                    tvJoin.setVisibility(View.GONE);
                }

                llContent.setVisibility(View.VISIBLE);
            }
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onClassDetailLoaded(boolean result, String msg, ClassesDetailOpenBean classesDetail) {
        resetStatusBar();
        if (result) {
            // Stored before the null check, so a null result also clears earlier details and makes
            // tvJoin do nothing.
            classDetail = classesDetail;
            if (classDetail == null)
                return;
            // As with classroom info, the layout is only filled when the mode matches.
            if ("0".equals(joinType)) {
                rlStyle.setVisibility(View.VISIBLE);

                ImageLoaderProxy.getInstance().loadRoundedImage(this,
                        classDetail.classImg11, ivLogo, R.color.color_main_bg, DensityUtils.dpToPx(this, 8.0F));
                tvCourseName.setText(classDetail.courseName);
                tvTeachers.setText(getString(R.string.learn_Teachers) + "：" + classDetail.creatorName);
                tvClassName.setText(classDetail.className);

                llContent.setVisibility(View.VISIBLE);
            }
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onClassroomEntered(boolean result, String msg) {
        if (result) {
            if (classroomInfo != null) {
                // Without a qrKey the user is sent to the classroom page with uuid, class mode and
                // names, the socket connects with the classroom's userId, and this page closes.
                // With a qrKey the status bar stays as set until onQrKeyLoaded.
                if (TextUtils.isEmpty(qrKey)) {
                    resetStatusBar();
                    Bundle bundle = new Bundle();
                    bundle.putString("uuid", uuid);
                    bundle.putString("classMode", classroomInfo.classMode);
                    bundle.putString("courseName", classroomInfo.courseSimpleVO.courseName);
                    bundle.putString("className", classroomInfo.classSimpleVO.className);
                    navigateByPathWithArgs(RouteConstants.STUDENT_CLASSROOM, bundle);
                    WebSocketClient.getInstance().connect(uuid, classroomInfo.userId);
                    finishActivity(false);
                } else {
                    presenter.loadSignQrKey(qrKey, UserSessionUtils.getUserInfo().getUserId());
                }
            }
        } else {
            resetStatusBar();
            showMessage(msg);
        }
    }

    @Override
    public void onQrKeyLoaded(boolean result, String msg, UserSignQrKeyBean userSignQrKeyBean) {
        // On success with a bean this opens sign-in with its signId, connects the socket when
        // classroom info exists, posts event 8005 carrying the signId and closes; a successful but
        // null bean leaves the page open with nothing shown.
        resetStatusBar();
        if (result) {
            if (userSignQrKeyBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("signId", userSignQrKeyBean.signId);
                navigateByPathWithArgs(RouteConstants.SIGN_IN, bundle);

                if (classroomInfo != null) {
                    WebSocketClient.getInstance().connect(uuid, classroomInfo.userId);
                }

                EventBusUtils.postEvent(8005, userSignQrKeyBean.signId);
                finishActivity(false);
            }
        } else {
            showMessage(msg);
        }
    }
}
