/*
 * Bottom sheet that lists a caller-supplied set of people in a grid under a header count, and
 * offers two actions: tapping one person or tapping the batch-score button. Each action first
 * dismisses the popup and only then calls its listener, so the listener runs after the sheet is
 * gone. One list object backs the adapter, the count, single selection by index and the batch
 * callback, so it must not change between construction and a tap.
 */
package com.pelnevel.android.interact.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.pelnevel.android.base.bean.SelectedPeopleBean;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.adapter.SelectedPeopleAdapter;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectedPeoplePopup extends BottomPopupView {
    public interface PeopleClickListener{
        void onPeopleSelected(List<SelectedPeopleBean> list);
    }

    public interface BatchMarkListener{
        void markBatch(List<SelectedPeopleBean> list);
    }

    private List<SelectedPeopleBean> selectedPeopleList;
    private LyRecyclerView recyclerView;
    private SelectedPeopleAdapter adapter;
    private TextView tvPeopleCount,tvBatchScore;
    private PeopleClickListener onPeopleClickListener;
    private BatchMarkListener onBatchMarkListener;

    public SelectedPeoplePopup(@NonNull Context context,List<SelectedPeopleBean> selectedPeopleList) {
        super(context);
        this.selectedPeopleList = selectedPeopleList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.checked_people_popup;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at half of XPopupUtils.q's value for this context; 2000 gives 1000.
        return (int) (XPopupUtils.q(getContext()) * 0.5f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvPeopleCount = findViewById(R.id.tvPeopleCount);
        tvBatchScore = findViewById(R.id.tvBatchScore);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new SelectedPeopleAdapter();

        recyclerView.setRefreshAndLoadMoreEnable(false,false);
        recyclerView.setGridAdapter(adapter,4,8);

        // Null and empty are handled alike: the empty view is shown, the count reads "0" and the
        // adapter gets no list.
        if(selectedPeopleList == null || selectedPeopleList.isEmpty()){
            recyclerView.setEmptyView();
            tvPeopleCount.setText(String.format(ResourceUtils.getString2(R.string.learn_Interact_has_checked_people_list), "0"));
        }else{
            // With three people, the header's format placeholder receives "3".
            tvPeopleCount.setText(String.format(ResourceUtils.getString2(R.string.learn_Interact_has_checked_people_list), "" + selectedPeopleList.size()));
            adapter.setList(selectedPeopleList);
        }

        setListener();
    }

    private void setListener(){
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            // Wraps the tapped person in a new one-element list so both listeners take the same
            // list shape. The position indexes selectedPeopleList directly, and it lines up
            // because that same list was given to the adapter.
            private void selectPerson(int position){
                List<SelectedPeopleBean> list = new ArrayList<>();
                list.add(selectedPeopleList.get(position));
                if(onPeopleClickListener != null){
                    onPeopleClickListener.onPeopleSelected(list);
                }
            }

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // dismissWith runs the selection after the dismiss completes, using the position
                // captured at the tap.
                dismissWith(() -> selectPerson(position));
            }
        });
        tvBatchScore.setOnClickListener(new OnThrottledClickListener() {
            private void markSelectedBatch(){
                if(onBatchMarkListener != null){
                    // Hands on the list object received by the constructor as is, not a copy.
                    onBatchMarkListener.markBatch(selectedPeopleList);
                }
            }

            @Override
            protected void onSafeClick(View view) {
                dismissWith(() -> markSelectedBatch());
            }
        });
    }

    public void setOnPeopleClickListener(PeopleClickListener onPeopleClickListener) {
        this.onPeopleClickListener = onPeopleClickListener;
    }

    public void setOnBatchMarkListener(BatchMarkListener onBatchMarkListener) {
        this.onBatchMarkListener = onBatchMarkListener;
    }
}
