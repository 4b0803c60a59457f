/*
 * Collects a course name and a list of class names, then submits them to create a course. initView
 * seeds classBeans with one blank row and builds classAdapter on that list; initListener needs
 * that adapter, so initView must run first. The footer appends blank rows and each row's delete
 * icon removes one. The text watcher and event 6001 both recompute whether tvSure looks selected.
 * A submit that passes validation disables tvSure and sends courseName and classNameList as JSON,
 * and onRequestDone then either closes the screen with the name as its result or re-enables the
 * button.
 */
package com.pelnevel.android.home_page.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.R2;
import com.pelnevel.android.home_page.adapter.AddClassAdapter;
import com.pelnevel.android.home_page.bean.AddClassBean;
import com.pelnevel.android.home_page.contract.RequestView;
import com.pelnevel.android.home_page.presenter.RequestPresenter;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.BrandUtil;
import com.pelnevel.android.ly_android_library.utils.ContentHeightAdjuster;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 创建/申请课程
 */
@Route(path = RouteConstants.ADD_COURSE)
public class CreateCourseActivity extends LyLearnBaseMvpActivity<RequestPresenter> implements RequestView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.etCourse)
    ClearableEditText etCourse;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    @BindView(R2.id.tvSure)
    TextView tvSure;
    /**
     * Backs the class list; each bean's className is read by isFormValid and at submit time.
     */
    private List<AddClassBean> classBeans = new ArrayList<>();
    private AddClassAdapter classAdapter;
    /**
     * Used only in onRestart to readjust the content height.
     */
    private ContentHeightAdjuster sessionHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_course;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }

    @Override
    public void onRequestDone(boolean isSuccess, String code, String message) {
        // Pairs with the setFullScreenStatusBar call made just before createCourse.
        resetStatusBar();
        if (isSuccess) {
            showToast(ResourceUtils.getString2(R.string.learn_Home_page_create_success));
            // After 2 * 1000 ms = 2000 ms the trimmed course name is returned as RESULT_OK under
            // the extra courseName, event 6002 is posted and the screen closes; tvSure stays
            // unclickable during the wait.
            RxUtils.startTimer(2 * 1000L, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(Long aLong) {
                    Intent intent = new Intent();
                    intent.putExtra("courseName", etCourse.getText().toString().trim());
                    setResult(Activity.RESULT_OK, intent);
                    EventBusUtils.postEvent(6002, "");
                    finish();
                }
            });
        } else {
            tvSure.setClickable(true);
            showMessage(message);
        }
    }

    @Override
    public void initListener() {
        // Each footer tap appends a row with an empty class name.
        classAdapter.addFooterView(createFooterView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classAdapter.addData(new AddClassBean(""));
            }
        }));
        classAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        etCourse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the selected look changes here; taps on tvSure are still accepted and
                // checked in its click handler.
                tvSure.setSelected(isFormValid());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSure.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (TextUtils.isEmpty(etCourse.getText().toString().trim())) {
                    showMessage(ResourceUtils.getString2(R.string.learn_Home_page_input_course));
                    return;
                }
                // Any empty class name stops the submit, so every row must be filled, unlike
                // isFormValid, which needs just one filled row.
                List<String> classNames = new ArrayList<>();
                for (AddClassBean addClassBean : classBeans) {
                    if (!TextUtils.isEmpty(addClassBean.className)) {
                        classNames.add(addClassBean.className);
                    } else {
                        showMessage(ResourceUtils.getString2(R.string.learn_Home_page_class_can_not_empty));
                        return;
                    }
                }
                // every class name has to be unique, not only neighbouring ones
                Set<String> seenClassNames = new HashSet<>();
                // Example: names A, B, A: the third add returns false and the duplicate message is
                // shown.
                for (String className : classNames) {
                    if (!seenClassNames.add(className)) {
                        showMessage(ResourceUtils.getString2(R.string.learn_Home_page_class_can_not_same));
                        return;
                    }
                }
                setFullScreenStatusBar();
                // Blocks repeat submits until onRequestDone re-enables it on failure.
                tvSure.setClickable(false);
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("courseName", etCourse.getText().toString().trim());
                paramMap.put("classNameList", classNames);
                presenter.createCourse(RequestBodyUtils.toJsonBody(paramMap));
            }
        });
    }

    @Override
    protected RequestPresenter createPresenter() {
        return new RequestPresenter(this);
    }

    private View createFooterView(View.OnClickListener listener) {
        // Inflated against recyclerView with attachToRoot false, so its layout params come from
        // the list while the adapter does the attaching.
        View footerView = getLayoutInflater().inflate(R.layout.add_class_footer, recyclerView, false);
        footerView.setOnClickListener(listener);
        return footerView;
    }

    @Override
    public void initView() {
        sessionHelper = new ContentHeightAdjuster(this);
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Home_page_create_course));
        toolBar.setOnBackClickListener(this);
        // One blank row is present from the start, so the user can type the first class name at
        // once.
        classBeans.add(new AddClassBean(""));
        classAdapter = new AddClassAdapter(classBeans);
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        recyclerView.setAdapter(classAdapter);
    }

    /**
     * Nothing is loaded; the screen starts from the blank row set up in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Event code 6001 triggers the same check as typing in the course field.
        if (event.getCode() == 6001) {
            tvSure.setSelected(isFormValid());
        }
    }

    /**
     * True only when the trimmed course name is non-empty and at least one class name is
     * non-empty. Example: name "Math" with rows "" and "A" returns true at the second row; an
     * empty name or an empty list returns false.
     */
    private boolean isFormValid() {
        boolean isNameValid = !TextUtils.isEmpty(etCourse.getText().toString().trim());
        for (AddClassBean bean : classBeans) {
            if (isNameValid && !TextUtils.isEmpty(bean.className)) {
                return true;
            }
        }
        return false;
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on ivDelete act; the bean at that position in classBeans is looked up and
        // removed through the adapter.
        if (R.id.ivDelete == view.getId()) {
            classAdapter.remove(classBeans.get(position));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Content height is re-adjusted on returning to the page, but only when
        // BrandUtil.isHuawei is true.
        if (BrandUtil.isHuawei()) {
            sessionHelper.adjustContentHeight(this);
        }
    }
}
