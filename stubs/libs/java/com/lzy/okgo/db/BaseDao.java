// Stand-in for OkGo's record database (com.lzy.okgo.db): a list of Progress records kept in memory and,
// once OkGo.init(app) has run, in a file under the app's files directory.
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import e.e.a.OkGo;
import e.e.a.g.d_2;

/**
 * Unlike OkGo's SQLite-backed dao, each change rewrites the whole record list to one file, and
 * records() reloads the map from disk whenever the file path it resolves changes.
 */
public class BaseDao {
    private final String fileName;
    private Map<String, Progress> records;
    private File loadedFrom;

    protected BaseDao(String fileName) {
        this.fileName = fileName;
    }

    private File file() {
        return OkGo.getInstance().getContext() == null ? null
                : new File(OkGo.getInstance().getContext().getFilesDir(), fileName);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Progress> records() {
        File file = file();
        if (records == null || (file != null && !file.equals(loadedFrom))) {
            records = new LinkedHashMap<>();
            loadedFrom = file;
            if (file != null && file.isFile()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                    for (Progress progress : (List<Progress>) in.readObject()) records.put(progress.tag, progress);
                } catch (Exception e) {
                    d_2.c("can't read " + file + ": " + e);
                }
            }
        }
        return records;
    }

    private void write() {
        File file = file();
        if (file == null) return;
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new ArrayList<>(records.values()));
        } catch (Exception e) {
            d_2.c("can't write " + file + ": " + e);
        }
    }

    public synchronized List<Progress> getAll() {
        return new ArrayList<>(records().values());
    }

    public synchronized Progress get(String tag) {
        return records().get(tag);
    }

    public synchronized void replace(Progress progress) {
        records().put(progress.tag, progress);
        write();
    }

    public synchronized void replace(List<Progress> progressList) {
        for (Progress progress : progressList) records().put(progress.tag, progress);
        write();
    }

    public synchronized void delete(String tag) {
        if (records().remove(tag) != null) write();
    }
}
