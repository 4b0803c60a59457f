/*
 * Shows a dropdown list of open coursewares, puts a check icon on the current one, and reports the
 * tapped item to a listener before closing. The current item's id is fixed in the constructor and
 * compared with each row's courseWareId when the rows are drawn.
 */
package com.pelnevel.android.classtest.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.ClassroomCoursewaresOpenBean;

import java.util.List;

/**
 * 选择课件
 */
public class StudentSelectPPTPopup extends PartShadowPopupView {
    /**
     * Stays empty when there is no current bean and the list is null or empty, so no row is
     * marked.
     */
    private String currentCourseWareId = "";
    private List<ClassroomCoursewaresOpenBean> openBeans;
    private ClassroomCoursewaresOpenBean currentBean;
    private OnPptSelectedListener listener;

    public StudentSelectPPTPopup(@NonNull Context context, List<ClassroomCoursewaresOpenBean> openBeans, ClassroomCoursewaresOpenBean currentBean) {
        super(context);
        this.openBeans = openBeans;
        this.currentBean = currentBean;
        // The given current bean wins; otherwise the first list entry counts as current. For
        // example, with entries A and B and no current bean, A gets the check icon.
        if (null != currentBean) {
            currentCourseWareId = currentBean.courseWareId;
        } else if (null != openBeans && openBeans.size() > 0) {
            currentCourseWareId = openBeans.get(0).courseWareId;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_student_select_ppt;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        PPtSelectAdapter adapter = new PPtSelectAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(openBeans);
        // Any row, including the one already marked, is reported and closes the popup.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onItemClick(adapter, baseQuickAdapter, view, position);

        });
    }

    private void onItemClick(PPtSelectAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The listener is optional; without one a tap just dismisses.
        if (null != listener) {
            listener.onSelected(adapter.getItem(position));
        }
        dismiss();
    }

    public void setListener(OnPptSelectedListener listener) {
        this.listener = listener;
    }

    private class PPtSelectAdapter extends BaseQuickAdapter<ClassroomCoursewaresOpenBean, BaseViewHolder> {

        public PPtSelectAdapter() {
            super(R.layout.item_student_select_ppt);
        }

        @Override
        protected void convert(BaseViewHolder holder, ClassroomCoursewaresOpenBean bean) {
            // Only the row whose courseWareId equals the chosen id shows the state icon.
            holder.setVisible(R.id.ivState, currentCourseWareId.equals(bean.courseWareId));
            holder.setText(R.id.tvTitle, bean.fileName);
        }
    }

    public interface OnPptSelectedListener {
        void onSelected(ClassroomCoursewaresOpenBean bean);
    }
}
