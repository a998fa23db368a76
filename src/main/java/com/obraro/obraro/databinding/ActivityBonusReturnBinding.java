/*
 * Gives typed access to the required views of the activity_bonus_return layout: its RelativeLayout
 * root plus thirty-three named children. These include RecyclerViews, ExpandableLayout containers,
 * and the app's own DatePicker, NewDatePicker and TimePicker widgets. inflate creates the view
 * tree and passes it to bind, which can also be called directly on a tree built elsewhere. bind
 * looks up each child in a fixed alphabetical order, stops at the first absent one and throws a
 * NullPointerException naming it, so an instance exists only when every child was found. Fields
 * are final and assigned once, so a binding never changes which views it points at.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom_date_picker.DatePicker;
import com.obraro.ui.custom_date_picker.NewDatePicker;
import com.obraro.ui.custom_date_picker.TimePicker;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Instances keep nothing but the view references, with no listeners or other state of their own. A
 * binding therefore stays valid only as long as the views it points at do.
 */
public final class ActivityBonusReturnBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to RelativeLayout
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bonusReturnBtnContainer;

  @NonNull
  public final LinearLayout bonusReturnCancelBtn;

  /**
   * Declared as AppCompatImageView, so the layout element under this id must be that class or a
   * subclass of it. Otherwise bind fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final AppCompatImageView bonusReturnEmptyImageView;

  @NonNull
  public final LinearLayout bonusReturnEmptyRecord;

  @NonNull
  public final TextView bonusReturnEmptyTextView;

  /**
   * bonusReturnRecyclerView, dateTypeContainer and recordSelectionBonusTypeList are all
   * RecyclerViews. The binding only finds them and sets no adapter or layout manager, so those
   * come from the layout or from callers.
   */
  @NonNull
  public final RecyclerView bonusReturnRecyclerView;

  @NonNull
  public final LinearLayout bonusReturnSearchBtn;

  @NonNull
  public final LinearLayout collapsingToolbarLayout;

  /**
   * This field is typed DatePicker while customEndDatePicker is a NewDatePicker, both from the
   * app's custom_date_picker package. The layout must use the matching class for each id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DatePicker customDatePicker;

  @NonNull
  public final NewDatePicker customEndDatePicker;

  /**
   * ExpandableLayout comes from the net.cachapa.expandablelayout library;
   * customStartDatePickerContainer below has the same type but is found by its own id.
   */
  @NonNull
  public final ExpandableLayout customEndDatePickerContainer;

  @NonNull
  public final TimePicker customEndTimePicker;

  @NonNull
  public final ExpandableLayout customStartDatePickerContainer;

  @NonNull
  public final RecyclerView dateTypeContainer;

  @NonNull
  public final RelativeLayout endDateContainer;

  @NonNull
  public final AppCompatTextView endDateText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final RecyclerView recordSelectionBonusTypeList;

  @NonNull
  public final LinearLayout recordSelectionContainer;

  @NonNull
  public final LinearLayout recordSelectionGamePlatform;

  @NonNull
  public final LinearLayout recordSelectionLayout;

  @NonNull
  public final TextView recordTypeHint;

  @NonNull
  public final AppCompatTextView selectAll;

  @NonNull
  public final AppCompatTextView selectCustomize;

  @NonNull
  public final TextView selectEndTimeText;

  @NonNull
  public final TextView selectTimeText;

  /**
   * Typed as a plain View, so any view class in the layout satisfies this id; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View shadyView;

  @NonNull
  public final RelativeLayout startDateContainer;

  @NonNull
  public final AppCompatTextView startDateText;

  @NonNull
  public final TimePicker startDateTimePicker;

  @NonNull
  public final LinearLayout startEndDateContainer;

  @NonNull
  public final TextView startTimeText;

  /**
   * topSelectionContainer is the last lookup in bind, so it is reported missing only when every
   * other child exists.
   */
  @NonNull
  public final RelativeLayout topSelectionContainer;

  private ActivityBonusReturnBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bonusReturnBtnContainer, @NonNull LinearLayout bonusReturnCancelBtn,
      @NonNull AppCompatImageView bonusReturnEmptyImageView,
      @NonNull LinearLayout bonusReturnEmptyRecord, @NonNull TextView bonusReturnEmptyTextView,
      @NonNull RecyclerView bonusReturnRecyclerView, @NonNull LinearLayout bonusReturnSearchBtn,
      @NonNull LinearLayout collapsingToolbarLayout, @NonNull DatePicker customDatePicker,
      @NonNull NewDatePicker customEndDatePicker,
      @NonNull ExpandableLayout customEndDatePickerContainer,
      @NonNull TimePicker customEndTimePicker,
      @NonNull ExpandableLayout customStartDatePickerContainer,
      @NonNull RecyclerView dateTypeContainer, @NonNull RelativeLayout endDateContainer,
      @NonNull AppCompatTextView endDateText, @NonNull TextView endTimeText,
      @NonNull RecyclerView recordSelectionBonusTypeList,
      @NonNull LinearLayout recordSelectionContainer,
      @NonNull LinearLayout recordSelectionGamePlatform,
      @NonNull LinearLayout recordSelectionLayout, @NonNull TextView recordTypeHint,
      @NonNull AppCompatTextView selectAll, @NonNull AppCompatTextView selectCustomize,
      @NonNull TextView selectEndTimeText, @NonNull TextView selectTimeText,
      @NonNull View shadyView, @NonNull RelativeLayout startDateContainer,
      @NonNull AppCompatTextView startDateText, @NonNull TimePicker startDateTimePicker,
      @NonNull LinearLayout startEndDateContainer, @NonNull TextView startTimeText,
      @NonNull RelativeLayout topSelectionContainer) {
    // Plain field stores with no checks. The @NonNull annotations document the rule but do not
    // enforce it at run time.
    this.rootView = rootView;
    this.bonusReturnBtnContainer = bonusReturnBtnContainer;
    this.bonusReturnCancelBtn = bonusReturnCancelBtn;
    this.bonusReturnEmptyImageView = bonusReturnEmptyImageView;
    this.bonusReturnEmptyRecord = bonusReturnEmptyRecord;
    this.bonusReturnEmptyTextView = bonusReturnEmptyTextView;
    this.bonusReturnRecyclerView = bonusReturnRecyclerView;
    this.bonusReturnSearchBtn = bonusReturnSearchBtn;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.customDatePicker = customDatePicker;
    this.customEndDatePicker = customEndDatePicker;
    this.customEndDatePickerContainer = customEndDatePickerContainer;
    this.customEndTimePicker = customEndTimePicker;
    this.customStartDatePickerContainer = customStartDatePickerContainer;
    this.dateTypeContainer = dateTypeContainer;
    this.endDateContainer = endDateContainer;
    this.endDateText = endDateText;
    this.endTimeText = endTimeText;
    this.recordSelectionBonusTypeList = recordSelectionBonusTypeList;
    this.recordSelectionContainer = recordSelectionContainer;
    this.recordSelectionGamePlatform = recordSelectionGamePlatform;
    this.recordSelectionLayout = recordSelectionLayout;
    this.recordTypeHint = recordTypeHint;
    this.selectAll = selectAll;
    this.selectCustomize = selectCustomize;
    this.selectEndTimeText = selectEndTimeText;
    this.selectTimeText = selectTimeText;
    this.shadyView = shadyView;
    this.startDateContainer = startDateContainer;
    this.startDateText = startDateText;
    this.startDateTimePicker = startDateTimePicker;
    this.startEndDateContainer = startEndDateContainer;
    this.startTimeText = startTimeText;
    this.topSelectionContainer = topSelectionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view that bind was given, not a copy, so it is the one to pass to
    // setContentView or add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityBonusReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root stays detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach, so a given parent only supplies layout parameters.
    // Attachment then goes through addView, which needs a non-null parent whenever attachToParent
    // is true, or a NullPointerException results.
    View root = inflater.inflate(R.layout.activity_bonus_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusReturnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every successful lookup falls through to the next. A break from any of them skips the rest
    // and the constructor call, landing on the error code after the block.
    missingId: {
      id = R.id.bonusReturnBtnContainer;
      LinearLayout bonusReturnBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusReturnBtnContainer == null) {
        break missingId;
      }

      id = R.id.bonusReturnCancelBtn;
      LinearLayout bonusReturnCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (bonusReturnCancelBtn == null) {
        break missingId;
      }

      id = R.id.bonusReturnEmptyImageView;
      AppCompatImageView bonusReturnEmptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (bonusReturnEmptyImageView == null) {
        break missingId;
      }

      id = R.id.bonusReturnEmptyRecord;
      LinearLayout bonusReturnEmptyRecord = ViewBindings.findChildViewById(rootView, id);
      if (bonusReturnEmptyRecord == null) {
        break missingId;
      }

      id = R.id.bonusReturnEmptyTextView;
      TextView bonusReturnEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bonusReturnEmptyTextView == null) {
        break missingId;
      }

      id = R.id.bonusReturnRecyclerView;
      RecyclerView bonusReturnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bonusReturnRecyclerView == null) {
        break missingId;
      }

      id = R.id.bonusReturnSearchBtn;
      LinearLayout bonusReturnSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (bonusReturnSearchBtn == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      LinearLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.customDatePicker;
      DatePicker customDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (customDatePicker == null) {
        break missingId;
      }

      id = R.id.customEndDatePicker;
      NewDatePicker customEndDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (customEndDatePicker == null) {
        break missingId;
      }

      id = R.id.customEndDatePickerContainer;
      ExpandableLayout customEndDatePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (customEndDatePickerContainer == null) {
        break missingId;
      }

      id = R.id.customEndTimePicker;
      TimePicker customEndTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (customEndTimePicker == null) {
        break missingId;
      }

      id = R.id.customStartDatePickerContainer;
      ExpandableLayout customStartDatePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (customStartDatePickerContainer == null) {
        break missingId;
      }

      id = R.id.dateTypeContainer;
      RecyclerView dateTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateTypeContainer == null) {
        break missingId;
      }

      id = R.id.endDateContainer;
      RelativeLayout endDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (endDateContainer == null) {
        break missingId;
      }

      id = R.id.endDateText;
      AppCompatTextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.endTimeText;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.recordSelectionBonusTypeList;
      RecyclerView recordSelectionBonusTypeList = ViewBindings.findChildViewById(rootView, id);
      if (recordSelectionBonusTypeList == null) {
        break missingId;
      }

      id = R.id.recordSelectionContainer;
      LinearLayout recordSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordSelectionContainer == null) {
        break missingId;
      }

      id = R.id.recordSelectionGamePlatform;
      LinearLayout recordSelectionGamePlatform = ViewBindings.findChildViewById(rootView, id);
      if (recordSelectionGamePlatform == null) {
        break missingId;
      }

      id = R.id.recordSelectionLayout;
      LinearLayout recordSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordSelectionLayout == null) {
        break missingId;
      }

      id = R.id.recordTypeHint;
      TextView recordTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeHint == null) {
        break missingId;
      }

      // selectAll and selectCustomize are AppCompatTextView while neighbouring fields are
      // TextView. A TextView-typed field also accepts an AppCompatTextView element, since it is a
      // subclass, but an AppCompatTextView field needs that class or a subclass.
      id = R.id.selectAll;
      AppCompatTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.selectCustomize;
      AppCompatTextView selectCustomize = ViewBindings.findChildViewById(rootView, id);
      if (selectCustomize == null) {
        break missingId;
      }

      id = R.id.selectEndTimeText;
      TextView selectEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (selectEndTimeText == null) {
        break missingId;
      }

      id = R.id.selectTimeText;
      TextView selectTimeText = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeText == null) {
        break missingId;
      }

      id = R.id.shadyView;
      View shadyView = ViewBindings.findChildViewById(rootView, id);
      if (shadyView == null) {
        break missingId;
      }

      id = R.id.startDateContainer;
      RelativeLayout startDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (startDateContainer == null) {
        break missingId;
      }

      id = R.id.startDateText;
      AppCompatTextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.startDateTimePicker;
      TimePicker startDateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimePicker == null) {
        break missingId;
      }

      id = R.id.startEndDateContainer;
      LinearLayout startEndDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (startEndDateContainer == null) {
        break missingId;
      }

      id = R.id.startTimeText;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      // Even when this last lookup is the only one to fail, the views already found are discarded,
      // because the break skips the constructor and nothing is returned.
      id = R.id.topSelectionContainer;
      RelativeLayout topSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSelectionContainer == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast assumes the layout's root element is a
      // RelativeLayout and throws ClassCastException otherwise, even though every child was found.
      return new ActivityBonusReturnBinding((RelativeLayout) rootView, bonusReturnBtnContainer,
          bonusReturnCancelBtn, bonusReturnEmptyImageView, bonusReturnEmptyRecord,
          bonusReturnEmptyTextView, bonusReturnRecyclerView, bonusReturnSearchBtn,
          collapsingToolbarLayout, customDatePicker, customEndDatePicker,
          customEndDatePickerContainer, customEndTimePicker, customStartDatePickerContainer,
          dateTypeContainer, endDateContainer, endDateText, endTimeText,
          recordSelectionBonusTypeList, recordSelectionContainer, recordSelectionGamePlatform,
          recordSelectionLayout, recordTypeHint, selectAll, selectCustomize, selectEndTimeText,
          selectTimeText, shadyView, startDateContainer, startDateText, startDateTimePicker,
          startEndDateContainer, startTimeText, topSelectionContainer);
    }
    // Example: if both recordTypeHint and shadyView are absent, the first twenty-one lookups
    // succeed and recordTypeHint fails on the twenty-second, so id still holds
    // R.id.recordTypeHint. The message names only that id, and shadyView goes unreported until
    // recordTypeHint is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
