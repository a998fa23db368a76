/*
 * Holds typed references to the views of the layout
 * R.layout.bet_history_customview_custom_collapsible_datepicker: a RelativeLayout root with a
 * CustomCollapsibleLayout, two FrameLayouts and a DatePicker beneath it. Both inflate overloads
 * build the layout and pass its top view to bind. bind looks up each child by id and either
 * returns a binding with every field set or throws, naming the id it could not find. Once built,
 * the binding does not change, and callers reach the views through the public final fields and
 * getRoot.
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

public final class BetHistoryCustomviewCustomCollapsibleDatepickerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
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
   * The constructor is private and only bind calls it, so every view passed in has already been
   * found.
   */
  private BetHistoryCustomviewCustomCollapsibleDatepickerBinding(@NonNull RelativeLayout rootView,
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
  public static BetHistoryCustomviewCustomCollapsibleDatepickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's layout_ attributes, so the view
    // gets default layout params when it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetHistoryCustomviewCustomCollapsibleDatepickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because an attaching inflate returns
    // the parent rather than the new view. The addView below keeps root as the layout's own top
    // view. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bet_history_customview_custom_collapsible_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetHistoryCustomviewCustomCollapsibleDatepickerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.collapsibleDatePickerContainer;
      // The generic return is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException rather than breaking out.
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

      // Reached only after all four lookups succeed. The cast then requires the top view to be a
      // RelativeLayout.
      return new BetHistoryCustomviewCustomCollapsibleDatepickerBinding((RelativeLayout) rootView,
          collapsibleDatePickerContainer, collapsibleLayoutOverlay, customDatePicker,
          customDatePickerSelectorFrame);
    }
    // For example, if only customDatePicker is absent, id still holds R.id.customDatePicker, and
    // the message ends with its full name in the form package:id/customDatePicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
