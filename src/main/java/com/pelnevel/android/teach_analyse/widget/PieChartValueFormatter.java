/*
 * Maps a pie value to a description by formatting it with NumberFormatUtils.formatNumber and
 * comparing that text with each bean's value string.
 */
package com.pelnevel.android.teach_analyse.widget;

import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.teach_analyse.bean.PieChartFormatterBean;

import java.util.List;

/**
 * desc   : 饼图数据格式化
 */
public class PieChartValueFormatter extends e.b.a.a.c.e_2 {
    private List<PieChartFormatterBean> values;

    public PieChartValueFormatter(List<PieChartFormatterBean> values) {
        this.values = values;
    }

    @Override
    public String f(float value) {
        // A null or empty list gives an empty string, so the fallbacks below always have a first
        // bean.
        if (values == null || values.isEmpty()) {
            return "";
        }
        try {
            // Matching is exact string equality, so a bean's value must be written exactly as
            // formatNumber prints it; the first match wins, and no match or an exception falls
            // back to the first bean's description.
            for (PieChartFormatterBean bean: values) {
                if (NumberFormatUtils.formatNumber(value).equals(bean.value)) {
                    return bean.description;
                }
            }
            return values.get(0).description;
        } catch (Exception e) {
            e.printStackTrace();
            return values.get(0).description;
        }
    }
}
