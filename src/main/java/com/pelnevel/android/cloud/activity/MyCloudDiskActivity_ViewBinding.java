/*
 * Connects a MyCloudDiskActivity to the views in its layout. The constructor looks up each
 * required view under the source view and stores it in the activity's matching field. It also
 * routes clicks on the categories label, the search bar and the screen icon to the activity's
 * onClick, keeping those three views here so unbind can detach their listeners. unbind clears
 * every field it set and every listener it added, and it can run only once.
 */
package com.pelnevel.android.cloud.activity;

import android.view.View;
import android.widget.FrameLayout;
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

public class MyCloudDiskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the already-cleared marker checked on any later call.
   */
  private MyCloudDiskActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View tvCategoriesView;
  private View llSearchView;
  private View ivScreenView;

  @UiThread
  public MyCloudDiskActivity_ViewBinding(final MyCloudDiskActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tvCategories, "field 'tvCategories' and method 'onClick'");
    target.tvCategories = Utils.castView(view, R.id.tvCategories, "field 'tvCategories'", TextView.class);
    tvCategoriesView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScreen, "field 'ivScreen' and method 'onClick'");
    target.ivScreen = Utils.castView(view, R.id.ivScreen, "field 'ivScreen'", ImageView.class);
    ivScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCloudDiskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvCategories = null;
    target.llSearch = null;
    target.ivScreen = null;
    target.flContainer = null;
    target.toolBar = null;

    // The listeners capture the activity, so each one is removed before the view reference is
    // dropped.
    tvCategoriesView.setOnClickListener(null);
    tvCategoriesView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
  }
}
