/*
 * Runs an editing screen that edits either HTML in a RichEditor or plain text in an EditText,
 * chosen by the jumpType extra, together with a list of up to nine attachments. checkIntent fills
 * the fields that initView and initData then rely on, and initListener wires the image,
 * attachment, save and back controls. Images picked from the gallery or camera come back through
 * onActivityResult, are compressed when large, uploaded, and inserted into the editor by their
 * returned link. Local files are uploaded through uploadAttachment, picked resources arrive
 * through onEventBus, and an event with code 3003 replaces attachmentList. Saving, or confirming
 * on exit, posts the content and the attachment list as two event-bus events and then finishes.
 */
package com.pelnevel.android.base.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.R;
import com.pelnevel.android.base.R2;
import com.pelnevel.android.base.bean.AttachmentBean;
import com.pelnevel.android.base.bean.IntentFileResAddBean;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.BaseUploadUtils;
import com.pelnevel.android.base.utils.FilePathUtils;
import com.pelnevel.android.base.utils.GalleryUtils;
import com.pelnevel.android.base.utils.GsonUtils;
import com.pelnevel.android.base.utils.KeyboardUtils;
import com.pelnevel.android.base.utils.MediaCaptureUtils;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.widget.AddAttachmentPopup;
import com.pelnevel.android.base.widget.AddImagePopup;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.ContentHeightAdjuster;
import com.pelnevel.android.ly_android_library.utils.ContentUtils;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.FileSizeUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.BrandUtil;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.view.RichEditor;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.tbruyelle.rxpermissions3.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Registered under RouteConstants.RICH_TEXT_EDIT, so callers open it by path and pass the extras
 * read in checkIntent.
 */
@Route(path = RouteConstants.RICH_TEXT_EDIT)
public class RichTextActivity extends LyLearnBaseActivity {

    @BindView(R2.id.statusBarView)
    View statusBarView;

    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    //富文本编辑器控件
    @BindView(R2.id.richEditor)
    RichEditor richEditor;

    /**
     * Only "richText" and "editText" are handled. With any other value, initView sets up neither
     * editor and submitContent posts no events before finishing.
     */
    private String jumpType;

    /**
     * Starting HTML from the "richText" extra. It fills the editor and is also the baseline
     * confirmExit compares against to detect edits. It is null when the extra is absent, because
     * checkIntent overwrites the "" initializer.
     */
    private String richTextContent = "";

    /**
     * Set when the camera option is tapped. It is read back when the camera result arrives,
     * because the photo is taken from this Uri and not from the result Intent.
     */
    private Uri cameraImageUri;

    private String title="";//标题

    /**
     * Starting plain text from the "editText" extra. It is the baseline for change detection in
     * plain mode and may be null like richTextContent.
     */
    private String editTextContent = "";
    //初始化传进来的附件
    private List<AttachmentBean> intentAttachments = new ArrayList<>();

    @BindView(R2.id.etContent)
    EditText etContent;
    //添加图片
    @BindView(R2.id.addImage)
    ImageView addImage;
    //添加附件
    @BindView(R2.id.addAttachment)
    ImageView addAttachment;

    @BindView(R2.id.tvAttachmentCount)
    TextView tvAttachmentCount;

    /**
     * Created on the first granted tap of the attachment button and reused after that. Uploads and
     * picked resources only reach the attachment rows when it is non-null.
     */
    private AddAttachmentPopup addAttachmentPopup;
    /**
     * The attachments that get submitted. initData seeds it from intentAttachments, the 3003 event
     * replaces it, and the pickers cap it at nine entries.
     */
    private List<AttachmentBean> attachmentList = new ArrayList<>();

    /**
     * 是否是老师
     */
    private boolean isTeaching;

