/*
 * Lists screen snapshots as images with save and delete actions. Because the two views are
 * registered as child-click views, taps on them reach the adapter's child-click listener, which
 * the host must set.
 */
package com.pelnevel.android.interact.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.ScreenSnapshotListBean;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;

public class StudentScreenSnapshotListAdapter extends BaseQuickAdapter<ScreenSnapshotListBean.RecordsBean, BaseViewHolder> {

    public StudentScreenSnapshotListAdapter() {
        super(R.layout.item_student_screen_snapshot);
        addChildClickViewIds(R.id.tvSave);
        addChildClickViewIds(R.id.ivDelete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ScreenSnapshotListBean.RecordsBean item) {
        ImageView ivImg = helper.getView(R.id.imageView);
        ImageLoaderProxy.getInstance().loadImage(getContext(), item.downloadUrl, ivImg);

        // setGone hides the save button when the snapshot is already saved to the cloud and shows
        // it otherwise.
        helper.setGone(R.id.tvSave, item.isSaveToCloud);
    }

}
