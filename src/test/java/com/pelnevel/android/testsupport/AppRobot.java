package com.pelnevel.android.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.utils.RsaUtils;
import com.pelnevel.android.home_page.fragment.HomePageFragment;
import com.pelnevel.android.ly_android_library.click.ClickThrottle;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_learn.config.dispatch.DispatchActivity;
import com.pelnevel.android.ly_learn_app.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import stubs.server.StubServer;

/** Drives the app as a user does: from its launcher, against the stand-in server. */
public final class AppRobot {
    /** Seed accounts of the stand-in server. */
    public static final String TEACHER = "13800000001", TEACHER_PW = "Teach123", STUDENT = "13900000001", STUDENT_PW = "Study111";
    /** The screens this test opened (closed when the next test starts) and the HTTP clients it may still use. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    private static final List<OkHttpClient> clients = new ArrayList<>();

    private AppRobot() {
    }

    /**
     * The stand-in server at the app's official_url, back at its seed state, once what the previous test
     * left is closed (call it first in every test).
     */
    public static StubServer server() {
        closePrevious();
        StubServer server = StubServer.shared();
        server.reset();
        clients.add(e.e.a.OkGo.getInstance().getOkHttpClient());
        return server;
    }

    /**
     * The sandbox keeps static state from test to test: the previous test's screens are destroyed, its HTTP
     * answers still under way are let in (against the state they were asked of) and what they leave behind
     * (timers, posts, subscribers, toasts, started screens, stored data) is dropped. The test application
     * calls it as each test ends too, so no late answer reaches the sandbox while it sets up the next test.
     */
    public static void closePrevious() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences store = app.getSharedPreferences("Hawk2", 0);
        Map<String, ?> stored = new HashMap<>(store.getAll());
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> c = opened.get(i);
            quietly(c::pause);
            quietly(c::stop);
            quietly(c::destroy);
        }
        opened.clear();
        EventBus bus = EventBus.getDefault();
        for (Object subscriber : subscribers(bus)) {
            if (subscriber instanceof Activity || subscriber instanceof Fragment) bus.unregister(subscriber);
        }
        settleCalls();
        clients.clear();
        Schedulers.shutdown();
        Schedulers.start();
        Shadow.<ShadowPausedMessageQueue>extract(Looper.getMainLooper().getQueue()).reset();
        ShadowToast.reset();
        ShadowDialog.reset();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        SharedPreferences.Editor restore = store.edit().clear();
        stored.forEach((k, v) -> restore.putString(k, (String) v));
        restore.commit();
    }

    /** Runs the main looper until the app's HTTP calls have all been answered and none follows for a while. */
    public static void settleCalls() {
        for (int quiet = 0, round = 0; quiet < 5 && round < 1000; round++, pause(10)) {
            quietly(shadowOf(Looper.getMainLooper())::idle);
            quiet = callsUnderWay() == 0 ? quiet + 1 : 0;
        }
    }

    private static int callsUnderWay() {
        List<OkHttpClient> all = new ArrayList<>(clients);
        if (RetrofitClient.retrofit != null) all.add((OkHttpClient) RetrofitClient.retrofit.callFactory());
        int n = 0;
        for (OkHttpClient c : all) n += c.dispatcher().runningCallsCount() + c.dispatcher().queuedCallsCount();
        return n;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> subscribers(EventBus bus) {
        try {
            Field f = EventBus.class.getDeclaredField("typesBySubscriber");
            f.setAccessible(true);
            synchronized (bus) {
                return new ArrayList<>(((Map<Object, ?>) f.get(bus)).keySet());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void quietly(Runnable step) {
        try {
            step.run();
        } catch (Throwable ignored) {
            // a screen of the previous test that cannot take the step any more
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the paused main looper until cond holds, moving its clock on each round so that frames (list
     * layouts) and delayed posts run too; server answers arrive on other threads, so real time passes as well.
     */
    public static void idleUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (cond.getAsBoolean()) return;
            pause(10);
        }
        throw new AssertionError("condition not reached");
    }

    /** Starts the app from its launcher and returns the screen it routes to. */
    public static Activity launch() {
        open(DispatchActivity.class, null);
        return next();
    }

    /** Creates and shows an activity the test starts itself (it is closed when the next test starts). */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        opened.add(c);
        return c.setup().get();
    }

    /** Waits for the next Activity the app starts, creates and shows it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        Intent started = nextIntent();
        try {
            return open((Class<T>) Class.forName(started.getComponent().getClassName()), started);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The class name of the next Activity the app starts, without creating it. */
    public static String nextScreen() {
        return nextIntent().getComponent().getClassName();
    }

    private static Intent nextIntent() {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        return started[0];
    }

    /** The texts of the visible TextViews (buttons, fields and labels included), in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView v : visible(root, TextView.class)) {
            if (v.getText() != null && v.getText().length() > 0) out.add(v.getText().toString());
        }
        return out;
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The latest dialog shown, or null. */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Writes a PNG of the activity's window. */
    public static void savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        layOut(root);
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A view id of the app by its name. */
    public static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The view with the id name under root, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(View root, String idName) {
        return (T) root.findViewById(id(idName));
    }

    /** The view with the id name in the activity's window (popups included), or null. */
    public static <T extends View> T view(Activity activity, String idName) {
        return view(activity.getWindow().getDecorView(), idName);
    }

    /** The text of the TextView with the id name under root. */
    public static String text(View root, String idName) {
        return ((TextView) view(root, idName)).getText().toString();
    }

    /** The text of the TextView with the id name in the activity's window. */
    public static String text(Activity activity, String idName) {
        return text(activity.getWindow().getDecorView(), idName);
    }

    /** A string resource of the app, formatted with the args. */
    public static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** The first visible view showing exactly the text under root, or null. */
    public static TextView withText(View root, String text) {
        for (TextView v : visible(root, TextView.class)) if (text.contentEquals(v.getText())) return v;
        return null;
    }

    /** The fragment of the type on the screen, once the screen has added it. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        Object[] found = new Object[1];
        idleUntil(() -> {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (found[0] == null && type.isInstance(f)) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * Starts the app, agrees to the privacy terms, logs in with phone and password (once the login screen holds
     * the server's key, as it does long before a user has typed) and returns the main screen once its home page
     * has loaded.
     */
    public static MainActivity login(String phone, String password) {
        Activity login = launch();
        idleUntil(() -> view(login, "tvOk") != null);
        tap(view(login, "tvOk"));
        tap(view(login, "tvLoginChange"));
        return logIn(login, phone, password);
    }

    /** On the login screen in its password mode: logs in and returns the main screen once its home page has loaded. */
    public static MainActivity logIn(Activity login, String phone, String password) {
        type(view(login, "etPhone"), phone);
        type(view(login, "etPassword"), password);
        if (!((CompoundButton) view(login, "ckAgree")).isChecked()) tap(view(login, "ckAgree"));
        idleUntil(() -> !TextUtils.isEmpty(RsaUtils.getPublicKey()));
        tap(view(login, "tvLogin"));
        MainActivity main = next();
        idleUntil(() -> {
            ViewGroup box = home(main) == null ? null : view(home(main), "mainFragment");
            return box != null && box.getChildCount() > 0;
        });
        return main;
    }

    /** The view of the main screen's home page (null before it is made). */
    public static View home(Activity main) {
        return fragment(main, HomePageFragment.class).getView();
    }

    /** Types the text into a field. */
    public static void type(View field, CharSequence text) {
        ((TextView) field).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a view as a user does, some time after the last tap (the app ignores a tap within 500 ms of the
     * one before), then runs what the tap posted; a tap nothing handles fails.
     */
    public static void tap(View view) {
        try {
            Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -1);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        reach(view);
        if (!view.performClick() && !(view instanceof CompoundButton)) throw new AssertionError("nothing handled the tap on " + view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays the view's window out and scrolls the view into it, as a user does before tapping; refuses a view
     * that is not shown, takes no taps, is 0 px wide or high, stays outside the window or lies under a popup
     * (waiting, as a user does, for one that goes by itself, such as a loading popup).
     */
    private static void reach(View view) {
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        layOut(view);
        if (!view.isShown()) throw new AssertionError(name + " is not shown");
        if (!view.isEnabled() || !view.isClickable()) throw new AssertionError(name + " takes no taps");
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " is " + view.getWidth() + " x " + view.getHeight() + " px");
        }
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            settle(view);
            if (!view.getGlobalVisibleRect(seen)) throw new AssertionError(name + " is outside the window");
        }
        Object[] cover = {coverAt(view, seen.centerX(), seen.centerY())};
        if (cover[0] == null) return;
        try {
            idleUntil(() -> (cover[0] = coverAt(view, seen.centerX(), seen.centerY())) == null);
        } catch (AssertionError stays) {
            throw new AssertionError(name + " is under " + cover[0]);
        }
    }

    /** The popup layer above the view's own (or the dialog over its window) that lies on the point, or null. */
    private static Object coverAt(View view, int x, int y) {
        View root = view.getRootView();
        Dialog dialog = dialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow().getDecorView() != root) return dialog;
        ViewGroup decor = (ViewGroup) root;
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View layer = decor.getChildAt(i);
            if (!(layer instanceof BasePopupView) || layer.getVisibility() != View.VISIBLE) continue;
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v == layer) return null;
            }
            Rect area = new Rect();
            if (layer.getGlobalVisibleRect(area) && area.contains(x, y)) return layer;
        }
        return null;
    }

    /**
     * Prints the size and place of every control (a view that takes taps or typing) on the top layer of the screen
     * (the popup or dialog over it, else the window; pages of a pager other than the shown one left aside) and
     * reaches each as a finger does before a tap: one that is 0 px, off the window or covered fails.
     */
    public static void checkControls(Activity activity) {
        View top = activity.getWindow().getDecorView();
        ViewGroup decor = (ViewGroup) top;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof BasePopupView && decor.getChildAt(i).getVisibility() == View.VISIBLE) top = decor.getChildAt(i);
        }
        if (dialog() != null && dialog().isShowing()) top = dialog().getWindow().getDecorView();
        layOut(top);
        String screen = activity.getClass().getSimpleName();
        for (View v : visible(top, View.class)) {
            if (!v.isShown() || onHiddenPage(v) || !(v.hasOnClickListeners() || v instanceof CompoundButton || v.onCheckIsTextEditor())) continue;
            String name = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
            int[] at = new int[2];
            v.getLocationInWindow(at);
            System.out.println(screen + " " + name + " \"" + (v instanceof TextView ? ((TextView) v).getText() : "") + "\" at "
                    + at[0] + "," + at[1] + " size " + v.getWidth() + "x" + v.getHeight());
            if (v.isEnabled() && v.isClickable()) {
                reach(v);
            } else if (v.getWidth() == 0 || v.getHeight() == 0) {
                throw new AssertionError(screen + " " + name + " is " + v.getWidth() + " x " + v.getHeight() + " px");
            }
        }
    }

    /** Whether the view lies on a page of a pager that is not the shown one. */
    private static boolean onHiddenPage(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof ViewPager
                    && v.getLeft() != ((View) v.getParent()).getScrollX()) return true;
        }
        return false;
    }

    /** Lets the window's scrolls and page turns run to their end (a second at most), frame by frame. */
    private static void settle(View view) {
        View root = view.getRootView();
        Canvas frame = new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888));
        Rect seen = new Rect();
        for (int i = 0; i < 60 && !view.getGlobalVisibleRect(seen); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            layOut(view);
            root.draw(frame);
        }
        layOut(view);
    }

    /** Measures and lays out the window that holds the view at its size (the screen's before its first layout). */
    private static void layOut(View view) {
        View root = view.getRootView();
        DisplayMetrics screen = root.getResources().getDisplayMetrics();
        int w = root.getWidth() > 0 ? root.getWidth() : screen.widthPixels;
        int h = root.getHeight() > 0 ? root.getHeight() : screen.heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getLeft() + w, root.getTop() + h);
    }

    /** Taps a bottom tab of the main screen (its radio button's id name) and returns the tab's fragment. */
    public static <T extends Fragment> T tab(Activity main, String radioIdName, Class<T> type) {
        tap(view(main, radioIdName));
        Object[] found = new Object[1];
        idleUntil(() -> {
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && f.isVisible()) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * Taps the last visible view under root whose text is exactly text (popups lie on top), preferring one
     * inside the window (not on a page beside it), or its nearest ancestor that handles taps.
     */
    public static void click(View root, String text) {
        List<TextView> hits = visible(root, TextView.class);
        layOut(root);
        View v = null;
        for (int i = hits.size() - 1; i >= 0; i--) {
            if (text.contentEquals(hits.get(i).getText())) {
                if (v == null) v = hits.get(i);
                if (hits.get(i).getGlobalVisibleRect(new Rect())) {
                    v = hits.get(i);
                    break;
                }
            }
        }
        if (v == null) throw new AssertionError("no visible \"" + text + "\" in " + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    /** click(root, text) in the activity's window. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** The first visible view of the type under root. */
    public static <T extends View> T find(View root, Class<T> type) {
        List<T> hits = visible(root, type);
        if (hits.isEmpty()) throw new AssertionError("no visible " + type.getSimpleName());
        return hits.get(0);
    }

    /** The visible views of the type under root, in layout order. */
    private static <T extends View> List<T> visible(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }

    /** The row view of a list at an adapter position, after laying the window out and scrolling the list to it. */
    public static View row(RecyclerView list, int position) {
        layOut(list);
        list.scrollToPosition(position);
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("row " + position + " of " + list.getAdapter().getItemCount() + " is not laid out");
        return holder.itemView;
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    public static void returnResult(Activity finished, Activity caller) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
