package com.pelnevel.android.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CodeTimerService extends Service {
    private static CountdownBroadcastTimer countdownTimer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart brings no intent, and so no action to count down for.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // The starting intent's action becomes the broadcast action that receivers must register
        // for.
        String action = intent.getAction();
        // A 60-second countdown that ticks every 100 ms; each start command replaces the running timer.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new CountdownBroadcastTimer(this, 60 * 1000, 100, action);
        countdownTimer.start();
        return super.onStartCommand(intent, flags, startId);
    }
}
