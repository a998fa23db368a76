/*
 * Binds the customview_date_time_view layout, a LinearLayout root with two TextViews, one for a
 * date and one for a time; inflate creates the tree and bind checks both children before building
 * the instance.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewDateTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextview;

  @NonNull
  public final TextView timeTextview;

  private CustomviewDateTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTextview, @NonNull TextView timeTextview) {
    this.rootView = rootView;
    this.dateTextview = dateTextview;
    this.timeTextview = timeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewDateTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewDateTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, then added by addView only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.customview_date_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewDateTimeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: a root that has dateTextview but no timeTextview passes the first check, breaks on
    // the second with id equal to R.id.timeTextview, and the exception names that view.
    missingId: {
      id = R.id.dateTextview;
      TextView dateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTextview == null) {
        break missingId;
      }

      id = R.id.timeTextview;
      TextView timeTextview = ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new CustomviewDateTimeViewBinding((LinearLayout) rootView, dateTextview,
          timeTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
