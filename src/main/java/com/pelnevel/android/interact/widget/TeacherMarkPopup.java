/*
 * Bottom popup where a teacher gives one score to one or more selected people. onCreate builds
 * twelve fixed score entries and sets tvName from the first person's name, adding a count when
 * several are chosen. It then shows the entries through TeacherMarkAdapter in a grid. Tapping an
 * entry dismisses the popup. After the popup closes, that entry becomes the only selected one, and
 * its score is sent with every selected person's userId to the OnMarkListener given through
 * setOnMarkListener.
 */
package com.pelnevel.android.interact.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.pelnevel.android.base.bean.SelectedPeopleBean;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.adapter.TeacherMarkAdapter;
import com.pelnevel.android.interact.bean.TeacherMarkBean;

import java.util.ArrayList;
import java.util.List;

public class TeacherMarkPopup extends BottomPopupView {
//打分人信息列表
    private List<SelectedPeopleBean> selectedPeopleList;
//打分数据
    private List<TeacherMarkBean> markBeanList = new ArrayList<>();

    private TextView tvName;
    private LyRecyclerView recyclerView;
    private TeacherMarkAdapter adapter;

    /**
     * Checked only when a score is applied, so a null listener still lets the grid update but
     * reports nothing.
     */
    private OnMarkListener onMarkListener;

    /**
     * The list is kept by reference, and its userIds are read when a score is tapped, not here.
     */
    public TeacherMarkPopup(@NonNull Context context, List<SelectedPeopleBean> selectedPeopleList) {
        super(context);
        this.selectedPeopleList = selectedPeopleList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.teacher_mark_popup;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at half of the value XPopupUtils.q returns for this context.
        return (int) (XPopupUtils.q(getContext()) * .5f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvName = findViewById(R.id.tvName);
        recyclerView = findViewById(R.id.recyclerView);

        //打分数据
        markBeanList.add(new TeacherMarkBean(1, false));
        markBeanList.add(new TeacherMarkBean(2, false));
        markBeanList.add(new TeacherMarkBean(3, false));
        markBeanList.add(new TeacherMarkBean(4, false));
        markBeanList.add(new TeacherMarkBean(5, false));
        markBeanList.add(new TeacherMarkBean(6, false));
        markBeanList.add(new TeacherMarkBean(7, false));
        markBeanList.add(new TeacherMarkBean(8, false));
        markBeanList.add(new TeacherMarkBean(9, false));
        markBeanList.add(new TeacherMarkBean(10, false));
        // Adapter positions map one-to-one onto this list, which onItemClick relies on; 0 and -1
        // come after 1 through 10.
        markBeanList.add(new TeacherMarkBean(0, false));
        // The -1 entry is shown like the others, but applyMark ignores it, so tapping it only
        // closes the popup.
        markBeanList.add(new TeacherMarkBean(-1, false));

        // With no selected people, tvName keeps its layout text and no entry is preselected.
        if (null != selectedPeopleList && !selectedPeopleList.isEmpty()) {
            if (selectedPeopleList.size() == 1) {
                tvName.setText(String.format(ResourceUtils.getString2(R.string.learn_Interact_teacher_mark_name), selectedPeopleList.get(0).userName));

                // Only a single person gets a preselected entry: the first one whose score equals
                // that person's current score; if none equals it, nothing is marked.
                for (TeacherMarkBean bean : markBeanList) {
                    if (bean.score == selectedPeopleList.get(0).score) {
                        bean.isSelected = true;
                        break;
                    }
                }

            } else {
                // For several people the name slot holds the first name followed by the
                // learn_Interact_and_so_on text filled with the total count, e.g. three people
                // give the first name plus that text formatted with 3.
                tvName.setText(String.format(ResourceUtils.getString2(R.string.learn_Interact_teacher_mark_name),
                        selectedPeopleList.get(0).userName + String.format(ResourceUtils.getString2(R.string.learn_Interact_and_so_on), selectedPeopleList.size())));
            }
        }

        adapter = new TeacherMarkAdapter(markBeanList);
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        recyclerView.setGridAdapter(adapter, 4, 8);

        // Runs after the adapter is created, since setListener dereferences it.
        setListener();
    }

    private void setListener() {

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Indexing markBeanList by adapter position works because the adapter was built on
                // this same list.
                TeacherMarkBean bean = markBeanList.get(position);
                // applyMark is the dismiss callback, so the selection update and the listener call
                // happen only after the popup has closed.
                dismissWith(() -> applyMark(bean, adapter));
            }

            private void applyMark(TeacherMarkBean bean, BaseQuickAdapter adapter) {
                // A -1 tap reports nothing and leaves the previous selection in place.
                if (-1 != bean.score) {
                    for (TeacherMarkBean bean1 : markBeanList) {
                        // Exactly one entry ends up selected, because the twelve scores in the
                        // list are distinct.
                        bean1.isSelected = bean.score == bean1.score;
                    }

                    adapter.notifyDataSetChanged();

                    // Every selected person gets the same score; only their userIds are passed on,
                    // in the list's order.
                    List<String> list = new ArrayList<>();
                    for (SelectedPeopleBean bean1 : selectedPeopleList) {
                        list.add(bean1.userId);
                    }

                    if (null != onMarkListener) {
                        onMarkListener.onMarkSelected(bean.score, list);
                    }
                }
            }
        });
    }

    public void setOnMarkListener(OnMarkListener onMarkListener) {
        this.onMarkListener = onMarkListener;
    }

    public interface OnMarkListener {
        void onMarkSelected(double score, List<String> peopleList);
    }
}
