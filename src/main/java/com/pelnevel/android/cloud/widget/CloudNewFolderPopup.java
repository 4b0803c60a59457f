/*
 * Shows a centered dialog with one text field that either names a new folder or renames an
 * existing item, and hands the result to a FolderConfirmListener. The three-argument constructor
 * sets create mode (type 0) with a prefilled name. The four-argument one sets rename mode (type
 * 1), keeps diskId and splits off the extension so only the base name is edited. onCreate wires
 * the buttons and a watcher that shows the clear icon while text is present, then fills the field.
 * On confirm a non-empty trimmed entry goes to the listener with the saved extension re-appended,
 * and the dialog closes.
 */
package com.pelnevel.android.cloud.widget;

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
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.ly_android_library.utils.BaseToastUtils;

public class CloudNewFolderPopup extends CenterPopupView {

    public interface FolderConfirmListener {
        void onFolderConfirmed(int type, String parentId, String name);
    }

    private EditText etContent;
    private ImageView ivClear;
    private FolderConfirmListener listener;
    private String defaultName;
    // 默认为新建文件夹类型(0 新建，1 重命名)
    private int type = 0;
    private String name;
    private String diskId;
    /**
     * Filled by checkFileSuffix during construction; the "" initializer runs before the
     * constructor body, so the split result is kept. It stays empty in create mode, so only the
     * typed text is reported.
     */
    private String nameSuffix = "";

    public CloudNewFolderPopup(@NonNull Context context, String defaultName, FolderConfirmListener listener) {
        super(context);
        this.listener = listener;
        this.defaultName = defaultName;
    }

    public CloudNewFolderPopup(@NonNull Context context, String name, String diskId, FolderConfirmListener listener) {
        super(context);
        this.listener = listener;
        this.name = checkFileSuffix(name);
        this.diskId = diskId;
        this.type = 1;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_cloud_new_folder;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        etContent = findViewById(R.id.etContent);
        ivClear = findViewById(R.id.ivClear);

        ivClear.setVisibility(GONE);
        findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tvConfirm).setOnClickListener(this::onConfirmClick);
        // Added before the field is prefilled below, so that setText already fires
        // afterTextChanged and shows the clear icon for a non-empty starting name.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();

                if (str.length() > 0) {
                    ivClear.setVisibility(VISIBLE);
                } else {
                    ivClear.setVisibility(GONE);
                }
            }
        });

        if (type == 1) {
            TextView tvTitle = findViewById(R.id.tvTitle);
            tvTitle.setText(getContext().getString(R.string.learn_rename));
            etContent.setText(name);
            etContent.setSelection(etContent.getText().length());
        } else {
            etContent.setText(defaultName);
            etContent.setSelection(etContent.getText().length());
        }

        ivClear.setOnClickListener(this::onClearClick);
    }

    private void onCancelClick(View v) {
        // 取消
        dismiss();
    }

    private void onClearClick(View v) {
        etContent.setText("");
    }

    private void onConfirmClick(View v) {
        // 完成
        String str = etContent.getText().toString().trim();

        if (!str.isEmpty()) {
            // parentId is diskId, which only the rename constructor sets; in create mode it stays
            // null.
            if (listener != null)
                listener.onFolderConfirmed(type, diskId, str+nameSuffix);

            dismiss();
        } else {
            // An empty or all-whitespace entry leaves the dialog open and only shows this toast.
            BaseToastUtils.showToastIfNotEmpty(getContext(), getContext().getString(R.string.learn_The_file_name_cannot_be_empty));
        }
    }

    // 拆分出扩展名，存入 nameSuffix，返回不含扩展名的文件名
    private String checkFileSuffix(String fileName) {
        try {
            if (!TextUtils.isEmpty(fileName)) {
                // For "report.pdf", lastIndexOf gives 6 and suffixIndex 5, so nameSuffix becomes
                // ".pdf" and the name "report". A leading dot gives -1 and the name is left whole.
                // A name with no dot ends in the catch block and is returned unchanged with an
                // empty suffix.
                int suffixIndex = fileName.lastIndexOf(".") - 1;

                if (suffixIndex != -1) {
                    nameSuffix = fileName.substring(suffixIndex+1);
                    fileName = fileName.substring(0, suffixIndex+1);
                }
            }
        } catch (Exception e) {

        }

        return fileName;
    }
}
