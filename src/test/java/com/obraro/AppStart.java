package com.obraro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obraro.ui.splash_loading.SplashLoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;

/**
 * The start command's host part (run with -Dtest=AppStart): the application from the manifest, the launcher
 * activity from a MAIN/LAUNCHER intent, the main looper running while the app talks to the backend stand-in,
 * each started activity followed; prints the activity shown and its text, and saves a PNG where the machine draws.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Backend.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(ApplicationProvider.getApplicationContext(), SplashLoadingActivity.class);
        Activity shown = follow(Robolectric.buildActivity(SplashLoadingActivity.class, launch).setup(),
                Long.getLong("start.seconds", 30));
        print(shown);
    }

    /** Runs the looper for up to the given seconds, moving to each activity the app starts; returns the last one. */
    static Activity follow(ActivityController<? extends Activity> controller, long seconds) throws Exception {
        Activity current = controller.get();
        System.out.println("[start] " + current.getClass().getName());
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            Intent next = Shadows.shadowOf(current.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                current = Robolectric.buildActivity(c, next).setup().get();
                System.out.println("[start] -> " + c.getName());
            }
        }
        return current;
    }

    static void print(Activity a) {
        List<String> texts = new ArrayList<>();
        texts(a.getWindow().getDecorView(), texts);
        System.out.println("[start] shown: " + a.getClass().getName());
        System.out.println("[start] text: " + String.join(" | ", texts));
        String dir = System.getProperty("screenshotDir");
        if (dir == null) return;
        try {
            View root = a.getWindow().getDecorView();
            Bitmap b = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(b));
            new File(dir).mkdirs();
            File f = new File(dir, a.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
            System.out.println("[start] screenshot: " + f);
        } catch (Throwable t) {
            System.out.println("[start] no screenshot on this machine: " + t);
        }
    }

    static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
