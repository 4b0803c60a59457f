/*
 * Binds CloudSearchHistoryFragment's recycler view and delete icon by id, and routes delete-icon
 * clicks to the fragment's onClick. unbind clears the fields and detaches the listener. A second
 * unbind throws.
 */
package com.pelnevel.android.cloud.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnevel.android.cloud.R;

public class CloudSearchHistoryFragment_ViewBinding implements Unbinder {
  private CloudSearchHistoryFragment target;

  /**
   * The delete view is kept here so unbind can remove its click listener after the fragment's
   * field has been cleared.
   */
  private View ivDeleteView;

  @UiThread
  public CloudSearchHistoryFragment_ViewBinding(final CloudSearchHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // Butterknife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so the history is not cleared twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudSearchHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.recyclerView = null;

    // Removing the listener stops the view from holding the anonymous listener, which captures the
    // fragment.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
