/*
 * Lists a class's teachers and assistants in two RecyclerViews and lets the user add members or
 * remove one through a bubble menu and a confirm dialog. initView builds the adapters over the
 * teachers and assistants fields and requests the class, and showClassInfo refills both lists in
 * place. A removal records which list and which position in removingTeacher and clickedPosition
 * before calling submitClassAction, and showDropResult reads those two fields to drop the row and
 * update the count. A bus event with code 5001 reloads everything.
 */
package com.pelnevel.android.class_manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.widget.BubbleSingleMenuPopup;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.class_manage.R2;
import com.pelnevel.android.class_manage.contract.ClassEditView;
import com.pelnevel.android.class_manage.adapter.ClassTeacherAdapter;
import com.pelnevel.android.class_manage.presenter.ClassPresenter;
import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouteConstants.TEACH_GROUP_MANAGE)
public class TeachGroupManageActivity extends LyLearnBaseMvpActivity<ClassPresenter> implements ClassEditView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvTeacher)
    TextView tvTeacher;
    @BindView(R2.id.teacherRecyclerView)
    LyRecyclerView teacherRecyclerView;
    @BindView(R2.id.tvAssistant)
    TextView tvAssistant;
    @BindView(R2.id.assistantRecyclerView)
    LyRecyclerView assistantRecyclerView;
    @BindView(R2.id.ivAddTeacher)
    ImageView ivAddTeacher;
    @BindView(R2.id.ivAddAssistant)
    ImageView ivAddAssistant;


    private ClassTeacherAdapter teacherAdapter;
    private ClassTeacherAdapter assistantAdapter;
    private String classId = "";
    /**
     * Each adapter is built over one of these lists, so they are cleared and refilled in place
     * rather than replaced, each refill followed by notifyDataSetChanged.
     */
    private List<ClassInfoBean.UserBean> teachers = new ArrayList<>();
    private List<ClassInfoBean.UserBean> assistants = new ArrayList<>();


    /*************************************************** 移除老师/助教 start **************************************************/
    /*
     * 移除老师、助教相关的变量和方法
     * */
    private int clickedPosition;
    private boolean removingTeacher;//true为移除老师，false为移除助教

    //移除老师
    private void removeTeacher(BubbleSingleMenuPopup popup, int position) {
        popup.dismiss();
        String tips2 = "";
        // The menu popup is dismissed first, then a second confirmation opens with an empty
        // secondary text; nothing is sent unless it is confirmed.
        PopupUtils.showConfirm(this, getString(R.string.learn_Class_confirm_remove), tips2, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                setFullScreenStatusBar();
                removingTeacher = true;
                clickedPosition = position;
                // The userId comes from the teachers entry at the position captured when the menu
                // opened, read at the moment the dialog is confirmed.
                presenter.submitClassAction(classId, teachers.get(position).userId);
            }
        });
    }

    //移除助教
    private void removeAssistant(BubbleSingleMenuPopup popup, int position) {
        popup.dismiss();
        String tips2 = "";
        PopupUtils.showConfirm(this, getString(R.string.learn_Class_confirm_remove), tips2, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                setFullScreenStatusBar();
                removingTeacher = false;
                clickedPosition = position;
                // Same flow as removeTeacher, but the flag is false, so showDropResult updates
                // assistants and tvAssistant instead.
                presenter.submitClassAction(classId, assistants.get(position).userId);
            }
        });
    }

    //弹出移除老师的提示框
    private void showTeacherMenu(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
        XPopup.Builder popupBuilder = new XPopup.Builder(this);
        popupBuilder.q(true)
                .s(-25)
                .t(-20)
                .j(view)
                .n(false)
                .v(PopupPosition.Bottom);

        BasePopupView basePopupView = new BubbleSingleMenuPopup(this, ResourceUtils.getString2(R.string.learn_Class_manage_remove));
        popupBuilder.g(basePopupView);
        // The confirm listener goes on the instance returned by show, cast back to
        // BubbleSingleMenuPopup; the lambda captures position, so choosing the menu item leads to
        // removeTeacher for that row.
        BubbleSingleMenuPopup singleMenuPopup = (BubbleSingleMenuPopup) basePopupView.show();
        singleMenuPopup.setOnConfirmListener(() -> removeTeacher(singleMenuPopup, position));
    }

    //弹出移除助教的提示框
    private void showAssistantMenu(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
        XPopup.Builder popupBuilder = new XPopup.Builder(this);
        popupBuilder.q(true)
                .s(-25)
                .t(-20)
                .j(view)
                .n(false)
                .v(PopupPosition.Bottom);

        BasePopupView basePopupView = new BubbleSingleMenuPopup(this, ResourceUtils.getString2(R.string.learn_Class_manage_remove));
        popupBuilder.g(basePopupView);
        BubbleSingleMenuPopup singleMenuPopup = (BubbleSingleMenuPopup) basePopupView.show();
        // Mirrors showTeacherMenu, routing the menu's confirm to removeAssistant with the
        // assistant row's position.
        singleMenuPopup.setOnConfirmListener(() -> removeAssistant(singleMenuPopup, position));
    }
    /*************************************************** 移除老师/助教 end **************************************************/


    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_group_manage;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // A missing extra leaves classId null; every intent is accepted.
        classId = intent.getStringExtra("classId");
        return true;
    }

    @Override
    protected ClassPresenter createPresenter() {
        return new ClassPresenter(this);
    }

    @Override
    public void initView() {
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Class_manage_teach_group_manage));
        toolBar.setOnBackClickListener(this);

        teacherAdapter = new ClassTeacherAdapter(teachers);
        teacherRecyclerView.setAdapter(teacherAdapter);
        teacherRecyclerView.setRefreshAndLoadMoreEnable(false, false);

        assistantAdapter = new ClassTeacherAdapter(assistants);
        assistantRecyclerView.setAdapter(assistantAdapter);
        assistantRecyclerView.setRefreshAndLoadMoreEnable(false, false);

        // The class is requested here, right after both adapters exist, instead of in initData;
        // setFullScreenStatusBar above is matched by resetStatusBar at the start of each result
        // callback.
        presenter.loadClassInfo(classId);
    }

    //班级数据在initView中加载
    @Override
    public void initData() {

    }

    @Override
    public void onEventBus(EventBusBean eventBusEntity) {
        super.onEventBus(eventBusEntity);
        if (eventBusEntity.getCode() == 5001) {
            presenter.loadClassInfo(classId);
        }
    }

    @Override
    public void initListener() {
        // These listeners are set on the adapters created in initView, so initView has to run
        // first or teacherAdapter is still null.
        teacherAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> showTeacherMenu(baseQuickAdapter, view, position));
        assistantAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> showAssistantMenu(baseQuickAdapter, view, position));
        ivAddTeacher.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                // "1" here, "" for assistants below and "0" from the student screen are the
                // userType values the three add actions send to the shared add-member route.
                bundle.putString("userType", "1");
                bundle.putString("classId", classId);
                navigateByPathWithArgs(RouteConstants.ADD_CLASS_MEMBER, bundle);
            }
        });
        ivAddAssistant.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("userType", "");
                bundle.putString("classId", classId);
                navigateByPathWithArgs(RouteConstants.ADD_CLASS_MEMBER, bundle);
            }
        });
    }

    @Override
    public void showClassInfo(boolean success, String code, String msg, ClassInfoBean classInfoBean) {
        resetStatusBar();
        if (success) {
            if (classInfoBean == null) {
                return;
            }

            // A classSource of "2" hides the add-teacher button and, further down, turns off the
            // menu on every non-creator teacher row.
            if ("2".equals(classInfoBean.classSource)) {
                ivAddTeacher.setVisibility(View.GONE);
            } else {
                ivAddTeacher.setVisibility(View.VISIBLE);
            }

            //老师
            teachers.clear();
            assistants.clear();
            if (classInfoBean.teachers == null || classInfoBean.teachers.isEmpty()) {
                // The count comes from the server list's size, and zero is passed as the string
                // "0".
                tvTeacher.setText(String.format(getString(R.string.learn_Class_manage_teacher_count), "" + 0));
            } else {
                tvTeacher.setText(String.format(getString(R.string.learn_Class_manage_teacher_count), "" + classInfoBean.teachers.size()));
                for (ClassInfoBean.UserBean userBean : classInfoBean.teachers) {
                    // The creator is inserted at index 0 with no menu, so it cannot be removed
                    // from here, while the others keep server order behind it. Example: teachers
                    // A, B (creator), C become B, A, C, and A and C get a menu unless classSource
                    // is "2".
                    if (classInfoBean.creatorId.equals(userBean.userId)) {
                        userBean.isShowMenu = false;
                        teachers.add(0, userBean);//创建者排在第一位
                    } else {
                        userBean.isShowMenu = !"2".equals(classInfoBean.classSource);
                        teachers.add(userBean);
                    }
                }
            }
            teacherAdapter.notifyDataSetChanged();

            //助教
            if (classInfoBean.assistants == null || classInfoBean.assistants.isEmpty()) {
                tvAssistant.setText(String.format(getString(R.string.learn_Class_manage_assistant_count), "" + 0));
                // With no assistants the count shows zero and an inflated empty view goes to the
                // list; the teacher list gets no such view.
                assistantRecyclerView.setEmptyView(createEmptyAssistantView());
            } else {
                tvAssistant.setText(String.format(getString(R.string.learn_Class_manage_assistant_count), "" + classInfoBean.assistants.size()));
                for (ClassInfoBean.UserBean userBean : classInfoBean.assistants) {
                    // An assistant whose id equals creatorId loses the remove menu; assistant rows
                    // keep server order.
                    userBean.isShowMenu = !classInfoBean.creatorId.equals(userBean.userId);
                }
                assistants.addAll(classInfoBean.assistants);
            }
            assistantAdapter.notifyDataSetChanged();
        } else {
            showMessage(msg);
        }
    }

    /**
     * 删除老师/助教操作回调
     * */
    @Override
    public void showDropResult(boolean success, String code, String msg) {
        resetStatusBar();
        if (success) {
            showToast(getString(R.string.learn_Class_manage_delete_remove_success));
            // removingTeacher picks the list and clickedPosition the row. Example: confirming row
            // 2 of B, A, C sent C's id; on success C is removed through the adapter and the label
            // is rebuilt from teachers.size(), read after that removal.
            if (removingTeacher) {
                //移除的是老师
                teacherAdapter.remove(teachers.get(clickedPosition));
                tvTeacher.setText(String.format(getString(R.string.learn_Class_manage_teacher_count), "" + teachers.size()));
            } else {
                //移除的是助教
                assistantAdapter.remove(assistants.get(clickedPosition));
                tvAssistant.setText(String.format(getString(R.string.learn_Class_manage_assistant_count), "" + assistants.size()));
                // Emptying the assistant list here sets the same empty view the load path uses.
                if (assistants.isEmpty()) {
                    assistantRecyclerView.setEmptyView(createEmptyAssistantView());
                }
            }
        } else {
            showMessage(msg);
        }
    }

    //构造空布局
    private View createEmptyAssistantView() {
        // Inflating with the RecyclerView as parent but attachToRoot false gives the view layout
        // params from that parent without adding it there; each call builds a new view.
        return getLayoutInflater().inflate(R.layout.item_empty_assistant, assistantRecyclerView, false);
    }
}
