/*
 * Shows one classroom discussion to a student and lets them submit a text answer with up to three
 * uploaded pictures. The intent must carry a non-empty discussId; initData asks the presenter for
 * the detail, and onStudentDiscussDetailLoaded passes it to bindDiscussDetail, which picks the
 * visible panels from the discussion and student status strings. Adding a picture goes through a
 * permission check, a camera-or-gallery popup, onActivityResult, compression when over 2 MB,
 * upload, and finally answerPicAdapter. Submitting posts content, discussId, uuid and comma-joined
 * links, and a successful result reloads the detail. Socket messages delivered through onEventBus
 * reload the detail or show a prompt when they concern this discussion.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.pelnevel.android.base.adapter.BaseAddImageAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.utils.BaseUploadUtils;
import com.pelnevel.android.base.utils.FilePathUtils;
import com.pelnevel.android.base.utils.GalleryUtils;
import com.pelnevel.android.base.utils.MediaCaptureUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.WebSocketMsgHandler;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.AddImagePopup;
import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.StudentDiscussView;
import com.pelnevel.android.interact.adapter.StudentDiscussPicAdapter;
import com.pelnevel.android.interact.presenter.StudentDiscussPresenter;
import com.pelnevel.android.interact.bean.StudentDiscussDetailBean;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.FileSizeUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.tbruyelle.rxpermissions3.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Route(path = RouteConstants.CLASSROOM_DISCUSS)
public class StudentDiscussActivity extends LyLearnBaseMvpActivity<StudentDiscussPresenter> implements StudentDiscussView {
    //<editor-fold desc="成员变量">

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.remindView)
    StompMessageRemindView remindView;
    @BindView(R2.id.viewTop)
    View viewTop;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.tvState)
    TextView tvState;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.rvTitlePics)
    RecyclerView rvTitlePics;
    @BindView(R2.id.viewMiddle)
    View viewMiddle;
    @BindView(R2.id.tvScore)
    TextView tvScore;
    @BindView(R2.id.etAnswer)
    EditText etAnswer;
    @BindView(R2.id.rvAnswerPic)
    RecyclerView rvAnswerPic;
    @BindView(R2.id.ll_answer)
    LinearLayout llAnswer;
    @BindView(R2.id.tvMyAnswer)
    TextView tvMyAnswer;
    @BindView(R2.id.rvMyAnswerPic)
    RecyclerView rvMyAnswerPic;
    @BindView(R2.id.ll_my_answer)
    LinearLayout llMyAnswer;
    @BindView(R2.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R2.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R2.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R2.id.ll_title)
    LinearLayout llTitle;

    /**
     * Copied from discussEntity.uuid on each successful bind; stays null until then, so onEventBus
     * ignores every socket event before the first detail arrives. It is also sent as "uuid" on
     * submit.
     */
    private String discussUuid;
    /**
     * Read from the intent in checkIntent and used as the key for loading, submitting, the
     * post-submit event and matching socket messages.
     */
    private String discussId;

    /**
     * Last detail that passed bindDiscussDetail's null checks; onEventBus reads its status strings
     * to decide how to react, and it is null before the first load.
     */
    private StudentDiscussDetailBean discussDetail;

    /**
     * Created only in bindDiscussDetail's open-and-not-submitted branch and recreated on every
     * such bind; it stays null in every other state, which is why the submit click returns early
     * on null.
     */
    private BaseAddImageAdapter answerPicAdapter;

    /**
     * Set when the camera is launched and read back in onActivityResult for request code 18; it is
     * not cleared after use.
     */
    private Uri cameraUri;

    //</editor-fold>

    //<editor-fold desc="Activity重写方法">

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_discuss;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Returns true only for a non-null, non-empty extra, so a missing or "" discussId fails
        // the check.
        discussId = intent.getStringExtra("discussId");
        return !TextUtils.isEmpty(discussId);
    }

    @Override
    public void initListener() {
        // The throttled listener keeps rapid taps from sending the same answer more than once.
        tvSubmit.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (answerPicAdapter == null) {
                    return;
                }
                String answer = etAnswer.getText().toString().trim();
                // An answer of only spaces trims to "", so "   " with no pictures shows the prompt
                // and sends nothing; pictures alone are enough to submit.
                if (TextUtils.isEmpty(answer) && answerPicAdapter.getImages().size() == 0) {
                    showMessage(getString(R.string.learn_Please_submit_your_answer_after_submission));
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                // Content is always sent, as an empty string when only pictures are given.
                params.put("content", answer);
                params.put("discussId", discussId);
                params.put("uuid", discussUuid);
                // "link" is added only when pictures exist; two uploaded links a and b become
                // "a,b".
                if (answerPicAdapter.getImages().size() > 0) {
                    List<String> images = new ArrayList<>();
                    // Copies the adapter's list so the joined value comes from a separate list.
                    images.addAll(answerPicAdapter.getImages());
                    params.put("link", TextUtils.join(",", images));
                }
                // Full-screen status bar stays on while the request runs; onDiscussResult calls
                // resetStatusBar first on both success and failure.
                setFullScreenStatusBar();
                presenter.submitStudentBody(RequestBodyUtils.toJsonBody(params));
            }
        });
    }

    @Override
    protected StudentDiscussPresenter createPresenter() {
        return new StudentDiscussPresenter(this);
    }

    @Override
    public void onStudentDiscussDetailLoaded(boolean success, String msg, StudentDiscussDetailBean discussDetailBean) {
        // Undoes the setFullScreenStatusBar from initData; it also runs after the socket-driven
        // reloads, which never set it.
        resetStatusBar();
        if (success) {
            bindDiscussDetail(discussDetailBean);
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onDiscussResult(boolean success, String msg) {
        resetStatusBar();
        if (success) {
            // Announces the submission with event code 8008 and the discussId to other bus
            // listeners, then initData reloads so the page rebinds into the submitted state.
            EventBusUtils.postEvent(8008, discussId);
            initData();
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void initView() {
        // Sizes statusBarView to the system status bar through the base class's immersionBar.
        immersionBar.statusBarView(statusBarView).init();
        toolBar.setTitleText(getString(R.string.learn_discuss));
        toolBar.setOnBackClickListener(this);
        // Content stays hidden and the bottom submit bar gone until bindDiscussDetail reveals
        // them, so no empty layout flashes before the first load.
        scrollView.setVisibility(View.INVISIBLE);
        rlBottom.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Turns the full-screen status bar on before the request; onStudentDiscussDetailLoaded
        // resets it.
        setFullScreenStatusBar();
        loadDiscussDetail();
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Every condition must hold: event code 121217 with data, this page on top, a bound
        // discussion whose uuid equals the socket client's uuid, and
        // WebSocketClient.isLoggedInUser() false.
        if (event.getCode() == 121217 && event.getData() != null && this == BaseLibraryApplication.application.getTopActivity() && discussUuid != null && discussUuid.equals(WebSocketClient.getUuid()) && !WebSocketClient.isLoggedInUser()) {
            BaseWebSocketMsgBean msgBean = (BaseWebSocketMsgBean) event.getData();
            // Finish, cancel and score messages count only when their data.discussId equals this
            // page's discussId; other types fall through to the remind and class-finish branches.
            if (("DISCUSS_FINISH".equals(msgBean.type) || "DISCUSS_CANCEL".equals(msgBean.type) || "DISCUSS_SCORE".equals(msgBean.type)) && discussId.equals(msgBean.data.discussId)) {
                if ("DISCUSS_SCORE".equals(msgBean.type)) {
                    // A score message reloads only when the discussion has already ended ("1");
                    // otherwise it is ignored.
                    if (discussDetail != null && discussDetail.discussEntity != null && "1".equals(discussDetail.discussEntity.status)) {
                        // 只刷新详情页
                        loadDiscussDetail();
                    }
                } else if ("DISCUSS_CANCEL".equals(msgBean.type)) {
                    // A cancel message shows a blocking confirm dialog, and confirming calls
                    // refreshDetailWithLoading.
                    PopupUtils.showConfirmFull(activityContext, "", activityContext.getString(R.string.learn_Students_are_prompted_to_discuss_tips1), "", activityContext.getString(R.string.learn_I_know_the), false, () -> {
                        refreshDetailWithLoading();
                    }, null, true);
                } else if ("DISCUSS_FINISH".equals(msgBean.type) && discussDetail != null && "0".equals(discussDetail.discussEntity.status) && "0".equals(discussDetail.discussStudentEntity.status)) {
                    // DISCUSS_FINISH
                    PopupUtils.showConfirmFull(activityContext, "", activityContext.getString(R.string.learn_The_teacher_has_finished_the_discussion), "", activityContext.getString(R.string.learn_I_know_the), false, () -> {
                        // 刷新数据
                        refreshOnFinish();
                    }, null, true);
                } else {
                    // 只刷新详情页
                    loadDiscussDetail();
                }
            } else if (remindView.remindMessageType().contains(msgBean.type)) {
                // 提醒类消息直接显示
                remindView.showMessage(this, msgBean);
            } else if ("CLASS_FINISH".equals(msgBean.type)) {
                // Class-finish messages open the shared teacher prompt dialog.
                WebSocketMsgHandler.showTeacherPromptDialog(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the socket when coming back to the page disconnected, so discussion events keep
        // arriving.
        if (!WebSocketClient.getInstance().isConnected()) {
            WebSocketClient.getInstance().restart();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and captures return another result code and are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // 1001 matches the request code passed to GalleryUtils.openImagePicker.
            if (requestCode == 1001 && data != null && data.getData() != null) {
                // 处理相册选择的图片
                String imagePath = FilePathUtils.getPathFromUri(this, data.getData());
                // Files over 2 MB are compressed first, so 3.5 MB goes to compressImage and 1.8 MB
                // is uploaded directly; both end in uploadImage.
                if (FileSizeUtils.getFileSize(imagePath, FileSizeUtils.SIZETYPE_MB) > 2) {
                    compressImage(imagePath);
                } else {
                    uploadImage(imagePath);
                }
            } else if (requestCode == 18 && cameraUri != null) {
                // 处理拍照的图片
                String imagePath = FilePathUtils.getPathFromUri(this, cameraUri);
                if (FileSizeUtils.getFileSize(imagePath, FileSizeUtils.SIZETYPE_MB) > 2) {
                    compressImage(imagePath);
                } else {
                    uploadImage(imagePath);
                }
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="内部方法">

    private void bindDiscussDetail(StudentDiscussDetailBean discussDetailBean) {
        // Any missing part leaves the earlier state and views untouched, including the fields set
        // below.
        if (discussDetailBean == null || discussDetailBean.discussEntity == null || discussDetailBean.discussStudentEntity == null) {
            return;
        }
        this.discussDetail = discussDetailBean;
        // Updating the uuid here is what makes onEventBus start accepting socket messages for this
        // discussion.
        discussUuid = discussDetailBean.discussEntity.uuid;
        // Hidden first and shown again only in the open-and-not-submitted branch, so a reload
        // after submitting removes the submit bar.
        rlBottom.setVisibility(View.GONE);
        // Badge choice: ended shows "ended" in grey, open with a submitted answer shows
        // "submitted", and an open discussion without an answer hides the badge and shows viewTop.
        if ("1".equals(discussDetailBean.discussEntity.status)) {
            // 1：已结束
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(getString(R.string.learn_Has_ended));
            tvState.setTextColor(getResources().getColor(R.color.color_89899C));
            tvState.setBackgroundResource(R.drawable.bg_yijieshu);
            viewTop.setVisibility(View.GONE);
        } else if ("0".equals(discussDetailBean.discussEntity.status) && "1".equals(discussDetailBean.discussStudentEntity.status)) {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(getString(R.string.learn_Has_been_submitted));
            tvState.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            tvState.setBackgroundResource(R.drawable.bg_jinxingzhong);
            viewTop.setVisibility(View.GONE);
        } else {
            tvState.setVisibility(View.GONE);
            viewTop.setVisibility(View.VISIBLE);
        }
        // Reset on every bind; only the marked branch below makes the score visible again.
        tvScore.setVisibility(View.GONE);
        // An empty or "0" student status both count as not submitted, and only an open discussion
        // ("0") gets the answer form.
        if ("0".equals(discussDetailBean.discussEntity.status) && (TextUtils.isEmpty(discussDetailBean.discussStudentEntity.status) || "0".equals(discussDetailBean.discussStudentEntity.status))) {
            // 状态：未结束   未提交
            llAnswer.setVisibility(View.VISIBLE);
            llMyAnswer.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.GONE);
            rlBottom.setVisibility(View.VISIBLE);

            // Builds a fresh three-column adapter on every bind, so pictures added before a reload
            // are dropped and the list starts empty with a cap of three.
            rvAnswerPic.setLayoutManager(new GridLayoutManager(this, 3));
            // The adapter's add action opens the permission check and picture popup.
            answerPicAdapter = new BaseAddImageAdapter(this, () -> showAddImagePopup());
            answerPicAdapter.setMaxCount(3);
            rvAnswerPic.setAdapter(answerPicAdapter);

            List<String> images = new ArrayList<>();
            answerPicAdapter.setImages(images);
        } else if ("1".equals(discussDetailBean.discussEntity.status) && (TextUtils.isEmpty(discussDetailBean.discussStudentEntity.status) || "0".equals(discussDetailBean.discussStudentEntity.status))) {
            // 状态：已结束   未提交
            llAnswer.setVisibility(View.GONE);
            llMyAnswer.setVisibility(View.GONE);
            // An ended discussion without an answer shows only the empty state.
            rlEmpty.setVisibility(View.VISIBLE);
        } else if ("1".equals(discussDetailBean.discussStudentEntity.status)) {
            //状态：已结束 -  已提交
            //状态：未结束 - 已提交
            llAnswer.setVisibility(View.GONE);
            llMyAnswer.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            // 1:是 0:否
            if ("1".equals(discussDetailBean.discussStudentEntity.isMarked)) {
                tvScore.setVisibility(View.VISIBLE);
                // Shows the formatted point value followed by the localized score word.
                tvScore.setText(NumberFormatUtils.formatNumber(discussDetailBean.discussStudentEntity.point) + getString(R.string.learn_score));
            }
            tvMyAnswer.setText(discussDetailBean.discussStudentEntity.content);
            // The submitted pictures are a comma-separated string; "a,b,c" becomes three grid
            // cells, and an empty link leaves the grid as the layout had it.
            if (!TextUtils.isEmpty(discussDetailBean.discussStudentEntity.link)) {
                rvMyAnswerPic.setVisibility(View.VISIBLE);
                rvMyAnswerPic.setLayoutManager(new GridLayoutManager(this, 3));
                StudentDiscussPicAdapter adapter = new StudentDiscussPicAdapter();
                rvMyAnswerPic.setAdapter(adapter);
                // Arrays.asList gives a fixed-size list backed by the split array.
                List<String> linkArray = Arrays.asList(discussDetailBean.discussStudentEntity.link.split(","));
                adapter.setList(linkArray);
            }
        } else {
            // Any other student status hides all three answer panels.
            llAnswer.setVisibility(View.GONE);
            llMyAnswer.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.GONE);
        }
        // The title block is hidden only when both text and pictures are empty.
        if (TextUtils.isEmpty(discussDetailBean.discussEntity.content) && TextUtils.isEmpty(discussDetailBean.discussEntity.link)) {
            llTitle.setVisibility(View.GONE);
        } else {
            llTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(discussDetailBean.discussEntity.content);
            // Pictures are hidden first so a reload whose link became empty does not keep the old
            // grid.
            rvTitlePics.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(discussDetailBean.discussEntity.link)) {
                rvTitlePics.setVisibility(View.VISIBLE);
                rvTitlePics.setLayoutManager(new GridLayoutManager(this, 3));
                StudentDiscussPicAdapter adapter = new StudentDiscussPicAdapter();
                rvTitlePics.setAdapter(adapter);
                // Same comma splitting as the answer pictures, so "x,y" becomes two cells.
                List<String> linkArray = Arrays.asList(discussDetailBean.discussEntity.link.split(","));
                adapter.setList(linkArray);
            }
        }

        // Reveals the content hidden in initView, once binding has finished.
        scrollView.setVisibility(View.VISIBLE);
    }

    private void loadDiscussDetail() {
        // Unlike initData, this does not turn on the full-screen status bar; the socket handlers
        // use it for quiet reloads.
        presenter.loadStudentDiscussDetail(discussId);
    }

    private void refreshDetailWithLoading() {
        // Delegates to finishActivity with false.
        finishActivity(false);
    }

    private void refreshOnFinish() {
        initData();
    }

    private void showAddImagePopup() {
        // 检查必要权限
        checkPermissionAndPickImage();
    }

    public void checkPermissionAndPickImage() {
        // Storage and camera permissions are requested together before either source is offered.
        PermissionUtils.requestPermissionsDetailed(this, PermissionUtils.mergePermissions(PermissionUtils.storagePermissions, PermissionUtils.cameraPermissions), new ApiSubscriber<Permission>() {
            @Override
            public void onSuccess(@NonNull Permission result) {
                // On a grant, the popup is shown and its camera and gallery listeners are
                // attached.
                if (result.granted) {
                    XPopup.Builder builder = new XPopup.Builder(StudentDiscussActivity.this);
                    builder.r(Boolean.FALSE).m(true).q(true);
                    AddImagePopup popup = new AddImagePopup(StudentDiscussActivity.this);
                    builder.g(popup);
                    // show() returns the popup, cast back to AddImagePopup; the copy below is
                    // needed because the lambdas may only capture an effectively final variable
                    // and popup is reassigned.
                    popup = (AddImagePopup) popup.show();
                    AddImagePopup finalPopup = popup;
                    popup.setOnCameraClickListener(() -> captureImageFromCamera(finalPopup));
                    popup.setOnGalleryClickListener(() -> pickImageFromGallery(finalPopup));
                } else if (!result.shouldShowRequestPermissionRationale) {
                    // 用户勾选了"不再询问"，需要引导用户去设置页面
                    PopupUtils.showConfirmWithTitles(StudentDiscussActivity.this, getString(com.pelnevel.android.base.R.string.learn_Apply_for_permission), getString(com.pelnevel.android.base.R.string.learn_Apply_for_add_image), getString(com.pelnevel.android.base.R.string.base_cancel), getString(com.pelnevel.android.base.R.string.learn_go_to_set), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // 跳转到应用设置页面
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The "package" URI points the settings page at this app's own details
                            // screen.
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            // startActivity throws when no activity handles the intent; the error
                            // is printed and the dialog just closes.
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

    // 从相机捕获图片
    private void captureImageFromCamera(AddImagePopup popup) {
        // The popup is dismissed before the camera is launched.
        popup.dismiss();
        // Keeps the returned URI for onActivityResult, which reads the file path from it.
        cameraUri = MediaCaptureUtils.captureImage(this);
    }

    // 从相册选择图片
    private void pickImageFromGallery(AddImagePopup popup) {
        popup.dismiss();
        // The gallery result comes back to onActivityResult with code 1001.
        GalleryUtils.openImagePicker(this, 1001);
    }

    private void compressImage(String imagePath) {
        Luban.Builder builder = Luban.with(this);// 启动鲁班压缩
        builder.load(imagePath);// 传入要压缩的图片
        // Luban leaves files under 100 KB uncompressed; since only files over 2 MB reach here,
        // this limit seldom applies.
        builder.ignoreBy(100);
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                Log.d("压缩图片", "使用鲁班IO模式压缩,开始压缩");
            }

            @Override
            public void onSuccess(File file) {
                LogUtils.logVerbose("压缩图片", "使用鲁班IO模式压缩,压缩成功");
                LogUtils.logError("压缩后的文件大小", FileSizeUtils.getFileSize(file.getAbsolutePath(), FileSizeUtils.SIZETYPE_MB) + "");
                LogUtils.logError("压缩后的路径", file.getAbsolutePath());
                // The compressed file, not the original, is what gets uploaded.
                uploadImage(file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.logDebug("压缩图片", "使用鲁班IO模式压缩,压缩过程出现问题" + e.getMessage());
                // On compression failure the original image is uploaded.
                resetStatusBar();
                uploadImage(imagePath);
            }
        });
        builder.launch();
    }

    private void uploadImage(String imagePath) {
        // Uploads one file per call, wrapped in a single-element list.
        List<String> images = new ArrayList<>();
        images.add(imagePath);
        // Full-screen status bar stays on during the upload; handleSuccess and handleFailure each
        // reset it.
        setFullScreenStatusBar();
        BaseUploadUtils.uploadFiles(images, new BaseUploadUtils.FileInfosListener() {
            @Override
            public void onSuccess4(List<ServiceFileInfoBean> serviceFileInfos) {
                // Results are moved to the main thread before the adapter or views are touched.
                runOnUiThread(() -> handleSuccess(serviceFileInfos));
            }

            @Override
            public void onError(ApiException exception) {
                runOnUiThread(() -> handleFailure(exception));
            }

            private void handleSuccess(List<ServiceFileInfoBean> serviceFileInfos) {
                resetStatusBar();
                List<String> images = new ArrayList<>();
                // Only each file's server link is kept; these links are later joined into the
                // "link" parameter on submit.
                for (ServiceFileInfoBean fileInfo : serviceFileInfos) {
                    images.add(fileInfo.fileLink);
                }
                // The new links are appended to the pictures already in the answer grid.
                answerPicAdapter.addImages(images);
            }

            private void handleFailure(ApiException exception) {
                resetStatusBar();
                // Shows the exception's message; the grid is left unchanged.
                showMessage(exception.getMessage());
            }
        });
    }
    //</editor-fold>
}
