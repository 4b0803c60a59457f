/*
 * Drop-down offering sort by time or by name; tapping one reports "time" or "name" to the
 * listener, then closes the popup. The current choice passed in is shown disabled so it cannot be
 * picked again; any other value, including null or empty, leaves both options as the layout
 * defines them.
 */
package com.pelnevel.android.teaching_res.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.pelnevel.android.teaching_res.R;

/**
 * <p>
 * 排序
 * </p>
 */
public class TeachingResSortPopup extends PartShadowPopupView {

  private String selectType;// 选中的排序类型
  private OnSortSelectListener listener;// 选择回调

  public TeachingResSortPopup(@NonNull Context context, String selectType, OnSortSelectListener listener) {
    super(context);
    this.listener = listener;
    this.selectType = selectType;
  }

  /**
   * 时间排序
   *
   * @param viewById tvTime
   */
  private void onTimeClick(View viewById) {
    // The listener is optional; the popup closes either way.
    if (listener != null) listener.onSortSelected("time");
    dismiss();
  }

  /**
   * 名称排序
   *
   * @param viewById tvName
   */
  private void onNameClick(View viewById) {
    if (listener != null) listener.onSortSelected("name");
    dismiss();
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.popup_teaching_res_sort;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    View tvTime = findViewById(R.id.tvTime);
    View tvName = findViewById(R.id.tvName);
    if (!TextUtils.isEmpty(selectType)) {
      if (selectType.equals("time")) {
        tvTime.setEnabled(false);
        tvName.setEnabled(true);
      } else if (selectType.equals("name")) {
        tvName.setEnabled(false);
        tvTime.setEnabled(true);
      }
    }
    tvTime.setOnClickListener(v -> onTimeClick(v));
    tvName.setOnClickListener(v -> onNameClick(v));
  }

  public interface OnSortSelectListener {
    void onSortSelected(String type);
  }
}
