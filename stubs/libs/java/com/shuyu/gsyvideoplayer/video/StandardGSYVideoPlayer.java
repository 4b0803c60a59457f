// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer):
// a plain player view, a VideoView under a back button, a title and a full-screen button. Full screen
// moves this view into the activity's decor view and back; the callback hears prepared, enter and quit.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.c_2;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * setUp stores the URL and title, startPlayLogic hands this view to c_2.q() through setCurrent and
 * starts the VideoView, and the prepared listener keeps the MediaPlayer so a mute set before
 * preparing still applies. Entering full screen saves the parent, index and layout params that
 * quitWindowFullscreen needs to put the view back.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final ImageView backButton, fullscreenButton;
    private final TextView titleTextView;
    private String url, title = "", playTag = "";
    private int playPosition = -1;
    /**
     * cacheWithPlay is only stored here, while the library can cache the stream as it plays.
     */
    private boolean touchWiget = true, cacheWithPlay, fullscreen, pausedWhilePlaying, mute;
    private GSYSampleCallBack callBack;
    private MediaPlayer mediaPlayer;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        LinearLayout topBar = new LinearLayout(context);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(0xFFFFFFFF);
        topBar.addView(backButton);
        topBar.addView(titleTextView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        fullscreenButton.setOnClickListener(v -> {
            if (fullscreen) quitWindowFullscreen();
            else startWindowFullscreen(getContext(), true, true);
        });
        backButton.setOnClickListener(v -> quitWindowFullscreen());
        videoView.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            setMute(mute);
            if (callBack != null) callBack.b1(url, title);
        });
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title == null ? "" : title;
        titleTextView.setText(this.title);
        return true;
    }

    public void startPlayLogic() {
        c_2.q().setCurrent(this);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void onVideoPause() {
        pausedWhilePlaying = videoView.isPlaying();
        videoView.pause();
    }

    public void onVideoResume() {
        if (pausedWhilePlaying) videoView.start();
        pausedWhilePlaying = false;
    }

    /** Stops playback and leaves full screen (the manager's releaseAllVideos). */
    public void release() {
        videoView.stopPlayback();
        mediaPlayer = null;
        quitWindowFullscreen();
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (mediaPlayer != null) mediaPlayer.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
    }

    /** Whether touch gestures may seek or change volume (kept; this stand-in has no gestures). */
    public void setIsTouchWiget(boolean touchWiget) {
        this.touchWiget = touchWiget;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    /**
     * Always this view: in the library, full screen shows a separate player instance, which
     * getCurrentPlayer then returns, while this stub moves the same view.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (fullscreen) return this;
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullscreen = true;
        if (callBack != null) callBack.n2(url, title);
        return this;
    }

    public void quitWindowFullscreen() {
        if (!fullscreen) return;
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        fullscreen = false;
        if (callBack != null) callBack.i2(url, title);
    }
}
