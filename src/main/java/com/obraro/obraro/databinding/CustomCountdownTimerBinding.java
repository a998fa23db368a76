/*
 * Binds R.layout.custom_countdown_timer, a LinearLayoutCompat holding four CountdownView children
 * for days, hours, minutes and seconds. The inflate overloads build the layout and pass it to
 * bind. bind finds the four views in that order, then wraps them with the root or throws on the
 * first one missing. The binding only holds references. Setting the displayed values is left to
 * the CountdownView instances.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CountdownView;

public final class CustomCountdownTimerBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayoutCompat, so its orientation and dividers can be
   * changed without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CountdownView countdownDay;

  @NonNull
  public final CountdownView countdownHour;

  @NonNull
  public final CountdownView countdownMinute;

  @NonNull
  public final CountdownView countdownSecond;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private CustomCountdownTimerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CountdownView countdownDay, @NonNull CountdownView countdownHour,
      @NonNull CountdownView countdownMinute, @NonNull CountdownView countdownSecond) {
    this.rootView = rootView;
    this.countdownDay = countdownDay;
    this.countdownHour = countdownHour;
    this.countdownMinute = countdownMinute;
    this.countdownSecond = countdownSecond;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCountdownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCountdownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the timer itself. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_countdown_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCountdownTimerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.countdownDay;
      // The result is cast to CountdownView on assignment, so another view class under this id
      // throws ClassCastException, not the missing-view error.
      CountdownView countdownDay = ViewBindings.findChildViewById(rootView, id);
      if (countdownDay == null) {
        break missingId;
      }

      id = R.id.countdownHour;
      CountdownView countdownHour = ViewBindings.findChildViewById(rootView, id);
      if (countdownHour == null) {
        break missingId;
      }

      id = R.id.countdownMinute;
      CountdownView countdownMinute = ViewBindings.findChildViewById(rootView, id);
      if (countdownMinute == null) {
        break missingId;
      }

      id = R.id.countdownSecond;
      CountdownView countdownSecond = ViewBindings.findChildViewById(rootView, id);
      if (countdownSecond == null) {
        break missingId;
      }

      // The root cast runs after the children are found, and it requires a LinearLayoutCompat as
      // the layout's top element.
      return new CustomCountdownTimerBinding((LinearLayoutCompat) rootView, countdownDay,
          countdownHour, countdownMinute, countdownSecond);
    }
    // For example, if countdownMinute is missing, id equals R.id.countdownMinute when the loop
    // breaks, so the exception names package:id/countdownMinute, and countdownSecond is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
