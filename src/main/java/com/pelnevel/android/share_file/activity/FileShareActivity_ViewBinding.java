/*
 * Connects FileShareActivity's view fields to the views inside a source view, and clears them
 * again. The constructor finds each of the twelve views by resource id and writes it into the
 * activity's field. The status bar view is taken as a plain View; the other eleven are checked
 * against their declared type. unbind nulls the same fields and drops the target, so it can run
 * only once.
 */
package com.pelnevel.android.share_file.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.share_file.R;

public class FileShareActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. Null after unbind, which marks the bindings as cleared.
   */
  private FileShareActivity target;

  @UiThread
  public FileShareActivity_ViewBinding(FileShareActivity target, View source) {
    this.target = target;

    // Lookups throw if an id is missing or a view has another type. The quoted text names the
    // field, so layout ids and field types must stay in step.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.llFileOther = Utils.findRequiredViewAsType(source, R.id.ll_file_other, "field 'llFileOther'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvShareCode = Utils.findRequiredViewAsType(source, R.id.tvShareCode, "field 'tvShareCode'", TextView.class);
    target.tvShareWeChat = Utils.findRequiredViewAsType(source, R.id.tvShareWeChat, "field 'tvShareWeChat'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileShareActivity target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the activity is dropped first, so the binding no longer holds it.
    this.target = null;

    // Nulling every field releases the views, so the activity does not keep them after unbinding.
    target.statusBarView = null;
    target.toolBar = null;
    target.tvTitle = null;
    target.ivIcon = null;
    target.tvSize = null;
    target.llFileOther = null;
    target.imageView = null;
    target.recyclerView = null;
    target.tvTips = null;
    target.tvShareCode = null;
    target.tvShareWeChat = null;
    target.llBottom = null;
  }
}
