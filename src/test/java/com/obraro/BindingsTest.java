/*
 * Inflates every generated binding class in two packages, found by listing the compiled classes
 * directory and calling each class's static inflate through reflection. Failures are collected
 * instead of stopping the test, and one assertion then reports them all at once. A second test
 * reads the sports module's generated layout-id table and checks that DataBindingUtil returns the
 * matching binding class for every id. Both tests share one activity, one inflater and one
 * failures list; JUnit creates a new instance for each test, so the list starts empty every time.
 */
package com.obraro;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvara.entity.ClientInstantInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Every binding class of the app and the sports module inflates its layout; DataBindingUtil finds the sports bindings. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * A created AppCompatActivity supplies the context and theme that the inflated layouts need.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);
    private final List<String> failures = new ArrayList<>();

    /**
     * Walks down to the root cause, because Method.invoke wraps the layout's own error in an
     * InvocationTargetException and that hides the real message.
     */
    private void fail(String what, Throwable e) {
        while (e.getCause() != null) e = e.getCause();
        failures.add(what + ": " + e);
    }

    @Test
    public void everyBindingInflates() throws Exception {
        KZApplication.setClientInstantInfo(ClientInstantInfo.newInstance(new JSONObject())); // held once the splash loaded it
        for (String pkg : new String[]{"com.obraro.obraro.databinding", "com.pc002.msports.databinding"}) {
            // new File(URI) accepts only file: URIs, so this works only when the package sits in a
            // classes directory on the classpath, not inside a jar.
            File dir = new File(ClassLoader.getSystemResource(pkg.replace('.', '/')).toURI());
            for (String f : dir.list()) {
                if (!f.endsWith("Binding.class")) continue;
                // Drops the 6 characters of ".class", so "FooBinding.class" becomes "FooBinding".
                String name = pkg + "." + f.substring(0, f.length() - 6);
                try {
                    Class<?> c = Class.forName(name);
                    Method m;
                    try {
                        // Tries the three-argument inflate first, with a fresh FrameLayout as
                        // parent and attachToParent true.
                        m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        m.invoke(null, inflater, new FrameLayout(activity), true);
                    } catch (NoSuchMethodException e) {
                        // Falls back to the two-argument overload when a binding class lacks the
                        // three-argument one.
                        c.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(activity));
                    }
                } catch (Throwable e) {
                    fail(name, e);
                }
            }
        }
        // Joining with newlines gives one failure per line in the assertion message; the test
        // passes only when the list is empty.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void sportsMapperFindsBindings() throws Exception {
        // sKeys is a private static field of the generated mapper's inner lookup class; its values
        // are layout resource ids.
        java.lang.reflect.Field keys = Class.forName("com.pc002.msports.DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        for (Object o : ((Map<?, ?>) keys.get(null)).values()) {
            int id = (Integer) o;
            // Looks up the layout's resource name, for example "item_match", from which the
            // expected binding class name is built.
            String layout = activity.getResources().getResourceEntryName(id);
            StringBuilder cls = new StringBuilder("com.pc002.msports.databinding.");
            // Capitalises each underscore-separated word, so "item_match" becomes "ItemMatch" and
            // the expected class is ItemMatchBinding.
            for (String w : layout.split("_")) cls.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
            try {
                ViewDataBinding b = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), true);
                // A null binding means DataBindingUtil found no mapper entry for that id; a
                // binding of another class means the ids point to the wrong layouts.
                if (b == null || !Class.forName(cls + "Binding").isInstance(b)) failures.add(layout + ": " + b);
            } catch (Throwable e) {
                fail(layout, e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
