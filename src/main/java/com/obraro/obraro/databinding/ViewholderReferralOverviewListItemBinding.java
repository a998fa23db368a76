/*
 * Exposes the ten child views of the viewholder_referral_overview_list_item layout as final fields
 * next to its LinearLayout root: five LinearLayout containers and five TextViews. Either inflate
 * overload inflates that layout and passes its root to bind, and bind also works on a view already
 * inflated from it. bind looks up every child by id in a fixed order. It builds the binding only
 * when all ten are present and otherwise throws, naming the first id it could not find, so a
 * caller never holds a binding with a null field.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderReferralOverviewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five containers are required exactly like the TextViews, so a layout lacking any of them
   * makes bind throw even if no caller touches that container.
   */
  @NonNull
  public final LinearLayout referralOverviewListPlayerIdContainer;

  @NonNull
  public final LinearLayout referralOverviewListRegisteredTimeContainer;

  @NonNull
  public final LinearLayout referralOverviewListTotalDepositContainer;

  @NonNull
  public final LinearLayout referralOverviewListTotalRewardContainer;

  @NonNull
  public final LinearLayout referralOverviewListTotalValidBetAmtContainer;

  @NonNull
  public final TextView tvPlayerId;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvTotalDeposit;

  @NonNull
  public final TextView tvTotalReward;

  @NonNull
  public final TextView tvTotalValidBetAmt;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked are
   * non-null.
   */
  private ViewholderReferralOverviewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout referralOverviewListPlayerIdContainer,
      @NonNull LinearLayout referralOverviewListRegisteredTimeContainer,
      @NonNull LinearLayout referralOverviewListTotalDepositContainer,
      @NonNull LinearLayout referralOverviewListTotalRewardContainer,
      @NonNull LinearLayout referralOverviewListTotalValidBetAmtContainer,
      @NonNull TextView tvPlayerId, @NonNull TextView tvRegisterTime,
      @NonNull TextView tvTotalDeposit, @NonNull TextView tvTotalReward,
      @NonNull TextView tvTotalValidBetAmt) {
    this.rootView = rootView;
    this.referralOverviewListPlayerIdContainer = referralOverviewListPlayerIdContainer;
    this.referralOverviewListRegisteredTimeContainer = referralOverviewListRegisteredTimeContainer;
    this.referralOverviewListTotalDepositContainer = referralOverviewListTotalDepositContainer;
    this.referralOverviewListTotalRewardContainer = referralOverviewListTotalRewardContainer;
    this.referralOverviewListTotalValidBetAmtContainer = referralOverviewListTotalValidBetAmtContainer;
    this.tvPlayerId = tvPlayerId;
    this.tvRegisterTime = tvRegisterTime;
    this.tvTotalDeposit = tvTotalDeposit;
    this.tvTotalReward = tvTotalReward;
    this.tvTotalValidBetAmt = tvTotalValidBetAmt;
  }

  /**
   * Returns the root given to bind. When inflate did not attach it, the caller must add it to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to build the root's layout params
   * from, and the root is left unattached.
   */
  @NonNull
  public static ViewholderReferralOverviewListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderReferralOverviewListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return parent instead of
    // the layout root, which bind could not cast; attaching is done separately below.
    View root = inflater.inflate(R.layout.viewholder_referral_overview_list_item, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderReferralOverviewListItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each check either falls through or breaks out of this block, so reaching the return means
    // all ten views were found, and a break leaves id on the first missing one. Example: without
    // tvRegisterTime, the five containers and tvPlayerId pass, id becomes R.id.tvRegisterTime, and
    // the last three views are never looked up.
    missingId: {
      id = R.id.referralOverviewListPlayerIdContainer;
      // findChildViewById is generic, so assigning to a LinearLayout casts the result; a view with
      // this id but another class throws ClassCastException instead of the missing-view error.
      LinearLayout referralOverviewListPlayerIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralOverviewListPlayerIdContainer == null) {
        break missingId;
      }

      id = R.id.referralOverviewListRegisteredTimeContainer;
      LinearLayout referralOverviewListRegisteredTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralOverviewListRegisteredTimeContainer == null) {
        break missingId;
      }

      id = R.id.referralOverviewListTotalDepositContainer;
      LinearLayout referralOverviewListTotalDepositContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralOverviewListTotalDepositContainer == null) {
        break missingId;
      }

      id = R.id.referralOverviewListTotalRewardContainer;
      LinearLayout referralOverviewListTotalRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralOverviewListTotalRewardContainer == null) {
        break missingId;
      }

      id = R.id.referralOverviewListTotalValidBetAmtContainer;
      LinearLayout referralOverviewListTotalValidBetAmtContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralOverviewListTotalValidBetAmtContainer == null) {
        break missingId;
      }

      id = R.id.tvPlayerId;
      TextView tvPlayerId = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerId == null) {
        break missingId;
      }

      id = R.id.tvRegisterTime;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tvTotalDeposit;
      TextView tvTotalDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeposit == null) {
        break missingId;
      }

      id = R.id.tvTotalReward;
      TextView tvTotalReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReward == null) {
        break missingId;
      }

      id = R.id.tvTotalValidBetAmt;
      TextView tvTotalValidBetAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValidBetAmt == null) {
        break missingId;
      }

      // Casting the root requires bind to be given a LinearLayout; any other root type throws
      // ClassCastException after all children were found.
      return new ViewholderReferralOverviewListItemBinding((LinearLayout) rootView,
          referralOverviewListPlayerIdContainer, referralOverviewListRegisteredTimeContainer,
          referralOverviewListTotalDepositContainer, referralOverviewListTotalRewardContainer,
          referralOverviewListTotalValidBetAmtContainer, tvPlayerId, tvRegisterTime,
          tvTotalDeposit, tvTotalReward, tvTotalValidBetAmt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
