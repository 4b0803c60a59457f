// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view.TimePickerView), under
// the name its callers use: the year, month, day, hour, min and second wheels of the caller's layout
// (shown as the type says, labelled, set to the date); C() (returnData) hands the chosen time to the
// select listener. Each wheel gives its item index (year: first year of the range + index).
package com.bigkoo.pickerview.f;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.BasePickerView;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

import e.a.a.a;

public class c_2 extends BasePickerView {
    private static final String[] WHEELS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final int startYear;

    public c_2(PickerOptions options) {
        super(options);
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        int[] first = {startYear, 1, 1, 0, 0, 0};
        int[] last = {endYear, 12, 31, 23, 59, 59};
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int n = 0; n < 6; n++) {
            int from = first[n], count = last[n] - first[n] + 1;
            wheels[n] = wheel(WHEELS[n]);
            wheels[n].setAdapter(new a<Integer>() {
                @Override
                public int a() {
                    return count;
                }

                @Override
                public Integer getItem(int index) {
                    return from + index;
                }
            });
            wheels[n].setCurrentItem(date.get(FIELDS[n]) + (n == 1 ? 1 : 0) - from);
            wheels[n].setVisibility(options.type[n] ? WheelView.VISIBLE : WheelView.GONE);
            if (options.labels != null) wheels[n].setLabel(options.labels[n]);
        }
    }

    public void C() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getCurrentItem() + 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (options.timeSelectListener != null) options.timeSelectListener.a(calendar.getTime(), null);
    }
}
