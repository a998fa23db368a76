/*
 * Binds an inflated viewholder_nation_spinner layout, a root ConstraintLayout with one text view,
 * to typed fields. inflate builds the view tree and hands the root to bind. bind looks up the text
 * view and throws a NullPointerException with its resource name if the view is missing.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderNationSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView; bind fills it by casting the root, not by searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvNationName;

  private ViewholderNationSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvNationName) {
    this.rootView = rootView;
    this.container = container;
    this.tvNationName = tvNationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNationSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters at inflation, and attaching is done by addView
   * afterwards, so the parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ViewholderNationSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_nation_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNationSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before the search so that the exception below can name it if the search fails.
      id = R.id.tvNationName;
      AppCompatTextView tvNationName = ViewBindings.findChildViewById(rootView, id);
      if (tvNationName == null) {
        break missingId;
      }

      return new ViewholderNationSpinnerBinding((ConstraintLayout) rootView, container,
          tvNationName);
    }
    // Only a failed tvNationName lookup reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
