/*
 * Centered popup showing upload progress as a bar and a percent label. Its views are looked up in
 * onCreate, so setProcess may only be called after the popup has been created.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelnevel.android.base.R;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;

public class UploadFileProcessPopup extends CenterPopupView {
    private TextView tvPercent;
    private ProgressBar progressBar;

    public UploadFileProcessPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_upload_file_process;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //初始化界面
        progressBar = findViewById(R.id.progressBar);
        tvPercent = findViewById(R.id.tvPercent);
        //绑定事件
        setListener();

    }

    private void setListener() {

    }

    /**
     * 设置进度
     */
    public void setProcess(long now, long total) {
        // Both longs are cast to int, so sizes above Integer.MAX_VALUE wrap.
        progressBar.setMax((int) total);
        progressBar.setProgress((int) now);

        // Example: 512 of 2048 gives 0.25. A total of 0 gives NaN or Infinity, since this is
        // double division.
        double percent = (double) now / total;
        LogUtils.logError("百分比", "" + percent);
        tvPercent.setText(NumberFormatUtils.formatPercent(percent));
    }


}
