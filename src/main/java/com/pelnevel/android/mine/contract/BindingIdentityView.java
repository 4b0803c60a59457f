/*
 * Extends the personal data load callback with bind and unbind results.
 */
package com.pelnevel.android.mine.contract;

public interface BindingIdentityView extends PersonalDataView {
    void onBindResult(boolean success, String msg);

    void onUnbindResult(boolean success, String msg);
}
