/*
 * Shows each picture URL of an answer as a rounded thumbnail and opens that picture through
 * FileOpenUtils when it is tapped.
 */
package com.pelnevel.android.classtest.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;

public class StudentQuestionJianDaPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StudentQuestionJianDaPicAdapter() {
        super(R.layout.item_student_question_jianda_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.imageView);
        // Loads item with 4 dp corners converted to pixels, passing color_main_bg as the colour
        // resource argument.
        ImageLoaderProxy.getInstance().loadRoundedImage(getContext(), item, imageView, R.color.color_main_bg, DensityUtils.dpToPx(getContext(), 4));
        // A new listener is set on every bind and replaces the old one, and it captures the
        // current item. A recycled view therefore opens the URL it shows now, not one it showed
        // before.
        imageView.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                FileOpenUtils.showImage(StudentQuestionJianDaPicAdapter.this.getContext(), item);
            }
        });
    }
}
