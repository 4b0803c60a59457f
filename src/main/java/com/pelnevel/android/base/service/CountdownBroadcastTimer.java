/*
 * A CountDownTimer that, on every tick and at finish, broadcasts one reused intent built from the
 * given action, carrying an "is_enable" flag and a "message" string.
 */
package com.pelnevel.android.base.service;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.pelnevel.android.base.R;

public class CountdownBroadcastTimer extends CountDownTimer {
    private Context context;
    private Intent intent;

    public CountdownBroadcastTimer(Context context, long millisInFuture, long countDownInterval, String action) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        intent = new Intent(action);
    }

    @Override
    public void onFinish() {
        // At finish the flag becomes true and the message becomes a resource string instead of a
        // seconds count.
        intent.putExtra("is_enable", true);
        intent.putExtra("message", context.getResources().getString(R.string.learn_Get_the_verification_code));
        context.sendBroadcast(intent);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        intent.putExtra("is_enable", false);
        // Whole seconds, truncated: 59950 ms left gives "59s".
        intent.putExtra("message", millisUntilFinished / 1000 + "s");
        context.sendBroadcast(intent);
    }
}
