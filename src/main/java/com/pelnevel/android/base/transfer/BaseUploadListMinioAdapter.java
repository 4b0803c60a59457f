/*
 * Section adapter for upload rows holding a BaseOssCredentialBean. Header rows show their header
 * object's text; item rows show the file icon, the first location's filename, the check icon, and
 * either a state tip or a progress bar. Each bind registers a listener on the bean's okGoTask
 * whose overrides refresh the list through UploadListListener, update the bar, or pass the bean
 * and its first location to credentialFragment.uploadFromLocation. Check toggles go through
 * onCheckClick, which reports to the listener.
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
import com.lzy.okgo.model.Progress;

import e.e.b.d.a;

import java.util.List;

public class BaseUploadListMinioAdapter extends BaseSectionQuickAdapter<BaseSection, BaseViewHolder> {
    private UploadListListener listener;
    private BaseUploadListCredentialFragment credentialFragment;

    public BaseUploadListMinioAdapter(BaseUploadListCredentialFragment fragment, UploadListListener listener, List<BaseSection> list) {
        // Header rows use the section header layout, item rows the transfer item layout.
        super(R.layout.item_transfer_list_section_header, R.layout.item_transfer_list, list);
        this.listener = listener;
        this.credentialFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseSection baseSection) {
        // Item rows must wrap a BaseOssCredentialBean, or this cast throws.
        BaseOssCredentialBean item = (BaseOssCredentialBean) baseSection.getObject();

        // 关闭外部的点击事件
        helper.getView(R.id.ivClick).setVisibility(View.GONE);

        // Rows without a bean or okGoTask get ivClick, the check icon, tips and progress hidden
        // and an empty title.
        if (item == null || item.okGoTask == null) {
            helper.setText(R.id.tvTitle, "");
            helper.setGone(R.id.ivCheck, true);
            helper.setGone(R.id.tvTips, true);
            // Clearing the tag stops callbacks from an earlier bind of this recycled holder, which
            // compare against their own non-null tag, from writing to this bar.
            helper.getView(R.id.progressBar).setTag(null);
            helper.setGone(R.id.progressBar, true);
            return;
        }

        ImageView ivCheck = helper.getView(R.id.ivCheck);
        if (item.isChecked) {
            ivCheck.setImageResource(R.drawable.icon_circle_checked_y);
        } else {
            ivCheck.setImageResource(R.drawable.icon_circle_checked_n);
        }
        ImageView ivIcon = helper.getView(R.id.ivIcon);

        // Assumes locations has at least one entry; the title and the upload hand-off both use
        // entry 0.
        String fileName = item.locations.get(0).filename;
        FileIconUtils.setFileIcon(getContext(), ivIcon, item.localFilePath);
        // The check icon is shown only while showChecked is set.
        helper.setGone(ivCheck.getId(), !item.showChecked);

        helper.setText(R.id.tvTitle, fileName);

        ProgressBar progressBar = helper.getView(R.id.progressBar);
        TextView tvTips = helper.getView(R.id.tvTips);

        // ERROR and FINISH show a tip and hide the bar; every other state hides the tip and shows
        // the bar.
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
        final Object boundTag = item.okGoTask.progress.tag;
        progressBar.setTag(boundTag);
        item.okGoTask.register(new a(item.okGoTask.progress.tag) {
            @Override
            public void b(Progress progress) {
                // 刷新列表
                listener.refresh();
            }

            @Override
            public void c(Progress progress) {
                if (progressBar.getTag() != boundTag) {
                    return;
                }
                progressBar.setMax(100);
                // The fraction is scaled to 0..100 and truncated; e.g. 0.375 gives 37.
                progressBar.setProgress((int) (progress.fraction * 100)
                );
            }

            @Override
            public void d(Object object, Progress progress) {
                // 传输完成
                credentialFragment.uploadFromLocation(item, item.locations.get(0));
            }

            @Override
            public void e(Progress progress) {
                // 刷新列表
                listener.refresh();
            }

            @Override
            public void a(Progress progress) {
            }
        });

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
        // The header text is the header object's toString.
        baseViewHolder.setText(R.id.tvHeaderTitle, baseSection.getHeadObject().toString());
    }
}
