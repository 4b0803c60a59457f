/*
 * Shows a read-only preview of a test paper: its name and its question list. checkIntent requires
 * a non-empty paperId. initView hides the content block and installs an adapter on a list that
 * does not scroll vertically by itself. initData asks the presenter for the paper, and
 * onPapersDetail passes the name, question count and question list on before showing the content.
 * A failed load only shows a toast.
 */
package com.pelnevel.android.classtest.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.adapter.PreviewPapersAdapter;
import com.pelnevel.android.classtest.bean.PapersDetailsBean;
import com.pelnevel.android.classtest.contract.PapersDetailView;
import com.pelnevel.android.classtest.presenter.PapersDetailsPresenter;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;

/**
 * Tip : 预览试卷
 */
@Route(path = RouteConstants.TEST_PAPER_DETAIL)
public class PreviewPapersActivity extends LyLearnBaseMvpActivity<PapersDetailsPresenter> implements PapersDetailView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.ll_content)
    LinearLayout llContent;

    /**
     * Created in initView; onPapersDetail writes to it, so initView has to run before a load
     * result arrives.
     */
    private PreviewPapersAdapter adapter;
    
    private String paperId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_papers;
    }

    @Override
    public boolean checkIntent(Intent data) {
        paperId = data.getStringExtra("paperId");
        // A missing or empty paperId rejects the launch, and no load starts.
        return !TextUtils.isEmpty(paperId);
    }

    @Override
    protected PapersDetailsPresenter createPresenter() {
        return new PapersDetailsPresenter(this);
    }


    @Override
    public void onPapersDetail(boolean isSuccess, String msg, PapersDetailsBean dataResp) {
        hideLoading();
        if (isSuccess) {
            if (dataResp != null) {
                tvTitle.setText(dataResp.paperName);
                // The total shown comes from questionNumber as sent by the server, not from the
                // size of questionList.
                adapter.setTotalNumber(dataResp.questionNumber);
                adapter.setList(dataResp.questionList);
                // Content becomes visible only on success with non-null data; a null bean leaves
                // it invisible without any message.
                llContent.setVisibility(View.VISIBLE);
            }
        } else {
            showToast(msg);
        }
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_The_examination_paper_preview));
        toolBar.setOnBackClickListener(this);

        // INVISIBLE hides the block until data arrives but keeps its layout space.
        llContent.setVisibility(View.INVISIBLE);

        adapter = new PreviewPapersAdapter();
        // Returning false from canScrollVertically stops the RecyclerView from scrolling
        // vertically by itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        showLoading();
        // The matching hideLoading runs in onPapersDetail on both success and failure.
        presenter.loadPapersDetails(paperId);
    }

    /**
     * The preview has no clickable controls besides the toolbar back button registered in
     * initView.
     */
    @Override
    public void initListener() {
    }
}
