// Stand-in for ARouter (com.alibaba.android.arouter.launcher.ARouter). It holds no routes of its own:
// init(app) builds the path -> class table from the @Route annotations on the app's own classes, found by
// walking the class-path entries (directories and jars) under the application's package root.
// Activities are started with their extras (and transition); Fragments are made with the extras as arguments.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String MARKER = "L" + Route.class.getName().replace('.', '/') + ";";
    private static final ARouter INSTANCE = new ARouter();
    private static Application application;
    private static Map<String, Class<?>> routes;
    private static boolean debug;
    private static boolean log;

    public static void openLog() {
        log = true;
    }

    public static void openDebug() {
        debug = true;
    }

    public static synchronized void init(Application app) {
        application = app;
        // Only classes under the first three package names of the Application class are scanned,
        // so routes in other packages are never found; ARouter instead loads the route tables
        // generated for every module.
        if (routes == null) routes = findRoutes(app.getClass());
        if (log) Log.i(TAG, routes.size() + " routes");
    }

    public static ARouter getInstance() {
        if (application == null) throw new IllegalStateException("ARouter.init(Application) has not been called");
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Starts the Activity (for a result when requestCode >= 0) or returns the Fragment the path names. */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        Class<?> target = routes.get(postcard.getPath());
        if (target == null) {
            // An unmatched path only logs here and gives null; ARouter also shows a toast in debug
            // mode and hands the postcard to the callback's onLost or to a degrade service.
            if (debug || log) Log.w(TAG, "no route for " + postcard.getPath());
            return null;
        }
        if (Activity.class.isAssignableFrom(target)) {
            Context from = context == null ? application : context;
            Intent intent = new Intent(from, target).putExtras(postcard.getExtras());
            if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The Activity is started at once on the calling thread; ARouter posts the start to
            // the main thread when called from another thread.
            if (requestCode >= 0 && from instanceof Activity) {
                ((Activity) from).startActivityForResult(intent, requestCode);
            } else {
                from.startActivity(intent);
            }
            if (from instanceof Activity && postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1) {
                ((Activity) from).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
            }
            return null;
        }
        if (androidx.fragment.app.Fragment.class.isAssignableFrom(target)) {
            try {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target.getConstructor().newInstance();
                fragment.setArguments(postcard.getExtras());
                return fragment;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("can't make " + target.getName(), e);
            }
        }
        // Any other class gives null here, whereas ARouter returns the instance for a provider
        // route.
        return null;
    }

    /** Reads every class under the application's package root (first three names) and keeps those with @Route. */
    private static Map<String, Class<?>> findRoutes(Class<?> appClass) {
        String[] names = appClass.getName().split("\\.");
        StringBuilder root = new StringBuilder();
        for (int i = 0; i < Math.min(3, names.length - 1); i++) root.append(i == 0 ? "" : "/").append(names[i]);
        ClassLoader loader = appClass.getClassLoader();
        List<String> classNames = new ArrayList<>();
        try {
            Enumeration<URL> urls = loader.getResources(root.toString());
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    Path dir = Paths.get(url.toURI());
                    Path base = dir;
                    for (int i = 0; i < root.toString().split("/").length; i++) base = base.getParent();
                    try (Stream<Path> files = Files.walk(dir)) {
                        for (Path file : (Iterable<Path>) files::iterator) {
                            if (file.toString().endsWith(".class") && hasMarker(Files.readAllBytes(file))) {
                                classNames.add(base.relativize(file).toString().replace(File.separatorChar, '/'));
                            }
                        }
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                        JarEntry entry = entries.nextElement();
                        if (!entry.getName().startsWith(root + "/") || !entry.getName().endsWith(".class")) continue;
                        try (InputStream in = jar.getInputStream(entry)) {
                            if (hasMarker(in.readAllBytes())) classNames.add(entry.getName());
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("can't read the classes under " + root, e);
        }
        Map<String, Class<?>> table = new HashMap<>();
        for (String classFile : classNames) {
            String className = classFile.substring(0, classFile.length() - ".class".length()).replace('/', '.');
            try {
                Class<?> cls = Class.forName(className, false, loader);
                Route route = cls.getAnnotation(Route.class);
                if (route != null) table.put(route.path(), cls);
            } catch (ClassNotFoundException | LinkageError e) {
                Log.w(TAG, "can't load " + className, e);
            }
        }
        return table;
    }

    private static boolean hasMarker(byte[] classBytes) {
        return new String(classBytes, StandardCharsets.ISO_8859_1).contains(MARKER);
    }
}
