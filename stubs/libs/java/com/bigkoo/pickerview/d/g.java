// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener.OnTimeSelectListener),
// under the name its callers use: a(date, view) is onTimeSelect.
package com.bigkoo.pickerview.d;

import android.view.View;

import java.util.Date;

public interface g {
    void a(Date date, View v);
}
