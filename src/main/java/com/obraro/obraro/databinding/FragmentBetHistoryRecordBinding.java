/*
 * Holds typed references to the views of the bet history record layout, including one nested
 * binding for an included progress bar. Both inflate overloads build the tree from
 * R.layout.fragment_bet_history_record and pass its root to bind. bind looks up 43 views by id in
 * a fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * The progressBarContainer lookup is the only one that is handed on: its view is passed to
 * ViewProgressBarBinding.bind, and the resulting binding, not the raw view, is what gets stored.
 * Every public field is therefore non-null once an instance exists, and this class only wires
 * views, setting no listeners, adapters or text.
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

public final class FragmentBetHistoryRecordBinding implements ViewBinding {
  /**
   * This is the same object bind received. getRoot returns it typed as RelativeLayout, narrowing
   * the ViewBinding return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout betHistoryBetSummary;

  @NonNull
  public final LinearLayout betHistoryBtnContainer;

  @NonNull
  public final LinearLayout betHistoryCancelBtn;

  @NonNull
  public final LinearLayout betHistoryEmptyResult;

  /**
   * This class only looks up the RecyclerView fields (this one, dateTypeContainer,
   * recordSelectionGamePlatformList and recordSelectionWalletList). Layout managers, adapters and
   * data must be set by whoever holds the binding before any rows appear.
   */
  @NonNull
  public final RecyclerView betHistoryRecordRecyclerView;

  @NonNull
  public final LinearLayout betHistorySearchBtn;

  @NonNull
  public final TextView betHistorySelectionLabel;

  @NonNull
  public final LinearLayout collapsingToolbarLayout;

  /**
   * The start picker is declared as DatePicker while the end picker is NewDatePicker. Changing the
   * view class in the layout for either id requires changing the matching field type here and in
   * bind as well.
   */
  @NonNull
  public final DatePicker customDatePicker;

  @NonNull
  public final NewDatePicker customEndDatePicker;

  /**
   * Both ExpandableLayout containers come from net.cachapa.expandablelayout. This class only holds
   * them, so expanding or collapsing them is left to callers.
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
  public final TextView historyPageTotalBetTextView;

  @NonNull
  public final TextView historyPageTotalValidBetTextView;

  @NonNull
  public final TextView historyPageTotalValidBetTitle;

  @NonNull
  public final TextView historyPageTotalWinTextView;

  @NonNull
  public final AppCompatImageView noDataImg;

  /**
   * This field is a ViewProgressBarBinding rather than a View. Callers reach the included layout's
   * views through its fields and its root through its getRoot.
   */
  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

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
   * This is held as a plain View, so only View methods are available on it without a cast.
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
   * Unlike the other fields, whose ids match their names, this one maps to R.id.total_bet_layout.
   * Renaming the field or the id must keep that pair in step.
   */
  @NonNull
  public final LinearLayout totalBetLayout;

  /**
   * Many neighbouring parameters share a type, such as runs of LinearLayout and TextView. A
   * swapped argument in the call at the end of bind still compiles but wires the wrong view to a
   * field, so the order here and there must match exactly.
   */
  private FragmentBetHistoryRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout betHistoryBetSummary, @NonNull LinearLayout betHistoryBtnContainer,
      @NonNull LinearLayout betHistoryCancelBtn, @NonNull LinearLayout betHistoryEmptyResult,
      @NonNull RecyclerView betHistoryRecordRecyclerView, @NonNull LinearLayout betHistorySearchBtn,
      @NonNull TextView betHistorySelectionLabel, @NonNull LinearLayout collapsingToolbarLayout,
      @NonNull DatePicker customDatePicker, @NonNull NewDatePicker customEndDatePicker,
      @NonNull ExpandableLayout customEndDatePickerContainer, @NonNull TimePicker customEndTimePicker,
      @NonNull ExpandableLayout customStartDatePickerContainer, @NonNull RecyclerView dateTypeContainer,
      @NonNull RelativeLayout endDateContainer, @NonNull AppCompatTextView endDateText,
      @NonNull TextView endTimeText, @NonNull TextView historyPageTotalBetTextView,
      @NonNull TextView historyPageTotalValidBetTextView,
      @NonNull TextView historyPageTotalValidBetTitle, @NonNull TextView historyPageTotalWinTextView,
      @NonNull AppCompatImageView noDataImg, @NonNull ViewProgressBarBinding progressBarContainer,
      @NonNull LinearLayout recordSelectionContainer,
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
      @NonNull LinearLayout totalBetLayout) {
    this.rootView = rootView;
    this.betHistoryBetSummary = betHistoryBetSummary;
    this.betHistoryBtnContainer = betHistoryBtnContainer;
    this.betHistoryCancelBtn = betHistoryCancelBtn;
    this.betHistoryEmptyResult = betHistoryEmptyResult;
    this.betHistoryRecordRecyclerView = betHistoryRecordRecyclerView;
    this.betHistorySearchBtn = betHistorySearchBtn;
    this.betHistorySelectionLabel = betHistorySelectionLabel;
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
    this.historyPageTotalBetTextView = historyPageTotalBetTextView;
    this.historyPageTotalValidBetTextView = historyPageTotalValidBetTextView;
    this.historyPageTotalValidBetTitle = historyPageTotalValidBetTitle;
    this.historyPageTotalWinTextView = historyPageTotalWinTextView;
    this.noDataImg = noDataImg;
    this.progressBarContainer = progressBarContainer;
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
    this.totalBetLayout = totalBetLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout attributes
    // against. Use the three-argument form when the root will be placed in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the inflated root, not the parent, is what bind
    // receives and casts. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_bet_history_record, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetHistoryRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, past the return, to the throw below, with id still
    // set to the failed lookup. For example, if noDataImg is missing, the 21 views found before it
    // are discarded and the message names noDataImg. Only the first missing id in this order is
    // ever reported, so fixing it can expose the next one.
    missingId: {
      id = R.id.betHistoryBetSummary;
      LinearLayout betHistoryBetSummary = ViewBindings.findChildViewById(rootView, id);
      if (betHistoryBetSummary == null) {
        break missingId;
      }

      id = R.id.betHistoryBtnContainer;
      LinearLayout betHistoryBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (betHistoryBtnContainer == null) {
        break missingId;
      }

      id = R.id.betHistoryCancelBtn;
      LinearLayout betHistoryCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (betHistoryCancelBtn == null) {
        break missingId;
      }

      id = R.id.betHistoryEmptyResult;
      LinearLayout betHistoryEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (betHistoryEmptyResult == null) {
        break missingId;
      }

      id = R.id.betHistoryRecordRecyclerView;
      RecyclerView betHistoryRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (betHistoryRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.betHistorySearchBtn;
      LinearLayout betHistorySearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (betHistorySearchBtn == null) {
        break missingId;
      }

      id = R.id.betHistorySelectionLabel;
      TextView betHistorySelectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (betHistorySelectionLabel == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      LinearLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.customDatePicker;
      // The lookup result is cast to the declared type on assignment. DatePicker, NewDatePicker
      // and TimePicker here come from com.obraro.ui.custom_date_picker, and a layout using another
      // class for these ids throws ClassCastException.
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

      id = R.id.historyPageTotalBetTextView;
      TextView historyPageTotalBetTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyPageTotalBetTextView == null) {
        break missingId;
      }

      id = R.id.historyPageTotalValidBetTextView;
      TextView historyPageTotalValidBetTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyPageTotalValidBetTextView == null) {
        break missingId;
      }

      id = R.id.historyPageTotalValidBetTitle;
      TextView historyPageTotalValidBetTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyPageTotalValidBetTitle == null) {
        break missingId;
      }

      id = R.id.historyPageTotalWinTextView;
      TextView historyPageTotalWinTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyPageTotalWinTextView == null) {
        break missingId;
      }

      id = R.id.noDataImg;
      AppCompatImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      // The included layout is fetched as a plain View, because its own root type is checked by
      // ViewProgressBarBinding.bind rather than here.
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Nothing here catches its exceptions, so
      // a failure inside it propagates out of this bind unchanged, without reaching the missingId
      // message below.
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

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
      // Because the target type is View, any view class under this id is accepted, and no cast can
      // fail for it.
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

      // The id uses the total_bet_layout spelling, which differs from the field name
      // totalBetLayout.
      id = R.id.total_bet_layout;
      LinearLayout totalBetLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalBetLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a RelativeLayout and throws
      // ClassCastException otherwise. The nested progress bar binding is passed here in place of
      // its raw view.
      return new FragmentBetHistoryRecordBinding((RelativeLayout) rootView, betHistoryBetSummary,
          betHistoryBtnContainer, betHistoryCancelBtn, betHistoryEmptyResult,
          betHistoryRecordRecyclerView, betHistorySearchBtn, betHistorySelectionLabel,
          collapsingToolbarLayout, customDatePicker, customEndDatePicker,
          customEndDatePickerContainer, customEndTimePicker, customStartDatePickerContainer,
          dateTypeContainer, endDateContainer, endDateText, endTimeText, historyPageTotalBetTextView,
          historyPageTotalValidBetTextView, historyPageTotalValidBetTitle, historyPageTotalWinTextView,
          noDataImg, binding_progressBarContainer, recordSelectionContainer,
          recordSelectionGamePlatform, recordSelectionGamePlatformList, recordSelectionLayout,
          recordSelectionWallet, recordSelectionWalletList, recordTypeHint, selectAll, selectCustomize,
          selectEndTimeText, selectTimeText, selectWallet, shadyView, startDateContainer,
          startDateText, startDateTimePicker, startEndDateContainer, startTimeText, topSelectionContainer,
          totalBetLayout);
    }
    // This line is reached only through a break, so id always holds a value looked up from R.id.
    // getResourceName turns it into a readable full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
