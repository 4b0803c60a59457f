/*
 * Lets a teacher compose a vote and submit it, then opens the new vote's detail screen. The three
 * radio groups keep voteType, voteNum and judgeType current as the user picks. The grid's
 * add-image cell runs a chain: permission check, a camera-or-album choice, compression for files
 * over 2 MB, then upload, and the returned links are appended to the adapter. The launch button
 * packs these fields and the adapter's links into a map for the presenter, and the answer comes
 * back through onScreenResult. setFullScreenStatusBar is called before the submit and upload
 * steps, and resetStatusBar is called when they finish.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.c.f_2;
import com.pelnevel.android.base.adapter.BaseAddImageAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.BaseUploadUtils;
import com.pelnevel.android.base.utils.FilePathUtils;
import com.pelnevel.android.base.utils.GalleryUtils;
import com.pelnevel.android.base.utils.MediaCaptureUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.ScreenResultView;
import com.pelnevel.android.interact.presenter.InteractSubmitPresenter;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.FileSizeUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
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
 * Registered under RouteConstants.LAUNCH_VOTE so other screens open it by path; callers pass a
 * "uuid" extra, which checkIntent reads.
 */
@Route(path = RouteConstants.LAUNCH_VOTE)
public class TeacherLaunchVoteActivity extends LyLearnBaseMvpActivity<InteractSubmitPresenter> implements ScreenResultView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    @BindView(R2.id.rgType)
    RadioGroup rgType;

    @BindView(R2.id.rbSingleChoice)
    RadioButton rbSingleChoice;
    @BindView(R2.id.rbMultipleChoice)
    RadioButton rbMultipleChoice;
    @BindView(R2.id.rbJudge)
    RadioButton rbJudge;


    @BindView(R2.id.etContent)
    EditText etContent;

    @BindView(R2.id.tvSetType)
    TextView tvSetType;

    @BindView(R2.id.rgChoice)
    RadioGroup rgChoice;
    @BindView(R2.id.rgJudge)
    RadioGroup rgJudge;

    @BindView(R2.id.tvLaunchVote)
    TextView tvLaunchVote;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.rbChoice1)
    RadioButton rbChoice1;
    @BindView(R2.id.rbChoice2)
    RadioButton rbChoice2;
    @BindView(R2.id.rbChoice3)
    RadioButton rbChoice3;
    @BindView(R2.id.rbChoice4)
    RadioButton rbChoice4;
    @BindView(R2.id.rbChoice5)
    RadioButton rbChoice5;
    @BindView(R2.id.rbChoice6)
    RadioButton rbChoice6;

    @BindView(R2.id.rbRightOrWrong)
    RadioButton rbRightOrWrong;
    @BindView(R2.id.rbAgreeOrDisagree)
    RadioButton rbAgreeOrDisagree;
    @BindView(R2.id.rbYesOrNo)
    RadioButton rbYesOrNo;

    private String voteType = "1";//1 单选 2 多选 3判断
    private int voteNum = 4;//选几个选项（单选 多选）
    private String judgeType = "1";//1：对、错 2：是、否 3：同意、不同意
    /**
     * Set when the take-photo option is picked and read back in onActivityResult; while it is null
     * the requestCode 18 branch is skipped.
     */
    private Uri cameraImageUri;
    /**
     * Sent as "uuid" in the submit map and forwarded to the detail screen; if the extra is absent,
     * getStringExtra returns null and replaces this default.
     */
    private String launchUuid = "";
    /**
     * Holds the links of uploaded images; the launch button joins its list into the "link" field.
     */
    private BaseAddImageAdapter imageAdapter;

    @Override
    public boolean checkIntent(Intent intent) {
        // Always returns true, so the screen opens even when no "uuid" extra was passed.
        launchUuid = intent.getStringExtra("uuid");
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_launch_vote;
    }

    @Override
    public void initView() {
        // The status bar view must be registered before init() applies the immersion settings.
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Interact_vote));
        toolBar.setOnBackClickListener(this);
        // Three image cells per row; with the maximum of 9 set below, that is at most three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new BaseAddImageAdapter(this, () -> onAddImageClicked());
        imageAdapter.setMaxCount(9);
        recyclerView.setAdapter(imageAdapter);
        // Starts from an empty list so that the launch button's size check finds no images until
        // an upload succeeds.
        imageAdapter.setImages(new ArrayList<>());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        rgType.setOnCheckedChangeListener((radioGroup, i) -> onVoteTypeChanged(radioGroup, i));

        rgChoice.setOnCheckedChangeListener((radioGroup, i) -> onChoiceCountChanged(radioGroup, i));

        rgJudge.setOnCheckedChangeListener((radioGroup, i) -> onJudgeTypeChanged(radioGroup, i));

        tvLaunchVote.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Set here and reset in onScreenResult, which runs for both success and failure.
                setFullScreenStatusBar();
                Map<String, Object> map = new HashMap<>();
                map.put("judgeType", judgeType);
                map.put("uuid", launchUuid);
                map.put("voteNum", voteNum);
                map.put("voteType", voteType);
                // Always empty here; images travel only as links in "link".
                map.put("fileIds", "");
                // For example, two uploaded links A and B give "link" = "A,B"; with no images the
                // field is an empty string rather than absent.
                if (imageAdapter.getImages().size() > 0) {
                    List<String> stringList = new ArrayList<>();
                    stringList.addAll(imageAdapter.getImages());
                    map.put("link", TextUtils.join(",", stringList));
                } else {
                    map.put("link", "");
                }
                map.put("source", "0");
                // Trimmed, so input made only of spaces is sent as an empty string; no length or
                // emptiness check is made before submitting.
                String voteContent = etContent.getText().toString().trim();
                map.put("voteContent", voteContent);
                // This blocks a second submit while the request is pending. Only the failure
                // paths of onScreenResult make the button clickable again.
                tvLaunchVote.setClickable(false);
                presenter.submit(map);
            }
        });
    }

    /**
     * The single and multiple choice branches show the option-count group and reset the count to
     * 4. The judge branch shows the judge group instead and fixes voteNum at 2, one per answer.
     */
    private void onVoteTypeChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.rbSingleChoice) {
            voteType = "1";
            tvSetType.setText(R.string.learn_Interact_set_choice_count);
            rgChoice.setVisibility(View.VISIBLE);
            rgJudge.setVisibility(View.GONE);
            voteNum = 4;
            // Checking the button makes RadioGroup fire onChoiceCountChanged, which sets voteNum
            // to 4 again, so the field and the UI agree.
            rbChoice4.setChecked(true);
        } else if (i == R.id.rbMultipleChoice) {
            voteType = "2";
            tvSetType.setText(R.string.learn_Interact_set_choice_count);
            rgChoice.setVisibility(View.VISIBLE);
            rgJudge.setVisibility(View.GONE);
            voteNum = 4;
            rbChoice4.setChecked(true);
        } else if (i == R.id.rbJudge) {
            voteType = "3";
            tvSetType.setText(R.string.learn_Interact_set_judge);
            rgChoice.setVisibility(View.GONE);
            rgJudge.setVisibility(View.VISIBLE);
            // judgeType is not reset, so switching back to judge keeps the last judge style
            // chosen.
            voteNum = 2;
        }
    }

    /**
     * Maps each option button to its count, from 1 to 6; an id that matches no button, such as -1
     * when the check is cleared, leaves voteNum unchanged.
     */
    private void onChoiceCountChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.rbChoice1) {
            voteNum = 1;
        } else if (i == R.id.rbChoice2) {
            voteNum = 2;
        } else if (i == R.id.rbChoice3) {
            voteNum = 3;
        } else if (i == R.id.rbChoice4) {
            voteNum = 4;
        } else if (i == R.id.rbChoice5) {
            voteNum = 5;
        } else if (i == R.id.rbChoice6) {
            voteNum = 6;
        }
    }

    /**
     * The codes do not follow button order: agree/disagree sends "3" and yes/no sends "2", as the
     * field comment defines.
     */
    private void onJudgeTypeChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.rbRightOrWrong) {
            judgeType = "1";
        } else if (i == R.id.rbAgreeOrDisagree) {
            judgeType = "3";
        } else if (i == R.id.rbYesOrNo) {
            judgeType = "2";
        }
    }

    private void onAddImageClicked() {
        checkPermissionAndPickImage();
    }

    private void checkPermissionAndPickImage() {
        // Storage and camera permissions are requested together, because either choice in the
        // popup may be taken afterwards.
        PermissionUtils.requestPermissionsDetailed(this, PermissionUtils.mergePermissions(PermissionUtils.storagePermissions, PermissionUtils.cameraPermissions), new ApiSubscriber<Permission>() {
            @Override
            public void onSuccess(@NonNull Permission result) {
                if (result.granted) {
                    List<String> dataList = new ArrayList<>();
                    dataList.add(getString(R.string.learn_Take_photos));
                    dataList.add(getString(R.string.learn_Vote_select_from_album));
                    // Position 0 is the photo option and position 1 is the album option, matching
                    // the order the strings were added to dataList.
                    PopupUtils.showListPopup(activityContext, "", dataList, new f_2() {
                        @Override
                        public void a(int position, String text) {
                            if (0 == position) {
                                cameraImageUri = MediaCaptureUtils.captureImage(TeacherLaunchVoteActivity.this);
                            } else if (1 == position) {
                                // 2003 must match the requestCode checked in onActivityResult, or
                                // the picked image is ignored.
                                GalleryUtils.openImagePicker(TeacherLaunchVoteActivity.this, 2003);
                            }
                        }
                    });
                } else {
                    boolean shouldShowRationale = result.shouldShowRequestPermissionRationale;
                    // When Android reports no rationale after a denial, the system dialog will not
                    // appear again, so the user is offered the app's settings page instead. When a
                    // rationale should be shown, nothing happens, and the next tap asks again.
                    if (!shouldShowRationale) {
                        PopupUtils.showConfirmWithTitles(TeacherLaunchVoteActivity.this, getString(com.pelnevel.android.base.R.string.learn_Apply_for_permission),
                                getString(com.pelnevel.android.base.R.string.learn_Apply_for_add_image),
                                getString(com.pelnevel.android.base.R.string.base_cancel), getString(com.pelnevel.android.base.R.string.learn_go_to_set),
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        // startActivity throws if no activity handles the settings
                                        // intent; the exception is only printed.
                                        try {
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                }
            }
        });

    }

    /*
  压缩图片
   */
    private void compressImage(String filePath) {
        // The compressed file, not the original, is uploaded from the success callback. On error
        // nothing is uploaded; the status bar is reset and the error message is shown.
        Luban.Builder builder = Luban.with(TeacherLaunchVoteActivity.this);
        builder.load(filePath);
        // Luban leaves files below this size in KB uncompressed.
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
                // The path of the compressed output is uploaded, not the original filePath.
                uploadImage(file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.logDebug("压缩图片", "使用鲁班IO模式压缩,压缩过程出现问题" + e.getMessage());
                // This path never called setFullScreenStatusBar; the reset only restores the
                // normal state.
                resetStatusBar();
                showMessage(e.getMessage());
            }
        });
        builder.launch();
    }

    /*
  上传图片
   */
    private void uploadImage(String path) {
        // BaseUploadUtils takes a list, so the single path is wrapped in one.
        List<String> imagePaths = new ArrayList<>();
        imagePaths.add(path);
        setFullScreenStatusBar();
        BaseUploadUtils.uploadFiles(imagePaths, new BaseUploadUtils.FileInfosListener() {
            @Override
            public void onError(ApiException exception) {
                // Both callbacks post to the UI thread, because they touch views and the adapter.
                runOnUiThread(() -> showUploadError(exception));
            }

            @Override
            public void onSuccess4(List<ServiceFileInfoBean> files) {
                runOnUiThread(() -> showUploadSuccess(files));
            }

            private void showUploadError(ApiException exception) {
                resetStatusBar();
                showMessage(exception.getMessage());
            }

            private void showUploadSuccess(List<ServiceFileInfoBean> files) {
                resetStatusBar();
                List<String> imagePaths = new ArrayList<>();
                // Only each file's fileLink is kept; other ServiceFileInfoBean fields are dropped.
                for (ServiceFileInfoBean file : files) {
                    imagePaths.add(file.fileLink);
                }
                // The links are appended, so images from earlier uploads stay in the list.
                imageAdapter.addImages(imagePaths);
            }
        });
    }


    @Override
    protected InteractSubmitPresenter createPresenter() {
        return new InteractSubmitPresenter(this);
    }

    @Override
    public void onScreenResult(boolean success, String msg, String voteId) {
        resetStatusBar();
        if (success) {
            //投放成功
            if (!TextUtils.isEmpty(voteId)) {
                showToast(ResourceUtils.getString2(R.string.learn_Interact_launch_success));
                // The 2000 ms delay leaves the success toast visible before navigation; the button
                // stays disabled because the screen then finishes.
                RxUtils.startTimer(2000, new ApiSubscriber<Long>() {
                    @Override
                    public void onSuccess(@NonNull Long aLong) {
                        Bundle bundle = new Bundle();
                        bundle.putString("uuid", launchUuid);
                        bundle.putString("voteId", voteId);
                        navigateByPathWithArgs(RouteConstants.VOTE_DETAIL, bundle);
                        // The form closes, so Back from the detail screen does not return to it.
                        finish();
                    }
                });
            } else {
                // Both failure paths re-enable the button that the launch click disabled, so the
                // user can retry.
                tvLaunchVote.setClickable(true);
                showMessage(ResourceUtils.getString2(R.string.learn_Interact_launch_fail));
            }
        } else {
            tvLaunchVote.setClickable(true);
            showMessage(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results do nothing, leaving cameraImageUri as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2003 && data != null && data.getData() != null) {
                //从相册选择
                String imagePath = FilePathUtils.getPathFromUri(this, data.getData());
                //压缩并上传
                if (FileSizeUtils.getFileSize(imagePath, FileSizeUtils.SIZETYPE_MB) > 2) {
                    compressImage(imagePath);
                } else {
                    uploadImage(imagePath);
                }
            } else if (requestCode == 18 && cameraImageUri != null) {
                //从拍照拿到的照片Uri
                String imagePath = FilePathUtils.getPathFromUri(this, cameraImageUri);
                //压缩并上传
                if (FileSizeUtils.getFileSize(imagePath, FileSizeUtils.SIZETYPE_MB) > 2) {
                    compressImage(imagePath);
                } else {
                    uploadImage(imagePath);
                }
            }
        }
    }
}
