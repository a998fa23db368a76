/*
 * Wraps the customview_activity_transfer_type_button layout, whose root is itself the only bound
 * TextView, so getRoot and dateTypeTextView return the same object. inflate creates the layout and
 * passes it to bind, which only casts and needs no child lookup.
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

public final class CustomviewActivityTransferTypeButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dateTypeTextView;

  private CustomviewActivityTransferTypeButtonBinding(@NonNull TextView rootView,
      @NonNull TextView dateTypeTextView) {
    this.rootView = rootView;
    this.dateTypeTextView = dateTypeTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewActivityTransferTypeButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewActivityTransferTypeButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customview_activity_transfer_type_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewActivityTransferTypeButtonBinding bind(@NonNull View rootView) {
    // With no children to search, a null root is the only failure bind can report, so it is
    // checked here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView dateTypeTextView = (TextView) rootView;

    return new CustomviewActivityTransferTypeButtonBinding((TextView) rootView, dateTypeTextView);
  }
}
