/*
 * Wraps the item_bet_history_single_odds layout, which embeds a second layout exposed through a
 * nested ItemBetHistorySingleOddInfoBinding rather than as a plain View. bind looks up each
 * required child of the root by id. It binds the embedded layout as soon as that container is
 * found, then continues with the remaining lookups, and the constructor only stores the results.
 * Both inflate overloads end in bind, so a missing view surfaces as a NullPointerException naming
 * its id, raised either here or by the nested binding. The root must be a ConstraintLayout.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public final class ItemBetHistorySingleOddsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and it is the view every lookup in bind searched under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvBetHisStatusSingleUnSettled;

  /**
   * Holds the nested binding, not a view. Its getRoot returns the container found under
   * R.id.layoutStakeAmount, and its own fields reach the views inside that container.
   */
  @NonNull
  public final ItemBetHistorySingleOddInfoBinding layoutStakeAmount;

  @NonNull
  public final LinearLayout lnBetAmountSingleSettled;

  @NonNull
  public final ConstraintLayout lnHomeAndAwayNameSingle;

  @NonNull
  public final LinearLayoutCompat lnOddsBetInfoSingle;

  @NonNull
  public final LinearLayout lnWagerTitleSingle;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views it
   * references in the layout file, so one call can hide or show several views.
   */
  @NonNull
  public final Group teamNameGroup;

  @NonNull
  public final MaterialTextView tvAwaySingle;

  @NonNull
  public final MaterialTextView tvBetAmountSingleUnSettled;

  @NonNull
  public final MaterialTextView tvCompetitionNameSingle;

  @NonNull
  public final MaterialTextView tvHomeSingle;

  @NonNull
  public final MaterialTextView tvOutRightName;

  @NonNull
  public final MaterialTextView tvPeriodIdSingle;

  /**
   * Typed as ImageView rather than MaterialTextView, so callers set an image on it, not text.
   */
  @NonNull
  public final ImageView tvSportIDOddsSingle;

  @NonNull
  public final MaterialTextView tvStatusBetHistorySingle;

  @NonNull
  public final MaterialTextView tvTitleBetHistorySingle;

  @NonNull
  public final MaterialTextView tvVsSingle;

  @NonNull
  public final MaterialTextView tvWagerTeamScoreSingle;

  @NonNull
  public final MaterialTextView tvWagerTimeSingle;

  /**
   * Private so instances come only from bind, which passes each argument only after it was found
   * or, for layoutStakeAmount, fully bound.
   */
  private ItemBetHistorySingleOddsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBetHisStatusSingleUnSettled,
      @NonNull ItemBetHistorySingleOddInfoBinding layoutStakeAmount,
      @NonNull LinearLayout lnBetAmountSingleSettled,
      @NonNull ConstraintLayout lnHomeAndAwayNameSingle,
      @NonNull LinearLayoutCompat lnOddsBetInfoSingle, @NonNull LinearLayout lnWagerTitleSingle,
      @NonNull Group teamNameGroup, @NonNull MaterialTextView tvAwaySingle,
      @NonNull MaterialTextView tvBetAmountSingleUnSettled,
      @NonNull MaterialTextView tvCompetitionNameSingle, @NonNull MaterialTextView tvHomeSingle,
      @NonNull MaterialTextView tvOutRightName, @NonNull MaterialTextView tvPeriodIdSingle,
      @NonNull ImageView tvSportIDOddsSingle, @NonNull MaterialTextView tvStatusBetHistorySingle,
      @NonNull MaterialTextView tvTitleBetHistorySingle, @NonNull MaterialTextView tvVsSingle,
      @NonNull MaterialTextView tvWagerTeamScoreSingle,
      @NonNull MaterialTextView tvWagerTimeSingle) {
    this.rootView = rootView;
    this.imvBetHisStatusSingleUnSettled = imvBetHisStatusSingleUnSettled;
    this.layoutStakeAmount = layoutStakeAmount;
    this.lnBetAmountSingleSettled = lnBetAmountSingleSettled;
    this.lnHomeAndAwayNameSingle = lnHomeAndAwayNameSingle;
    this.lnOddsBetInfoSingle = lnOddsBetInfoSingle;
    this.lnWagerTitleSingle = lnWagerTitleSingle;
    this.teamNameGroup = teamNameGroup;
    this.tvAwaySingle = tvAwaySingle;
    this.tvBetAmountSingleUnSettled = tvBetAmountSingleUnSettled;
    this.tvCompetitionNameSingle = tvCompetitionNameSingle;
    this.tvHomeSingle = tvHomeSingle;
    this.tvOutRightName = tvOutRightName;
    this.tvPeriodIdSingle = tvPeriodIdSingle;
    this.tvSportIDOddsSingle = tvSportIDOddsSingle;
    this.tvStatusBetHistorySingle = tvStatusBetHistorySingle;
    this.tvTitleBetHistorySingle = tvTitleBetHistorySingle;
    this.tvVsSingle = tvVsSingle;
    this.tvWagerTeamScoreSingle = tvWagerTeamScoreSingle;
    this.tvWagerTimeSingle = tvWagerTimeSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetHistorySingleOddsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetHistorySingleOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters and bind gets the
    // item's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_bet_history_single_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetHistorySingleOddsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block carries the id of the failed lookup down to the throw.
    // The order of the lookups decides which id is reported when several views are absent.
    missingId: {
      id = R.id.imvBetHisStatusSingleUnSettled;
      AppCompatImageView imvBetHisStatusSingleUnSettled = ViewBindings.findChildViewById(rootView, id);
      if (imvBetHisStatusSingleUnSettled == null) {
        break missingId;
      }

      id = R.id.layoutStakeAmount;
      // Looked up as a plain View because only the nested binding needs its concrete type; the
      // nested bind casts it to ConstraintLayout.
      View layoutStakeAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutStakeAmount == null) {
        break missingId;
      }
      // Runs before the later lookups, so if the included layout lacks one of its nine children,
      // the NullPointerException comes from the nested bind and names that inner id, even when
      // views checked below are also absent. The nested lookups search only inside
      // layoutStakeAmount, so the same id elsewhere in this layout cannot satisfy them.
      ItemBetHistorySingleOddInfoBinding binding_layoutStakeAmount = ItemBetHistorySingleOddInfoBinding.bind(layoutStakeAmount);

      id = R.id.lnBetAmountSingleSettled;
      LinearLayout lnBetAmountSingleSettled = ViewBindings.findChildViewById(rootView, id);
      if (lnBetAmountSingleSettled == null) {
        break missingId;
      }

      id = R.id.lnHomeAndAwayNameSingle;
      ConstraintLayout lnHomeAndAwayNameSingle = ViewBindings.findChildViewById(rootView, id);
      if (lnHomeAndAwayNameSingle == null) {
        break missingId;
      }

      id = R.id.lnOddsBetInfoSingle;
      LinearLayoutCompat lnOddsBetInfoSingle = ViewBindings.findChildViewById(rootView, id);
      if (lnOddsBetInfoSingle == null) {
        break missingId;
      }

      id = R.id.lnWagerTitleSingle;
      LinearLayout lnWagerTitleSingle = ViewBindings.findChildViewById(rootView, id);
      if (lnWagerTitleSingle == null) {
        break missingId;
      }

      id = R.id.teamNameGroup;
      // Group extends View, so findChildViewById returns it like any other child, and a missing
      // Group fails the same way as a missing text view.
      Group teamNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (teamNameGroup == null) {
        break missingId;
      }

      id = R.id.tvAwaySingle;
      MaterialTextView tvAwaySingle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaySingle == null) {
        break missingId;
      }

      id = R.id.tvBetAmountSingleUnSettled;
      MaterialTextView tvBetAmountSingleUnSettled = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAmountSingleUnSettled == null) {
        break missingId;
      }

      id = R.id.tvCompetitionNameSingle;
      MaterialTextView tvCompetitionNameSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionNameSingle == null) {
        break missingId;
      }

      id = R.id.tvHomeSingle;
      MaterialTextView tvHomeSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSingle == null) {
        break missingId;
      }

      id = R.id.tvOutRightName;
      MaterialTextView tvOutRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutRightName == null) {
        break missingId;
      }

      id = R.id.tvPeriodIdSingle;
      MaterialTextView tvPeriodIdSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodIdSingle == null) {
        break missingId;
      }

      id = R.id.tvSportIDOddsSingle;
      ImageView tvSportIDOddsSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportIDOddsSingle == null) {
        break missingId;
      }

      id = R.id.tvStatusBetHistorySingle;
      MaterialTextView tvStatusBetHistorySingle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBetHistorySingle == null) {
        break missingId;
      }

      id = R.id.tvTitleBetHistorySingle;
      MaterialTextView tvTitleBetHistorySingle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBetHistorySingle == null) {
        break missingId;
      }

      id = R.id.tvVsSingle;
      MaterialTextView tvVsSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvVsSingle == null) {
        break missingId;
      }

      id = R.id.tvWagerTeamScoreSingle;
      MaterialTextView tvWagerTeamScoreSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvWagerTeamScoreSingle == null) {
        break missingId;
      }

      id = R.id.tvWagerTimeSingle;
      MaterialTextView tvWagerTimeSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvWagerTimeSingle == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeeded; the cast requires the
      // inflated root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemBetHistorySingleOddsBinding((ConstraintLayout) rootView,
          imvBetHisStatusSingleUnSettled, binding_layoutStakeAmount, lnBetAmountSingleSettled,
          lnHomeAndAwayNameSingle, lnOddsBetInfoSingle, lnWagerTitleSingle, teamNameGroup,
          tvAwaySingle, tvBetAmountSingleUnSettled, tvCompetitionNameSingle, tvHomeSingle,
          tvOutRightName, tvPeriodIdSingle, tvSportIDOddsSingle, tvStatusBetHistorySingle,
          tvTitleBetHistorySingle, tvVsSingle, tvWagerTeamScoreSingle, tvWagerTimeSingle);
    }
    // For example, if tvVsSingle is missing, the break leaves id at R.id.tvVsSingle and the
    // message ends with "id/tvVsSingle"; getResourceName supplies the package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
