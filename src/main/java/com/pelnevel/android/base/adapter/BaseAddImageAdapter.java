/*
 * Grid of picked image paths followed by an add tile, capped at maxCount. The row count, view type
 * and click targets all come from images and maxCount, so setImages must supply a list before the
 * RecyclerView first calls getItemCount. A tap on the add tile goes to OnAddClickListener, delete
 * removes the path and redraws, and a tap on an image opens it through FileOpenUtils.
 */
package com.pelnevel.android.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnevel.android.base.R;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;

import java.util.ArrayList;
import java.util.List;

public class BaseAddImageAdapter extends RecyclerView.Adapter<BaseAddImageAdapter.ViewHolder> {

    //需要外部传入context
    private Context context;
    //添加的接口回调
    private OnAddClickListener listener;
    /**
     * Held by reference, so after setImages the caller and the adapter share the same list object.
     */
    public List<String> images;

    private int maxCount = 9;

    public BaseAddImageAdapter(Context context, OnAddClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, three images give 4 items, the last being the add tile; nine or more
        // images give exactly the image count and no add tile.
        if (images.size() < maxCount) {
            return images.size() + 1;
        } else {
            return images.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    private boolean isAddPosition(int position) {
        // At the cap no position equals images.size(), so the add view type never appears.
        return position == images.size();
    }

    //添加图片
    public void addImages(List<String> images) {
        // Appends without trimming to maxCount; if the total passes the cap, every image is still
        // shown and only the add tile disappears.
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    //获得所有添加图片的集合
    public List<String> getImages() {
        // A null list returns a fresh empty list that is not stored.
        return images == null ? new ArrayList<>() : images;
    }

    public void setMaxCount(int maxCount) {
        // No refresh is triggered; the new cap takes effect only when the adapter is next
        // notified.
        this.maxCount = maxCount;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            holder.picLayout.setVisibility(View.GONE);
            holder.addLayout.setVisibility(View.VISIBLE);
        } else {
            holder.picLayout.setVisibility(View.VISIBLE);
            holder.addLayout.setVisibility(View.GONE);
            ImageLoaderProxy.getInstance().loadRoundedImage(context, images.get(position), holder.imageView,
                    R.color.color_main_bg, DensityUtils.dpToPx(context, 4.0F));
        }

        //图片添加的点击事件
        holder.addLayout.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (null != listener) {
                    listener.onAddClick();
                }
            }
        });

        //删除按钮的点击事件
        holder.deleteButton.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // removeImage refreshes the whole list, so every row rebinds and gets its new
                // position.
                removeImage(position);
            }
        });

        //图片的点击事件
        holder.imageView.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                String fileLocalPath = images.get(position);
                // The item's context is cast to BaseActivity, so this adapter must be hosted by
                // one.
                FileOpenUtils.openFile((BaseActivity) holder.itemView.getContext(), fileLocalPath, "image");
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_base_add_image, viewGroup, false);
        return new ViewHolder(view);
    }

    public void removeImage(int position) {
        if (null != images && position < images.size()) {
            images.remove(position);
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView deleteButton, imageView;
        RelativeLayout addLayout, picLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            deleteButton = itemView.findViewById(R.id.ivDelete);
            imageView = itemView.findViewById(R.id.imageView);
            addLayout = itemView.findViewById(R.id.rl_add);
            picLayout = itemView.findViewById(R.id.rl_pic);
        }
    }

    //添加图片的点击回调
    public interface OnAddClickListener {
        void onAddClick();
    }
}
