/*
 * Shows a student's in-class interaction records in a paged list, with an optional header that
 * displays the opened pages of the current courseware as a swipeable image pager. Records are
 * requested through the presenter on resume, on pull-to-refresh, on load-more and when a classroom
 * event arrives over the event bus. Results come back through onRecords and onCoursewares.
 * Coursewares are fetched only when classMode is "1". The header is inflated once and reused, and
 * currentCourseware is shared by the pager setup, the page-turn handler and the courseware picker
 * popup. Tapping a record opens a route chosen from its recordType, bussType and status.
 */
package com.pelnevel.android.classtest.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.basemvp.LazyLoadFragment;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.contract.ClassroomRecordsView;
import com.pelnevel.android.classtest.adapter.StudentInClassInteractiveAdapter;
import com.pelnevel.android.classtest.presenter.ClassroomPresenter;
import com.pelnevel.android.classtest.bean.ClassroomCoursewaresOpenBean;
import com.pelnevel.android.classtest.bean.ClassroomRecordsBean;
import com.pelnevel.android.classtest.widget.StudentSelectPPTPopup;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;
import com.pelnevel.android.ly_android_library.utils.PopupUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @desc: 学生上课评测
 */
public class StudentInClassInteractiveFragment extends LazyLoadFragment<ClassroomPresenter> implements ClassroomRecordsView {
    @BindView(R2.id.lyRecyclerView)
    LyRecyclerView lyRecyclerView;
    @BindView(R2.id.remindView)
    StompMessageRemindView remindView;
    private StudentInClassInteractiveAdapter interactiveAdapter;
    /**
     * The courseware header view; it stays null until the first non-empty courseware result, then
     * is inflated once and reused for every later update.
     */
    private View pptView;
    /**
     * The next page to request on load-more; a first-page result resets it to 1 and then
     * increments it, so after page 1 it is 2.
     */
    private int pageNo = 1;
    /**
     * A single request asks for up to 1000 records, so one page usually holds the whole list.
     */
    private int pageSize = 1000;
    private String courseUuid;
    private String classMode;
    /**
     * The courseware shown in the header; it is null until showCoursewares keeps at least one
     * entry, and page-turn events are compared against it.
     */
    private ClassroomCoursewaresOpenBean currentCourseware;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_in_class_interactive;
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        // Both values come from the arguments, and the method returns true only when both uuid and
        // classMode are non-empty.
        if (arguments != null) {
            courseUuid = arguments.getString("uuid");
            classMode = arguments.getString("classMode");
        }
        return !TextUtils.isEmpty(courseUuid) && !TextUtils.isEmpty(classMode);
    }

    @Override
    protected ClassroomPresenter createPresenter() {
        return new ClassroomPresenter(this);
    }

    @Override
    public void initView() {
        interactiveAdapter = new StudentInClassInteractiveAdapter();
        // Keeps the adapter's header visible while the empty view is shown, so the courseware
        // pager stays on screen even with no records.
        interactiveAdapter.setHeaderWithEmptyEnable(true);
        lyRecyclerView.setAdapter(interactiveAdapter);
    }

    @Override
    public void initData() {
        // Only coursewares are requested here because records are loaded in onResume; the loading
        // indicator is hidden again in onRecords.
        loadCoursewares();
        showLoading();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initListener() {
        lyRecyclerView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more requests pageNo as set by the last successful result, for example page 2
            // after page 1 arrived.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                loadRecords(pageNo);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                loadRecords(1);
                // Refresh reloads page 1 of the records and also refetches coursewares so the
                // header matches the current state.
                loadCoursewares();
            }
        });
        interactiveAdapter.setOnItemClickListener((adapter, view, position) -> onRecordItemClick(adapter, view, position));
    }

    @Override
    public void onRecords(boolean isSuccess, String msg, ClassroomRecordsBean classroomRecordsBean) {
        // Both refresh and load-more indicators are ended whatever the outcome, so a failed
        // request does not leave a spinner running.
        hideLoading();
        lyRecyclerView.finishRefreshAndLoadMore(isSuccess);
        if (isSuccess) {
            // A successful response with a null bean changes nothing on screen.
            if (classroomRecordsBean != null) {
                //过滤状态为"2"的记录
                Iterator<ClassroomRecordsBean.RecordsBean> iterator = classroomRecordsBean.records.iterator();
                // Removing through the iterator edits the response's own records list in place
                // before it is handed to the adapter.
                while (iterator.hasNext()) {
                    ClassroomRecordsBean.RecordsBean recordsBean = iterator.next();
                    if ("2".equals(recordsBean.status)) {
                        iterator.remove();
                    }
                }
                // A page-1 result, whether from resume, refresh or an event, replaces the whole
                // list and rebuilds the empty view; any later page is appended instead.
                if (classroomRecordsBean.current == 1) {
                    pageNo = 1;
                    interactiveAdapter.setList(classroomRecordsBean.records);
                    View emptyView = LayoutInflater.from(hostActivity).inflate(R.layout.view_ly_recyclerview_empty, null);
                    emptyView.setBackgroundResource(R.color.color_main_bg);
                    TextView textView = emptyView.findViewById(R.id.tvEmpty);
                    textView.setText(getString(R.string.learn_No_class_records_are_available));
                    lyRecyclerView.setEmptyView(emptyView);
                    lyRecyclerView.setRefreshAndLoadMoreEnable(true, true);
                } else {
                    interactiveAdapter.addData(classroomRecordsBean.records);
                }
                // After page 1 this yields 2; after page 2 it yields 3, so the next load-more asks
                // for the following page.
                pageNo++;
                // When the last page has arrived, further load-more is stopped; the flag is true
                // only if more than one page was loaded, for example false when pages is 1.
                if (classroomRecordsBean.current >= classroomRecordsBean.pages) {
                    //已经加载完了所有数据
                    lyRecyclerView.finishLoadMoreWithNoMoreData(classroomRecordsBean.current > 1);
                }
            }
        } else {
            // On failure the error view replaces the list only when nothing is displayed;
            // otherwise the existing rows stay and only the message is shown.
            if (interactiveAdapter.getData().isEmpty()) {
                lyRecyclerView.setErrorView();
            } else {
                showMessage(msg);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so the list is current again after returning from a
        // screen opened by a record tap.
        loadRecords(1);
    }

    /**
     * 加载课件
     */
    private void loadCoursewares() {
        // When classMode is anything other than "1", no coursewares are requested and the header
        // never appears.
        if ("1".equals(classMode)) {
            presenter.loadClassroomCoursewares(courseUuid);
        }
    }

    /**
     * 加载课堂数据
     */
    private void loadRecords(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", pageNo);
        map.put("size", pageSize);
        map.put("uuid", courseUuid);
        // The request carries the page, the fixed page size, the course uuid and the logged-in
        // user's id from the session.
        map.put("userId", UserSessionUtils.getUserInfo().getUserId());
        presenter.loadClassroomRecords(map);
    }

    @Override
    public void onEventBus(EventBusBean messageEvent) {
        super.onEventBus(messageEvent);
        switch (messageEvent.getCode()) {
            case 121217:
                //接收到课堂WEBSOCKET消息
                BaseWebSocketMsgBean wsMsg = (BaseWebSocketMsgBean) messageEvent.getData();
                // The message type selects the reaction: interaction events reload page 1 of the
                // records, courseware events refetch coursewares, page turns move the pager
                // locally when possible, and resource push or recall shows a reminder.
                switch (wsMsg.type) {
                    case "SIGN_FINISH"://签到
                    case "SELECT_FINISH"://分组选人
                    case "SELECT"://选人回答
                    case "ANSWER_FINISH"://抢答
                    case "DISCUSS_FINISH"://讨论
                    case "DISCUSS_CANCEL"://讨论
                    case "VOTE_FINISH"://投票
                    case "VOTE_CANCEL"://投票
                    case "TEST_QUESTION_RELEASE"://布置练习
                    case "TEST_QUESTION_FINISH"://布置练习
                    case "TEST_QUESTION_CANCEL"://取消布置练习
                    case "TEST_PAPER_RELEASE"://布置测试
                    case "TEST_PAPER_FINISH"://布置测试
                    case "TEST_PAPER_CANCEL"://取消测试
                    case "PPT_TEST_QUESTION_RELEASE"://ppt内嵌问题
                    case "PPT_TEST_QUESTION_FINISH"://ppt内嵌问题
                    case "PPT_TEST_QUESTION_CANCEL"://取消ppt内嵌问题
                        loadRecords(1);
                        break;
                    case "COURSE_WARE_OPEN"://打开课件
                    case "COURSE_WARE_SWITCH"://切换课件
                    case "COURSE_WARE_PPT_FULL"://ppt全屏
                    case "COURSE_WARE_PPT_SHOW"://ppt展开
                    case "COURSE_WARE_PPT_UPDATE"://ppt更新
                        loadCoursewares();
                        break;
                    case "COURSE_WARE_PPT_TURN"://PPT翻页
                        // A turn is applied locally only when the same courseware is shown and the
                        // target page is already among its opened pages; otherwise the pager has
                        // no URL for it, so coursewares are refetched. For example, with opened
                        // pages [1,2,3], a turn to page 5 triggers a refetch.
                        if (currentCourseware == null || !currentCourseware.courseWareId.equals(wsMsg.data.coursewareId) || !currentCourseware.openedPageIndexes.contains(wsMsg.data.currentPage)) {
                            loadCoursewares();
                        } else {
                            setPptPage(wsMsg.data.currentPage);
                        }
                        break;
                    case "CLASSROOM_RESOURCE_PUSH"://推送资料
                    case "CLASSROOM_RESOURCE_RECALL"://撤回资料
                        // The reminder is shown only when the host activity is the topmost
                        // activity and this fragment is visible to the user.
                        if (hostActivity == BaseLibraryApplication.application.getTopActivity() && getUserVisibleHint()) {
                            remindView.showMessage((LyLearnBaseActivity) hostActivity, wsMsg);
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCoursewares(boolean isSuccess, String msg, List<ClassroomCoursewaresOpenBean> coursewareBeans) {
        // Failed courseware loads are ignored, and the header keeps whatever it showed before.
        if (isSuccess) {
            showCoursewares(coursewareBeans);
        }
    }

    /**
     * A pager adapter that creates one full-width ImageView per URL when a page is requested and
     * removes it when the pager discards it. setImages must be called before the adapter is
     * attached, because getCount reads the list directly.
     */
    class ImagePagerAdapter extends PagerAdapter {
        private List<String> images;

        public void setImages(List<String> images) {
            this.images = images;
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView);
            // Loads the page image from its URL into the view, with a placeholder shown until it
            // arrives.
            ImageLoaderProxy.getInstance().loadImageWithPlaceholder(getContext(), images.get(position), imageView, R.mipmap.default_image_placeholder);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageClick(imageView, position, v);
                }
            });
            return imageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own ImageView, so pages are matched by identity.
            return view == object;
        }

        private void onImageClick(ImageView view, int pos, View v) {
            // Opens a full-screen viewer over the whole URL list, starting at the tapped position.
            PopupUtils.showImageViewer(view, pos, images);
        }
    }

    private void showCoursewares(List<ClassroomCoursewaresOpenBean> coursewareBeans) {
        if (coursewareBeans == null || coursewareBeans.size() == 0) {
            return;
        }
        // Coursewares with no pages are dropped from the caller's list in place; this same
        // filtered list is later given to the picker popup.
        Iterator<ClassroomCoursewaresOpenBean> iterator = coursewareBeans.iterator();
        while (iterator.hasNext()) {
            ClassroomCoursewaresOpenBean current = iterator.next();
            if (current.totalPage <= 0) {
                iterator.remove();
            }
        }
        if (coursewareBeans.size() == 0) {
            return;
        }
        // Defaults to the last remaining courseware, but any entry marked isFull takes over, and
        // the last such entry wins: for [A, B(full), C], B is shown.
        currentCourseware = coursewareBeans.get(coursewareBeans.size() - 1);
        for (ClassroomCoursewaresOpenBean current : coursewareBeans) {
            if (current.isFull) {
                currentCourseware = current;
            }
        }
        // The first time coursewares arrive, the header is inflated and added to the adapter, and
        // the list scrolls to the top so the header is visible.
        if (pptView == null) {
            pptView = LayoutInflater.from(hostActivity).inflate(R.layout.view_student_in_class_interactive_ppt, null);
            //添加头
            interactiveAdapter.addHeaderView(pptView);
            lyRecyclerView.getRecyclerView().scrollToPosition(0);
        }
        TextView tvTitle = pptView.findViewById(R.id.tvTitle);
        tvTitle.setText(currentCourseware.fileName);
        ViewPager viewPager = pptView.findViewById(R.id.vpPic);
        TextView tvNumber = pptView.findViewById(R.id.tvNumber);
        // openedPageIndexes are 1-based page numbers, so each maps to downloadUrls at index minus
        // 1; for example, opened pages [2,4] use downloadUrls[1] and downloadUrls[3].
        List<String> urls = new ArrayList<>();
        for (int pageIndex : currentCourseware.openedPageIndexes) {
            urls.add(currentCourseware.downloadUrls.get(pageIndex - 1));
        }
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter();
        imagePagerAdapter.setImages(urls);
        viewPager.setAdapter(imagePagerAdapter);
        // Old listeners are cleared first so repeated courseware updates do not stack counters on
        // the same pager.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter shows the position among the opened pages, not the original page
                // number; the second of three opened pages shows "2/3".
                tvNumber.setText((position + 1) + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The counter and the initial pager position both come from the index of currentPage
        // within the opened pages; the pager moves only when that page is actually opened.
        tvNumber.setText((currentCourseware.openedPageIndexes.indexOf(currentCourseware.currentPage) + 1) + "/" + urls.size());
        if (currentCourseware.openedPageIndexes.contains(currentCourseware.currentPage)) {
            viewPager.setCurrentItem(currentCourseware.openedPageIndexes.indexOf(currentCourseware.currentPage));
        }
        // The title tap captures this call's lists and views; switchCourseware refills the same
        // urls list, so the page listener's count stays correct after a switch.
        pptView.findViewById(R.id.rl_title).setOnClickListener(v -> {
            showPptPopup(coursewareBeans, urls, viewPager, tvNumber, v);
        });
    }

    /**
     * Builds the courseware picker anchored to the header title, passing the filtered courseware
     * list and the current selection. The chosen entry is routed to switchCourseware.
     */
    private void showPptPopup(List<ClassroomCoursewaresOpenBean> coursewareBeans, List<String> urls, ViewPager viewPager, TextView tvNumber, View v) {
        XPopup.Builder popupBuilder = new XPopup.Builder(hostActivity);
        popupBuilder.j(pptView.findViewById(R.id.rl_title));
        popupBuilder.v(PopupPosition.Bottom);
        BasePopupView customPopup = new StudentSelectPPTPopup(hostActivity, coursewareBeans, currentCourseware);
        popupBuilder.g(customPopup);
        ((StudentSelectPPTPopup) customPopup.show()).setListener(bean -> switchCourseware(urls, viewPager, tvNumber, bean));
    }

    private void switchCourseware(List<String> urls, ViewPager viewPager, TextView tvNumber, ClassroomCoursewaresOpenBean coursewaresOpenBean) {
        // Choosing the courseware already shown does nothing.
        if (coursewaresOpenBean.courseWareId.equals(currentCourseware.courseWareId)) return;
        currentCourseware = coursewaresOpenBean;
        TextView tvTitle = pptView.findViewById(R.id.tvTitle);
        tvTitle.setText(currentCourseware.fileName);
        // The shared urls list is cleared and refilled rather than replaced, because the
        // page-change listener and the title tap handler hold references to it.
        urls.clear();
        for (int pageIndex : currentCourseware.openedPageIndexes) {
            urls.add(currentCourseware.downloadUrls.get(pageIndex - 1));
        }
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter();
        imagePagerAdapter.setImages(urls);
        viewPager.setAdapter(imagePagerAdapter);
        if (currentCourseware.openedPageIndexes.contains(currentCourseware.currentPage)) {
            viewPager.setCurrentItem(currentCourseware.openedPageIndexes.indexOf(currentCourseware.currentPage));
        }
        tvNumber.setText((currentCourseware.openedPageIndexes.indexOf(currentCourseware.currentPage) + 1) + "/" + urls.size());
    }

    /**
     * The page is a 1-based original page number, and the pager index is its position in
     * openedPageIndexes; with opened pages [3,5,8], page 5 selects item 1. The method does nothing
     * before a courseware header exists.
     */
    private void setPptPage(int page) {
        //页数下标从1开始
        if (currentCourseware == null || pptView == null) return;
        ViewPager viewPager = pptView.findViewById(R.id.vpPic);
        viewPager.setCurrentItem(currentCourseware.openedPageIndexes.indexOf(page));
    }

    /**
     * Tapped items without data are ignored. recordType "0" opens the matching interaction screen,
     * keyed by bussType, with bussTypes "4" and "5" both opening discussion; recordType "1" opens
     * test answer or result screens. Any other type opens nothing.
     */
    private void onRecordItemClick(BaseQuickAdapter adapter, View view, int position) {
        ClassroomRecordsBean.RecordsBean item = (ClassroomRecordsBean.RecordsBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        if (item == null || item.data == null) {
            return;
        }
        // Each interaction route receives the course uuid plus the record's bussId under a key
        // that depends on its bussType.
        if ("0".equals(item.recordType)) {
            bundle.putString("uuid", courseUuid);
            if ("0".equals(item.bussType)) {
                //签到
                bundle.putString("signId", item.data.bussId);
                openActivity(hostActivity, RouteConstants.CLASSROOM_SIGN, bundle);
            } else if ("1".equals(item.bussType)) {
                //分组选人
                bundle.putString("selectId", item.data.bussId);
                openActivity(hostActivity, RouteConstants.CLASSROOM_SELECT, bundle);
            } else if ("2".equals(item.bussType)) {
                //抢答
                bundle.putString("answerId", item.data.bussId);
                openActivity(hostActivity, RouteConstants.CLASSROOM_ANSWER, bundle);
            } else if ("3".equals(item.bussType)) {
                //投票
                bundle.putString("voteId", item.data.bussId);
                openActivity(hostActivity, RouteConstants.CLASSROOM_VOTE, bundle);
            } else if ("4".equals(item.bussType) || "5".equals(item.bussType)) {
                //分组讨论
                bundle.putString("discussId", item.data.bussId);
                openActivity(hostActivity, RouteConstants.CLASSROOM_DISCUSS, bundle);
            }
        } else if ("1".equals(item.recordType)) {
            // bussTypes "0" and "2" are single-question records, told apart only by
            // singleQuestionSource; every other bussType under recordType "1" is handled as a test
            // paper.
            if ("0".equals(item.bussType) || "2".equals(item.bussType)) {
                //布置练习、PPT内嵌习题
                if ("2".equals(item.bussType)) {
                    //ppt内嵌问答
                    bundle.putString("singleQuestionSource", "1");
                } else {
                    //布置练习
                    bundle.putString("singleQuestionSource", "0");
                }
                // The answer screen opens only when both status and bussUserStatus are "0"; any
                // other combination opens the result screen.
                if ("0".equals(item.status) && "0".equals(item.data.bussUserStatus)) {
                    //未完成已开始
                    bundle.putString("uuid", courseUuid);
                    bundle.putString("testQuestionId", item.data.bussId);
                    bundle.putBoolean("isSingleQuestion", true);
                    openActivity(hostActivity, RouteConstants.TEST_ANSWER, bundle);
                } else {
                    //已完成、已结束
                    bundle.putString("uuid", courseUuid);
                    bundle.putString("testQuestionId", item.data.bussId);
                    bundle.putBoolean("isSingleQuestion", true);
                    openActivity(hostActivity, RouteConstants.TEST_QUESTION_RESULT, bundle);
                }

            } else {
                // A paper uses the same status test, and firstAnswer then chooses between the
                // first-answer route and the repeat-answer route.
                if ("0".equals(item.status) && "0".equals(item.data.bussUserStatus)) {
                    //未完成已开始
                    if (item.data.firstAnswer) {
                        //第一次作答
                        bundle.putString("uuid", courseUuid);
                        bundle.putString("testId", item.data.bussId);
                        openActivity(hostActivity, RouteConstants.TEST_FIRST_ANSWER, bundle);
                    } else {
                        //第n次作答
                        bundle.putString("uuid", courseUuid);
                        bundle.putString("testId", item.data.bussId);
                        bundle.putBoolean("isSingleQuestion", false);
                        openActivity(hostActivity, RouteConstants.TEST_ANSWER, bundle);
                    }
                } else {
                    //已完成、已结束
                    bundle.putString("uuid", courseUuid);
                    bundle.putString("testId", item.data.bussId);
                    openActivity(hostActivity, RouteConstants.TEST_PAPER_RESULT, bundle);
                }
            }
        }
    }

}
