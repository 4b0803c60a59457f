// Stand-in for OkServer's UploadListener (com.lzy.okserver.upload.UploadListener), named as the callers name
// it: a = started, b = error, c = progress, d = finished (with the converted response), e = removed.
package e.e.b.d;

import com.lzy.okgo.model.Progress;

public abstract class a<T> {
    public final Object tag;

    public a(Object tag) {
        this.tag = tag;
    }

    public abstract void a(Progress progress);

    public abstract void b(Progress progress);

    public abstract void c(Progress progress);

    public abstract void d(T t, Progress progress);

    public abstract void e(Progress progress);
}
