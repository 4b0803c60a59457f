/*
 * Fills nineteen view fields of HomePageFragment by looking up ids inside the source view: the top
 * bar, teach/learn radio buttons, refresh and scroll containers, shortcut rows, marquee and
 * empty-state text. Each lookup requires the view to exist with the declared type, otherwise it
 * throws. unbind nulls the same fields and may run only once.
 */
package com.pelnevel.android.home_page.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.home_page.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings are already cleared.
   */
  private HomePageFragment target;

  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message when the id is missing or the view
    // has the wrong type.
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.ivQrcode, "field 'ivQrcode'", ImageView.class);
    // The two radio buttons are bound on their own as well as through their parent barGroup.
    target.rbMyTeach = Utils.findRequiredViewAsType(source, R.id.rbMyTeach, "field 'rbMyTeach'", RadioButton.class);
    target.rbMyLearn = Utils.findRequiredViewAsType(source, R.id.rbMyLearn, "field 'rbMyLearn'", RadioButton.class);
    target.barGroup = Utils.findRequiredViewAsType(source, R.id.barGroup, "field 'barGroup'", RadioGroup.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ivClassStatus = Utils.findRequiredViewAsType(source, R.id.ivClassStatus, "field 'ivClassStatus'", ImageView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvTodoCount = Utils.findRequiredViewAsType(source, R.id.tvTodoCount, "field 'tvTodoCount'", TextView.class);
    target.rlTodoTask = Utils.findRequiredViewAsType(source, R.id.rlTodoTask, "field 'rlTodoTask'", RelativeLayout.class);
    target.rlMyCloud = Utils.findRequiredViewAsType(source, R.id.rlMyCloud, "field 'rlMyCloud'", RelativeLayout.class);
    target.rlTakeClass = Utils.findRequiredViewAsType(source, R.id.rlTakeClass, "field 'rlTakeClass'", RelativeLayout.class);
    target.rlTimetable = Utils.findRequiredViewAsType(source, R.id.rlTimetable, "field 'rlTimetable'", RelativeLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.ivMyCloud = Utils.findRequiredViewAsType(source, R.id.ivMyCloud, "field 'ivMyCloud'", ImageView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tvEmptyMsg, "field 'tvEmptyMsg'", TextView.class);
    target.ivClassStatusText = Utils.findRequiredViewAsType(source, R.id.ivClassStatusText, "field 'ivClassStatusText'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment keeps no view
    // references after unbinding. A newly bound field needs a matching line here.
    target.statusLayout = null;
    target.ivAdd = null;
    target.ivQrcode = null;
    target.rbMyTeach = null;
    target.rbMyLearn = null;
    target.barGroup = null;
    target.smartRefreshLayout = null;
    target.ivClassStatus = null;
    target.tvClass = null;
    target.tvTodoCount = null;
    target.rlTodoTask = null;
    target.rlMyCloud = null;
    target.rlTakeClass = null;
    target.rlTimetable = null;
    target.marqueeView = null;
    target.ivMyCloud = null;
    target.tvEmptyMsg = null;
    target.ivClassStatusText = null;
    target.nestedScrollView = null;
  }
}
