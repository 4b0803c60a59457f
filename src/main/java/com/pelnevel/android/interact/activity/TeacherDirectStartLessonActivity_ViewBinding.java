/*
 * Binds the start-lesson chooser's status bar, toolbar and three option rows into
 * TeacherDirectStartLessonActivity, and nulls them on unbind.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeacherDirectStartLessonActivity_ViewBinding implements Unbinder {
    private TeacherDirectStartLessonActivity activity;

    /**
     * Each row is looked up with findRequiredViewAsType. A missing id, or a view that is not a
     * RelativeLayout, therefore throws here instead of leaving a null field behind.
     */
    @UiThread
    public TeacherDirectStartLessonActivity_ViewBinding(TeacherDirectStartLessonActivity activity, View source) {
        this.activity = activity;
        activity.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        activity.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        activity.rlScanCodeStartLesson = Utils.findRequiredViewAsType(source, R.id.rlScanCodeStartLesson, "field 'rlScanCodeStartLesson'", RelativeLayout.class);
        activity.rlDirectStartLesson = Utils.findRequiredViewAsType(source, R.id.rlDirectStartLesson, "field 'rlDirectStartLesson'", RelativeLayout.class);
        activity.rlListenLesson = Utils.findRequiredViewAsType(source, R.id.rlListenLesson, "field 'rlListenLesson'", RelativeLayout.class);
    }

    /**
     * After unbind, all five view fields of the activity are null. A second call finds no stored
     * activity and throws IllegalStateException.
     */
    @CallSuper
    @Override
    public void unbind() {
        TeacherDirectStartLessonActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.statusBarView = null;
        activity.toolBar = null;
        activity.rlScanCodeStartLesson = null;
        activity.rlDirectStartLesson = null;
        activity.rlListenLesson = null;
    }
}
