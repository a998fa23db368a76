/*
 * Wraps the time layout: a LinearLayout root holding an hour picker and two MinPicker views, bound
 * as the minute and second fields. inflate funnels into bind, which finds the three pickers in
 * order and throws, naming the first missing id.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom_date_picker.HourPicker;
import com.obraro.ui.custom_date_picker.MinPicker;

public final class LayoutTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HourPicker hourPickerHour;

  @NonNull
  public final MinPicker minPickerMinute;

  /**
   * Same MinPicker type as the minute field, found under the id minPicker_second.
   */
  @NonNull
  public final MinPicker minPickerSecond;

  private LayoutTimeBinding(@NonNull LinearLayout rootView, @NonNull HourPicker hourPickerHour,
      @NonNull MinPicker minPickerMinute, @NonNull MinPicker minPickerSecond) {
    this.rootView = rootView;
    this.hourPickerHour = hourPickerHour;
    this.minPickerMinute = minPickerMinute;
    this.minPickerSecond = minPickerSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, though a given parent still supplies layout params. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id holding the id of the picker not
    // found. For example, if only the hour picker exists, the message names R.id.minPicker_minute.
    missingId: {
      id = R.id.hourPicker_hour;
      HourPicker hourPickerHour = ViewBindings.findChildViewById(rootView, id);
      if (hourPickerHour == null) {
        break missingId;
      }

      id = R.id.minPicker_minute;
      MinPicker minPickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (minPickerMinute == null) {
        break missingId;
      }

      id = R.id.minPicker_second;
      MinPicker minPickerSecond = ViewBindings.findChildViewById(rootView, id);
      if (minPickerSecond == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new LayoutTimeBinding((LinearLayout) rootView, hourPickerHour, minPickerMinute,
          minPickerSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
