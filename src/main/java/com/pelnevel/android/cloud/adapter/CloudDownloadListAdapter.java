/*
 * Renders the download transfer list as sections: header rows show their head object's text, and
 * item rows each wrap a DownloadTask inside a CloudDownloadListBean. convert paints an item row's
 * check mark, icon, title and current progress. It wires the action button to handleTask and the
 * check circle to onCheckClick, then registers a task listener that repaints the row through
 * updateProgressView. Rows are recycled, so each itemView carries its task tag under the
 * R.id.tvTitle key, and listener callbacks repaint only while the row still shows that task.
 * Selection and task events are reported to the activity through the TransferEventListener.
 */
package com.pelnevel.android.cloud.adapter;

import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.bean.BaseSection;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.activity.CloudTransferListActivity;
import com.pelnevel.android.cloud.bean.CloudDownloadListBean;
import com.lzy.okgo.model.Progress;

import e.e.b.c.a;
import lib.net.server.task.DownloadTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 描述：网盘下载列表适配器
 */
public class CloudDownloadListAdapter extends BaseSectionQuickAdapter<BaseSection, BaseViewHolder> {

    /**
     * Receives onEditModeChanged after a check toggle, and onSelectionChanged after a restart or
     * after some task callbacks.
     */
    private CloudTransferListActivity.TransferEventListener callback;

    /**
     * Used only for a finished task's date, at minute resolution.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public CloudDownloadListAdapter(CloudTransferListActivity.TransferEventListener callback,
                                                   List<BaseSection> data) {
        // The header layout comes first and the item layout second.
        super(R.layout.item_transfer_list_section_header, R.layout.item_transfer_list, data);

        this.callback = callback;
    }

    /**
     * 处理下载任务操作按钮的点击
     */
    private void onDownloadClick(BaseViewHolder helper, CloudDownloadListBean cloudDownloadListBean, View view) {
        // The holder is passed along so that pausing can repaint the row at once.
        handleTask(helper, cloudDownloadListBean.task);
    }

    /**
     * 点击单项选中状态
     */
    private void onCheckClick(CloudDownloadListBean cloudDownloadListBean, ImageView ivCheck, View v) {
        // The first tap on a check circle outside edit mode switches the activity into edit mode
        // before the toggle below. This happens only when the adapter's context is that activity.
        if (getContext() instanceof CloudTransferListActivity && !((CloudTransferListActivity)getContext()).isEditing) {

            // 切换到编辑模式
            ((CloudTransferListActivity)getContext()).toggleEditMode();
        }

        // The flag and the image are flipped in place, without rebinding the row, so convert shows
        // the same state on its next bind.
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
        // The bar shows a percentage: a fraction of 0.374 becomes (int) 37.4 = 37 out of a maximum
        // of 100. Any status not listed leaves the views unchanged.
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
                    // A NONE task that has already made progress gets the gray bar, while one
                    // still at 0 keeps the green bar. Both get the start icon.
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
            // A finished task hides the bar and the button and shows its date followed by its
            // total size in readable units.
            case Progress.FINISH:
                helper.setGone(progressBar.getId(),true);
                helper.setGone(ivClick.getId(),true);
                helper.setGone(tvTips.getId(),false);

                String result = Formatter.formatFileSize(getContext(), progress.totalSize);
                tvTips.setText(dateFormat.format(new Date(progress.date)) + "     " + result);
                break;
            // The bar is hidden, the button turns into restart and the tip shows the
            // download-failed text.
            case Progress.ERROR:
                helper.setGone(progressBar.getId(),true);
                helper.setGone(ivClick.getId(),false);
                helper.setGone(tvTips.getId(),false);

                ivClick.setImageResource(R.drawable.icon_transfer_list_restart); // 失败，需要重新启动
                tvTips.setText(getContext().getString(R.string.learn_Download_failed));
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
    private void handleTask(BaseViewHolder helper, DownloadTask task) {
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
                // Asks the activity to refresh after a restart.
                callback.onSelectionChanged();
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseSection baseSection) {
        // The section object must be a CloudDownloadListBean. A row whose object is null is left
        // exactly as it was.
        CloudDownloadListBean portalTransferListBean = (CloudDownloadListBean) baseSection.getObject();
        if (portalTransferListBean != null){
            ImageView ivCheck = helper.getView(R.id.ivCheck);
            if (portalTransferListBean.isChecked){
                ivCheck.setImageResource(R.drawable.icon_circle_checked_y);
            }else {
                ivCheck.setImageResource(R.drawable.icon_circle_checked_n);
            }

            ImageView ivIcon = helper.getView(R.id.ivIcon);
            // The icon is chosen from the task's request URL.
            FileIconUtils.setFileIcon(getContext(), ivIcon, portalTransferListBean.task.progress.request.getUrl());

            // The circle is hidden when showChecked is false, which in turn lets
            // updateProgressView keep the action button.
            helper.setGone(ivCheck.getId(), !portalTransferListBean.showChecked);
            helper.setText(R.id.tvTitle,portalTransferListBean.title);

            updateProgressView(helper, portalTransferListBean.task.progress);
            helper.getView(R.id.ivClick).setOnClickListener(view -> {
                onDownloadClick(helper, portalTransferListBean, view);
            });

            // 注册下载任务监听
            final Object taskTag = portalTransferListBean.task.progress.tag;
            // The tag is compared by identity in the callbacks below, so a recycled row that now
            // shows another task ignores updates from this one.
            helper.itemView.setTag(R.id.tvTitle, taskTag);
            // A new listener is registered on every bind. Callbacks a and c repaint only if the
            // row still holds taskTag, while b, d and e tell the activity through
            // onSelectionChanged.
            portalTransferListBean.task.register(new a(portalTransferListBean.task.progress.tag){
                @Override
                public void a(Progress progress) {
                    if (helper.itemView.getTag(R.id.tvTitle) == taskTag) {
                        updateProgressView(helper, progress);
                    }
                }

                @Override
                public void b(Progress progress) {
                    callback.onSelectionChanged();
                }

                @Override
                public void c(Progress progress) {
                    if (helper.itemView.getTag(R.id.tvTitle) == taskTag) {
                        updateProgressView(helper, progress);
                    }
                }

                @Override
                public void d(File file1,Progress progress) {
                    callback.onSelectionChanged();
                }

                @Override
                public void e(Progress progress) {
                    callback.onSelectionChanged();
                }
            });

            // Rebinding replaces this listener, so a tap always acts on the bean bound last.
            ivCheck.setOnClickListener(v -> {
                onCheckClick(portalTransferListBean, ivCheck, v);
            });
        }
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, BaseSection item) {
        // The header text is the head object's toString.
        helper.setText(R.id.tvHeaderTitle, item.getHeadObject().toString());
    }
}
