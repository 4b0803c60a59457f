/*
 * Binds TeachingResourcesActivity's view fields from the given root. Clicks on the category label,
 * search bar and sort icon are routed to the activity's single onClick, which tells them apart by
 * view id. unbind clears every field and detaches those three listeners.
 */
package com.pelnevel.android.teaching_res.activity;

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

import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.teaching_res.R;

public class TeachingResourcesActivity_ViewBinding implements Unbinder {
  private TeachingResourcesActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View tvCategoriesView;

  private View llSearchView;

  private View ivScreenView;

  @UiThread
  public TeachingResourcesActivity_ViewBinding(TeachingResourcesActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each clickable view is found once and then cast. If the view is missing, the failure message
    // names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.tvCategories, "field 'tvCategories' and method 'onClick'");
    target.tvCategories = Utils.castView(view, R.id.tvCategories, "field 'tvCategories'", TextView.class);
    tvCategoriesView = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener, which drops a click that arrives
    // while an earlier one is still being debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScreen, "field 'ivScreen' and method 'onClick'");
    target.ivScreen = Utils.castView(view, R.id.ivScreen, "field 'ivScreen'", ImageView.class);
    ivScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // flContainer and toolBar are required but not clickable, so they are only looked up and
    // typed.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingResourcesActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvCategories = null;
    target.llSearch = null;
    target.ivScreen = null;
    target.flContainer = null;
    target.toolBar = null;

    // Detaches the three click listeners so the views no longer call into the activity.
    tvCategoriesView.setOnClickListener(null);
    tvCategoriesView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
  }
}
