/*
 * Plays the video named by the "filePath" intent extra in a GSY player that can rotate to
 * fullscreen. checkIntent stores the path and rejects an empty one, and initView then sets up the
 * player with that path and an OrientationUtils and starts playback. Back handling first returns
 * from landscape through the fullscreen button, and only then leaves the screen. Playback pauses
 * and resumes with the activity, and the orientation listener is released on destroy.
 */
package com.pelnevel.android.cloud.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.R2;
import com.shuyu.gsyvideoplayer.c_2;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 云盘-视频播放Activity
 */
@Route(path = RouteConstants.PLAYER)
public class CloudVideoPlayActivity extends LyLearnBaseActivity {
    @BindView(R2.id.videoPlayer)
    StandardGSYVideoPlayer videoPlayer;

    /**
     * Created in initView and tied to the player; onBackPressed and onFullscreenClick both depend
     * on it.
     */
    OrientationUtils orientationUtils;
    private String filePath = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_video_play;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        filePath = intent.getStringExtra("filePath");
        // A null or empty path makes this return false.
        return !TextUtils.isEmpty(filePath);
    }

    @Override
    public void initView() {
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // Uses the path stored by checkIntent, so checkIntent has to run before initView; the
        // title is left empty.
        videoPlayer.setUp(filePath, true, "");
        videoPlayer.setIsTouchWiget(true);
        // The player's fullscreen and back buttons are routed to this activity's methods, so
        // fullscreen rotates the screen through orientationUtils.
        videoPlayer.getFullscreenButton().setOnClickListener(view -> onFullscreenClick(view));
        videoPlayer.getBackButton().setOnClickListener(view -> onBackClick(view));
        videoPlayer.startPlayLogic();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * 点击全屏按钮切换屏幕方向
     *
     * @param view View
     */
    private void onFullscreenClick(View view) {
        orientationUtils.resolveByClick();
    }

    /**
     * 返回按钮点击
     *
     * @param view
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back performs a fullscreen-button click, which runs onFullscreenClick and
        // rotates back; a second back press then leaves.
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
        } else {
            // Player callbacks are cleared before the default back handling runs.
            videoPlayer.setVideoAllCallBack(null);
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback follows the activity: paused here and resumed in onResume.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        c_2.u();
        // The orientation listener is released only if initView created orientationUtils.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }
}
