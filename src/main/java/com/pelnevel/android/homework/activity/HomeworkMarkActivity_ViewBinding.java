/*
 * Connects each @BindView field of HomeworkMarkActivity to its view inside the given source view,
 * and later releases them. The constructor looks up every view by id and stores the result in the
 * matching field. The Utils.findRequired helpers take a field description, which they use when a
 * required view cannot be resolved. unbind nulls every field so the activity drops its view
 * references.
 */
package com.pelnevel.android.homework.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.webview.ImageWebView;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.base.widget.StateTextView;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

/**
 * Unbinder whose only state is the target activity, kept until unbind runs.
 */
public class HomeworkMarkActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private HomeworkMarkActivity target;

    @UiThread
    public HomeworkMarkActivity_ViewBinding(HomeworkMarkActivity target, View source) {
        this.target = target;

        // statusBarView keeps the plain View type, so it needs no class check; the other lookups
        // also check the view's class.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rvAnswer, "field 'rvAnswer'", RecyclerView.class);
        // Looked up as ClearableEditText, the type the activity's score field is declared with.
        target.etScore = Utils.findRequiredViewAsType(source, R.id.etScore, "field 'etScore'", ClearableEditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", StateTextView.class);
        target.tvMarkCount = Utils.findRequiredViewAsType(source, R.id.tvMarkCount, "field 'tvMarkCount'", TextView.class);
        target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tvTotalScore, "field 'tvTotalScore'", TextView.class);
        target.tvHaveSubmit = Utils.findRequiredViewAsType(source, R.id.tvHaveSubmit, "field 'tvHaveSubmit'", TextView.class);
        target.webAnswer = Utils.findRequiredViewAsType(source, R.id.webAnswer, "field 'webAnswer'", ImageWebView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", LyCustomUserAvatar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local so the field can be cleared before the activity's fields are
        // nulled.
        HomeworkMarkActivity target = this.target;
        // A second unbind call fails here instead of writing to a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field that the constructor bound, covering the same fourteen fields.
        target.statusBarView = null;
        target.toolBar = null;
        target.progressBar = null;
        target.tvName = null;
        target.tvTime = null;
        target.rvAnswer = null;
        target.etScore = null;
        target.etRemark = null;
        target.tvSubmit = null;
        target.tvMarkCount = null;
        target.tvTotalScore = null;
        target.tvHaveSubmit = null;
        target.webAnswer = null;
        target.ivAvatar = null;
    }
}
