/*
 * Binds a sectioned list of upload entries: header rows show the text of the section's head
 * object, and item rows show a BaseOssCredentialBean's file icon, first location filename, a
 * status text or progress bar, and a check toggle. While an upload task has no result, a progress
 * listener writes into the row's progress bar. The bar is tagged with its bean so that listener
 * can tell when the row has been rebound. Tapping the check icon flips the bean's isChecked,
 * switches a CloudTransferListActivity host into edit mode if it is not editing, and then notifies
 * the TransferEventListener.
 */
package com.pelnevel.android.cloud.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.bean.BaseOssCredentialBean;
import com.pelnevel.android.base.bean.BaseSection;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.activity.CloudTransferListActivity;
import com.pelnevel.android.cloud.fragment.TransferUploadListTencentFragment;

import java.util.List;

public class CloudUploadListTencentAdapter extends BaseSectionQuickAdapter<BaseSection, BaseViewHolder> {

    /**
     * Called after every check toggle so the owner can react to the new selection.
     */
    private CloudTransferListActivity.TransferEventListener listener;

    public CloudUploadListTencentAdapter(TransferUploadListTencentFragment activity,
                                         CloudTransferListActivity.TransferEventListener listener,
                                         List<BaseSection> data) {
        // The first layout is used for section header rows and the second for upload item rows.
        super(R.layout.item_transfer_list_section_header, R.layout.item_transfer_list, data);
        this.listener = listener;
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, BaseSection item) {
        // The header title comes from toString() on the head object, so a null head object would
        // throw here.
        helper.setText(R.id.tvHeaderTitle, item.getHeadObject().toString());
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseSection item) {
        final Object object = item.getObject();
        // Every item object must be a BaseOssCredentialBean or null; any other type fails this
        // cast, and a null object skips all binding below.
        final BaseOssCredentialBean bean = (BaseOssCredentialBean) object;
        // The extra click icon stays hidden for every upload row.
        helper.getView(R.id.ivClick).setVisibility(View.GONE);
        if (bean != null) {
            final ImageView ivCheck = helper.getView(R.id.ivCheck);
            // Views are recycled, so the check icon is reset from isChecked on every bind rather
            // than kept from the previous item.
            if (bean.isChecked) {
                ivCheck.setImageResource(R.drawable.icon_circle_checked_y);
            } else {
                ivCheck.setImageResource(R.drawable.icon_circle_checked_n);
            }
            ImageView ivIcon = helper.getView(R.id.ivIcon);
            FileIconUtils.setFileIcon(getContext(), ivIcon, bean.localFilePath);
            // The check icon is shown only when showChecked is true.
            helper.setGone(ivCheck.getId(), !bean.showChecked);

            // locations must hold at least one entry, or get(0) throws; only the first entry's
            // filename is shown.
            helper.setText(R.id.tvTitle, bean.locations.get(0).filename);

            final ProgressBar progressBar = helper.getView(R.id.progressBar);
            final TextView tvTips = helper.getView(R.id.tvTips);
            // State 1 shows the failure text, state 2 shows the success text, and any other value
            // shows the progress bar instead.
            tvTips.setVisibility(View.GONE);
            if (bean.state == 1) {
                tvTips.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                tvTips.setText(getContext().getString(R.string.learn_Upload_failed));
            } else if (bean.state == 2) {
                tvTips.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                tvTips.setText(getContext().getString(R.string.learn_Uploaded_successfully));
            } else {
                tvTips.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }
            // The bean is stored under the progressBar id as tag key, which is what the listener
            // compares against by identity.
            progressBar.setTag(R.id.progressBar, bean);
            // A listener is attached only while the task has no result, so finished tasks leave
            // the bar as it is.
            if (bean.cosxmlUploadTask.getResult() == null) {
                bean.cosxmlUploadTask.setCosXmlProgressListener((current, max) -> {
                    // The row may have been rebound to another bean since this listener was set.
                    if (progressBar.getTag(R.id.progressBar) != bean) {
                        return;
                    }
                    // Both values are narrowed to int, so 1000 of 4000 bytes gives max 4000 and
                    // progress 1000, a quarter-filled bar.
                    progressBar.setMax((int) max);
                    progressBar.setProgress((int) current);
                });
            }
            ivCheck.setOnClickListener(v -> {
                // Selecting an item switches the host activity into edit mode first
                if (getContext() instanceof CloudTransferListActivity) {
                    if (!((CloudTransferListActivity) getContext()).isEditing) {
                        ((CloudTransferListActivity) getContext()).toggleEditMode();
                    }
                }
                // The flip and the icon change are applied directly to this row, with no adapter
                // refresh.
                bean.isChecked = !bean.isChecked;
                if (bean.isChecked) {
                    ivCheck.setImageResource(R.drawable.icon_circle_checked_y);
                } else {
                    ivCheck.setImageResource(R.drawable.icon_circle_checked_n);
                }
                // Runs after the flip, so the listener sees the updated isChecked value.
                listener.onEditModeChanged();
            });
        }
    }
}
