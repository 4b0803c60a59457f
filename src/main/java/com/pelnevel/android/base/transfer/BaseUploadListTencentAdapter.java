/*
 * Section adapter for upload rows holding a BaseOssCredentialBean. It draws items as the Minio
 * adapter does, but takes progress from the bean's cosxmlUploadTask. Header rows show their header
 * object's text, and check toggles go through onCheckClick, which reports to UploadListListener.
 */
package com.pelnevel.android.base.transfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.R;
import com.pelnevel.android.base.bean.BaseOssCredentialBean;
import com.pelnevel.android.base.bean.BaseSection;
import com.pelnevel.android.base.utils.FileIconUtils;

import java.util.List;

public class BaseUploadListTencentAdapter extends BaseSectionQuickAdapter<BaseSection, BaseViewHolder> {
    private UploadListListener listener;

    public BaseUploadListTencentAdapter(BaseUploadListCredentialFragment fragment, UploadListListener listener, List<BaseSection> list) {
        super(R.layout.item_transfer_list_section_header, R.layout.item_transfer_list, list);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseSection baseSection) {
        BaseOssCredentialBean item = (BaseOssCredentialBean) baseSection.getObject();

        // 关闭外部的点击事件
        helper.getView(R.id.ivClick).setVisibility(View.GONE);

        // A null bean returns after only hiding ivClick, so other views keep whatever a previous
        // bind left.
        if (item == null) {
            return;
        }

        ImageView ivCheck = helper.getView(R.id.ivCheck);
        if (item.isChecked) {
            ivCheck.setImageResource(R.drawable.icon_circle_checked_y);
        } else {
            ivCheck.setImageResource(R.drawable.icon_circle_checked_n);
        }
        ImageView ivIcon = helper.getView(R.id.ivIcon);

        // Assumes locations has at least one entry, since the title comes from entry 0.
        String fileName = item.locations.get(0).filename;
        FileIconUtils.setFileIcon(getContext(), ivIcon, item.localFilePath);
        helper.setGone(ivCheck.getId(), !item.showChecked);

        helper.setText(R.id.tvTitle, fileName);

        ProgressBar progressBar = helper.getView(R.id.progressBar);
        TextView tvTips = helper.getView(R.id.tvTips);

        tvTips.setVisibility(View.GONE);
        if (item.state == BaseOssCredentialBean.ERROR) { // 传输失败
            tvTips.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            String str_upload_failed = getContext().getString(R.string.learn_Upload_failed);
            tvTips.setText(str_upload_failed);
        } else if (item.state == BaseOssCredentialBean.FINISH) { // 传输完成
            tvTips.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            String str = getContext().getString(R.string.learn_Uploaded_successfully);
            tvTips.setText(str);
        } else {
            tvTips.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        // 更新进度
        progressBar.setTag(item);
        // A progress listener is set only when a task exists and its getResult() is null.
        if (item.cosxmlUploadTask != null && item.cosxmlUploadTask.getResult() == null) {
            item.cosxmlUploadTask.setCosXmlProgressListener((complete, target) -> {
                if (progressBar.getTag() != item) {
                    return;
                }
                // The bar uses the listener's own units; e.g. complete 512 of target 2048 fills a
                // quarter.
                progressBar.setMax((int) target);
                progressBar.setProgress((int) complete);
            });
        }

        ivCheck.setOnClickListener(v -> onCheckClick(ivCheck, item, v));
    }

    // ivCheck点击事件
    private void onCheckClick(ImageView ivCheck, BaseOssCredentialBean bean, View view) {
        // A hidden icon ignores clicks, so a performClick on it leaves the selection unchanged.
        if (ivCheck.getVisibility() != View.VISIBLE) {
            return;
        }
        // 修改选中状态
        bean.isChecked = !bean.isChecked;
        if (bean.isChecked) {
            ivCheck.setImageResource(R.drawable.icon_circle_checked_y);
        } else {
            ivCheck.setImageResource(R.drawable.icon_circle_checked_n);
        }
        // 通知父类
        listener.onCheckChanged();
    }

    @Override
    protected void convertHeader(BaseViewHolder baseViewHolder, BaseSection baseSection) {
        baseViewHolder.setText(R.id.tvHeaderTitle, baseSection.getHeadObject().toString());
    }
}
