/*
 * Attaches a MineView to BasePresenter and adds no requests or state, so all its behaviour is
 * inherited.
 */
package com.pelnevel.android.mine.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.mine.contract.MineView;

public class MinePresenter extends BasePresenter<MineView> {
    public MinePresenter(MineView view) {
        super(view);
    }
}
