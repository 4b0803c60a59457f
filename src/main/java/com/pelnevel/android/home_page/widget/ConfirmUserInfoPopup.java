/*
 * Centered confirmation popup that shows a user name, school name and campus card value and
 * reports the user's choice through one two-method listener. The constructor only stores the three
 * strings, and onCreate writes them into the views after the layout from getImplLayoutId is
 * available. Cancel and confirm each call their own listener method when a listener is set.
 * Neither handler dismisses the popup, so the listener decides what happens next.
 */
package com.pelnevel.android.home_page.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

/**
 * 描述：确认用户信息弹层
 */
public class ConfirmUserInfoPopup extends CenterPopupView {

    /**
     * Held until onCreate applies them; null values display as empty text through
     * StringUtils.nullToEmpty.
     */
    private String userName, schoolName, campusCard;
    private OnConfirmListener onConfirmListener;
    public ConfirmUserInfoPopup(@NonNull Context context, String userName, String schoolName, String campusCard) {
        super(context);
        this.userName = userName;
        this.schoolName = schoolName;
        this.campusCard = campusCard;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_confirm_user_info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvUserName = findViewById(R.id.tvUserName);
        TextView tvSchoolName = findViewById(R.id.tvSchoolName);
        TextView tvCampusCard = findViewById(R.id.tvCampusCard);
        TextView tvCancel = findViewById(R.id.tvCancel);
        TextView tvConfirm = findViewById(R.id.tvConfirm);

        tvUserName.setText(StringUtils.nullToEmpty(userName));
        tvSchoolName.setText(StringUtils.nullToEmpty(schoolName));
        tvCampusCard.setText(StringUtils.nullToEmpty(campusCard));

        // Both buttons read the listener at click time, so with none set they do nothing.
        tvCancel.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if (onConfirmListener != null) {
                    onConfirmListener.onCancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
            }
        });

    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Implementers must handle both methods: onCancel fires from tvCancel and onConfirm from
     * tvConfirm.
     */
    public interface OnConfirmListener {
        void onCancel();

        void onConfirm();
    }
}
