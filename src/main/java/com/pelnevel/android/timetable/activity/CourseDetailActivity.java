/*
 * Shows one timetable cell in detail as a list: the tapped schedule first, followed by any courses
 * that clash with it in time. checkIntent keeps the week offset and schedule from the launching
 * intent, and initView binds the adapter to the shared courses list. initData turns the schedule
 * into the first entry and, when the schedule carries conflict times, asks the presenter for the
 * clashing courses. The presenter answers through showConflicts, which appends to the list the
 * adapter reads.
 */
package com.pelnevel.android.timetable.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.gyf.immersionbar.ImmersionBar;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.timetable.R;
import com.pelnevel.android.timetable.contract.ConflictView;
import com.pelnevel.android.timetable.adapter.CourseDetailAdapter;
import com.pelnevel.android.timetable.bean.TimetableCourseBean;
import com.pelnevel.android.timetable.presenter.CourseDetailPresenter;
import com.pelnevel.android.timetable.model.Schedule;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 */
@Route(path = RouteConstants.COURSE_DETAIL)
public class CourseDetailActivity extends LyLearnBaseMvpActivity<CourseDetailPresenter> implements ConflictView {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.lyRecyclerView)
    LyRecyclerView lyRecyclerView;

    /**
     * Backing list shared with the adapter; it is only added to in place and never reassigned, so
     * the adapter always reads this instance.
     */
    private List<TimetableCourseBean> courses = new ArrayList<>();
    private CourseDetailAdapter adapter;
    /**
     * extras获取的 schedule
     */
    private Schedule schedule;
    /**
     * 目标时间的第几周
     */
    private int target;

    @Override
    public boolean checkIntent(Intent intent) {
        // Falls back to -1000 when no offset was passed; the value goes unchanged into
        // loadConflicts.
        target = intent.getIntExtra("target", -1000);
        schedule = (Schedule) intent.getSerializableExtra("schedule");
        // Always true, so the screen opens even without a schedule; initData then adds nothing.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected CourseDetailPresenter createPresenter() {
        return new CourseDetailPresenter(this);
    }

    @Override
    public void showConflicts(boolean isSuccess, String status, String message, List<TimetableCourseBean> list) {
        // A successful null or empty result changes nothing, leaving only the user's own entry; on
        // failure the message is shown and the list is untouched.
        if (isSuccess) {
            if (list == null || list.isEmpty()) {
                return;
            }
            //添加冲突的课程
            courses.addAll(list);
            // Needs the adapter that initView creates, so initView must have run before the
            // presenter answers.
            adapter.notifyDataSetChanged();
        } else {
            showMessage(message);
        }

    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_timetable));
        toolBar.setOnBackClickListener(this);

        lyRecyclerView.setRefreshAndLoadMoreEnable(false, false);
        adapter = new CourseDetailAdapter(courses);
        lyRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        //初始化数据第一个应该是显示自己
        TimetableCourseBean course = new TimetableCourseBean();
        if (schedule != null) {
            course.courseName = schedule.getName();
            // Expects the extras to hold currentUserIdentity, className and classTimeId, each read
            // through toString().
            course.currentUserIdentity = schedule.getExtras().get("currentUserIdentity").toString();
            course.className = schedule.getExtras().get("className").toString();
            List teachers = (List) schedule.getExtras().get("teachers");
            List assistants = (List) schedule.getExtras().get("assistants");
            if (teachers != null && !teachers.isEmpty()) {
                course.teachers.addAll(teachers);
            }
            if (assistants != null && !assistants.isEmpty()) {
                course.assistants.addAll(assistants);
            }
            course.classLocation = schedule.getRoom();
            course.dayOfWeek = String.valueOf(schedule.getDay());
            course.startFestival = schedule.getStart();
            // The schedule stores a start section and a length, but the bean wants an inclusive
            // end: start 3 with step 2 gives end 4.
            course.endFestival = schedule.getStart() + schedule.getStep() - 1;
            // Added before any conflict request, so the user's own course stays first and
            // conflicts follow it.
            courses.add(course);
            List<String> conflictClassTimes = (List<String>) schedule.getExtras().get("conflictClassTime");
            String classTimeId = schedule.getExtras().get("classTimeId").toString().trim();
            if (conflictClassTimes != null && !conflictClassTimes.isEmpty()) {
                //加载时间冲突的课程
                presenter.loadConflicts(classTimeId, target, UserSessionUtils.getUserInfo().getUserId());
            }
        }
    }
}
