// Stand-in for OkServer's OkDownload (com.lzy.okserver.OkDownload), under the name the callers use: the
// download folder, the thread pool and the list of download tasks by tag.
package lib.net.server;

import android.os.Environment;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import e.e.a.OkGo;
import lib.net.server.task.DownloadTask;

public class Downloader {
    private static final Downloader INSTANCE = new Downloader();
    private final Map<String, DownloadTask> taskMap = new LinkedHashMap<>();
    private final ThreadPool threadPool = new ThreadPool(3);
    private String folder;
    private Object owner;

    /** Runs the downloads, at most a set number at a time. */
    public static class ThreadPool extends ThreadPoolExecutor {
        public ThreadPool(int count) {
            super(count, count, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
            allowCoreThreadTimeOut(true);
        }

        public void setMaxDownloadThread(int count) {
            if (count > getMaximumPoolSize()) {
                setMaximumPoolSize(count);
                setCorePoolSize(count);
            } else {
                setCorePoolSize(count);
                setMaximumPoolSize(count);
            }
        }
    }

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public ThreadPool getThreadPool() {
        return threadPool;
    }

    public String getDownloadFolder() {
        if (folder == null) {
            folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        }
        new File(folder).mkdirs();
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    /** The live tasks; a new application (a new OkGo context) starts from the stored records again. */
    private synchronized Map<String, DownloadTask> tasks() {
        if (owner != OkGo.getInstance().getContext()) {
            owner = OkGo.getInstance().getContext();
            taskMap.clear();
        }
        return taskMap;
    }

    /** The task for the tag, made from the request when there is none yet. */
    public static synchronized DownloadTask createTask(String tag, Request<?, ? extends Request> request) {
        Map<String, DownloadTask> tasks = INSTANCE.tasks();
        DownloadTask task = tasks.get(tag);
        if (task == null) {
            task = new DownloadTask(tag, request);
            tasks.put(tag, task);
        }
        return task;
    }

    /** One task per record, the live one where the tag already has a task. */
    public static synchronized List<DownloadTask> restoreTasks(List<Progress> progressList) {
        Map<String, DownloadTask> tasks = INSTANCE.tasks();
        List<DownloadTask> result = new ArrayList<>();
        for (Progress progress : progressList) {
            DownloadTask task = tasks.get(progress.tag);
            if (task == null) {
                task = new DownloadTask(progress);
                tasks.put(progress.tag, task);
            }
            result.add(task);
        }
        return result;
    }

    /** Removes every task (stored ones too), deleting the files when asked. */
    public void removeAll(boolean deleteFile) {
        List<DownloadTask> all;
        synchronized (Downloader.class) {
            restoreTasks(lib.net.core.db.DownloadRecordStore.getInstance().getAllRecords());
            all = new ArrayList<>(tasks().values());
        }
        for (DownloadTask task : all) task.remove(deleteFile);
    }

    public static synchronized void removeTask(String tag) {
        INSTANCE.tasks().remove(tag);
    }
}
