/*
 * Shows the classes passed in the intent's "classList" extra and, when OK is tapped, posts event
 * 4001 carrying that same list before closing. checkIntent stores the list, initView attaches the
 * adapter to the recycler, and initData hands the list to the adapter. A presenter is created, but
 * nothing in this class calls it.
 */
package com.pelnevel.android.announcement.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;

import com.pelnevel.android.announcement.R;
import com.pelnevel.android.announcement.R2;
import com.pelnevel.android.announcement.contract.AddPublishClassView;
import com.pelnevel.android.announcement.adapter.AddPublishClassAdapter;
import com.pelnevel.android.announcement.presenter.AnnouncementPresenter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.ClassListBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouteConstants.CLASS_LIST)
public class AddPublishClassActivity extends LyLearnBaseMvpActivity<AnnouncementPresenter> implements AddPublishClassView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built with no data; it receives the class list only in initData.
     */
    private AddPublishClassAdapter adapter = new AddPublishClassAdapter();
    /**
     * Starts empty and is replaced in checkIntent, becoming null if the extra is absent. This same
     * reference is what the OK button posts.
     */
    private List<ClassListBean.Records> classes = new ArrayList<>();
    @BindView(R2.id.tvOK)
    TextView tvOK;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_publish_class;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Accepts any intent. The cast to a list is unchecked, so a wrong extra type surfaces
        // later, not here.
        classes = (List<ClassListBean.Records>) intent.getSerializableExtra("classList");
        return true;
    }

    @Override
    protected AnnouncementPresenter createPresenter() {
        return new AnnouncementPresenter(this);
    }

    @Override
    public void initListener() {
        tvOK.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The list is posted under code 4001 before finishActivity runs.
                EventBusUtils.postEvent(4001, classes);
                finishActivity(false);
            }
        });
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Add_a_publish_class));
        // The activity itself handles the toolbar's back click.
        toolBar.setOnBackClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initData() {
        adapter.setList(classes);
    }

}
