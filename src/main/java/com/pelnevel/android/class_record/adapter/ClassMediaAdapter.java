/*
 * Shows each class media file as an inline video player row built from its download URL. Each bind
 * configures a fresh GSYVideoOptionBuilder with caching, auto rotation, landscape lock, a shared
 * play tag and the row's adapter position. It then attaches a callback, hides the title and back
 * controls, and routes the fullscreen button to startFullscreen. The cover is loaded from the same
 * URL.
 */
package com.pelnevel.android.class_record.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.widget.SampleCoverVideo;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.shuyu.gsyvideoplayer.c_2;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ClassMediaAdapter extends BaseQuickAdapter<ClassTeachRecordBean.FileBean, BaseViewHolder> {

    public ClassMediaAdapter() {
        super(R.layout.item_class_media);
    }

    /**
     * 全屏播放
     */
    private void startFullscreen(StandardGSYVideoPlayer player) {
        // Opens the given player in window fullscreen with the adapter's context, passing true for
        // both flags of startWindowFullscreen.
        player.startWindowFullscreen(getContext(), true, true);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassTeachRecordBean.FileBean info) {
        if (info == null) {
            return;
        }
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        SampleCoverVideo videoPlayer = holder.getView(R.id.videoPlayer);
        // Every bind builds new options and applies them to the reused player, so each row gets
        // its own URL and position under the one tag "ClassMediaAdapter".
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(info.downloadUrl)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag("ClassMediaAdapter")
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(holder.getAdapterPosition())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Each override first calls the superclass version; b1 then passes true to
                    // c_2.q().m.
                    @Override
                    public void b1(String url, Object... objects) {
                        super.b1(url, objects);
                        c_2.q().m(true);
                    }

                    @Override
                    public void i2(String url, Object... objects) {
                        super.i2(url, objects);
                        // i2 makes the same call with true, but only while the player is not in
                        // fullscreen.
                        if (!videoPlayer.isIfCurrentIsFullscreen()) {
                            c_2.q().m(true);
                        }

                    }

                    @Override
                    public void n2(String url, Object... objects) {
                        super.n2(url, objects);
                        c_2.q().m(false);
                        // n2 passes false instead and writes objects[0], cast to String, into the
                        // current player's title, so that first argument must be a String.
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(videoPlayer);

        //设置全屏按键功能
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFullscreen(videoPlayer);
            }
        });
        // default_image_placeholder is given as the fallback resource for the cover.
        videoPlayer.loadCoverImage(info.downloadUrl, R.mipmap.default_image_placeholder);
    }
}
