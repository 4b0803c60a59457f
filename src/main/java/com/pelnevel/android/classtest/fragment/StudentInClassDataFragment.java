/*
 * Loads and lists the in-class materials for the class identified by the uuid argument, and
 * reloads them when certain websocket messages arrive. checkArguments reads uuid and rejects an
 * empty one. loadData, pull-to-refresh and the event handler all ask InClassDataPresenter to load,
 * and the presenter answers through onInClassData, which fills the adapter or shows empty, error
 * or message feedback. Tapping an item whose type is "1" opens its file. initListener needs the
 * adapter created in initView.
 */
package com.pelnevel.android.classtest.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.base.basemvp.LazyLoadFragment;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.adapter.StudentInClassDataAdapter;
import com.pelnevel.android.classtest.bean.InClassDataBean;
import com.pelnevel.android.classtest.contract.InClassDataView;
import com.pelnevel.android.classtest.presenter.InClassDataPresenter;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 学生课中资料列表
 */
public class StudentInClassDataFragment extends LazyLoadFragment<InClassDataPresenter> implements InClassDataView {

    @BindView(R2.id.lyRecyclerView)
    LyRecyclerView lyRecyclerView;
    @BindView(R2.id.remindView)
    StompMessageRemindView remindView;
    private StudentInClassDataAdapter adapter;
    /**
     * Class identifier read from the arguments Bundle; every load request passes it to the
     * presenter.
     */
    private String uuid;

    /**
     * The refresh layout argument is unused; the refresh is ended in onInClassData.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadInClassData(uuid);
    }

    @Override
    public void initListener() {
        lyRecyclerView.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InClassDataBean item = (InClassDataBean) adapter.getItem(position);
        if ("1".equals(item.type)) {//点击文档打开链接
            // hostActivity must be a BaseActivity for this cast; taps on other item types do
            // nothing.
            FileOpenUtils.openFileInDir((BaseActivity) hostActivity, item.fileInfo.fileLink, item.fileInfo.mimeType, null);
        }
    }

    private void requestData() {
        presenter.loadInClassData(uuid);
    }

    @Override
    public void loadData() {
        showLoading();
        requestData();
    }

    @Override
    protected InClassDataPresenter createPresenter() {
        return new InClassDataPresenter(this);
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        if (arguments != null) {
            uuid = arguments.getString("uuid");
        }
        // A null Bundle, or a null or empty uuid, makes the check fail.
        return !TextUtils.isEmpty(uuid);
    }

    @Override
    public void onInClassData(boolean isSuccess, String msg, List<InClassDataBean> list) {
        hideLoading();
        // Ends any running refresh first, passing whether the load succeeded.
        lyRecyclerView.finishRefreshAndLoadMore(isSuccess);
        if (isSuccess) {
            adapter.setList(list);
            // Refresh stays on and load-more is off, because each response replaces the whole list
            // through setList.
            lyRecyclerView.setRefreshAndLoadMoreEnable(true, false);
            if (adapter.getData().isEmpty()) {
                lyRecyclerView.setEmptyView(getString(R.string.learn_The_teacher_has_not_released_the_class_materials_yet));
            }
        } else {
            // On failure, an empty list gets the error view; existing rows are kept and only the
            // message is shown.
            if (adapter.getData().isEmpty()) {
                lyRecyclerView.setErrorView();
            } else {
                showMessage(msg);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_in_class_data;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        adapter = new StudentInClassDataAdapter();
        lyRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        switch (eventBusBean.getCode()) {
            case 121217://收到websocket消息
                BaseWebSocketMsgBean webSocketMsgBean = (BaseWebSocketMsgBean) eventBusBean.getData();
                // A push always qualifies. A recall qualifies only when uuid equals
                // WebSocketClient's uuid and isLoggedInUser() is false, because && binds tighter
                // than ||.
                if ("CLASSROOM_RESOURCE_PUSH".equals(webSocketMsgBean.type) ||
                        ("CLASSROOM_RESOURCE_RECALL".equals(webSocketMsgBean.type) && uuid.equals(WebSocketClient.getUuid()) && !WebSocketClient.isLoggedInUser())) {//收到消息时
                    // The reminder appears only while the host activity is on top and this
                    // fragment is visible, but the reload below runs either way.
                    if (hostActivity == BaseLibraryApplication.application.getTopActivity() && getUserVisibleHint()) {//消息提示
                        remindView.showMessage((LyLearnBaseActivity) hostActivity, webSocketMsgBean);
                    }
                    //加载课堂资料
                    requestData();
                }
                break;
        }
    }
}
