/*
 * Sets up the app process through initApp, which runs initModules and then initUi. initModules
 * turns on debug tools (WebView debugging, LeakCanary, BlockCanary, CrashWoodpecker, ANR
 * watchdog), each skipped unless AppConfig.debugMode is set, then sets up logging and cache in
 * every build. initUi sets global defaults for toasts, vector drawables and SmartRefreshLayout,
 * then push, the e.e.a.OkGo and OkHttp network stack, download settings, the default time zone and
 * upload parameters. Many of these are process-wide static settings, so they must be set before
 * the views and requests that read them.
 */
package com.pelnevel.android.ly_learn.lifemanager.impl;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.github.anrwatchdog.ANRWatchDog;
import com.pelnevel.android.base.route.AppBlockCanaryContext;
import com.pelnevel.android.base.route.AppConfig;
import com.pelnevel.android.base.utils.BaseUploadUtils;
import com.pelnevel.android.base.utils.DownloadManager;
import com.pelnevel.android.base.utils.UmengPushHelper;
import com.pelnevel.android.base.widget.SmartRefresh.footer.DefaultRefreshFooter;
import com.pelnevel.android.ly_android_library.utils.CacheUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.ToastUtils;
import com.pelnevel.android.ly_learn.lydx.R;
import com.pelnevel.android.ly_learn_app.common.config.SystemInterface;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.squareup.leakcanary.LeakCanary;

import java.util.TimeZone;

import okhttp3.OkHttpClient;

/**
 * 描    述：app初始化类
 */
class AppInitializer implements com.pelnevel.android.base.lifemanager.AppInitializer {

    /**
     * 初始化所有模块
     *
     * @param context
     */
    private void initModules(Application context) {
        // 启用网页调试
        enableWebDebugging(context);
        // 记录内存泄漏
        initLeakCanary(context);
        // 监测阻塞
        startBlockCanary(context);
        // 初始化
        initThirdPartyLibrary(context);
        // 监测阻塞
        startAnrWatchdog(context);
        // 定义日志
        LogUtils.initLogger();
        // 缓存
        CacheUtils.initCache(context);
    }

    /**
     * 卡顿监听
     * @param app
     */
    private void startAnrWatchdog(final Application app) {
        // ANRWatchDog(3000) reports the main thread as blocked when it fails to respond within
        // 3000 ms.
        if (!AppConfig.debugMode) return;
        new ANRWatchDog(3000).start();
    }

    /**
     * 阻塞监听
     * @param context
     */
    private void startBlockCanary(final Application context) {
        if(!AppConfig.debugMode) return;
        // install takes the app context and the AppBlockCanaryContext settings, and start() begins
        // watching for main-thread blocks.
        com.github.moduth.blockcanary.BlockCanary.install(context, new AppBlockCanaryContext()).start();
    }

    /**
     * 调试监听
     * @param context
     */
    private void initThirdPartyLibrary(final Application context) {
        if(!AppConfig.debugMode) return;
        me.drakeet.library.CrashWoodpecker.instance().flyTo(context);
    }

    /**
     * 注册内存泄漏监听
     * @param app
     */
    private void initLeakCanary(final Application app) {
        // LeakCanary analyses heaps in a separate process that also starts this Application; the
        // check limits the install to the app's own processes.
        if (AppConfig.debugMode && !LeakCanary.isInAnalyzerProcess(app)) {
            LeakCanary.install(app);
        }
    }

    /**
     * 初始化网络框架
     * @param app
     */
    private void initNetwork(Application app) {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // The builder is built with its defaults, so the client gets OkHttp's default timeouts and
        // no interceptors.
        e.e.a.OkGo okHttpClient = e.e.a.OkGo.getInstance();
        // 自定义请求配置
        okHttpClient.init(app);
        okHttpClient.setOkHttpClient(okHttpBuilder.build());
        // 初始化部分下载配置
        DownloadManager.getInstance().getThreadPool().setMaxDownloadThread(3);
        // The folder is the absolute path of the shared Downloads directory with
        // "/LyLearn_Download" appended.
        lib.net.server.Downloader.getInstance().setFolder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/LyLearn_Download");
    }