    /**
     * Used only in onRestart to readjust the content height.
     */
    private ContentHeightAdjuster attachmentHelper;
    /**
     * courseId and classId are only forwarded to the teaching-resource picker, as "parentId" and
     * "classId".
     */
    private String courseId = "";
    private String classId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rich_text;
    }

    /**
     * Reads every extra and always returns true. getStringExtra returns null for a missing key, so
     * these fields can be null. Later code guards them with TextUtils.isEmpty,
     * StringUtils.nullToEmpty or explicit null checks.
     */
    @Override
    public boolean checkIntent(Intent bundle) {
        jumpType = bundle.getStringExtra("jumpType");
        title = bundle.getStringExtra("title");
        editTextContent = bundle.getStringExtra("editText");
        courseId = bundle.getStringExtra("courseId");
        classId = bundle.getStringExtra("classId");
        richTextContent = bundle.getStringExtra("richText");
        isTeaching = bundle.getBooleanExtra("isTeaching", false);
        intentAttachments = (List<AttachmentBean>) bundle.getSerializableExtra("attachment");
        return true;
    }

    @Override
    public void initListener() {
        // Clicks pass through RxUtils.throttleClicks with a 300 ms window. The permission request
        // and the popup therefore start from the emitted click, not from a plain OnClickListener.
        RxUtils.throttleClicks(addImage, 300L, new ApiSubscriber<Unit>() {
            @Override
            public void onSuccess(@NonNull Unit unit) {

                // Storage and camera permissions are requested together. When the user denies but
                // the rationale may still be shown, neither branch runs, so nothing happens and
                // the next tap asks again.
                PermissionUtils.requestPermissionsDetailed(RichTextActivity.this, PermissionUtils.mergePermissions(PermissionUtils.storagePermissions, PermissionUtils.cameraPermissions), new ApiSubscriber<Permission>() {
                    @Override
                    public void onSuccess(Permission permissionResult) {
                        if (permissionResult.granted) {
                            //已经同意授予权限
                            XPopup.Builder popupBuilder = new XPopup.Builder(RichTextActivity.this);
                            popupBuilder.r(false);
                            popupBuilder.m(true);
                            popupBuilder.q(true);
                            // The popup is handed to the builder and then shown. The listeners are
                            // attached to the value show() returns, cast back to AddImagePopup.
                            AddImagePopup addImagePopup = new AddImagePopup(RichTextActivity.this);
                            popupBuilder.g(addImagePopup);
                            final AddImagePopup addImagePopup1 = (AddImagePopup) addImagePopup.show();
                            // The camera result is handled in onActivityResult under request code
                            // 18, which reads cameraImageUri saved here. The popup is dismissed
                            // right after the capture starts.
                            addImagePopup1.setOnCameraClickListener(new AddImagePopup.OnCameraClickListener() {
                                @Override
                                public void onClick() {
                                    //打开摄像头拍照
                                    cameraImageUri = MediaCaptureUtils.captureImage(RichTextActivity.this);
                                    LogUtils.logVerbose("拍照",cameraImageUri.getPath());
                                    addImagePopup1.dismiss();
                                }
                            });
                            // Gallery picks return under request code 59735, which must match the
                            // case in onActivityResult.
                            addImagePopup1.setOnGalleryClickListener(new AddImagePopup.OnGalleryClickListener() {
                                @Override
                                public void onClick() {
                                    //打开相册
                                    GalleryUtils.openImagePicker(RichTextActivity.this, 59735);
                                    addImagePopup1.dismiss();
                                }
                            });
                        } else if (!permissionResult.shouldShowRequestPermissionRationale) {
                            //拒绝且不再提示，引导用户去设置页授权
                            PopupUtils.showConfirmWithTitles(RichTextActivity.this, getString(R.string.learn_Apply_for_permission), getString(R.string.learn_Apply_for_add_image), getString(R.string.base_cancel), getString(R.string.learn_go_to_set), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Builds a package: Uri from getPackageName() to open this
                                    // app's system details page. Any exception from startActivity
                                    // is only printed, so the dialog simply closes.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    try {
                                        //引导用户至设置页手动授权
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
        });
        //添加附件
        RxUtils.throttleClicks(addAttachment, 300L, new ApiSubscriber<Unit>() {
            @Override
            public void onSuccess(@NonNull Unit unit) {
                // Attachments need only storage permission. Unlike the image button, a denial here
                // shows no prompt to open settings.
                PermissionUtils.requestPermissionsDetailed(RichTextActivity.this, PermissionUtils.mergePermissions(PermissionUtils.storagePermissions), new ApiSubscriber<Permission>() {
                    @Override
                    public void onSuccess(Permission permissionResult) {
                        if (permissionResult.granted) {
                            // The popup is built once with the current attachmentList and
                            // isTeaching. Later granted taps reshow the same instance, and the
                            // three click listeners below are set again on every granted tap.
                            if (addAttachmentPopup == null) {

                                XPopup.Builder popupBuilder = new XPopup.Builder(RichTextActivity.this);
                                popupBuilder.r(false);
                                popupBuilder.m(false);
                                popupBuilder.l(true);
                                popupBuilder.k(true);
                                popupBuilder.q(false);
                                BasePopupView popupView = new AddAttachmentPopup(RichTextActivity.this, attachmentList, isTeaching);
                                popupBuilder.g(popupView);
                                addAttachmentPopup = (AddAttachmentPopup) popupView.show();

                            } else {
                                addAttachmentPopup.show();
                            }

                            //选择云盘资源
                            addAttachmentPopup.setOnCloudResClickListener(new AddAttachmentPopup.OnCloudResClickListener() {
                                @Override
                                public void onClick() {
                                    // The picker may select only the free slots. For example, with
                                    // 6 attachments select_max_count is 9 - 6 = 3, and at 9 the
                                    // picker is not opened and a message is shown instead.
                                    if (attachmentList.size() < 9) {
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("isIntentAdd", true);
                                        bundle.putBoolean("can_select_folder", false);
                                        bundle.putInt("select_max_count", 9 - attachmentList.size());
                                        // No result is read here. Picked resources are only added
                                        // when onEventBus receives code 2007 or 2008.
                                        navigateByPathWithArgs(RouteConstants.CLOUD_RES_SELECT, bundle);
                                    } else {
                                        showMessage(getString(R.string.learn_Max_file_count));
                                    }
                                }
                            });
                            //选择本地资源
                            addAttachmentPopup.setOnLocalResClickListener(new AddAttachmentPopup.OnLocalResClickListener() {
                                @Override
                                public void onClick() {
                                    if (attachmentList.size() < 9) {
                                        // Local files return under request code 59736. That case
                                        // reads a single Uri, so one file is added per pick.
                                        GalleryUtils.openFilePicker(RichTextActivity.this, 59736);
                                    } else {
                                        showMessage(getString(R.string.learn_Max_file_count));
                                    }
                                }
                            });
                            //选择教学资源
                            addAttachmentPopup.setOnTeachingResClickListener(new AddAttachmentPopup.OnTeachingResClickListener() {
                                @Override
                                public void onClick() {
                                    if (attachmentList.size() < 9) {
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("isIntentAdd", true);
                                        // Teaching resources are scoped by courseId, passed as
                                        // "parentId", and by classId. The same nine-slot rule
                                        // applies.
                                        bundle.putString("parentId", courseId);
                                        bundle.putString("classId", classId);
                                        bundle.putBoolean("can_select_folder", false);
                                        bundle.putInt("select_max_count", 9 - attachmentList.size());
                                        navigateByPathWithArgs(RouteConstants.TEACHING_RES_SELECT, bundle);
                                    } else {
                                        showMessage(getString(R.string.learn_Max_file_count));
                                    }
                                }
                            });

                        }
                    }
                });
            }
        });

        // The toolbar's right text acts as the save button.
        toolBar.getRightTextView().setOnClickListener(this::submitContent);
        //监听富文本编辑器设置内容变化
        if ("richText".equals(jumpType)) {
            richEditor.setOnTextChangeListener(this::updateSubmitButton);
        } else if ("editText".equals(jumpType)) {
            etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Uses the untrimmed text, and treats a null or empty attachmentList as having
                    // no attachments.
                    if (TextUtils.isEmpty(s) && (attachmentList == null || attachmentList.isEmpty())) {
                        toolBar.getRightTextView().setBackground(getResources().getDrawable(R.drawable.shape_25radiu_3000c759));
                    } else {
                        toolBar.getRightTextView().setBackground(getResources().getDrawable(R.drawable.shape_25radiu_00c759));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        // The back icon and the system back button both go through confirmExit.
        toolBar.getBackImageView().setOnClickListener(this::onBackClick);
        //监听图片点击
        richEditor.setImageClickListener(new RichEditor.ImageClickListener() {
            @Override
            public void onImageClick(String url) {
                FileOpenUtils.openFileInDir(RichTextActivity.this, StringUtils.nullToEmpty(url), "image", "");
                //复原 edittext
                richEditor.setInputEnabled(true);
            }
        });
    }

    @Override
    public void initView() {

        // Built here so it exists before onRestart can call it.
        attachmentHelper = new ContentHeightAdjuster(this);

        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        toolBar.setOnBackClickListener(this);
        // The right text is padded 30 px horizontally and 5 px vertically so its background
        // drawable shows as a button.
        toolBar.setRightText(getString(R.string.learn_Edit_save), 14.0F);
        toolBar.getRightTextView().setTextColor(getResources().getColor(R.color.color_FFFFFF));
        toolBar.getRightTextView().setPadding(30,5,30,5);
        toolBar.setTitleText(StringUtils.nullToEmpty(title));

        //设置富文本编辑器属性

        if ("richText".equals(jumpType)) {

            richEditor.setVisibility(View.VISIBLE);
            etContent.setVisibility(View.GONE);
            addImage.setVisibility(View.VISIBLE);

            richEditor.setEditorFontSize(18);
            richEditor.setEditorFontColor(getResources().getColor(R.color.color_2D2D4D));
            richEditor.setEditorBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
            richEditor.setPadding(10, 10, 10, 10);
            // The editor takes focus, but when preset HTML exists, focus is cleared again after
            // loading it. Focus therefore stays only when the editor starts empty.
            richEditor.focusEditor();

            if (!TextUtils.isEmpty(richTextContent)) {
                richEditor.setHtml(richTextContent);
                richEditor.clearFocusEditor();
            }

            // The first button state comes from the intent values (richTextContent and
            // intentAttachments), not from attachmentList.
            if (TextUtils.isEmpty(richTextContent) && (intentAttachments == null || intentAttachments.isEmpty())) {
                toolBar.getRightTextView().setBackground(getResources().getDrawable(R.drawable.shape_25radiu_3000c759));
            } else {
                toolBar.getRightTextView().setBackground(getResources().getDrawable(R.drawable.shape_25radiu_00c759));
            }
        } else if ("editText".equals(jumpType)) {
            richEditor.setVisibility(View.GONE);
            etContent.setVisibility(View.VISIBLE);
            addImage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(editTextContent)) {
                etContent.setText(editTextContent);
                // Places the cursor after the preset text.
                etContent.setSelection(editTextContent.length());
            }
            // Same rule as rich mode, using editTextContent as the starting content.
            if (TextUtils.isEmpty(editTextContent) && (intentAttachments == null || intentAttachments.isEmpty())) {
                toolBar.getRightTextView().setBackground(getResources().getDrawable(R.drawable.shape_25radiu_3000c759));
            } else {
                toolBar.getRightTextView().setBackground(getResources().getDrawable(R.drawable.shape_25radiu_00c759));
            }
        }
    }


    /**
     * 提交内容和附件
     */
    private void submitContent(View view) {
        // Three gates run in order: there must be something to submit, no attachment may still be
        // uploading, and only then are the events posted. Rich mode checks the HTML through
        // ContentUtils.isEmpty and plain mode checks the trimmed text. In both modes, attachments
        // alone are enough.
        if ("richText".equals(jumpType)) {
            if (ContentUtils.isEmpty(richEditor.getHtml()) && attachmentList.isEmpty()) {
                showMessage(getString(R.string.learn_Edit_input_content_or_add_attachment));
                return;
            }
        } else if ("editText".equals(jumpType)) {
            if (TextUtils.isEmpty(etContent.getText().toString().trim()) && attachmentList.isEmpty()) {
                showMessage(getString(R.string.learn_Edit_input_content_or_add_attachment));
                return;
            }
        }
        //判断附件是否都上传完毕
        for (AttachmentBean a : attachmentList) {
            // Status 1 is listed as "uploading" in the comment in uploadAttachment. Submission
            // stops at the first such attachment, and the popup is reopened so its progress is
            // visible.
            if (1 == a.uploadStatus) {
                showMessage(getString(R.string.learn_wait_attachment));
                if (addAttachmentPopup != null) {
                    addAttachmentPopup.show();
                }
                return;
            }
        }
        // Content is posted before attachments. Rich mode uses codes 3001 and 3004, plain mode
        // 3005 and 3006, matching the pair confirmExit posts when saving. The attachment event
        // carries the attachmentList reference itself.
        if ("richText".equals(jumpType)) {
            EventBusUtils.postEvent(3001, richEditor.getHtml());
            EventBusUtils.postEvent(3004, attachmentList);
        } else if ("editText".equals(jumpType)) {
            EventBusUtils.postEvent(3005, etContent.getText().toString().trim());
            EventBusUtils.postEvent(3006, attachmentList);
        }
        // The events go out immediately. Hiding the keyboard and finishing wait until the 300 ms
        // timer emits.
        RxUtils.startTimer(300L, new ApiSubscriber<Long>() {
            @Override
            public void onSuccess(@NonNull Long aLong) {
                KeyboardUtils.hideKeyboardFromActivity(RichTextActivity.this);
                finish();
            }
        });
    }


    /**
     * 更新提交按钮的背景颜色
     */
    private void updateSubmitButton(String text) {
        // Shares the emptiness rule with the TextWatcher and onEventBus. Here the text comes from
        // the editor's change callback and is checked with ContentUtils.isEmpty.
        if (ContentUtils.isEmpty(text) && (attachmentList == null || attachmentList.isEmpty())) {
            toolBar.getRightTextView().setBackground(getResources().getDrawable(R.drawable.shape_25radiu_3000c759));
        } else {
            toolBar.getRightTextView().setBackground(getResources().getDrawable(R.drawable.shape_25radiu_00c759));
        }
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        confirmExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {

        // Cancelled pickers and camera captures are ignored. The super call below runs for every
        // result that does not return early.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                // data.getData() can be null, and uploadPickedImage returns at once for a null
                // Uri.
                case 59735:
                    //打开相册图片返回
                    uploadPickedImage(data.getData());
                    break;
                // Camera results come back under code 18. The photo is read from cameraImageUri,
                // saved in the camera listener's onClick, not from data.
                case 18:
                    //拍照返回
                    LogUtils.logVerbose("拍照", cameraImageUri.getPath());
                    uploadPickedImage(cameraImageUri);
                    break;
                // Files are uploaded as attachments, not inserted into the editor. A missing Uri
                // returns before anything else.
                case 59736:
                    //添加本地附件
                    if (data.getData() == null) {
                        return;
                    }
                    uploadAttachment(FilePathUtils.getPathFromUri(this, data.getData()));
                    break;
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadPickedImage(Uri pickedUri) {
        // setFullScreenStatusBar is called before the work starts. Each finished path calls
        // resetStatusBar: uploadImage on success or error, and compressAndUpload on failure.
        if (pickedUri == null) {
            return;
        }
        setFullScreenStatusBar();
        String realFilePath = FilePathUtils.getPathFromUri(RichTextActivity.this, pickedUri);
        // Files over 2 MB are compressed first. For example, a 3.5 MB photo goes through Luban,
        // while a 1.2 MB photo is uploaded as is.
        if (FileSizeUtils.getFileSize(realFilePath, FileSizeUtils.SIZETYPE_MB) > 2.0) {
            //较大的图片需要先压缩
            compressAndUpload(realFilePath);
        } else {
            //直接上传图片
            uploadImage(realFilePath);
        }
    }

    private void compressAndUpload(final String realFilePath) {
        Luban.Builder compressBuilder = Luban.with(this);
        compressBuilder.load(realFilePath);
        // Luban leaves files under 100 KB uncompressed. Images reaching here are above 2 MB, so
        // they are always compressed.
        compressBuilder.ignoreBy(100);
        //调用压缩的方法 异步操作
        compressBuilder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                Log.d("压缩图片", "使用鲁班IO模式压缩,开始压缩");
            }

            // The compressed copy is uploaded, not the original.
            @Override
            public void onSuccess(File compressFile) {
                LogUtils.logDebug("压缩图片", "使用鲁班IO模式压缩,压缩成功");
                LogUtils.logVerbose("压缩后的文件大小", "" + FileSizeUtils.getFileSize(compressFile.getAbsolutePath(), FileSizeUtils.SIZETYPE_MB));
                LogUtils.logVerbose("压缩后的路径", compressFile.getAbsolutePath());
                uploadImage(compressFile.getAbsolutePath());
            }

            // A failed compression falls back to uploading the original file. resetStatusBar runs
            // here and again when that upload ends.
            @Override
            public void onError(Throwable e) {
                LogUtils.logError("压缩图片", "使用鲁班IO模式压缩,压缩过程出现问题" + e.getMessage());
                resetStatusBar();
                uploadImage(realFilePath);
            }
        });
        // Compression runs asynchronously, so this method returns before any upload starts.
        compressBuilder.launch();
    }

    /**
     * 真正插入图片   使用网络图片
     */
    private void insertNetworkImage(String networkUrl) {
        // Glide downloads the uploaded image only to learn its pixel size. The screen size is only
        // logged.
        final int screenWidth = DensityUtils.getScreenWidth(this);
        final int screenHeight = DensityUtils.getScreenHeight(this);
        Glide.with(this).asBitmap().load(networkUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                LogUtils.logVerbose("屏幕真实宽", "" + screenWidth);
                LogUtils.logVerbose("屏幕真实高", "" + screenHeight);
                LogUtils.logVerbose("网络图片真实宽", "" + resource.getWidth());
                LogUtils.logVerbose("网络图片真实高", "" + resource.getHeight());
                //RichEditor获取焦点
                richEditor.focusEditor();

                // Both sides must be small for the image to be inserted at its own size. For
                // example, 200x300 is inserted as 200x300, while 200x400 or 300x100 is inserted
                // without a size.
                if (resource.getWidth() < 240 && resource.getHeight() < 320) {
                    //小图按原始宽高插入
                    RichTextActivity.this.runOnUiThread(() -> richEditor.insertImage(networkUrl, "dachshund", resource.getWidth(), resource.getHeight()));

                } else {
                    //大图不指定宽高插入
                    RichTextActivity.this.runOnUiThread(() -> {
                        richEditor.insertImage(networkUrl, "dachshund");
                    });
                }
            }

            // The bitmap is not kept after insertion, so there is nothing to release here.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * 确认是否退出
     */
    private void confirmExit() {
        // Collects attachments whose status is still 1, meaning uploading.
        List<AttachmentBean> haveFileUploadingList = new ArrayList<>();
        for (AttachmentBean attachmentBean : attachmentList) {
            if (1 == attachmentBean.uploadStatus) {
                haveFileUploadingList.add(attachmentBean);
            }
        }
        // While anything is uploading, only the confirm action leaves the page. It marks those
        // beans as failed and finishes without posting anything, so unsaved edits are dropped.
        if (!haveFileUploadingList.isEmpty()) {
            PopupUtils.showConfirm(RichTextActivity.this, RichTextActivity.this.getString(R.string.learn_Have_file_is_upload), "", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    //将正在上传的文件标记为上传失败
                    for (AttachmentBean attachmentBean1 : haveFileUploadingList) {
                        // These are the same objects held in attachmentList, so the status change
                        // is visible to anything else holding that list.
                        attachmentBean1.uploadStatus = AttachmentBean.UPLOAD_FAIL;
                    }
                    finish();
                }
            }).show();
            return;
        }

        // Attachment changes are detected by comparing Gson JSON. Any difference in order, count
        // or field values counts as an edit; for example, removing one of two starting attachments
        // produces different JSON. A null starting list is treated as an empty list.
        String initAttachmentJson = GsonUtils.toJson(intentAttachments == null ? new ArrayList<AttachmentBean>() : intentAttachments);
        String currentAttachmentJson = GsonUtils.toJson(attachmentList);
        String currentContent = "";
        String intentContent = "";
        if ("richText".equals(jumpType)) {
            intentContent = richTextContent;
            // Empty-looking HTML is normalised to "". Together with nullToEmpty on the baseline,
            // an untouched empty editor matches a null or empty starting value.
            currentContent = ContentUtils.isEmpty(richEditor.getHtml()) ? "" : richEditor.getHtml();
        } else if ("editText".equals(jumpType)) {
            intentContent = editTextContent;
            currentContent = etContent.getText().toString().trim();
        }
        // With no change, the page finishes at once, without a dialog or any events.
        if (currentAttachmentJson.equals(initAttachmentJson) && StringUtils.nullToEmpty(intentContent).equals(currentContent)) {
            finish();
        } else {
            // The OnConfirmListener posts the same event pairs as submitContent and finishes. The
            // second listener's onCancel finishes without posting. Both paths skip the upload
            // check, because it already passed above.
            PopupUtils.showConfirmWithAction(RichTextActivity.this, RichTextActivity.this.getString(R.string.learn_Is_save_edit), "", RichTextActivity.this.getString(R.string.learn_Give_up), RichTextActivity.this.getString(R.string.learn_Save), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    //保存后退出页面，需要将内容发送给上一个页面进行显示

                    if ("richText".equals(jumpType)) {
                        EventBusUtils.postEvent(3001, richEditor.getHtml());
                        EventBusUtils.postEvent(3004, attachmentList);
                    } else if ("editText".equals(jumpType)) {
                        EventBusUtils.postEvent(3005, etContent.getText().toString().trim());
                        EventBusUtils.postEvent(3006, attachmentList);
                    }
                    finish();
                }
            }, new com.lxj.xpopup.c.a() {
                @Override
                public void onCancel() {
                    finish();
                }
            }).show();
        }
    }


    @Override
    protected void onDestroy() {
        // The popup was built with this activity as its context, so it is dismissed before the
        // activity is destroyed.
        if (addAttachmentPopup != null) {
            addAttachmentPopup.dismiss();
        }
        super.onDestroy();

    }

    /**
     * 上传附件
     */
    private void uploadAttachment(String path) {
        // FilePathUtils may not resolve a path, and an empty one is ignored.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        //构造数据
        final List<AttachmentBean> attachmentBeans = new ArrayList<>();
        // The id is a local key taken from the current time. replaceData and setUploadFail use it
        // to find this row before the server's file info exists.
        final AttachmentBean currentAttachmentBean = new AttachmentBean();
        currentAttachmentBean.name = file.getName();
        currentAttachmentBean.isNeedUpload = true;
        currentAttachmentBean.id = System.currentTimeMillis() + "";
        BaseUploadUtils.upload(path, new BaseUploadUtils.ChunkUploadListener() {
            @Override
            public void onStart(String uploadTag, Map<String, Object> extraParams) {

                // Records the uploadTag that onProgress uses to match rows, then hands the bean to
                // the popup only. attachmentList is not touched here.
                currentAttachmentBean.uploadTag = uploadTag;
                //默认 添加附件的时候，是上传中   uploadStatus  1上传中  2上传成功  3上传失败
                currentAttachmentBean.uploadStatus = AttachmentBean.UPLOADING;
                attachmentBeans.add(currentAttachmentBean);
                if (addAttachmentPopup != null) {
                    addAttachmentPopup.addData(attachmentBeans);
                }
            }

            @Override
            public void onProgress(String uploadTag, Map<String, Object> extraParams, final long complete, final long total) {
                // Progress is matched to rows by uploadTag. complete and total are written on the
                // UI thread, then the popup refreshes.
                if (addAttachmentPopup.getDataList() == null || addAttachmentPopup.getDataList().isEmpty()) {
                    return;
                }
                for (AttachmentBean bean : addAttachmentPopup.getDataList()) {
                    if (uploadTag.equals(bean.uploadTag)) {
                        RichTextActivity.this.runOnUiThread(() -> {
                            bean.complete = complete;
                            bean.target = total;
                            if (addAttachmentPopup != null) {
                                addAttachmentPopup.refreshData();
                            }
                        });
                    }
                }
            }

            @Override
            public void onSuccess2(String uploadTag, Map<String, Object> extraParams, final ServiceFileInfoBean serviceFileInfoBean) {
                LogUtils.logJson("后台返回的数据", serviceFileInfoBean);
                RichTextActivity.this.runOnUiThread(() -> {
                    if (serviceFileInfoBean != null && addAttachmentPopup != null) {
                        addAttachmentPopup.replaceData(currentAttachmentBean.id, serviceFileInfoBean);
                    }
                });

            }

            // On failure only the row's status is changed, through the popup. No message is shown.
            @Override
            public void onError(String uploadTag, Map<String, Object> extraParams, final ApiException e) {
                RichTextActivity.this.runOnUiThread(() -> {
                    if (addAttachmentPopup != null) {
                        addAttachmentPopup.setUploadFail(currentAttachmentBean.id);
                    }
                });
            }
        });
    }


    /**
     * 上传图片
     */
    private void uploadImage(String path) {
        // Image uploads show no progress. Success inserts the returned fileLink into the editor,
        // and an error shows its message; both paths reset the status bar.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        BaseUploadUtils.upload(path, new BaseUploadUtils.ChunkUploadListener() {
            @Override
            public void onStart(String uploadTag, Map<String, Object> extraParams) {

            }

            @Override
            public void onProgress(String uploadTag, Map<String, Object> extraParams, long complete, long total) {

            }

            @Override
            public void onSuccess2(String uploadTag, Map<String, Object> extraParams, ServiceFileInfoBean serviceFileInfoBean) {
                resetStatusBar();
                if (serviceFileInfoBean != null) {
                    insertNetworkImage(serviceFileInfoBean.fileLink);
                }
            }

            @Override
            public void onError(String uploadTag, Map<String, Object> extraParams, ApiException e) {
                resetStatusBar();
                showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void onEventBus(EventBusBean msg) {
        // The base class handles the event first. Only codes 2007, 2008 and 3003 are handled here.
        super.onEventBus(msg);
        switch (msg.getCode()) {

            case 2007://多选模式，网络资源、教学资源
            case 2008:

                // Picked resources already exist on the server, so each one becomes an
                // AttachmentBean marked UPLOAD_SUCCESS that needs no upload. They are added only
                // when the popup exists, so selections arriving before it is built are dropped.
                List<AttachmentBean> attachmentBeanList = new ArrayList<>();
                IntentFileResAddBean serviceFileInfoBeans = ((IntentFileResAddBean) msg.getData());
                if (serviceFileInfoBeans != null && serviceFileInfoBeans.intentBeans != null) {
                    if (addAttachmentPopup != null) {
                        for (IntentFileResAddBean.IntentBean bean : serviceFileInfoBeans.intentBeans) {
                            AttachmentBean attachmentBean = new AttachmentBean();
                            attachmentBean.name = bean.name;
                            if (bean.fileInfo != null) {
                                attachmentBean.fileLink = bean.fileInfo.fileLink;
                                attachmentBean.fileSize = bean.fileInfo.fileSize;
                                attachmentBean.mimeType = bean.fileInfo.mimeType;
                                attachmentBean.id = bean.fileInfo.fileId;
                            } else {
                                attachmentBean.id = "";
                                attachmentBean.fileLink = "";
                                attachmentBean.fileSize = 0L;
                                attachmentBean.mimeType = "*/*";
                            }
                            //已有资源无需上传，直接标记为上传成功
                            attachmentBean.isNeedUpload = false;
                            attachmentBean.uploadStatus = AttachmentBean.UPLOAD_SUCCESS;
                            attachmentBeanList.add(attachmentBean);

                        }
                        addAttachmentPopup.addData(attachmentBeanList);
                        LogUtils.logJson("云盘资源", serviceFileInfoBeans);
                    }
                }

                // Updates the button from the rich editor's HTML and the current attachmentList.
                // attachmentList itself is not changed by this event.
                if (ContentUtils.isEmpty(richEditor.getHtml()) && (attachmentList == null || attachmentList.isEmpty())) {
                    toolBar.getRightTextView().setBackground(getResources().getDrawable(R.drawable.shape_25radiu_3000c759));
                } else {
                    toolBar.getRightTextView().setBackground(getResources().getDrawable(R.drawable.shape_25radiu_00c759));
                }
                break;
            case 3003:
                //附件列表变化
                attachmentList = (List<AttachmentBean>) msg.getData();
                if (attachmentList == null || attachmentList.isEmpty()) {
                    tvAttachmentCount.setVisibility(View.GONE);
                } else {
                    tvAttachmentCount.setVisibility(View.VISIBLE);
                    tvAttachmentCount.setText("" + attachmentList.size());
                }

                // Uses the mode's own emptiness check: raw EditText text in plain mode, and the
                // editor HTML through ContentUtils.isEmpty otherwise.
                if (("editText".equals(jumpType) ? TextUtils.isEmpty(etContent.getText()) : ContentUtils.isEmpty(richEditor.getHtml())) && (attachmentList == null || attachmentList.isEmpty())) {
                    toolBar.getRightTextView().setBackground(getResources().getDrawable(R.drawable.shape_25radiu_3000c759));
                } else {
                    toolBar.getRightTextView().setBackground(getResources().getDrawable(R.drawable.shape_25radiu_00c759));
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //按需重新调整内容高度
        if (BrandUtil.isHuawei()) {
            attachmentHelper.adjustContentHeight(this);
        }
    }

    @Override
    public void initData() {
        //初始化传进来的附件
        if (intentAttachments != null && !intentAttachments.isEmpty()) {
            // The entries are copied into attachmentList, which stays a separate list. confirmExit
            // can therefore compare the current attachments against the untouched
            // intentAttachments.
            attachmentList.addAll(intentAttachments);
            tvAttachmentCount.setVisibility(View.VISIBLE);
            tvAttachmentCount.setText("" + intentAttachments.size());
        } else {
            tvAttachmentCount.setVisibility(View.GONE);
        }
    }
}
