/*
 * Screen for filling in a homework's name, full score, description (HTML plus attachments) and
 * reference answer (text plus attachments), then passing everything in one Bundle to the
 * publish-settings route. The description and answer are edited on a separate rich-text route, and
 * the results come back through onEventBus. That handler updates the fields, the two attachment
 * adapters and the selected state of the Next button. initListener and onEventBus use the adapters
 * created in initView, so initView has to have run first. When the screen is opened for an
 * unpublished homework, initData asks the presenter for the detail, and onHomeworkDetailLoaded
 * fills the form.
 */
package com.pelnevel.android.homework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.pelnevel.android.base.adapter.AddAttachmentAdapter;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.AttachmentBean;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.utils.HtmlContentUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.base.webview.UnTouchWebView;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.homework.R2;
import com.pelnevel.android.homework.api.HomeworkTeacherView;
import com.pelnevel.android.homework.presenter.HomeworkTeacherDetailPresenter;
import com.pelnevel.android.homework.bean.HomeworkDetailBean;
import com.pelnevel.android.homework.bean.HomeworkTeacherDetailBean;
import com.pelnevel.android.homework.widget.EditScorePopup;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 作业创建或编辑 */
@Route(path = RouteConstants.ADD_HOMEWORK)
public class HomeworkCreateActivity extends LyLearnBaseMvpActivity<HomeworkTeacherDetailPresenter> implements HomeworkTeacherView, ActivityTag {

    @BindView(R2.id.statusBarView)
    View statusBarView;

    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    @BindView(R2.id.etName)
    ClearableEditText etName;

    @BindView(R2.id.tvScore)
    TextView tvScore;

    @BindView(R2.id.tvName)
    TextView tvName;

    /**
     * Placeholder hint, visible only while richText is empty; initView, onEventBus and
     * onHomeworkDetailLoaded each toggle it after richText changes.
     */
    @BindView(R2.id.tvDescriptionHind)
    TextView tvDescriptionHind;

    /**
     * Read-only preview of the description HTML, filled only through loadRichText.
     */
    @BindView(R2.id.webDescription)
    UnTouchWebView webDescription;

    @BindView(R2.id.richTextLayout)
    RelativeLayout richTextLayout;

    /**
     * Its selected state follows isHomeworkComplete, but the click listener does not read that
     * state, so onNextClicked checks the same rules again before leaving.
     */
    @BindView(R2.id.tvNext)
    TextView tvNext;

    @BindView(R2.id.rvDescription)
    RecyclerView rvDescription;

    /**
     * Holds the reference answer text, which is both displayed here and read back when opening the
     * editor and when building the Next bundle.
     */
    @BindView(R2.id.tvAnswer)
    TextView tvAnswer;

    @BindView(R2.id.rvAnswer)
    RecyclerView rvAnswer;

    // 作业满分 默认为100分
    private double score = 100;
    // 作业说明
    private String richText = "";
    // 课程ID
    private String courseId = "";
    // 班级ID
    private String classId = "";
    // 作业说明上传的资源文件列表
    private List<AttachmentBean> descriptionAttachments = new ArrayList<>();
    // 参考答案上传的资源文件列表
    private List<AttachmentBean> answerAttachments = new ArrayList<>();
    // 作业说明Adapter
    private AddAttachmentAdapter descriptionAdapter;
    // 参考答案Adapter
    private AddAttachmentAdapter answerAdapter;
    // 作业ID
    private String homeworkId = "";
    // 作业开始时间
    private String beginTime = "";
    // 作业结束时间
    private String endTime = "";
    // 作业类型
    private String homeworkType = "";
    // 是否是编辑一个还未发布的作业
    private boolean isEditNoPublish = false;
    // 是否是教学端入口
    private boolean isTeaching = false;
    // 目的
    private String purpose;
    // 班级ID列表
    private List<String> classIds = new ArrayList<>();

