/*
 * Binds each view field of the activity from a source view by its id; the Utils lookups fail when
 * a view is missing or, where a type is given, has the wrong type. unbind clears the fields again.
 * The constructor must run before the activity touches any bound field, and unbind can succeed
 * only once, because it nulls target and throws on a second call.
 */
package com.pelnevel.android.homework.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.webview.UnTouchWebView;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class HomeworkCreateActivity_ViewBinding implements Unbinder {
  private HomeworkCreateActivity target;

  @UiThread
  public HomeworkCreateActivity_ViewBinding(HomeworkCreateActivity target, View source) {
    this.target = target;

    // statusBarView is only needed as a plain View, so it skips the type check used for the other
    // fields.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", ClearableEditText.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDescriptionHind = Utils.findRequiredViewAsType(source, R.id.tvDescriptionHind, "field 'tvDescriptionHind'", TextView.class);
    target.webDescription = Utils.findRequiredViewAsType(source, R.id.webDescription, "field 'webDescription'", UnTouchWebView.class);
    target.richTextLayout = Utils.findRequiredViewAsType(source, R.id.richTextLayout, "field 'richTextLayout'", RelativeLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
    target.rvDescription = Utils.findRequiredViewAsType(source, R.id.rvDescription, "field 'rvDescription'", RecyclerView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rvAnswer, "field 'rvAnswer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkCreateActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once they are unbound.
    target.statusBarView = null;
    target.toolBar = null;
    target.etName = null;
    target.tvScore = null;
    target.tvName = null;
    target.tvDescriptionHind = null;
    target.webDescription = null;
    target.richTextLayout = null;
    target.tvNext = null;
    target.rvDescription = null;
    target.tvAnswer = null;
    target.rvAnswer = null;
  }
}
