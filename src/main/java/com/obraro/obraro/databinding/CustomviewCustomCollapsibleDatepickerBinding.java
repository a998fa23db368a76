/*
 * Binds the collapsible date picker layout: a collapsible container, an overlay frame, a
 * DatePicker and a selector frame, all under a RelativeLayout root. The inflate methods build the
 * tree from the layout resource and pass its root to bind. bind resolves the four children by id
 * and only then calls the private constructor, so a returned binding always holds every view. A
 * missing child ends bind with an exception naming it.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomCollapsibleLayout;
import com.obraro.ui.custom_date_picker.DatePicker;

public final class CustomviewCustomCollapsibleDatepickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCollapsibleLayout collapsibleDatePickerContainer;

  @NonNull
  public final FrameLayout collapsibleLayoutOverlay;

  @NonNull
  public final DatePicker customDatePicker;

  @NonNull
  public final FrameLayout customDatePickerSelectorFrame;

  /**
   * Stores views that bind has already checked as non-null; the fields are final, so a binding
   * keeps pointing at the same views for its whole life.
   */
  private CustomviewCustomCollapsibleDatepickerBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCollapsibleLayout collapsibleDatePickerContainer,
      @NonNull FrameLayout collapsibleLayoutOverlay, @NonNull DatePicker customDatePicker,
      @NonNull FrameLayout customDatePickerSelectorFrame) {
    this.rootView = rootView;
    this.collapsibleDatePickerContainer = collapsibleDatePickerContainer;
    this.collapsibleLayoutOverlay = collapsibleLayoutOverlay;
    this.customDatePicker = customDatePicker;
    this.customDatePickerSelectorFrame = customDatePickerSelectorFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewCustomCollapsibleDatepickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so layout params declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewCustomCollapsibleDatepickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached by addView instead, which
    // needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.customview_custom_collapsible_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewCustomCollapsibleDatepickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The order of lookups fixes which id is reported: with both customDatePicker and the selector
    // frame missing, the message names customDatePicker.
    missingId: {
      id = R.id.collapsibleDatePickerContainer;
      CustomCollapsibleLayout collapsibleDatePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleDatePickerContainer == null) {
        break missingId;
      }

      id = R.id.collapsibleLayoutOverlay;
      FrameLayout collapsibleLayoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleLayoutOverlay == null) {
        break missingId;
      }

      id = R.id.customDatePicker;
      DatePicker customDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (customDatePicker == null) {
        break missingId;
      }

      id = R.id.customDatePickerSelectorFrame;
      FrameLayout customDatePickerSelectorFrame = ViewBindings.findChildViewById(rootView, id);
      if (customDatePickerSelectorFrame == null) {
        break missingId;
      }

      return new CustomviewCustomCollapsibleDatepickerBinding((RelativeLayout) rootView,
          collapsibleDatePickerContainer, collapsibleLayoutOverlay, customDatePicker,
          customDatePickerSelectorFrame);
    }
    // Resources.getResourceName gives the full name of the missing id; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
