/*
 * Shows one week of the user's courses in a grid and lets the user step to earlier or later weeks.
 * initData and the previous and next buttons ask the presenter for a week by its offset from the
 * current week. The presenter answers through showTimetable, which refills the shared courses
 * list, shows the date range and redraws the grid. initTimetableView sets up the grid once:
 * tapping a course opens the detail screen with that schedule and the week offset, the date header
 * gets custom views, and cell colours follow the user's role or a time conflict. weekOffset and
 * shownWeekOffset together let a failed load fall back to the week still on screen.
 */
package com.pelnevel.android.timetable.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.gyf.immersionbar.ImmersionBar;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.timetable.R;
import com.pelnevel.android.timetable.contract.TimetableDataView;
import com.pelnevel.android.timetable.callback.ScheduleClickListener;
import com.pelnevel.android.timetable.callback.EmptyCellClickListener;
import com.pelnevel.android.timetable.callback.DateViewCallback;
import com.pelnevel.android.timetable.callback.ScheduleViewCallback;
import com.pelnevel.android.timetable.bean.CourseListBean;
import com.pelnevel.android.timetable.bean.TimetableCourseBean;
import com.pelnevel.android.timetable.presenter.TimetablePresenter;
import com.pelnevel.android.timetable.model.Schedule;
import com.pelnevel.android.timetable.widget.TimetableView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 课表
 */
