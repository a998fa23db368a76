package com.obraro;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;

/** Drives the app's screens under Robolectric while it talks to the backend stand-in. */
public final class Screens {
    private Screens() {}

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    public static <T extends Activity> T launch(Class<T> c, Intent intent) {
        ActivityController<T> a = Robolectric.buildActivity(c, intent);
        opened.add(a);
        return a.setup().get();
    }

    /** Rebuilds a screen opened here as a rotation does (state saved, destroyed, created anew); returns the new one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T a) {
        for (ActivityController<?> c : opened) if (c.get() == a) return (T) c.recreate().get();
        throw new IllegalArgumentException("not opened by Screens: " + a);
    }

    /** Ends the screens opened so far, so no layout pass of theirs runs after the test. */
    public static void closeAll() {
        for (ActivityController<?> a : opened) if (!a.get().isDestroyed()) a.pause().stop().destroy();
        opened.clear();
    }

    /** Runs the main looper (and lets the app's I/O threads work) until the condition holds; false on time-out. */
    public static boolean runUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            try { Thread.sleep(30); } catch (InterruptedException e) { Thread.currentThread().interrupt(); return false; }
        }
        return done.getAsBoolean();
    }

    public static void run(long millis) {
        runUntil(() -> false, millis);
    }

    /** The next activity the app started from this one, created and resumed; null if none. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent next = Shadows.shadowOf(from.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return launch(c, next);
    }

    /** Follows the activities the app starts for up to the given time; returns the last one. */
    public static Activity follow(Activity current, long millis) throws ClassNotFoundException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            run(150);
            Activity n = next(current);
            if (n != null) {
                System.out.println("[app] -> " + n.getClass().getName());
                current = n;
            }
        }
        return current;
    }

    /** The visible texts on the screen, in view order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        texts(v, out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    public static String screenText(Activity a) {
        return String.join(" | ", texts(a.getWindow().getDecorView()));
    }

    /** The first visible view showing exactly this text, or null. */
    public static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
