/*
 * Displays one user's results for one exam: total score, question count, the user's score, an
 * unmarked-score text, and an answer sheet grouped by question type. checkIntent requires examId
 * and userId, while title is optional. initData asks the presenter for the card, and onStudentCard
 * fills the screen from the reply. The scroll area stays invisible from initView until a
 * successful, non-null reply has been drawn.
 */
package com.pelnevel.android.classtest.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.adapter.ExamsReportsSheetAdapter;
import com.pelnevel.android.classtest.bean.ExamsStudentCardBean;
import com.pelnevel.android.classtest.contract.ExamsStudentCardDetailView;
import com.pelnevel.android.classtest.presenter.StudentCardPresenter;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;

@Route(path = RouteConstants.USER_EXAM_REPORT)
public class StudentExamsReportsActivity extends LyLearnBaseMvpActivity<StudentCardPresenter> implements ExamsStudentCardDetailView {

    /**
     * Read from the intent in checkIntent. examId and userId are passed to the presenter; title
     * only labels the toolbar.
     */
    private String examId;
    private String userId;
    private String title;

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvTotalScore)
    TextView tvTotalScore;
    @BindView(R2.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R2.id.tvScore)
    TextView tvScore;
    @BindView(R2.id.tvNoBatch)
    TextView tvNoBatch;
    @BindView(R2.id.tbSheet)
    TableLayout tbSheet;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_exams_reports;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        title = intent.getStringExtra("title");
        examId = intent.getStringExtra("examId");
        userId = intent.getStringExtra("userId");
        return !TextUtils.isEmpty(examId) && !TextUtils.isEmpty(userId);
    }

    @Override
    protected StudentCardPresenter createPresenter() {
        return new StudentCardPresenter(this);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView).init();
        // A missing title shows an empty toolbar title.
        toolBar.setTitleText(title == null ? "" : title);
        toolBar.setOnBackClickListener(this);
        // Made invisible rather than gone, so the area keeps its layout space while loading. It is
        // shown only at the end of a successful onStudentCard.
        scrollView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        showLoading();
        presenter.loadStudentCard(examId, userId);
    }

    @Override
    public void onStudentCard(boolean flag, String msg, ExamsStudentCardBean data) {
        hideLoading();
        if (flag) {
            if (data != null) {
                tvTotalScore.setText(NumberFormatUtils.formatNumber(data.totalScore));
                // The question count is the size of the returned list, not a separate field.
                tvQuantity.setText(data.questions.size() + "");
                tvScore.setText(NumberFormatUtils.formatNumber(data.userScore));
                tvNoBatch.setText(data.unmarkedScore);
                // Clearing first stops repeated replies from stacking duplicate sheets.
                tbSheet.removeAllViews();

                // Group questions by type, keeping the order in which types first appear
                Map<String, List<ExamsStudentCardBean.QuestionsBean>> map = new LinkedHashMap<>();
                // Example: types 0,0,2,0,1 give group "0" with three questions, then "2" and "1"
                // with one each, shown in that order.
                for (ExamsStudentCardBean.QuestionsBean item : data.questions) {
                    if (map.get(item.questionType) != null) {
                        List<ExamsStudentCardBean.QuestionsBean> list = map.get(item.questionType);
                        list.add(item);
                        map.put(item.questionType, list);
                    } else {
                        List<ExamsStudentCardBean.QuestionsBean> list = new ArrayList<>();
                        list.add(item);
                        map.put(item.questionType, list);
                    }
                }
                Set<Map.Entry<String, List<ExamsStudentCardBean.QuestionsBean>>> entries = map.entrySet();
                for (Map.Entry<String, List<ExamsStudentCardBean.QuestionsBean>> item : entries) {
                    // Inflates one sheet row per question type, each with its own grid and
                    // adapter.
                    View view = LayoutInflater.from(this).inflate(R.layout.item_student_exams_reports_sheet,
                            null);
                    TextView tvType = view.findViewById(R.id.tvType);
                    // Keys 0 to 4 map to the five type labels. Any other key gets a blank label,
                    // but its questions are still shown.
                    if ("0".equals(item.getKey())) {
                        tvType.setText(getString(R.string.learn_Single_topic_selection));
                    } else if ("1".equals(item.getKey())) {
                        tvType.setText(getString(R.string.learn_Multiple_choice));
                    } else if ("2".equals(item.getKey())) {
                        tvType.setText(getString(R.string.learn_True_or_false));
                    } else if ("3".equals(item.getKey())) {
                        tvType.setText(getString(R.string.learn_Fills_up_the_topic));
                    } else if ("4".equals(item.getKey())) {
                        tvType.setText(getString(R.string.learn_Short_answer_questions));
                    } else {
                        tvType.setText("");
                    }
                    RecyclerView rv = view.findViewById(R.id.recyclerView);
                    // The grid shows six questions per row.
                    rv.setLayoutManager(new GridLayoutManager(this, 6));
                    BaseQuickAdapter<ExamsStudentCardBean.QuestionsBean, BaseViewHolder> adapter =
                            new ExamsReportsSheetAdapter();
                    rv.setAdapter(adapter);
                    adapter.setList(item.getValue());
                    tbSheet.addView(view);
                }

                // Reached only for a successful reply with data. A failed reply shows only a
                // toast, and a null payload shows nothing, so in both cases the scroll area stays
                // invisible.
                scrollView.setVisibility(View.VISIBLE);
            }
        } else {
            showToast(msg);
        }
    }
}
