/*
 * Binds the header of a collapsible wheel selector: a RelativeLayout root with cancel, confirm and
 * title text views. bind finds the three views by id in that order and returns a holder with final
 * fields. If one is missing, it throws a NullPointerException naming the first missing id. Both
 * inflate overloads create the root and pass it to bind.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

/**
 * The binding holds views only; click handling and text are left to the caller, who reaches the
 * views through the public fields.
 */
public final class DateCustomviewCollapsibleWheelviewDefaultSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collapsibleLayoutCancelButton;

  @NonNull
  public final TextView collapsibleLayoutConfirmButton;

  @NonNull
  public final TextView collapsibleLayoutTitle;

  private DateCustomviewCollapsibleWheelviewDefaultSelectorBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView collapsibleLayoutCancelButton,
      @NonNull TextView collapsibleLayoutConfirmButton, @NonNull TextView collapsibleLayoutTitle) {
    this.rootView = rootView;
    this.collapsibleLayoutCancelButton = collapsibleLayoutCancelButton;
    this.collapsibleLayoutConfirmButton = collapsibleLayoutConfirmButton;
    this.collapsibleLayoutTitle = collapsibleLayoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateCustomviewCollapsibleWheelviewDefaultSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateCustomviewCollapsibleWheelviewDefaultSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches the view. addView does
    // that when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.date_customview_collapsible_wheelview_default_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateCustomviewCollapsibleWheelviewDefaultSelectorBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.collapsibleLayoutCancelButton;
      // All three lookups are typed as TextView, so the cancel and confirm ids must belong to
      // TextView or a subclass. A view of another type raises a ClassCastException.
      TextView collapsibleLayoutCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleLayoutCancelButton == null) {
        break missingId;
      }

      id = R.id.collapsibleLayoutConfirmButton;
      TextView collapsibleLayoutConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleLayoutConfirmButton == null) {
        break missingId;
      }

      id = R.id.collapsibleLayoutTitle;
      TextView collapsibleLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleLayoutTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all three lookups succeed, so a wrong root type
      // fails after the missing-view checks, not before them.
      return new DateCustomviewCollapsibleWheelviewDefaultSelectorBinding((RelativeLayout) rootView,
          collapsibleLayoutCancelButton, collapsibleLayoutConfirmButton, collapsibleLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
