// Stand-in for CrashWoodpecker (me.drakeet.library.CrashWoodpecker): logs every uncaught exception with
// its stack trace, then hands it on to the handler that was there before.
package me.drakeet.library;

import android.content.Context;
import android.util.Log;

public class CrashWoodpecker {
    private static final CrashWoodpecker INSTANCE = new CrashWoodpecker();
    private boolean flying;

    public static CrashWoodpecker instance() {
        return INSTANCE;
    }

    public synchronized void flyTo(Context context) {
        if (flying) return;
        flying = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e("CrashWoodpecker", "uncaught in " + thread.getName() + " (" + context.getPackageName() + ")", error);
            if (previous != null) previous.uncaughtException(thread, error);
        });
    }
}
