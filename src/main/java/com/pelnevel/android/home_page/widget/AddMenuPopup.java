/*
 * Attached drop-down menu that reports which of up to three rows was tapped to one listener, as an
 * integer index. The layout comes from getImplLayoutId. onCreate then looks up the rows and hides
 * the tvCreateCourse row and its divider when the session is not a teacher's. It also gives each
 * row a click handler that reads the listener field at click time, so the listener may be set
 * before or after the popup is shown. With no listener set, taps do nothing.
 */
package com.pelnevel.android.home_page.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;

/**
 * 描述：添加菜单弹窗
 */
public class AddMenuPopup extends AttachPopupView {
    private TextView tvCreateCourse, tvJoinCourse, tvArchiveCourse;
    private View createCourseLine;
    /**
     * Receives 0 for the tvCreateCourse row, 1 for tvJoinCourse and 2 for tvArchiveCourse; while
     * null, every row tap is ignored.
     */
    private OnMenuSelectListener onSelectMenuListener;

    public interface OnMenuSelectListener {
        void onMenuSelected(int index);
    }

    public AddMenuPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.add_menu_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCreateCourse = findViewById(R.id.tvCreateCourse);
        tvJoinCourse = findViewById(R.id.tvJoinCourse);
        tvArchiveCourse = findViewById(R.id.tvArchiveCourse);
        createCourseLine = findViewById(R.id.createCourseLine);
        // Only a teacher session shows the create row and its divider, so index 0 can only be
        // reported for a teacher.
        if (UserSessionUtils.isTeacher()) {
            tvCreateCourse.setVisibility(VISIBLE);
            createCourseLine.setVisibility(VISIBLE);
        } else {
            tvCreateCourse.setVisibility(GONE);
            createCourseLine.setVisibility(GONE);
        }

        // Indexes are fixed per row, not by visible position: hiding the create row still leaves
        // join at 1 and archive at 2.
        tvCreateCourse.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {

                if (onSelectMenuListener != null) {
                    onSelectMenuListener.onMenuSelected(0);
                }
            }
        });
        tvJoinCourse.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if (onSelectMenuListener != null) {
                    onSelectMenuListener.onMenuSelected(1);
                }
            }
        });

        tvArchiveCourse.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if (onSelectMenuListener != null) {
                    onSelectMenuListener.onMenuSelected(2);
                }
            }
        });

    }

    public void setOnSelectMenuListener(OnMenuSelectListener onSelectMenuListener) {
        this.onSelectMenuListener = onSelectMenuListener;
    }
}
