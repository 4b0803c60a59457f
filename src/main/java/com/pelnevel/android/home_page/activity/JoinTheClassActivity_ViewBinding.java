/*
 * Connects JoinTheClassActivity's view fields to the views of an inflated layout and later
 * releases them. The constructor looks up each id in source and assigns the matching field,
 * casting through findRequiredViewAsType where a specific type is declared; unbind sets all of
 * them back to null. The two must run in order, binding once and unbinding once, because target is
 * the only state and is cleared on unbind.
 */
package com.pelnevel.android.home_page.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.home_page.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

/**
 * 加入课堂
 */
public class JoinTheClassActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private JoinTheClassActivity target;

    /**
     * @param target 当前界面
     */
    @UiThread
    public JoinTheClassActivity_ViewBinding(JoinTheClassActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.tvCourseName  = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
        // Bound as a plain View with no cast, like statusBarView.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
        target.tvTeachers = Utils.findRequiredViewAsType(source, R.id.tvTeachers, "field 'tvTeachers'", TextView.class);
        target.rlStyle = Utils.findRequiredViewAsType(source, R.id.rl_style, "field 'rlStyle'", RelativeLayout.class);

        target.ivLogo1 = Utils.findRequiredViewAsType(source, R.id.ivLogo1, "field 'ivLogo1'", ImageView.class);
        target.tvCourseName1  = Utils.findRequiredViewAsType(source, R.id.tvCourseName1, "field 'tvCourseName1'", TextView.class);
        target.tvTeachers1 = Utils.findRequiredViewAsType(source, R.id.tvTeachers1, "field 'tvTeachers1'", TextView.class);
        target.tvClassName1 = Utils.findRequiredViewAsType(source, R.id.tvClassName1, "field 'tvClassName1'", TextView.class);
        target.rlStyle1 = Utils.findRequiredViewAsType(source, R.id.rl_style1, "field 'rlStyle1'", RelativeLayout.class);

        target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tvJoin, "field 'tvJoin'", TextView.class);
        target.tvListen = Utils.findRequiredViewAsType(source, R.id.tvListen, "field 'tvListen'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinTheClassActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.tvCourseName = null;
        target.view = null;
        target.ivLogo = null;
        target.tvClassName = null;
        target.tvTeachers = null;
        target.rlStyle = null;

        target.ivLogo1 = null;
        target.tvCourseName1 = null;
        target.tvTeachers1 = null;
        target.tvClassName1 = null;
        target.rlStyle1 = null;

        target.tvJoin = null;
        target.tvListen = null;

        target.llContent = null;
    }
}
