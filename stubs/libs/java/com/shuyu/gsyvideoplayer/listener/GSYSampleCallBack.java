// Stand-in for GSYVideoPlayer's GSYSampleCallBack (com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack),
// under the names its callers use: b1 onPrepared, i2 onQuitFullscreen, n2 onEnterFullscreen; objects[0]
// is the title.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void b1(String url, Object... objects) {
    }

    public void i2(String url, Object... objects) {
    }

    public void n2(String url, Object... objects) {
    }
}
