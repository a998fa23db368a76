/*
 * Holds typed references to the root and the twenty-one id-bearing child views of the
 * customview_custom_date_picker layout, so callers reach each view through a field instead of
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind, which
 * resolves every child by id, checks each for null and only then builds the instance through the
 * private constructor. Because the constructor is private and every field is final, an instance
 * exists only when all required views were found, and its references never change afterwards. A
 * root missing any of these views makes bind throw rather than return a partial binding.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomCollapsibleLayout;
import com.obraro.ui.custom_date_picker.DatePicker;
import com.obraro.ui.custom_date_picker.TimePicker;

public final class CustomviewCustomDatePickerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as ConstraintLayout because bind casts the view it
   * receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout customDatePickerLayout;

  @NonNull
  public final View customDatePickerOverlay;

  @NonNull
  public final RecyclerView customDatePickerRecyclerView;

  @NonNull
  public final TextView datePickerActionCancel;

  @NonNull
  public final TextView datePickerActionSubmit;

  @NonNull
  public final LinearLayout datePickerCustomDateLayout;

  @NonNull
  public final TextView datePickerEndDateLabel;

  @NonNull
  public final CustomCollapsibleLayout datePickerEndDateLayout;

  @NonNull
  public final LinearLayout datePickerEndDateToggle;

  @NonNull
  public final TextView datePickerEndTimeLabel;

  @NonNull
  public final TextView datePickerExpandButton;

  @NonNull
  public final TextView datePickerStartDateLabel;

  @NonNull
  public final CustomCollapsibleLayout datePickerStartDateLayout;

  @NonNull
  public final LinearLayout datePickerStartDateToggle;

  @NonNull
  public final TextView datePickerStartTimeLabel;

  @NonNull
  public final DatePicker endDateDatePicker;

  @NonNull
  public final TimePicker endDateTimePicker;

  @NonNull
  public final LinearLayout endTimePickerContainer;

  @NonNull
  public final DatePicker startDateDatePicker;

  @NonNull
  public final TimePicker startDateTimePicker;

  @NonNull
  public final LinearLayout startTimePickerContainer;

  private CustomviewCustomDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout customDatePickerLayout, @NonNull View customDatePickerOverlay,
      @NonNull RecyclerView customDatePickerRecyclerView, @NonNull TextView datePickerActionCancel,
      @NonNull TextView datePickerActionSubmit, @NonNull LinearLayout datePickerCustomDateLayout,
      @NonNull TextView datePickerEndDateLabel,
      @NonNull CustomCollapsibleLayout datePickerEndDateLayout,
      @NonNull LinearLayout datePickerEndDateToggle, @NonNull TextView datePickerEndTimeLabel,
      @NonNull TextView datePickerExpandButton, @NonNull TextView datePickerStartDateLabel,
      @NonNull CustomCollapsibleLayout datePickerStartDateLayout,
      @NonNull LinearLayout datePickerStartDateToggle, @NonNull TextView datePickerStartTimeLabel,
      @NonNull DatePicker endDateDatePicker, @NonNull TimePicker endDateTimePicker,
      @NonNull LinearLayout endTimePickerContainer, @NonNull DatePicker startDateDatePicker,
      @NonNull TimePicker startDateTimePicker, @NonNull LinearLayout startTimePickerContainer) {
    // Plain reference assignments with no copying or validation, so each field is the same view
    // object that sits in the layout tree and changes made through it show on screen.
    this.rootView = rootView;
    this.customDatePickerLayout = customDatePickerLayout;
    this.customDatePickerOverlay = customDatePickerOverlay;
    this.customDatePickerRecyclerView = customDatePickerRecyclerView;
    this.datePickerActionCancel = datePickerActionCancel;
    this.datePickerActionSubmit = datePickerActionSubmit;
    this.datePickerCustomDateLayout = datePickerCustomDateLayout;
    this.datePickerEndDateLabel = datePickerEndDateLabel;
    this.datePickerEndDateLayout = datePickerEndDateLayout;
    this.datePickerEndDateToggle = datePickerEndDateToggle;
    this.datePickerEndTimeLabel = datePickerEndTimeLabel;
    this.datePickerExpandButton = datePickerExpandButton;
    this.datePickerStartDateLabel = datePickerStartDateLabel;
    this.datePickerStartDateLayout = datePickerStartDateLayout;
    this.datePickerStartDateToggle = datePickerStartDateToggle;
    this.datePickerStartTimeLabel = datePickerStartTimeLabel;
    this.endDateDatePicker = endDateDatePicker;
    this.endDateTimePicker = endDateTimePicker;
    this.endTimePickerContainer = endTimePickerContainer;
    this.startDateDatePicker = startDateDatePicker;
    this.startDateTimePicker = startDateTimePicker;
    this.startTimePickerContainer = startTimePickerContainer;
  }

  /**
   * Returns the same view that bind received, already typed as ConstraintLayout, so callers need
   * no further cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the layout attributes of the root are not resolved against
   * any container and the view is left detached for the caller to add.
   */
  @NonNull
  public static CustomviewCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // for that parent type without adding the view; adding happens below only on request, so the
    // root is attached at most once.
    View root = inflater.inflate(R.layout.customview_custom_date_picker, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root has
    // already been attached to the parent.
    return bind(root);
  }

  /**
   * Resolves the required children under rootView in alphabetical order of field name. Example: if
   * both datePickerActionCancel and endDateDatePicker are absent, the lookup stops at
   * datePickerActionCancel and the exception names that id alone.
   */
  @NonNull
  public static CustomviewCustomDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each failed lookup jumps straight past the block with id still holding the id being looked
    // for; full success returns from inside the block, so reaching the code after it always means
    // a missing view.
    missingId: {
      id = R.id.customDatePickerLayout;
      // findChildViewById infers its return type from the variable, so a view with this id that is
      // not a LinearLayout raises ClassCastException here instead of yielding null.
      LinearLayout customDatePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customDatePickerLayout == null) {
        break missingId;
      }

      id = R.id.customDatePickerOverlay;
      // Declared as plain View, so a view of any class with this id is accepted.
      View customDatePickerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (customDatePickerOverlay == null) {
        break missingId;
      }

      id = R.id.customDatePickerRecyclerView;
      RecyclerView customDatePickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customDatePickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.datePickerActionCancel;
      TextView datePickerActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (datePickerActionCancel == null) {
        break missingId;
      }

      id = R.id.datePickerActionSubmit;
      TextView datePickerActionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (datePickerActionSubmit == null) {
        break missingId;
      }

      id = R.id.datePickerCustomDateLayout;
      LinearLayout datePickerCustomDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerCustomDateLayout == null) {
        break missingId;
      }

      id = R.id.datePickerEndDateLabel;
      TextView datePickerEndDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (datePickerEndDateLabel == null) {
        break missingId;
      }

      id = R.id.datePickerEndDateLayout;
      CustomCollapsibleLayout datePickerEndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerEndDateLayout == null) {
        break missingId;
      }

      id = R.id.datePickerEndDateToggle;
      LinearLayout datePickerEndDateToggle = ViewBindings.findChildViewById(rootView, id);
      if (datePickerEndDateToggle == null) {
        break missingId;
      }

      id = R.id.datePickerEndTimeLabel;
      TextView datePickerEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (datePickerEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.datePickerExpandButton;
      TextView datePickerExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (datePickerExpandButton == null) {
        break missingId;
      }

      id = R.id.datePickerStartDateLabel;
      TextView datePickerStartDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (datePickerStartDateLabel == null) {
        break missingId;
      }

      id = R.id.datePickerStartDateLayout;
      CustomCollapsibleLayout datePickerStartDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerStartDateLayout == null) {
        break missingId;
      }

      id = R.id.datePickerStartDateToggle;
      LinearLayout datePickerStartDateToggle = ViewBindings.findChildViewById(rootView, id);
      if (datePickerStartDateToggle == null) {
        break missingId;
      }

      id = R.id.datePickerStartTimeLabel;
      TextView datePickerStartTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (datePickerStartTimeLabel == null) {
        break missingId;
      }

      id = R.id.endDateDatePicker;
      // DatePicker and TimePicker here are the classes from com.obraro.ui.custom_date_picker, not
      // the android.widget ones, so a platform picker carrying this id would fail the cast.
      DatePicker endDateDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (endDateDatePicker == null) {
        break missingId;
      }

      id = R.id.endDateTimePicker;
      TimePicker endDateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (endDateTimePicker == null) {
        break missingId;
      }

      id = R.id.endTimePickerContainer;
      LinearLayout endTimePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (endTimePickerContainer == null) {
        break missingId;
      }

      id = R.id.startDateDatePicker;
      DatePicker startDateDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (startDateDatePicker == null) {
        break missingId;
      }

      id = R.id.startDateTimePicker;
      TimePicker startDateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimePicker == null) {
        break missingId;
      }

      id = R.id.startTimePickerContainer;
      LinearLayout startTimePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (startTimePickerContainer == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a rootView that is not a ConstraintLayout
      // throws ClassCastException even when every child was found.
      return new CustomviewCustomDatePickerBinding((ConstraintLayout) rootView,
          customDatePickerLayout, customDatePickerOverlay, customDatePickerRecyclerView,
          datePickerActionCancel, datePickerActionSubmit, datePickerCustomDateLayout,
          datePickerEndDateLabel, datePickerEndDateLayout, datePickerEndDateToggle,
          datePickerEndTimeLabel, datePickerExpandButton, datePickerStartDateLabel,
          datePickerStartDateLayout, datePickerStartDateToggle, datePickerStartTimeLabel,
          endDateDatePicker, endDateTimePicker, endTimePickerContainer, startDateDatePicker,
          startDateTimePicker, startTimePickerContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout change that drops one of
    // these ids or changes its view class surfaces at runtime, here or at the cast.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
