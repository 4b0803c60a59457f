/*
 * Bottom sheet that asks for a number of answers and passes a positive whole number to the
 * listener. Cancel closes it. OK checks the trimmed text and shows a toast instead of calling the
 * listener when the text is blank or not above zero. OK does not dismiss, so the listener decides
 * whether to close the sheet.
 */
package com.pelnevel.android.interact.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.BaseToastUtils;

/**
 * @description 老师主动发起回答输入数量
 */
public class TeacherLaunchAnswerPopup extends BottomPopupView {
    public interface AnswerCountListener{
        void onCountConfirmed(int count);
    }

    private TextView tvCancel,tvOk;
    private ClearableEditText etCount;
    /**
     * Null until setOnOkListener is called; with none set, a valid OK tap does nothing.
     */
    private AnswerCountListener onOkListener;

    public TeacherLaunchAnswerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.teacher_launch_answer_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCancel = findViewById(R.id.tvCancel);
        etCount = findViewById(R.id.etCount);
        tvOk = findViewById(R.id.tvOk);

        setListener();
    }

    private void setListener(){
        tvCancel.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                dismiss();
            }
        });
        tvOk.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // The text is trimmed first, so input made only of spaces counts as blank.
                if(TextUtils.isEmpty(etCount.getText().toString().trim())){
                    BaseToastUtils.showToastIfNotEmpty(getContext(), ResourceUtils.getString2(R.string.learn_Interact_input_answer_number));
                    return;
                }
                // The trimmed text is parsed as an int. "0" or "-2" stop here with the
                // bigger-than-zero toast, while "5" passes on.
                if(Integer.valueOf(etCount.getText().toString().trim()) <= 0){
                    BaseToastUtils.showToastIfNotEmpty(getContext(), ResourceUtils.getString2(R.string.learn_Interact_input_answer_number_bigger_than_zero));
                    return;
                }
                if(onOkListener != null){
                    // Parses the text again instead of reusing the earlier value; for " 12 " the
                    // listener receives 12.
                    onOkListener.onCountConfirmed(Integer.valueOf(etCount.getText().toString().trim()));
                }
            }
        });
    }

    public void setOnOkListener(AnswerCountListener onOkListener) {
        this.onOkListener = onOkListener;
    }
}
