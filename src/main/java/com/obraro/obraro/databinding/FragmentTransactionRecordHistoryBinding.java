/*
 * Inflates the transaction record history layout and resolves its views into one object so callers
 * can reach each of them by field instead of looking ids up repeatedly. Control runs from inflate
 * to bind to the private constructor: inflate builds the view tree, bind looks up every required
 * id under the root, and the constructor stores the results. The binding is all-or-nothing: bind
 * returns an object only when every lookup succeeds, and otherwise throws before any instance
 * exists. The fields are final and set once, so a binding stays tied to the view tree it was built
 * from; inflating again yields a separate binding with new views.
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
 * Instances exist only through bind, or through inflate, which calls bind, because the constructor
 * is private. Every public field is therefore non-null once a caller holds a binding, and no
 * caller needs its own null checks on these views.
 */
public final class FragmentTransactionRecordHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout collapsingToolbarLayout;

  /**
   * Typed DatePicker, while customEndDatePicker below is a NewDatePicker. Both come from the app's
   * custom_date_picker package, so the two fields are not interchangeable.
   */
  @NonNull
  public final DatePicker customDatePicker;

  @NonNull
  public final NewDatePicker customEndDatePicker;

  /**
   * ExpandableLayout comes from the net.cachapa expandablelayout library. The start picker
   * container below uses the same type.
   */
  @NonNull
  public final ExpandableLayout customEndDatePickerContainer;

  @NonNull
  public final TimePicker customEndTimePicker;

  @NonNull
  public final ExpandableLayout customStartDatePickerContainer;

  /**
   * Typed RecyclerView despite its name, so the view at this id must be a RecyclerView or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView dateTypeContainer;

  @NonNull
  public final RelativeLayout endDateContainer;

  @NonNull
  public final AppCompatTextView endDateText;

  @NonNull
  public final TextView endTimeText;

  /**
   * Bound from the resource id no_data_img; it is the only field whose id differs in spelling from
   * the field name.
   */
  @NonNull
  public final AppCompatImageView noDataImg;

  @NonNull
  public final LinearLayout recordSelectionContainer;

  @NonNull
  public final LinearLayout recordSelectionGamePlatform;

  @NonNull
  public final RecyclerView recordSelectionGamePlatformList;

  @NonNull
  public final LinearLayout recordSelectionLayout;

  @NonNull
  public final LinearLayout recordSelectionWallet;

  @NonNull
  public final RecyclerView recordSelectionWalletList;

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

  @NonNull
  public final AppCompatTextView selectWallet;

  /**
   * Declared as plain View, so any view class at this id satisfies the binding; the only
   * requirement is that the view exists.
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

  @NonNull
  public final LinearLayout transactionHistoryBtnContainer;

  @NonNull
  public final LinearLayout transactionHistoryCancelBtn;

  @NonNull
  public final LinearLayout transactionHistorySearchBtn;

  @NonNull
  public final LinearLayout transactionRecordEmptyContainer;

  @NonNull
  public final TextView transactionRecordEmptyResult;

  @NonNull
  public final RecyclerView transactionRecordRecyclerView;

  @NonNull
  public final TextView transactionSuccessAmount;

  /**
   * Parameters arrive in the same order as the fields and as the lookups in bind. Adding a view
   * means changing all three places together, plus the argument list of the constructor call in
   * bind.
   */
  private FragmentTransactionRecordHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout collapsingToolbarLayout, @NonNull DatePicker customDatePicker,
      @NonNull NewDatePicker customEndDatePicker,
      @NonNull ExpandableLayout customEndDatePickerContainer,
      @NonNull TimePicker customEndTimePicker,
      @NonNull ExpandableLayout customStartDatePickerContainer,
      @NonNull RecyclerView dateTypeContainer, @NonNull RelativeLayout endDateContainer,
      @NonNull AppCompatTextView endDateText, @NonNull TextView endTimeText,
      @NonNull AppCompatImageView noDataImg, @NonNull LinearLayout recordSelectionContainer,
      @NonNull LinearLayout recordSelectionGamePlatform,
      @NonNull RecyclerView recordSelectionGamePlatformList,
      @NonNull LinearLayout recordSelectionLayout, @NonNull LinearLayout recordSelectionWallet,
      @NonNull RecyclerView recordSelectionWalletList, @NonNull TextView recordTypeHint,
      @NonNull AppCompatTextView selectAll, @NonNull AppCompatTextView selectCustomize,
      @NonNull TextView selectEndTimeText, @NonNull TextView selectTimeText,
      @NonNull AppCompatTextView selectWallet, @NonNull View shadyView,
      @NonNull RelativeLayout startDateContainer, @NonNull AppCompatTextView startDateText,
      @NonNull TimePicker startDateTimePicker, @NonNull LinearLayout startEndDateContainer,
      @NonNull TextView startTimeText, @NonNull RelativeLayout topSelectionContainer,
      @NonNull LinearLayout transactionHistoryBtnContainer,
      @NonNull LinearLayout transactionHistoryCancelBtn,
      @NonNull LinearLayout transactionHistorySearchBtn,
      @NonNull LinearLayout transactionRecordEmptyContainer,
      @NonNull TextView transactionRecordEmptyResult,
      @NonNull RecyclerView transactionRecordRecyclerView,
      @NonNull TextView transactionSuccessAmount) {
    // Assigns without any null checks of its own; the non-null guarantee rests entirely on bind
    // having rejected every missing view first.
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
    this.recordSelectionContainer = recordSelectionContainer;
    this.recordSelectionGamePlatform = recordSelectionGamePlatform;
    this.recordSelectionGamePlatformList = recordSelectionGamePlatformList;
    this.recordSelectionLayout = recordSelectionLayout;
    this.recordSelectionWallet = recordSelectionWallet;
    this.recordSelectionWalletList = recordSelectionWalletList;
    this.recordTypeHint = recordTypeHint;
    this.selectAll = selectAll;
    this.selectCustomize = selectCustomize;
    this.selectEndTimeText = selectEndTimeText;
    this.selectTimeText = selectTimeText;
    this.selectWallet = selectWallet;
    this.shadyView = shadyView;
    this.startDateContainer = startDateContainer;
    this.startDateText = startDateText;
    this.startDateTimePicker = startDateTimePicker;
    this.startEndDateContainer = startEndDateContainer;
    this.startTimeText = startTimeText;
    this.topSelectionContainer = topSelectionContainer;
    this.transactionHistoryBtnContainer = transactionHistoryBtnContainer;
    this.transactionHistoryCancelBtn = transactionHistoryCancelBtn;
    this.transactionHistorySearchBtn = transactionHistorySearchBtn;
    this.transactionRecordEmptyContainer = transactionRecordEmptyContainer;
    this.transactionRecordEmptyResult = transactionRecordEmptyResult;
    this.transactionRecordRecyclerView = transactionRecordRecyclerView;
    this.transactionSuccessAmount = transactionSuccessAmount;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no parent, so the LayoutInflater cannot
   * build layout params from the root element's layout attributes, and the caller must attach the
   * root itself.
   */
  @NonNull
  public static FragmentTransactionRecordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly. With a parent and false, the parent only supplies layout params and the root stays
   * detached.
   */
  @NonNull
  public static FragmentTransactionRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; bind needs that root, and attaching is handled by the step below.
    View root = inflater.inflate(R.layout.fragment_transaction_record_history, parent, false);
    // Adding the root only after inflation keeps the inflated root as the returned view either
    // way. A true flag with a null parent throws a NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below the inflated root, not the parent, so attaching first does not change
    // which views are found.
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree whose root is a RelativeLayout and contains all the
   * required ids, not only on one built by inflate. Each call creates a new binding; nothing is
   * cached.
   */
  @NonNull
  public static FragmentTransactionRecordHistoryBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below. Only the first missing id in this order is reported: if endDateText and
    // selectAll were both absent, the message would name endDateText, and selectAll would go
    // unchecked.
    missingId: {
      id = R.id.collapsingToolbarLayout;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. The result is cast to the declared local type, so a view of the wrong class
      // throws a ClassCastException here instead of being reported as missing.
      LinearLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.customDatePicker;
      // Assigning to a DatePicker local means this id must hold that exact custom class or a
      // subclass. A NewDatePicker at this id would fail the cast.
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

      // The snake_case resource id must match the layout file exactly; the field name alone does
      // not reveal it.
      id = R.id.no_data_img;
      AppCompatImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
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

      id = R.id.recordSelectionGamePlatformList;
      RecyclerView recordSelectionGamePlatformList = ViewBindings.findChildViewById(rootView, id);
      if (recordSelectionGamePlatformList == null) {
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

      id = R.id.selectWallet;
      AppCompatTextView selectWallet = ViewBindings.findChildViewById(rootView, id);
      if (selectWallet == null) {
        break missingId;
      }

      id = R.id.shadyView;
      // Because the local is a plain View, no class check can fail for this id. Only a null result
      // stops the bind.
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

      id = R.id.transactionHistoryBtnContainer;
      LinearLayout transactionHistoryBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryBtnContainer == null) {
        break missingId;
      }

      id = R.id.transactionHistoryCancelBtn;
      LinearLayout transactionHistoryCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryCancelBtn == null) {
        break missingId;
      }

      id = R.id.transactionHistorySearchBtn;
      LinearLayout transactionHistorySearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistorySearchBtn == null) {
        break missingId;
      }

      id = R.id.transactionRecordEmptyContainer;
      LinearLayout transactionRecordEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordEmptyContainer == null) {
        break missingId;
      }

      id = R.id.transactionRecordEmptyResult;
      TextView transactionRecordEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordEmptyResult == null) {
        break missingId;
      }

      id = R.id.transactionRecordRecyclerView;
      RecyclerView transactionRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.transactionSuccessAmount;
      TextView transactionSuccessAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionSuccessAmount == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast of rootView can still fail with a
      // ClassCastException if the layout root is not a RelativeLayout, even though every child
      // view was found.
      return new FragmentTransactionRecordHistoryBinding((RelativeLayout) rootView,
          collapsingToolbarLayout, customDatePicker, customEndDatePicker,
          customEndDatePickerContainer, customEndTimePicker, customStartDatePickerContainer,
          dateTypeContainer, endDateContainer, endDateText, endTimeText, noDataImg,
          recordSelectionContainer, recordSelectionGamePlatform, recordSelectionGamePlatformList,
          recordSelectionLayout, recordSelectionWallet, recordSelectionWalletList,
          recordTypeHint, selectAll, selectCustomize, selectEndTimeText, selectTimeText,
          selectWallet, shadyView, startDateContainer, startDateText, startDateTimePicker,
          startEndDateContainer, startTimeText, topSelectionContainer,
          transactionHistoryBtnContainer, transactionHistoryCancelBtn, transactionHistorySearchBtn,
          transactionRecordEmptyContainer, transactionRecordEmptyResult,
          transactionRecordRecyclerView, transactionSuccessAmount);
    }
    // Reached only through a break, and each break leaves id unchanged after assigning it, so id
    // is still the resource whose lookup returned null. getResourceName turns that integer into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null. The message names the missing
    // view's resource, such as "com.obraro.obraro:id/endDateText", so a layout variant that lacks
    // one of these views fails immediately on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
