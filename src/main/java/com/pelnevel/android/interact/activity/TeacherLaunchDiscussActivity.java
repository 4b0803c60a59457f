/*
 * Builds a screen where a teacher writes discussion text, attaches up to nine images and submits a
 * new discussion. Images come from the camera or the gallery once storage and camera permissions
 * are granted. Files over 2 MB are compressed with Luban before upload, and each uploaded file's
 * link is added to the grid adapter. The launch button joins those links with commas into a
 * request map and calls the presenter, which answers through onStringResult. On success with a
 * returned id, the screen opens the discussion detail two seconds later and closes. The uuid read
 * from the launching intent is used both in the request and in the detail navigation.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.pelnevel.android.base.adapter.BaseAddImageAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.BaseUploadUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.utils.MediaCaptureUtils;
import com.pelnevel.android.base.utils.FilePathUtils;
import com.pelnevel.android.base.utils.GalleryUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.widget.AddImagePopup;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.StringResultView;
import com.pelnevel.android.interact.presenter.ClassroomRecordPresenter;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.FileSizeUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.tbruyelle.rxpermissions3.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发起讨论
 */

@Route(path = RouteConstants.LAUNCH_DISCUSS)
public class TeacherLaunchDiscussActivity extends LyLearnBaseMvpActivity<ClassroomRecordPresenter> implements StringResultView{
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.etContent)
    EditText etContent;
    @BindView(R2.id.tvLaunchDiscuss)
    TextView tvLaunchDiscuss;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the links of uploaded images, and its list is what the launch button sends as the
     * comma-joined link field, so only files whose upload succeeded are submitted.
     */
    private BaseAddImageAdapter imageAdapter;
    /**
     * Set in takePhoto and read back in onActivityResult to find the captured image; when it is
     * null the camera result is ignored.
     */
    private Uri cameraImageUri;
    /**
     * Starts empty but is overwritten in checkIntent with the intent extra, which is null if the
     * extra is absent.
     */
    private String discussUuid="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_launch_discuss;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean checkIntent(Intent intent) {
        // The extra is stored without a check, and the method always returns true, so the screen
        // opens whether or not a uuid was passed.
        discussUuid = intent.getStringExtra("uuid");
        return true;
    }


    @Override
    public void onStringResult(boolean result, String desc, String data) {
        // Undoes the full-screen status bar that onSafeClick set before sending the request.
        resetStatusBar();
        if (result) {
            if (!TextUtils.isEmpty(data)) {
                showToast(ResourceUtils.getString2(R.string.learn_Interact_launch_success));
                // Waits 2000 ms after the success toast, then passes both the class uuid and the
                // returned discussion id to the detail screen; finish then removes this screen
                // from the back stack.
                RxUtils.startTimer(2000L, new ApiSubscriber<Long>() {
                    @Override
                    public void onSuccess(@NonNull Long result) {
                        Bundle args = new Bundle();
                        args.putString("uuid", discussUuid);
                        args.putString("discussId", data);
                        navigateByPathWithArgs(RouteConstants.DISCUSS_DETAIL, args);
                        finish();
                    }
                });
            } else {
                tvLaunchDiscuss.setClickable(true);
                showMessage(ResourceUtils.getString2(R.string.learn_Interact_launch_fail));
            }
        } else {
            tvLaunchDiscuss.setClickable(true);
            showMessage(desc);
        }
    }

    @Override
    public void initListener() {
        // Besides the throttling, the button is made unclickable before the request, so further
        // taps do nothing until onStringResult re-enables it on a failure.
        tvLaunchDiscuss.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                setFullScreenStatusBar();
                Map<String, Object> map = new HashMap<>();
                map.put("uuid", discussUuid);
                map.put("discussContent", etContent.getText().toString().trim()); //讨论内容
                // fileIds is always sent empty; images are sent only through the link field.
                map.put("fileIds", "");
                map.put("groupType", "0");
                // Example: uploaded links a and b become the link value "a,b"; with no images,
                // link is sent as an empty string.
                if (imageAdapter.getImages().size() > 0) {
                    List<String> imageList = new ArrayList<>();
                    imageList.addAll(imageAdapter.getImages());
                    map.put("link", TextUtils.join(",", imageList));
                } else {
                    map.put("link", "");
                }
                map.put("source", "0"); //来源
                map.put("type", "0");
                tvLaunchDiscuss.setClickable(false);
                presenter.createDiscuss(map);
            }
        });
    }

    @Override
    protected ClassroomRecordPresenter createPresenter() {
        return new ClassroomRecordPresenter(this);
    }


    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView).init();
        toolBar.setTitleText(getString(R.string.learn_discuss));
        toolBar.setOnBackClickListener(this);

        //初始化图片列表
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter's add callback starts the permission and picker flow, and setMaxCount caps
        // the grid at nine images; the list starts empty so getImages has a list to read when the
        // launch button is pressed.
        imageAdapter = new BaseAddImageAdapter(this, () -> onAddImageClick());
        imageAdapter.setMaxCount(9);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setImages(new ArrayList<>());
    }


    /**
     * 添加图片点击
     */
    private void onAddImageClick() {
        showImagePickerPopup();
    }

    /**
     * 显示图片选择弹窗
     */
    private void showImagePickerPopup() {
        // Requests storage and camera permissions together, and the picker popup opens only when
        // they are granted. If they are denied and the rationale flag is false (the user chose not
        // to be asked again), a dialog offers to open this app's system settings page. A plain
        // denial does nothing.
        PermissionUtils.requestPermissionsDetailed(this, PermissionUtils.mergePermissions(PermissionUtils.storagePermissions, PermissionUtils.cameraPermissions), new ApiSubscriber<Permission>() {
            @Override
            public void onSuccess(@NonNull Permission result) {
                if (result.granted) {
                    com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(TeacherLaunchDiscussActivity.this);
                    builder.r(Boolean.FALSE);
                    builder.m(true);
                    builder.q(true);
                    AddImagePopup addImagePopup = new AddImagePopup(TeacherLaunchDiscussActivity.this);
                    builder.g(addImagePopup);
                    // The camera and gallery listeners are attached to the instance returned by
                    // show, and each handler dismisses that popup first.
                    AddImagePopup popup = (AddImagePopup) addImagePopup.show();

                    popup.setOnCameraClickListener(() -> takePhoto(popup));
                    popup.setOnGalleryClickListener(() -> pickFromGallery(popup));
                } else if (!result.shouldShowRequestPermissionRationale) {
                    PopupUtils.showConfirmWithTitles(TeacherLaunchDiscussActivity.this, getString(com.pelnevel.android.base.R.string.learn_Apply_for_permission),
                            getString(com.pelnevel.android.base.R.string.learn_Apply_for_add_image), getString(com.pelnevel.android.base.R.string.base_cancel), getString(com.pelnevel.android.base.R.string.learn_go_to_set), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The settings intent points at this package's details page; a
                                    // failure to start it is caught and only printed.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            }
        });
    }

    private void takePhoto(AddImagePopup popup) {
        popup.dismiss();
        // The Uri returned here is the only link between starting the camera and handling its
        // result.
        cameraImageUri = MediaCaptureUtils.captureImage(this);
    }

    private void pickFromGallery(AddImagePopup popup) {
        popup.dismiss();
        // The request code 2001 must match the gallery check in onActivityResult.
        GalleryUtils.openImagePicker(this, 2001);
    }

    /**
     * 上传图片
     */
    private void uploadImage(String path) {
        // Uploads one path per call. Both callbacks are posted to the UI thread because they touch
        // the status bar and the adapter. The full-screen status bar set here stays until
        // onFilesUploaded or showUploadError resets it.
        List<String> filePaths = new ArrayList<>();
        filePaths.add(path);
        setFullScreenStatusBar();
        BaseUploadUtils.uploadFiles(filePaths, new BaseUploadUtils.FileInfosListener() {
            @Override
            public void onSuccess4(List<ServiceFileInfoBean> fileInfos) {
                runOnUiThread(() -> onFilesUploaded(fileInfos));
            }

            @Override
            public void onError(ApiException exception) {
                runOnUiThread(() -> showUploadError(exception));
            }
        });
    }


    /**
     * 文件上传完成
     */
    private void onFilesUploaded(List<ServiceFileInfoBean> fileInfos) {
        resetStatusBar();
        List<String> uploadedUrls = new ArrayList<>();
        // Collects the fileLink of every returned file, and addImages appends them after the
        // images already in the grid.
        for (ServiceFileInfoBean fileInfo : fileInfos) {
            uploadedUrls.add(fileInfo.fileLink);
        }
        imageAdapter.addImages(uploadedUrls);
    }

    /**
     * 显示上传错误
     */
    private void showUploadError(ApiException exception) {
        resetStatusBar();
        showMessage(exception.getMessage());
    }

    /**
     * 压缩图片
     */
    private void compressImage(String srcPath) {
        // Whatever the outcome, an upload follows: onSuccess uploads the compressed file, and
        // onError falls back to uploading the original srcPath.
        Luban.Builder builder = Luban.with(this);
        builder.load(srcPath);
        // Passes 100 to Luban as its size threshold, below which it leaves a file uncompressed.
        builder.ignoreBy(100);
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onSuccess(File file) {
                LogUtils.logVerbose("压缩图片", "使用鲁班IO模式压缩,压缩成功");
                LogUtils.logDebug("压缩后的文件大小", FileSizeUtils.getFileSize(file.getAbsolutePath(), FileSizeUtils.SIZETYPE_MB) + "");
                LogUtils.logDebug("压缩后的路径", file.getAbsolutePath());
                uploadImage(file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.logError("压缩图片", "使用鲁班IO模式压缩,压缩过程出现问题" + throwable.getMessage());
                // A failed compression uploads the original image.
                resetStatusBar();
                uploadImage(srcPath);
            }

            @Override
            public void onStart() {
                Log.d("压缩图片", "使用鲁班IO模式压缩,开始压缩");
            }
        });
        builder.launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 2001 && data != null && data.getData() != null) {
                // 相册返回
                String imagePath = FilePathUtils.getPathFromUri(this, data.getData());
                if (FileSizeUtils.getFileSize(imagePath, FileSizeUtils.SIZETYPE_MB) > 2.0) {
                    compressImage(imagePath);
                } else {
                    uploadImage(imagePath);
                }
            } else if (requestCode == 18) {
                // 相机返回
                if (cameraImageUri != null) {
                    String imagePath = FilePathUtils.getPathFromUri(this, cameraImageUri);
                    if (FileSizeUtils.getFileSize(imagePath, FileSizeUtils.SIZETYPE_MB) > 2.0) {
                        compressImage(imagePath);
                    } else {
                        uploadImage(imagePath);
                    }
                }
            }
        }
    }

}
