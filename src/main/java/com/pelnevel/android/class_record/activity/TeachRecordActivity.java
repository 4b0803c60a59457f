/*
 * Shows a teacher's record of one classroom session as cards stacked in llContainer. initData
 * sends a single request with flags for attendance, the score list, material counts, tests and the
 * active list. Its reply arrives in showTeachRecord, which appends five cards in order. The people
 * count card, the score list's view-all button and the material card each open another screen,
 * passing the uuid read in checkIntent. showStudyRecord stays empty because no study record is
 * requested.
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
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.R2;
import com.pelnevel.android.class_record.contract.ClassRecordView;
import com.pelnevel.android.class_record.presenter.ClassRecordPresenter;
import com.pelnevel.android.class_record.bean.ClassPeopleCountBean;
import com.pelnevel.android.class_record.bean.ClassStudyRecordBean;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.class_record.bean.TeachContentBean;
import com.pelnevel.android.class_record.widget.ClassPeopleCountWidget;
import com.pelnevel.android.class_record.widget.ClassTeachExamView;
import com.pelnevel.android.class_record.widget.StudentScoreWidget;
import com.pelnevel.android.class_record.widget.TeachContentWidget;
import com.pelnevel.android.class_record.widget.TeachInteractWidget;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Reached through the router path CLASS_RECORD_TEACHING; it reads the same "uuid" and
 * "classRecordTitle" extras as StudyRecordActivity.
 */
@Route(path = RouteConstants.CLASS_RECORD_TEACHING)
public class TeachRecordActivity extends LyLearnBaseMvpActivity<ClassRecordPresenter> implements ClassRecordView {
    /**
     * 回显数据使用
     */
    private ClassPeopleCountWidget peopleCountWidget;
    private StudentScoreWidget scoreListWidget;
    /**
     * Holds the material card created in showTeachRecord, and is null before a successful reply.
     */
    private TeachContentWidget teachContentWidget;
    private ClassTeachExamView examView;
    private TeachInteractWidget activeListWidget;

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
     * Null when the caller omits the extra; initView substitutes an empty title.
     */
    private String classRecordTitle = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_record;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Always returns true, so a missing uuid is not rejected here; the field keeps whatever
        // the extra held, null included.
        uuid = intent.getStringExtra("uuid");
        classRecordTitle = intent.getStringExtra("classRecordTitle");
        return true;
    }

    @Override
    public void showTeachRecord(boolean isSuccess, String code, String message, ClassTeachRecordBean data) {
        // Called before the outcome is checked, so it also runs on failures and on empty replies.
        resetStatusBar();
        if (isSuccess) {
            // A successful reply without data leaves the container unchanged and shows no message.
            if (data == null) {
                return;
            }
            LogUtils.logJson("ClassRecordBean", data);

            //a.上课人数
            ClassPeopleCountBean peopleCountBean = new ClassPeopleCountBean();
            // The four attendance counts are copied into the bean that the people count card
            // displays.
            peopleCountBean.totalCount = data.classUserTotalNumber;
            peopleCountBean.attendCount = data.classroomUserAttendNumber;
            peopleCountBean.absentCount = data.classroomUserAbsentNumber;
            peopleCountBean.visitCount = data.classroomUserVisitNumber;

            peopleCountWidget = new ClassPeopleCountWidget(this, llContainer, peopleCountBean);
            llContainer.addView(peopleCountWidget.getView());
            // Tapping the card opens the people count screen with this session's uuid.
            peopleCountWidget.getPeopleCountView().setOnClickListener(new OnThrottledClickListener() {
                @Override
                protected void onSafeClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("uuid", uuid);
                    navigateByPathWithArgs(RouteConstants.CLASS_RECORD_PEOPLE_COUNT, bundle);
                }
            });

            //b.学生成绩列表
            scoreListWidget = new StudentScoreWidget(this, llContainer, data.classroomUserScoreList);
            llContainer.addView(scoreListWidget.getView());
            scoreListWidget.getViewAllButton().setOnClickListener(new OnThrottledClickListener() {
                @Override
                protected void onSafeClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("uuid", uuid);
                    navigateByPathWithArgs(RouteConstants.CLASS_RECORD_STUDENT_SCORE, bundle);
                }
            });

            //c.教学内容
            TeachContentBean contentBean = new TeachContentBean();
            contentBean.PPTCount = data.classroomSourcePPTPageNumber;
            contentBean.blackboardCount = data.classroomSourceBlackboardNumber;
            contentBean.snapshotCount = data.classroomSourceSnapshotNumber;
            contentBean.realVideoCount = data.classroomSourceMediaNumber;
            contentBean.fileCount = data.classroomSourceDocNumber;

            teachContentWidget = new TeachContentWidget(this, llContainer, contentBean);
            llContainer.addView(teachContentWidget.getView());
            teachContentWidget.getTeachContentView().setOnClickListener(new OnThrottledClickListener() {
                @Override
                protected void onSafeClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("uuid", uuid);
                    // Opens TeachContentActivity, whose checkIntent reads the "uuid" key.
                    navigateByPathWithArgs(RouteConstants.CLASS_RECORD_TEACH_CONTENT, bundle);
                }
            });

            //d.测验
            examView = new ClassTeachExamView(this, llContainer, data.classroomTestList);
            llContainer.addView(examView.getView());

            //e.主动提问列表
            activeListWidget = new TeachInteractWidget(this, llContainer, data.classroomActiveList, uuid);
            llContainer.addView(activeListWidget.getView());

        } else {
            // On failure the server message is shown and no cards are added.
            showMessage(message);
        }
    }

    @Override
    public void showStudyRecord(boolean isSuccess, String code, String message, ClassStudyRecordBean data) {

    }

    @Override
    protected ClassRecordPresenter createPresenter() {
        return new ClassRecordPresenter(this);
    }

    @Override
    public void initView() {
        // Same status bar setup as StudyRecordActivity: full-screen first, then immersionBar with
        // the placeholder view.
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
        //教师课堂记录上下文的设置
        Map<String, Object> map = new HashMap<>();
        // The flags fall into groups that match the cards built in showTeachRecord: attendance and
        // the active list, material counts, and the test list.
        map.put("needClassroomActiveList", true);
        map.put("needClassroomUserAttendNumber", true);
        map.put("needClassUserTotalNumber", true);
        map.put("needClassroomUserAbsentNumber", true);
        map.put("needClassroomUserVisitNumber", true);
        // Unlike every other entry, this one is the integer 3 rather than a boolean.
        map.put("needClassroomUserScoreNumber", 3);

        map.put("needClassroomSourcePPTPageNumber", true);
        map.put("needClassroomSourceDocNumber", true);
        map.put("needClassroomSourceSnapshotNumber", true);
        map.put("needClassroomSourceBlackboardNumber", true);
        map.put("needClassroomSourceMediaNumber", true);

        map.put("needClassroomAllTestList", true);
        // The map is serialized into the JSON body passed to loadTeachRecord together with uuid.
        RequestBody strEntity = RequestBodyUtils.toJsonBody(map);

        //首次请求数据
        presenter.loadTeachRecord(uuid, strEntity);
    }

    @Override
    public void initListener() {
        //暂无
    }
}
