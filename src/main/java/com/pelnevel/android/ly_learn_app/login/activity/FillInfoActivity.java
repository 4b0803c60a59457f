/*
 * Finishes account registration for a phone number whose password and optional unionCode arrive as
 * intent extras. initView preselects the student role and builds the agreement text, and onClick
 * handles role switching, opening the school chooser and submitting. A chosen school is applied
 * through updateSchoolInfo, which sets schoolId and decides whether a campus card number is
 * required. Submitting needs the agreement box checked; otherwise the privacy popup's OK button
 * accepts and submits in one step. submitRegister validates the fields and calls the presenter,
 * and onRegisterResult stores the session and routes to the main page after two seconds.
 */
package com.pelnevel.android.ly_learn_app.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.UserInfoBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.RsaUtils;
import com.pelnevel.android.base.utils.UmengPushHelper;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.ly_learn_app.R;
import com.pelnevel.android.ly_learn_app.R2;
import com.pelnevel.android.ly_learn_app.api.LoginResultView;
import com.pelnevel.android.ly_learn_app.presenter.WeChatBindPresenter;
import com.pelnevel.android.ly_learn_app.login.bean.SchoolListBean;
import com.pelnevel.android.ly_learn_app.login.widget.ChooseSchoolPopup;
import com.pelnevel.android.ly_learn_app.login.widget.PrivacyPolicyPopup;
import com.pelnevel.android.ly_learn_app.storage.PrivacyPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects name, school, role and, for some schools, a campus card number, then sends the
 * registration through the presenter's register call. The phone, password and unionCode come
 * from intent extras.
 */
