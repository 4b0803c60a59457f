/*
 * Colours each answer-sheet cell like StudentAnswerSheetAdapter, on the same layout and with the
 * same cell size, but takes the scheme from the paper card passed in rather than from a flag. The
 * correctness colours apply only when commitStatus is "1" and testStatus is "2"; any other pair
 * falls back to the status colours.
 */
package com.pelnevel.android.classtest.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.StudentTestingPaperCardBean;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.utils.ScreenUtils;
import com.pelnevel.android.ly_android_library.widget.CircleImageView;

public class StudentTestingAnswerSheetAdapter extends BaseQuickAdapter<StudentTestingPaperCardBean.QuestionsBean, BaseViewHolder> {

    /**
     * Read on every bind and never replaced, so it must not be null; changes made to this same
     * object show at the next bind.
     */
    private StudentTestingPaperCardBean paperCard;

    public StudentTestingAnswerSheetAdapter(StudentTestingPaperCardBean paperCard) {
        super(R.layout.item_student_exams_reports_sheet_item_view);
        this.paperCard = paperCard;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentTestingPaperCardBean.QuestionsBean item) {
        CircleImageView ivColor = helper.getView(R.id.ivColor);
        ViewGroup.LayoutParams layoutParams = ivColor.getLayoutParams();
        // With a 720 px screen and dpToPx giving 160 for 80 and 20 for 10, the side is (720 - 160)
        // / 6 - 20 = 73 px, because integer division turns 93.33 into 93.
        layoutParams.width = layoutParams.height = (ScreenUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(getContext(), 80)) / 6 - DensityUtils.dpToPx(getContext(), 10);
        ivColor.setLayoutParams(layoutParams);
        // Both values are compared as strings, so a null in either keeps the status colours.
        if ("1".equals(paperCard.commitStatus) && "2".equals(paperCard.testStatus)) {//答案正确性模式
            // Unmarked questions get color_E4E4E4 whatever isRight holds. Marked ones map "0", "1"
            // and "2" to three colours and anything else to color_FFFFFF.
            if ("0".equals(item.isMarked)) {
                ivColor.setImageResource(R.color.color_E4E4E4);
            } else {
                if ("0".equals(item.isRight)) {//错误
                    ivColor.setImageResource(R.color.color_FF6258);
                } else if ("1".equals(item.isRight)) {//正确
                    ivColor.setImageResource(R.color.color_00C759);
                } else if ("2".equals(item.isRight)) {//半对
                    ivColor.setImageResource(R.color.color_FFAB7B);
                } else {
                    ivColor.setImageResource(R.color.color_FFFFFF);
                }
            }
        } else {
            // Only "0" gets color_FF6258; every other status, null included, gets color_00C759.
            if ("0".equals(item.status)) {
                ivColor.setImageResource(R.color.color_FF6258);
            } else {
                ivColor.setImageResource(R.color.color_00C759);
            }
        }
        helper.setText(R.id.tvName, item.sort + "");
    }
}
