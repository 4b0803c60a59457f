/*
 * Renders the upload transfer list in sections. Each item is a BaseOssCredentialBean holding an
 * OkGoTask, a local file path and its upload locations. convert paints the row, wires the action
 * button to handleTask and the check circle to onCheckClick, and registers a progress listener.
 * Rows are recycled, so the itemView tag holds the bound bean, and callbacks repaint only while
 * the tag is still that bean. Callback d hands the bean and its first location to
 * TransferUploadListFragment.fetchAndUpload, and other events reach the activity through the
 * TransferEventListener.
 */
package com.pelnevel.android.cloud.adapter;

import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.bean.BaseOssCredentialBean;
import com.pelnevel.android.base.bean.BaseSection;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.base.utils.OkGoTask;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.activity.CloudTransferListActivity;
import com.pelnevel.android.cloud.fragment.TransferUploadListFragment;
import com.lzy.okgo.model.Progress;

import e.e.b.d.a;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 描述：网盘上传列表适配器
 */
public class CloudUploadListAdapter extends BaseSectionQuickAdapter<BaseSection, BaseViewHolder> {

    /**
     * Receives onEditModeChanged after a check toggle, and onSelectionChanged after a restart or
     * some task callbacks.
     */
    private CloudTransferListActivity.TransferEventListener callback;

    /**
     * Takes over when task callback d runs for a row.
     */
    private TransferUploadListFragment uploadFragment;

    /**
     * Used only for a finished upload's date, at minute resolution.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public CloudUploadListAdapter(TransferUploadListFragment uploadFragment, CloudTransferListActivity.TransferEventListener callback,
                                                 List<BaseSection> data) {
        // The header layout comes first and the item layout second.
        super(R.layout.item_transfer_list_section_header, R.layout.item_transfer_list, data);

        this.uploadFragment = uploadFragment;
        this.callback = callback;
    }

    /**
     * 处理上传任务操作按钮的点击
     */
    private void onUploadClick(BaseViewHolder helper, BaseOssCredentialBean cloudDownloadListBean, View view) {
        // The holder is passed along so that pausing can repaint the row at once.
        handleTask(helper, cloudDownloadListBean.okGoTask);
    }

    /**
     * 点击单项选中状态
     */
    private void onCheckClick(ImageView ivCheck,BaseOssCredentialBean cloudDownloadListBean, View v) {
        // Taps are ignored while the circle is hidden. Unlike the download list, this does not
        // switch the activity into edit mode.
        if (ivCheck.getVisibility() != View.VISIBLE) return;

        cloudDownloadListBean.isChecked = !cloudDownloadListBean.isChecked;
        if (cloudDownloadListBean.isChecked){
            ivCheck.setImageResource(R.drawable.icon_circle_checked_y);
        }else {
            ivCheck.setImageResource(R.drawable.icon_circle_checked_n);
        }

        callback.onEditModeChanged();
    }

    private void updateProgressView(BaseViewHolder helper, Progress progress) {
        ImageView ivClick = helper.getView(R.id.ivClick);
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        TextView tvTips = helper.getView(R.id.tvTips);
        // The bar shows a percentage: a fraction of 0.5 becomes 50 out of 100. Any status not
        // listed leaves the views unchanged.
        switch (progress.status){
            case Progress.NONE:
            case Progress.LOADING:
            case Progress.PAUSE:
            case Progress.WAITING:
                helper.setGone(progressBar.getId(),false);
                helper.setGone(ivClick.getId(),false);
                helper.setGone(tvTips.getId(),true);

                progressBar.setMax(100);
                progressBar.setProgress((int) (progress.fraction * 100));
                progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.layer_progressbar_4cc55f));

