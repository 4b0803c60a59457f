/*
 * Builds and sends an announcement for one or more classes of a course. The intent supplies a
 * preselected class and the course; initData asks the presenter for one page of up to 100 classes,
 * and onClassListLoaded marks the preselected class and puts it in selectedClasses. The class
 * list, the rich-text content and the attachment list are replaced in onEventBus from codes 4001,
 * 3001 and 3004. The confirm listener checks those values and posts a JSON body; onPublishResult
 * either re-enables the button or, two seconds after success, posts event 4002 and closes the
 * screen.
 */
package com.pelnevel.android.announcement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.pelnevel.android.announcement.R;
import com.pelnevel.android.announcement.R2;
import com.pelnevel.android.announcement.contract.ClassListView;
import com.pelnevel.android.announcement.adapter.AnnouncementReleaseClassAdapter;
import com.pelnevel.android.announcement.presenter.AnnouncementReleasePresenter;
import com.pelnevel.android.base.adapter.AddAttachmentAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.AttachmentBean;
import com.pelnevel.android.base.bean.ClassListBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.FlowLayoutManager;
import com.pelnevel.android.base.utils.HtmlContentUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.webview.UnTouchWebView;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reachable by router path; checkIntent reads the arguments that the class picker and the
 * rich-text editor are later given back.
 */
