/*
 * Connects the activity's three view fields to views in the inflated layout and clears them on
 * unbind. The constructor fails if a required id is missing or has the wrong type.
 */
package com.pelnevel.android.home_page.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pelnevel.android.home_page.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class QrCodeScanActivity_ViewBinding implements Unbinder {
  private QrCodeScanActivity activity;

  @UiThread
  public QrCodeScanActivity_ViewBinding(QrCodeScanActivity activity, View view) {
    this.activity = activity;
    activity.statusBarView = Utils.findRequiredView(view, R.id.statusBarView, "field 'statusBarView'");
    activity.toolBar = Utils.findRequiredViewAsType(view, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    activity.zxingView = Utils.findRequiredViewAsType(view, R.id.zxingView, "field 'zxingView'", ZXingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeScanActivity target = activity;
    // Clearing the activity reference first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;
    target.statusBarView = null;
    target.toolBar = null;
    target.zxingView = null;
  }
}
