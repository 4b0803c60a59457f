/*
 * Fills the activity's view fields from views found by id under the source view, and sends clicks
 * on the add-class and confirm views to the activity's onClick. unbind nulls every field and
 * detaches both listeners, and it may run only once.
 */
package com.pelnevel.android.announcement.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnevel.android.announcement.R;
import com.pelnevel.android.base.webview.UnTouchWebView;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class AnnouncementReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private AnnouncementReleaseActivity target;

  /**
   * Kept so unbind can detach the listeners after the activity fields are nulled.
   */
  private View ivAddClassView;
  private View tvOKView;

  @UiThread
  public AnnouncementReleaseActivity_ViewBinding(AnnouncementReleaseActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing, using the description string in the message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'"
        );
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    // The same view object is cast into the field and given the listener, so both refer to one
    // view.
    view = Utils.findRequiredView(source, R.id.ivAddClass, "field 'ivAddClass' and method 'onClick'");
    target.ivAddClass = Utils.castView(view, R.id.ivAddClass, "field 'ivAddClass'", ImageView.class);
    ivAddClassView = view;
    // The debouncing listener drops clicks that come in quick succession before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rvClass, "field 'rvClass'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvOK, "field 'tvOK' and method 'onClick'");
    target.tvOK = Utils.castView(view, R.id.tvOK, "field 'tvOK'", TextView.class);
    tvOKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", ClearableEditText.class);
    target.webAnnouncement = Utils.findRequiredViewAsType(source, R.id.webAnnouncement, "field 'webAnnouncement'", UnTouchWebView.class);
    target.tvAnnouncementHind = Utils.findRequiredViewAsType(source, R.id.tvAnnouncementHind, "field 'tvAnnouncementHind'", TextView.class);
    target.rvAnnouncement = Utils.findRequiredViewAsType(source, R.id.rvAnnouncement, "field 'rvAnnouncement'", RecyclerView.class);
    target.richTextLayout = Utils.findRequiredViewAsType(source, R.id.richTextLayout, "field 'richTextLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementReleaseActivity target = this.target;
    // A second call fails here instead of dereferencing the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.ivAddClass = null;
    target.rvClass = null;
    target.tvOK = null;
    target.etTitle = null;
    target.webAnnouncement = null;
    target.tvAnnouncementHind = null;
    target.rvAnnouncement = null;
    target.richTextLayout = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    ivAddClassView.setOnClickListener(null);
    ivAddClassView = null;
    tvOKView.setOnClickListener(null);
    tvOKView = null;
  }
}