@Route(path = RouteConstants.ADD_ANNOUNCEMENT)
public class AnnouncementReleaseActivity extends LyLearnBaseMvpActivity<AnnouncementReleasePresenter> implements ClassListView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.ivAddClass)
    ImageView ivAddClass;
    @BindView(R2.id.rvClass)
    RecyclerView rvClass;
    @BindView(R2.id.tvOK)
    TextView tvOK;
    @BindView(R2.id.etTitle)
    ClearableEditText etTitle;
    @BindView(R2.id.webAnnouncement)
    UnTouchWebView webAnnouncement;
    @BindView(R2.id.tvAnnouncementHind)
    TextView tvAnnouncementHind;
    @BindView(R2.id.rvAnnouncement)
    RecyclerView rvAnnouncement;
    @BindView(R2.id.richTextLayout)
    RelativeLayout richTextLayout;

    /**
     * Never null after checkIntent, so it can safely be the receiver of equals() in
     * onClassListLoaded.
     */
    private String selectedClassId = "";
    /**
     * Can be null after checkIntent, because the extra is read without nullToEmpty.
     */
    private String courseId = "";
    private int pageNo = 1;
    /**
     * Only page 1 is ever requested, so at most 100 classes are offered.
     */
    private static int pageSize = 100;
    /**
     * Replaced whole by the loaded records or by the picker's list; the isSelect flags on its
     * entries must agree with selectedClasses.
     */
    private List<ClassListBean.Records> classList = new ArrayList<>();
    /**
     * The list handed to classAdapter in initView, so the chips shown are exactly these records.
     */
    private List<ClassListBean.Records> selectedClasses = new ArrayList<>();
    private AnnouncementReleaseClassAdapter classAdapter;
    /**
     * Refilled with clear and addAll and never reassigned, so the list object given to
     * attachmentAdapter in initView is the one that changes.
     */
    private List<AttachmentBean> attachments = new ArrayList<>();
    private AddAttachmentAdapter attachmentAdapter;
    /**
     * Stays empty until content arrives with code 3001; while it is empty, publishing is refused.
     */
    private String richText = "";
    private boolean isTeaching;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement_release;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        selectedClassId = StringUtils.nullToEmpty(intent.getStringExtra("classId"));
        courseId = intent.getStringExtra("courseId");
        isTeaching = intent.getBooleanExtra("isTeaching", false);
        return true;
    }

    @Override
    public void onClassListLoaded(boolean isSuccess, String msg, String detailMsg, ClassListBean classListBean) {
        // Runs on both outcomes so the status bar is restored before any early return.
        resetStatusBar();
        if (isSuccess) {
            // A null body or null records leaves classList and the chips unchanged.
            if (classListBean == null || classListBean.records == null) {
                return;
            }
            // Only the first record whose classId matches is selected. selectedClasses is cleared
            // only on a match, so with no match it keeps its contents.
            for (ClassListBean.Records bean : classListBean.records) {
                if (selectedClassId.equals(bean.classId)) {
                    selectedClasses.clear();
                    bean.isSelect = true;
                    selectedClasses.add(bean);
                    break;
                }
            }
            // Replaced even when no record matched, so the picker later receives the fresh
            // records.
            classList = classListBean.records;
            classAdapter.notifyDataSetChanged();
        } else {
            showMessage(detailMsg);
        }
    }

    @Override
    public void initListener() {
        richTextLayout.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("jumpType", "richText");
                // Passes the current content and attachments so the editor opens on what is
                // already entered.
                bundle.putString("title", getString(R.string.learn_Inform_the_content));
                bundle.putString("richText", richText);
                bundle.putString("courseId", courseId);
                bundle.putString("classId", selectedClassId);
                bundle.putBoolean("isTeaching", isTeaching);
                // The cast holds because attachments is always the ArrayList created at
                // construction.
                bundle.putSerializable("attachment", (Serializable) attachments);
                navigateByPathWithArgs(RouteConstants.RICH_TEXT_EDITOR, bundle);
            }
        });

        tvOK.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Checks run in order of class, then title, then content, and stop at the first
                // failure, so only one message shows.
                if (selectedClasses.isEmpty()) {
                    showMessage(getString(R.string.learn_Please_select_class));
                    return;
                }
                if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                    showMessage(getString(R.string.learn_Please_enter_the_title));
                    return;
                }
                if (TextUtils.isEmpty(richText)) {
                    showMessage(getString(R.string.learn_Please_enter_the_notification));
                    return;
                }
                // onPublishResult resets the status bar on both success and failure.
                setFullScreenStatusBar();

                List<String> classIds = new ArrayList<>();
                for (ClassListBean.Records record : selectedClasses) {
                    classIds.add(record.classId);
                }

                List<String> attachmentIds = new ArrayList<>();
                for (AttachmentBean attachmentBean : attachments) {
                    // Attachments that are still uploading or that failed are left out without any
                    // message.
                    if (AttachmentBean.UPLOAD_SUCCESS == attachmentBean.uploadStatus) {
                        attachmentIds.add(attachmentBean.id);
                    }
                }

                // Example body: classIds ["c1","c2"], courseId, trimmed title, fileIds of the
                // uploaded attachments, and content as the raw HTML string.
                Map<String, Object> params = new HashMap<>();
                params.put("classIds", classIds);
                params.put("courseId", courseId);
                params.put("title", etTitle.getText().toString().trim());
                params.put("fileIds", attachmentIds);
                params.put("content", richText);

                // Blocks repeat submits until onPublishResult re-enables the button after a
                // failure.
                tvOK.setClickable(false);
                presenter.releaseAnnouncement(RequestBodyUtils.toJsonBody(params));
            }
        });

        classAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onClassItemClick(adapter, view, position);
        });

        attachmentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onAttachmentItemClick(adapter, view, position);
        });
    }

    @Override
    protected AnnouncementReleasePresenter createPresenter() {
        return new AnnouncementReleasePresenter(this);
    }

    @Override
    public void initView() {
        setStatusBarDarkFont();
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        // 标题栏
        toolBar.setTitleText(getString(R.string.learn_Release_announcement));
        toolBar.setOnBackClickListener(this);
        // 班级
        rvClass.setLayoutManager(new FlowLayoutManager());
        classAdapter = new AnnouncementReleaseClassAdapter(selectedClasses);
        rvClass.setAdapter(classAdapter);
        // 公告附件
        rvAnnouncement.setLayoutManager(new LinearLayoutManager(this));
        attachmentAdapter = new AddAttachmentAdapter(attachments);
        rvAnnouncement.setAdapter(attachmentAdapter);
    }

    @OnClick({R2.id.ivAddClass, R2.id.tvOK})
    public void onClick(View view) {
        if (view.getId() == R.id.ivAddClass) {
            Bundle bundle = new Bundle();
            bundle.putString("classId", selectedClassId);
            bundle.putString("courseId", courseId);
            // Sends the full list with its isSelect flags so the picker shows the current choice;
            // the picker's result comes back as code 4001.
            bundle.putSerializable("classList", (Serializable) classList);
            navigateByPathWithArgs(RouteConstants.CLASS_LIST, bundle);
        }
    }

    // 班级item点击
    private void onClassItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes selectedClasses because that is the adapter's list.
        ClassListBean.Records item = selectedClasses.get(position);
        classAdapter.remove(item);
        // 遍历，取消选中
        for (ClassListBean.Records record : classList) {
            // Matches on classId, not on identity, because the picker may return different record
            // objects. Clearing the flag keeps classList consistent for the next time the picker
            // opens.
            if (item.classId.equals(record.classId)) {
                record.isSelect = false;
                break;
            }
        }
    }

    // 附件item点击
    private void onAttachmentItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on any other child view of an attachment row are ignored.
        if (R.id.ivDelete == view.getId()) {
            AttachmentBean bean = attachments.get(position);
            attachmentAdapter.remove(bean);
        }
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        switch (eventBusBean.getCode()) {
            case 3001:// 富文本内容，显示在webview中
                String content = (String) eventBusBean.getData();
                // The hint shows again when empty content comes back, and richText becomes empty
                // too, so publishing is blocked again.
                if (TextUtils.isEmpty(content)) {
                    tvAnnouncementHind.setVisibility(View.VISIBLE);
                } else {
                    tvAnnouncementHind.setVisibility(View.GONE);
                }
                richText = content;
                webAnnouncement.loadDataWithBaseURL(null, HtmlContentUtils.wrapHtml(content), "text/html", "utf-8", null);
                // Returns the preview to the top after the HTML is replaced.
                webAnnouncement.scrollTo(0, 0);
                break;
            case 3004:
                // 更新附件列表
                if (eventBusBean.getData() != null) {
                    attachments.clear();
                    attachments.addAll((List<AttachmentBean>) eventBusBean.getData());
                    attachmentAdapter.notifyDataSetChanged();
                }
                break;
            case 4001:
                if (eventBusBean.getData() != null) {
                    // selectedClasses is rebuilt from the isSelect flags, so the chips follow the
                    // order of classList.
                    classList = (List<ClassListBean.Records>) eventBusBean.getData();
                    selectedClasses.clear();

                    for (ClassListBean.Records bean : classList) {
                        if (bean.isSelect) {
                            selectedClasses.add(bean);
                        }
                    }
                    classAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPublishResult(boolean isSuccess, String msg, String detailMsg) {
        resetStatusBar();
        if (isSuccess) {
            // The closing step below is delayed by 2000 ms. Event 4002 is posted with an empty
            // payload before finishing.
            showMessageFor(getString(R.string.learn_Release_success), 2);
            RxUtils.startTimer(2000L, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(@NonNull Long aLong) {
                    EventBusUtils.postEvent(4002, "");
                    finishActivity(false);
                }
            });
        } else {
            // Re-enabled only on failure, so the user can retry after reading detailMsg.
            tvOK.setClickable(true);
            showMessage(detailMsg);
        }
    }

    @Override
    public void initData() {
        // Requests page 1 with pageSize 100 for courseId; the empty and "0" arguments are passed
        // through as they are.
        presenter.loadClassList("", courseId, "0", pageNo, pageSize);
    }

}
