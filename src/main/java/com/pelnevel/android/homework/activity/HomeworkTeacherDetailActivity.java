/*
 * Teacher-side homework detail: it requests one homework's statistics, then fills the score
 * figures, name, status badge, a collapsible HTML description, the reference answer and two
 * attachment lists. Submission counts decide which of three tabs (not marked, marked, not
 * submitted) are visible and how wide each is, and the highest-priority visible tab becomes the
 * default. Each tab owns a HomeworkUsersFragment that is created lazily the first time it is
 * selected and then hidden or shown inside the mainFragment container, with currentFragment
 * tracking the one on screen. An event-bus code sets a flag that makes the detail reload on the
 * next onRestart, and the same load path then rebuilds the screen.
 */
package com.pelnevel.android.homework.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.adapter.DisplayAttachmentAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.base.utils.HtmlContentUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.webview.ImageWebView;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.homework.R2;
import com.pelnevel.android.homework.api.HomeworkTeacherView;
import com.pelnevel.android.homework.presenter.HomeworkTeacherDetailPresenter;
import com.pelnevel.android.homework.bean.HomeworkDetailBean;
import com.pelnevel.android.homework.bean.HomeworkTeacherDetailBean;
import com.pelnevel.android.homework.fragment.HomeworkUsersFragment;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.ScreenUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouteConstants.HOMEWORK_DETAIL)
@SuppressWarnings({"deprecation", "Convert2Lambda"})
public class HomeworkTeacherDetailActivity extends LyLearnBaseMvpActivity<HomeworkTeacherDetailPresenter> implements HomeworkTeacherView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.llFlex)
    LinearLayout llFlex;
    @BindView(R2.id.ivHide)
    ImageView ivHide;
    @BindView(R2.id.ivShow)
    ImageView ivShow;
    @BindView(R2.id.rlHide)
    RelativeLayout rlHide;
    @BindView(R2.id.rlShow)
    RelativeLayout rlShow;
    @BindView(R2.id.tabMarked)
    RelativeLayout tabMarked;
    @BindView(R2.id.tabNoMark)
    RelativeLayout tabNoMark;
    @BindView(R2.id.tabNoSubmit)
    RelativeLayout tabNoSubmit;
    @BindView(R2.id.markedLine)
    View markedLine;
    @BindView(R2.id.noMarkLine)
    View noMarkLine;
    @BindView(R2.id.noSubmitLine)
    View noSubmitLine;
    @BindView(R2.id.mainFragment)
    FrameLayout mainFragment;

    @BindView(R2.id.tvTotalScore)
    TextView tvTotalScore;
    @BindView(R2.id.tvSubmitCount)
    TextView tvSubmitCount;
    @BindView(R2.id.tvAverageScore)
    TextView tvAverageScore;
    @BindView(R2.id.tvMedian)
    TextView tvMedian;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvMarked)
    TextView tvMarked;
    @BindView(R2.id.tvNoMark)
    TextView tvNoMark;
    @BindView(R2.id.tvNoSubmit)
    TextView tvNoSubmit;
    @BindView(R2.id.tvStatus)
    TextView tvStatus;
    @BindView(R2.id.tvAnswerContent)
    TextView tvAnswerContent;
    @BindView(R2.id.llAnswer)
    LinearLayout llAnswer;
    @BindView(R2.id.rvAnswer)
    RecyclerView rvAnswer;
    @BindView(R2.id.rvDescription)
    RecyclerView rvDescription;
    @BindView(R2.id.webDescription)
    ImageWebView webDescription;

    // Chooses the default tab in the order not marked, then marked, then not submitted. The chosen
    // show method creates the fragment if needed, so the returned fragment is never null. When no
    // tab is visible, a fresh empty Fragment is returned as a placeholder.
    private Fragment selectDefaultTab() {
        if (tabNoMark.getVisibility() == View.VISIBLE) {
            showNoMarkTab();
            return noMarkFragment;
        } else if (tabMarked.getVisibility() == View.VISIBLE) {
            showMarkedTab();
            return markedFragment;
        } else if (tabNoSubmit.getVisibility() == View.VISIBLE) {
            showNoSubmitTab();
            return noSubmitFragment;
        } else {
            return new Fragment();
        }
    }

    // Counts the tabs left VISIBLE by the last load, a number from 0 to 3, which picks the tab
    // width.
    private int countVisibleTabs() {
        int cnt = 0;
        if (tabNoMark.getVisibility() == View.VISIBLE)   cnt++;
        if (tabNoSubmit.getVisibility() == View.VISIBLE) cnt++;
        if (tabMarked.getVisibility() == View.VISIBLE)   cnt++;
        return cnt;
    }

    // Updates the tab highlight first, which also creates the fragment, and then swaps the
    // container over to it.
    private void onNoMarkTabClick(View view) {
        showNoMarkTab();
        if (noMarkFragment != null) {
            switchFragment(noMarkFragment);
        }
    }

    private void onMarkedTabClick(View view) {
        showMarkedTab();
        if (markedFragment != null) {
            switchFragment(markedFragment);
        }
    }

    private void onNoSubmitTabClick(View view) {
        showNoSubmitTab();
        if (noSubmitFragment != null) {
            switchFragment(noSubmitFragment);
        }
    }

    // Image taps in the description web view open the URL as an "image" file with an empty display
    // name; a null URL becomes an empty string.
    private void previewRichImage(String imageUrl) {
        LogUtils.logError("富文本图片", imageUrl);
        FileOpenUtils.openFileInDir(this, StringUtils.nullToEmpty(imageUrl), "image", "");
    }

    private void onDescAttachmentClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes descFiles, the same list instance the adapter displays, so clicked
        // rows and data stay in step.
        ServiceFileInfoBean item = descFiles.get(position);
        if (item != null) {
            FileOpenUtils.openFileInDir(this, StringUtils.nullToEmpty(item.fileLink), StringUtils.nullToEmpty(item.mimeType), StringUtils.nullToEmpty(item.originalName));
        }
    }

    private void onAnswerAttachmentClick(BaseQuickAdapter adapter, View view, int position) {
        // Same as for description files but over answerFiles, the list behind answerAdapter.
        ServiceFileInfoBean item = answerFiles.get(position);
        if (item != null) {
            FileOpenUtils.openFileInDir(this, StringUtils.nullToEmpty(item.fileLink), StringUtils.nullToEmpty(item.mimeType), StringUtils.nullToEmpty(item.originalName));
        }
    }

    // Each list is created on the first load that has files and then cleared and refilled in
    // place, because its adapter holds this same instance and is only notified.
    private List<ServiceFileInfoBean> descFiles,answerFiles;
    private DisplayAttachmentAdapter descAdapter,answerAdapter;

    // currentFragment is whatever is shown in R.id.mainFragment; it stays null until the first
    // successful load picks a default tab.
    private Fragment markedFragment,noMarkFragment,noSubmitFragment,currentFragment;

    private FragmentManager fragmentManager;

    private String homeworkId = "";
    private String homeworkName = "";
    private boolean descriptionPending = true;   // 标记 HTML 描述是否需要在展开时重新加载
    private boolean needRefresh = false;          // 标记是否需要刷新数据
    // Cached from the last load and passed to each tab fragment when that fragment is first
    // created.
    private double totalScore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_teacher_detail;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // A missing extra makes homeworkId null; the method still returns true.
        homeworkId = intent.getStringExtra("homeworkId");
        return true;
    }

    @Override
    public void initListener() {
        ivShow.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Expanding lets the panel wrap its full content and swaps the show button for the
                // hide button.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llFlex.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                llFlex.setLayoutParams(layoutParams);
                rlShow.setVisibility(View.GONE);
                rlHide.setVisibility(View.VISIBLE);
                // 首次展开时重新加载描述
                if (descriptionPending) {
                    webDescription.reload();
                    descriptionPending = false;
                }
            }
        });

        ivHide.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llFlex.getLayoutParams();
                // Collapsing pins the panel back to 600 px, the same height the layout listener
                // below clamps to.
                layoutParams.height = 600;
                llFlex.setLayoutParams(layoutParams);
                rlShow.setVisibility(View.VISIBLE);
                rlHide.setVisibility(View.GONE);
            }
        });

        // Once a layout pass measures the panel above 800 px, it is clamped to 600 px and the show
        // button appears; for example a 1200 px description becomes a 600 px preview. The listener
        // removes itself at that point, so the clamp happens once, while a panel that never passes
        // 800 px is left at full height with no show button.
        llFlex.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (llFlex.getHeight() > 800){
                    llFlex.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    rlShow.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llFlex.getLayoutParams();
                    layoutParams.height = 600;
                    llFlex.setLayoutParams(layoutParams);
                }
            }
        });

        // Each tab click highlights that tab and swaps in its fragment.
        tabNoMark.setOnClickListener(view -> onNoMarkTabClick(view));
        tabMarked.setOnClickListener(view -> onMarkedTabClick(view));
        tabNoSubmit.setOnClickListener(view -> onNoSubmitTabClick(view));
        webDescription.setImageClickListener(imageUrl -> previewRichImage(imageUrl));
    }

    @Override
    protected HomeworkTeacherDetailPresenter createPresenter() {
        return new HomeworkTeacherDetailPresenter(this);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setOnBackClickListener(this);
        // Stored for the fragment transactions run when a load finishes.
        fragmentManager = getSupportFragmentManager();
        rvDescription.setLayoutManager(new LinearLayoutManager(this));
        rvAnswer.setLayoutManager(new LinearLayoutManager(this));
        WebSettings ws = webDescription.getSettings();
        // Web description text is rendered at 90 percent of normal size.
        ws.setTextZoom(90);
        setStatusBarDarkFont();
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // This only sets a flag; the detail is requested again in onRestart.
        if(event.getCode() == 3006){
            needRefresh = true;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is cleared after the request so later restarts do not reload again unless
        // another such event arrives.
        if(needRefresh){
            presenter.getTeacherDetail(homeworkId);
            needRefresh = false;
        }
    }

    @Override
    public void onTeacherDetailLoaded(boolean isSuccess, String code, String message, HomeworkTeacherDetailBean data) {
        // Runs for both outcomes, before the success check.
        resetStatusBar();
        LogUtils.logJson("HomeworkTeacherDetailBean", data);
        if (isSuccess) {
            if (data == null) return;
            // homeworkName and totalScore are kept for fragments created later by the show*Tab
            // methods.
            homeworkName = data.homeworkName;
            totalScore = data.totalScore;
            tvTotalScore.setText(NumberFormatUtils.formatNumber(data.totalScore));
            tvSubmitCount.setText(NumberFormatUtils.formatNumber(data.committedNum));
            tvAverageScore.setText(NumberFormatUtils.formatNumber(data.avgScore));
            tvMedian.setText(NumberFormatUtils.formatNumber(data.medianScore));
            tvName.setText(StringUtils.nullToEmpty(data.homeworkName));
            loadDescriptionHtml(StringUtils.nullToEmpty(data.description));
            tvAnswerContent.setText(StringUtils.nullToEmpty(data.refAnswer));
            // Status 0 and 1 each get a text, colour and background; any other value leaves the
            // badge as it was.
            int status = data.status;
            if (status == 0) {
                tvStatus.setText(getString(R.string.learn_On_finish));
                tvStatus.setTextColor(getResources().getColor(R.color.color_89899C));
                tvStatus.setBackground(getResources().getDrawable(R.drawable.on_finish_bg));
            } else if (1 == status) {
                tvStatus.setText(getString(R.string.learn_On_going));
                tvStatus.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tvStatus.setBackground(getResources().getDrawable(R.drawable.on_going_bg));
            }
            //---------答案模块----------------------------------------------
            if((data.refAnFiles != null && !data.refAnFiles.isEmpty()) ||
                    !TextUtils.isEmpty(data.refAnswer)){
                // The answer section shows when there is either reference text or at least one
                // answer file; the text view inside is hidden separately when the text is empty.
                llAnswer.setVisibility(View.VISIBLE);
            }else{
                llAnswer.setVisibility(View.GONE);
            }
            if(TextUtils.isEmpty(data.refAnswer)){
                tvAnswerContent.setVisibility(View.GONE);
            }else{
                tvAnswerContent.setVisibility(View.VISIBLE);
            }
            //---------描述附件----------------------------------------------
            if (data.descFiles != null && !data.descFiles.isEmpty()) {
                // Reuses the list when it already exists so the adapter keeps pointing at it.
                if(descFiles == null){
                    descFiles = new ArrayList<>();
                }else{
                    descFiles.clear();
                }
                descFiles.addAll(data.descFiles);
                if(descAdapter == null){
                    descAdapter = new DisplayAttachmentAdapter(descFiles);
                    rvDescription.setAdapter(descAdapter);
                }else{
                    descAdapter.notifyDataSetChanged();
                }
                // The click listener is reattached on every load that has files.
                descAdapter.setOnItemClickListener((baseAdapter, view, position) -> onDescAttachmentClick(baseAdapter, view, position));
            } else if (descFiles != null) {
                // A reload without files empties an earlier list; descAdapter exists here because
                // it is created in the same branch that first creates descFiles.
                descFiles.clear();
                descAdapter.notifyDataSetChanged();
            }
            //---------答案附件----------------------------------------------
            if (data.refAnFiles != null && !data.refAnFiles.isEmpty()) {
                if(answerFiles == null){
                    answerFiles = new ArrayList<>();
                }else{
                    answerFiles.clear();
                }
                answerFiles.addAll(data.refAnFiles);
                if(answerAdapter == null){
                    answerAdapter = new DisplayAttachmentAdapter(answerFiles);
                    rvAnswer.setAdapter(answerAdapter);
                }else{
                    answerAdapter.notifyDataSetChanged();
                }
                answerAdapter.setOnItemClickListener((baseAdapter, view, position) -> onAnswerAttachmentClick(baseAdapter, view, position));
            } else if (answerFiles != null) {
                // Same clearing as for description files, keeping stale answer attachments from
                // showing after a reload.
                answerFiles.clear();
                answerAdapter.notifyDataSetChanged();
            }
            // 待标记
            if (data.committedNum - data.markedNum == 0) {
                // With 40 students, 30 committed and 12 marked, the tabs read not marked (18),
                // marked (12) and not submitted (10), so all three are visible.
                tabNoMark.setVisibility(View.GONE);
            } else {
                tabNoMark.setVisibility(View.VISIBLE);
                tvNoMark.setText(getString(R.string.learn_No_mark) + " (" + (data.committedNum - data.markedNum) + ")");
            }
            // 已标记
            if (data.markedNum == 0) {
                tabMarked.setVisibility(View.GONE);
            } else {
                tabMarked.setVisibility(View.VISIBLE);
                tvMarked.setText(getString(R.string.learn_Marked) + " (" + data.markedNum + ")");
            }
            // 未提交
            if (data.classSumUsers - data.committedNum == 0) {
                tabNoSubmit.setVisibility(View.GONE);
            } else {
                tabNoSubmit.setVisibility(View.VISIBLE);
                tvNoSubmit.setText(getString(R.string.learn_NoSubmit) + " (" + (data.classSumUsers - data.committedNum) + ")");
            }
            // 两个tab可见时平分宽度，否则三等分
            if(countVisibleTabs() == 2){
                // With two visible tabs every tab gets half the screen width, for example 540 px
                // on a 1080 px screen; the hidden tab is GONE and takes no space. With 0, 1 or 3
                // visible tabs each gets a third.
                setTabWidth(tabNoMark, 2);
                setTabWidth(tabMarked, 2);
                setTabWidth(tabNoSubmit, 2);
            }else{
                setTabWidth(tabNoMark, 3);
                setTabWidth(tabMarked, 3);
                setTabWidth(tabNoSubmit, 3);
            }
            // Picking the default also updates the tab highlight and creates its fragment if
            // needed.
            Fragment fragment = selectDefaultTab();
            // The first load adds the fragment. A reload hides the current one and adds or shows
            // the default one instead.
            if (!fragment.isAdded()) {
                if (currentFragment == null) {
                    fragmentManager.beginTransaction().add(R.id.mainFragment, fragment).commit();
                } else {
                    fragmentManager.beginTransaction().hide(currentFragment).add(R.id.mainFragment, fragment).commit();
                }
            } else {
                // If the default is the fragment already shown, the transaction hides it and then
                // shows it again.
                fragmentManager.beginTransaction().hide(currentFragment).show(fragment).commit();
            }
            // Later tab clicks compare against this to decide whether a switch is needed.
            currentFragment = fragment;
        } else {
            showMessage(message);
        }
    }

    @Override
    public void initData() {
        // Starts the load; the plain tab labels below are replaced with counted ones when it
        // succeeds.
        toolBar.setTitleText(getString(R.string.learn_Homework_detail));
        presenter.getTeacherDetail(homeworkId);
        tvNoMark.setText(getString(R.string.learn_No_mark));
        tvMarked.setText(getString(R.string.learn_Marked));
        tvNoSubmit.setText(getString(R.string.learn_NoSubmit));
    }

    @Override
    public void onHomeworkDetailLoaded(boolean isSuccess, String code, String message, HomeworkDetailBean data) {}

    // Highlights the marked tab and hides the other two underlines. The type-2 fragment is built
    // once from the current homeworkId, homeworkName and totalScore and then reused, so a later
    // reload does not rebuild it.
    private void showMarkedTab() {
        tvMarked.setSelected(true);
        markedLine.setVisibility(View.VISIBLE);
        tvNoMark.setSelected(false);
        noMarkLine.setVisibility(View.GONE);
        tvNoSubmit.setSelected(false);
        noSubmitLine.setVisibility(View.GONE);
        // 懒加载：首次使用时创建
        if (markedFragment == null) {
            markedFragment = HomeworkUsersFragment.newInstance(2, homeworkId, homeworkName, totalScore);
        }
    }

    // Same as showMarkedTab for the not-marked tab, which uses fragment type 1.
    private void showNoMarkTab() {
        tvNoMark.setSelected(true);
        noMarkLine.setVisibility(View.VISIBLE);
        tvMarked.setSelected(false);
        markedLine.setVisibility(View.GONE);
        tvNoSubmit.setSelected(false);
        noSubmitLine.setVisibility(View.GONE);
        if (noMarkFragment == null) {
            noMarkFragment = HomeworkUsersFragment.newInstance(1, homeworkId, homeworkName, totalScore);
        }
    }

    // Same pattern for the not-submitted tab, which uses fragment type 0.
    private void showNoSubmitTab() {
        tvNoSubmit.setSelected(true);
        noSubmitLine.setVisibility(View.VISIBLE);
        tvNoMark.setSelected(false);
        noMarkLine.setVisibility(View.GONE);
        tvMarked.setSelected(false);
        markedLine.setVisibility(View.GONE);
        if (noSubmitFragment == null) {
            noSubmitFragment = HomeworkUsersFragment.newInstance(0, homeworkId, homeworkName, totalScore);
        }
    }

    private void setTabWidth(RelativeLayout tab, int count) {
        // The cast requires each tab to sit directly in a LinearLayout; the width is whole pixels
        // from integer division, for example 1080 / 3 = 360.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(this) / count;
        tab.setLayoutParams(layoutParams);
    }

    private void loadDescriptionHtml(String html) {
        // A null base URL is passed, and the HTML fragment is wrapped by HtmlContentUtils before
        // loading as UTF-8.
        webDescription.loadDataWithBaseURL(null, HtmlContentUtils.wrapHtml(html), "text/html", "utf-8", null);
    }

    // Does nothing when the target is already shown. Otherwise it hides currentFragment and adds
    // or shows the target, so it expects a successful load to have set currentFragment already.
    private void switchFragment(Fragment targetFragment) {
        if (currentFragment != targetFragment) {
            if (!targetFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().hide(currentFragment).add(R.id.mainFragment,targetFragment).commit();
            } else {
                getSupportFragmentManager().beginTransaction().hide(currentFragment).show(targetFragment).commit();
            }
            currentFragment = targetFragment;
        }
    }
}
