/*
 * Bottom sheet that lists attachments and offers buttons for adding more from cloud, teaching
 * (teachers only) or local sources. The source buttons only call the registered listeners. Results
 * come back through addData, replaceData and setUploadFail, which update attachmentList and redraw
 * the adapter. Adding or deleting items also rewrites the count in the title and posts the list on
 * the event bus with code 3003. Views and the adapter are created in onCreate, so those three
 * methods need the popup created first; refreshData checks for this and otherwise does nothing.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.pelnevel.android.base.R;
import com.pelnevel.android.base.adapter.AddAttachmentAdapter;
import com.pelnevel.android.base.bean.AttachmentBean;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.utils.BaseUploadUtils;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AddAttachmentPopup extends BottomPopupView {

    private TextView tvConfirm;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    private LinearLayout llCloudRes;
    private LinearLayout llTeachingRes;
    private LinearLayout llLocalRes;
    /**
     * The constructor replaces this empty list with the caller's list, so every add, delete and
     * update here changes the caller's list in place.
     */
    private List<AttachmentBean>  attachmentList = new ArrayList<>();
    private AddAttachmentAdapter attachmentAdapter;
    private boolean               isTeacher;
    private Context context;
    private OnCloudResClickListener onCloudResClickListener;
    private OnLocalResClickListener onLocalResClickListener;
    private OnTeachingResClickListener onTeachingResClickListener;

    public AddAttachmentPopup(@NonNull Context context,  List<AttachmentBean>  attachmentList, boolean isTeacher) {
        super(context);
        this.context = context;
        this.attachmentList = attachmentList;
        this.isTeacher = isTeacher;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_attachment;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 70% of the value XPopupUtils.q returns for this context; for example,
        // 2000 gives 1400.
        return (int) (XPopupUtils.q(getContext()) * .7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvConfirm                  = findViewById(R.id.tvConfirm);
        tvTitle    = findViewById(R.id.tvTitle);
        recyclerView                  = findViewById(R.id.recyclerView);
        llTeachingRes                  = findViewById(R.id.llTeachingRes);
        llCloudRes                  = findViewById(R.id.llCloudRes);
        llLocalRes                  = findViewById(R.id.llLocalRes);

        attachmentAdapter = new AddAttachmentAdapter(attachmentList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(attachmentAdapter);
        // The teaching-resource entry is shown only when the popup was built with isTeacher set.
        if (isTeacher){
            llTeachingRes.setVisibility(View.VISIBLE);
        }else {
            llTeachingRes.setVisibility(View.GONE);
        }

        setListener();
    }

    private void setListener() {
        tvConfirm.setOnClickListener(v -> onConfirmClick(v));
        llTeachingRes.setOnClickListener(v -> onTeachingResClick(v));
        llCloudRes.setOnClickListener(v -> onCloudResClick(v));
        llLocalRes.setOnClickListener(v -> onLocalResClick(v));

        attachmentAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // A child click deletes the item: it is removed from the adapter and the list, and
                // its upload is cancelled by uploadTag. The title count and the posted list are
                // then refreshed; for example, 3 items become "(2)".
                AttachmentBean bean = attachmentList.get(i);
                attachmentAdapter.remove(bean);
                attachmentList.remove(bean);
                BaseUploadUtils.cancelTask(bean.uploadTag);
                tvTitle.setText(context.getResources().getString(R.string.learn_Edit_add_attachment) + "(" + attachmentList.size() + ")");
                EventBusUtils.postEvent(3003, attachmentList);
            }
        });

        // A tap on the row itself opens that attachment's file.
        attachmentAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onConfirmClick(View view) {
        dismiss();
    }

    private void onCloudResClick(View view) {
        if (onCloudResClickListener != null){
            onCloudResClickListener.onClick();
        }
    }

    private void onTeachingResClick(View view) {
        if (onTeachingResClickListener != null){
            onTeachingResClickListener.onClick();
        }
    }

    private void onLocalResClick(View view) {
        if (onLocalResClickListener != null){
            onLocalResClickListener.onClick();
        }
    }

    /**
     * context must be a BaseActivity, since it is cast without a check; null link, type or name
     * fields become empty strings before the file is opened.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AttachmentBean bean = attachmentList.get(position);
        if (bean != null){
            FileOpenUtils.openFileInDir((BaseActivity) context, StringUtils.nullToEmpty(bean.fileLink), StringUtils.nullToEmpty(bean.mimeType),StringUtils.nullToEmpty(bean.name));
        }
    }

    public List<AttachmentBean> getDataList(){
        return attachmentList;
    }

    public interface OnCloudResClickListener {
        void onClick();
    }

    public interface OnLocalResClickListener {
        void onClick();
    }

    public interface OnTeachingResClickListener {
        void onClick();
    }

    public void setOnCloudResClickListener(OnCloudResClickListener onCloudResClickListener) {
        this.onCloudResClickListener = onCloudResClickListener;
    }

    public void setOnLocalResClickListener(OnLocalResClickListener onLocalResClickListener) {
        this.onLocalResClickListener = onLocalResClickListener;
    }

    public void setOnTeachingResClickListener(OnTeachingResClickListener onTeachingResClickListener) {
        this.onTeachingResClickListener = onTeachingResClickListener;
    }

    /**
     * Incoming items whose id matches an existing attachment are removed from the caller's list
     * before the rest are appended.
     */
    public void addData(List<AttachmentBean> list){
        //对重复的文件直接过滤掉
        for (int i = list.size() - 1; i >= 0; i--) {
            AttachmentBean curBean = list.get(i);
            for (int j = 0; j < attachmentList.size(); j++) {
                // Each incoming id must be non-null, since equals is called on it.
                if (curBean.id.equals(attachmentList.get(j).id )){
                    list.remove(list.get(i));
                    break;
                }
            }
        }
        attachmentList.addAll(list);
        tvTitle.setText(context.getResources().getString(R.string.learn_Edit_add_attachment) + "(" + attachmentList.size() + ")");
        EventBusUtils.postEvent(3003, attachmentList);
        attachmentAdapter.notifyDataSetChanged();
    }

    /**
     * 设置文件上传失败
     * @param tag
     */
    public void setUploadFail(String tag) {
        // Only the first attachment whose id equals tag is marked failed. After replaceData has
        // stored the server fileId, the earlier id no longer matches.
        for (AttachmentBean bean : attachmentList) {
            if (tag.equals(bean.id)){
                bean.uploadStatus = AttachmentBean.UPLOAD_FAIL;
                break;
            }
        }
        attachmentAdapter.notifyDataSetChanged();
    }

    /**
     * 文件上传成功，替换id
     * @param id
     * @param fileBean
     */
    public void replaceData(String id,ServiceFileInfoBean fileBean) {
        // Copies the server's file details into the first item whose id matches and marks it
        // uploaded; if nothing matches, only a redraw happens.
        for (AttachmentBean item : attachmentList) {
            if (id.equals(item.id)){
                item.id = fileBean.fileId;
                item.name = fileBean.originalName;
                item.mimeType = fileBean.mimeType;
                item.fileSize = fileBean.fileSize;
                item.fileLink = fileBean.fileLink;
                item.uploadStatus = AttachmentBean.UPLOAD_SUCCESS;
                break;
            }
        }
        attachmentAdapter.notifyDataSetChanged();
    }

    /**
     * May be called before onCreate; until the adapter exists it returns without doing anything.
     */
    public void refreshData(){
        if (attachmentAdapter == null){
            return;
        }

        attachmentAdapter.notifyDataSetChanged();
    }
}
