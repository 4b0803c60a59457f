/*
 * Butter Knife binder for ClassQrcodeActivity. The constructor finds each required view in the
 * source by id and assigns it to the activity's field. unbind clears those fields and rejects a
 * second call.
 */
package com.pelnevel.android.class_manage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class ClassQrcodeActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind, which uses it to detect repeated unbinding.
     */
    private ClassQrcodeActivity target;

    @UiThread
    public ClassQrcodeActivity_ViewBinding(ClassQrcodeActivity target, View source) {
        this.target = target;

        // A missing id throws with the quoted field name. The typed lookups also verify the view's
        // class.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.ivQrcode, "field 'ivQrcode'", ImageView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
        target.tvQrcode = Utils.findRequiredViewAsType(source, R.id.tvQrcode, "field 'tvQrcode'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassQrcodeActivity target = this.target;
        // Calling unbind twice fails instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null and must not be touched.
        target.statusBarView = null;
        target.toolBar = null;
        target.ivQrcode = null;
        target.tvCourseName = null;
        target.tvClassName = null;
        target.tvQrcode = null;
        target.tvSave = null;
    }
}
