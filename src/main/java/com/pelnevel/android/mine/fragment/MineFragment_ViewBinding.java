/*
 * Connects MineFragment's view fields to the views inside a source view, and clears them again.
 * The constructor looks up each of the twelve views by resource id and expected type, then writes
 * it straight into the fragment's field. unbind nulls those same fields and drops the target.
 * Because the target is cleared, the binding can be undone only once.
 */
package com.pelnevel.android.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views. It becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // A lookup throws if the id is missing from the source view or the view has another type. The
    // quoted description names the field in that error, so layout ids and field types must change
    // together.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", LyCustomUserAvatar.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextView.class);
    target.ivSchoolState = Utils.findRequiredViewAsType(source, R.id.ivSchoolState, "field 'ivSchoolState'", ImageView.class);
    target.tvEditData = Utils.findRequiredViewAsType(source, R.id.tvEditData, "field 'tvEditData'", TextView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tvHelp, "field 'tvHelp'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'tvAbout'", TextView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tvBind, "field 'tvBind'", TextView.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A repeated unbind fails loudly instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so after this call the binding no
    // longer references the fragment.
    this.target = null;

    // Nulling every field releases the view references, so the fragment does not keep the old
    // views after unbinding.
    target.ivHead = null;
    target.rlHead = null;
    target.tvUserName = null;
    target.tvSchool = null;
    target.ivSchoolState = null;
    target.tvEditData = null;
    target.rlUserInfo = null;
    target.tvHelp = null;
    target.tvAbout = null;
    target.tvBind = null;
    target.tvLogout = null;
    target.smartRefreshLayout = null;
  }
}
