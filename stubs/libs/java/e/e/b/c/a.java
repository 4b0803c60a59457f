// Stand-in for OkServer's DownloadListener (com.lzy.okserver.download.DownloadListener), named as the callers
// name it: the upload listener's calls (on the main thread), finishing with the downloaded file.
package e.e.b.c;

import java.io.File;

public abstract class a extends e.e.b.d.a<File> {
    public a(Object tag) {
        super(tag);
    }
}
