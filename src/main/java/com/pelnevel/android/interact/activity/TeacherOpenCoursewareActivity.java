/*
 * Lets a teacher pick one file for the courseware identified by uuid and asks the presenter to
 * open it. The file comes either from the teaching-resource tab, from the cloud-disk tab, or from
 * a new local upload. checkIntent must succeed first, because initTabs puts courseId and classId
 * into the teaching-resource fragment's bundle. A picked file arrives in onEventBus as code 2007
 * or 2008. An upload runs pickFile, then onActivityResult, uploadFile and addFileToCourse, and
 * ends in the same controlCourseware call. Both paths first switch to a full-screen status bar,
 * which onResult restores on failure.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.api.UploadApi;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.IntentFileResAddBean;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.fragment.BaseCloudDiskSelectFragment;
import com.pelnevel.android.base.fragment.BaseTeachingResSelectFragment;
import com.pelnevel.android.base.utils.BaseUploadUtils;
import com.pelnevel.android.base.utils.FilePathUtils;
import com.pelnevel.android.base.utils.GalleryUtils;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.widget.BaseSelectFileAddPopup;
import com.pelnevel.android.base.widget.UploadFileProcessPopup;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.MessageResultView;
import com.pelnevel.android.interact.presenter.SubmitRecordPresenter;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 老师打开课件的页面
 */
@Route(path = RouteConstants.COURSEWARE_LIST)
public class TeacherOpenCoursewareActivity extends LyLearnBaseMvpActivity<SubmitRecordPresenter> implements MessageResultView {
    /**
     * These views are assigned from the layout ids by TeacherOpenCoursewareActivity_ViewBinding's
     * constructor and set back to null by its unbind.
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.ivReturn)
    ImageView ivReturn;
    @BindView(R2.id.ivAdd)
    ImageView ivAdd;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    /**
     * 课件uuid
     */
    private String uuid;
    /**
     * 父级id：课程id，在教学资源里面会用到
     */
    private String courseId;
    /**
     * 班级id，在教学资源里面会用到
     */
    private String classId;

    /**
     * The ViewPager pages in tab order: index 0 is teaching resources and index 1 is cloud disk.
     * Its size is both the adapter count and the offscreen limit, and instantiateItem overwrites
     * each entry with the instance actually shown.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles parallel to fragments by index; getPageTitle reads the same position, so both lists
     * must be filled in the same order.
     */
    private List<String> tabTitles = new ArrayList<>();