    /**
     * Reads the launch extras. Missing string extras replace the empty-string defaults with null,
     * and the method always returns true, so no intent is rejected.
     */
    @Override
    public boolean checkIntent(Intent intent) {
        classId = intent.getStringExtra("classId");
        courseId = intent.getStringExtra("courseId");
        homeworkId = intent.getStringExtra("homeworkId");
        homeworkType = intent.getStringExtra("homeworkType");
        isEditNoPublish = intent.getBooleanExtra("homeworkIsEditNoPublish", false);
        isTeaching = intent.getBooleanExtra("isTeaching", false);
        return true;
    }

    /**
     * Wires the editor routes, score popup, name watcher, Next button and both attachment lists;
     * it dereferences descriptionAdapter and answerAdapter, so both must already exist.
     */
    @Override
    public void initListener() {
        // 富文本点击事件
        richTextLayout.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The description editor is seeded with the current HTML and the live description
                // attachment list, so editing starts from what is on screen.
                Bundle bundle = new Bundle();
                bundle.putString("jumpType", "richText");
                bundle.putString("title", getString(R.string.learn_Homework_description));
                bundle.putString("richText", richText);
                bundle.putString("courseId", courseId);
                bundle.putString("classId", classId);
                // The cast relies on the field holding an ArrayList, which is Serializable.
                bundle.putSerializable("attachment", (Serializable) descriptionAttachments);
                bundle.putBoolean("isTeaching", isTeaching);
                navigateByPathWithArgs(RouteConstants.RICH_TEXT_EDIT, bundle);
            }
        });
        // 参考答案点击事件
        tvAnswer.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The answer editor is opened in plain-text mode, seeded with the trimmed text of
                // tvAnswer and the answer attachments.
                Bundle bundle = new Bundle();
                bundle.putString("jumpType", "editText");
                bundle.putString("title", getString(R.string.learn_Homework_answer_title));
                bundle.putString("editText", StringUtils.nullToEmpty(tvAnswer.getText().toString().trim()));
                bundle.putString("courseId", courseId);
                bundle.putString("classId", classId);
                bundle.putSerializable("attachment", (Serializable) answerAttachments);
                bundle.putBoolean("isTeaching", isTeaching);
                navigateByPathWithArgs(RouteConstants.RICH_TEXT_EDIT, bundle);
            }
        });
        // 作业分数
        tvScore.setOnClickListener(v -> showScorePopup(v));
        // 监听编辑框文本变化
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the raw text as typed; the other callers pass the trimmed name, and
                // onNextClicked trims before validating.
                tvNext.setSelected(isHomeworkComplete(s.toString(), richText, descriptionAttachments));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 下一步
        tvNext.setOnClickListener(v -> onNextClicked(v));
        // 作业附件
        descriptionAdapter.setOnItemClickListener((adapter, view, position) -> onDescriptionAttachmentClicked(adapter, view, position));
        // 删除作业附件
        descriptionAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on the delete icon remove an item; other child views in the row are
                // ignored.
                if (R.id.ivDelete == view.getId()) {
                    // The item is looked up in descriptionAttachments by adapter position, so
                    // positions in that list and in the adapter are expected to match. Next is
                    // re-evaluated because an attachment may have been the only description
                    // content.
                    AttachmentBean attachmentBean = descriptionAttachments.get(position);
                    descriptionAdapter.remove(attachmentBean);
                    tvNext.setSelected(isHomeworkComplete(etName.getText().toString().trim(), richText,
                            descriptionAttachments));
                }
            }
        });
        // 答案附件
        answerAdapter.setOnItemClickListener((adapter, view, position) -> onAnswerAttachmentClicked(adapter, view, position));
        // 删除答案附件
        answerAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Answer attachments are optional, so removing one does not re-evaluate Next.
                if (R.id.ivDelete == view.getId()) {
                    AttachmentBean attachmentBean = answerAttachments.get(position);
                    answerAdapter.remove(attachmentBean);
                }
            }
        });
    }

    @Override
    protected HomeworkTeacherDetailPresenter createPresenter() {
        // The presenter reports back through the HomeworkTeacherView callbacks implemented at the
        // end of this class.
        return new HomeworkTeacherDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_homework;
    }

    @Override
    public void initView() {
        ImmersionBar mImmersionBar = this.immersionBar;
        mImmersionBar.statusBarView(statusBarView);
        mImmersionBar.init();

        toolBar.setOnBackClickListener(this);

        // richText is still empty on first creation, so the hint starts visible unless a value was
        // already set.
        if (TextUtils.isEmpty(richText)) {
            tvDescriptionHind.setVisibility(View.VISIBLE);
        } else {
            tvDescriptionHind.setVisibility(View.GONE);
        }

        // 组装附件列表
        rvDescription.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter is built over its attachment field. Later updates change those lists in
        // place and call notifyDataSetChanged, so the fields are never reassigned.
        descriptionAdapter = new AddAttachmentAdapter(descriptionAttachments);
        rvDescription.setAdapter(descriptionAdapter);

        rvAnswer.setLayoutManager(new LinearLayoutManager(this));
        answerAdapter = new AddAttachmentAdapter(answerAttachments);
        rvAnswer.setAdapter(answerAdapter);
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        // The base handler runs first; then the event code selects which field this screen
        // updates.
        super.onEventBus(bean);
        switch (bean.getCode()) {
            // 回传作业说明
            case 3001:
                // Code 3001 carries the edited description HTML as a String. It updates the hint,
                // richText, the Next state and the preview in that order.
                String content = (String) bean.getData();
                LogUtils.logError("返回的富文本", content);
                if (TextUtils.isEmpty(content)) {
                    tvDescriptionHind.setVisibility(View.VISIBLE);
                } else {
                    tvDescriptionHind.setVisibility(View.GONE);
                }
                richText = content;
                tvNext.setSelected(isHomeworkComplete(etName.getText().toString().trim(), richText,
                        descriptionAttachments));
                loadRichText(richText);
                break;
            // 关闭界面
            case 3002:
                // Code 3002 only finishes this screen.
                finish();
                break;
            // 附件回传说明
            case 3004:
                // A null payload keeps the current list; a non-null list replaces its contents in
                // place. Next is re-evaluated either way.
                if (null != bean.getData()) {
                    descriptionAttachments.clear();
                    descriptionAttachments.addAll((List<AttachmentBean>) bean.getData());
                    descriptionAdapter.notifyDataSetChanged();
                }
                tvNext.setSelected(isHomeworkComplete(etName.getText().toString().trim(), richText,
                        descriptionAttachments));
                break;
            // 回传答案文本
            case 3005:
                String text = (String) bean.getData();
                // Null data keeps the current answer; empty text clears it.
                if (null != text) {
                    tvAnswer.setText(text);
                }
                break;
            // 附件回传答案
            case 3006:
                // Same in-place replacement for answer attachments. Next is not touched because
                // answer content is not required.
                if (null != bean.getData()) {
                    answerAttachments.clear();
                    answerAttachments.addAll((List<AttachmentBean>) bean.getData());
                    answerAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void initData() {
        // Next starts unselected; for an unpublished homework, onHomeworkDetailLoaded sets it
        // again once the detail arrives.
        tvNext.setSelected(false);
        if (isEditNoPublish) {
            // The dark status-bar font set while loading is undone by resetStatusBar at the top of
            // onHomeworkDetailLoaded, whether or not the load succeeds.
            setStatusBarDarkFont();
            // 编辑作业时加载作业详情
            presenter.getHomeworkDetail(homeworkId);
            toolBar.setTitleText(getString(R.string.learn_Edit_homework_title));
        } else {
            toolBar.setTitleText(getString(R.string.learn_Create_homework));
        }
    }

    /** 作业是否填写完整 */
    private boolean isHomeworkComplete(String name, String richText, List<AttachmentBean> attachmentBeans) {
        // True only when the name is non-empty and there is description HTML or at least one
        // description attachment. For example, name "Essay" with empty richText and one attachment
        // gives true, while zero attachments gives false. Answer content is never considered.
        return !TextUtils.isEmpty(name) && (!TextUtils.isEmpty(richText) || !attachmentBeans.isEmpty());
    }

    /** 展示输入分数Popup */
    private void showScorePopup(View view) {
        XPopup.Builder BuilderPopup = new XPopup.Builder(this);
        BuilderPopup.m(true);
        BuilderPopup.k(false);
        BuilderPopup.l(false);
        BuilderPopup.q(true);

        // 输入作业分数Popup
        BasePopupView popupView = new EditScorePopup(this, getString(R.string.learn_Input_homework_score),
                new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        // The confirmed text goes straight to Double.parseDouble, so the popup is
                        // expected to pass numeric text. For example, "85.5" sets score to 85.5,
                        // which is shown via NumberFormatUtils.formatNumber followed by the score
                        // unit string.
                        score = Double.parseDouble(text);
                        tvScore.setText(NumberFormatUtils.formatNumber(score) + getString(R.string.learn_Score));
                    }
                });

        // 绑定Popup
        BuilderPopup.asCustom(popupView);
        popupView.show();
    }

    /** 下一步点击事件 */
    private void onNextClicked(View view) {
        // Same rules as isHomeworkComplete, applied to the trimmed name. The first missing part
        // shows its own toast and stops the method.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            showToast(getString(R.string.learn_Edit_Homework_name));
            return;
        }
        if (((TextUtils.isEmpty(richText))
                && descriptionAttachments.isEmpty())) {
            showToast(getString(R.string.learn_Edit_Homework_description_or_add_attachment));
            return;
        }

        // One Bundle carries the edited content, score, course and class, the edit flag, and the
        // times, purpose and classIds loaded for an existing homework. For a new homework, the
        // times stay empty strings, purpose stays null and classIds stays an empty list.
        Bundle bundle = new Bundle();
        bundle.putString("homeworkName", etName.getText().toString().trim());
        bundle.putString("richText", richText);
        bundle.putSerializable("homeworkDescriptionAttachment", (Serializable) descriptionAttachments);
        bundle.putString("editText", tvAnswer.getText().toString().trim());
        bundle.putSerializable("homeworkAnswerAttachment", (Serializable) answerAttachments);
        bundle.putDouble("homeworkScore", score);
        bundle.putString("courseId", courseId);
        bundle.putString("classId", classId);
        bundle.putString("homeworkBeginTime", beginTime);
        bundle.putString("homeworkEndTime", endTime);
        bundle.putString("homeworkId", homeworkId);
        bundle.putString("homeworkType", homeworkType);
        bundle.putBoolean("homeworkIsEditNoPublish", isEditNoPublish);
        bundle.putString("purpose", purpose);
        bundle.putSerializable("classIds", (Serializable) classIds);

        navigateByPathWithArgs(RouteConstants.HOMEWORK_PUBLISH_SETTING, bundle);
    }

    /** 作业描述里的附件事件 */
    private void onDescriptionAttachmentClicked(BaseQuickAdapter adapter, View view, int position) {
        // Opens the tapped attachment; a null link, MIME type or name is passed as an empty
        // string.
        AttachmentBean attachmentBean = descriptionAttachments.get(position);
        FileOpenUtils.openFileInDir(this, StringUtils.nullToEmpty(attachmentBean.fileLink),
                StringUtils.nullToEmpty(attachmentBean.mimeType),
                StringUtils.nullToEmpty(attachmentBean.name));
    }

    /** 参考答案里的附件事件 */
    private void onAnswerAttachmentClicked(BaseQuickAdapter adapter, View view, int position) {
        // Same as for description attachments, but reads from answerAttachments.
        AttachmentBean attachmentBean = answerAttachments.get(position);
        FileOpenUtils.openFileInDir(this, StringUtils.nullToEmpty(attachmentBean.fileLink),
                StringUtils.nullToEmpty(attachmentBean.mimeType),
                StringUtils.nullToEmpty(attachmentBean.name));
    }

    /** 加载富文本 */
    private void loadRichText(String richText) {
        // Wraps the fragment into a page, loads it as UTF-8 HTML with no base URL, then scrolls to
        // the top so a replaced description is shown from its start.
        String content = HtmlContentUtils.wrapHtml(richText);
        webDescription.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        webDescription.scrollTo(0, 0);
    }

    @Override
    public void onHomeworkDetailLoaded(boolean isSuccess, String code, String message, HomeworkDetailBean bean) {
        // The status bar is reset before any early return. A failed request or a null bean leaves
        // the form unchanged.
        resetStatusBar();
        if (!isSuccess) {
            return;
        }

        if (null == bean) {
            return;
        }

        // purpose and classIds are not displayed; they are only carried forward into the Next
        // bundle.
        purpose = bean.purpose;

        classIds = bean.classIds;

        // 设置分数
        tvScore.setText(NumberFormatUtils.formatNumber(bean.totalScore) + getString(R.string.learn_Score));
        // score takes the loaded total, so Next reports it even if the score popup is never
        // opened.
        score = bean.totalScore;

        // 作业名称
        etName.setText(StringUtils.nullToEmpty(bean.homeworkName));

        // 作业说明
        loadRichText(bean.description);
        // Storing the loaded description lets the description editor and the Next validation see
        // it.
        richText = bean.description;
        if (TextUtils.isEmpty(richText)) {
            tvDescriptionHind.setVisibility(View.VISIBLE);
        } else {
            tvDescriptionHind.setVisibility(View.GONE);
        }
        // 参考答案文本
        tvAnswer.setText(StringUtils.nullToEmpty(bean.refAnswer));

        // 下一步
        tvNext.setSelected(
                !TextUtils.isEmpty(bean.homeworkName)
                        && (!TextUtils.isEmpty(bean.description) || (null != bean.descFileList
                                && !bean.descFileList.isEmpty())));

        // The times are kept only to pass on, with null turned into an empty string.
        beginTime = StringUtils.nullToEmpty(bean.beginTime);

        endTime = StringUtils.nullToEmpty(bean.endTime);

        // 作业说明附件列表
        if (null != bean.descFileList && !bean.descFileList.isEmpty()) {
            // Each server file record becomes an attachment item marked as already uploaded and
            // not needing upload. The items are appended to the shared list, and the adapter is
            // then refreshed.
            for (ServiceFileInfoBean serviceFileInfoBean : bean.descFileList) {
                AttachmentBean attachmentBean = new AttachmentBean();
                attachmentBean.id = serviceFileInfoBean.fileId;
                attachmentBean.name = serviceFileInfoBean.originalName;
                attachmentBean.fileLink = serviceFileInfoBean.fileLink;
                attachmentBean.fileSize = serviceFileInfoBean.fileSize;
                attachmentBean.mimeType = serviceFileInfoBean.mimeType;
                attachmentBean.uploadStatus = AttachmentBean.UPLOAD_SUCCESS;
                attachmentBean.isNeedUpload = false;
                descriptionAttachments.add(attachmentBean);
            }
            descriptionAdapter.notifyDataSetChanged();
        }

        // 参考答案附件文件
        if (null != bean.refAnFileList && !bean.refAnFileList.isEmpty()) {
            // Same conversion, applied to the reference-answer files and answerAdapter.
            for (ServiceFileInfoBean serviceFileInfoBean : bean.refAnFileList) {
                AttachmentBean attachmentBean = new AttachmentBean();
                attachmentBean.id = serviceFileInfoBean.fileId;
                attachmentBean.name = serviceFileInfoBean.originalName;
                attachmentBean.fileLink = serviceFileInfoBean.fileLink;
                attachmentBean.fileSize = serviceFileInfoBean.fileSize;
                attachmentBean.mimeType = serviceFileInfoBean.mimeType;
                attachmentBean.uploadStatus = AttachmentBean.UPLOAD_SUCCESS;
                attachmentBean.isNeedUpload = false;
                answerAttachments.add(attachmentBean);
            }
            answerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Required by HomeworkTeacherView. This screen only requests homework detail, so this callback
     * does nothing.
     */
    @Override
    public void onTeacherDetailLoaded(boolean isSuccess, String code, String message, HomeworkTeacherDetailBean bean) {
    }
}
