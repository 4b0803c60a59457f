/*
 * Shows a class's invite QR code and lets the user save it to the album as an image. The class
 * name, course name and invitation code come from intent extras. Only classId is required, and it
 * is used to request the code picture, which showInviteQrcode loads into ivQrcode. The save button
 * first requests storage permission. When it is granted, it builds an off-screen view and copies
 * the shown QR bitmap into it through ivQrcode's drawing cache, so saving depends on the picture
 * already being displayed.
 */
package com.pelnevel.android.class_manage.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.utils.ImageSaveUtils;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.class_manage.R2;
import com.pelnevel.android.class_manage.contract.QrcodeView;
import com.pelnevel.android.class_manage.presenter.QrcodePresenter;
import com.pelnevel.android.class_manage.bean.ClassQrcodeBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.tbruyelle.rxpermissions3.Permission;

/**
 * 描述：班级二维码
 */
@Route(path = RouteConstants.CLASS_DETAIL_PATH)
public class ClassQrcodeActivity extends LyLearnBaseMvpActivity<QrcodePresenter> implements QrcodeView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.ivQrcode)
    ImageView ivQrcode;
    @BindView(R2.id.tvCourseName)
    TextView tvCourseName;
    @BindView(R2.id.tvClassName)
    TextView tvClassName;
    @BindView(R2.id.tvQrcode)
    TextView tvQrcode;
    @BindView(R2.id.tvSave)
    TextView tvSave;
    /**
     * The text fields below may stay null when their extras are missing; initView shows them only
     * when non-empty.
     */
    private String classId = "";
    private String className;
    private String courseName;
    private String invitationCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_qrcode;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        className = intent.getStringExtra("className");
        courseName = intent.getStringExtra("courseName");
        invitationCode = intent.getStringExtra("invitationCode");
        classId = intent.getStringExtra("classId");
        // A missing or empty classId makes this return false. The other three extras are optional.
        return !TextUtils.isEmpty(classId);
    }

    @Override
    protected QrcodePresenter createPresenter() {
        return new QrcodePresenter(this);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Class_manage_class_qrcode));
        toolBar.setOnBackClickListener(this);
        if (!TextUtils.isEmpty(className)) {
            tvClassName.setText(className);
        }
        if (!TextUtils.isEmpty(courseName)) {
            tvCourseName.setText(courseName);
        }
        if (!TextUtils.isEmpty(invitationCode)) {
            tvQrcode.setText(getString(R.string.learn_Class_manage_invite_code) + "： " + invitationCode);
        }
        // Paired with resetStatusBar at the start of showInviteQrcode.
        setFullScreenStatusBar();
    }

    /**
     * Requests the code picture for classId, passing a fixed string as the first argument. The
     * result returns through showInviteQrcode.
     */
    @Override
    public void initData() {
        //获取二维码
        presenter.loadQrcode("YOUR_WECHAT_APP_ID", classId);
    }

    @Override
    public void initListener() {
        //保存二维码
        tvSave.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                //判断读写权限是否给予
                PermissionUtils.requestPermissionsDetailed(ClassQrcodeActivity.this,
                        PermissionUtils.mergePermissions(PermissionUtils.storagePermissions), new ApiSubscriber<Permission>() {
                            @Override
                            public void onSuccess(@NonNull Permission permission) {
                                // Only a granted permission leads to the screenshot. A denial
                                // shows a message and saves nothing.
                                if (permission.granted) {
                                    //保存截图
                                    setFullScreenStatusBar();
                                    saveScreenshot();
                                } else {
                                    showMessage(getString(R.string.learn_Class_manage_save_to_album_permission_failed));
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void showInviteQrcode(boolean success, String resultCode, String resultMsg, ClassQrcodeBean qrcodeBean) {
        resetStatusBar();
        // The picture is loaded into ivQrcode, and the saved image copies ivQrcode's drawing
        // cache. Saving before this load completes copies whatever ivQrcode shows at that moment.
        if (success) {
            //显示二维码
            ImageLoaderProxy.getInstance().loadImage(activityContext, qrcodeBean.pictureUrl, ivQrcode);
        } else {
            showMessage(resultMsg);
        }
    }

    /**
     * 保存截图
     */
    private void saveScreenshot() {

        //获取屏幕分辨率
        int width = DensityUtils.getScreenWidth(this);
        // The screen size sets the bounds of the off-screen view that becomes the saved image.
        int height = DensityUtils.getScreenHeight(this);

        // Inflated with no parent and never attached to a window, so drawQrcodeToView must measure
        // and lay it out by hand before it can be drawn.
        View view = LayoutInflater.from(this).inflate(R.layout.view_class_qrcode_screenshot, null);

        drawQrcodeToView(view, width, height);
    }

    /**
     * 测量并布局截图视图，填入内容后保存到相册
     */
    private void drawQrcodeToView(View view, int width, int height) {
        // The width is forced to the screen width, while the height may shrink to the content, up
        // to the screen height. For example, on a 1080×2340 screen the image is 1080 wide and at
        // most 2340 tall. The second layout call resizes the view to the measured size.
        view.layout(0, 0, width, height);
        int mMeasureWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int mMeasureHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        view.measure(mMeasureWidth, mMeasureHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        TextView tvCourse = view.findViewById(R.id.tvCourse);
        TextView tvClass = view.findViewById(R.id.tvClass);
        TextView tvQrCode = view.findViewById(R.id.tvQrCode);
        ImageView ivInvitationCode = view.findViewById(R.id.ivInvitationCode);

        tvCourse.setText(courseName);
        tvClass.setText(className);
        // nullToEmpty keeps a missing code from showing up as the text "null".
        tvQrCode.setText(getString(R.string.learn_Class_manage_invite_code) + "： " + StringUtils.nullToEmpty(invitationCode));

        // The cache has to be enabled before getDrawingCache can return a bitmap of the displayed
        // QR image.
        ivQrcode.setDrawingCacheEnabled(true);
        //获取Bitmap对象
        ivInvitationCode.setImageBitmap(ivQrcode.getDrawingCache());

        //保存到相册
        boolean result = ImageSaveUtils.saveViewToAlbum(view, this);

        // Paired with the setFullScreenStatusBar call made just before saveScreenshot.
        resetStatusBar();
        if (result) {
            showToast(getString(R.string.learn_Class_manage_save_to_album_success));
        } else {
            showMessage(getString(R.string.learn_Class_manage_save_to_album_default));
        }

        // The cache is turned off and destroyed only after saveViewToAlbum has drawn the copied
        // bitmap.
        ivQrcode.setDrawingCacheEnabled(false);
        ivQrcode.destroyDrawingCache();
    }
}
