/*
 * Gives typed access to the date layout, a LinearLayout holding a day, a month and a year picker.
 * The inflate overloads inflate the layout detached, optionally add it to the parent, and pass it
 * to bind. bind looks the three pickers up by id and returns the binding, or throws if one is
 * absent.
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
import com.obraro.ui.custom_date_picker.DayPicker;
import com.obraro.ui.custom_date_picker.MonthPicker;
import com.obraro.ui.custom_date_picker.YearPicker;

public final class LayoutDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DayPicker dayPickerLayoutDate;

  @NonNull
  public final MonthPicker monthPickerLayoutDate;

  @NonNull
  public final YearPicker yearPickerLayoutDate;

  private LayoutDateBinding(@NonNull LinearLayout rootView,
      @NonNull DayPicker dayPickerLayoutDate, @NonNull MonthPicker monthPickerLayoutDate,
      @NonNull YearPicker yearPickerLayoutDate) {
    this.rootView = rootView;
    this.dayPickerLayoutDate = dayPickerLayoutDate;
    this.monthPickerLayoutDate = monthPickerLayoutDate;
    this.yearPickerLayoutDate = yearPickerLayoutDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added only below when attachToParent is true, so in that case parent must not be
    // null; with false, parent only informs the layout params.
    View root = inflater.inflate(R.layout.layout_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run day, month, year; the first null one stops the rest, so a layout missing both
    // month and year reports only the month id.
    missingId: {
      id = R.id.dayPicker_layout_date;
      DayPicker dayPickerLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerLayoutDate == null) {
        break missingId;
      }

      id = R.id.monthPicker_layout_date;
      MonthPicker monthPickerLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (monthPickerLayoutDate == null) {
        break missingId;
      }

      id = R.id.yearPicker_layout_date;
      YearPicker yearPickerLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (yearPickerLayoutDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutDateBinding((LinearLayout) rootView, dayPickerLayoutDate,
          monthPickerLayoutDate, yearPickerLayoutDate);
    }
    // getResourceName converts the stored numeric id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