    /**
     * The pages now shown. The return button calls them without a null check, while the 2011
     * handler checks for null first.
     */
    private BaseTeachingResSelectFragment teachingResFragment;
    private BaseCloudDiskSelectFragment cloudDiskFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_open_courseware;
    }

    @Override
    public boolean checkIntent(@NonNull Intent intent) {
        // All three extras must be non-empty for this to return true; for example, a missing
        // classId alone makes it false.
        uuid = intent.getStringExtra("uuid");
        courseId = intent.getStringExtra("courseId");
        classId = intent.getStringExtra("classId");
        return !TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(classId);
    }

    @Override
    public void initListener() {

        // Sends the go-to-parent action to the visible page: position 0 goes to teaching resources
        // and any other position to cloud disk. At a top-level directory nothing happens.
        ivReturn.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (viewPager.getCurrentItem() == 0) {
                    if (teachingResFragment.hasParentDir())
                        teachingResFragment.goToParent();
                } else {
                    if (cloudDiskFragment.hasParentDir())
                        cloudDiskFragment.goToParent();
                }
            }
        });

        ivAdd.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The popup offers the file kinds, and the kind tapped is handed to pickFile.
                XPopup.Builder builder = new XPopup.Builder(activityContext);
                BasePopupView popup = new BaseSelectFileAddPopup(activityContext, 3, type -> pickFile(type));
                builder.asCustom(popup).show();
            }

            // Each kind opens its own picker with request code 1001, the code onActivityResult
            // matches. A kind other than these three opens nothing.
            private void pickFile(BaseSelectFileAddPopup.BaseSelectFileAddType type) {
                if (type == BaseSelectFileAddPopup.BaseSelectFileAddType.IMAGE) {
                    GalleryUtils.openImagePicker(TeacherOpenCoursewareActivity.this, 1001);
                } else if (type == BaseSelectFileAddPopup.BaseSelectFileAddType.VIDEO) {
                    GalleryUtils.openVideoPicker(TeacherOpenCoursewareActivity.this, 1001);
                } else if (type == BaseSelectFileAddPopup.BaseSelectFileAddType.ALL) {
                    GalleryUtils.openFilePicker(TeacherOpenCoursewareActivity.this, 1001);
                }
            }
        });

    }

    @Override
    protected SubmitRecordPresenter createPresenter() {
        return new SubmitRecordPresenter(this);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView).init();
        toolBar.setTitleText(getString(R.string.learn_Open_courseware));
        toolBar.setOnBackClickListener(this);
        initTabs();
    }

    /**
     * 初始化tab和selectFragment
     */
    private void initTabs() {
        tabTitles.add(getString(R.string.learn_Teaching_resources));// tab的描述
        tabTitles.add(getString(R.string.learn_Cloud_disk));// tab的描述

        // 课程课件资源文件列表Fragment
        Bundle teachingResBundle = new Bundle();
        teachingResBundle.putString("parentId", courseId);// 父级id为课程id
        teachingResBundle.putString("classId", classId);// 班级id
        teachingResBundle.putInt("select_max_count", 1);// 只能选择一个文件
        teachingResBundle.putString("empty_tips", getString(R.string.learn_No_CourseWare));// 空布局提示语
        teachingResBundle.putString("empty_tips1", getString(R.string.learn_Click_Add_the_CourseWare_tips));// 空布局提示语
        teachingResFragment = BaseTeachingResSelectFragment.newInstance(teachingResBundle);

        // 云盘课件资源文件列表Fragment
        Bundle cloudDiskBundle = new Bundle();
        cloudDiskBundle.putInt("select_max_count", 1);// 只能选择一个文件
        cloudDiskBundle.putString("empty_tips", getString(R.string.learn_No_CourseWare));// 空布局提示语
        cloudDiskBundle.putString("empty_tips1", getString(R.string.learn_Click_Add_the_CourseWare_tips));// 空布局提示语
        cloudDiskFragment = BaseCloudDiskSelectFragment.newInstance(cloudDiskBundle);

        // The order of adding fixes the tab positions, and the return button and the 2011 handler
        // both assume teaching resources sits at index 0.
        fragments.add(teachingResFragment);
        fragments.add(cloudDiskFragment);

        // Both fragments are created once, and instantiateItem keeps the fields used by the return
        // button and the event handler pointing at the pages shown, including restored ones.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // super either returns the instance it already holds for this position or builds
                // one through getItem. The result then replaces the list entry and the matching
                // field.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                if (fragment instanceof BaseTeachingResSelectFragment) {
                    teachingResFragment = (BaseTeachingResSelectFragment) fragment;
                } else if (fragment instanceof BaseCloudDiskSelectFragment) {
                    cloudDiskFragment = (BaseCloudDiskSelectFragment) fragment;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // This is two once initTabs has added both pages.
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //当viewpager滑动时，发送刷新返回按钮状态的event
                EventBusUtils.postEvent(2011, null);
            }
        });
        // 确保预加载所有 Fragment
        viewPager.setOffscreenPageLimit(fragments.size());
        // Tab labels are read through getPageTitle, so tabTitles must be filled before this call.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with request code 1001, RESULT_OK and non-null data are handled. A
        // cancelled pick, or a uri that resolves to an empty path, uploads nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001 && data != null) {
            // 返回了要上传的文件uri
            String filePath = FilePathUtils.getPathFromUri(activityContext, data.getData());
            if (!TextUtils.isEmpty(filePath)) {
                uploadFile(filePath);
            }
        }
    }

    @Override
    public void onEventBus(EventBusBean eventBus) {
        super.onEventBus(eventBus);
        // Both codes carry an IntentFileResAddBean, and only its first bean is used. This matches
        // the select_max_count of 1 given to both fragments; an empty or null list ends here.
        if (eventBus.getCode() == 2007 || eventBus.getCode() == 2008) {//选中了文件
            if (eventBus.getData() == null) {
                return;
            }
            IntentFileResAddBean intentFileResAddBean = (IntentFileResAddBean) eventBus.getData();
            if (intentFileResAddBean == null) {
                return;
            }
            if (intentFileResAddBean.intentBeans == null || intentFileResAddBean.intentBeans.size() <= 0) {
                return;
            }
            // This is the same body addFileToCourse builds after an upload. The status bar goes
            // full screen before the request and is restored in onResult if the request fails.
            Map map = new HashMap<>();
            map.put("action", "0");
            map.put("uuid", uuid);
            map.put("screenIndex", "1");
            setFullScreenStatusBar();
            presenter.controlCourseware(intentFileResAddBean.intentBeans.get(0).id, RequestBodyUtils.toJsonBody(map), "0");
        } else if (eventBus.getCode() == 2011) {
            // 刷新返回按钮的状态：当前页有上级目录时才可返回
            boolean canReturn = false;
            if (viewPager.getCurrentItem() == 0) {
                if (teachingResFragment != null) {
                    canReturn = teachingResFragment.hasParentDir();
                }
            } else {
                if (cloudDiskFragment != null) {
                    canReturn = cloudDiskFragment.hasParentDir();
                }
            }
            // The button is both disabled and given the matching icon, so its look follows whether
            // a parent directory exists.
            ivReturn.setEnabled(canReturn);
            ivReturn.setImageResource(canReturn ? R.drawable.icon_can_return_y : R.drawable.icon_can_return_n);
        }
    }

    @Override
    public void onResult(boolean success, String msg, String type) {
        // Only a success with type "0" closes the page; a successful call with any other type does
        // nothing here.
        if (success) {
            if ("0".equals(type)) {
                // 课件开放成功，关闭当前页面
                showToast(getString(R.string.learn_Open_courseware_successfully));
                finishActivity(false);
            }
        } else {
            // Undoes the full-screen status bar that was set before the request, then shows the
            // server message.
            resetStatusBar();
            showMessage(msg);
        }
    }

    @Override
    public void initData() {
    }

    /**
     * 上传文件
     *
     * @param filePath 绝对地址
     */
    private void uploadFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) return;
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.q(true)
                .n(true)
                .l(false);
        // The popup is kept so that the listener below can update its progress and dismiss it.
        BasePopupView popupView = builder.asCustom(new UploadFileProcessPopup(this)).show();
        UploadFileProcessPopup processPopup = (UploadFileProcessPopup) popupView;
        // 上传文件，成功后再保存文件
        BaseUploadUtils.upload(filePath, new BaseUploadUtils.ChunkUploadListener() {
            @Override
            public void onStart(String taskId, Map<String, Object> tag) {

            }

            @Override
            public void onProgress(String taskId, Map<String, Object> tag, long currentSize, long totalSize) {
                if (processPopup != null) {
                    // currentSize and totalSize are passed through unchanged, for example 512 and
                    // 2048, and the popup works out the progress it shows.
                    processPopup.setProcess(currentSize, totalSize);
                }
            }

            @Override
            public void onSuccess2(String taskId, Map<String, Object> tag, ServiceFileInfoBean fileInfoBean) {
                // The file is saved only after the popup closes and only if file info came back. A
                // null fileInfoBean ends the flow without saving or showing a message.
                if (processPopup != null) {
                    processPopup.dismiss();
                    if (fileInfoBean != null) {
                        addFileToCourse(fileInfoBean.fileId,  fileInfoBean.originalName);
                    }
                }
            }

            @Override
            public void onError(String taskId, Map<String, Object> tag, ApiException ex) {
                // Nothing was saved at this point, so no delete request follows; the popup closes
                // after the error text is shown.
                showMessage(ex.getMessage());
                processPopup.dismiss();
            }
        });
    }

    /**
     * 保存已上传的文件，失败时删除该文件
     *
     * @param fileId   上传后的文件id
     * @param fileName 文件的名字
     */
    public void addFileToCourse(String fileId, String fileName) {
        setFullScreenStatusBar();
        // Saves the uploaded fileId under the current user's id with the file's original name. The
        // callback receives the saved entry as an IntentBean.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(UploadApi.class).createCloudDiskFile(fileId,
                UserSessionUtils.getUserInfo().getUserId(), fileName), new GsonCallback<IntentFileResAddBean.IntentBean>(IntentFileResAddBean.IntentBean.class) {
            @Override
            public void onFailure(ApiException exception) {
                super.onFailure(exception);
                resetStatusBar();
                showMessage(exception.getMessage());
                // The upload already succeeded, so a failed save would otherwise leave the
                // uploaded file on the server with no entry pointing to it.
                deleteUploadedFile(fileId);
            }

            @Override
            public void onResult(IntentFileResAddBean.IntentBean body) {
                Map map = new HashMap<>();
                map.put("action", "0");
                map.put("uuid", uuid);
                map.put("screenIndex", "1");
                // The presenter receives the id of the saved entry returned here, not the upload's
                // fileId. Its outcome reaches onResult with type "0".
                presenter.controlCourseware(body.id, RequestBodyUtils.toJsonBody(map), "0");
            }
        });
    }

    /**
     * 删除已上传的文件
     *
     * @param fileId 文件id
     */
    public void deleteUploadedFile(String fileId) {
        // The response body is ignored, and no failure handler is overridden here.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(UploadApi.class).deleteOssFile(fileId), new GsonCallback<Object>(Object.class) {
            @Override
            public void onResult(Object body) {

            }
        });
    }
}
