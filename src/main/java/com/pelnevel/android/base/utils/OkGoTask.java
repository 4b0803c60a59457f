/*
 * Runs one upload request as a task that can be cancelled. start marks the Progress WAITING,
 * passes it to h.p().replace and submits the task to the DownloadManager thread pool. run then
 * moves it to LOADING, sends the call and ends in FINISH or ERROR. After construction, every
 * status change is made while holding the task's own monitor. Listener notices are posted to the
 * main looper and read a copy of the listener map there. pause, restart and remove are built from
 * pause and start, so the status checks in start and run decide what actually happens.
 */
package com.pelnevel.android.base.utils;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import e.e.a.e.h;
import e.e.b.d.a;
import okhttp3.Call;
import okhttp3.Response;

/**
 * 上传任务: sends one request on the {@link DownloadManager} thread pool, keeps its {@link Progress}
 * in the upload records and tells the registered listeners on the main thread.
 */
public class OkGoTask<T> implements Runnable {
    /**
     * Shared between the caller's thread and the pool thread. It also holds the request that run
     * sends, so a task built from a stored Progress whose request is null ends its run in ERROR.
     */
    public Progress progress;
    /**
     * Keyed by each listener's tag, so registering a second listener with the same tag replaces
     * the first. LinkedHashMap keeps notices in registration order. Guarded by its own monitor,
     * separate from the task lock.
     */
    private final Map<Object, a<T>> listeners = new LinkedHashMap<>();
    /**
     * Set by start. startQueued uses it to tell whether a WAITING task still has a pending
     * submission, and pause cancels it.
     */
    private volatile Future<?> future;
    /**
     * The call of the current run, kept so pause can cancel a request already in flight.
     * Cancelling makes execute throw, which lands in run's catch.
     */
    private volatile Call call;
    /**
     * Incremented each time run moves the task to LOADING. The catch in run compares it to the
     * value it took, so an exception from an older run that ends after a restart does not
     * overwrite the newer run's status.
     */
    private int runCount;

    /**
     * Nothing is saved or submitted until start is called.
     */
    public OkGoTask(String tag, Request<T, ? extends Request> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.request = request;
    }

