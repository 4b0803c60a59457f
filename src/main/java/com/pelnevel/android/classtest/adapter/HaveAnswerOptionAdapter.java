/*
 * Lists the answer options of one question, each with a collapsible three-column grid of the users
 * who chose it. Correct options get green styling and a visible check mark, and the others are
 * grey. For question type "2", the option key shown is replaced by that option's value text from
 * the question details given at construction. Tapping an option row toggles its user grid and
 * swaps the arrow icon to match.
 */
package com.pelnevel.android.classtest.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;
import com.pelnevel.android.classtest.bean.TeachingExamsQuestionsDetailsBean;

public class HaveAnswerOptionAdapter extends BaseQuickAdapter<TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean, BaseViewHolder> {

    /**
     * May be null; then the raw option keys are always shown.
     */
    private CourseQuestionsDetailsBean questionDetails;

    public HaveAnswerOptionAdapter(CourseQuestionsDetailsBean questionDetails) {
        super(R.layout.item_have_answer_option);
        this.questionDetails = questionDetails;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean item) {
        RelativeLayout rl_content = helper.getView(R.id.rl_content);
        ImageView ivRight = helper.getView(R.id.ivRight);
        ImageView ivState = helper.getView(R.id.ivState);
        TextView tvKey = helper.getView(R.id.tvKey);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Every bind starts collapsed, so a recycled row does not keep another item's expanded
        // grid.
        recyclerView.setVisibility(View.GONE);
        tvKey.setText(item.option);
        // Each option whose key equals item.option overwrites the text, so the last match wins and
        // no match leaves the key. questionOptionVOList must be non-null when the type is "2".
        if (null != questionDetails && "2".equals(questionDetails.questionType)) {
            for (CourseQuestionsDetailsBean.QuestionOptionVOListBean listBean : questionDetails.questionOptionVOList) {
                if (listBean.optionKey.equals(item.option)) {
                    tvKey.setText(listBean.optionValue);
                }
            }
        }
        if (item.isRight) {
            rl_content.setBackgroundResource(R.drawable.shape_4radiu_e6fbef);
            ivState.setImageResource(R.drawable.icon_zhankai_green);
            tvKey.setTextColor(getContext().getResources().getColor(R.color.color_00C759));
            ivRight.setVisibility(View.VISIBLE);
        } else {
            rl_content.setBackgroundResource(R.drawable.shape_4radiu_f4f7f6);
            ivState.setImageResource(R.drawable.icon_zhankai_gray);
            tvKey.setTextColor(getContext().getResources().getColor(R.color.color_60607A));
            ivRight.setVisibility(View.GONE);
        }
        // A new layout manager and HaveAnswerUsersAdapter are created on every bind and filled
        // with this option's users.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        BaseQuickAdapter adapter = new HaveAnswerUsersAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(item.list);
        // The toggle reads the grid's current visibility rather than a stored flag, so the arrow
        // icon always follows what is shown.
        rl_content.setOnClickListener(v -> {
            if (recyclerView.getVisibility() == View.VISIBLE) {
                recyclerView.setVisibility(View.GONE);
                ivState.setImageResource(item.isRight ? R.drawable.icon_zhankai_green : R.drawable.icon_zhankai_gray);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                ivState.setImageResource(item.isRight ? R.drawable.icon_shouqi_green_xia : R.drawable.icon_shouqi_gray_xia);
            }
        });
    }
}
