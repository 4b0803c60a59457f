/*
 * Shows the paged, searchable message list and sends a tap on a message to the matching detail
 * screen. Requests go through MessagePresenter, whose callbacks showMessageList, onMessageDeleted
 * and onMessageRead update the adapter. pageIndex and keyword hold the paging and search state
 * that loadPage reads. initListener and initData both use the adapter created in initView, so
 * initView has to run first. Read state arrives either from the presenter or from an event bus
 * event, and both paths mark the matching record read in place.
 */
package com.pelnevel.android.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.DateUtils;
import com.pelnevel.android.base.utils.KeyboardUtils;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.base.widget.MessageMorePopup;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.message.R;
import com.pelnevel.android.message.R2;
import com.pelnevel.android.message.adapter.MessageAdapter;
import com.pelnevel.android.message.api.MessageListView;
import com.pelnevel.android.message.bean.MessageListBean;
import com.pelnevel.android.message.presenter.MessagePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * describe : 消息首页
 */
public class MessageFragment extends LyLearnBaseMvpFragment<MessagePresenter> implements MessageListView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.etContent)
    ClearableEditText etContent;
    @BindView(R2.id.lyRecyclerView)
    LyRecyclerView lyRecyclerView;
    /**
     * pageIndex is the next page to request on load more. A first-page result resets it to 1, and
     * every successful non-null result then adds 1, so it is 2 after page 1 and 3 after page 2.
     */
    private int pageIndex = 1;//分页加载的参数
    private int pageSize = 10;//分页大小
    /**
     * An empty keyword means no filter, and loadPage adds "key" only when this is non-empty.
     */
    private String keyword = "";//搜索的关键字

    private MessageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    /**
     * The arguments Bundle is empty, and checkArguments accepts any arguments.
     */
    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        return true;
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView).init();
        toolBar.setTitleText(getString(R.string.learn_The_message));
        // The adapter created here is used by initListener, onEventBus and every presenter
        // callback.
        adapter = new MessageAdapter();
        lyRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        // For code 2203, the event data is compared by its string form against msgDetailId, not
        // messageId. Every unread record with that id is marked read and redrawn, and records
        // already read are left alone.
        if (bean.getCode() == 2203) {
            //消息已被查看
            if (bean.getData() != null) {
                //筛选到查看数据所对应的item
                for (MessageListBean.RecordsBean record : adapter.getData()) {
                    if (bean.getData().toString().equals(record.msgDetailId) && record.readStatus == 0) {
                        record.readStatus = 1;
                        adapter.notifyItemChanged(adapter.getData().indexOf(record));
                    }
                }
            }
        }
    }

    @Override
    public void initListener() {
        //刷新和加载更多
        lyRecyclerView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more asks for pageIndex, which already points one past the last page
                // received.
                loadPage(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1 with the current keyword.
                loadPage(1);
            }
        });
        //搜索
        etContent.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        //列表item点击
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        //列表childView点击
        adapter.setOnItemChildClickListener((adapter12, view, position) -> onItemChildClick(adapter12, view, position));
    }

    @Override
    public void initData() {
        // Also reached from retryLoad and search, so each shows loading and reloads page 1 with
        // the current keyword.
        showLoading();
        loadPage(1);
    }


    /**
     * <p>
     * 载入某一页的数据
     *
     * @param page
     */
    private void loadPage(int page) {
        // Builds the query for one page: current and size always, and key only when there is a
        // keyword. For example, page 2 with keyword "math" sends current=2, size=10, key=math.
        Map<String, Object> param = new HashMap<>();
        param.put("current", page);
        param.put("size", pageSize);
        if (!TextUtils.isEmpty(keyword)) {
            param.put("key", keyword);
        }
        presenter.loadMessages(param);
    }

    @Override
    public void showMessageList(boolean success, String errMsg, MessageListBean data) {
        hideLoading();
        // Both refresh and load-more indicators are stopped before the result is checked, whether
        // the call succeeded or not.
        lyRecyclerView.finishRefreshAndLoadMore(success);

        if (success) {
            if (data != null) {
                // A first-page result replaces the whole list and turns load more back on. An
                // empty first page shows the empty view and disables load more.
                if (data.current == 1) {
                    //刷新
                    pageIndex = 1;
                    lyRecyclerView.setRefreshAndLoadMoreEnable(true, true);
                    adapter.setList(data.records);//重置adapter的数据
                    if (adapter.getData().isEmpty()) {
                        lyRecyclerView.setEmptyView(getString(R.string.learn_I_havent_heard_from_you_yet));
                        lyRecyclerView.setRefreshAndLoadMoreEnable(true, false);
                    }
                } else {
                    // Later pages are appended after the rows already shown.
                    adapter.addData(data.records);//向adapter添加数据
                }
                //更新分页加载的参数
                pageIndex = pageIndex + 1;
                // When current reaches pages, load more is closed with the no-more-data state. The
                // flag is true only past the first page: current 1 of 1 passes false, while
                // current 3 of 3 passes true.
                if (data.current >= data.pages) {
                    lyRecyclerView.finishLoadMoreWithNoMoreData(data.current > 1);//禁止加载更多，显示没有更多数据
                }
            }
        } else {
            // A failure with no rows shows the error view, whose retry reruns initData. A failure
            // with rows already shown only reports errMsg.
            if (adapter.getData().isEmpty()) {//页面无数据时，显示错误布局
                lyRecyclerView.setErrorView(this::retryLoad);
            } else {
                showMessage(errMsg);
            }

        }
    }

    @Override
    public void onMessageDeleted(boolean success, String errMsg, String messageId) {
        if (success) {
            // With fewer than pageSize rows, the deleted row is removed locally by messageId and
            // loading is hidden here. With pageSize or more, page 1 is reloaded and
            // showMessageList hides loading. For example, 7 rows means a local remove, and 10 rows
            // means a reload.
            if (adapter.getData().size() < pageSize) {//删除后数据不满一页，不需要重新加载刷新界面
                hideLoading();
                for (MessageListBean.RecordsBean item : adapter.getData()) {
                    //筛选到删除的数据所对应的item
                    if (item.messageId.equals(messageId)) {
                        adapter.remove(item);//直接移除item
                        // Only the first row with that messageId is removed.
                        break;
                    }
                }
            } else {//数据够一页，只能重新获取数据
                loadPage(1);
            }
        } else {
            hideLoading();
            showMessage(errMsg);
        }
    }

    @Override
    public void onMessageRead(boolean success, String errMsg, String messageId) {
        // Failures are ignored here. On success, only the first record with the echoed messageId
        // is set to read and redrawn.
        if (success) {
            for (MessageListBean.RecordsBean bean : adapter.getData()) {
                if (messageId.equals(bean.messageId)) {
                    bean.readStatus = 1;
                    adapter.notifyItemChanged(adapter.getData().indexOf(bean));
                    break;
                }
            }
        }
    }

    /**
     * <p>
     * 创建presenter
     */
    @Override
    protected MessagePresenter createPresenter() {
        // Passes this fragment as the MessageListView, so every presenter result comes back to the
        // callbacks above.
        return new MessagePresenter(this);
    }

    /**
     * <p>
     * 确认某一个通知
     *
     * @param position
     */
    private void confirmMessage(int position) {
        // Loading stays visible until onMessageDeleted, which hides it either directly or through
        // the reload it starts.
        showLoading();
        presenter.confirmNotice(adapter.getItem(position).messageId);
    }

    /**
     * <p>
     * 重新加载
     */
    private void retryLoad() {
        // Reruns initData, so loading shows and page 1 is fetched again with the current keyword.
        initData();
    }

    /**
     * <p>
     * 搜索框的搜索
     *
     * @param v       TextView
     * @param actionId 本次的交互行为
     * @param event    if this is caused by an enter key press
     * @return boolean
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action triggers a search. The trimmed text replaces keyword, page 1
        // reloads, and the keyboard hides. Returning false leaves the event unconsumed, so the
        // editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //点击搜索按钮，获取搜索框的内容
            keyword = etContent.getText().toString().trim();
            //重新获取数据
            initData();
            //隐藏键盘
            KeyboardUtils.hideKeyboardFromActivity(hostActivity);
        }
        return false;
    }

    /**
     * <p>
     * RecyclerView的Item点击
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the fragment's own adapter field, not from the adapter parameter.
        MessageListBean.RecordsBean bean = this.adapter.getItem(position);
        // A notice opens the notice screen with msgType, msgDetailId, readStatus, and the
        // creator's name under the "userIdentity" key. No read request is sent from this branch.
        if ("1".equals(bean.msgType)) {
            //通知公告
            Bundle bundle = new Bundle();
            bundle.putString("msgType", bean.msgType);
            bundle.putString("msgDetailId", bean.msgDetailId);
            bundle.putInt("readStatus", bean.readStatus);
            bundle.putString("userIdentity", bean.createUserName);
            openActivity(hostActivity, RouteConstants.NOTICE_DETAILS, bundle);
        } else if ("2".equals(bean.msgType)) {
            //系统消息
            Bundle bundle = new Bundle();
            // System messages are routed by msgBussType "1" to "4". Any other value opens nothing
            // and leaves read state unchanged.
            switch (bean.msgBussType) {
                case "1":
                    //1-上课记录
                    String recordTitle = DateUtils.formatDate(DateUtil.formatMd, bean.time) + bean.classroomName;
                    bundle.putString("uuid", bean.msgDetailId);
                    bundle.putString("classRecordTitle", recordTitle);
                    // identityEnum "1" or "2" opens the teaching screen and "0" the learning
                    // screen. Any other value opens no screen, but the message is still marked
                    // read below.
                    if("1".equals(bean.identityEnum)||"2".equals(bean.identityEnum)){
                        //教学
                        openActivity(hostActivity, RouteConstants.CLASS_RECORD_TEACHING, bundle);
                    }else if("0".equals(bean.identityEnum)){
                        //学习
                        openActivity(hostActivity, RouteConstants.CLASS_RECORD_LEARNING, bundle);
                    }
                    // Sent only for unread messages. The result comes back through onMessageRead,
                    // which updates the row.
                    if (bean.readStatus != 1) {
                        presenter.markAsRead(bean.messageId);
                    }

                    break;
                case "2":
                    //2-作业
                    bundle.putString("homeworkId", bean.msgDetailId);
                    if("1".equals(bean.identityEnum)||"2".equals(bean.identityEnum)){
                        openActivity(hostActivity, RouteConstants.HOMEWORK_TEACHING, bundle);
                    }else if("0".equals(bean.identityEnum)){
                        openActivity(hostActivity, RouteConstants.HOMEWORK_LEARNING, bundle);
                    }

                    if (bean.readStatus != 1) {
                        presenter.markAsRead(bean.messageId);
                    }


                    break;
                case "3":
                    //3-考试
                    bundle.putString("examId", bean.msgDetailId);
                    // Unlike the other types, exams also forward examName.
                    bundle.putString("examName", bean.examName);
                    if("1".equals(bean.identityEnum)||"2".equals(bean.identityEnum)){
                        openActivity(hostActivity, RouteConstants.EXAM_TEACHING, bundle);
                    }else  if("0".equals(bean.identityEnum)){
                        openActivity(hostActivity, RouteConstants.EXAM_LEARNING, bundle);
                    }

                    if (bean.readStatus != 1) {
                        presenter.markAsRead(bean.messageId);
                    }
                    break;
                case "4":
                    //4-课程班级
                    bundle.putString("parentId", bean.courseId);
                    bundle.putString("classId", bean.classId);
                    // Both identities open the same course class route, and only the isTeaching
                    // flag differs.
                    if("1".equals(bean.identityEnum)||"2".equals(bean.identityEnum)){
                        bundle.putBoolean("isTeaching", true);
                        openActivity(hostActivity, RouteConstants.COURSE_CLASS, bundle);
                    }else if("0".equals(bean.identityEnum)){
                        bundle.putBoolean("isTeaching", false);
                        openActivity(hostActivity, RouteConstants.COURSE_CLASS, bundle);
                    }

                    if (bean.readStatus != 1) {
                        presenter.markAsRead(bean.messageId);
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * <p>
     * RecyclerView的子控件点击
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on ivMore open the popup, which is anchored below the tapped icon.
        if (view.getId() == R.id.ivMore) {
            //展开item更多
            XPopup.Builder builder = new XPopup.Builder(hostActivity);
            builder.n(false)
                    .j(view)
                    .popupPosition(PopupPosition.Bottom);
            MessageMorePopup messageMorePopup = new MessageMorePopup(hostActivity);
            builder.asCustom(messageMorePopup);
            // Choosing the popup's action confirms the message at the position captured when the
            // popup was opened.
            messageMorePopup.setListener(() -> confirmMessage(position));
            messageMorePopup.show();
        }
    }


}
