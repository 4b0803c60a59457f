/*
 * Shows a partial-shadow dropdown with time and name sort options, passes the chosen key ("time"
 * or "name") to a SortListener and then closes. onCreate disables the option matching the current
 * selectType, and a disabled view gets no clicks, so the active sort can't be picked again.
 */
package com.pelnevel.android.cloud.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.pelnevel.android.cloud.R;

public class CloudSortPopup extends PartShadowPopupView {

    private SortListener listener;
    private String selectType;

    public CloudSortPopup(@NonNull Context context, String selectType, SortListener listener) {
        super(context);
        this.listener = listener;
        this.selectType = selectType;
    }

    public interface SortListener {
        void onSortSelected(String type);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_cloud_sort;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        View tvTime = findViewById(R.id.tvTime);
        View tvName = findViewById(R.id.tvName);
        // A null, empty or unrecognised selectType leaves both options as the layout set them.
        if (!TextUtils.isEmpty(selectType)) {
            if (selectType.equals("time")) {
                tvTime.setEnabled(false);
                tvName.setEnabled(true);
            } else if (selectType.equals("name")) {
                tvName.setEnabled(false);
                tvTime.setEnabled(true);
            }
        }
        tvTime.setOnClickListener(this::onTimeClick);
        tvName.setOnClickListener(this::onNameClick);
    }

    /**
     * Both handlers dismiss even when no listener is set.
     */
    private void onTimeClick(View v) {
        if (listener != null)
            listener.onSortSelected("time");

        dismiss();
    }

    private void onNameClick(View v) {
        if (listener != null)
            listener.onSortSelected("name");

        dismiss();
    }
}
