/*
 * Puts the views of a StudentCandidatesActivity layout into that activity's fields and later
 * clears them. The constructor finds each view by id under the source view, and ButterKnife's
 * required lookups throw when an id is absent or the type does not match. unbind nulls every bound
 * field and throws if called a second time.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class StudentCandidatesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, and that null is what the
   * repeated-unbind check tests.
   */
  private StudentCandidatesActivity target;

  @UiThread
  public StudentCandidatesActivity_ViewBinding(StudentCandidatesActivity target, View source) {
    // Kept so that unbind can clear the same activity's fields.
    this.target = target;

    // statusBarView is the one plain View lookup, with no type check. The quoted text names the
    // field in the error when the id is missing.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.remindView = Utils.findRequiredViewAsType(source, R.id.remindView, "field 'remindView'", StompMessageRemindView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.llSelecting = Utils.findRequiredViewAsType(source, R.id.ll_selecting, "field 'llSelecting'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", LyCustomUserAvatar.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.llSelectResult = Utils.findRequiredViewAsType(source, R.id.ll_select_result, "field 'llSelectResult'", LinearLayout.class);
    target.ivNewHead = Utils.findRequiredViewAsType(source, R.id.ivNewHead, "field 'ivNewHead'", LyCustomUserAvatar.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.tvStudentList = Utils.findRequiredViewAsType(source, R.id.tvStudentList, "field 'tvStudentList'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llSelectedList = Utils.findRequiredViewAsType(source, R.id.ll_selected_list, "field 'llSelectedList'", LinearLayout.class);
    target.tvUserScore = Utils.findRequiredViewAsType(source, R.id.tvUserScore, "field 'tvUserScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local first, because the field is cleared before the views are
    // nulled.
    StudentCandidatesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before the views ensures a second unbind fails at the check above.
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.remindView = null;
    target.tvState = null;
    target.tvTips = null;
    target.llSelecting = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.llSelectResult = null;
    target.ivNewHead = null;
    target.llSelect = null;
    target.tvStudentList = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.llSelectedList = null;
    target.tvUserScore = null;
  }
}
