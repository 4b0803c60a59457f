// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder.OptionsPickerBuilder),
// with the names its callers use: collects the options and a() builds the options picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.optionsSelectListener = listener;
    }

    /** build */
    public <T> OptionsPickerView<T> a() { return new OptionsPickerView<>(options); }
    /** isDialog */
    public OptionsPickerBuilder b(boolean value) { options.isDialog = value; return this; }
    /** setBackgroundId: the colour of the dimmed layer */
    public OptionsPickerBuilder c(int color) { options.outSideColor = color; return this; }
    /** setDecorView */
    public OptionsPickerBuilder d(ViewGroup decorView) { options.decorView = decorView; return this; }
    /** setDividerColor */
    public OptionsPickerBuilder e(int color) { options.dividerColor = color; return this; }
    /** setLayoutRes: the layout is inflated and handed to the listener when the picker is built. */
    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        options.layoutRes = layoutRes;
        options.customListener = listener;
        return this;
    }
    public OptionsPickerBuilder f(int layoutRes, CustomListener listener) { return setLayoutRes(layoutRes, listener); }
    /** setOutSideCancelable */
    public OptionsPickerBuilder g(boolean value) { options.cancelable = value; return this; }
    /** setSelectOptions */
    public OptionsPickerBuilder h(int option1) { options.option1 = option1; return this; }
    /** setTextColorCenter */
    public OptionsPickerBuilder i(int color) { options.textColorCenter = color; return this; }
}
