/*
 * Shows the marked answers of one homework as a list, and sends the picked answer back through
 * events. checkIntent stores the homework id from the intent, initView builds the adapter over
 * markedAnswers, and initData asks the presenter for that homework's users. The result comes back
 * through onHomeworkUserLoaded, which refills the shared list in place. A tap posts the chosen
 * answer, then the whole list, then closes the screen.
 */
package com.pelnevel.android.homework.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.homework.R2;
import com.pelnevel.android.homework.adapter.HomeworkUsersAdapter;
import com.pelnevel.android.homework.api.HomeworkUserView;
import com.pelnevel.android.homework.bean.HomeworkUserBean;
import com.pelnevel.android.homework.bean.OneUserAnswerBean;
import com.pelnevel.android.homework.presenter.HomeworkUserPresenter;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;

//已经批改
@Route(path = RouteConstants.STUDENT_LIST)
public class HomeworkAlreadyMarkActivity extends LyLearnBaseMvpActivity<HomeworkUserPresenter> implements HomeworkUserView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    private HomeworkUsersAdapter adapter;
    /**
     * The adapter holds this same list instance, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<OneUserAnswerBean> markedAnswers = new ArrayList<>();
    private String homeworkId="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_already_mark;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // getStringExtra gives null when the extra is absent, so the "" default is replaced by
        // null in that case.
        homeworkId = intent.getStringExtra("homeworkId");
        // No intent is ever rejected, whatever extras it carries.
        return true;
    }

    @Override
    protected HomeworkUserPresenter createPresenter() {
        return new HomeworkUserPresenter(this);
    }

    @Override
    public void initListener() {
        // Relies on adapter having been built in initView; if the adapter is still null, this line
        // throws.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes markedAnswers directly, which works because the adapter renders
                // this same list in the same order.
                EventBusUtils.postEvent(3008, markedAnswers.get(position));
                // The live field is posted, not a copy, after the single answer; finish follows
                // only once both events are sent.
                EventBusUtils.postEvent(3009, markedAnswers);
                finish();
            }
        });
    }

    @Override
    public void onHomeworkUserLoaded(boolean isSuccess, String errorCode, String errorMsg, HomeworkUserBean homeworkUserBean) {
        // Runs before the success check, so the status bar is reset on both success and failure.
        resetStatusBar();
        if(isSuccess){
            // Any null link in the bean chain leads to the empty view, and markedAnswers then
            // keeps whatever it held before.
            if(homeworkUserBean!=null&&homeworkUserBean.homeworkUserVOList!=null
                    &&homeworkUserBean.homeworkUserVOList!=null &&homeworkUserBean.homeworkUserVOList.markedList!=null){
                // Clearing first makes a reload replace the rows rather than append to them. An
                // empty markedList leaves zero rows without calling setEmptyView.
                markedAnswers.clear();
                markedAnswers.addAll(homeworkUserBean.homeworkUserVOList.markedList);
                adapter.notifyDataSetChanged();
            }else {
                recyclerView.setEmptyView();
            }
        }else {
            recyclerView.setEmptyView();
        }
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setOnBackClickListener(this);
        adapter = new HomeworkUsersAdapter(markedAnswers);
        recyclerView.setAdapter(adapter);
        // With refresh and load-more both off, the single presenter request is the only source of
        // rows.
        recyclerView.setRefreshAndLoadMoreEnable(false,false);
        setStatusBarDarkFont();
    }

    @Override
    public void initData() {
        toolBar.setTitleText(getString(R.string.learn_Mark_list));
        // Uses the id captured in checkIntent, so that step must run first. The reply arrives in
        // onHomeworkUserLoaded.
        presenter.getHomeworkUsers(homeworkId,"2");
    }
}
