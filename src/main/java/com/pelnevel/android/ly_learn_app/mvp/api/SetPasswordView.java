package com.pelnevel.android.ly_learn_app.mvp.api;

import com.pelnevel.android.ly_learn_app.api.MarkerView2;

/**
 * View of the set-password screen.
 */
public interface SetPasswordView extends MarkerView2 {
    void showProgress();

    void hideProgress();
}
