// Stand-in for WheelView (com.contrarywind.view.WheelView): holds an adapter and the current item and
// shows that item with its label; a tap moves to the next item (wrapping round).
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import e.a.a.a;

public class WheelView extends TextView {
    private a adapter;
    private int currentItem;
    private String label = "";

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            if (adapter != null && adapter.a() > 0) setCurrentItem((currentItem + 1) % adapter.a());
        });
    }

    public void setAdapter(a adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
    }

    public a getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = adapter == null ? currentItem : Math.max(0, Math.min(currentItem, adapter.a() - 1));
        setText(adapter == null || adapter.a() == 0 ? "" : adapter.getItem(this.currentItem) + label);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        setCurrentItem(currentItem);
    }
}
