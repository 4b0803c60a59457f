/*
 * Shows each PPT of a class record as its name above a grid of page images. Tapping an image opens
 * an image viewer over all of that PPT's page URLs, starting at the tapped position.
 */
package com.pelnevel.android.class_record.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.ly_android_library.utils.PopupUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

public class PPTAdapter extends BaseQuickAdapter<ClassTeachRecordBean.ClassroomSourcePPTPageList, BaseViewHolder> {

    public PPTAdapter() {
        super(R.layout.item_ppt);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassTeachRecordBean.ClassroomSourcePPTPageList info) {
        if (info == null) {
            return;
        }
        TextView tvName = holder.getView(R.id.tvName);
        LyRecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new ImageAdapter and grid are set up on every bind, so a reused row never keeps the
        // previous PPT's pages; 2 and 8 are passed to setGridAdapter as they stand.
        ImageAdapter imageAdapter = new ImageAdapter();
        recyclerView.setGridAdapter(imageAdapter, 2, 8);
        // A null or empty page list leaves the inner adapter empty, so there is nothing to tap.
        if (info.downloadUrls != null && !info.downloadUrls.isEmpty()) {
            imageAdapter.setList(info.downloadUrls);
        }

        tvName.setText(StringUtils.nullToEmpty(info.pptName));
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImageView imageView = view.findViewById(R.id.imageView);
            PopupUtils.showImageViewer(imageView, position, info.downloadUrls);
        });
    }
}
