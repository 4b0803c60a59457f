/*
 * Turns a text view into a submit-style button that is enabled only while every watched input is
 * non-empty and the watched checkbox, if any, is checked. Each source has its own flag, and every
 * flag starts true so a source that was never attached does not block the button. Each setUp
 * method reads the source's current state, calls changeState, and then adds a listener that
 * updates the flag and calls changeState again on each change. changeState ANDs all seven flags
 * and picks the enabled or disabled background. Both backgrounds start as the same drawable, so
 * the two states look alike until a setter supplies different ones.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelnevel.android.base.R;

public class StateTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Flags 1 to 6 track whether text sources are non-empty. Flag 6 is shared by setUpWithTextView
     * and the sixth EditText, so whichever fires last decides it. Calling a setUp method again
     * does not reset the other flags, and earlier listeners keep updating them.
     */
    private boolean mET1State = true;
    private boolean mET2State = true;
    private boolean mET3State = true;
    private boolean mET4State = true;
    private boolean mET5State = true;
    private boolean mET6State = true;
    private boolean mCBState = true;
    /**
     * Used while enabled. defaultDrawalbe is used while disabled.
     */
    private Drawable defaultBg;
    private Drawable defaultDrawalbe;

    public StateTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultBg = ContextCompat.getDrawable(getContext(), R.drawable.shape_toast);
        defaultDrawalbe = ContextCompat.getDrawable(getContext(), R.drawable.shape_toast);
    }

    public StateTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateTextView(Context context) {
        this(context, null);
    }

    /**
     * changeState runs at once so the new drawable shows without waiting for an input change.
     */
    public void setDefaultBg(Drawable drawable) {
        this.defaultBg = drawable;
        changeState();
    }

    public void setDefaultDrawalbe(Drawable drawable) {
        this.defaultDrawalbe = drawable;
        changeState();
    }

    /**
     * The checkbox's current checked state is applied immediately. Unchecking it later disables
     * the button even when all the text is filled.
     */
    public void setUpWithCheckBox(CheckBox checkBox) {
        if (checkBox != null) {
            mCBState = checkBox.isChecked();
            changeState();
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mCBState = isChecked;
                    changeState();
                }
            });
        }
    }

    /**
     * 监听一个edit
     */

    public void setUpWithEditText(EditText et) {
        // The missing slots are passed as null, which leaves their flags untouched at their
        // current value, true unless set earlier.
        setUpWithEditText(et, null, null, null, null);
    }

    public void setUpWithEditText(EditText et, EditText et2) {
        setUpWithEditText(et, et2, null, null, null, null);
    }

    public void setUpWithEditText(EditText et, EditText et2, EditText et3) {
        setUpWithEditText(et, et2, et3, null, null, null);
    }

    public void setUpWithEditText(EditText et, EditText et2, EditText et3, EditText et4) {
        setUpWithEditText(et, et2, et3, et4, null, null);
    }

    public void setUpWithEditText(EditText et, EditText et2, EditText et3, EditText et4, EditText et5) {
        setUpWithEditText(et, et2, et3, et4, et5, null);
    }

    public void setUpWithTextView(TextView et6) {
        if (et6 != null) {
            // The first check trims, but the watcher below does not. For example, initial text of
            // two spaces gives false, while a later change to a single space gives true.
            mET6State = !TextUtils.isEmpty(et6.getText().toString().trim());
            changeState();
            et6.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This watcher reacts in afterTextChanged. The EditText watchers react in
                    // onTextChanged, and both see the same new text.
                    if (TextUtils.isEmpty(s)) {
                        mET6State = false;
                    } else {
                        mET6State = true;
                    }
                    changeState();
                }
            });
        }
    }

    /**
     * Each non-null field is handled the same way: set its flag from the current text, refresh,
     * then watch it. Whitespace counts as content here, because the text is not trimmed.
     */
    public void setUpWithEditText(EditText et, EditText et2, EditText et3, EditText et4, EditText et5, EditText et6) {
        if (et != null) {
            if (TextUtils.isEmpty(et.getText().toString())) {
                mET1State = false;
            } else {
                mET1State = true;
            }
            changeState();
            // Every call adds another watcher to the same field. Repeated setup therefore runs
            // changeState once per attached watcher on each keystroke.
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s)) {
                        mET1State = false;
                    } else {
                        mET1State = true;
                    }
                    changeState();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        if (et2 != null) {
            if (TextUtils.isEmpty(et2.getText().toString())) {
                mET2State = false;
            } else {
                mET2State = true;
            }
            changeState();
            et2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s)) {
                        mET2State = false;
                    } else {
                        mET2State = true;
                    }
                    changeState();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        if (et3 != null) {
            if (TextUtils.isEmpty(et3.getText().toString())) {
                mET3State = false;
            } else {
                mET3State = true;
            }
            changeState();
            et3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s)) {
                        mET3State = false;
                    } else {
                        mET3State = true;
                    }
                    changeState();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        if (et4 != null) {
            if (TextUtils.isEmpty(et4.getText().toString())) {
                mET4State = false;
            } else {
                mET4State = true;
            }
            changeState();
            et4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s)) {
                        mET4State = false;
                    } else {
                        mET4State = true;
                    }
                    changeState();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        if (et5 != null) {
            if (TextUtils.isEmpty(et5.getText().toString())) {
                mET5State = false;
            } else {
                mET5State = true;
            }
            changeState();
            et5.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s)) {
                        mET5State = false;
                    } else {
                        mET5State = true;
                    }
                    changeState();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        if (et6 != null) {
            if (TextUtils.isEmpty(et6.getText().toString())) {
                mET6State = false;
            } else {
                mET6State = true;
            }
            changeState();
            et6.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s)) {
                        mET6State = false;
                    } else {
                        mET6State = true;
                    }
                    changeState();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

    }

    /**
     * Reruns on every change of any source and sets the whole visual and click state from the
     * flags alone. It keeps no other history.
     */
    private void changeState() {
        // All six text flags and the checkbox flag must be true. For example, one empty field out
        // of three watched ones selects the else branch.
        if (mET1State && mET2State && mET3State && mET4State && mET5State && mET6State && mCBState) {
            setBackground(defaultBg);
            setEnabled(true);
            setClickable(true);
            // The text color is the same in both branches. Only the background and the enabled and
            // clickable state differ.
            setTextColor(getResources().getColor(R.color.color_FFFFFF));
        } else {
            setBackground(defaultDrawalbe);
            setTextColor(getResources().getColor(R.color.color_FFFFFF));
            // When disabled, setEnabled(false) and setClickable(false) stop the view from handling
            // taps, so click listeners are not reached.
            setEnabled(false);
            setClickable(false);
        }
    }
}
