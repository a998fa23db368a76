/*
 * Binds the custom date picker cell, whose layout is a single TextView that serves as both the
 * root and dateTextView.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraro.obraro.R;

public final class ViewholderCustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView: the layout has no children to look up.
   */
  @NonNull
  public final TextView dateTextView;

  private ViewholderCustomDatePickerBinding(@NonNull TextView rootView,
      @NonNull TextView dateTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does no id lookup here, so the only failure after inflation is a root that is not a
    // TextView.
    return bind(root);
  }

  @NonNull
  public static ViewholderCustomDatePickerBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" instead of failing later
    // on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView dateTextView = (TextView) rootView;

    return new ViewholderCustomDatePickerBinding((TextView) rootView, dateTextView);
  }
}
