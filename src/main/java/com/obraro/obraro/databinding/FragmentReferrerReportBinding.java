/*
 * Binds the referrer report screen's layout to typed view references, so callers reach each widget
 * through a field instead of repeated id lookups. Either inflate overload builds the view tree
 * from R.layout.fragment_referrer_report and passes its root to bind. bind searches that tree for
 * every required id in a fixed order and calls the private constructor only once all of them are
 * found. The resulting object holds final references that never change after construction. The
 * included progressBarContainer layout is exposed as its own ViewProgressBarBinding rather than as
 * a raw view.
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
 * Instances come only from bind, so every public field here refers to a view that was actually
 * present in the inflated tree.
 */
public final class FragmentReferrerReportBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind casts the passed view to RelativeLayout, so
   * a root of another type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout collapsingToolbarLayout;

  @NonNull
  public final DatePicker customDatePicker;

  @NonNull
  public final NewDatePicker customEndDatePicker;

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
  public final AppCompatImageView noDataImg;

  /**
   * This is the root of an included layout: bind finds it by id and passes that view to
   * ViewProgressBarBinding.bind, so its inner widgets are reached through this nested binding.
   */
  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  @NonNull
  public final LinearLayout recordSelectionContainer;

  @NonNull
  public final LinearLayout recordSelectionLayout;

  @NonNull
  public final LinearLayout recordSelectionWallet;

  @NonNull
  public final RecyclerView recordSelectionWalletList;

  @NonNull
  public final TextView recordTypeHint;

  @NonNull
  public final LinearLayout referralReportEmptyResult;

  @NonNull
  public final RecyclerView referralReportRecordRecyclerView;

  @NonNull
  public final TextView referralReportSelectionLabel;

  @NonNull
  public final LinearLayout referrerReportBtnContainer;

  @NonNull
  public final LinearLayout referrerReportCancelBtn;

  @NonNull
  public final LinearLayout referrerReportSearchBtn;

  @NonNull
  public final AppCompatTextView selectCustomize;

  @NonNull
  public final TextView selectEndTimeText;

  @NonNull
  public final TextView selectTimeText;

  /**
   * Typed only as View because bind looks it up without a narrower class, so code needing a
   * specific widget type must cast it.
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

  @NonNull
  public final RelativeLayout topSelectionContainer;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Adding a view to the layout
   * therefore needs a field, a parameter here and a matching lookup in bind, with the argument
   * order in bind's return kept identical to this parameter list.
   */
  private FragmentReferrerReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout collapsingToolbarLayout, @NonNull DatePicker customDatePicker,
      @NonNull NewDatePicker customEndDatePicker,
      @NonNull ExpandableLayout customEndDatePickerContainer, @NonNull TimePicker customEndTimePicker,
      @NonNull ExpandableLayout customStartDatePickerContainer,
      @NonNull RecyclerView dateTypeContainer, @NonNull RelativeLayout endDateContainer,
      @NonNull AppCompatTextView endDateText, @NonNull TextView endTimeText,
      @NonNull AppCompatImageView noDataImg, @NonNull ViewProgressBarBinding progressBarContainer,
      @NonNull LinearLayout recordSelectionContainer, @NonNull LinearLayout recordSelectionLayout,
      @NonNull LinearLayout recordSelectionWallet, @NonNull RecyclerView recordSelectionWalletList,
      @NonNull TextView recordTypeHint, @NonNull LinearLayout referralReportEmptyResult,
      @NonNull RecyclerView referralReportRecordRecyclerView,
      @NonNull TextView referralReportSelectionLabel,
      @NonNull LinearLayout referrerReportBtnContainer,
      @NonNull LinearLayout referrerReportCancelBtn,
      @NonNull LinearLayout referrerReportSearchBtn, @NonNull AppCompatTextView selectCustomize,
      @NonNull TextView selectEndTimeText, @NonNull TextView selectTimeText, @NonNull View shadyView,
      @NonNull RelativeLayout startDateContainer, @NonNull AppCompatTextView startDateText,
      @NonNull TimePicker startDateTimePicker, @NonNull LinearLayout startEndDateContainer,
      @NonNull TextView startTimeText, @NonNull RelativeLayout topSelectionContainer) {
    this.rootView = rootView;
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
    this.noDataImg = noDataImg;
    this.progressBarContainer = progressBarContainer;
    this.recordSelectionContainer = recordSelectionContainer;
    this.recordSelectionLayout = recordSelectionLayout;
    this.recordSelectionWallet = recordSelectionWallet;
    this.recordSelectionWalletList = recordSelectionWalletList;
    this.recordTypeHint = recordTypeHint;
    this.referralReportEmptyResult = referralReportEmptyResult;
    this.referralReportRecordRecyclerView = referralReportRecordRecyclerView;
    this.referralReportSelectionLabel = referralReportSelectionLabel;
    this.referrerReportBtnContainer = referrerReportBtnContainer;
    this.referrerReportCancelBtn = referrerReportCancelBtn;
    this.referrerReportSearchBtn = referrerReportSearchBtn;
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

  /**
   * Returns the exact view that was passed to bind, narrowed to RelativeLayout so callers get the
   * specific type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentReferrerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by hand, and only when attachToParent is true. parent may be null only when
   * attachToParent is false, because otherwise the addView call below dereferences null.
   */
  @NonNull
  public static FragmentReferrerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type, while leaving the actual attachment to the check that follows.
    View root = inflater.inflate(R.layout.fragment_referrer_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing id still throws even though the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one built by inflate, and
   * returns a new binding object on every call.
   */
  @NonNull
  public static FragmentReferrerReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives a single exit: falling off its end is impossible because it ends in
    // a return, so only a break reaches the error path. For example, if customDatePicker is
    // absent, collapsingToolbarLayout is found first, id is then set to R.id.customDatePicker, and
    // the lookup returns null. The message then names customDatePicker even if later views are
    // also missing.
    missingId: {
      id = R.id.collapsingToolbarLayout;
      // findChildViewById searches rootView's children and their subtrees, and its generic result
      // takes the declared type. A view with this id but of another class therefore fails with
      // ClassCastException, not the missing-view error.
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

      id = R.id.noDataImg;
      AppCompatImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      // Looked up as a plain View because it roots an included layout; the typed wrapper is built
      // just after the null check.
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always receives a real view.
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      id = R.id.recordSelectionContainer;
      LinearLayout recordSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordSelectionContainer == null) {
        break missingId;
      }

      id = R.id.recordSelectionLayout;
      LinearLayout recordSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordSelectionLayout == null) {
        break missingId;
      }

      id = R.id.recordSelectionWallet;
      LinearLayout recordSelectionWallet = ViewBindings.findChildViewById(rootView, id);
      if (recordSelectionWallet == null) {
        break missingId;
      }

      id = R.id.recordSelectionWalletList;
      RecyclerView recordSelectionWalletList = ViewBindings.findChildViewById(rootView, id);
      if (recordSelectionWalletList == null) {
        break missingId;
      }

      id = R.id.recordTypeHint;
      TextView recordTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeHint == null) {
        break missingId;
      }

      id = R.id.referralReportEmptyResult;
      LinearLayout referralReportEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (referralReportEmptyResult == null) {
        break missingId;
      }

      id = R.id.referralReportRecordRecyclerView;
      RecyclerView referralReportRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (referralReportRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.referralReportSelectionLabel;
      TextView referralReportSelectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (referralReportSelectionLabel == null) {
        break missingId;
      }

      id = R.id.referrerReportBtnContainer;
      LinearLayout referrerReportBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (referrerReportBtnContainer == null) {
        break missingId;
      }

      id = R.id.referrerReportCancelBtn;
      LinearLayout referrerReportCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (referrerReportCancelBtn == null) {
        break missingId;
      }

      id = R.id.referrerReportSearchBtn;
      LinearLayout referrerReportSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (referrerReportSearchBtn == null) {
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

      id = R.id.topSelectionContainer;
      RelativeLayout topSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSelectionContainer == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, and the root cast happens here. A root that is
      // not a RelativeLayout therefore surfaces only once every child has been found.
      return new FragmentReferrerReportBinding((RelativeLayout) rootView, collapsingToolbarLayout,
          customDatePicker, customEndDatePicker, customEndDatePickerContainer, customEndTimePicker,
          customStartDatePickerContainer, dateTypeContainer, endDateContainer, endDateText,
          endTimeText, noDataImg, binding_progressBarContainer, recordSelectionContainer,
          recordSelectionLayout, recordSelectionWallet, recordSelectionWalletList, recordTypeHint,
          referralReportEmptyResult, referralReportRecordRecyclerView, referralReportSelectionLabel,
          referrerReportBtnContainer, referrerReportCancelBtn, referrerReportSearchBtn,
          selectCustomize, selectEndTimeText, selectTimeText, shadyView, startDateContainer,
          startDateText, startDateTimePicker, startEndDateContainer, startTimeText,
          topSelectionContainer);
    }
    // getResourceName turns the numeric id back into its name, of the form package:id/entry, so
    // the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned on this path, so none of the views found before the failure
    // reach the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
