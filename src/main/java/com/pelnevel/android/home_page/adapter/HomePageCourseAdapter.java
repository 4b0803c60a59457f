/*
 * Binds course cards, each with a name, an optional status label and a list of ClassItemView rows
 * rebuilt on every bind from the course's classes. The role given at construction controls ivMenu
 * visibility and the empty-state text, and it is also passed on to each ClassItemView. Taps on a
 * class row are forwarded to the adapter's ClassClickListener together with the card's adapter
 * position. Taps on ivMenu go through the adapter's child-click mechanism.
 */
package com.pelnevel.android.home_page.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.bean.CourseBean;
import com.pelnevel.android.home_page.widget.ClassItemView;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import java.util.List;

/**
 * Description: 首页课程
 */
public class HomePageCourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    private String role;

    public HomePageCourseAdapter(List<CourseBean> data, String role) {
        super(R.layout.item_home_page_course, data);
        //课程下拉框控件
        addChildClickViewIds(R.id.ivMenu);
        this.role = role;
    }

    /**
     * item的数据填充
     */
    @Override
    protected void convert(BaseViewHolder holder, CourseBean item) {
        if (item == null) {
            return;
        }
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvStatus = holder.getView(R.id.tvStatus);
        TextView tvEmpty = holder.getView(R.id.tvEmpty);
        ImageView ivMenu = holder.getView(R.id.ivMenu);
        LinearLayout llContainer = holder.getView(R.id.llContainer);

        // With role "0", the menu shows only when the logged-in user's id equals the course's
        // creatorId, and any other role hides it. equals is called on the session user's id, so
        // creatorId may be null but that id may not.
        if ("0".equals(role)) {
            if (UserSessionUtils.getUserInfo().getUserId().equals(item.creatorId)) {
                ivMenu.setVisibility(View.VISIBLE);
            } else {
                ivMenu.setVisibility(View.GONE);
            }
        } else {
            ivMenu.setVisibility(View.GONE);
        }

        tvName.setText(StringUtils.nullToEmpty(item.courseName));
        // Only a courseSource of exactly "2" shows tvStatus, and every other value hides it.
        if ("2".equals(item.courseSource)) {
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }

        if (item.classes != null && !item.classes.isEmpty()) {
            llContainer.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            // Old class rows are removed first because the card may be a recycled view that still
            // holds another course's rows.
            llContainer.removeAllViews();
            for (int i = 0; i < item.classes.size(); i++) {
                final CourseBean.Classes classes = item.classes.get(i);
                ClassItemView classItemView = new ClassItemView(getContext(), llContainer, classes, item.courseName, role);
                llContainer.addView(classItemView.getView());

                classItemView.getView().setOnClickListener(new OnThrottledClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        if (classClickListener != null) {
                            // The position is read at click time rather than at bind time, so it
                            // reflects any moves made since the bind.
                            classClickListener.onClassClick(holder.getAdapterPosition(), classes);
                        }
                    }
                });


                if (classItemView.getBottomLine() != null) {
                    // The last class row's bottom line is made INVISIBLE rather than GONE, so it
                    // keeps its space. For example, with three classes only index 2 hides its
                    // line.
                    if (i == item.classes.size() - 1) {
                        classItemView.getBottomLine().setVisibility(View.INVISIBLE);
                    } else {
                        classItemView.getBottomLine().setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            llContainer.setVisibility(View.GONE);
            if ("0".equals(role)) {
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                ivMenu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Optional. While it is null, taps on class rows do nothing.
     */
    private ClassClickListener classClickListener;

    public void setClassClickListener(ClassClickListener classClickListener) {
        this.classClickListener = classClickListener;
    }

    public interface ClassClickListener {
        void onClassClick(int position, CourseBean.Classes classes);
    }
}
