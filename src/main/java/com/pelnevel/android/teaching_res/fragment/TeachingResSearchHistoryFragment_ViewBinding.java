/*
 * Connects the history page's views. The constructor finds the delete icon and the list in the
 * layout, assigns them to the fragment, and sends clicks on the icon to the fragment's onClick.
 * unbind undoes this: it removes the click listener and drops every view reference.
 */
package com.pelnevel.android.teaching_res.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnevel.android.teaching_res.R;

public class TeachingResSearchHistoryFragment_ViewBinding implements Unbinder {
  private TeachingResSearchHistoryFragment target;

  private View ivDeleteView;

  @UiThread
  public TeachingResSearchHistoryFragment_ViewBinding(
      final TeachingResSearchHistoryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick burst of taps does not
    // clear the history several times.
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
    TeachingResSearchHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.recyclerView = null;

    // ivDeleteView is kept only so the listener can be detached here.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
