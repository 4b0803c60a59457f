/*
 * Shows a class's student scores as up to three fixed rows of avatar, name and score, or an empty
 * message when there are none. The constructor passes context and parent to LayoutHolder and then
 * calls updateScores. updateScores reads the views that bindView looks up in the inflated
 * student_score_view layout, so those views must already be bound when super(...) returns. The
 * view-all button is only made visible when there is at least one score, and it is handed out
 * through getViewAllButton. This class attaches no click handling to it.
 */
package com.pelnevel.android.class_record.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.LayoutHolder;

import java.util.List;

public class StudentScoreWidget extends LayoutHolder {
    /**
     * The view fields have no initializers because updateScores reads them straight after
     * super(...), so bindView has already set them by then. Adding an explicit "= null" would run
     * after super(...) and wipe those views.
     */
    private LinearLayout container;
    private TextView emptyView;
    private TextView viewAllButton;
    //item1
    private LyCustomUserAvatar avatar1;
    private TextView name1;
    private TextView score1;

    //item2
    private LyCustomUserAvatar avatar2;
    private TextView name2;
    private TextView score2;

    //item3
    private LyCustomUserAvatar avatar3;
    private TextView name3;
    private TextView score3;


    public StudentScoreWidget(Context context, ViewGroup parent, List<ClassTeachRecordBean.ClassroomUserScoreList> scores) {
        super(context, parent);
        updateScores(scores);
    }

    /**
     * A null or empty list shows only the empty message; otherwise the rows are filled in list
     * order. Each call sets the visibility of all three areas, so the empty state and the filled
     * state never show together.
     */
    private void updateScores(List<ClassTeachRecordBean.ClassroomUserScoreList> scores) {
        if (scores == null || scores.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
            viewAllButton.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            viewAllButton.setVisibility(View.VISIBLE);
            // Only indices 0 to 2 map to a row, and later entries are skipped. With two scores,
            // rows 1 and 2 are filled and row 3 keeps whatever the layout holds.
            for (int i = 0; i < scores.size(); i++) {
                ClassTeachRecordBean.ClassroomUserScoreList item = scores.get(i);
                if(i ==0 ){
                    avatar1.showImage(item.avatar,item.userName);
                  name1.setText(StringUtils.nullToEmpty(item.userName));
                    // The score text is the formatted totalScore followed by the
                    // learn_Class_record_score string resource, so the suffix comes from resources
                    // rather than code.
                    score1.setText(NumberFormatUtils.formatNumber(item.totalScore)+context.getResources(). getString(R.string.learn_Class_record_score));
                }else if(1 ==i){
                    avatar2.showImage(item.avatar,item.userName);
                    name2.setText(StringUtils.nullToEmpty(item.userName));
                    score2.setText(NumberFormatUtils.formatNumber(item.totalScore)+context.getResources(). getString(R.string.learn_Class_record_score));
                }else if (2 == i){
                    avatar3.showImage(item.avatar,item.userName);
                    name3.setText(StringUtils.nullToEmpty(item.userName));
                    score3.setText(NumberFormatUtils.formatNumber(item.totalScore)+context.getResources(). getString(R.string.learn_Class_record_score));

                }
            }
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.student_score_view, parent, false);
    }

    @Override
    protected void bindView(View view) {
        // Each id looked up here must exist in student_score_view; findViewById returns null
        // otherwise, and updateScores would then fail on that field.
        container = view.findViewById(R.id.llContainer);
        emptyView = view.findViewById(R.id.tvEmpty);
        viewAllButton = view.findViewById(R.id.tvViewStudentScore);
        avatar1 = view.findViewById(R.id.ivAvatar1);
        name1 = view.findViewById(R.id.tvName1);
        score1 = view.findViewById(R.id.tvScore1);
        avatar2 = view.findViewById(R.id.ivAvatar2);
        name2 = view.findViewById(R.id.tvName2);
        score2 = view.findViewById(R.id.tvScore2);
        avatar3 = view.findViewById(R.id.ivAvatar3);
        name3 = view.findViewById(R.id.tvName3);
        score3 = view.findViewById(R.id.tvScore3);
    }

    /**
     * Returns the button found in bindView, or null if bindView has not assigned it.
     */
    public TextView getViewAllButton() {
        return viewAllButton == null ? null : viewAllButton;
    }
}