    @Override
    public Class getShellLaunchClass() {
        return null;
    }

    /**
     * 后台操作
     * @param context
     */
    private void runBackgroundInit(final Application context) {
        // 初始化某些内容
        if (SystemInterface.isAppProgress() && UmengPushHelper.isMainProgress(context)) {
            // The push launch runs only when both process checks pass, and it runs on a new thread
            // that initApp does not wait for.
            new Thread(new Runnable(){
                @Override
                public void run() {
                    // 启动服务
                    UmengPushHelper.onLaunch(context);
                }
            }).start();
        }
    }

    /**
     * 系统初始化
     * @param context
     */
    private void initApp2(Application context) {
        initModules(context);
        initUi(context);
    }

    /**
     * 设置为中国时区
     */
    private void setDefaultTimeZone() {
        // Sets the JVM-wide default to a fixed +08:00 offset with no daylight rules; date handling
        // that names no zone then uses it.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
    }

    @Override
    public void initAtLogin(Application app) {

    }

    /**
     * 启用网页调试
     * @param context
     */
    private void enableWebDebugging(final Application context) {
        if (!AppConfig.debugMode) return;
        // 允许调试WebView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // API 19 to 27 turn on WebView debugging in every process of the app.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                WebView.setWebContentsDebuggingEnabled(true);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the flag is set when the name found by getProcessName matches
                // Application.getProcessName().
                String processName = getProcessName(context);
                // A null name from getProcessName makes equals false, so debugging stays off when
                // the pid lookup fails.
                if (Application.getProcessName().equals(processName)) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
            }
        }
    }

    /**
     * 系统基本配置
     * @param context
     */
    private void initUi(Application context) {
        // 设置Toast样式
        ToastUtils.setStyle(context, "lyf");
        // 支持矢量图片，解决android:src="@drawable/svg"无效的问题
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // 加载框架
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            // Applied to each SmartRefreshLayout created after this registration, so layouts built
            // earlier keep the library defaults.
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                // setEnableAutoLoadMore(boolean enabled)设置是否启用自动加载更多。列表滚动几个背景后，自动触发加载更多。
                layout.setEnableAutoLoadMore(true);
                // setEnableOverScrollDrag(boolean enabled)是否启用越界拖动（仿苹果效果）
                layout.setEnableOverScrollDrag(false);
                // setEnableOverScrollBounce(boolean enabled)是否越界回弹。如果 setEnableLoadMore 和 setEnableRefresh 同时设置为false则不会回弹，否则总是会回弹。
                layout.setEnableOverScrollBounce(true);
                // setEnableLoadMoreWhenContentNotFull(boolean enabled) 在内容不满一页的时候，是否可以上拉加载更多
                layout.setEnableLoadMoreWhenContentNotFull(true);
                // setEnableScrollContentWhenRefreshed(boolean enabled)刷新完成时候，是否用动画方式向上滚动内容。
                layout.setEnableScrollContentWhenRefreshed(true);
                // The first colour id is the primary (background) colour and the second the accent
                // colour for headers and footers.
                layout.setPrimaryColorsId(R.color.color_e7e7e7, R.color.color_999999);//全局设置主题颜色
            }
        });

        // 设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Called once per layout, so every layout gets its own footer instance; the same
                // holds for the header creator below.
                return new DefaultRefreshFooter(context);
            }
        });
        // 设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        // 注册推送
        UmengPushHelper.onCancel(context);
        // 初始化推送服务
        runBackgroundInit(context);
        // 注册网络框架
        initNetwork(context);
        // 设置时区
        setDefaultTimeZone();
        // 初始化上传参数
        BaseUploadUtils.init(context);
    }

    @Override
    public void initAtMain(Application app, Object instance) {

    }

    @Override
    public void initApp(Application app) {
        initApp2(app);
    }

    /**
     * 获得当前进程名
     * @param context
     * @return
     */
    public String getProcessName(Context context) {
        if (context == null) return null;
        // Matches the running process whose pid equals this one; returns null when context is null
        // or no entry matches.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }
}
