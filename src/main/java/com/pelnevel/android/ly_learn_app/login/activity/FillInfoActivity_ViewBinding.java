/*
 * Connects FillInfoActivity's annotated fields to views found in the given source view. Clicks on
 * the student, teacher, school row and confirm views are routed to the activity's onClick. The
 * constructor looks up each view by id, failing if one is absent or of the wrong type, and keeps
 * the four clickable views so unbind can remove their listeners. unbind clears every bound field
 * on the activity and may run only once.
 */
package com.pelnevel.android.ly_learn_app.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.ly_learn_app.R;

public class FillInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses its null value to detect a second call.
     */
    private FillInfoActivity target;

    /**
     * Kept only so unbind can remove the click listeners; the activity's own fields are cleared
     * separately.
     */
    private View tvStudentView;
    private View tvTeacherView;
    private View rlChooseSchoolView;
    private View tvSureView;

    @UiThread
    public FillInfoActivity_ViewBinding(final FillInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, and the string names the
        // field, and for clickable views the method, in that error message.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", ClearableEditText.class);
        // Each clickable view is looked up once, cast into its field and stored for unbind. It
        // then gets a DebouncingOnClickListener that forwards to the activity's single onClick,
        // which tells the views apart by id.
        view = Utils.findRequiredView(source, R.id.tvStudent, "field 'tvStudent' and method 'onClick'");
        target.tvStudent = Utils.castView(view, R.id.tvStudent, "field 'tvStudent'", TextView.class);
        tvStudentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTeacher, "field 'tvTeacher' and method 'onClick'");
        target.tvTeacher = Utils.castView(view, R.id.tvTeacher, "field 'tvTeacher'", TextView.class);
        tvTeacherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlChooseSchool, "field 'rlChooseSchool' and method 'onClick'");
        target.rlChooseSchool = Utils.castView(view, R.id.rlChooseSchool, "field 'rlChooseSchool'", RelativeLayout.class);
        rlChooseSchoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ckAgree = Utils.findRequiredViewAsType(source, R.id.ckAgree, "field 'ckAgree'", CheckBox.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
        target.llAgreement = Utils.findRequiredViewAsType(source, R.id.llAgreement, "field 'llAgreement'", RelativeLayout.class);
        target.etCampusCard = Utils.findRequiredViewAsType(source, R.id.etCampusCard, "field 'etCampusCard'", ClearableEditText.class);
        target.llCampusCard = Utils.findRequiredViewAsType(source, R.id.llCampusCard, "field 'llCampusCard'", LinearLayout.class);
        target.CampusCard = Utils.findRequiredViewAsType(source, R.id.CampusCard, "field 'CampusCard'", TextView.class);
        // CampusCardLine is bound as a plain View, so no cast is needed.
        target.CampusCardLine = Utils.findRequiredView(source, R.id.CampusCardLine, "field 'CampusCardLine'");
        view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The target is read and cleared first, so a repeated call throws IllegalStateException before
     * changing anything. Then the fields are cleared and the listeners removed, so the views no
     * longer reach the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        FillInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.etName = null;
        target.tvStudent = null;
        target.tvTeacher = null;
        target.tvSchoolName = null;
        target.rlChooseSchool = null;
        target.ckAgree = null;
        target.tvAgreement = null;
        target.llAgreement = null;
        target.etCampusCard = null;
        target.llCampusCard = null;
        target.CampusCard = null;
        target.CampusCardLine = null;
        target.tvSure = null;

        // Each listener holds the activity, so it is removed before the stored view reference is
        // dropped.
        tvStudentView.setOnClickListener(null);
        tvStudentView = null;
        tvTeacherView.setOnClickListener(null);
        tvTeacherView = null;
        rlChooseSchoolView.setOnClickListener(null);
        rlChooseSchoolView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
