/*
 * Binds an AddPublishClassView through BasePresenter and issues no requests of its own.
 */
package com.pelnevel.android.announcement.presenter;

import com.pelnevel.android.announcement.contract.AddPublishClassView;
import com.pelnevel.android.base.basemvp.BasePresenter;

public class AnnouncementPresenter extends BasePresenter<AddPublishClassView> {

    public AnnouncementPresenter(AddPublishClassView view) {
        super(view);
    }
}
