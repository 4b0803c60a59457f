// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure.PickerOptions): what
// the builders collect for the picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.d.g;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Calendar;

/**
 * Public picker settings as fields; the library's class has many more, such as outer text and
 * background colours.
 */
public class PickerOptions {
    public Context context;
    public g timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public boolean isDialog, isCenterLabel;
    public boolean cancelable = true;
    public int outSideColor = 0x60000000;
    public int dividerColor, textColorCenter = 0xFF2A2A2A, option1;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int[] textXOffset;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels;
    public Calendar date, startDate, endDate;
}
