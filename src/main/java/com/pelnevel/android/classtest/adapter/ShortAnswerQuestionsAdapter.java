/*
 * Shows each student's short-answer submission: avatar, name, answer text, a score or a pending
 * label, and a three-column grid of attached pictures taken from a comma-separated link string.
 * Tapping the score asks the hosting activity, if it is one of the two question-details
 * activities, to open its scoring dialog for that user id.
 */
package com.pelnevel.android.classtest.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.activity.ExamQuestionDetailsActivity;
import com.pelnevel.android.classtest.activity.TeachTestingQuestionsDetailsActivity;
import com.pelnevel.android.classtest.bean.TeachingExamsQuestionsDetailsBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;

import java.util.Arrays;

public class ShortAnswerQuestionsAdapter extends BaseQuickAdapter<TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean, BaseViewHolder> {

    public ShortAnswerQuestionsAdapter() {
        super(R.layout.item_short_answer_questions);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        TextView tvScore = helper.getView(R.id.tvScore);
        LyCustomUserAvatar ivHead = helper.getView(R.id.ivHead);
        ivHead.showImage(item.headUrl, item.userName);
        helper.setText(R.id.tvName, item.userName);
        helper.setText(R.id.tvContent, item.answer);
        // isMarked "0" shows the pending-marking label; any other value, including null, shows the
        // formatted score followed by the score unit.
        if ("0".equals(item.isMarked)) {
            tvScore.setText(getContext().getString(R.string.learn_score_ping));
        } else {
            tvScore.setText(NumberFormatUtils.formatNumber(item.score) + getContext().getString(R.string.learn_score));
        }

        // Hidden by default and shown only when the link yields at least one entry, so recycled
        // rows do not keep another student's pictures.
        recyclerView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.link)) {
            // "a.jpg,b.jpg" gives two cells. A link made only of commas, such as ",", splits to an
            // empty array because trailing empty strings are dropped, which is why the length is
            // checked before showing the grid.
            String[] split = item.link.split(",");
            if (split.length > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                BaseQuickAdapter adapter = new StudentQuestionJianDaPicAdapter();
                recyclerView.setAdapter(adapter);
                adapter.setList(Arrays.asList(split));
            }
        }
        tvScore.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Dispatches on the host type; under any other host the tap does nothing.
                if (getContext() instanceof ExamQuestionDetailsActivity) {
                    ((ExamQuestionDetailsActivity) getContext()).showScoreDialog(item.userId);
                } else if (getContext() instanceof TeachTestingQuestionsDetailsActivity) {
                    ((TeachTestingQuestionsDetailsActivity) getContext()).showScoreDialog(item.userId);
                }
            }
        });
    }
}
