// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder.TimePickerBuilder),
// under the names its callers use: collects the options and a() builds the time picker.
package com.bigkoo.pickerview.b;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.d.g;
import com.bigkoo.pickerview.f.c_2;
import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;

public class b {
    private final PickerOptions options = new PickerOptions();

    public b(Context context, g listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    /** build */
    public c_2 a() { return new c_2(options); }
    /** isCenterLabel */
    public b b(boolean value) { options.isCenterLabel = value; return this; }
    /** setContentTextSize */
    public b c(int size) { options.textSizeContent = size; return this; }
    /** setDate */
    public b d(Calendar date) { options.date = date; return this; }
    /** setDecorView */
    public b e(ViewGroup decorView) { options.decorView = decorView; return this; }
    /** setDividerColor */
    public b f(int color) { options.dividerColor = color; return this; }
    /** setLabel */
    public b g(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }
    /** setLayoutRes: the layout is inflated and handed to the listener when the picker is built. */
    public b h(int layoutRes, CustomListener listener) {
        options.layoutRes = layoutRes;
        options.customListener = listener;
        return this;
    }
    /** setLineSpacingMultiplier */
    public b i(float value) { options.lineSpacingMultiplier = value; return this; }
    /** setOutSideCancelable */
    public b j(boolean value) { options.cancelable = value; return this; }
    /** setRangDate (either end may be null) */
    public b k(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }
    /** setTextXOffset */
    public b l(int year, int month, int day, int hours, int mins, int seconds) {
        options.textXOffset = new int[]{year, month, day, hours, mins, seconds};
        return this;
    }
    /** setType: which of year, month, day, hour, minute, second show */
    public b m(boolean[] type) { options.type = type; return this; }
}
