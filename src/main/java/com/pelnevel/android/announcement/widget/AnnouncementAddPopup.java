/*
 * Bottom popup offering five kinds of attachment for an announcement: teaching resource, photo,
 * video, document and cloud disk. onCreate wires each option row to this class's onClick. onClick
 * maps the clicked view id to an AnnouncementAddType, reports it to the listener given at
 * construction, and then closes the popup.
 */
package com.pelnevel.android.announcement.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.pelnevel.android.announcement.R;

public class AnnouncementAddPopup extends BottomPopupView implements View.OnClickListener {
    private AnnouncementAddListener listener;
    private int type = -1;

    public AnnouncementAddPopup(@NonNull Context context, AnnouncementAddListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_announcement_add;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_teaching_res) {
            // A null listener is allowed; the choice is then dropped, but the popup still closes.
            if (listener != null) listener.onTypeSelected(AnnouncementAddType.TEACHING_RES);
        } else if (view.getId() == R.id.ll_photo) {
            if (listener != null) listener.onTypeSelected(AnnouncementAddType.IMAGE);
        } else if (view.getId() == R.id.ll_video) {
            if (listener != null) listener.onTypeSelected(AnnouncementAddType.VIDEO);
        } else if (view.getId() == R.id.ll_document) {
            if (listener != null) listener.onTypeSelected(AnnouncementAddType.DOCUMENT);
        } else if (view.getId() == R.id.ll_cloud_disk) {
            if (listener != null) listener.onTypeSelected(AnnouncementAddType.CLOUD_DISK);
        }
        // Runs for any click, including an id outside the five options, so every tap closes the
        // popup.
        dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The rows exist only after the layout from getImplLayoutId is inflated, so the listeners
        // are attached here after super.onCreate().
        findViewById(R.id.ll_teaching_res).setOnClickListener(this);
        findViewById(R.id.ll_photo).setOnClickListener(this);
        findViewById(R.id.ll_video).setOnClickListener(this);
        findViewById(R.id.ll_document).setOnClickListener(this);
        findViewById(R.id.ll_cloud_disk).setOnClickListener(this);
    }

    /**
     * The values have no link to the view ids; onClick is the only place that maps one to the
     * other.
     */
    public enum AnnouncementAddType {
        TEACHING_RES, CLOUD_DISK, IMAGE, VIDEO, DOCUMENT
    }


    public interface AnnouncementAddListener {
        public void onTypeSelected(AnnouncementAddType type);
    }

}
