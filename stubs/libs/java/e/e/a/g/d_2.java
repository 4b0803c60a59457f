// Stand-in for OkGo's OkLogger (com.lzy.okgo.utils.OkLogger), named as the callers name it.
package e.e.a.g;

import android.util.Log;

public class d_2 {
    /** Logs a warning. */
    public static void c(String msg) {
        Log.w("OkGo", msg);
    }
}
