/*
 * Connects the views in FileShareViewListActivity's layout to that activity's fields, using
 * ButterKnife's Unbinder contract. The constructor looks up each view by id inside the source view
 * and assigns it to the matching field on the target. unbind later nulls the same fields. The
 * constructor has to run before unbind, and unbind works once per binding, because a second call
 * finds no target and throws.
 */
package com.pelnevel.android.share_file.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.share_file.R;

public class FileShareViewListActivity_ViewBinding implements Unbinder {
  private FileShareViewListActivity target;

  @UiThread
  public FileShareViewListActivity_ViewBinding(FileShareViewListActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source, and the quoted field name goes
    // into that error message. The typed variants below also check the view's class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", LyCustomUserAvatar.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
    target.tvShareDisk = Utils.findRequiredViewAsType(source, R.id.tvShareDisk, "field 'tvShareDisk'", TextView.class);
    target.tvShareWeChat = Utils.findRequiredViewAsType(source, R.id.tvShareWeChat, "field 'tvShareWeChat'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileShareViewListActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind call trip the check
    // above.
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.ivHead = null;
    target.rlHead = null;
    target.tvName = null;
    target.tvNumber = null;
    target.recyclerView = null;
    target.tvShareDisk = null;
    target.tvShareWeChat = null;
    target.llBottom = null;
  }
}
