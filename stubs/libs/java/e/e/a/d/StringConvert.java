// Stand-in for OkGo's StringConvert (com.lzy.okgo.convert.StringConvert), named as the callers name it.
package e.e.a.d;

import com.lzy.okgo.convert.Converter;

import okhttp3.ResponseBody;

public class StringConvert implements Converter<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
