/*
 * Shows a centered consent dialog whose tip text is built from five pieces: an intro, a tappable
 * privacy-policy link, a joining phrase, a tappable user-agreement link and a closing text. Each
 * link opens the in-app web page route with a title and a bundled asset file. The OK and Cancel
 * buttons are throttled and forward to listeners that the caller sets before the user taps.
 * onCreate must bind the views before initAgreement and setListener use them.
 */
package com.pelnevel.android.ly_learn_app.login.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.RouteUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_learn_app.R;

import kotlin.Unit;

/***
 *
 * @description: 展示用户政策
 ***/
public class PrivacyPolicyPopup extends CenterPopupView {

    private Context mContext;

    private TextView tvTip;
    private TextView tvCancel;
    private TextView tvOk;
    private TextView tvTitle;

    /**
     * Both listeners are read at click time, so the setters may be called any time before the user
     * taps.
     */
    private OnCancelClickListener onCancelClickListener;
    private OnOkClickListener onOkClickListener;

    public PrivacyPolicyPopup(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_privacy_policy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTip = findViewById(R.id.tvTip);
        tvCancel = findViewById(R.id.tvCancel);
        tvOk = findViewById(R.id.tvOk);
        tvTitle = findViewById(R.id.tvTitle);

        initAgreement();
        setListener();
    }

    private void initAgreement() {
        // setText replaces whatever the layout held, and the appends that follow add the remaining
        // pieces in reading order.
        tvTip.setText(ResourceUtils.getString2(R.string.learn_Privacy_policy_content1));
        String text = ResourceUtils.getString2(R.string.learn_Login_tips_2);
        SpannableString spanText = new SpannableString(text);
        // The span covers the whole link string from 0 to its length, so any tap on that text
        // opens the privacy policy.
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("webViewTitle", ResourceUtils.getString2(R.string.learn_Privacy_policy));
                bundle.putString("webViewUrl", "file:///android_asset/PrivacyPolicy.html");
                // The bundle keys webViewTitle and webViewUrl are what the route receives; the URL
                // points into the app's assets folder.
                RouteUtils.navigateWithBundle(RouteConstants.WEB_PAGE_PATH, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies ClickableSpan's default link style, such as the underline, and the
                // next line then replaces the link color with the app green.
                super.updateDrawState(ds);
                ds.setColor(ResourceUtils.getColor2(R.color.color_00C759));
            }
        }, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // append keeps the spans of a SpannableString, so the link stays clickable inside the
        // combined text.
        tvTip.append(spanText);


        tvTip.append(ResourceUtils.getString2(R.string.learn_Login_tips_3));

        text = ResourceUtils.getString2(R.string.learn_Login_tips_4);
        spanText = new SpannableString(text);
        // Same span setup as the privacy link, but it opens the user service agreement asset.
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("webViewTitle", ResourceUtils.getString2(R.string.learn_User_service_agreement));
                bundle.putString("webViewUrl", "file:///android_asset/UserServiceAgreement.html");
                RouteUtils.navigateWithBundle(RouteConstants.WEB_PAGE_PATH, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResourceUtils.getColor2(R.color.color_00C759));
            }
        }, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.append(spanText);
        tvTip.append(ResourceUtils.getString2(R.string.learn_Privacy_policy_content2));

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links would not respond.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setListener() {
        // Taps within 1000 ms of a handled tap are dropped, so a double tap cannot call onOk
        // twice.
        RxUtils.throttleClicks(tvOk, 1000L, new ApiSubscriber<Unit>() {
            @Override
            public void onSuccess(@NonNull Unit unit) {
                // With no listener set, the tap does nothing and the dialog stays open; dismiss
                // runs only after the callback.
                if (onOkClickListener != null) {
                    onOkClickListener.onOk();
                    dismiss();
                }
            }
        });

        RxUtils.throttleClicks(tvCancel, 1000L, new ApiSubscriber<Unit>() {
            @Override
            public void onSuccess(@NonNull Unit unit) {
                // Same rule as OK: without a cancel listener the dialog cannot be closed through
                // this button.
                if (onCancelClickListener != null) {
                    onCancelClickListener.onCancel();
                    dismiss();
                }
            }
        });
    }


    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

    public interface OnCancelClickListener {
        void onCancel();
    }

    public interface OnOkClickListener {
        void onOk();
    }
}
