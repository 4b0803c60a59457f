/*
 * Connects CloudDiskShareActivity's annotated fields to the views in its layout and sends taps on
 * the QR-code and WeChat rows to its onClick. The constructor looks up all eight views; unbind,
 * allowed only once, nulls those fields and detaches both click listeners.
 */
package com.pelnevel.android.cloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnevel.android.cloud.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class CloudDiskShareActivity_ViewBinding implements Unbinder {
  private CloudDiskShareActivity target;

  /**
   * Held apart from target.llShareCode so unbind can detach the listener after the activity's
   * fields are cleared.
   */
  private View llShareCodeView;

  private View llShareWxView;

  @UiThread
  public CloudDiskShareActivity_ViewBinding(CloudDiskShareActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup throws with the field name in its message when the id is absent, so the layout
    // must keep all eight ids.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share_code, "field 'llShareCode' and method 'onClick'");
    target.llShareCode = Utils.castView(view, R.id.ll_share_code, "field 'llShareCode'", LinearLayout.class);
    llShareCodeView = view;
    // Taps go through a debouncing listener, which ignores rapid repeats before passing the view
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "field 'llShareWx' and method 'onClick'");
    target.llShareWx = Utils.castView(view, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    llShareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudDiskShareActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.tvTitle = null;
    target.ivIcon = null;
    target.tvSize = null;
    target.tvTips = null;
    target.llShareCode = null;
    target.llShareWx = null;

    // The listeners are removed from the retained views because each anonymous listener captures
    // the activity passed to the constructor.
    llShareCodeView.setOnClickListener(null);
    llShareCodeView = null;
    llShareWxView.setOnClickListener(null);
    llShareWxView = null;
  }
}