                if (progress.status == Progress.LOADING) {
                    ivClick.setImageResource(R.drawable.icon_transfer_list_stop);
                } else if (progress.status == Progress.WAITING) {
                    ivClick.setImageResource(R.drawable.icon_transfer_list_stop);
                } else if (progress.status == Progress.NONE) {
                    // A NONE upload that already has progress gets the gray bar, while one at 0
                    // keeps the green bar.
                    if (progress.fraction > 0) {
                        progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.layer_progressbar_502d2d4d));
                        ivClick.setImageResource(R.drawable.icon_transfer_list_start);
                    } else {
                        ivClick.setImageResource(R.drawable.icon_transfer_list_start);
                    }
                } else if (progress.status == Progress.PAUSE) {
                    progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.layer_progressbar_502d2d4d));
                    ivClick.setImageResource(R.drawable.icon_transfer_list_start);
                }
                break;
            case Progress.FINISH:
                // A finished upload hides the bar and the button and shows its date and total
                // size.
                helper.setGone(progressBar.getId(),true);
                helper.setGone(ivClick.getId(),true);
                helper.setGone(tvTips.getId(),false);

                String result = Formatter.formatFileSize(getContext(), progress.totalSize);
                tvTips.setText(dateFormat.format(new Date(progress.date)) + "     " + result);
                break;
            case Progress.ERROR:
                helper.setGone(progressBar.getId(),true);
                helper.setGone(ivClick.getId(),false);
                helper.setGone(tvTips.getId(),false);

                ivClick.setImageResource(R.drawable.icon_transfer_list_restart); // 失败，需要重新启动
                // The button turns into restart and the tip shows the upload-failed text.
                tvTips.setText(getContext().getString(R.string.learn_Upload_failed));
                break;
        }

        // 控制权以选择框为准
        if(helper.getView(R.id.ivCheck).getVisibility() == View.VISIBLE) {
            // This runs after the switch, so while the check circle is visible the action button
            // stays hidden whatever status set it to.
            ivClick.setVisibility(View.GONE);
        }
    }

    /**
     * NONE and PAUSE start the task, WAITING and LOADING pause it, and ERROR restarts it. FINISH
     * and any other status do nothing.
     */
    private void handleTask(BaseViewHolder helper, OkGoTask task) {
        switch (task.progress.status) {
            case Progress.NONE:
                task.start();
                break;
            case Progress.PAUSE:
                task.start();
                break;
            case Progress.WAITING:
            case Progress.LOADING:
                task.pause();
                // Repaints immediately instead of waiting for the next progress callback.
                updateProgressView(helper, task.progress);
                break;
            case Progress.ERROR:
                task.restart();
                callback.onSelectionChanged();
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseSection baseSection) {
        BaseOssCredentialBean portalTransferListBean = (BaseOssCredentialBean) baseSection.getObject();
        // The tag is set before the null and task checks, so an earlier listener on this recycled
        // row stops repainting even if nothing is bound below.
        helper.itemView.setTag(portalTransferListBean);
        if (portalTransferListBean != null){
            // A bean without a task returns here, after the tag is set, so nothing is painted or
            // registered for it.
            if (portalTransferListBean.okGoTask == null) return;

            ImageView ivCheck = helper.getView(R.id.ivCheck);
            if (portalTransferListBean.isChecked){
                ivCheck.setImageResource(R.drawable.icon_circle_checked_y);
            }else {
                ivCheck.setImageResource(R.drawable.icon_circle_checked_n);
            }

            ImageView ivIcon = helper.getView(R.id.ivIcon);
            // The icon is chosen from the local file path.
            FileIconUtils.setFileIcon(getContext(), ivIcon, portalTransferListBean.localFilePath);

            helper.setGone(ivCheck.getId(), !portalTransferListBean.showChecked);
            // The title comes from the first upload location, so locations must have at least one
            // entry.
            helper.setText(R.id.tvTitle,portalTransferListBean.locations.get(0).filename);

            // This runs after the circle's visibility is set, so the rule at the end of
            // updateProgressView sees the current state.
            updateProgressView(helper, portalTransferListBean.okGoTask.progress);
            helper.getView(R.id.ivClick).setOnClickListener(view -> {
                onUploadClick(helper, portalTransferListBean, view);
            });

            // 注册进度监听
            portalTransferListBean.okGoTask.register(new a(portalTransferListBean.okGoTask.progress.tag) {
                @Override
                public void a(Progress progress) {
                    // An identity check: a recycled row now bound to another bean ignores this
                    // task's updates.
                    if (helper.itemView.getTag() == portalTransferListBean) {
                        updateProgressView(helper, progress);
                    }
                }

                @Override
                public void b(Progress progress) {
                    callback.onSelectionChanged();
                }

                @Override
                public void c(Progress progress) {
                    if (helper.itemView.getTag() == portalTransferListBean) {
                        updateProgressView(helper, progress);
                    }
                }

                @Override
                public void d(Object o, Progress progress) {
                    // Passes the bean and its first location to the fragment, which continues the
                    // upload from there.
                    uploadFragment.fetchAndUpload(portalTransferListBean, portalTransferListBean.locations.get(0));
                }

                @Override
                public void e(Progress progress) {
                    callback.onSelectionChanged();
                }
            });

            // Rebinding replaces this listener, so a tap acts on the bean bound last.
            ivCheck.setOnClickListener(v -> {
                onCheckClick(ivCheck, portalTransferListBean, v);
            });
        }
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, BaseSection item) {
        // The header text is the head object's toString.
        helper.setText(R.id.tvHeaderTitle, item.getHeadObject().toString());
    }
}
