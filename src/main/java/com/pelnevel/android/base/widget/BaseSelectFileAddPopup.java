/*
 * Bottom sheet where the user picks how to add a file; the choice is reported as a
 * BaseSelectFileAddType. The constructor's type decides in onCreate which rows are hidden. Each
 * row click maps its view id to one enum value, passes it to the listener and dismisses the popup.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.pelnevel.android.base.R;

public class BaseSelectFileAddPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Set only through the constructor; when it is null, clicks neither report a choice nor
     * dismiss the sheet.
     */
    private OnFileAddListener listener;

    public enum BaseSelectFileAddType {
        /**
         * 新建文件夹
         */
        NEW_FOLDER,
        /**
         * 添加云盘文件
         */
        CLOUD_DISK,
        /**
         * 添加教学资源
         */
        TEACHING_RES,
        /**
         * 添加图片
         */
        IMAGE,
        /**
         * 添加视频
         */
        VIDEO,
        /**
         * 添加任意文件
         */
        ALL;
    }

    private LinearLayout ll_line_1;
    private LinearLayout ll_line_2;
    private LinearLayout ll_middle_tips;
    private LinearLayout ll_new;
    private LinearLayout ll_cloud;
    private LinearLayout ll_res;
    private LinearLayout ll_photo;
    private LinearLayout ll_video;
    private LinearLayout ll_all_file;

    private ImageView ivNew;
    private ImageView ivCloud;
    private ImageView ivRes;

    private TextView tvTitle;
    private TextView tvNew;
    private TextView tvCloud;
    private TextView tvRes;

    /**
     * Layout variant: 0, 1, 2 and 3 each hide a different set of views, and any other value hides
     * none.
     */
    private int type = 0;

    public BaseSelectFileAddPopup(@NonNull Context context, int type, OnFileAddListener listener) {
        super(context);
        this.type = type;
        this.listener = listener;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_base_select_file_add;
    }

    @Override
    public void onClick(View v) {
        // Returning here also skips dismiss(), so without a listener the sheet stays open.
        if (listener == null) {
            return;
        }
        // Each row id maps to one enum value; a click from any other view reports nothing but
        // still dismisses.
        if (v.getId() == R.id.ll_new) {
            listener.onFileAddTypeSelected(BaseSelectFileAddType.NEW_FOLDER);
        } else if (v.getId() == R.id.ll_cloud) {
            listener.onFileAddTypeSelected(BaseSelectFileAddType.CLOUD_DISK);
        } else if (v.getId() == R.id.ll_res) {
            listener.onFileAddTypeSelected(BaseSelectFileAddType.TEACHING_RES);
        } else if (v.getId() == R.id.ll_photo) {
            listener.onFileAddTypeSelected(BaseSelectFileAddType.IMAGE);
        } else if (v.getId() == R.id.ll_video) {
            listener.onFileAddTypeSelected(BaseSelectFileAddType.VIDEO);
        } else if (v.getId() == R.id.ll_all_file) {
            listener.onFileAddTypeSelected(BaseSelectFileAddType.ALL);
        }
        dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ll_line_1 = findViewById(R.id.ll_line_1);
        ll_line_2 = findViewById(R.id.ll_line_2);
        ll_middle_tips = findViewById(R.id.ll_middle_tips);
        ll_new = findViewById(R.id.ll_new);
        ll_cloud = findViewById(R.id.ll_cloud);
        ll_res = findViewById(R.id.ll_res);
        ll_photo = findViewById(R.id.ll_photo);
        ll_video = findViewById(R.id.ll_video);
        ll_all_file = findViewById(R.id.ll_all_file);
        ivNew = findViewById(R.id.ivNew);
        ivCloud = findViewById(R.id.ivCloud);
        ivRes = findViewById(R.id.ivRes);
        tvNew = findViewById(R.id.tvNew);
        tvCloud = findViewById(R.id.tvCloud);
        tvRes = findViewById(R.id.tvRes);
        tvTitle = findViewById(R.id.tvTitle);

        // Example: type 0 hides the title, cloud and teaching rows. Type 1 hides the title and the
        // teaching row. Type 2 hides the title and the new-folder row. Type 3 keeps the title and
        // hides only ll_line_1 and ll_middle_tips.
        switch (type) {
            case 0:
                tvTitle.setVisibility(GONE);
                ll_cloud.setVisibility(GONE);
                ll_res.setVisibility(GONE);
                break;
            case 1:
                tvTitle.setVisibility(GONE);
                ll_res.setVisibility(GONE);
                break;
            case 2:
                tvTitle.setVisibility(GONE);
                ll_new.setVisibility(GONE);
                break;
            case 3:
                ll_line_1.setVisibility(GONE);
                ll_middle_tips.setVisibility(GONE);
                break;
        }

        // All six rows share this popup as their click listener, including rows hidden above,
        // which cannot be clicked while GONE.
        ll_new.setOnClickListener(this);
        ll_cloud.setOnClickListener(this);
        ll_res.setOnClickListener(this);
        ll_photo.setOnClickListener(this);
        ll_video.setOnClickListener(this);
        ll_all_file.setOnClickListener(this);
    }

    public interface OnFileAddListener {
        /**
         * 文件添加选择执行方法
         *
         * @param fileAddType
         */
        void onFileAddTypeSelected(BaseSelectFileAddType fileAddType);
    }


}
