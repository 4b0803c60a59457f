/*
 * Binds the transfer list activity's views and its delete-bar click with ButterKnife. The
 * constructor looks up each required view in source by ID and writes it into the matching field of
 * the activity. The rl_delete view also gets a click listener that forwards to the activity's
 * onClick. unbind clears those fields and the listener and can run only once per binding.
 */
package com.pelnevel.android.cloud.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class CloudTransferListActivity_ViewBinding implements Unbinder {
  private CloudTransferListActivity target;

  private View rlDeleteView;

  @UiThread
  public CloudTransferListActivity_ViewBinding(final CloudTransferListActivity target,
                                               View source) {
    this.target = target;

    View view;
    // These required lookups raise an exception, rather than leave a null field, when the layout
    // lacks the ID.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The delete view is looked up once and kept in rlDeleteView so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onClick'");
    target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    rlDeleteView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding, so a double tap
    // reaches onClick once.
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
    CloudTransferListActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.tabs = null;
    target.viewPager = null;
    target.rlDelete = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
  }
}
