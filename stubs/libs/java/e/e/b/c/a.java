// Stand-in for OkServer's DownloadListener (com.lzy.okserver.download.DownloadListener), named as the callers
// name it. Called on the main thread: a = started, b = error, c = progress, d = finished, e = removed.
package e.e.b.c;

import com.lzy.okgo.model.Progress;

import java.io.File;

public abstract class a {
    public final Object tag;

    public a(Object tag) {
        this.tag = tag;
    }

    public abstract void a(Progress progress);

    public abstract void b(Progress progress);

    public abstract void c(Progress progress);

    public abstract void d(File file, Progress progress);

    public abstract void e(Progress progress);
}
