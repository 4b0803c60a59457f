package com.pelnevel.android.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnevel.android.ly_learn.config.dispatch.DispatchActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** Drives the app as a user does: from its launcher, against the stand-in server. */
public final class AppRobot {

    private AppRobot() {
    }

    /** The stand-in server at the app's official_url, back at its seed state. */
    public static StubServer server() {
        StubServer server = StubServer.shared();
        server.reset();
        return server;
    }

    /** Runs the paused main looper until cond holds (server answers arrive on other threads). */
    public static void idleUntil(BooleanSupplier cond) {
        // (the sandbox's clock is Robolectric's, so the wait is counted in sleeps)
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("condition not reached");
    }

    /** Starts the app from its launcher and returns the screen it routes to. */
    public static Activity launch() {
        Robolectric.buildActivity(DispatchActivity.class).setup();
        return next();
    }

    /** Waits for the next Activity the app starts, creates and shows it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        try {
            Class<T> cls = (Class<T>) Class.forName(started[0].getComponent().getClassName());
            return Robolectric.buildActivity(cls, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible TextViews (buttons, fields and labels included), in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Writes a PNG of the activity's window. */
    public static void savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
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

    // ---- added by the message/mine helper (coordinator: keep, merge or reshape)

    /** A view id of the app by its name. */
    public static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Starts the app, logs in on the login screen with phone and password and returns the main screen. */
    public static Activity login(String phone, String password) {
        Activity login = launch();
        tap(login.findViewById(id("tvLoginChange")));
        ((EditText) login.findViewById(id("etPhone"))).setText(phone);
        ((EditText) login.findViewById(id("etPassword"))).setText(password);
        ((CompoundButton) login.findViewById(id("ckAgree"))).setChecked(true);
        tap(login.findViewById(id("tvLogin")));
        return next();
    }

    /** Taps a view once the app's 500 ms double-tap guard has passed, then runs what the tap posted. */
    public static void tap(View view) {
        try {
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a bottom tab of the main screen (its radio button's id name) and returns the tab's fragment. */
    public static <T extends Fragment> T tab(Activity main, String radioIdName, Class<T> type) {
        tap(main.findViewById(id(radioIdName)));
        Object[] found = new Object[1];
        idleUntil(() -> {
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && f.isVisible()) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The texts of the visible TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Clicks the last visible view under root whose text is exactly text (popups lie on top). */
    public static void click(View root, String text) {
        List<TextView> hits = new ArrayList<>();
        collectViews(root, TextView.class, hits);
        for (int i = hits.size() - 1; i >= 0; i--) {
            if (text.contentEquals(hits.get(i).getText())) {
                tap(hits.get(i));
                return;
            }
        }
        throw new AssertionError("no visible \"" + text + "\" in " + texts(root));
    }

    /** The first visible view of the type under root. */
    public static <T extends View> T find(View root, Class<T> type) {
        List<T> hits = new ArrayList<>();
        collectViews(root, type, hits);
        if (hits.isEmpty()) throw new AssertionError("no visible " + type.getSimpleName());
        return hits.get(0);
    }

    private static <T extends View> void collectViews(View view, Class<T> type, List<T> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectViews(group.getChildAt(i), type, out);
        }
    }

    /** The row view of a list at an adapter position, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    public static void returnResult(Activity finished, Activity caller) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
