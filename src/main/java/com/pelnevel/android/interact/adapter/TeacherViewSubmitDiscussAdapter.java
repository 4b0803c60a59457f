/*
 * Shows each student's submitted discussion reply for the teacher: avatar, name, marking state,
 * answer text and, when present, a three-column grid of attached images. The image grid gets a
 * fresh ShowAddImageAdapter on each bind, and tapping an image opens it through FileOpenUtils.
 */
package com.pelnevel.android.interact.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.InteractUserBean;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 老师查看提交讨论内容
 */
public class TeacherViewSubmitDiscussAdapter extends BaseQuickAdapter<InteractUserBean, BaseViewHolder> {

    public TeacherViewSubmitDiscussAdapter() {
        super(R.layout.item_teacher_view_submit_discuss);
        // Taps on the score label are reported as child clicks, so marking is handled by whoever
        // listens on this adapter.
        addChildClickViewIds(R.id.tvScore);
    }

    @Override
    protected void convert(BaseViewHolder holder, InteractUserBean element) {
        LyCustomUserAvatar ivAvatar = holder.getView(R.id.ivAvatar);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvScore = holder.getView(R.id.tvScore);
        TextView tvAnswer = holder.getView(R.id.tvAnswer);
        LyRecyclerView recyclerView = holder.getView(R.id.recyclerView);

        // The nested list is a fixed grid inside a row, so pull-to-refresh and load-more are
        // switched off.
        recyclerView.setRefreshAndLoadMoreEnable(false, false);

        ivAvatar.showImage(element.headUrl, element.name);
        tvName.setText(StringUtils.nullToEmpty(element.name));

        // isMarked 0 shows the mark prompt. Any other value shows the point with the score suffix,
        // e.g. a point of 8 renders as the formatted 8 followed by the localized score word.
        if(element.isMarked == 0){
            tvScore.setText(R.string.learn_Interact_mark);
        }else{
            tvScore.setText(NumberFormatUtils.formatNumber(element.point) + ResourceUtils.getString2(R.string.learn_score));
        }

        tvAnswer.setText(StringUtils.nullToEmpty(element.answer));
        // link holds comma-separated image addresses, so "a,b,c" becomes three grid cells. An
        // empty or null link hides the grid.
        if(TextUtils.isEmpty(element.link)){
            recyclerView.setVisibility(View.GONE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            List<String> imgLists = new ArrayList<>();
            imgLists.addAll(Arrays.asList(element.link.split(",")));
            // A new adapter per bind keeps a recycled row from showing the previous student's
            // images.
            BaseQuickAdapter<String, BaseViewHolder> viewHolder = new ShowAddImageAdapter();
            recyclerView.setGridAdapter(viewHolder, 3, 0);
            viewHolder.setList(imgLists);

            viewHolder.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The clicked cell's string is passed as the file with type "image". The
                    // adapter's context is cast to BaseActivity for the call.
                    FileOpenUtils.openFile(((BaseActivity) getContext()), (String) adapter.getItem(position), "image");
                }
            });
        }
    }
}