@Route(path = RouteConstants.SET_PASSWORD_PATH)
public class FillInfoActivity extends LyLearnBaseMvpActivity<WeChatBindPresenter> implements LoginResultView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.etName)
    ClearableEditText etName;
    @BindView(R2.id.etCampusCard)
    ClearableEditText etCampusCard;
    @BindView(R2.id.tvStudent)
    TextView tvStudent;
    @BindView(R2.id.tvTeacher)
    TextView tvTeacher;
    @BindView(R2.id.ckAgree)
    CheckBox ckAgree;
    @BindView(R2.id.tvSchoolName)
    TextView tvSchoolName;
    @BindView(R2.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R2.id.llCampusCard)
    LinearLayout llCampusCard;
    @BindView(R2.id.CampusCard)
    TextView CampusCard;
    @BindView(R2.id.CampusCardLine)
    View CampusCardLine;
    @BindView(R2.id.rlChooseSchool)
    RelativeLayout rlChooseSchool;
    @BindView(R2.id.llAgreement)
    RelativeLayout llAgreement;
    @BindView(R2.id.tvSure)
    TextView tvSure;


    /**
     * Set from intent extras in checkIntent and read only in submitRegister; unionCode is sent
     * only when it is non-empty.
     */
    private String cellphone;
    private String password;
    private String unionCode;
    /**
     * Role code sent as userType: "0" for student, which initView selects by default, and "1" for
     * teacher. submitRegister also uses it to pick the message for a missing number.
     */
    private String userType;
    /**
     * Set only by updateSchoolInfo and stays null until a school record arrives there.
     */
    private String schoolId;
    /**
     * True only while the last applied school has partnerStatus "1". It both shows the campus card
     * row and makes the number mandatory and part of the request.
     */
    private boolean campusCardRequired = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_info;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Extras are read without checks and true is always returned, so the screen opens even
        // when they are absent and the fields stay null.
        cellphone = intent.getStringExtra("cellphone");
        password = intent.getStringExtra("password");
        unionCode = intent.getStringExtra("unionCode");
        return true;
    }

    @Override
    public void initListener() {
        // Every change of the checkbox is written straight to PrivacyPrefs, so the stored
        // acceptance follows the box. This includes the setChecked calls made by the privacy popup
        // whenever they change its state.
        ckAgree.setOnCheckedChangeListener((buttonView, isChecked) -> PrivacyPrefs.setPrivacyPolicyAccepted(isChecked));
    }

    @Override
    public WeChatBindPresenter createPresenter() {
        return new WeChatBindPresenter(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Applies a picked school. A null record is ignored and the previous choice stays; otherwise
     * the name is shown, with null turned into empty text, and schoolId is replaced.
     */
    public void updateSchoolInfo(SchoolListBean.Records schoolInfo) {
        if (schoolInfo == null) {
            return;
        }

        tvSchoolName.setText(StringUtils.nullToEmpty(schoolInfo.schoolName));
        schoolId = schoolInfo.schoolId;

        // 根据partnerStatus判断是否显示学号/工号输入框
        if ("1".equals(schoolInfo.partnerStatus)) {
            llCampusCard.setVisibility(View.VISIBLE);
            CampusCardLine.setVisibility(View.VISIBLE);
            campusCardRequired = true;
        } else {
            llCampusCard.setVisibility(View.GONE);
            CampusCardLine.setVisibility(View.GONE);
            campusCardRequired = false;
        }
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView).init();
        toolBar.setOnBackClickListener(this);
        // Runs before any click, so userType is "0" unless the teacher option is tapped. The
        // campus card hint and label are switched only in onClick, so their first text comes from
        // the layout.
        selectStudentType();
        setupAgreementText();
    }

    @OnClick({R2.id.tvStudent, R2.id.tvTeacher, R2.id.rlChooseSchool, R2.id.tvSure})
    public void onClick(View view) {
        // Each role button sets the selection state and also the matching hint and label of the
        // campus card field, so the label names the number the chosen role needs.
        if (view.getId() == R.id.tvStudent) {
            selectStudentType();
            etCampusCard.setHint(R.string.learn_School_Student_number_hint);
            CampusCard.setText(R.string.learn_School_Student_number);
        } else if (view.getId() == R.id.tvTeacher) {
            selectTeacherType();
            etCampusCard.setHint(R.string.learn_School_Work_number_hint);
            CampusCard.setText(R.string.learn_School_Work_number);
        } else if (view.getId() == R.id.rlChooseSchool) {
            // Shows the school chooser popup on this activity. tvSchoolName, schoolId and
            // campusCardRequired change only in updateSchoolInfo.
            XPopup.Builder popupBuilder = new XPopup.Builder(this);
            popupBuilder.r(false).m(true).q(true);
            ChooseSchoolPopup chooseSchoolPopup = new ChooseSchoolPopup(this);
            popupBuilder.asCustom(chooseSchoolPopup);
            chooseSchoolPopup.show();
        } else if (view.getId() == R.id.tvSure) {
            // Without agreement nothing is sent from here. The privacy popup's OK handler checks
            // the box and calls submitRegister itself, so accepting there completes the submission
            // in one tap.
            if (!ckAgree.isChecked()) {
                showPrivacyPopup();
                return;
            }
            submitRegister();
        }
    }

    @Override
    public void onRegisterResult(boolean success, String status, String errorMsg, UserInfoBean userInfoBean) {
        // Restores the status bar first, whatever the outcome; submitRegister set it to full
        // screen before the request.
        resetStatusBar();
        if (success) {
            showToast(getResources().getString(R.string.learn_Register_success));
            // On success without user info, only the toast is shown and the screen stays open.
            // With user info, the session is stored and the app waits 2 * 1000L = 2000 ms before
            // opening the main page and finishing this activity.
            if (userInfoBean != null) {
                UserSessionUtils.storeUserInfo(userInfoBean, true);
                UmengPushHelper.onLaunch(this);
                //两秒后跳转到首页
                RxUtils.startTimer(2 * 1000L, new ApiSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        navigateByPath(RouteConstants.MAIN_PAGE_PATH);
                        finishActivity(false);
                    }

                });
            }
        } else {
            // On failure the server's errorMsg is shown; the status argument is not used here.
            showMessage(errorMsg);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Selects the student option, unselects the teacher option and sets userType to "0".
     * selectTeacherType does the reverse and sets "1", so exactly one option is selected at a
     * time.
     */
    private void selectStudentType() {
        tvStudent.setSelected(true);
        tvTeacher.setSelected(false);
        userType = "0";
    }

    private void selectTeacherType() {
        tvStudent.setSelected(false);
        tvTeacher.setSelected(true);
        userType = "1";
    }

    /**
     * Builds the agreement line from four string resources appended in order: plain tips_1, tips_2
     * as a link to the privacy policy, plain tips_3, then tips_4 as a link to the user agreement.
     * Each link opens the web page route with a title and a bundled asset URL.
     */
    private void setupAgreementText() {
        tvAgreement.setText(getString(R.string.learn_Login_tips_1));

        String privacyText = getString(R.string.learn_Login_tips_2);
        SpannableString privacySpannable = new SpannableString(privacyText);
        // The span runs from 0 to the text length, so the whole privacy phrase is the link.
        // SPAN_EXCLUSIVE_EXCLUSIVE stops text appended right after it from joining the link.
        privacySpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("webViewTitle", getResources().getString(R.string.learn_Privacy_policy));
                bundle.putString("webViewUrl", "file:///android_asset/PrivacyPolicy.html");
                openActivity(activityContext, RouteConstants.WEB_PAGE_PATH, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // super applies the default link color and underline; the color is then replaced
                // with the app green and the underline kept.
                ds.setColor(getResources().getColor(R.color.color_00C759));
            }
        }, 0, privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.append(privacySpannable);

        tvAgreement.append(getString(R.string.learn_Login_tips_3));

        String userAgreementText = getString(R.string.learn_Login_tips_4);
        SpannableString userAgreementSpannable = new SpannableString(userAgreementText);
        userAgreementSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("webViewTitle", getResources().getString(R.string.learn_User_service_agreement));
                bundle.putString("webViewUrl", "file:///android_asset/UserServiceAgreement.html");
                openActivity(activityContext, RouteConstants.WEB_PAGE_PATH, bundle);
            }


            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_00C759));
            }
        }, 0, userAgreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.append(userAgreementSpannable);

        // Without LinkMovementMethod the ClickableSpans would still be drawn, but taps on them
        // would not reach their onClick.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the privacy popup and wires its two buttons. Cancel clears the stored acceptance and
     * the checkbox; OK sets both and submits. The listeners are attached to the view returned by
     * show(), cast to PrivacyPolicyPopup.
     */
    private void showPrivacyPopup() {
        XPopup.Builder popupBuilder = new XPopup.Builder(this);
        popupBuilder.r(false).m(true)
                .k(false)
                .l(false)
                .q(true);
        PrivacyPolicyPopup privacyPolicyPopup = new PrivacyPolicyPopup(this);
        popupBuilder.asCustom(privacyPolicyPopup);
        PrivacyPolicyPopup popupView = (PrivacyPolicyPopup) privacyPolicyPopup.show();

        popupView.setOnCancelClickListener(new PrivacyPolicyPopup.OnCancelClickListener() {
            @Override
            public void onCancel() {
                PrivacyPrefs.setPrivacyPolicyAccepted(false);
                ckAgree.setChecked(false);
            }
        });
        popupView.setOnOkClickListener(new PrivacyPolicyPopup.OnOkClickListener() {
            @Override
            public void onOk() {
                PrivacyPrefs.setPrivacyPolicyAccepted(true);
                ckAgree.setChecked(true);
                // submitRegister still runs its field checks. For example, accepting with an empty
                // name only shows the name message.
                submitRegister();
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure: name, then the displayed
     * school name, then the campus card number when required. For example, userType "1" with an
     * empty number shows the work number hint. The status bar goes full screen only after all
     * checks pass, and only onRegisterResult restores it.
     */
    private void submitRegister() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            showMessage(getResources().getString(R.string.learn_Fill_real_name));
            return;
        }
        if (TextUtils.isEmpty(tvSchoolName.getText().toString().trim())) {
            showMessage(getResources().getString(R.string.learn_Input_school_name));
            return;
        }
        if (campusCardRequired && TextUtils.isEmpty(etCampusCard.getText().toString().trim())) {
            if ("0".equals(userType)) {
                showMessage(getString(R.string.learn_School_Student_number_hint));
            } else {
                showMessage(getString(R.string.learn_School_Work_number_hint));
            }
            return;
        }
        setFullScreenStatusBar();

        // The request map has a fixed clientType "APP_ANDROID", the trimmed name and the output of
        // RsaUtils.encryptData for the password. unionCode is added only when non-empty and card
        // only when required; otherwise the key is left out.
        Map<String, Object> params = new HashMap<>();
        params.put("mobilePhone", cellphone);
        params.put("password", RsaUtils.encryptData(password));
        params.put("schoolId", schoolId);
        params.put("userName", etName.getText().toString().trim());
        params.put("userType", userType);
        params.put("clientType", "APP_ANDROID");
        if (!TextUtils.isEmpty(unionCode)) {
            params.put("unionCode", unionCode);
        }
        if (campusCardRequired) {
            params.put("card", etCampusCard.getText().toString().trim());
        }

        // The presenter's answer comes back through onRegisterResult.
        presenter.register(RequestBodyUtils.toJsonBody(params));
    }

}
