// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view.OptionsPickerView):
// one wheel (options1) over the caller's list, in the caller's layout or in a plain one with cancel and
// confirm; A() (returnData) hands the chosen index to the select listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

import e.a.a.a;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView options1;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        if (options.layoutRes != 0) {
            options1 = wheel("options1");
            // Only the first wheel is used; the linked second and third wheels are hidden and
            // never filled.
            wheel("options2").setVisibility(View.GONE);
            wheel("options3").setVisibility(View.GONE);
        } else {
            Context context = options.context;
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout bar = new LinearLayout(context);
            TextView cancel = new TextView(context);
            cancel.setText("取消");
            cancel.setOnClickListener(v -> f());
            TextView confirm = new TextView(context);
            confirm.setText("确定");
            confirm.setOnClickListener(v -> {
                A();
                f();
            });
            bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(confirm);
            layout.addView(bar);
            options1 = new WheelView(context);
            options1.setTextSize(options.textSizeContent);
            options1.setTextColor(options.textColorCenter);
            layout.addView(options1);
            contentContainer.addView(layout);
        }
    }

    public void setPicker(List<T> items) {
        options1.setAdapter(new a<T>() {
            @Override
            public int a() {
                return items.size();
            }

            @Override
            public T getItem(int index) {
                return items.get(index);
            }
        });
        options1.setCurrentItem(options.option1);
    }

    public void B(List<T> items) {
        setPicker(items);
    }

    public void A() {
        // The second and third indexes are always 0 and the view is null; the library passes the
        // linked wheels' indexes and the clicked view.
        if (options.optionsSelectListener != null) options.optionsSelectListener.onOptionsSelect(options1.getCurrentItem(), 0, 0, null);
    }
}
