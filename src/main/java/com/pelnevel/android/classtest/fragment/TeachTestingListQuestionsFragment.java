/*
 * Shows the questions of one classroom paper, grouped by question type, and lets the teacher send
 * the paper or single questions, switch to another paper, or open the edit, preview and question
 * pages. initData requests the details for the given source paper. onPaperDetail stores the result
 * as currentPaper, and also as originalPaper when its source id matches, then passes it to
 * showQuestions, which also resets the top-right button. Tapping the title loads the paper list
 * once and shows a popup whose choice goes through switchPaper. A successful send posts event
 * 2103, and onEventBus then reloads the details and may mark the paper list for refetching.
 */
package com.pelnevel.android.classtest.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.adapter.TeachTestingReleaseQuestionsAdapter;
import com.pelnevel.android.classtest.bean.TestingClassroomPaperDetailsBean;
import com.pelnevel.android.classtest.bean.TestingPaperReleaseHeaderBean;
import com.pelnevel.android.classtest.bean.TestingSelectPapersBean;
import com.pelnevel.android.classtest.contract.ClassroomPaperView;
import com.pelnevel.android.classtest.presenter.TestingClassroomPresenter;
import com.pelnevel.android.classtest.widget.TestingSelectPapersPopup;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeachTestingListQuestionsFragment extends LyLearnBaseMvpFragment<TestingClassroomPresenter> implements ClassroomPaperView {

    /**
     * 获取Fragment 实例
     *
     * @return 返回fragment实例
     */
    public static TeachTestingListQuestionsFragment newInstance(TeachTestingListFragment parentFragment, String uuid, String sourcePaperId) {
        TeachTestingListQuestionsFragment fragment = new TeachTestingListQuestionsFragment();
        // The parent reference lives only in a field, while uuid and sourcePaperId are also put in
        // the arguments. The framework restores arguments when it re-creates a fragment but not
        // plain fields, so initData can recover the parent from getParentFragment.
        fragment.parentFragment = parentFragment;

        fragment.uuid = uuid;
        fragment.sourcePaperId = sourcePaperId;
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        args.putString("sourcePaperId", sourcePaperId);
        fragment.setArguments(args);

        return fragment;
    }

    @BindView(R2.id.tvBack)
    TextView tvBack;
    @BindView(R2.id.tvPapersName)
    TextView tvPapersName;
    @BindView(R2.id.tvRelease)
    TextView tvRelease;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private String uuid;
    private String sourcePaperId;
    /**
     * originalPaper is the paper whose sourcePaperId matches the one this fragment was opened
     * with. currentPaper is whichever paper is on screen, and it equals originalPaper until
     * another paper is picked from the popup.
     */
    private TestingClassroomPaperDetailsBean originalPaper, currentPaper;
    /**
     * True once the paper list has been fetched, so later title taps reuse papers instead of
     * asking the presenter again.
     */
    private boolean papersLoaded;
    List<TestingClassroomPaperDetailsBean> papers = new ArrayList<>();
    private TeachTestingReleaseQuestionsAdapter adapter;
    /**
     * Total number of questions in the shown paper, passed to the question edit page as "number".
     */
    private int questionCount = 0;
    private TeachTestingListFragment parentFragment;

    @Override
    public boolean checkArguments(Bundle arguments) {
        // Accepts any arguments, including none, since initData checks the bundle for null itself.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teach_testing_list_questions;
    }

    @Override
    protected TestingClassroomPresenter createPresenter() {
        return new TestingClassroomPresenter(this);
    }

    @Override
    public void initView() {
        // Hidden until a paper has loaded, because both its text and its action depend on
        // currentPaper.
        tvRelease.setVisibility(View.INVISIBLE);

        adapter = new TeachTestingReleaseQuestionsAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        tvBack.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Returns to the paper list through the parent; without a parent the tap does
                // nothing.
                if (parentFragment != null) parentFragment.showPaperList();
            }
        });
        tvPapersName.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The selector lists the original paper as its first entry, so it stays closed
                // until a detail load has set originalPaper.
                if (originalPaper == null) return;
                togglePaperSelector();
            }
        });
        tvRelease.setOnClickListener(new OnThrottledClickListener() {
            /**
             * 发送试卷
             */
            private void releasePaper() {
                showLoading();
                presenter.updateClassroomPaper(uuid, currentPaper.testId);
            }

            @Override
            protected void onSafeClick(View v) {
                if (currentPaper == null) return;

                // The action depends on the shown paper. A paper never sent before asks for
                // confirmation and then sends it whole. Status "0" opens the paper editor, status
                // "2" opens the preview, and any other status does nothing.
                if (currentPaper.isFirstTime) {
                    //第一次发送试卷，确认后发送
                    PopupUtils.showConfirm(hostActivity, "", getString(R.string.learn_Send_test_paper), () -> releasePaper());
                } else if ("0".equals(currentPaper.status)) {
                    //编辑试卷
                    Bundle bundle = new Bundle();
                    bundle.putString("uuid", uuid);
                    bundle.putString("testId", currentPaper.testId);
                    bundle.putString("paperName", currentPaper.paperName);
                    openActivity(hostActivity, RouteConstants.TESTING_PAPER_EDIT, bundle);
                } else if ("2".equals(currentPaper.status)) {
                    //预览试卷
                    Bundle bundle = new Bundle();
                    bundle.putString("uuid", uuid);
                    bundle.putString("testId", currentPaper.testId);
                    bundle.putString("paperName", currentPaper.paperName);
                    openActivity(hostActivity, RouteConstants.TESTING_PAPER_PREVIEW, bundle);
                }
            }
        });
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        // Arguments are re-read so uuid and sourcePaperId are available even when the fields set
        // by newInstance were lost.
        if (args != null) {
            uuid = args.getString("uuid");
            sourcePaperId = args.getString("sourcePaperId");
        }
        if (parentFragment == null && getParentFragment() instanceof TeachTestingListFragment) {
            parentFragment = (TeachTestingListFragment) getParentFragment();
        }
        showLoading();
        presenter.getClassroomPaperDetails(uuid, sourcePaperId);
    }

    @Override
    public void onClassroomPaperUpdated(boolean isOurSuccess, String msg) {
        // On success this shows the same sent message as onQuestionPosted and posts 2103, which
        // onEventBus answers by reloading.
        hideLoading();
        if (isOurSuccess) {
            showMessage(getString(R.string.learn_Send_a_success));
            EventBusUtils.postEvent(2103, new Object());
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onQuestionPosted(boolean isOurSuccess, String msg) {
        hideLoading();
        // Handled the same way as onClassroomPaperUpdated: success shows the sent message and
        // posts 2103, which makes onEventBus reload the paper.
        if (isOurSuccess) {
            showMessage(getString(R.string.learn_Send_a_success));
            EventBusUtils.postEvent(2103, new Object());
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onPaperDetail(boolean isOurSuccess, String msg, TestingClassroomPaperDetailsBean bean) {
        hideLoading();
        if (isOurSuccess) {
            if (bean != null) {
                // Only a paper whose source id matches the one the fragment was opened with
                // becomes the original; any other loaded paper replaces only the current one.
                // Example: opened with sourcePaperId "A", a result with sourcePaperId "A" sets
                // both fields, while one with "B" sets only currentPaper.
                if (bean.sourcePaperId.equals(sourcePaperId)) this.originalPaper = bean;
                currentPaper = bean;
                tvPapersName.setText(bean.paperName);
                showQuestions(bean.questionList);
            }
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onPaperList(boolean isOurSuccess, String msg, List<TestingClassroomPaperDetailsBean> list) {
        hideLoading();
        if (isOurSuccess) {
            // A null list leaves papersLoaded false and opens no popup, so the next title tap asks
            // for the list again.
            if (list != null) {
                papersLoaded = true;
                papers.clear();
                papers.addAll(list);
                showPaperPopup();
            }
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        if (eventBusBean.getCode() == 2103) {
            // The reload uses the shown paper's source id, and falls back to the id the fragment
            // was opened with when no paper has loaded yet.
            showLoading();

            //刷新试卷
            presenter.getClassroomPaperDetails(uuid, currentPaper != null ? currentPaper.sourcePaperId : sourcePaperId);

            //如果当前展示的不是原始试卷，则切换试卷列表时，刷新数据
            if (currentPaper != null && originalPaper != null && !currentPaper.paperId.equals(originalPaper.paperId)) papersLoaded = false;
        }
    }

    /**
     * 试卷题目点击事件
     *
     * @param singleMode 是否只发布1道题
     */
    public void onQuestionClicked(boolean singleMode, TestingClassroomPaperDetailsBean.QuestionListBean bean) {
        if (bean == null) return;

        // In list mode every click goes to the editor. In single mode an unsent question (status
        // 1) is confirmed and then posted, and any other question opens the question page, in
        // single-question mode unless the paper is active (publishActive "1"). Example: status 2
        // with publishActive "0" opens the page with isSingleQuestion true.
        if (!singleMode) {
            //跳转到编辑试卷页
            openQuestionEditPage(bean);
        } else {
            //发布单题
            if (bean.status == 1) {
                //未发布题目，点击后，弹出提示，确认后，发布题目
                String msg;
                // The confirmation text differs for a paper that has never been sent.
                if (currentPaper.isFirstTime) {
                    msg = getString(R.string.learn_Release_question_tips1);
                } else {
                    msg = getString(R.string.learn_Release_question_tips2);
                }
                PopupUtils.showConfirm(hostActivity, "", msg, () -> releaseSingleQuestion(bean));
            } else {
                if ("1".equals(currentPaper.publishActive)) {
                    openQuestionPage(bean, false);
                } else {
                    openQuestionPage(bean, true);
                }
            }
        }
    }

    /**
     * 切换试卷
     *
     * @param id 新选中的试卷id
     */
    private void switchPaper(String id) {
        // Requires originalPaper to be set, which the title listener checks before the selector
        // can open. An id found neither as the original nor in papers leaves the screen unchanged.
        if (!originalPaper.paperId.equals(id)) {
            for (TestingClassroomPaperDetailsBean bean : papers) {
                //当前展示的新卷，不是原始试卷
                if (id.equals(bean.paperId)) {
                    tvPapersName.setText(bean.paperName);
                    currentPaper = bean;
                    showQuestions(bean.questionList);

                    break;
                }
            }
        } else {
            //当前展示的新卷，是原始试卷
            tvPapersName.setText(originalPaper.paperName);
            currentPaper = originalPaper;
            showQuestions(originalPaper.questionList);
        }
    }

    /**
     * 切换试卷列表展示
     */
    private void togglePaperSelector() {
        // The first tap fetches the list and onPaperList opens the popup; later taps open it
        // straight from the cached papers.
        if (!papersLoaded) {
            showLoading();
            presenter.getClassroomPaperList(uuid);
        } else {
            showPaperPopup();
        }
    }

    /**
     * 显示题目
     */
    private void showQuestions(List<TestingClassroomPaperDetailsBean.QuestionListBean> list) {
        // A null list returns before the button update, so the button keeps its previous state.
        if (list == null) return;
        updateReleaseButton();

        // Callers set currentPaper before calling here, so the button update reflects the paper
        // being shown.
        questionCount = list.size();
        // Questions are grouped by questionType in first-seen order, because LinkedHashMap keeps
        // insertion order. Example: types single, multi, single give two headers, single with 2
        // questions and then multi with 1, and questionCount is 3.
        Map<String, List<TestingClassroomPaperDetailsBean.QuestionListBean>> map = new LinkedHashMap<>();
        for (TestingClassroomPaperDetailsBean.QuestionListBean bean : list) {
            //按题目类型分类
            if (map.get(bean.questionType) != null) {
                List<TestingClassroomPaperDetailsBean.QuestionListBean> beans = map.get(bean.questionType);
                beans.add(bean);
                map.put(bean.questionType, beans);
            } else {
                List<TestingClassroomPaperDetailsBean.QuestionListBean> beans = new ArrayList<>();
                beans.add(bean);
                map.put(bean.questionType, beans);
            }
        }

        List<TestingPaperReleaseHeaderBean> datas = new ArrayList<>();
        //重新按题型组织成 List
        for (Map.Entry<String, List<TestingClassroomPaperDetailsBean.QuestionListBean>> entry : map.entrySet()) {
            TestingPaperReleaseHeaderBean headerBean = new TestingPaperReleaseHeaderBean();
            headerBean.questionType = entry.getKey();
            headerBean.questionList = entry.getValue();

            datas.add(headerBean);
        }

        // An empty question list gives an empty header list and questionCount 0.
        adapter.setList(datas);
    }

    /**
     * 状态改变时，更新右上角按钮展示
     */
    private void updateReleaseButton() {
        // Reset first so every path starts hidden; only the never-sent and active cases make it
        // visible.
        tvRelease.setVisibility(View.INVISIBLE);
        if (currentPaper == null) return;

        if (currentPaper.isFirstTime) {
            //当前试卷，从来没有发布过
            tvRelease.setVisibility(View.VISIBLE);
            //发送全部题目
            tvRelease.setText(getString(R.string.learn_Send_test_paper));
        } else if ("1".equals(currentPaper.publishActive)) {
            //当前试卷，之前有发布过题目，且该卷处于考试中
            tvRelease.setVisibility(View.VISIBLE);
            //查看详情
            tvRelease.setText(getString(R.string.learn_Check_the_details));
        } else {
            //之前有发布过题目，但该卷未处于考试，不显示按钮
            tvRelease.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 展示试卷列表
     */
    private void showPaperPopup() {
        // The original paper always comes first, whether or not it appears in papers, and the loop
        // below skips its id so it is listed once. Example: original P1, papers P1, P2, P3 and
        // current P2 give P1, P2 (selected), P3.
        List<TestingSelectPapersBean> list = new ArrayList<>();
        //将原始试卷信息加入
        TestingSelectPapersBean historyBean = new TestingSelectPapersBean();
        historyBean.paperId = originalPaper.paperId;
        historyBean.paperName = originalPaper.paperName;

        // isSelect marks the entry whose id matches the paper now on screen.
        historyBean.isSelect = historyBean.paperId.equals(currentPaper.paperId);

        list.add(historyBean);

        //再将其余试卷加入
        for (TestingClassroomPaperDetailsBean bean : papers) {
            if (!bean.paperId.equals(originalPaper.paperId)) {
                TestingSelectPapersBean papersBean = new TestingSelectPapersBean();
                papersBean.paperId = bean.paperId;
                papersBean.paperName = bean.paperName;

                papersBean.isSelect = papersBean.paperId.equals(currentPaper.paperId);

                list.add(papersBean);
            }
        }

        XPopup.Builder popupBuilder = new XPopup.Builder(hostActivity);
        popupBuilder.j(tvPapersName);
        popupBuilder.popupPosition(PopupPosition.Bottom);

        // The popup's callback receives the chosen paper id and hands it to switchPaper.
        BasePopupView basePopupView = new TestingSelectPapersPopup(hostActivity, list, id -> {
            //切换试卷
            switchPaper(id);
        });
        popupBuilder.asCustom(basePopupView);
        basePopupView.show();
    }

    private void releaseSingleQuestion(TestingClassroomPaperDetailsBean.QuestionListBean bean) {
        //发布单题
        showLoading();
        // Posts one question by its testQuestionId under this classroom's uuid.
        presenter.postQuestion(uuid, bean.testQuestionId);
    }

    private void openQuestionPage(TestingClassroomPaperDetailsBean.QuestionListBean questionListBean, boolean singleMode) {
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putString("testId", currentPaper.testId);
        bundle.putString("testQuestionId", questionListBean.testQuestionId);
        // onQuestionClicked passes true here unless the paper is active.
        bundle.putBoolean("isSingleQuestion", singleMode);
        openActivity(hostActivity, RouteConstants.TESTING_QUESTION, bundle);
    }

    private void openQuestionEditPage(TestingClassroomPaperDetailsBean.QuestionListBean questionListBean) {
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putString("testId", currentPaper.testId);

        // Besides the question itself, the editor receives the total question count and whether
        // the paper was ever sent.
        bundle.putSerializable("bean", questionListBean);
        bundle.putInt("number", questionCount);
        bundle.putBoolean("isFirstTime", currentPaper.isFirstTime);
        bundle.putString("paperName", currentPaper.paperName);
        openActivity(hostActivity, RouteConstants.TESTING_QUESTION_EDIT, bundle);
    }
}
