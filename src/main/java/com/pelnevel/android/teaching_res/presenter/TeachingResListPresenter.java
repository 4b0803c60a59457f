/*
 * Sends teaching resource list, delete, folder, publish, rename, filtered list and upload requests
 * through ResourceApi and passes each outcome to the attached ResourceView. Every method builds
 * the call with RetrofitClient.create2, hands it to AuthRequestManager.requestWithRefresh with a
 * GsonCallback that parses the response into the given class, and reports a success flag with
 * either an empty string or the exception message. The presenter keeps no state of its own between
 * calls.
 */
package com.pelnevel.android.teaching_res.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.bean.TeachingResourcesBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.teaching_res.resource.ResourceApi;
import com.pelnevel.android.teaching_res.resource.ResourceView;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 教学资源列表
 */
public class TeachingResListPresenter extends BasePresenter<ResourceView> {

    public TeachingResListPresenter(ResourceView baseView) {
        super(baseView);
    }

    /**
     * Reports through onResourcesLoaded, the same callback as loadResourcesByFilter. The bean
     * is null on failure.
     */
    public void loadResources(Map<String,Object> body) {
        // body is forwarded as the request map without checks; the parsed bean goes to the view as
        // it comes.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ResourceApi.class).listResources(body),
                new GsonCallback<TeachingResourcesBean>(TeachingResourcesBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        // super.onFailure runs before the view is told, so GsonCallback's own
                        // failure handling still applies; every failure branch in this class
                        // follows the same order.
                        super.onFailure(e);
                        // getView() can be null once the view is gone, and the result is then
                        // dropped; every callback here checks this first.
                        if (getView() != null) {
                            // e.getMessage() may be null, so the view should not count on a
                            // non-empty message.
                            getView().onResourcesLoaded(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(TeachingResourcesBean o) {
                        if (getView() != null) {
                            getView().onResourcesLoaded(true, "", o);
                        }
                    }
                });
    }

    /**
     * The response is parsed as a plain Object and discarded; the view learns only whether the
     * call succeeded or the failure message.
     */
    public void deleteResources(RequestBody body) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ResourceApi.class).deleteResources(body),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onResourceDeleted(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object o) {
                        if (getView() != null) {
                            getView().onResourceDeleted(true, "");
                        }
                    }
                });
    }

    /**
     * Calls createFolder with folderName and parentId, and reports the outcome through onFolderCreated.
     */
    public void createFolder(String folderName, String parentId) {
        // Unlike TeachingResTreePresenter.createFolder, the response here is read as Object, so
        // the created record is not passed on.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ResourceApi.class).createFolder(folderName, parentId),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onFolderCreated(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object o) {
                        if (getView() != null) {
                            getView().onFolderCreated(true, "");
                        }
                    }
                });
    }

    /**
     * body is forwarded without checks, and only the flag and the message reach
     * onResourcesPublished.
     */
    public void publishResources(RequestBody body) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ResourceApi.class).publishResources(body),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onResourcesPublished(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object o) {
                        if (getView() != null) {
                            getView().onResourcesPublished(true, "");
                        }
                    }
                });
    }

    /**
     * Calls renameResource with updateBody and recordId, and reports the outcome through
     * onResourceRenamed.
     */
    public void renameResource(RequestBody updateBody, String recordId) {
        // Arguments go to ResourceApi.renameResource in the same order they arrive, body first and
        // then the record id.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ResourceApi.class).renameResource(updateBody, recordId),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onResourceRenamed(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object o) {
                        if (getView() != null) {
                            getView().onResourceRenamed(true, "");
                        }
                    }
                });
    }

    /**
     * Uses listStudyResources rather than listResources. Results arrive in the same
     * onResourcesLoaded callback.
     */
    public void loadResourcesByFilter(Map<String, Object> body) {
        // Because both loaders end in onResourcesLoaded, the callback does not say which endpoint
        // answered; a view that uses both must track that itself.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ResourceApi.class).listStudyResources(body),
                new GsonCallback<TeachingResourcesBean>(TeachingResourcesBean.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onResourcesLoaded(false, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onResult(TeachingResourcesBean o) {
                        if (getView() != null) {
                            getView().onResourcesLoaded(true, "", o);
                        }
                    }
                });
    }

    /**
     * Calls uploadResource with recordId and body, and reports the outcome through
     * onResourceUploaded.
     */
    public void uploadResource(String recordId, RequestBody body) {
        // Here recordId comes before the body, while renameResource takes the body first; each
        // follows its ResourceApi method as called.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ResourceApi.class).uploadResource(recordId, body),
                new GsonCallback<Object>(Object.class) {
                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().onResourceUploaded(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(Object o) {
                        if (getView() != null) {
                            getView().onResourceUploaded(true, "");
                        }
                    }
                });
    }
}
