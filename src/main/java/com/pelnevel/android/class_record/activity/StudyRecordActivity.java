/*
 * Shows a student's record of one classroom session, picked by the "uuid" intent extra, as a
 * column of cards in llContainer. initData sends the first request through the presenter, and its
 * reply arrives in showStudyRecord. showStudyRecord adds the performance, test and interaction
 * cards and sends a second request. That reply arrives in showTeachRecord, which inserts the
 * teaching content card at position 1. initData reads uuid, so checkIntent has to have stored it
 * first; tapping the content card passes the same uuid on to the teaching content screen.
 */
package com.pelnevel.android.class_record.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.R2;
import com.pelnevel.android.class_record.contract.ClassRecordView;
import com.pelnevel.android.class_record.presenter.ClassRecordPresenter;
import com.pelnevel.android.class_record.bean.ClassPerformanceBean;
import com.pelnevel.android.class_record.bean.ClassStudyRecordBean;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.class_record.bean.TeachContentBean;
import com.pelnevel.android.class_record.widget.ClassPerformanceWidget;
import com.pelnevel.android.class_record.widget.ClassTestListWidget;
import com.pelnevel.android.class_record.widget.StudyInteractWidget;
import com.pelnevel.android.class_record.widget.TeachContentWidget;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的课堂-学习记录-课堂记录
 */

@Route(path = RouteConstants.CLASS_RECORD_LEARNING)
public class StudyRecordActivity extends LyLearnBaseMvpActivity<ClassRecordPresenter> implements ClassRecordView {
    /**
     * 回显数据使用
     */
    private ClassPerformanceWidget performanceWidget;
    /**
     * Assigned only in showTeachRecord, so it stays null until the second request succeeds with
     * data.
     */
    private TeachContentWidget teachContentWidget;
    private ClassTestListWidget testListWidget;
    private StudyInteractWidget activeListWidget;

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.llContainer)
    LinearLayout llContainer;

    /**
     * 上下文数据
     */
    public String uuid = "";
    /**
     * Used only as the toolbar title; getStringExtra gives null when the extra is absent, and
     * initView turns that into an empty string.
     */
    private String classRecordTitle = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_record;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Both extras replace the "" defaults and can be null if the caller left them out; nothing
        // here checks them, and the method always returns true.
        uuid = intent.getStringExtra("uuid");
        classRecordTitle = intent.getStringExtra("classRecordTitle");
        return true;
    }

    /**
     * 显示学生课堂记录
     */
    @Override
    public void showStudyRecord(boolean isSuccess, String code, String message, ClassStudyRecordBean data) {
        // Runs on every reply, failures and empty data included, before any branch.
        resetStatusBar();
        if (isSuccess) {
            // A successful reply without data adds no cards. It also skips the follow-up teaching
            // content request, so that card never appears.
            if (data == null) {
                return;
            }
            LogUtils.logJson("ClassStudyRecordBean", data);

            //a.课堂绩效
            ClassPerformanceBean performanceBean = new ClassPerformanceBean();
            performanceBean.classScore = data.classroomUserScore;
            performanceBean.examScore = data.classroomUserTestScore;
            performanceBean.interactScore = data.classroomUserActiveScore;
            performanceBean.interactCount = data.classroomUserActiveNumber;
            // The four scores are copied into a view bean, while isJoinClassroom goes to the
            // widget as a separate argument.
            performanceWidget = new ClassPerformanceWidget(this, llContainer, performanceBean, data.isJoinClassroom);
            llContainer.addView(performanceWidget.getView());

            //b.教学内容
            Map<String, Object> map = new HashMap<>();
            map.put("needClassroomSourcePPTPageNumber", true);
            map.put("needClassroomSourceDocNumber", true);
            map.put("needClassroomSourceSnapshotNumber", true);
            map.put("needClassroomSourceBlackboardNumber", true);
            map.put("needClassroomSourceMediaNumber", true);
            // Each true flag names one material count wanted in the reply; showTeachRecord reads
            // the five matching fields. The map is serialized into a JSON request body.
            RequestBody strEntity = RequestBodyUtils.toJsonBody(map);
            //再次请求教学内容
            presenter.loadTeachRecord(uuid, strEntity);

            //c.测验
            testListWidget = new ClassTestListWidget(this, llContainer, data.classroomUserTestList);
            // Test and interaction cards are appended after the performance card, in this order.
            llContainer.addView(testListWidget.getView());

            //d.课堂互动-主动练习列表
            activeListWidget = new StudyInteractWidget(this, llContainer, data.classroomUserActiveList);
            llContainer.addView(activeListWidget.getView());

        } else {
            // Only this request shows the server message on failure; showTeachRecord drops
            // failures without any message.
            showMessage(message);
        }
    }

    @Override
    public void showTeachRecord(boolean isSuccess, String code, String message, ClassTeachRecordBean data) {
        // No resetStatusBar here, and a failed or empty reply leaves the screen without the
        // teaching content card.
        if (isSuccess) {
            if (data == null) {
                return;
            }

            //b.教学内容
            TeachContentBean contentBean = new TeachContentBean();
            contentBean.PPTCount = data.classroomSourcePPTPageNumber;
            contentBean.blackboardCount = data.classroomSourceBlackboardNumber;
            contentBean.snapshotCount = data.classroomSourceSnapshotNumber;
            contentBean.realVideoCount = data.classroomSourceMediaNumber;
            contentBean.fileCount = data.classroomSourceDocNumber;

            teachContentWidget = new TeachContentWidget(this, llContainer, contentBean);
            // Index 1 is valid because the performance card was added before the request was sent.
            // If the container started empty, the card lands right after the performance card:
            // [performance, tests, interaction] becomes [performance, content, tests,
            // interaction].
            llContainer.addView(teachContentWidget.getView(), 1);
            // The "uuid" key put in the bundle is the one TeachContentActivity.checkIntent reads.
            teachContentWidget.getTeachContentView().setOnClickListener(new OnThrottledClickListener() {
                @Override
                protected void onSafeClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("uuid", uuid);
                    navigateByPathWithArgs(RouteConstants.CLASS_RECORD_TEACH_CONTENT, bundle);
                }
            });
        }
    }

    @Override
    protected ClassRecordPresenter createPresenter() {
        return new ClassRecordPresenter(this);
    }

    @Override
    public void initView() {
        // The status bar is made full-screen before immersionBar is pointed at the placeholder
        // statusBarView and applied.
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        //标题
        toolBar.setTitleText(StringUtils.nullToEmpty(classRecordTitle));
        //返回
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void initData() {
        //学生课堂记录上下文的设置
        Map<String, Object> map = new HashMap<>();
        // These six flags match the fields showStudyRecord reads: the three scores, the active
        // count, the test list and the active list.
        map.put("needClassroomUserScore", true);
        map.put("needClassroomUserTestScore", true);
        map.put("needClassroomUserActiveScore", true);
        map.put("needClassroomUserActiveNumber", true);
        map.put("needClassroomUserAllTestList", true);
        map.put("needClassroomUserActiveList", true);
        RequestBody strEntity = RequestBodyUtils.toJsonBody(map);

        //首次请求数据
        presenter.loadStudyRecord(uuid, UserSessionUtils.getUserInfo().getUserId(), strEntity);
    }



    @Override
    public void initListener() {
        //暂无
    }

}
