/*
 * Keeps one process-wide registry of download tasks keyed by tag and exposes a shared
 * Downloader.ThreadPool and the b instance made in the constructor. The holder class builds the
 * instance on the first getInstance call. The constructor takes the Progress list from h.p().q(),
 * resets every WAITING, LOADING or PAUSE entry to NONE and passes the list to h.p().k. The static
 * getOrCreate methods create and register an OkGoTask only when the tag is absent, so all callers
 * share one task per tag. restoreAll stops each registered task, while removeTask only drops the
 * map entry.
 */
package com.pelnevel.android.base.utils;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import e.e.a.e.h;
import e.e.a.g.d_2;
import e.e.b.d.b;
import lib.net.server.Downloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务管理器，单例类。装载任务，提供移除任务等操作
 */
public class DownloadManager {
    private b database;

    /**
     * Insertion-ordered, so getTaskMap iterates tasks in the order they were first registered; the
     * static helpers read and write it directly through getTaskMap.
     */
    private Map<String, OkGoTask<?>> taskMap = new LinkedHashMap<>();

    /**
     * @return 管理器的单例对象实例
     */
    public static DownloadManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 根据Tag获取任务，如果没有将自动创建一个新的任务
     *
     * @param tag     标识Tag
     * @param request 请求对象
     * @return 返回对应的任务对象
     */
    public static <T> OkGoTask<T> getOrCreateTask(String tag, Request<T, ? extends Request> request) {
        Map<String, OkGoTask<?>> tasks = getInstance().getTaskMap();
        // The unchecked cast does not check T; when the tag already exists the stored task is
        // returned and the request argument is ignored.
        OkGoTask<T> task = (OkGoTask<T>) tasks.get(tag);
        if (task == null) {
            task = new OkGoTask<>(tag, request);
            tasks.put(tag, task);
        }
        return task;
    }

    /**
     * 获取进度对应的任务列表，没有的任务将新建
     *
     * @param progressList 初始化任务集合
     * @return 任务列表
     */
    public static List<OkGoTask<?>> getOrCreateTasks(List<Progress> progressList) {
        Map<String, OkGoTask<?>> tasks = getInstance().getTaskMap();
        List<OkGoTask<?>> taskList = new ArrayList<>();
        // Empty input gives an empty list; two Progress entries with the same tag yield the same
        // task object twice, built from the first one.
        for (Progress progress : progressList) {
            OkGoTask<?> task = tasks.get(progress.tag);
            if (task == null) {
                task = new OkGoTask<>(progress);
                tasks.put(progress.tag, task);
            }
            taskList.add(task);
        }
        return taskList;
    }

    /**
     * 通过Tag获取任务
     * @param tag 标识
     * @return 返回对应的任务
     */
    public OkGoTask<?> getTask(String tag) {
        return taskMap.get(tag);
    }

    /**
     * 获取所有的任务
     * @return 返回任务标识集合
     */
    public Map<String, OkGoTask<?>> getTaskMap() {
        return taskMap;
    }

    public b getDatabase() {
        return database;
    }

    private final Downloader.ThreadPool threadPool = new Downloader.ThreadPool(1);

    /**
     * @return 运行任务的线程池
     */
    public Downloader.ThreadPool getThreadPool() {
        return threadPool;
    }

    /**
     * 先处理状态不为 2 的任务，再处理状态为 2 的任务
     */
    public void restoreAll() {
        // The loops walk a HashMap copy, so changes made to taskMap while stop() runs do not
        // affect them; the copy does not keep insertion order.
        Map<String, OkGoTask<?>> bakTaskMap = new HashMap<>(taskMap);
        //先处理状态不为 2 的任务
        for (Map.Entry<String, OkGoTask<?>> entry : bakTaskMap.entrySet()) {
            OkGoTask<?> task = entry.getValue();
            if (task == null) {
                d_2.c("can't find task with tag = " + entry.getKey());
                continue;
            }
            if (task.progress.status != Progress.LOADING) {
                task.stop();
            }
        }
        //再处理状态为 2 的任务
        for (Map.Entry<String, OkGoTask<?>> entry : bakTaskMap.entrySet()) {
            OkGoTask<?> task = entry.getValue();
            if (task == null) {
                d_2.c("can't find task with tag = " + entry.getKey());
                continue;
            }
            if (task.progress.status == Progress.LOADING) {
                task.stop();
            }
        }
    }

    /**
     * 移除任务，不会删除文件
     * @param tag 标识
     * @return 被移除的任务
     */
    public OkGoTask<?> removeTask(String tag) {
        // Returns null when the tag is unknown; the task is not stopped, only dropped from the
        // registry.
        return taskMap.remove(tag);
    }

    private DownloadManager() {
        database = new b();
        List<Progress> progressList = h.p().q();
        for (Progress progress : progressList) {
            //将状态为 1、2、3 的任务重置为 0
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING || progress.status == Progress.PAUSE) {
                progress.status = Progress.NONE;
            }
        }
        h.p().k(progressList);
    }

    /**
     * 管理类的单例对象
     */
    private static class SingletonHolder {
        private static final DownloadManager INSTANCE = new DownloadManager();
    }
}
