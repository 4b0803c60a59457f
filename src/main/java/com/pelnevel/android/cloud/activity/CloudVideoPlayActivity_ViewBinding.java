/*
 * Binds the single video player view into the activity's videoPlayer field and clears it in
 * unbind; calling unbind a second time throws IllegalStateException.
 */
package com.pelnevel.android.cloud.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.cloud.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class CloudVideoPlayActivity_ViewBinding implements Unbinder {
  private CloudVideoPlayActivity target;

  @UiThread
  public CloudVideoPlayActivity_ViewBinding(CloudVideoPlayActivity target, View source) {
    this.target = target;

    // The lookup is required and casts the view to StandardGSYVideoPlayer, failing instead of
    // leaving the field null.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudVideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
