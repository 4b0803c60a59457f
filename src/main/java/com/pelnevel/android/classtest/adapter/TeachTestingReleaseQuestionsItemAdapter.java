/*
 * Renders each question row inside a released-paper section: the sort number, the question text,
 * and a status icon. Both the row and the icon report clicks to the owning fragment through
 * onQuestionClicked. The first argument tells which was tapped: false for the row, true for the
 * icon. Throttled listeners are used, which limits repeated taps.
 */
package com.pelnevel.android.classtest.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.HtmlTextUtils;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.TestingClassroomPaperDetailsBean;
import com.pelnevel.android.classtest.fragment.TeachTestingListQuestionsFragment;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;

/**
 * @classDesciption： 老师端：发布后-需要答题-适配器说明
 */
public class TeachTestingReleaseQuestionsItemAdapter extends BaseQuickAdapter<TestingClassroomPaperDetailsBean.QuestionListBean, BaseViewHolder> {
    private TeachTestingListQuestionsFragment questionsFragment;

    public TeachTestingReleaseQuestionsItemAdapter(TeachTestingListQuestionsFragment questionsFragment) {
        super(R.layout.item_teach_testing_release_questions);
        this.questionsFragment = questionsFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, TestingClassroomPaperDetailsBean.QuestionListBean item) {
        // Images in the question HTML are replaced by a localized label, and the rest is parsed
        // with Html.fromHtml. Markup such as bold still renders, but no images are loaded into the
        // title.
        helper.setText(R.id.tvTitle,item.sort+"、"+ Html.fromHtml(HtmlTextUtils.replaceImages(item.questionName, getContext().getString(R.string.learn_Image_label))));

        ImageView ivState = helper.getView(R.id.ivState);
        // Status 1 shows the green released icon; any other status shows the view-details icon.
        ivState.setImageResource(item.status==1?R.drawable.icon_release_green:R.drawable.icon_release_view_details);

        helper.itemView.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // false marks a tap on the row body.
                questionsFragment.onQuestionClicked(false,item);
            }
        });
        ivState.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // true marks a tap on the status icon, so the fragment can treat it apart from a
                // row tap.
                questionsFragment.onQuestionClicked(true,item);
            }
        });
    }
}
