/*
 * Center confirmation dialog for a transfer or delete action: it shows the given text as its
 * title, optionally shows a checkbox, and on confirm reports the checkbox state to the listener
 * before closing. Cancel only closes the popup.
 */
package com.pelnevel.android.teaching_res.widget;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelnevel.android.teaching_res.R;

/**
 * <p>
 * 转移删除确认弹窗
 * </p>
 */
public class TeachingResTransferDelConfirmPopup extends CenterPopupView {

  private String content;
  private boolean isShowChecked;
  private OnDelConfirmListener listener;

  public TeachingResTransferDelConfirmPopup(@NonNull Context context, String content, boolean isShowChecked, OnDelConfirmListener listener) {
    super(context);
    this.content = content;
    this.isShowChecked = isShowChecked;
    this.listener = listener;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.popup_teaching_res_transfer_del_confirm;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    CheckBox checkBox = findViewById(R.id.cbDefault);
    ((TextView) findViewById(R.id.tvTitle)).setText(content);
    // Hiding the checkbox does not change what confirm does: it still reads and reports the hidden
    // checkbox's state.
    if (isShowChecked) checkBox.setVisibility(View.VISIBLE);
    else checkBox.setVisibility(View.GONE);
    findViewById(R.id.tvCancel).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    findViewById(R.id.tvConfirm).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The checkbox is captured from onCreate; the listener is optional and the popup closes
        // either way.
        if (listener != null) listener.onDelConfirmed(checkBox.isChecked());
        dismiss();
      }
    });
  }

  @Override
  protected void onShow() {
    super.onShow();
  }

  public interface OnDelConfirmListener {
    void onDelConfirmed(boolean isChecked);
  }
}
