/*
 * Bottom popup built on XPopup's BottomPopupView. It shows a title and text given to the
 * constructor and lets the user save an image of the popup itself to the album. The constructor
 * only stores the strings. onCreate runs after the popup_share_file layout named by
 * getImplLayoutId has been inflated, then finds the views, fills them and wires the save button. A
 * save tap asks for storage permission first, then captures the popup's view and reports success,
 * failure or refusal with a toast.
 */
package com.pelnevel.android.share_file.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BottomPopupView;
import com.pelnevel.android.base.utils.ImageSaveUtils;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.BaseToastUtils;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.pelnevel.android.ly_android_library.utils.ToastUtils;
import com.pelnevel.android.share_file.R;
import com.tbruyelle.rxpermissions3.Permission;

public class ShareFilePopup extends BottomPopupView {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvSave;
    private TextView tvShareWeChat;

    /**
     * The text is kept in these fields until onCreate, because the text views don't exist yet
     * while the constructor runs.
     */
    private String title;
    private String content;


    public ShareFilePopup(@NonNull Context context,String title,String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share_file;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views can only be found here, once XPopup has inflated the layout.
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvSave = findViewById(R.id.tvSave);
        tvShareWeChat = findViewById(R.id.tvShareWeChat);

        tvTitle.setText(title);
        tvContent.setText(content);

        tvSave.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // getContext is cast to FragmentActivity here and to Activity below, so the popup
                // must be created with an activity context or the tap throws ClassCastException.
                // The storage permissions are merged into a single request.
                PermissionUtils.requestPermissionsDetailed((FragmentActivity) getContext(), PermissionUtils.mergePermissions(new String[][]{PermissionUtils.storagePermissions}),
                        new ApiSubscriber<Permission>() {
                            @Override
                            public void onSuccess(@NonNull Permission result) {
                                // Only a granted result leads to a capture; a refusal shows a
                                // toast and saves nothing.
                                if (result.granted) {
                                    // The popup's content view is captured, so the saved image is
                                    // what the popup currently shows.
                                    if (ImageSaveUtils.saveViewToAlbum(getPopupImplView(), (Activity) getContext())) {
                                        // The boolean returned by saveViewToAlbum chooses between
                                        // the success toast and the failure toast.
                                        ToastUtils.showPositiveToast(getContext(), getContext().getString(R.string.learn_Save_success));
                                    } else {
                                        ToastUtils.showNegativeToast(getContext(), getContext().getString(R.string.learn_Save_failed));
                                    }
                                } else {
                                    BaseToastUtils.showToastIfNotEmpty(getContext(), getContext().getString(R.string.learn_Permission_refuse_tips));
                                }
                            }
                        });
            }
        });
    }
}
