/*
 * Sectioned RecyclerView adapter for upload rows. Header rows show their head object's text. Item
 * rows render a BaseUploadListBean's check mark, file icon and name, plus either a progress bar
 * with a pause/resume button or a failed/succeeded tip. The button pauses or resumes the task
 * through BaseUploadUtils by its upload tag. Tapping the check mark flips isChecked on the bean
 * itself, posts an event and notifies the UploadListListener. The button and the tip are hidden at
 * the start of each bind, so a recycled row does not keep a previous row's state.
 */
package com.pelnevel.android.base.transfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.R;
import com.pelnevel.android.base.bean.BaseSection;
import com.pelnevel.android.base.utils.BaseUploadUtils;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;

import java.util.List;

public class BaseUploadListAdapter extends BaseSectionQuickAdapter<BaseSection, BaseViewHolder> {
    private UploadListListener listener;

    public BaseUploadListAdapter(UploadListListener listListener, @Nullable List<BaseSection> list) {
        super(R.layout.item_transfer_list_section_header, R.layout.item_transfer_list, list);
        this.listener = listListener;
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, BaseSection item) {
        // Uses the head object's toString, so any object can serve as a header label.
        helper.setText(R.id.tvHeaderTitle, item.getHeadObject().toString());
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseSection item) {
        // The payload is cast to BaseUploadListBean, and any other type throws ClassCastException;
        // a null bean skips all the binding below.
        BaseUploadListBean uploadBean = (BaseUploadListBean) item.getObject();
        ImageView ivClick = helper.getView(R.id.ivClick);
        ivClick.setVisibility(View.GONE);
        if (uploadBean != null) {
            //选择
            ImageView ivCheck = helper.getView(R.id.ivCheck);
            if (uploadBean.isChecked) {
                ivCheck.setImageResource(R.drawable.icon_circle_checked_y);
            } else {
                ivCheck.setImageResource(R.drawable.icon_circle_checked_n);
            }
            //文件图标
            ImageView ivFileIcon = helper.getView(R.id.ivIcon);
            FileIconUtils.setFileIcon(getContext(), ivFileIcon, uploadBean.localFilePath);
            // showChecked marks selection mode; only then is the check mark shown.
            if (!uploadBean.showChecked) {
                helper.setGone(ivCheck.getId(), true);
            } else {
                helper.setGone(ivCheck.getId(), false);
            }
            //文件名
            helper.setText(R.id.tvTitle, uploadBean.filename);
            //进度
            ProgressBar progressBar = helper.getView(R.id.progressBar);
            //提示
            TextView tvTips = helper.getView(R.id.tvTips);
            tvTips.setVisibility(View.GONE);
            if (uploadBean.state == BaseUploadListBean.ERROR) {
                tvTips.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                tvTips.setText(getContext().getString(R.string.learn_Upload_failed));
            } else if (uploadBean.state == BaseUploadListBean.FINISH) {
                tvTips.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                tvTips.setText(getContext().getString(R.string.learn_Uploaded_successfully));
            } else {
                tvTips.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                ivClick.setVisibility(View.VISIBLE);
                // The percent is computed in long before the int cast: complete 512 and target
                // 2048 give 51200 / 2048 = 25. If either value is zero or negative, the bar stays
                // at 0.
                if (uploadBean.complete > 0 && uploadBean.target > 0) {
                    progressBar.setProgress((int) (uploadBean.complete * 100 / uploadBean.target));
                } else {
                    progressBar.setProgress(0);
                }
                progressBar.setMax(100);
                ivClick.setImageResource(uploadBean.isPause ? R.drawable.icon_transfer_list_start : R.drawable.icon_transfer_list_stop);
            }
            //点击
            ivClick.setOnClickListener(new OnThrottledClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    // resumeTask's result is negated, so a successful resume clears isPause and a
                    // failed one leaves it set. pauseTask's result is stored directly, so a failed
                    // pause leaves the row running.
                    if (uploadBean.isPause) {
                        uploadBean.isPause = !BaseUploadUtils.resumeTask(uploadBean.uploadTag);
                    } else {
                        uploadBean.isPause = BaseUploadUtils.pauseTask(uploadBean.uploadTag);
                    }
                    // The icon is updated in place rather than through a rebind, so only this
                    // row's button changes.
                    ivClick.setImageResource(uploadBean.isPause ? R.drawable.icon_transfer_list_start : R.drawable.icon_transfer_list_stop);
                }
            });
            // The lambda captures this bind's bean, so the row toggles whichever bean it was last
            // bound to.
            ivCheck.setOnClickListener(v -> onCheckToggled(uploadBean, ivCheck, v));
        }
    }

    /**
     * Posts event 2010 before the flip, then updates the bean and the icon directly. listener must
     * be non-null here, because it is called without a check.
     */
    private void onCheckToggled(BaseUploadListBean uploadBean, ImageView ivCheck, View v) {
        EventBusUtils.postEvent(2010, null);
        uploadBean.isChecked = !uploadBean.isChecked;
        if (uploadBean.isChecked) {
            ivCheck.setImageResource(R.drawable.icon_circle_checked_y);
        } else {
            ivCheck.setImageResource(R.drawable.icon_circle_checked_n);
        }
        listener.onCheckChanged();
    }
}
