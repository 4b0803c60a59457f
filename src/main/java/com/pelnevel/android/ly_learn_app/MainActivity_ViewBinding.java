/*
 * Binds the four bottom-bar views of MainActivity by id from a source view and clears them again
 * on unbind; every lookup is required, so a missing or wrongly typed view makes the constructor
 * fail.
 */
package com.pelnevel.android.ly_learn_app;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.CustomRadioButton;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.rbHome = Utils.findRequiredViewAsType(source, R.id.rbHome, "field 'rbHome'", RadioButton.class);
        target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rbMessage, "field 'rbMessage'", CustomRadioButton.class);
        target.rbMine = Utils.findRequiredViewAsType(source, R.id.rbMine, "field 'rbMine'", CustomRadioButton.class);
        target.mainBottomBarGroup = Utils.findRequiredViewAsType(source, R.id.mainBottomBarGroup, "field 'mainBottomBarGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbinding.
        target.rbHome = null;
        target.rbMessage = null;
        target.rbMine = null;
        target.mainBottomBarGroup = null;
    }
}
