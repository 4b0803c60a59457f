/*
 * Lists courses taken from the arguments and lets the user open course settings, create a class in
 * a course, or open a class's detail screen. checkArguments reads the role, the origin page and
 * the course list. initView builds HomePageCourseAdapter over that list, and initListener routes
 * menu and class clicks to private helpers. Class creation goes through
 * UploadPresenter.createClass, and onClassActionDone receives the outcome and posts event 6002 on
 * success. updateEmptyState chooses an empty message from roleType and jumpFrom, or refreshes the
 * adapter when there are courses.
 */
package com.pelnevel.android.home_page.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.widget.EditPopup;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.R2;
import com.pelnevel.android.home_page.adapter.HomePageCourseAdapter;
import com.pelnevel.android.home_page.bean.CourseBean;
import com.pelnevel.android.home_page.presenter.UploadPresenter;
import com.pelnevel.android.home_page.contract.ClassActionView;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseFragment extends LyLearnBaseMvpFragment<UploadPresenter> implements ClassActionView {
    //0 老师 1学生
    private String roleType;
    //1归档页
    private String jumpFrom = "";
    /**
     * checkArguments replaces this list with the argument list, and initView hands the same list
     * to the adapter. Adapter click positions are then used to index it.
     */
    private List<CourseBean> courses = new ArrayList<>();
    private HomePageCourseAdapter adapter;

    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    /**
     * Runs through post after showEditPopup returns. It caps input at 60 characters, and
     * setFilters replaces any filters the EditText already had.
     */
    private void setupInputPopup(EditPopup editPopup) {
        EditText editText = editPopup.findViewById(R.id.etInput);
        editText.setHint(getString(R.string.learn_Home_page_input_class));
        int inputLimit = 60;//限制最大输入字符长度
        //过滤输入长度限制
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(inputLimit);
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * Position 0 opens course settings and position 1 prompts for a class name. Any other position
     * does nothing.
     */
    private void onMenuSelected(CourseBean courseBean, int position, String itemText) {
        if (position == 0) {
            //课程设置
            Bundle bundle = new Bundle();
            bundle.putString("courseId", courseBean.courseId);
            openActivity(getActivity(), RouteConstants.COURSE_SETTING, bundle);
        } else if (1 == position) {
            //创建班级
            EditPopup editPopup = PopupUtils.showEditPopup(getActivity(), getString(R.string.learn_Home_page_create_class), new OnInputConfirmListener() {
                @Override
                public void onConfirm(String inputContent) {
                    showLoading();
                    Map<String, Object> params = new HashMap<>();
                    // The request sends the typed name together with the chosen course's id as a
                    // JSON body.
                    params.put("className", inputContent);
                    params.put("courseId", courseBean.courseId);
                    // The class is created through createClass, and the result arrives in
                    // onClassActionDone. That callback also closes the loading shown above.
                    presenter.createClass(RequestBodyUtils.toJsonBody(params));
                }
            });
            editPopup.post(() -> setupInputPopup(editPopup));
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on ivMenu react. When jumpFrom is "0", a course whose courseSource is "2" goes
        // straight to settings and any other course gets the two-item menu. When jumpFrom is "1",
        // settings opens directly. Any other jumpFrom, including null, does nothing.
        if (R.id.ivMenu == view.getId()) {
            CourseBean courseBean = courses.get(position);
            if ("0".equals(jumpFrom)) {
                if ("2".equals(courseBean.courseSource)) {
                    //只有课程设置一项
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", courseBean.courseId);
                    openActivity(getActivity(), RouteConstants.COURSE_SETTING, bundle);
                } else {
                    List<String> list = new ArrayList<>();
                    list.add(ResourceUtils.getString2(R.string.learn_Home_page_course_setting));
                    list.add(ResourceUtils.getString2(R.string.learn_Home_page_create_class));
                    // The item order must match the index checks in onMenuSelected: 0 is settings
                    // and 1 is create class.
                    PopupUtils.showListPopup(getActivity(), "", list, (index, itemText) -> onMenuSelected(courseBean, index, itemText));
                }
            } else if ("1".equals(jumpFrom)) {
                //归档课程 只有课程设置一项
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseBean.courseId);
                openActivity(getActivity(), RouteConstants.COURSE_SETTING, bundle);
            }
        }
    }

    /**
     * groupPosition indexes courses to supply the creator and course fields, and classes supplies
     * the class id, name and current user's identity for the detail screen.
     */
    private void openClassDetail(int groupPosition, CourseBean.Classes classes) {
        Bundle bundle = new Bundle();
        bundle.putString("creatorId", courses.get(groupPosition).creatorId);
        bundle.putString("classId", classes.classId);
        bundle.putString("className", classes.className);
        bundle.putString("courseId", courses.get(groupPosition).courseId);
        bundle.putString("courseName", courses.get(groupPosition).courseName);
        bundle.putString("userIdentity", classes.currentUserIdentity);
        openActivity(getActivity(), RouteConstants.CLASS_DETAIL, bundle);
    }

    /**
     * The keys "type", "jump_from" and "courseList" are read back in checkArguments. The cast
     * throws ClassCastException if the given List implementation is not Serializable.
     */
    public static CourseFragment newInstance(String type, String from, List<CourseBean> courses) {
        CourseFragment fragment = new CourseFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("jump_from", from);
        args.putSerializable("courseList", (Serializable) courses);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClassActionDone(boolean success, String status, String message) {
        // Hides the loading shown in onConfirm in both outcomes. Success posts 6002 with empty
        // data and leaves this list untouched, while failure shows the message.
        hideLoading();
        if (success) {
            EventBusUtils.postEvent(6002, "");
        } else {
            showMessage(message);
        }
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        // Reads from getArguments() and always returns true. A missing "jump_from" sets jumpFrom
        // to null, replacing the "" default.
        roleType = getArguments().getString("type");
        jumpFrom = getArguments().getString("jump_from");
        courses = (List<CourseBean>) getArguments().getSerializable("courseList");
        return true;
    }

    @Override
    public void initListener() {
        // Uses the adapter built in initView, so initView has to have run before this.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setClassClickListener((groupPosition, classes) -> openClassDetail(groupPosition, classes));
    }

    @Override
    public void initView() {
        adapter = new HomePageCourseAdapter(courses, roleType);
        recyclerView.setAdapter(adapter);
        // Both refresh and load-more are off, because the list comes only from the arguments.
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        updateEmptyState();
    }

    @Override
    protected UploadPresenter createPresenter() {
        return new UploadPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

    /**
     * For a null or empty list, roleType "0" shows the teaching message and "1" the learning
     * message when jumpFrom is "0". Both roles show the archive message when jumpFrom is "1". A
     * non-empty list just notifies the adapter. Any other roleType or jumpFrom leaves the view
     * unchanged.
     */
    public void updateEmptyState() {
        if ("0".equals(roleType)) {
            if (courses == null || courses.isEmpty()) {
                //教学课程页空数据
                if ("0".equals(jumpFrom)) {
                    recyclerView.setEmptyView(ResourceUtils.getString2(R.string.learn_Home_page_empty_teach_course));
                } else if ("1".equals(jumpFrom)) {
                    //归档课程页空数据
                    recyclerView.setEmptyView(ResourceUtils.getString2(R.string.learn_Home_page_empty_archive_course));
                }
            } else {
                adapter.notifyDataSetChanged();
            }
        } else if ("1".equals(roleType)) {
            if (courses == null || courses.isEmpty()) {
                //学习课程页空数据
                if ("0".equals(jumpFrom)) {
                    recyclerView.setEmptyView(ResourceUtils.getString2(R.string.learn_Home_page_empty_learn_course));
                } else if ("1".equals(jumpFrom)) {
                    //归档课程页空数据
                    recyclerView.setEmptyView(ResourceUtils.getString2(R.string.learn_Home_page_empty_archive_course));
                }
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

}
