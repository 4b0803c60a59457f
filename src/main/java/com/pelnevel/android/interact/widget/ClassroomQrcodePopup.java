/*
 * Centered dialog that shows a classroom QR image and hands a bitmap snapshot of it to a callback
 * when the save button is tapped. The image is requested once in onCreate, from a URL built from
 * the current user id and this popup's uuid. Saving reads the ImageView's drawing cache at tap
 * time, so whatever has loaded by then is what gets captured.
 */
package com.pelnevel.android.interact.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;

/**
 * @description 课堂二维码弹框
 */
public class ClassroomQrcodePopup extends CenterPopupView {
    public interface SaveCallback{
        void save(Bitmap bitmap);
    }

    private ImageView ivQrcode;
    private TextView tvSave;
    private SaveCallback onSaveListener;
    //当前课堂的uuid
    private String uuid = "";

    public ClassroomQrcodePopup(@NonNull Context context,String uuid) {
        super(context);
        this.uuid = uuid;
    }

    /**
     * Joins the official_url string resource, the qrcode path and the query parameters in order,
     * giving base + "/v1/open/classroom/qrcode?userId=<id>&uuid=<uuid>&height=300&width=300"; the
     * user id and uuid are appended as given.
     */
    private String getQrcodeUrl(){
        StringBuffer sb = new StringBuffer();
        sb.append(BaseLibraryApplication.application.getString(R.string.official_url))
                .append("/v1/open/classroom/qrcode?")
                .append("userId=")
                .append(UserSessionUtils.getUserInfo().getUserId())
                .append("&uuid=").append(uuid)
                .append("&height=300&width=300");
        return sb.toString();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_classroom_qrcode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivQrcode = findViewById(R.id.ivQrcode);
        tvSave = findViewById(R.id.tvSave);
        ImageLoaderProxy.getInstance().loadImage(getContext(),getQrcodeUrl(),ivQrcode);
        tvSave.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if(onSaveListener != null){
                    ivQrcode.setDrawingCacheEnabled(true);
                    // Turning the cache on just before the read lets getDrawingCache render the
                    // view now. The result can be null; a null skips the copy and reaches save
                    // unchanged.
                    Bitmap imageBitmap = ivQrcode.getDrawingCache();
                    // The listener may use the picture later (after a permission request), and
                    // releasing the cache recycles its bitmap, so a copy is handed on.
                    if (imageBitmap != null) {
                        imageBitmap = imageBitmap.copy(imageBitmap.getConfig(), false);
                    }
                    ivQrcode.setDrawingCacheEnabled(false);
                    ivQrcode.destroyDrawingCache();
                    onSaveListener.save(imageBitmap);
                }
            }
        });
        // Leaves the cache off and empty after setup, so the first save tap builds it fresh from
        // the loaded image.
        ivQrcode.setDrawingCacheEnabled(false);
        ivQrcode.destroyDrawingCache();
    }

    public void setOnSaveListener(SaveCallback onSaveListener) {
        this.onSaveListener = onSaveListener;
    }
}
