/*
 * Displays one notice: checkIntent takes msgDetailId from the intent, initData shows loading and
 * asks MessageDetailsPresenter for the notice, and the answer comes back through
 * showNoticeDetails, which fills the title, info line, HTML content and attachment list. When the
 * response carries read or unread user lists, a panel with both counts appears and a
 * MessageStudentListFragment below it lists the unread users; tapping either count swaps the
 * fragment to that list. details holds the last successful response and is what the tap handlers
 * read.
 */
package com.pelnevel.android.message.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.message.R;
import com.pelnevel.android.message.adapter.MessageDetailsFilesAdapter;
import com.pelnevel.android.message.api.NoticeDetailsView;
import com.pelnevel.android.message.bean.NoticesDetailsBean;
import com.pelnevel.android.message.fragment.MessageStudentListFragment;
import com.pelnevel.android.message.presenter.MessageDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知公告详情：标题、内容、附件，发布人可看已读/未读的人员
 */
@Route(path = RouteConstants.MESSAGE_DETAIL)
public class MessageDetailActivity extends LyLearnBaseMvpActivity<MessageDetailsPresenter> implements NoticeDetailsView {

    private String msgDetailId;
    private TextView tvTitle, tvInfo, tvContent, tvRead, tvUnread;
    private View llUsers;
    private final MessageDetailsFilesAdapter filesAdapter = new MessageDetailsFilesAdapter();
    /**
     * Null until the first successful response.
     */
    private NoticesDetailsBean details;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected MessageDetailsPresenter createPresenter() {
        return new MessageDetailsPresenter(this);
    }

    @Override
    public boolean checkIntent(Intent intent) {
        msgDetailId = intent.getStringExtra("msgDetailId");
        // Accepts every intent; a missing extra leaves msgDetailId null, and it is passed to the
        // presenter as is.
        return true;
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(findViewById(R.id.statusBarView));
        immersionBar.init();
        MyToolBar toolBar = findViewById(R.id.toolBar);
        toolBar.setTitleText(getString(R.string.learn_The_message_details));
        toolBar.setOnBackClickListener(this);
        tvTitle = findViewById(R.id.tvTitle);
        tvInfo = findViewById(R.id.tvInfo);
        tvContent = findViewById(R.id.tvContent);
        tvRead = findViewById(R.id.tvRead);
        tvUnread = findViewById(R.id.tvUnread);
        llUsers = findViewById(R.id.llUsers);
        RecyclerView rvFiles = findViewById(R.id.rvFiles);
        rvFiles.setLayoutManager(new LinearLayoutManager(this));
        rvFiles.setAdapter(filesAdapter);
    }

    @Override
    public void initData() {
        showLoading();
        presenter.loadNoticeDetails(msgDetailId);
    }

    @Override
    public void initListener() {
        tvRead.setOnClickListener(v -> showUsers(details.readUsers));
        tvUnread.setOnClickListener(v -> showUsers(details.unReadUsers));
    }

    @Override
    public void showNoticeDetails(boolean success, String message, NoticesDetailsBean data) {
        // Hidden before the branch so both success and failure end the loading state.
        hideLoading();
        if (!success || data == null) {
            showMessage(message);
            // On failure the views and details keep whatever they showed before.
            return;
        }
        details = data;
        tvTitle.setText(data.title);
        // Null parts become empty, e.g. name A, time t and no course give "A  t  ".
        tvInfo.setText(StringUtils.nullToEmpty(data.userName) + "  " + StringUtils.nullToEmpty(data.time) + "  " + StringUtils.nullToEmpty(data.courseName));
        tvContent.setText(Html.fromHtml(StringUtils.nullToEmpty(data.content)));
        filesAdapter.setList(data.files);
        // 只有发布人能拿到已读/未读人员
        if (data.readUsers != null || data.unReadUsers != null) {
            llUsers.setVisibility(View.VISIBLE);
            // A null list counts as 0, since only one of the two lists may be present.
            tvRead.setText(getString(R.string.learn_read) + " " + sizeOf(data.readUsers));
            tvUnread.setText(getString(R.string.learn_unread) + " " + sizeOf(data.unReadUsers));
            // The unread list is the one shown first.
            showUsers(data.unReadUsers);
        }
        // 通知列表把该消息标为已读
        EventBusUtils.postEvent(2203, msgDetailId);
    }

    private void showUsers(List<NoticesDetailsBean.Users> users) {
        // A fresh ArrayList, empty for null, so the fragment never gets null nor shares the bean's
        // list; commitAllowingStateLoss keeps a response that lands after state saving from
        // throwing, at the cost of losing the swap if the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flUsers, MessageStudentListFragment.newInstance(users == null ? new ArrayList<>() : new ArrayList<>(users)))
                .commitAllowingStateLoss();
    }

    private static int sizeOf(List<?> list) {
        return list == null ? 0 : list.size();
    }
}
