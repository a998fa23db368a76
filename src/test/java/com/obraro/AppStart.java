package com.obraro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.obraro.ui.splash_loading.SplashLoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;


/**
 * The start command's host part (run with -Dtest=AppStart): the application from the manifest, the launcher
 * activity from a MAIN/LAUNCHER intent, the main looper running while the app talks to the backend stand-in,
 * each started activity followed; prints the activity shown and its text, and saves a PNG where the machine draws.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = KZApplication.class) // a new install: the app's default language
public class AppStart {
    @Test
    public void start() throws Exception {
        Backend.restart();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashLoadingActivity.class);
        Activity first = Screens.launch(SplashLoadingActivity.class, launch);
        System.out.println("[start] " + first.getClass().getName());
        Activity shown = Screens.follow(first, Long.getLong("start.seconds", 30) * 1000);
        print(shown);
    }

    static void print(Activity a) {
        System.out.println("[start] shown: " + a.getClass().getName());
        System.out.println("[start] text: " + Screens.screenText(a));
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
}
