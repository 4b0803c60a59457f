/*
 * Connects RichTextActivity's view fields to the views in its layout and later clears them again.
 * The constructor looks up each id under the given root view and writes the result straight into
 * the activity's fields. unbind nulls those same fields, so the activity stops holding the views.
 */
package com.pelnevel.android.base.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.R;
import com.pelnevel.android.ly_android_library.view.RichEditor;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class RichTextActivity_ViewBinding implements Unbinder {
    /**
     * Set while bound and null after unbind; a repeated unbind is detected this way.
     */
    private RichTextActivity target;

    @UiThread
    public RichTextActivity_ViewBinding(RichTextActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field if the id is missing under source
        // or, for typed lookups, if the view is of another class.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.richEditor = Utils.findRequiredViewAsType(source, R.id.richEditor, "field 'richEditor'", RichEditor.class);
        target.addImage = Utils.findRequiredViewAsType(source, R.id.addImage, "field 'addImage'", ImageView.class);
        // statusBarView is looked up without a type, so any View class is accepted.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.addAttachment = Utils.findRequiredViewAsType(source, R.id.addAttachment, "field 'addAttachment'", ImageView.class);
        target.tvAttachmentCount = Utils.findRequiredViewAsType(source, R.id.tvAttachmentCount, "field 'tvAttachmentCount'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local and then nulling the field makes a second unbind hit the
        // IllegalStateException check instead of clearing twice.
        RichTextActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolBar = null;
        target.richEditor = null;
        target.addImage = null;
        target.statusBarView = null;
        target.addAttachment = null;
        target.tvAttachmentCount = null;
        target.etContent = null;
    }
}
