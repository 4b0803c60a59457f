package com.pelnevel.android.ly_learn_app.mvp.api;

import com.pelnevel.android.ly_learn_app.api.EmptyView;

/**
 * View of the set-password screen.
 */
public interface SetPasswordView extends EmptyView {
    void showProgress();

    void hideProgress();
}
