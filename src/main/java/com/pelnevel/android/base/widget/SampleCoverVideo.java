package com.pelnevel.android.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面的视频播放器: a cover image (a frame of the video) over the player until playback starts; a
 * tap on the cover starts it.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private final ImageView coverImage;

    public SampleCoverVideo(Context context) {
        this(context, null);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // above the video, below the title bar and the buttons
        addView(coverImage, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverImage.setOnClickListener(v -> startPlayLogic());
    }

    public void loadCoverImage(String url, @DrawableRes int placeholder) {
        coverImage.setVisibility(View.VISIBLE);
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().frame(1000000).centerCrop().placeholder(placeholder).error(placeholder))
                .into(coverImage);
    }

    @Override
    public void startPlayLogic() {
        coverImage.setVisibility(View.GONE);
        super.startPlayLogic();
    }
}
