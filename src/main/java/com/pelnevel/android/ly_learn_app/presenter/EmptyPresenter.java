/*
 * Presenter typed to EmptyView that adds no requests beyond its BasePresenter constructor.
 */
package com.pelnevel.android.ly_learn_app.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.ly_learn_app.api.EmptyView;

public class EmptyPresenter extends BasePresenter<EmptyView> {

    public EmptyPresenter(EmptyView view) {
        super(view);
    }
}
