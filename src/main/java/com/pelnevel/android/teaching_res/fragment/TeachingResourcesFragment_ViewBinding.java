/*
 * Wires a TeachingResourcesFragment to its layout: the constructor looks up eleven views in
 * source, stores them in the fragment's fields, and gives eight of them a debounced click listener
 * that forwards to the fragment's single onClick. Those eight views are also kept in private
 * fields here so unbind can detach their listeners later. The constructor needs the inflated
 * layout and the UI thread, and unbind may run only once, after which the fragment's view fields
 * are null again.
 */
package com.pelnevel.android.teaching_res.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.teaching_res.R;

public class TeachingResourcesFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as released,
   * which is how unbind detects a second call.
   */
  private TeachingResourcesFragment target;

  /**
   * Kept only so unbind can remove the click listener from ivAdd; each *View field below does the
   * same for its own view.
   */
  private View ivAddView;

  private View tvShareView;

  private View tvReleaseView;

  private View tvDownloadView;

  private View tvMoveView;

  private View tvRenameView;

  private View tvDeleteView;

  private View rlResourcesAddView;

  @UiThread
  public TeachingResourcesFragment_ViewBinding(final TeachingResourcesFragment target,
      View source) {
    this.target = target;

    // Reused holder for each clickable view, looked up untyped once so the same instance can be
    // cast into the fragment field, remembered for unbind and given a listener.
    View view;
    // A required lookup throws if source has no view with this id, so a layout missing any bound
    // id fails at bind time rather than later through a null field.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.lyRecyclerView = Utils.findRequiredViewAsType(source, R.id.lyRecyclerView, "field 'lyRecyclerView'", LyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // The debouncing listener suppresses rapid repeat clicks; all eight views call the same
    // target.onClick, so the fragment has to tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRelease, "field 'tvRelease' and method 'onClick'");
    target.tvRelease = Utils.castView(view, R.id.tvRelease, "field 'tvRelease'", TextView.class);
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDownload, "field 'tvDownload' and method 'onClick'");
    target.tvDownload = Utils.castView(view, R.id.tvDownload, "field 'tvDownload'", TextView.class);
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMove, "field 'tvMove' and method 'onClick'");
    target.tvMove = Utils.castView(view, R.id.tvMove, "field 'tvMove'", TextView.class);
    tvMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRename, "field 'tvRename' and method 'onClick'");
    target.tvRename = Utils.castView(view, R.id.tvRename, "field 'tvRename'", TextView.class);
    tvRenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llFunction gets no click listener, so it has no private *View field and needs no listener
    // cleanup in unbind.
    target.llFunction = Utils.findRequiredViewAsType(source, R.id.ll_function, "field 'llFunction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_resources_add, "field 'rlResourcesAdd' and method 'onClick'");
    target.rlResourcesAdd = Utils.castView(view, R.id.rl_resources_add, "field 'rlResourcesAdd'", RelativeLayout.class);
    rlResourcesAddView = view;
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
    TeachingResourcesFragment target = this.target;
    // A second unbind fails fast instead of touching fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.lyRecyclerView = null;
    target.ivAdd = null;
    target.tvShare = null;
    target.tvRelease = null;
    target.tvDownload = null;
    target.tvMove = null;
    target.tvRename = null;
    target.tvDelete = null;
    target.llFunction = null;
    target.rlResourcesAdd = null;

    // The anonymous listeners capture target, so leaving them attached would keep the fragment
    // reachable from its views; this step relies on the constructor having set every one of these
    // fields.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    tvMoveView.setOnClickListener(null);
    tvMoveView = null;
    tvRenameView.setOnClickListener(null);
    tvRenameView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    rlResourcesAddView.setOnClickListener(null);
    rlResourcesAddView = null;
  }
}
