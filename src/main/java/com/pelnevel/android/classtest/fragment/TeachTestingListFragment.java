/*
 * Acts as a teacher's test-bank container that swaps two child fragments in a single frame: the
 * paper list, and the question list of a chosen paper. The paper list is created once and then
 * hidden or shown, while the question list is removed and rebuilt every time a paper is opened.
 * Both children receive this fragment and the course uuid, and the paper list calls showQuestions
 * when a paper is tapped.
 */
package com.pelnevel.android.classtest.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.classtest.R;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * @desc: 教师端试题库列表
 */
@Route(path = "/classtest/TeachTestingListFragment")
public class TeachTestingListFragment extends LyLearnBaseFragment {
    private TeachTestingListQuestionsFragment questionsFragment;
    private TeachTestingListPaperFragment paperFragment;
    /**
     * Read from the arguments, or from the host activity's intent when there are no arguments; it
     * must be non-empty.
     */
    private String uuid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teach_testing_list;
    }

    @Override
    public void initView() {
        showPaperList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        if (arguments != null) {
            uuid = arguments.getString("uuid");
        } else {
            uuid = hostActivity.getIntent().getStringExtra("uuid");
        }
        return !TextUtils.isEmpty(uuid);
    }

    /**
     * 返回试卷列表页
     */
    public void showPaperList() {
        if (questionsFragment != null) {
            // commitAllowingStateLoss lets the swap run even after the state has been saved,
            // without throwing, at the cost of the change possibly being lost on restore.
            getChildFragmentManager().beginTransaction().remove(questionsFragment).commitAllowingStateLoss();
            questionsFragment = null;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (paperFragment == null) {
            // The paper list is created only on first use; later calls just show it again, so its
            // loaded rows and search text are kept.
            paperFragment = TeachTestingListPaperFragment.newInstance(this, uuid);
            transaction.add(R.id.flContainer, paperFragment);
        }
        transaction.show(paperFragment).commitAllowingStateLoss();
    }

    /**
     * 显示题目列表
     */
    public void showQuestions(String paperId) {
        if (questionsFragment != null) {
            // Any previous question list is removed first, so each opened paper gets a fresh
            // fragment created with its own paperId.
            getChildFragmentManager().beginTransaction().remove(questionsFragment).commitAllowingStateLoss();
            questionsFragment = null;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (questionsFragment == null) {
            questionsFragment = TeachTestingListQuestionsFragment.newInstance(this, uuid, paperId);
            transaction.add(R.id.flContainer, questionsFragment);
        }
        if (paperFragment != null) {
            // The paper list is hidden rather than removed, so showPaperList can bring it back
            // unchanged.
            transaction.hide(paperFragment);
        }
        transaction.show(questionsFragment).commitAllowingStateLoss();
    }
}
