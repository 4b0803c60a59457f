// Stand-in for OkGo's StringCallback (com.lzy.okgo.callback.StringCallback), named as the callers name it:
// c = success, b = error; both are called on the main thread.
package e.e.a.c;

import android.util.Log;

import com.lzy.okgo.model.Response;

import e.e.a.d.StringConvert;

public abstract class StringCallback {
    private final StringConvert convert = new StringConvert();

    public String convertResponse(okhttp3.Response response) throws Throwable {
        return convert.convertResponse(response);
    }

    public abstract void c(Response<String> response);

    public void b(Response<String> response) {
        Log.w("OkGo", "request failed", response.getException());
    }
}
