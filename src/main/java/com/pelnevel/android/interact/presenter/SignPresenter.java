/*
 * Handles the network side of sign sessions and a user's sign preferences for a SignLaunchView.
 * Each of the five methods wraps one InteractApi call in AuthRequestManager.requestWithRefresh and
 * reports back through its own view method. Launching and loading preferences pass a parsed bean
 * on success and null on failure. Modifying, deleting and saving pass only a flag and a message.
 * The methods share no state, so their order is up to the caller.
 */
package com.pelnevel.android.interact.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.interact.bean.SignPreferencesBean;
import com.pelnevel.android.interact.bean.TeacherLaunchSignBean;
import com.pelnevel.android.interact.api.InteractApi;
import com.pelnevel.android.interact.api.SignLaunchView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;

import okhttp3.RequestBody;

public class SignPresenter extends BasePresenter<SignLaunchView>{
    public SignPresenter(SignLaunchView baseView) {
        super(baseView);
    }

    /**
     * The body goes to modifySign under signId as given. The reply text is read as a String and
     * not forwarded. onSignModified gets true with an empty message, or false with the
     * ApiException message.
     */
    public void modifySign(String signId, RequestBody body){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).modifySign(signId, body), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onSignModified(false, e.getMessage());
                }
            }

            @Override
            public void onResult(String result) {
                if(view != null){
                    view.onSignModified(true, "");
                }
            }
        });
    }

    /**
     * Calls deleteSign for signId. Only success or failure reaches onSignDeleted, and
     * no status data is returned.
     */
    public void deleteSign(String signId){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).deleteSign(signId), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onSignDeleted(false, e.getMessage());
                }
            }

            @Override
            public void onResult(String result) {
                if(view != null){
                    view.onSignDeleted(true, "");
                }
            }
        });
    }

    /**
     * Reads the preferences for userId through getSignPreferences. The parsed SignPreferencesBean
     * goes to onSignPreferencesLoaded on success, and on failure the bean argument is null.
     */
    public void loadSignPreferences(String userId){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).getSignPreferences(userId), new GsonCallback<SignPreferencesBean>(SignPreferencesBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onSignPreferencesLoaded(false, e.getMessage(), null);
                }
            }

            @Override
            public void onResult(SignPreferencesBean bean) {
                if(view != null){
                    view.onSignPreferencesLoaded(true, "", bean);
                }
            }
        });
    }

    /**
     * Calls startSign for classroomId with the given body, so the presenter method and the API
     * method have different names. The reply becomes a TeacherLaunchSignBean for
     * onLaunchSignLoaded, or null with the error message on failure.
     */
    public void launchSign(String classroomId, RequestBody body){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).startSign(classroomId, body), new GsonCallback<TeacherLaunchSignBean>(TeacherLaunchSignBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onLaunchSignLoaded(false, e.getMessage(), null);
                }
            }

            @Override
            public void onResult(TeacherLaunchSignBean bean) {
                if(view != null){
                    view.onLaunchSignLoaded(true, "", bean);
                }
            }
        });
    }

    /**
     * The reply is parsed as a SignPreferencesBean but then discarded. Only the flag and message
     * reach onSignPreferencesSaved.
     */
    public void saveSignPreferences(String userId, RequestBody body){
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(InteractApi.class).saveSignPreferences(userId, body), new GsonCallback<SignPreferencesBean>(SignPreferencesBean.class) {
            @Override
            public void onFailure(ApiException e) {
                if(view != null){
                    view.onSignPreferencesSaved(false, e.getMessage());
                }
            }

            @Override
            public void onResult(SignPreferencesBean bean) {
                if(view != null){
                    view.onSignPreferencesSaved(true, "");
                }
            }
        });
    }

}
