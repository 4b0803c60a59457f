/*
 * Provides a TextView subclass and a shared LinkMovementMethod that maps a touch to a character
 * offset and sends it to the ClickableSpan found there. Touches outside any span, and every action
 * other than down and up, return false so the touch falls through to parent views.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose clickable spans (links, images) get taps.
 */
public class LinkTextView extends AppCompatTextView {

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hands taps on a ClickableSpan to the span; other touches are left to the views around
     * (list item clicks still work).
     */
    public static class ClickableLinkMovement extends LinkMovementMethod {
        private static ClickableLinkMovement sharedInstance;

        /**
         * Created on first use without locking, so there is only one instance as long as every
         * call comes from one thread.
         */
        public static ClickableLinkMovement getSharedInstance() {
            if (sharedInstance == null) {
                sharedInstance = new ClickableLinkMovement();
            }
            return sharedInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            // Moves and cancels return false, so a drag that started on a link is not consumed.
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
                return false;
            }
            // Touch coordinates become layout coordinates by removing the padding and adding the
            // scroll: x 120 with left padding 16 and no scroll is layout x 104.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout == null) {
                return false;
            }
            int line = layout.getLineForVertical(y);
            // getOffsetForHorizontal returns the nearest character, so a tap past the end of a
            // short line still maps to its last character and can hit a span there.
            int offset = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
            if (spans.length == 0) {
                // Clears any highlight left by an earlier down on a span, then lets the touch fall
                // through.
                Selection.removeSelection(buffer);
                return false;
            }
            // Only the first of overlapping spans is used. The down highlights it, and the up
            // fires its click.
            if (action == MotionEvent.ACTION_UP) {
                spans[0].onClick(widget);
            } else {
                Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]));
            }
            return true;
        }
    }
}
