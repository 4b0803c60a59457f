/*
 * Binds the cloud-disk fragment's views with Butter Knife. The constructor finds each view by id
 * in the fragment's root view, casts it and stores it in a fragment field. Seven of those views
 * also get a debounced click listener that forwards to the fragment's onClick. The binding keeps
 * those seven views in its own fields so that unbind can later detach their listeners and clear
 * every fragment field, which may happen only once.
 */
package com.pelnevel.android.cloud.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.cloud.R;

/**
 * Holds the fragment as target; a null target marks a binding that has already been unbound.
 */
public class MyCloudDiskFragment_ViewBinding implements Unbinder {
    private MyCloudDiskFragment target;
    /**
     * Each view that has a click listener is kept here because unbind must call
     * setOnClickListener(null) on the same views it wired. The fragment fields are nulled before
     * the listeners are removed, so they cannot be used for that.
     */
    private View viewIvAdd;
    private View viewRlResourcesAdd;
    private View viewTvDelete;
    private View viewTvDownload;
    private View viewTvMove;
    private View viewTvShare;
    private View viewTvRename;

    /**
     * Must run on the UI thread. Every lookup is required: Utils.findRequiredView throws
     * IllegalStateException naming the description string when an id is missing from the layout,
     * and castView throws when the view has another type. A layout change therefore fails here
     * rather than later with a null field.
     */
    @UiThread
    public MyCloudDiskFragment_ViewBinding(MyCloudDiskFragment myCloudDiskFragment, View view) {
        this.target = myCloudDiskFragment;
        myCloudDiskFragment.tvTips = Utils.findRequiredViewAsType(view, R.id.tvTips, "field 'tvTips'", TextView.class);
        myCloudDiskFragment.lyRecyclerView = Utils.findRequiredViewAsType(view, R.id.lyRecyclerView, "field 'lyRecyclerView'", LyRecyclerView.class);
        // A clickable view is found once as a plain View and then cast for the field, so the
        // field, the kept reference and the listener all use the same object. The description
        // names both the field and onClick for the error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.ivAdd, "field 'ivAdd' and method 'onClick'");
        myCloudDiskFragment.ivAdd = Utils.castView(findRequiredView, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
        this.viewIvAdd = findRequiredView;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has been posted back on the main thread, so a fast double tap calls onClick
        // only once. The same pattern repeats below for every clickable view.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                // All seven listeners call the same onClick with the clicked view, so the fragment
                // must tell the buttons apart from that view.
                myCloudDiskFragment.onClick(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tvShare, "field 'tvShare' and method 'onClick'");
        myCloudDiskFragment.tvShare = Utils.castView(findRequiredView2, R.id.tvShare, "field 'tvShare'", TextView.class);
        this.viewTvShare = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                myCloudDiskFragment.onClick(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tvDownload, "field 'tvDownload' and method 'onClick'");
        myCloudDiskFragment.tvDownload = Utils.castView(findRequiredView3, R.id.tvDownload, "field 'tvDownload'", TextView.class);
        this.viewTvDownload = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                myCloudDiskFragment.onClick(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tvMove, "field 'tvMove' and method 'onClick'");
        myCloudDiskFragment.tvMove = Utils.castView(findRequiredView4, R.id.tvMove, "field 'tvMove'", TextView.class);
        this.viewTvMove = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                myCloudDiskFragment.onClick(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tvRename, "field 'tvRename' and method 'onClick'");
        myCloudDiskFragment.tvRename = Utils.castView(findRequiredView5, R.id.tvRename, "field 'tvRename'", TextView.class);
        this.viewTvRename = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                myCloudDiskFragment.onClick(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.tvDelete, "field 'tvDelete' and method 'onClick'");
        myCloudDiskFragment.tvDelete = Utils.castView(findRequiredView6, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        this.viewTvDelete = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                myCloudDiskFragment.onClick(view2);
            }
        });
        // llFunction is only looked up; it gets no listener and so has no kept reference.
        myCloudDiskFragment.llFunction = Utils.findRequiredViewAsType(view, R.id.ll_function, "field 'llFunction'", LinearLayout.class);
        View findRequiredView7 = Utils.findRequiredView(view, R.id.rl_resources_add, "field 'rlResourcesAdd' and method 'onClick'");
        myCloudDiskFragment.rlResourcesAdd = Utils.castView(findRequiredView7, R.id.rl_resources_add, "field 'rlResourcesAdd'", RelativeLayout.class);
        this.viewRlResourcesAdd = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                myCloudDiskFragment.onClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        MyCloudDiskFragment myCloudDiskFragment = this.target;
        // A second unbind finds target null and throws, because target is cleared first below.
        if (myCloudDiskFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        myCloudDiskFragment.tvTips = null;
        myCloudDiskFragment.lyRecyclerView = null;
        myCloudDiskFragment.ivAdd = null;
        myCloudDiskFragment.tvShare = null;
        myCloudDiskFragment.tvDownload = null;
        myCloudDiskFragment.tvMove = null;
        myCloudDiskFragment.tvRename = null;
        myCloudDiskFragment.tvDelete = null;
        myCloudDiskFragment.llFunction = null;
        myCloudDiskFragment.rlResourcesAdd = null;
        // Each anonymous listener captures the fragment. Without this step, a view that outlives
        // the fragment would keep it reachable and could still call onClick after its fields are
        // null.
        this.viewIvAdd.setOnClickListener(null);
        this.viewIvAdd = null;
        this.viewTvShare.setOnClickListener(null);
        this.viewTvShare = null;
        this.viewTvDownload.setOnClickListener(null);
        this.viewTvDownload = null;
        this.viewTvMove.setOnClickListener(null);
        this.viewTvMove = null;
        this.viewTvRename.setOnClickListener(null);
        this.viewTvRename = null;
        this.viewTvDelete.setOnClickListener(null);
        this.viewTvDelete = null;
        this.viewRlResourcesAdd.setOnClickListener(null);
        this.viewRlResourcesAdd = null;
    }
}
