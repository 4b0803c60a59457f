/*
 * Shows a bottom sheet where typing a school name runs a paged search and tapping a result hands
 * it to FillInfoActivity. Each text change resets to page 1, clears the list and requests it
 * again. Scrolling to the end requests the next page with the trimmed text. All requests go
 * through setData, whose callbacks append results to schoolList, which the adapter displays.
 * requestSeq is shared by every callback so that answers to an older search are dropped. The host
 * context must be a FillInfoActivity, because the click handler casts to it.
 */
package com.pelnevel.android.ly_learn_app.login.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.utils.BaseToastUtils;
import com.pelnevel.android.ly_learn_app.R;
import com.pelnevel.android.ly_learn_app.api.AuthApi;
import com.pelnevel.android.ly_learn_app.login.activity.FillInfoActivity;
import com.pelnevel.android.ly_learn_app.login.adapter.ChooseSchoolAdapter;
import com.pelnevel.android.ly_learn_app.login.bean.SchoolListBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/***
 *
 * @description: 选择学校
 ***/
public class ChooseSchoolPopup extends BottomPopupView {

    private Context context;

    private ImageView ivClose;
    private ClearableEditText etSchool;
    private LyRecyclerView recyclerView;
    private ChooseSchoolAdapter chooseSchoolAdapter;

    private List<SchoolListBean.Records> schoolList = new ArrayList<>();

    /**
     * Page size sent with every request. It is static, so all instances share it, while the
     * last-page checks in onResult compare against the literal 10.
     */
    private static int size = 10;
    /**
     * 1-based page number of the last page requested; load-more raises it and a failed load-more
     * lowers it again.
     */
    private int currentPage = 1;
    /**
     * Raised by every page-1 request. A response whose value no longer matches belongs to an
     * older search and is ignored.
     */
    private int requestSeq = 0;

    public ChooseSchoolPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_school_popup;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup height at 0.7 times the value from XPopupUtils.q. For example, 1000 gives 700.
        return (int) (com.lxj.xpopup.util.XPopupUtils.q(getContext()) * 0.7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = findViewById(R.id.ivClose);
        etSchool = findViewById(R.id.etSchool);
        recyclerView = findViewById(R.id.recyclerView);

        // Pull-to-refresh and load-more stay off until the first page-1 search enables load-more.
        recyclerView.setRefreshAndLoadMoreEnable(false, false);

        chooseSchoolAdapter = new ChooseSchoolAdapter(context, schoolList);
        recyclerView.setAdapter(chooseSchoolAdapter);

        setListener();
    }

    /**
     * target is the 1-based page to fetch. Page 1 starts a new search by clearing the list; later
     * pages append to it.
     */
    private void setData(int target, String keyword, int size) {
        if (target == 1) {
            // Load-more is switched back on because a previous short result may have disabled it.
            recyclerView.setRefreshAndLoadMoreEnable(false, true);
            schoolList.clear();
            // Notifying here removes the old rows at once, before the new response arrives.
            chooseSchoolAdapter.notifyDataSetChanged();
        }
        // Only page-1 calls raise the counter. A load-more keeps the current value, so its
        // response is still accepted unless a newer search started meanwhile. For example, if seq
        // is 3 for "ab" and the user types "abc", the counter goes to 4 and the late "ab" response
        // with seq 3 is discarded.
        final int seq = target == 1 ? ++requestSeq : requestSeq;

        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(AuthApi.class).getSchools(target, keyword, size), new GsonCallback<SchoolListBean>(SchoolListBean.class) {

            @Override
            public void onFailure(ApiException exception) {
                if (seq != requestSeq) {
                    return;
                }
                recyclerView.finishRefreshAndLoadMore();
                // When a first page fails, an empty view is shown whose tap retries page 1 with
                // the box's trimmed text.
                if (target == 1) {
                    recyclerView.setEmptyView(new LyRecyclerView.OnEmptyClickListener() {
                        @Override
                        public void onEmptyClick() {
                            currentPage = 1;
                            setData(currentPage, etSchool.getText().toString().trim(), size);
                            recyclerView.setRefreshAndLoadMoreEnable(false, true);
                        }
                    });
                } else {
                    // The page counter is rolled back so the next scroll asks for the same page
                    // again; a failed request for page 3 leaves currentPage at 2.
                    currentPage = target - 1;
                    BaseToastUtils.showToastIfNotEmpty(context, exception.getMessage());
                }
            }

            @Override
            public void onResult(SchoolListBean result) {
                if (seq != requestSeq) {
                    return;
                }
                recyclerView.finishRefreshAndLoadMore();
                // A null result or null records list skips appending but still reaches the
                // empty-list check below.
                if (result != null && result.records != null) {
                    if (!result.records.isEmpty()) {
                        schoolList.addAll(result.records);

                        chooseSchoolAdapter.setKeyword(keyword);
                        chooseSchoolAdapter.notifyDataSetChanged();
                    } else {
                        recyclerView.finishLoadMoreWithNoMoreData();
                    }
                    // A page with fewer than 10 records marks the end. For example, 7 records
                    // means no further load-more is offered.
                    recyclerView.setNoMoreData(result.records.size() < 10);
                }

                // The list can be empty after a first page returned nothing, or after a null
                // result on page 1; in both cases an empty view with a retry is shown.
                if (schoolList.isEmpty()) {
                    chooseSchoolAdapter.notifyDataSetChanged();
                    recyclerView.setEmptyView(new LyRecyclerView.OnEmptyClickListener() {
                        @Override
                        public void onEmptyClick() {
                            currentPage = 1;
                            setData(currentPage, etSchool.getText().toString().trim(), size);
                        }
                    });
                } else if (schoolList.size() < 10) {
                    // Fewer than 10 schools in total means the first page was the only one, so
                    // load-more is turned off entirely.
                    recyclerView.setRefreshAndLoadMoreEnable(false, false);
                }
            }
        });
    }

    private void setListener() {
        etSchool.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentPage = 1;
                // Page 1 is requested on every keystroke with the untrimmed text, whereas
                // load-more and the retry handlers trim it.
                setData(currentPage, s.toString(), size);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request; onFailure lowers it again if the
                // request fails.
                currentPage += 1;
                setData(currentPage, etSchool.getText().toString().trim(), size);
            }
        });

        chooseSchoolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The selection is delivered only after the dismiss animation finishes. The
                // clicked position is looked up in schoolList, the same list the adapter was
                // given.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        ((FillInfoActivity) context).updateSchoolInfo(schoolList.get(position));
                    }
                });
            }
        });


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
