/*
 * Binds the referral overview screen's layout to sixteen typed, non-null view fields, so callers
 * reach its two date pickers, three summary cards, empty-result panel, image and two lists without
 * doing their own id lookups. Callers get an instance from inflate, which builds
 * R.layout.activity_referral_overview and passes its root to bind, or they call bind directly on a
 * view that is already inflated. bind resolves every child by id and constructs the object only
 * when all are found; otherwise it throws and no binding exists. The fields are final and set
 * once, so the object mirrors the view tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CollapsibleDatePickerSelector;
import com.obraro.ui.custom_date_picker.CustomCollapsibleDatePicker;

public final class ActivityReferralOverviewBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reachable only through getRoot; bind casts the view it receives
   * to RelativeLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCollapsibleDatePicker customCollapsibleDatePicker;

  @NonNull
  public final CardView cvFriendInviteToday;

  @NonNull
  public final CardView cvRewardEarned;

  @NonNull
  public final CardView cvTotalFriendInvite;

  @NonNull
  public final LinearLayout llCardViewDisplay;

  @NonNull
  public final LinearLayout llEmptyResult;

  @NonNull
  public final AppCompatImageView noDataImg;

  @NonNull
  public final RecyclerView rvDateSelection;

  @NonNull
  public final RecyclerView rvReferralOverviewList;

  @NonNull
  public final CollapsibleDatePickerSelector startEndDatePicker;

  @NonNull
  public final TextView tvFriendInviteTodayTitle;

  @NonNull
  public final TextView tvNumberFriendInviteToday;

  @NonNull
  public final TextView tvRewardEarned;

  @NonNull
  public final TextView tvRewardEarnedTitle;

  @NonNull
  public final TextView tvTotalFriendInvite;

  @NonNull
  public final TextView tvTotalFriendInviteTitle;

  /**
   * Private, so instances come only from bind, which passes each view after checking it for null;
   * the constructor itself checks nothing.
   */
  private ActivityReferralOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCollapsibleDatePicker customCollapsibleDatePicker,
      @NonNull CardView cvFriendInviteToday, @NonNull CardView cvRewardEarned,
      @NonNull CardView cvTotalFriendInvite, @NonNull LinearLayout llCardViewDisplay,
      @NonNull LinearLayout llEmptyResult, @NonNull AppCompatImageView noDataImg,
      @NonNull RecyclerView rvDateSelection, @NonNull RecyclerView rvReferralOverviewList,
      @NonNull CollapsibleDatePickerSelector startEndDatePicker,
      @NonNull TextView tvFriendInviteTodayTitle, @NonNull TextView tvNumberFriendInviteToday,
      @NonNull TextView tvRewardEarned, @NonNull TextView tvRewardEarnedTitle,
      @NonNull TextView tvTotalFriendInvite, @NonNull TextView tvTotalFriendInviteTitle) {
    this.rootView = rootView;
    this.customCollapsibleDatePicker = customCollapsibleDatePicker;
    this.cvFriendInviteToday = cvFriendInviteToday;
    this.cvRewardEarned = cvRewardEarned;
    this.cvTotalFriendInvite = cvTotalFriendInvite;
    this.llCardViewDisplay = llCardViewDisplay;
    this.llEmptyResult = llEmptyResult;
    this.noDataImg = noDataImg;
    this.rvDateSelection = rvDateSelection;
    this.rvReferralOverviewList = rvReferralOverviewList;
    this.startEndDatePicker = startEndDatePicker;
    this.tvFriendInviteTodayTitle = tvFriendInviteTodayTitle;
    this.tvNumberFriendInviteToday = tvNumberFriendInviteToday;
    this.tvRewardEarned = tvRewardEarned;
    this.tvRewardEarnedTitle = tvRewardEarnedTitle;
    this.tvTotalFriendInvite = tvTotalFriendInvite;
    this.tvTotalFriendInviteTitle = tvTotalFriendInviteTitle;
  }

  /**
   * Implements ViewBinding with the return type narrowed to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; without a parent, the inflater has no
   * container to resolve the root's layout_ attributes against.
   */
  @NonNull
  public static ActivityReferralOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's LayoutParams; attaching stays false
    // here so the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_referral_overview, parent, false);
    if (attachToParent) {
      // The root is attached by hand after inflation; when attachToParent is true the parent must
      // be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout that contains every required id, because the final
   * construction casts it.
   */
  @NonNull
  public static ActivityReferralOverviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in field order, so with several views absent the error names the earliest: if
    // both cvRewardEarned and noDataImg are missing, id still holds cvRewardEarned's id when the
    // block is left.
    missingId: {
      id = R.id.customCollapsibleDatePicker;
      CustomCollapsibleDatePicker customCollapsibleDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (customCollapsibleDatePicker == null) {
        break missingId;
      }

      id = R.id.cvFriendInviteToday;
      CardView cvFriendInviteToday = ViewBindings.findChildViewById(rootView, id);
      if (cvFriendInviteToday == null) {
        break missingId;
      }

      id = R.id.cvRewardEarned;
      CardView cvRewardEarned = ViewBindings.findChildViewById(rootView, id);
      if (cvRewardEarned == null) {
        break missingId;
      }

      id = R.id.cvTotalFriendInvite;
      CardView cvTotalFriendInvite = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalFriendInvite == null) {
        break missingId;
      }

      id = R.id.llCardViewDisplay;
      LinearLayout llCardViewDisplay = ViewBindings.findChildViewById(rootView, id);
      if (llCardViewDisplay == null) {
        break missingId;
      }

      id = R.id.llEmptyResult;
      LinearLayout llEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyResult == null) {
        break missingId;
      }

      id = R.id.noDataImg;
      AppCompatImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.rvDateSelection;
      RecyclerView rvDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvDateSelection == null) {
        break missingId;
      }

      id = R.id.rvReferralOverviewList;
      RecyclerView rvReferralOverviewList = ViewBindings.findChildViewById(rootView, id);
      if (rvReferralOverviewList == null) {
        break missingId;
      }

      id = R.id.startEndDatePicker;
      CollapsibleDatePickerSelector startEndDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (startEndDatePicker == null) {
        break missingId;
      }

      id = R.id.tvFriendInviteTodayTitle;
      TextView tvFriendInviteTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendInviteTodayTitle == null) {
        break missingId;
      }

      id = R.id.tvNumberFriendInviteToday;
      TextView tvNumberFriendInviteToday = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFriendInviteToday == null) {
        break missingId;
      }

      id = R.id.tvRewardEarned;
      TextView tvRewardEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardEarned == null) {
        break missingId;
      }

      id = R.id.tvRewardEarnedTitle;
      TextView tvRewardEarnedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardEarnedTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalFriendInvite;
      TextView tvTotalFriendInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFriendInvite == null) {
        break missingId;
      }

      id = R.id.tvTotalFriendInviteTitle;
      TextView tvTotalFriendInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFriendInviteTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityReferralOverviewBinding((RelativeLayout) rootView,
          customCollapsibleDatePicker, cvFriendInviteToday, cvRewardEarned, cvTotalFriendInvite,
          llCardViewDisplay, llEmptyResult, noDataImg, rvDateSelection, rvReferralOverviewList,
          startEndDatePicker, tvFriendInviteTodayTitle, tvNumberFriendInviteToday, tvRewardEarned,
          tvRewardEarnedTitle, tvTotalFriendInvite, tvTotalFriendInviteTitle);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry, so the message
    // names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so it propagates out of inflate or bind to the caller without any
    // declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
