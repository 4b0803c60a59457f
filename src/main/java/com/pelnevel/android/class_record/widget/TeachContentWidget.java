/*
 * Shows counts of five kinds of teaching material, taken from one TeachContentBean, in the
 * teach_content_view layout. bindView looks up the count views and the view-teach-content link
 * while the base class builds the view. The constructor then writes each count once through
 * bindData. The link is only exposed through getTeachContentView, and no click handling is set
 * here.
 */
package com.pelnevel.android.class_record.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.bean.TeachContentBean;
import com.pelnevel.android.ly_android_library.widget.LayoutHolder;

/**
 * 教学内容
 */
public class TeachContentWidget extends LayoutHolder {
    private TextView teachContentView;

    //total teach content count
    private TextView pptCountView;
    private TextView blackboardCountView;
    private TextView realVideoCountView;
    private TextView snapshotView;
    private TextView fileCountView;

    public TeachContentWidget(Context context, ViewGroup parent, TeachContentBean teachContentBean) {
        super(context, parent);
        bindData(teachContentBean);

    }

    /**
     * teachContentBean must be non-null, since every field is read without a check. Concatenating
     * with an empty string turns each count into text. A numeric count therefore shows as digits
     * instead of going to the setText overload that takes a resource id; a count of 7 shows as
     * "7".
     */
    private void bindData(TeachContentBean teachContentBean) {
        pptCountView.setText("" + teachContentBean.PPTCount);
        blackboardCountView.setText("" + teachContentBean.blackboardCount);
        realVideoCountView.setText("" + teachContentBean.realVideoCount);
        snapshotView.setText("" + teachContentBean.snapshotCount);
        fileCountView.setText("" + teachContentBean.fileCount);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.teach_content_view, parent, false);
    }

    @Override
    protected void bindView(View view) {
        HorizontalScrollView container = view.findViewById(R.id.hsContainer);
        TextView emptyView = view.findViewById(R.id.tvEmpty);
        teachContentView = view.findViewById(R.id.tvViewTeachContent);
        pptCountView = view.findViewById(R.id.tvPptCount);
        blackboardCountView = view.findViewById(R.id.tvBlackboardWritingCount);
        realVideoCountView = view.findViewById(R.id.tvRealVideoCount);
        snapshotView = view.findViewById(R.id.tvSnapshot);
        fileCountView = view.findViewById(R.id.tvFileCount);
    }

    /**
     * Returns the view found in bindView, or null if it has not been bound.
     */
    public TextView getTeachContentView() {
        return teachContentView == null ? null : teachContentView;
    }
}
