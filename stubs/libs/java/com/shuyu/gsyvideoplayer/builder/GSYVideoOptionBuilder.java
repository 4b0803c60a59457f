// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder):
// collects the play options and build(player) sets them up on the player.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private String url, playTag = "";
    private boolean isTouchWiget = true, cacheWithPlay, rotateViewAuto, lockLand, showFullAnimation, needLockFull;
    private int playPosition = -1;
    private GSYSampleCallBack callBack;

    public GSYVideoOptionBuilder setIsTouchWiget(boolean value) { isTouchWiget = value; return this; }
    public GSYVideoOptionBuilder setUrl(String value) { url = value; return this; }
    public GSYVideoOptionBuilder setCacheWithPlay(boolean value) { cacheWithPlay = value; return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean value) { rotateViewAuto = value; return this; }
    public GSYVideoOptionBuilder setLockLand(boolean value) { lockLand = value; return this; }
    public GSYVideoOptionBuilder setPlayTag(String value) { playTag = value; return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean value) { showFullAnimation = value; return this; }
    public GSYVideoOptionBuilder setNeedLockFull(boolean value) { needLockFull = value; return this; }
    public GSYVideoOptionBuilder setPlayPosition(int value) { playPosition = value; return this; }
    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack value) { callBack = value; return this; }

    /**
     * Only url, cache, touch, tag, position and callback reach the player; the library also
     * applies the rotation, landscape lock, full-screen animation and lock options.
     */
    public void build(StandardGSYVideoPlayer player) {
        player.setUp(url, cacheWithPlay, "");
        player.setIsTouchWiget(isTouchWiget);
        player.setPlayTag(playTag);
        player.setPlayPosition(playPosition);
        player.setVideoAllCallBack(callBack);
    }
}
