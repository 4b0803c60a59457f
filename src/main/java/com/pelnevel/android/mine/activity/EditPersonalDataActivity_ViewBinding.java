/*
 * Connects the views in EditPersonalDataActivity's layout to the activity's twelve bound fields
 * and clears them again in unbind. Each lookup searches source for an R.id and, except for
 * statusBarView, checks the view's class. A missing or wrongly typed view therefore fails here in
 * the constructor, with the quoted field name, rather than later in the activity's handlers.
 * unbind clears target before nulling the fields, so calling it twice throws
 * IllegalStateException. Subclasses that override unbind must call it, as @CallSuper requires.
 */
package com.pelnevel.android.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.mine.R;

public class EditPersonalDataActivity_ViewBinding implements Unbinder {

  private EditPersonalDataActivity target;

  @UiThread
  public EditPersonalDataActivity_ViewBinding(EditPersonalDataActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", LyCustomUserAvatar.class);
    // rl_head is the only snake_case id here, and it still maps to the camelCase field rlHead.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tvIdentity, "field 'tvIdentity'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextView.class);
    target.tvWorkNumber = Utils.findRequiredViewAsType(source, R.id.tvWorkNumber, "field 'tvWorkNumber'", TextView.class);
    // Must be a NestedScrollView, the view the activity hides until a profile has loaded.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tvWorkName, "field 'tvWorkName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.ivHead = null;
    target.rlHead = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.tvIdentity = null;
    target.tvGender = null;
    target.tvSchool = null;
    target.tvWorkNumber = null;
    target.scrollView = null;
    target.tvWorkName = null;
  }
}
