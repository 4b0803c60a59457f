// Stand-in for OkServer's DownloadTask (com.lzy.okserver.download.DownloadTask), under the name the callers
// use: downloads one URL into the download folder through OkHttp, resuming a paused file with a Range
// request, keeps its record in DownloadRecordStore and tells its listeners on the main thread.
package lib.net.server.task;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import lib.net.core.db.DownloadRecordStore;
import lib.net.server.Downloader;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {
    public Progress progress;
    private final Map<Object, e.e.b.c.a> listeners = new LinkedHashMap<>();
    private volatile Future<?> future;
    private volatile Call call;

    public DownloadTask(String tag, Request<?, ? extends Request> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.request = request;
        progress.folder = Downloader.getInstance().getDownloadFolder();
        String name = Uri.parse(request.getUrl()).getLastPathSegment();
        progress.fileName = TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name;
    }

    /** A task for a stored record; one that was waiting or running when the app stopped starts over as new. */
    public DownloadTask(Progress progress) {
        this.progress = progress;
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) progress.status = Progress.NONE;
    }

    public DownloadTask setFileName(String fileName) {
        if (!TextUtils.isEmpty(fileName)) progress.fileName = fileName;
        return this;
    }

    public DownloadTask save() {
        DownloadRecordStore.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(e.e.b.c.a listener) {
        if (listener != null) synchronized (listeners) { listeners.put(listener.tag, listener); }
        return this;
    }

    private File file() {
        return new File(progress.folder, progress.fileName);
    }

    /** Queues the download unless it is already queued or running; a finished one whose file is gone is fetched again. */
    public void start() {
        // Nothing here requires save() to have been called first, unlike OkServer, whose start()
        // throws IllegalStateException for a task that was never saved.
        synchronized (this) {
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
            // A finished task whose file is gone is queued again below, whereas OkServer reports
            // an error for it and leaves it to the caller to call restart().
            if (progress.status == Progress.FINISH && file().isFile()) {
                notifyListeners(l -> l.d(file(), progress));
                return;
            }
            if (progress.status == Progress.FINISH) progress.update(0, -1);
            progress.status = Progress.WAITING;
            progress.exception = null;
            save();
            future = Downloader.getInstance().getThreadPool().submit(this);
        }
        // Listeners get only a progress notice here, and onStart (a) comes later when run()
        // begins; OkServer's start() posts onStart at once.
        notifyListeners(l -> l.c(progress));
    }

    public void pause() {
        synchronized (this) {
            if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) return;
            progress.status = Progress.PAUSE;
            if (future != null) future.cancel(false);
            if (call != null) call.cancel();
            save();
        }
        notifyListeners(l -> l.c(progress));
    }

    /** Drops what was fetched and downloads again from the start. */
    public void restart() {
        pause();
        file().delete();
        synchronized (this) {
            progress.update(0, -1);
            progress.status = Progress.NONE;
        }
        start();
    }

    /** Stops the task and forgets it (its record too), deleting the file when asked. */
    public void remove(boolean deleteFile) {
        pause();
        if (deleteFile) file().delete();
        DownloadRecordStore.getInstance().delete(progress.tag);
        Downloader.removeTask(progress.tag);
        notifyListeners(l -> l.e(progress));
        // after the remove notice has reached them (notices are posted in order)
        new Handler(Looper.getMainLooper()).post(() -> { synchronized (listeners) { listeners.clear(); } });
    }

    @Override
    public void run() {
        synchronized (this) {
            if (progress.status != Progress.WAITING) return;
            progress.status = Progress.LOADING;
        }
        notifyListeners(l -> l.a(progress));
        File file = file();
        file.getParentFile().mkdirs();
        progress.filePath = file.getAbsolutePath();
        long done = file.isFile() ? file.length() : 0;
        try {
            Request<?, ? extends Request> request = progress.request;
            request.headers("Range", "bytes=" + done + "-");
            call = request.getRawCall();
            if (progress.status != Progress.LOADING) return;
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                if (response.code() != 206) done = 0;
                long total = body.contentLength() < 0 ? -1 : done + body.contentLength();
                progress.update(done, total);
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, done > 0)) {
                    byte[] buffer = new byte[8192];
                    long lastNotice = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (progress.status != Progress.LOADING) return;
                        out.write(buffer, 0, read);
                        done += read;
                        progress.update(done, total);
                        if (System.currentTimeMillis() - lastNotice >= 200) {
                            lastNotice = System.currentTimeMillis();
                            notifyListeners(l -> l.c(progress));
                        }
                    }
                }
            }
            synchronized (this) {
                if (progress.status != Progress.LOADING) return;
                progress.update(done, done);
                progress.status = Progress.FINISH;
                save();
            }
            notifyListeners(l -> l.c(progress));
            notifyListeners(l -> l.d(file, progress));
        } catch (Exception e) {
            synchronized (this) {
                if (progress.status != Progress.LOADING) return;
                progress.status = Progress.ERROR;
                progress.exception = e;
                save();
            }
            notifyListeners(l -> l.b(progress));
        } finally {
            if (progress.status == Progress.PAUSE) save();
        }
    }

    private interface Notice {
        void send(e.e.b.c.a listener);
    }

    private void notifyListeners(Notice notice) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<e.e.b.c.a> current;
            synchronized (listeners) { current = new ArrayList<>(listeners.values()); }
            for (e.e.b.c.a listener : current) notice.send(listener);
        });
    }
}