@Route(path = RouteConstants.TIMETABLE)
public class TimetableActivity extends LyLearnBaseMvpActivity<TimetablePresenter> implements TimetableDataView {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.tvLastWeek)
    TextView tvLastWeek;
    @BindView(R.id.tvWeek)
    TextView tvWeek;
    @BindView(R.id.tvNextWeek)
    TextView tvNextWeek;
    @BindView(R.id.weekView)
    RelativeLayout weekView;
    @BindView(R.id.timetableView)
    TimetableView timetableView;
    //课程适配器加载数据源
    private List<TimetableCourseBean> courses = new ArrayList<>();

    /**
     * Size of the section header cell, saved by createFirstDateView and reused by onUpdateDate,
     * which ignores the width it is given.
     */
    private int cellWidth;
    private int cellHeight;
    /**
     * Offset of the most recently requested week from the current week (0 this week, -1 previous,
     * 1 next); the buttons change it before each request.
     */
    int weekOffset = 0;
    /**
     * Offset of the week whose data is on screen; set only when a load succeeds and copied back
     * into weekOffset when one fails.
     */
    private int shownWeekOffset = 0;
    /**
     * Week number from the last successful response, handed to the grid through curWeek.
     */
    private int currentWeek;
    /**
     * 固定每天最多上13节课
     */
    private int maxSlideItem = 13;
    private String startDate;
    private String endDate;


    /**
     * Maps the identity code from a schedule's extras to a cell background; any code outside the
     * four known ones also gets the conflict gradient.
     */
    private Drawable getBackgroundForIdentity(String currentIdentity) {
        Drawable background;
        switch (currentIdentity) {
            //学生身份
            case "0":
                background = ResourceUtils.getDrawable2(R.drawable.gradient_study);
                break;
            //助教身份
            case "1":
                background = ResourceUtils.getDrawable2(R.drawable.gradient_assistant);
                break;
            //老师身份
            case "2":
                background = ResourceUtils.getDrawable2(R.drawable.gradient_teacher);
                break;
            //时间冲突
            case "3":
                background = ResourceUtils.getDrawable2(R.drawable.gradient_time_conflict);
                break;
            // 默认为其他身份
            default:
                background = ResourceUtils.getDrawable2(R.drawable.gradient_time_conflict);
        }
        return background;
    }

    @Override
    public void showTimetable(boolean isSuccess, String status, String message,
                              CourseListBean data) {
      // Runs before the success check, so it applies whichever way the load ends, pairing with
      // setFullScreenStatusBar in initData.
      resetStatusBar();
        if (isSuccess) {
            // The old week's courses are dropped even when data turns out to be null, and in that
            // case the grid is not redrawn.
            courses.clear();
            if (data == null){
              return;
            }
            // Only a successful, non-null response marks the requested week as shown.
            shownWeekOffset = weekOffset;
            startDate = data.startDate;
            endDate = data.endDate;
            showWeekRange(startDate, endDate);
            currentWeek = data.currentWeek;
            List<TimetableCourseBean> record = data.record;
            // An empty week still goes through the redraw below, so the grid is rebuilt with no
            // courses rather than left on the last week.
            if (record == null || record.isEmpty()){
              showMessage(getString(R.string.learn_No_course));
            }else{
              courses.addAll(data.record);
            }
            //更新课表
            timetableView.source(courses)
                .curWeek(currentWeek)
                .showView();
        } else {
            // Undoes the button's change so the next press steps from the week on screen: at
            // offset 2, a failed next request (3) puts weekOffset back to 2.
            weekOffset = shownWeekOffset;
            showMessage(message);
        }
    }

    /**
     * 初始化课表视图配置
     */
    private void initTimetableView() {
        //课程块点击事件监听
        timetableView.curWeek(1)
                .maxSlideItem(maxSlideItem)
                .callback(new ScheduleClickListener() {
                    @Override
                    public void onItemClick(View v, List<Schedule> scheduleList) {
                        Bundle bundle = new Bundle();
                        // Passed as the detail screen's target so its conflict lookup asks about
                        // the same week; it matches shownWeekOffset unless a load is still
                        // pending.
                        bundle.putInt("target", weekOffset);
                        // A cell may hold several schedules; only the first is opened in detail.
                        bundle.putSerializable("schedule", scheduleList.get(0));
                        navigateByPathWithArgs(RouteConstants.COURSE_DETAIL, bundle);
                    }
                })//空白课表单元格点击事件监听。
                .callback(new EmptyCellClickListener() {
                    // Empty cells get a listener that does nothing.
                    @Override
                    public void onEmptyCellClick(View v, int day, int start) {
                    }
                }).showView();

        //设置日期栏回调
        timetableView.callback(new DateViewCallback() {
            /**
             * 创建每个日期项视图
             * @param inflater 用于生成View
             * @param position 该日期项的位置
             * @param cellWidth 该日期项应占的宽度
             * @param cellHeight 该日期项应占的高度
             * @return 创建后的视图View
             */
            @Override
            protected View createDateView(LayoutInflater inflater, int position, int cellWidth, int cellHeight) {
                // Inflated without a parent; the size is set through the LayoutParams given to the
                // LLWeek layout below.
                View p = inflater.inflate(R.layout.item_custom_dateview, null, false);
                //自定义获取日期栏视图
                TextView textView = p.findViewById(R.id.tvWeekDay);
                //自定义布局内容
                textView.setText(weekDayNames[position]);
                // Keeps each day's layout by position; createFirstDateView sets slot 0 to null.
                weekLayouts[position] = p.findViewById(R.id.LLWeek);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cellWidth, cellHeight);
                weekLayouts[position].setLayoutParams(params);
                return p;
            }

            /**
             * 创建第一个日期项（节次）
             * @param inflater 用于生成View
             * @param cellWidth 该日期项应占的宽度
             * @param cellHeight 该日期项应占的高度
             * @return 创建后的视图View
             */
            @Override
            protected View createFirstDateView(LayoutInflater inflater, int cellWidth, int cellHeight) {
                //自定义获取第一个日期项视图
                View s = inflater.inflate(R.layout.item_custom_dateview_first, null, false);
                sectionViews[0] = s.findViewById(R.id.tvSection);
                weekLayouts[0] = null;
                //记录宽高，供日期更新时使用
                TimetableActivity.this.cellWidth=cellWidth;
                TimetableActivity.this.cellHeight=cellHeight;
                //设置该视图宽高
                s.setLayoutParams(new LinearLayout.LayoutParams(cellWidth, cellHeight));
                sectionViews[0].setText(ResourceUtils.getString2(R.string.learn_timetable_Festival));
                return s;
            }

            /**
             * 日期更新时重新设置第一个日期项
             */
            @Override
            public void onUpdateDate(int datePosition, int cellWidth) {
                // Resizes the section header to the size stored when it was created, then
                // reapplies its text, centring, size and colour.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    TimetableActivity.this.cellWidth,
                        TimetableActivity.this.cellHeight);
                sectionViews[0].setLayoutParams(params);//textView
                //设置该视图宽高
                sectionViews[0].setText(ResourceUtils.getString2(R.string.learn_timetable_Festival));
                sectionViews[0].setGravity(Gravity.CENTER);
                sectionViews[0].setTextSize(12);
                sectionViews[0].setTextColor(ResourceUtils.getColor2(R.color.color_2D2D4D));
            }
        }).updateDateView();

        //设置课程项的背景与标题
        timetableView.callback(new ScheduleViewCallback() {

            @Override
            public void onBuildItemLayout(RelativeLayout rly, TextView textView, TextView flagTextView, Schedule schedule, GradientDrawable 主背景) {
                super.onBuildItemLayout(rly, textView, flagTextView, schedule, 主背景);
                // Every schedule drawn here needs currentUserIdentity in its extras.
                String currentUserIdentity = schedule.getExtras().get("currentUserIdentity").toString();
                List<String> conflictClassName = (List<String>) schedule.getExtras().get("conflictClassTime");
                //根据当前身份来设置显示的背景
                Drawable 主Drawable = getBackgroundForIdentity(currentUserIdentity);
                // A non-empty conflict list overrides the role colour whatever the identity.
                if (conflictClassName != null && !conflictClassName.isEmpty()) {
                    textView.setBackground(getBackgroundForIdentity("3"));
                } else {
                    //根据 schedule 来设置 背景颜色
                    textView.setBackground(主Drawable);
                }
                //右侧下角标
                if (flagTextView.getVisibility() == View.VISIBLE) {
                    // A visible corner flag is hidden and the cell switches to a solid colour,
                    // replacing the gradient set just above.
                    flagTextView.setVisibility(View.GONE);
                    textView.setBackgroundColor(ResourceUtils.getColor2(R.color.color_E95369));
                }

            }

            @Override
            public String getItemText(Schedule schedule, boolean needWeekInfo) {
                // Name, "@", room, then "#": a course "Math" in room "A101" reads "Math@A101#";
                // needWeekInfo is ignored.
                return schedule.getName() + "@" + schedule.getRoom() + "#";
            }
        }).updateView();

        //隐藏切换周次栏
        timetableView.isShowFlaglayout(false).updateFlaglayout();

    }

    /**
     * 设置课程周次的时间范围
     */
    @SuppressLint("SimpleDateFormat")
    private void showWeekRange(String startDate, String endDate) {

        StringBuffer sb = new StringBuffer();
        // Both dates are converted from DateUtil.formatYmd to month.day and joined with "~",
        // giving text such as "03.04~03.10".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd");

        sb.append(DateUtil.convertSpecialFormatTime(DateUtil.formatYmd, simpleDateFormat, startDate)).append("~").append(DateUtil.convertSpecialFormatTime(DateUtil.formatYmd, simpleDateFormat, endDate));
        tvWeek.setText(sb);
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // No extras are needed, so the screen always opens.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_timetable;
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_timetable));
        toolBar.setOnBackClickListener(this);
        initTimetableView();
    }

    @Override
    public void initListener() {
        // Each press changes weekOffset first and then requests that week; showTimetable either
        // keeps the change or rolls it back.
        tvNextWeek.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                weekOffset++;
                presenter.loadCourseTable(weekOffset, UserSessionUtils.getUserInfo().getUserId());
            }
        });
        tvLastWeek.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                weekOffset--;
                presenter.loadCourseTable(weekOffset, UserSessionUtils.getUserInfo().getUserId());
            }
        });
    }

    @Override
    public void initData() {
      // Full-screen status bar is set before the first load; showTimetable resets it when the
      // response arrives.
      setFullScreenStatusBar();
        // The first request uses offset 0, the current week.
        presenter.loadCourseTable(weekOffset, UserSessionUtils.getUserInfo().getUserId());
    }

    @Override
    protected TimetablePresenter createPresenter() {
        return new TimetablePresenter(this);
    }

}
