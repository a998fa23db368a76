/*
 * Passes three activity lifecycle events to AdjustSdkUtil: created (with the activity), resumed
 * and paused (without it). Started, stopped, save-state and destroyed do nothing.
 */
package com.obraro;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraro.util.AdjustSdkUtil;

/**
 * Forwards activity lifecycle events to the Adjust SDK (session tracking and attribution).
 */
public class KZAppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Only creation hands over the activity itself; the resume and pause calls carry no
        // argument, so nothing in them tells AdjustSdkUtil which activity changed.
        AdjustSdkUtil.onActivityCreated(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        AdjustSdkUtil.onActivityResumed();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        AdjustSdkUtil.onActivityPaused();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
