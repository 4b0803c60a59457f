/*
 * Shows and hides the shared loading popup for fragments, attached to the host activity. The
 * cancelable and non-cancelable variants differ only in the flag passed on.
 */
package com.pelnevel.android.base.fragment;

import com.pelnevel.android.ly_android_library.activity.BaseFragment;
import com.pelnevel.android.ly_android_library.utils.PopupUtils;

public abstract class LyLearnBaseFragment extends BaseFragment {

    public void showLoading() {
        PopupUtils.showLoading(getActivity());
    }

    public void hideLoading() {
        PopupUtils.dismissLoading();
    }

    public void showLoadingNotCancelable() {
        // Passing false makes this loading popup one the user cannot cancel.
        PopupUtils.showCancelableLoading(getActivity(), false);
    }
}
