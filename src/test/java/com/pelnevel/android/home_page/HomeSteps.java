package com.pelnevel.android.home_page;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelnevel.android.home_page.fragment.HomePageFragment;
import com.pelnevel.android.ly_learn_app.MainActivity;
import com.pelnevel.android.testsupport.AppRobot;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The steps the home tests share: log in from the launcher, find views, tap, type. */
final class HomeSteps {
    static final String TEACHER = "13800000001", TEACHER_PW = "Teach123";
    static final String STUDENT = "13900000001", STUDENT_PW = "Study111";

    private HomeSteps() {
    }

    /** Starts the app from its launcher, logs in with the password and returns the main screen once home has loaded. */
    static MainActivity login(String phone, String password) {
        // answers to an earlier test's requests end here, where no screen is open to act on them
        settle();
        Activity login = AppRobot.launch();
        click(login, "tvLoginChange");
        ((TextView) view(login, "etPhone")).setText(phone);
        ((TextView) view(login, "etPassword")).setText(password);
        ((CompoundButton) view(login, "ckAgree")).setChecked(true);
        click(login, "tvLogin");
        MainActivity main = AppRobot.next();
        idleUntil(() -> home(main).getView() != null && view(home(main).getView(), "mainFragment") != null
                && ((ViewGroup) view(home(main).getView(), "mainFragment")).getChildCount() > 0);
        return main;
    }

    /**
     * AppRobot.idleUntil, with the looper's clock moved on each round so that frames (list layouts) and
     * delayed posts run too.
     */
    static void idleUntil(java.util.function.BooleanSupplier cond) {
        AppRobot.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return cond.getAsBoolean();
        });
    }

    /** Lets the requests still under way finish, so that none outlives its test (and the server's state). */
    static void settle() {
        long end = System.currentTimeMillis() + 1000;
        AppRobot.idleUntil(() -> System.currentTimeMillis() >= end);
    }

    static HomePageFragment home(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageFragment) return (HomePageFragment) f;
        }
        throw new AssertionError("no home fragment");
    }

    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    static View view(View root, String idName) {
        return root.findViewById(id(idName));
    }

    static View view(Activity activity, String idName) {
        return activity.getWindow().getDecorView().findViewById(id(idName));
    }

    /** Taps a view (after the app's 500 ms double-tap guard has passed). */
    static void click(View v) {
        try {
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (!v.performClick() && !(v instanceof CompoundButton)) throw new AssertionError("nothing handled the tap on " + v);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, String idName) {
        click(view(activity, idName));
    }

    /** The visible view showing exactly this text in the tree, or null. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the view showing the text, or its nearest tappable ancestor. */
    static void clickText(View root, String text) {
        View v = withText(root, text);
        if (v == null) throw new AssertionError("no visible \"" + text + "\"");
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    static boolean shows(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text) != null;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