    /**
     * A task for a stored record; one that was waiting or running when the app stopped is new again.
     */
    public OkGoTask(Progress progress) {
        this.progress = progress;
        // Resetting to NONE lets start and startQueued accept the task. Left as WAITING or
        // LOADING, start would return at once and no thread would ever run it.
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.NONE;
        }
    }

    /**
     * These setters write to progress without locking or saving. Values set before start go into
     * the record that start saves.
     */
    public OkGoTask<T> setFileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public OkGoTask<T> setFolder(String folder) {
        progress.folder = folder;
        return this;
    }

    public OkGoTask<T> setCompletedSize(long completedSize) {
        progress.currentSize = completedSize;
        return this;
    }

    public OkGoTask<T> setTotalSize(long totalSize) {
        progress.totalSize = totalSize;
        return this;
    }

    public OkGoTask<T> setPriority(int priority) {
        progress.priority = priority;
        return this;
    }

    /**
     * A null listener is ignored. The listener's tag is the map key, so unRegister must be given
     * that same tag.
     */
    public OkGoTask<T> register(a<T> listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    /**
     * start, pause and the end of run call this. The switch to LOADING is never saved, so while
     * the request runs the stored record still reads WAITING.
     */
    private void save() {
        h.p().replace(progress);
    }

    /**
     * Queues the upload on the thread pool unless it is queued or running already.
     */
    public void start() {
        // The status check and the submit happen under one lock, so two racing calls submit the
        // task only once.
        synchronized (this) {
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                return;
            }
            progress.status = Progress.WAITING;
            // Clears the error of an earlier failed run so it is not reported with the new one.
            progress.exception = null;
            save();
            // run checks for WAITING again on the pool thread, so a pause between here and that
            // check makes run return without sending anything.
            future = DownloadManager.getInstance().getThreadPool().submit(this);
        }
        // Sent outside the lock. The notice runs later on the main thread and reads progress as it
        // is then, not as it is now.
        notifyListeners(l -> l.c(progress));
    }

    /**
     * Starts a task that waits in the queue (not yet run, or stopped before it ran); a paused,
     * failed, finished or running task is left as it is.
     */
    public void startQueued() {
        synchronized (this) {
            // NONE always counts as queued. WAITING counts only when future is null or done,
            // because then no pending submission is left to run it. A WAITING task with a pending
            // future is skipped.
            boolean queued = progress.status == Progress.NONE
                    || progress.status == Progress.WAITING && (future == null || future.isDone());
            if (!queued) {
                return;
            }
            // Dropped to NONE because start returns at once for WAITING. start takes the lock
            // again after this block releases it.
            progress.status = Progress.NONE;
        }
        start();
    }

    public void pause() {
        synchronized (this) {
            // Any status other than WAITING or LOADING returns with no save and no notice.
            if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) {
                return;
            }
            // Status is set before cancelling, so a run that wakes from the cancelled call sees a
            // status other than LOADING and returns without marking ERROR.
            progress.status = Progress.PAUSE;
            if (future != null) {
                // cancel(false) does not interrupt a running thread; it only keeps a queued task
                // from starting. A request already in flight is stopped through call instead.
                future.cancel(false);
            }
            if (call != null) {
                call.cancel();
            }
            save();
        }
        notifyListeners(l -> l.c(progress));
    }

    public void stop() {
        pause();
    }

    /**
     * Continues a paused task; the request is sent again.
     */
    public void resume() {
        // Because start refuses only WAITING and LOADING, this also re-sends a task that failed or
        // finished.
        start();
    }

    /**
     * Sends the request again from the start.
     */
    public void restart() {
        // pause cancels any queued or running attempt first. The progress is then reset to 0 bytes
        // of the old total with status NONE, so start is sure to accept it.
        pause();
        synchronized (this) {
            progress.update(0, progress.totalSize);
            progress.status = Progress.NONE;
        }
        start();
    }

    /**
     * Stops the task and forgets it and its record.
     */
    public void remove() {
        // pause runs first, so no later save from run can re-create the record deleted below: both
        // of run's saves need status LOADING.
        pause();
        h.p().delete(progress.tag);
        DownloadManager.getInstance().removeTask(progress.tag);
        notifyListeners(l -> l.e(progress));
        synchronized (listeners) {
            listeners.clear();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        final int thisRun;
        synchronized (this) {
            // A task paused or removed after it was submitted returns here without touching the
            // network.
            if (progress.status != Progress.WAITING) {
                return;
            }
            progress.status = Progress.LOADING;
            thisRun = ++runCount;
        }
        notifyListeners(l -> l.a(progress));
        Request<T, ? extends Request> request = (Request<T, ? extends Request>) progress.request;
        try {
            // A one-element array lets the lambda update the time of the last notice. Notices are
            // limited to one per 200 ms: callbacks at 0, 150 and 260 ms send notices at 0 and 260
            // only.
            long[] lastNotice = {0};
            request.uploadInterceptor((written, total) -> {
                // Updated on every callback, so the next notice carries the latest byte count.
                progress.update(written, total);
                if (System.currentTimeMillis() - lastNotice[0] >= 200) {
                    lastNotice[0] = System.currentTimeMillis();
                    notifyListeners(l -> l.c(progress));
                }
            });
            call = request.getRawCall();
            // A pause that happened before call was stored could not cancel it, so the status is
            // checked again before sending.
            if (progress.status != Progress.LOADING) {
                return;
            }
            T result;
            // try-with-resources closes the response whether conversion succeeds or throws. A
            // non-2xx code becomes an IOException and is handled like a network failure.
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                Converter<T> converter = request.getConverter();
                // Without a converter, the result handed to listeners is null.
                result = converter == null ? null : converter.convertResponse(response);
            }
            synchronized (this) {
                // If the task was paused during the request, the result is dropped.
                if (progress.status != Progress.LOADING) {
                    return;
                }
                // Sets the current size to the total when the total is known (4096 of 4096, for
                // example); otherwise it stays at the bytes counted so far.
                progress.update(progress.totalSize > 0 ? progress.totalSize : progress.currentSize, progress.totalSize);
                progress.status = Progress.FINISH;
                save();
            }
            notifyListeners(l -> l.c(progress));
            notifyListeners(l -> l.d(result, progress));
        } catch (Throwable e) {
            synchronized (this) {
                if (progress.status != Progress.LOADING || thisRun != runCount) {
                    return;
                }
                progress.status = Progress.ERROR;
                // The exception stays on progress until the next start clears it.
                progress.exception = e;
                save();
            }
            notifyListeners(l -> l.b(progress));
        }
    }

    private interface Notice<T> {
        void send(a<T> listener);
    }

    /**
     * The listener map is copied under its lock inside the posted block. A callback can therefore
     * register or unregister listeners without breaking the loop, and listeners removed before the
     * block runs get nothing.
     */
    private void notifyListeners(Notice<T> notice) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<a<T>> current;
            synchronized (listeners) {
                current = new ArrayList<>(listeners.values());
            }
            for (a<T> listener : current) {
                notice.send(listener);
            }
        });
    }
}
