/*
 * Renders a sectioned list of local uploads: header rows show the section's head object as text,
 * and item rows show a BaseOssCredentialBean's file icon, first filename, checkbox and upload
 * state. While a bean's upload task has no result, its progress events drive the row's progress
 * bar, and a tag on the bar ties those events to the bean currently bound there. Tapping the
 * checkbox first turns on select mode in the hosting TeachingResTransferListActivity if it is off,
 * then flips the bean's isChecked and tells the callback.
 */
package com.pelnevel.android.teaching_res.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.bean.BaseOssCredentialBean;
import com.pelnevel.android.base.bean.BaseSection;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.teaching_res.R;
import com.pelnevel.android.teaching_res.activity.TeachingResTransferListActivity;
import com.pelnevel.android.teaching_res.fragment.TeachingResUploadListFragment;

import java.util.List;

/**
 * 本地上传列表的适配器
 */
public class TeachingResUploadLisAdapter extends BaseSectionQuickAdapter<BaseSection, BaseViewHolder> {
    /**
     * Must be non-null, because onCheckClick calls onDone on every tap without a check.
     */
    private TeachingResTransferListActivity.Callback callback;

    public TeachingResUploadLisAdapter(TeachingResUploadListFragment fragment, TeachingResTransferListActivity.Callback callback,List<BaseSection> data) {
        // The first layout id is used for header rows and the second for item rows.
        super(R.layout.item_teaching_transfer_list_section_header,R.layout.item_teaching_transfer_list,data);
        this.callback = callback;
    }
    @Override
    protected void convertHeader(BaseViewHolder helper, BaseSection item) {
        helper.setText(R.id.tvHeaderTitle,item.getHeadObject().toString());    }

    @Override
    protected void convert(BaseViewHolder holder, BaseSection item) {
        // Item objects are cast to BaseOssCredentialBean, so a section holding any other type
        // throws here; a null object leaves the row with only ivClick hidden.
        BaseOssCredentialBean bean = (BaseOssCredentialBean) item.getObject();
        holder.getView(R.id.ivClick).setVisibility(View.GONE);
        if (bean != null){
            ImageView ivCheck = holder.getView(R.id.ivCheck);
            if (bean.isChecked) {
                ivCheck.setImageResource(R.drawable.icon_circle_checked_y);
            }
            else {
                ivCheck.setImageResource(R.drawable.icon_circle_checked_n);
            }
            ImageView ivIcon = holder.getView(R.id.ivIcon);
            FileIconUtils.setFileIcon(getContext(), ivIcon, bean.localFilePath);
            // Visibility of the check icon follows showChecked alone, whatever isChecked is.
            holder.setGone(ivCheck.getId(), !bean.showChecked);
            // Only the first location's filename is shown, so locations must hold at least one
            // entry.
            holder.setText(R.id.tvTitle,bean.locations.get(0).filename);
            ProgressBar progressBar = holder.getView(R.id.progressBar);
            // Rows are recycled, so the tag records which bean the bar shows now; the listener
            // below compares against it and drops events from a bean whose row has since been
            // bound to another.
            progressBar.setTag(bean);
            TextView tvTips = holder.getView(R.id.tvTips);
            tvTips.setVisibility(View.GONE);
            // State 1 shows the failure text and 2 the success text, both with the bar hidden; any
            // other value hides the tip and shows the bar.
            switch (bean.state){
                case 1:
                    tvTips.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    tvTips.setText(getContext().getString(R.string.learn_Upload_failed));
                    break;
                case 2:
                    tvTips.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    tvTips.setText(getContext().getString(R.string.learn_Uploaded_successfully));
                    break;
                default:
                    tvTips.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    break;
            }
            // A listener is set only while getResult() is null, and each rebind sets a new one
            // that captures the current bar.
            if (bean.cosxmlUploadTask.getResult() == null) {
                bean.cosxmlUploadTask.setCosXmlProgressListener((complete, target) -> {
                    if (progressBar.getTag() != bean) {
                        return;
                    }
                    // Both values are cast from long to int; e.g. target 5,000,000 and complete
                    // 1,250,000 fill a quarter of the bar.
                    progressBar.setMax((int) target);
                    progressBar.setProgress((int) complete);
                });
            }

            ivCheck.setOnClickListener(v -> onCheckClick(bean, ivCheck, v));
        }
    }
    /**
     * Select mode is switched on before the toggle, and only when the context is
     * TeachingResTransferListActivity and its selectMode is false.
     */
    private void onCheckClick(BaseOssCredentialBean bean, ImageView ivCheck, View v) {
        if (getContext() instanceof TeachingResTransferListActivity){
            if (!((TeachingResTransferListActivity) getContext()).selectMode){
                ((TeachingResTransferListActivity)(getContext())).toggleSelectMode();
            }
        }
        bean.isChecked = !bean.isChecked;
        if (bean.isChecked) {
            ivCheck.setImageResource(R.drawable.icon_circle_checked_y);
        }
        else {
            ivCheck.setImageResource(R.drawable.icon_circle_checked_n);
        }
        // Runs after isChecked and the icon are updated, so the callback sees the new state.
        callback.onDone();
    }

}
