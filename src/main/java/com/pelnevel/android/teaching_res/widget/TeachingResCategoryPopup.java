/*
 * Shows a drop-down of resource categories; tapping one of six rows reports a display name and a
 * type key to the listener, then closes the popup. onCreate makes this object the click listener
 * of each row, and onClick maps the row id to the pair.
 */
package com.pelnevel.android.teaching_res.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.pelnevel.android.teaching_res.R;

/**
 * <p>
 * 全部品类
 * </p>
 */
public class TeachingResCategoryPopup extends PartShadowPopupView implements View.OnClickListener {

  private OnCategorySelectListener listener;// 选择回调
  /**
   * Both values start empty and are overwritten on each row click before the callback fires.
   */
  private String categoryName = "";// 品类名称，用于回调
  private String type = "";// 资源类型，用于回调

  public TeachingResCategoryPopup(@NonNull Context context, OnCategorySelectListener listener) {
    super(context);
    this.listener = listener;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.popup_teaching_res_all_category;
  }

  @Override
  public void onClick(View v) {
    // The all row reports an empty type, while the other five rows report a fixed key such as
    // "image" or "doc", each paired with a localized name from string resources.
    if (v.getId() == R.id.ll_all) {
      type = "";
      categoryName = getContext().getString(R.string.learn_All_categories);
    } else if (v.getId() == R.id.ll_image) {
      type = "image";
      categoryName = getContext().getString(R.string.learn_The_picture);
    } else if (v.getId() == R.id.ll_video) {
      type = "video";
      categoryName = getContext().getString(R.string.learn_video);
    } else if (v.getId() == R.id.ll_audio) {
      type = "audio";
      categoryName = getContext().getString(R.string.learn_audio);
    } else if (v.getId() == R.id.ll_document) {
      type = "doc";
      categoryName = getContext().getString(R.string.learn_The_document);
    } else if (v.getId() == R.id.ll_other) {
      type = "other";
      categoryName = getContext().getString(R.string.learn_other);
    }
    // The listener is optional; the popup closes after any row tap whether or not one was given.
    if (listener != null) listener.onCategorySelected(categoryName, type);
    dismiss();
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    findViewById(R.id.ll_all).setOnClickListener(this);
    findViewById(R.id.ll_image).setOnClickListener(this);
    findViewById(R.id.ll_video).setOnClickListener(this);
    findViewById(R.id.ll_audio).setOnClickListener(this);
    findViewById(R.id.ll_document).setOnClickListener(this);
    findViewById(R.id.ll_other).setOnClickListener(this);
  }

  public interface OnCategorySelectListener {
    void onCategorySelected(String categoryName, String type);
  }
}
