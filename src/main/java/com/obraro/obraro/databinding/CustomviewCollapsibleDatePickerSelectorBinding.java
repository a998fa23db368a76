/*
 * Binds the customview_collapsible_date_picker_selector layout, which has six views: for each of a
 * start and an end date, a LinearLayout toggle, an image and a TextView. inflate builds the tree
 * and forwards it to bind, and bind can also wrap an existing tree. bind looks up the six IDs, the
 * end-date views first and then the start-date views, and throws a NullPointerException naming the
 * first one it cannot find. The fields never change after construction and are exposed beside
 * getRoot.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewCollapsibleDatePickerSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView endDateImage;

  @NonNull
  public final TextView endDateTextView;

  /**
   * The toggles are LinearLayouts, so any click listener for a date section has to be set on these
   * containers.
   */
  @NonNull
  public final LinearLayout endDateToggle;

  @NonNull
  public final AppCompatImageView startDateImage;

  @NonNull
  public final TextView startDateTextView;

  @NonNull
  public final LinearLayout startDateToggle;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private CustomviewCollapsibleDatePickerSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView endDateImage, @NonNull TextView endDateTextView,
      @NonNull LinearLayout endDateToggle, @NonNull AppCompatImageView startDateImage,
      @NonNull TextView startDateTextView, @NonNull LinearLayout startDateToggle) {
    this.rootView = rootView;
    this.endDateImage = endDateImage;
    this.endDateTextView = endDateTextView;
    this.endDateToggle = endDateToggle;
    this.startDateImage = startDateImage;
    this.startDateTextView = startDateTextView;
    this.startDateToggle = startDateToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewCollapsibleDatePickerSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewCollapsibleDatePickerSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the call returns this layout's RelativeLayout root instead of the
    // parent, which is what bind casts.
    View root = inflater.inflate(R.layout.customview_collapsible_date_picker_selector, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewCollapsibleDatePickerSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labeled block with id left on the failing ID, and the
    // code after the block reports it.
    missingId: {
      // End-date views are checked before start-date views, so if both sections lack IDs the error
      // names an end-date ID.
      id = R.id.endDateImage;
      AppCompatImageView endDateImage = ViewBindings.findChildViewById(rootView, id);
      if (endDateImage == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      TextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.endDateToggle;
      LinearLayout endDateToggle = ViewBindings.findChildViewById(rootView, id);
      if (endDateToggle == null) {
        break missingId;
      }

      id = R.id.startDateImage;
      AppCompatImageView startDateImage = ViewBindings.findChildViewById(rootView, id);
      if (startDateImage == null) {
        break missingId;
      }

      id = R.id.startDateTextView;
      TextView startDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextView == null) {
        break missingId;
      }

      id = R.id.startDateToggle;
      LinearLayout startDateToggle = ViewBindings.findChildViewById(rootView, id);
      if (startDateToggle == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CustomviewCollapsibleDatePickerSelectorBinding((RelativeLayout) rootView,
          endDateImage, endDateTextView, endDateToggle, startDateImage, startDateTextView,
          startDateToggle);
    }
    // Converts the numeric id into its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
