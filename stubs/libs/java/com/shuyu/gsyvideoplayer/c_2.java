// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer.GSYVideoManager), under the
// names its callers use: q instance, u releaseAllVideos, s onPause, t onResume, r isFullState,
// p backFromWindowFull; m is setNeedMute. It tracks the player that is playing.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();
    private StandardGSYVideoPlayer current;
    private boolean needMute;

    public static c_2 q() {
        return INSTANCE;
    }

    /** The player now playing (set by the player when it starts). */
    public void setCurrent(StandardGSYVideoPlayer player) {
        if (current != null && current != player) current.release();
        current = player;
        if (player != null) player.setMute(needMute);
    }

    public int getPlayPosition() {
        return current == null ? -1 : current.getPlayPosition();
    }

    public String getPlayTag() {
        return current == null ? "" : current.getPlayTag();
    }

    public void m(boolean needMute) {
        this.needMute = needMute;
        if (current != null) current.setMute(needMute);
    }

    public static void u() {
        StandardGSYVideoPlayer player = INSTANCE.current;
        INSTANCE.current = null;
        if (player != null) player.release();
    }

    public static void s() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoPause();
    }

    public static void t() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoResume();
    }

    /** Whether the playing player is full screen in this activity. */
    public static boolean r(Activity activity) {
        StandardGSYVideoPlayer player = INSTANCE.current;
        return player != null && player.isIfCurrentIsFullscreen() && player.getContext() == activity;
    }

    /** Leaves full screen if the playing player is in it; true when it did. */
    public static boolean p(Context context) {
        StandardGSYVideoPlayer player = INSTANCE.current;
        if (player == null || !player.isIfCurrentIsFullscreen()) return false;
        player.quitWindowFullscreen();
        return true;
    }
}
