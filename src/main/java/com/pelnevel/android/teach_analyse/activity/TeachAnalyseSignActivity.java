/*
 * Lists each class member's sign-in record under a header that shows the class's total sign count,
 * with that number drawn in a highlight style. initView creates the adapter over the shared
 * signDetails list, and then initData asks the presenter for the class data. The presenter sends
 * the reply back through showClassAnalyseData, which refills the list, adds the header and footer,
 * and refreshes the view. A failed reply shows the empty view and the server message instead.
 */
package com.pelnevel.android.teach_analyse.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.teach_analyse.R;
import com.pelnevel.android.teach_analyse.R2;
import com.pelnevel.android.teach_analyse.api.TeachAnalyseClassDataView;
import com.pelnevel.android.teach_analyse.adapter.TeachAnalyseSignAdapter;
import com.pelnevel.android.teach_analyse.presenter.TeachAnalyseClassDataPresenter;
import com.pelnevel.android.teach_analyse.bean.TeachAnalyseClassDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 教学分析签到情况
 */
@Route(path = RouteConstants.LEARN_ANALYSE_DETAIL)
public class TeachAnalyseSignActivity extends LyLearnBaseMvpActivity<TeachAnalyseClassDataPresenter> implements TeachAnalyseClassDataView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    /**
     * Filled from the intent in checkIntent and sent to the presenter in initData.
     */
    private String classId = "";

    /**
     * The adapter gets this same list instance, so results are cleared and added into it in place
     * rather than assigned to a new list.
     */
    private List<TeachAnalyseClassDataBean.ClassUserAllSignDetailList> signDetails = new ArrayList<>();
    private TeachAnalyseSignAdapter adapter;

    /**
     * 创建尾部
     *
     * @return 返回尾部View
     */
    private View createFooterView() {
        // Passing the recycler as parent with attachToRoot false keeps the layout params from the
        // XML without adding the view to the recycler.
        return getLayoutInflater().inflate(R.layout.item_sign_footer, recyclerView, false);
    }

    /**
     * 创建头部
     *
     * @return 返回头部View
     */
    private View createHeaderView(int classSignTotalCount) {
        // The count text is built by formatting the string resource with the count as text, then
        // highlighting that same text. For a count of 12, every "12" in the formatted string gets
        // the style.
        View headerView = getLayoutInflater().inflate(R.layout.item_sign_header, recyclerView, false);
        TextView tvClassSignCount = headerView.findViewById(R.id.tvClassSignCount);
        tvClassSignCount.setText(buildHighlightedText(String.format(getResources().getString(R.string.learn_Class_sign_count), classSignTotalCount + ""), classSignTotalCount + ""));

        return headerView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_analyse_sign;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        classId = intent.getStringExtra("classId");
        return true;
    }

    /**
     * 给指定子串加颜色
     */
    public SpannableString buildHighlightedText(String text, String textAppearanceColorSpanStr) {
        // Create a SpannableString to apply the style to a substring
        SpannableString spannableString = new SpannableString(text);

        // The substring is compiled as a regular expression. The only caller passes the decimal
        // digits of an int, which match themselves.
        Pattern pattern = Pattern.compile(textAppearanceColorSpanStr);
        Matcher matcher = pattern.matcher(spannableString);

        // Each match gets its own span, because one span object can cover only one range.
        while (matcher.find()) {
            int startIndex = matcher.start();
            int endIndex = matcher.end();

            TextAppearanceSpan colorSpan = new TextAppearanceSpan(this, R.style.style_color_00C759);
            // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of a match does not take on
            // the style.
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    @Override
    protected TeachAnalyseClassDataPresenter createPresenter() {
        return new TeachAnalyseClassDataPresenter(this);
    }

    @Override
    public void initView() {
        //设置根布局全部沉浸
        setFullScreenStatusBar();
        // Passes the placeholder view to the immersion helper after the full-screen call above.
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        toolBar.setTitleText(getString(R.string.learn_Class_sign_situation));
        toolBar.setOnBackClickListener(this);
        // The list loads once, with pull-to-refresh and load-more both off.
        recyclerView.setRefreshAndLoadMoreEnable(false, false);

        // Created before initData sends the request, so the adapter exists when the result
        // arrives.
        adapter = new TeachAnalyseSignAdapter(signDetails);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        Map<String, Object> params = new HashMap<>();
        // These two flags ask for the per-member sign details and the class sign total that
        // showClassAnalyseData reads.
        params.put("needClassUserAllSignDetailList", true);
        params.put("needClassSignTotalCount", true);
        // The parameter map is sent as a JSON request body, and the result returns through
        // showClassAnalyseData.
        presenter.loadClassData(classId, RequestBodyUtils.toJsonBody(params));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showClassAnalyseData(boolean success, String code, String msg, TeachAnalyseClassDataBean teachAnalyseClassDataBean) {
        // Runs on both success and failure, before either branch.
        resetStatusBar();
        if (success) {
            // On success with a null bean or a null detail list, the list is left as it was and no
            // empty view is shown.
            if (teachAnalyseClassDataBean != null && teachAnalyseClassDataBean.classUserAllSignDetailList != null) {
                signDetails.clear();
                signDetails.addAll(teachAnalyseClassDataBean.classUserAllSignDetailList);
                // The header is built from classSignTotalCount in the same reply as the details.
                adapter.addHeaderView(createHeaderView(teachAnalyseClassDataBean.classSignTotalCount));
                adapter.addFooterView(createFooterView());
                adapter.notifyDataSetChanged();
            }
        } else {
            // On failure the empty view is shown and msg from the presenter is displayed.
            recyclerView.setEmptyView();
            showMessage(msg);
        }
    }
}
