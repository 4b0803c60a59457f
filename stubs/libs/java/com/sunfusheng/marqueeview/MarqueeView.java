// Stand-in for MarqueeView (com.sunfusheng.marqueeview.MarqueeView): one TextView per message (the
// CharSequence itself or IMarqueeItem.marqueeMessage()), flipping every 3 s when there is more than one;
// a tap on a message calls the item click listener with its position.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Flips single-line TextViews, one per message; the one-argument startWithList sets no in or out
 * animation, so views switch without the library's default animation.
 */
public class MarqueeView<T> extends ViewFlipper {
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private List<T> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void startWithList(List<T> messages) {
        this.messages = messages;
        removeAllViews();
        for (int n = 0; n < messages.size(); n++) {
            T item = messages.get(n);
            TextView textView = new TextView(getContext());
            textView.setSingleLine();
            textView.setText(item instanceof IMarqueeItem ? ((IMarqueeItem) item).marqueeMessage() : (CharSequence) item);
            int position = n;
            textView.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position, textView);
            });
            addView(textView);
        }
        if (messages.size() > 1) startFlipping();
    }

    public void startWithList(List<T> messages, int inAnimResId, int outAnimResId) {
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
        startWithList(messages);
    }

    public List<T> getMessages() {
        return messages;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
