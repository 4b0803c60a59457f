/*
 * Lists the online students of the classroom named by the uuid extra in two tabs, attendance and
 * absence. initData loads the students through the presenter, and onOnlineStudentsLoaded hands
 * them to setupTabs. setupTabs splits the students by signStatus and rebuilds the tab titles,
 * fragments and pager adapter. A websocket STUDENT_ENTER_CLASSROOM message arriving through the
 * event bus repeats the load and rebuild.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.OnlineStudentsView;
import com.pelnevel.android.interact.presenter.OnlineStudentsPresenter;
import com.pelnevel.android.interact.bean.OnlineStudentsBean;
import com.pelnevel.android.interact.fragment.OnlineStudentsFragment;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * description:在线学生列表
 */

@Route(path = RouteConstants.ONLINE_STUDENT)
public class OnlineStudentsActivity extends LyLearnBaseMvpActivity<OnlineStudentsPresenter> implements OnlineStudentsView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;

    /**
     * These lists are shared with the pager adapter built in setupTabs, with attendance at index 0
     * and absence at index 1. Both are cleared and refilled on every load.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> pageTitles = new ArrayList<>();
    private String uuid = "";

    /**
     * Sorts signStatus "0" into absence and "1" into attendance. Any other value, including null,
     * goes into neither tab. Example: statuses "1", "0", "1", "2" give attendance(2) and
     * absence(1), and the last student is dropped. A null or empty list gives two tabs with count
     * 0.
     */
    private void setupTabs(List<OnlineStudentsBean> dataList) {
        List<OnlineStudentsBean> signList = new ArrayList<>();
        List<OnlineStudentsBean> absenceList = new ArrayList<>();
        if (dataList != null && !dataList.isEmpty()) {
            for (OnlineStudentsBean bean : dataList) {
                if ("0".equals(bean.signStatus)) {
                    absenceList.add(bean);
                } else if ("1".equals(bean.signStatus)) {
                    signList.add(bean);
                }
            }
        }

        //tabLayout页签设置
        pageTitles.clear();
        pageTitles.add(getString(R.string.learn_Interact_attendance) + "(" + signList.size() + ")");
        pageTitles.add(getString(R.string.learn_Interact_absence) + "(" + absenceList.size() + ")");
        //fragment数据填充
        fragments.clear();
        fragments.add(OnlineStudentsFragment.newInstance(signList));
        fragments.add(OnlineStudentsFragment.newInstance(absenceList));

        // A new adapter is built on each call, reading the lists just refilled.
        FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles.get(position);
            }
        };

        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, 2, so both pages are kept when the user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Tab labels come from the adapter's getPageTitle, so titles and fragments must stay in
        // the same order.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_students;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        uuid = intent.getStringExtra("uuid");
        // Always accepts the intent, so uuid is null when the extra is missing.
        return true;
    }

    @Override
    protected OnlineStudentsPresenter createPresenter() {
        return new OnlineStudentsPresenter(this);
    }

    @Override
    public void initView() {
        // Paired with resetStatusBar in onOnlineStudentsLoaded, which answers the load started in
        // initData.
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView).init();
        toolBar.setTitleText(getString(R.string.learn_Interact_online_students));
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        presenter.loadOnlineStudents(uuid);
    }

    @Override
    public void onOnlineStudentsLoaded(boolean success, String error, List<OnlineStudentsBean> data) {
        resetStatusBar();
        if (success) {
            setupTabs(data);
        } else {
            // On failure the earlier tabs stay as they were.
            showMessage(error);
        }
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // Acts only on events with the checked code, a logged-in user and a data payload.
        // Classroom uuids are not compared.
        if (eventBusBean.getCode() == 121217
                && WebSocketClient.isLoggedInUser()
                && eventBusBean.getData() != null) {
            BaseWebSocketMsgBean webSocketMessage = (BaseWebSocketMsgBean) eventBusBean.getData();
            if ("STUDENT_ENTER_CLASSROOM".equals(webSocketMessage.type)) {
                //学生进入课堂,刷新在线学生列表
                presenter.loadOnlineStudents(uuid);
            }
        }
    }
}
