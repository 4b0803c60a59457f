/*
 * Center dialog with one text field that serves two modes: creating a folder, prefilled with a
 * default name, or renaming a file, prefilled with the name minus its extension. The constructor
 * used sets the mode; onCreate fills the field, shows the clear button only while there is text,
 * and wires cancel and confirm. Confirm trims the input, rejects an empty result with a toast, and
 * otherwise reports the mode, diskId and the name with the split-off extension appended back.
 */
package com.pelnevel.android.teaching_res.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelnevel.android.ly_android_library.utils.BaseToastUtils;
import com.pelnevel.android.teaching_res.R;

/**
 * <p>
 * 新建文件夹
 * </p>
 */
public class TeachingResNewFolderPopup extends CenterPopupView {

  /**
   * These values are private yet reach the listener as its first argument, so callers compare
   * against the raw 0 or 1.
   */
  private static final int TYPE_NEW_FOLDER = 0;// 新建文件夹
  private static final int TYPE_RENAME = 1;// 重命名

  private int type = TYPE_NEW_FOLDER;// 弹框类型
  private String defaultName;// 默认名称，仅新建文件夹
  private String name;// 文件名称仅,重命名使用，用于显示回填
  /**
   * Filled only by checkFileSuffix in rename mode; in new-folder mode it stays empty, so confirm
   * appends nothing.
   */
  private String nameSuffix = "";// 后缀名，确认时拼接到名称后
  private String diskId;// 当前文件夹id，用于回调

  private OnFolderConfirmListener listener;// 确认回调

  private EditText etContent;
  private ImageView ivClear;

  public TeachingResNewFolderPopup(@NonNull Context context, String defaultName, OnFolderConfirmListener listener) {
    super(context);
    this.listener = listener;
    this.defaultName = defaultName;
  }

  /**
   * Rename mode: the extension is split off before onCreate shows the name; in new-folder mode
   * diskId stays null.
   */
  public TeachingResNewFolderPopup(@NonNull Context context, String name, String diskId, OnFolderConfirmListener listener) {
    super(context);
    this.listener = listener;
    this.name = checkFileSuffix(name);
    this.diskId = diskId;
    type = TYPE_RENAME;
  }

  /**
   * 取消
   *
   * @param v tvCancel
   */
  private void onCancelClick(View v) {
    dismiss();
  }

  /**
   * 确定
   *
   * @param v tvConfirm
   */
  private void onConfirmClick(View v) {
    // Trimming makes input of only spaces count as empty; in rename mode the saved suffix is
    // re-attached, so editing "notes" to "report" returns "report.pdf".
    String folder_name = etContent.getText().toString().trim();
    if (!folder_name.isEmpty()) {
      if (listener != null) listener.onFolderConfirmed(type, diskId, folder_name + nameSuffix);
      dismiss();
    } else {
      BaseToastUtils.showToastIfNotEmpty(getContext(), getContext().getString(R.string.learn_The_file_name_cannot_be_empty));
    }
  }

  /**
   * 检查文件后缀
   * 重命名的时候，去掉后缀名显示
   *
   * @param file_name 文件名
   * @return 去掉后缀名的文件名
   */
  private String checkFileSuffix(String file_name) {
    // With no dot, subIndex is -2, the first substring throws, and the catch returns the name
    // whole with an empty suffix.
    try {
      if (TextUtils.isEmpty(file_name)) return file_name;
      // Index of the last character before the final dot: for "notes.pdf", lastIndexOf gives 5,
      // subIndex is 4, the suffix becomes ".pdf" and the name "notes"; a leading dot as in ".txt"
      // gives -1, so nothing is split.
      int subIndex = file_name.lastIndexOf(".") - 1;
      if (subIndex != -1) {
        nameSuffix = file_name.substring(subIndex + 1);
        file_name = file_name.substring(0, subIndex + 1);
      }
    } catch (Exception e) {
    }
    return file_name;
  }

  /**
   * 清空
   *
   * @param view ivClear
   */
  private void onClearClick(View view) {
    // Setting empty text fires afterTextChanged, which hides the clear button again.
    etContent.setText("");
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.popup_teaching_res_new_folder;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    etContent = findViewById(R.id.etContent);
    ivClear = findViewById(R.id.ivClear);
    ivClear.setVisibility(View.GONE);
    findViewById(R.id.tvCancel).setOnClickListener(v -> onCancelClick(v));
    findViewById(R.id.tvConfirm).setOnClickListener(v -> onConfirmClick(v));

    // Added before the field is prefilled below, so the prefilled text also triggers
    // afterTextChanged and shows the clear button when it is non-empty.
    etContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // 有内容时显示清空按钮
        if (s.toString().length() > 0) ivClear.setVisibility(View.VISIBLE);
        else ivClear.setVisibility(View.GONE);
      }
    });

    if (type == TYPE_RENAME) {
      ((TextView) findViewById(R.id.tvTitle)).setText(getContext().getString(R.string.learn_rename));
      etContent.setText(name);
      // 光标移到末尾
      etContent.setSelection(etContent.getText().length());
    } else {
      etContent.setText(defaultName);
      // 光标移到末尾
      etContent.setSelection(etContent.getText().length());
    }

    ivClear.setOnClickListener(view -> onClearClick(view));
  }

  public interface OnFolderConfirmListener {
    void onFolderConfirmed(int type, String diskId, String name);
  }
}
