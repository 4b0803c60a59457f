/*
 * Renders one collapsible section per question type for a released paper. Each section shows a
 * type label and a question count. Under them sits a nested, non-scrolling RecyclerView filled by
 * a TeachTestingReleaseQuestionsItemAdapter. The fragment passed in is handed to every nested
 * adapter, so question clicks reach it. An arrow icon toggles the nested list between shown and
 * hidden.
 */
package com.pelnevel.android.classtest.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.TestingClassroomPaperDetailsBean;
import com.pelnevel.android.classtest.bean.TestingPaperReleaseHeaderBean;
import com.pelnevel.android.classtest.fragment.TeachTestingListQuestionsFragment;

/**
 * @classDesciption： 老师端：发布后-需要答题的适配器
 */
public class TeachTestingReleaseQuestionsAdapter extends BaseQuickAdapter<TestingPaperReleaseHeaderBean, BaseViewHolder> {
    /**
     * This fragment is only forwarded to the nested item adapters, which call its
     * onQuestionClicked.
     */
    private TeachTestingListQuestionsFragment questionsFragment;

    public TeachTestingReleaseQuestionsAdapter(TeachTestingListQuestionsFragment questionsFragment) {
        super(R.layout.item_teach_testing_release_questions_section);
        this.questionsFragment = questionsFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, TestingPaperReleaseHeaderBean item) {
        // The divider is hidden for the first section only, so no separator appears above the top
        // of the list.
        helper.setGone(R.id.view, helper.getLayoutPosition() == 0);
        // Type codes are strings: "0" single choice, "1" multiple choice, "2" true/false, "3"
        // fill-in-the-blank, "4" short answer. Any other code leaves the label empty.
        switch (item.questionType) {
            case "0":
                //单选
                helper.setText(R.id.tvType, getContext().getString(R.string.learn_Single_topic_selection));
                break;
            case "1":
                //多选
                helper.setText(R.id.tvType, getContext().getString(R.string.learn_Multiple_choice));
                break;
            case "2":
                //判断
                helper.setText(R.id.tvType, getContext().getString(R.string.learn_True_or_false));
                break;
            case "3":
                //填空
                helper.setText(R.id.tvType, getContext().getString(R.string.learn_Fills_up_the_topic));
                break;
            case "4":
                //问答
                helper.setText(R.id.tvType, getContext().getString(R.string.learn_Short_answer_questions));
                break;
            default:
                helper.setText(R.id.tvType, "");
                break;
        }
        // The count is the size of questionList wrapped in full-width parentheses. A null
        // questionList would throw here.
        helper.setText(R.id.tvTotalNumber,"（"+String.format(getContext().getString(R.string.learn_total_questions_number),""+item.questionList.size())+"）");

        //控制Item展示情况
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // The icon is chosen before the visibility flips. A visible list gets the down arrow and
        // is then hidden; a hidden list gets the up arrow and is then shown.
        helper.getView(R.id.ivState).setOnClickListener(v -> {
            helper.setImageResource(R.id.ivState, recyclerView.getVisibility() == View.VISIBLE ? R.drawable.icon_arrow_bottom_gray : R.drawable.icon_arrow_top_gray);
            recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        //加载其他Item
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()){
            // Vertical scrolling is turned off so the nested list lays out all its rows and the
            // outer list does the scrolling.
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });

        // A fresh item adapter and layout manager are made on every bind, so a recycled section
        // never shows questions from the section it held before.
        BaseQuickAdapter<TestingClassroomPaperDetailsBean.QuestionListBean, BaseViewHolder> baseQuickAdapter = new TeachTestingReleaseQuestionsItemAdapter(questionsFragment);
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setList(item.questionList);

    }
}
