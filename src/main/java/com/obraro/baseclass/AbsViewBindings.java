/*
 * Holds the root view and activity used for a screen's view lookups. Fragment constructors inflate
 * the layout themselves, unattached to the container; the activity constructor stores only the
 * activity, so lookups fall back to the window's decor view.
 */
package com.obraro.baseclass;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

public abstract class AbsViewBindings<A extends Activity> {
    private A activity = null;
    private View rootView = null;

    public AbsViewBindings(Fragment fragment, ViewGroup container, int layoutId) {
        // -1 means no theme override; the activity's inflater is used unchanged.
        this(fragment, container, layoutId, -1);
    }

    public AbsViewBindings(A activity) {
        this.activity = activity;
    }

    public AbsViewBindings(@NonNull Fragment fragment, ViewGroup container, @LayoutRes int layoutId, int theme) {

        LayoutInflater inflater = fragment.getActivity().getLayoutInflater();

        if (theme != -1) {
            // Cloning the inflater with a ContextThemeWrapper applies the theme to this layout
            // only.
            inflater = inflater.cloneInContext(new ContextThemeWrapper(fragment.getActivity(), theme));
        }
        rootView = inflater.inflate(layoutId, container, false);

        // Unchecked cast: the fragment's host must really be an A, or later use of the typed
        // activity fails with ClassCastException.
        activity = (A) fragment.getActivity();
    }

    public Context getContext() {
        return getActivity();
    }

    public A getActivity() {
        return activity;
    }

    public View getRootView() {
        if (rootView != null) {
            return rootView;
        }

        return activity.getWindow().getDecorView().getRootView();
    }

    public <T extends View> T findViewById(int id) {
        if (getRootView() != null) {
            return getRootView().findViewById(id);
        }
        return activity.findViewById(id);
    }
}
