/*
 * Builds one class row for a course list from a CourseBean.Classes entry. createView inflates
 * item_class_view and bindView assigns the child views. bindData runs right after the base
 * constructor and reads those fields, so they must be bound by the time super returns. The role
 * argument selects the content: for "0" the row shows the student count and possibly the
 * invitation code, otherwise a teacher list. In each case the bottom divider is re-anchored below
 * the text that stays visible, and getBottomLine hands that divider to callers.
 */
package com.pelnevel.android.home_page.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.base.AppConfig;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.bean.CourseBean;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.LayoutHolder;

/**
 * 描述：班级自定义View
 */
public class ClassItemView extends LayoutHolder {
    private TextView nameText, countText, qrcodeText, teacherText;
    private ImageView classImage;
    private View bottomLine;

    public ClassItemView(Context context, ViewGroup parent, CourseBean.Classes classes, String courseName, String role) {
        super(context, parent);
        bindData(classes, courseName, role);
    }

    /**
     * The class image loads the same way for both roles; only text visibility, text content and
     * the divider anchor differ between branches.
     */
    private void bindData(CourseBean.Classes classes, String courseName, String role) {
        ImageLoaderProxy.getInstance().loadImage(context, classes.classImg11, classImage);
        if ("0".equals(role)) {
            countText.setVisibility(View.VISIBLE);
            // The invitation code shows only when all three conditions hold: isTeacherArchive is
            // false, classSource is not "2", and AppConfig.isInternet is true. For example, a
            // class with isTeacherArchive true hides the code even when isInternet is true.
            if (!classes.isTeacherArchive && !"2".equals(classes.classSource) && AppConfig.isInternet) {
                qrcodeText.setVisibility(View.VISIBLE);
            } else {
                qrcodeText.setVisibility(View.GONE);
            }
            teacherText.setVisibility(View.GONE);
            nameText.setText(StringUtils.nullToEmpty(classes.className));
            // The count is the number followed by the localized suffix, e.g. studentNumber 30
            // gives "30" plus the learn_people text.
            countText.setText(classes.studentNumber + ResourceUtils.getString2(R.string.learn_people));
            qrcodeText.setText(StringUtils.nullToEmpty(classes.invitationCode));
            // The divider is placed below tvCount because tvTeacher is gone in this branch;
            // addRule edits the existing params, and setLayoutParams applies them.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
            lp.addRule(RelativeLayout.BELOW, R.id.tvCount);
            bottomLine.setLayoutParams(lp);
        } else {
            countText.setVisibility(View.GONE);
            qrcodeText.setVisibility(View.GONE);
            teacherText.setVisibility(View.VISIBLE);
            nameText.setText(StringUtils.nullToEmpty(classes.className));
            // Names are appended with the separator only between entries, so teachers A and B
            // produce the label, ": ", then "A  、  B". A null or empty list adds neither label nor
            // names.
            if (classes.teachers != null && !classes.teachers.isEmpty()) {
                teacherText.append(ResourceUtils.getString2(R.string.learn_Home_page_teacher) + ": ");
                for (int i = 0; i < classes.teachers.size(); i++) {
                    CourseBean.Classes.Teachers teacher = classes.teachers.get(i);
                    teacherText.append(teacher.userName);
                    if (i < classes.teachers.size() - 1) {
                        teacherText.append("  、  ");
                    }
                }
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
            lp.addRule(RelativeLayout.BELOW, R.id.tvTeacher);
            bottomLine.setLayoutParams(lp);
        }


        // The handler is attached in both branches, but it can only be tapped while tvQrcode is
        // visible, that is, for a role "0" row meeting the conditions above.
        qrcodeText.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // The bundle carries class id, class name, invitation code and course name to the
                // class-detail route. The cast requires this view's context to be a BaseActivity;
                // any other context throws ClassCastException on click.
                Bundle bundle = new Bundle();
                bundle.putString("classId", classes.classId);
                bundle.putString("className", classes.className);
                bundle.putString("invitationCode", classes.invitationCode);
                bundle.putString("courseName", courseName);
                ((BaseActivity) context).navigateByPathWithArgs(RouteConstants.CLASS_DETAIL_PATH, bundle);

            }
        });
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_class_view, parent, false);
    }

    @Override
    protected void bindView(View view) {
        classImage = view.findViewById(R.id.ivClass);
        nameText = view.findViewById(R.id.tvName);
        countText = view.findViewById(R.id.tvCount);
        qrcodeText = view.findViewById(R.id.tvQrcode);
        teacherText = view.findViewById(R.id.tvTeacher);
        bottomLine = view.findViewById(R.id.bottomLine);

    }

    /**
     * Returns the divider view, or null if bindView has not assigned it.
     */
    public View getBottomLine() {
        return bottomLine == null ? null : bottomLine;
    }
}
