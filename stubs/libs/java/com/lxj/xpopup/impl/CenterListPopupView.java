// Stand-in for XPopup's CenterListPopupView (com.lxj.xpopup.impl.CenterListPopupView): a title over a
// list of texts; a tap reports (position, text) to the select listener and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.c.f_2;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

public class CenterListPopupView extends CenterPopupView {
    private final String title;
    private final String[] data;
    private final f_2 selectListener;

    public CenterListPopupView(@NonNull Context context, String title, String[] data, f_2 selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout list = listOf(this, data, null, selectListener);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = new TextView(getContext());
            tvTitle.setText(title);
            list.addView(tvTitle, 0);
        }
        popupContent.addView(list);
    }

    /** One row per text (with its icon, if any); a tap calls the listener, then dismisses the popup. */
    static LinearLayout listOf(BasePopupView popup, String[] data, int[] iconIds, f_2 listener) {
        Context context = popup.getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Always white, unlike XPopup's list popups, which switch to dark colours when isDarkTheme
        // is set.
        list.setBackgroundColor(0xFFFFFFFF);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setPadding(padding, padding, padding, padding);
            if (iconIds != null && i < iconIds.length) item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            item.setOnClickListener(v -> {
                if (listener != null) listener.a(position, data[position]);
                popup.dismiss();
            });
            list.addView(item);
        }
        return list;
    }
}
