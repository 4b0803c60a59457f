/*
 * Fetches one user's profile by id and passes it to a PersonalDataView. The getUser call runs
 * through AuthRequestManager.requestWithRefresh. Either outcome arrives through
 * onPersonalDataLoaded, guarded by a null check on the view.
 */
package com.pelnevel.android.mine.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.mine.contract.PersonalDataView;
import com.pelnevel.android.mine.contract.UserApi;
import com.pelnevel.android.mine.bean.PersonalDataBean;

public class PersonalDataPresenter extends BasePresenter<PersonalDataView> {
    public PersonalDataPresenter(PersonalDataView view) {
        super(view);
    }

    public void loadPersonalData(String uid) {
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(UserApi.class)
                        .getUser(uid)
                , new GsonCallback<PersonalDataBean>(PersonalDataBean.class) {
                    // A failure hands the view a null bean along with the exception message, so
                    // callers must read the bean only when the flag is true.
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onPersonalDataLoaded(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(PersonalDataBean response) {
                        if (getView() != null) {
                            // On success the message is empty and the bean is passed on exactly as
                            // Gson built it.
                            getView().onPersonalDataLoaded(true, "", response);
                        }
                    }
                });
    }
}
