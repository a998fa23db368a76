/*
 * Gives typed access to the views of the item_bet_history_combo_odds layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the view tree and pass its root to bind. bind
 * looks up each required child by ID and wraps the layoutStakeAmount include in its own
 * ItemBetHistoryComboOddInfoBinding. It builds an instance only when every lookup succeeds. If a
 * view is absent, bind stops at that lookup and throws a NullPointerException naming the resource,
 * so a returned binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

/**
 * Instances come only from bind, because the constructor is private; each field is final and set
 * once there.
 */
public final class ItemBetHistoryComboOddsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it receives to ConstraintLayout, so the layout
   * root must be of that type or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imvBetHisStatusUnSettled;

  /**
   * A nested binding, not a view: its children are reached as layoutStakeAmount followed by the
   * nested field name.
   */
  @NonNull
  public final ItemBetHistoryComboOddInfoBinding layoutStakeAmount;

  @NonNull
  public final LinearLayout lnBetHistoryOddsResult;

  @NonNull
  public final ConstraintLayout lnHomeAndAwayNameCombo;

  @NonNull
  public final LinearLayoutCompat lnOddsItemComboInfo;

  @NonNull
  public final LinearLayout lnStatusBetHistoryCombo;

  @NonNull
  public final LinearLayout lnWagerTitleCombo;

  @NonNull
  public final RecyclerView rvBetHistoryOddsResult;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of the views it references.
   */
  @NonNull
  public final Group teamNameGroup;

  @NonNull
  public final MaterialTextView tvAwayCombo;

  @NonNull
  public final MaterialTextView tvCompetitionNameCombo;

  @NonNull
  public final MaterialTextView tvHomeCombo;

  @NonNull
  public final MaterialTextView tvOutRightName;

  @NonNull
  public final MaterialTextView tvPeriodIdCombo;

  @NonNull
  public final MaterialTextView tvResultBetHisCombo;

  /**
   * Typed as ImageView despite the tv prefix, so it takes an image, not text.
   */
  @NonNull
  public final ImageView tvSportIDCombo;

  @NonNull
  public final MaterialTextView tvStatusBetHistoryCombo;

  @NonNull
  public final MaterialTextView tvTitleBetHistoryCombo;

  @NonNull
  public final MaterialTextView tvVsCombo;

  @NonNull
  public final MaterialTextView tvWagerTeamScoreCombo;

  @NonNull
  public final MaterialTextView tvWagerTimeCombo;

  private ItemBetHistoryComboOddsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView imvBetHisStatusUnSettled,
      @NonNull ItemBetHistoryComboOddInfoBinding layoutStakeAmount,
      @NonNull LinearLayout lnBetHistoryOddsResult,
      @NonNull ConstraintLayout lnHomeAndAwayNameCombo,
      @NonNull LinearLayoutCompat lnOddsItemComboInfo,
      @NonNull LinearLayout lnStatusBetHistoryCombo, @NonNull LinearLayout lnWagerTitleCombo,
      @NonNull RecyclerView rvBetHistoryOddsResult, @NonNull Group teamNameGroup,
      @NonNull MaterialTextView tvAwayCombo, @NonNull MaterialTextView tvCompetitionNameCombo,
      @NonNull MaterialTextView tvHomeCombo, @NonNull MaterialTextView tvOutRightName,
      @NonNull MaterialTextView tvPeriodIdCombo, @NonNull MaterialTextView tvResultBetHisCombo,
      @NonNull ImageView tvSportIDCombo, @NonNull MaterialTextView tvStatusBetHistoryCombo,
      @NonNull MaterialTextView tvTitleBetHistoryCombo, @NonNull MaterialTextView tvVsCombo,
      @NonNull MaterialTextView tvWagerTeamScoreCombo, @NonNull MaterialTextView tvWagerTimeCombo) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imvBetHisStatusUnSettled = imvBetHisStatusUnSettled;
    this.layoutStakeAmount = layoutStakeAmount;
    this.lnBetHistoryOddsResult = lnBetHistoryOddsResult;
    this.lnHomeAndAwayNameCombo = lnHomeAndAwayNameCombo;
    this.lnOddsItemComboInfo = lnOddsItemComboInfo;
    this.lnStatusBetHistoryCombo = lnStatusBetHistoryCombo;
    this.lnWagerTitleCombo = lnWagerTitleCombo;
    this.rvBetHistoryOddsResult = rvBetHistoryOddsResult;
    this.teamNameGroup = teamNameGroup;
    this.tvAwayCombo = tvAwayCombo;
    this.tvCompetitionNameCombo = tvCompetitionNameCombo;
    this.tvHomeCombo = tvHomeCombo;
    this.tvOutRightName = tvOutRightName;
    this.tvPeriodIdCombo = tvPeriodIdCombo;
    this.tvResultBetHisCombo = tvResultBetHisCombo;
    this.tvSportIDCombo = tvSportIDCombo;
    this.tvStatusBetHistoryCombo = tvStatusBetHistoryCombo;
    this.tvTitleBetHistoryCombo = tvTitleBetHistoryCombo;
    this.tvVsCombo = tvVsCombo;
    this.tvWagerTeamScoreCombo = tvWagerTeamScoreCombo;
    this.tvWagerTimeCombo = tvWagerTimeCombo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetHistoryComboOddsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetHistoryComboOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // instead of the layout's root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_bet_history_combo_odds, parent, false);
    // A true attachToParent needs a non-null parent, since parent is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetHistoryComboOddsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block lets each failed lookup break out with id still holding the ID that
    // failed. Code after the block runs only through such a break, because the success path
    // returns.
    missingId: {
      id = R.id.constraintLayout;
      // A null result means no descendant of rootView has this ID.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imvBetHisStatusUnSettled;
      AppCompatImageView imvBetHisStatusUnSettled = ViewBindings.findChildViewById(rootView, id);
      if (imvBetHisStatusUnSettled == null) {
        break missingId;
      }

      id = R.id.layoutStakeAmount;
      // The included layout is fetched as a plain View and then handed to
      // ItemBetHistoryComboOddInfoBinding.bind. The nested binding it returns is what the
      // layoutStakeAmount field stores.
      View layoutStakeAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutStakeAmount == null) {
        break missingId;
      }
      ItemBetHistoryComboOddInfoBinding binding_layoutStakeAmount =
          ItemBetHistoryComboOddInfoBinding.bind(layoutStakeAmount);

      id = R.id.lnBetHistoryOddsResult;
      LinearLayout lnBetHistoryOddsResult = ViewBindings.findChildViewById(rootView, id);
      if (lnBetHistoryOddsResult == null) {
        break missingId;
      }

      id = R.id.lnHomeAndAwayNameCombo;
      ConstraintLayout lnHomeAndAwayNameCombo = ViewBindings.findChildViewById(rootView, id);
      if (lnHomeAndAwayNameCombo == null) {
        break missingId;
      }

      id = R.id.lnOddsItemComboInfo;
      LinearLayoutCompat lnOddsItemComboInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnOddsItemComboInfo == null) {
        break missingId;
      }

      id = R.id.lnStatusBetHistoryCombo;
      LinearLayout lnStatusBetHistoryCombo = ViewBindings.findChildViewById(rootView, id);
      if (lnStatusBetHistoryCombo == null) {
        break missingId;
      }

      id = R.id.lnWagerTitleCombo;
      LinearLayout lnWagerTitleCombo = ViewBindings.findChildViewById(rootView, id);
      if (lnWagerTitleCombo == null) {
        break missingId;
      }

      id = R.id.rvBetHistoryOddsResult;
      RecyclerView rvBetHistoryOddsResult = ViewBindings.findChildViewById(rootView, id);
      if (rvBetHistoryOddsResult == null) {
        break missingId;
      }

      id = R.id.teamNameGroup;
      // The Group is looked up like any other view, so it also needs its own ID in the layout.
      Group teamNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (teamNameGroup == null) {
        break missingId;
      }

      id = R.id.tvAwayCombo;
      MaterialTextView tvAwayCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayCombo == null) {
        break missingId;
      }

      id = R.id.tvCompetitionNameCombo;
      MaterialTextView tvCompetitionNameCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionNameCombo == null) {
        break missingId;
      }

      id = R.id.tvHomeCombo;
      MaterialTextView tvHomeCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCombo == null) {
        break missingId;
      }

      id = R.id.tvOutRightName;
      MaterialTextView tvOutRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutRightName == null) {
        break missingId;
      }

      id = R.id.tvPeriodIdCombo;
      MaterialTextView tvPeriodIdCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodIdCombo == null) {
        break missingId;
      }

      id = R.id.tvResultBetHisCombo;
      MaterialTextView tvResultBetHisCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvResultBetHisCombo == null) {
        break missingId;
      }

      id = R.id.tvSportIDCombo;
      // Found as an ImageView; if the view with this ID is some other type, the assignment throws
      // ClassCastException.
      ImageView tvSportIDCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvSportIDCombo == null) {
        break missingId;
      }

      id = R.id.tvStatusBetHistoryCombo;
      MaterialTextView tvStatusBetHistoryCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBetHistoryCombo == null) {
        break missingId;
      }

      id = R.id.tvTitleBetHistoryCombo;
      MaterialTextView tvTitleBetHistoryCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBetHistoryCombo == null) {
        break missingId;
      }

      id = R.id.tvVsCombo;
      MaterialTextView tvVsCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvVsCombo == null) {
        break missingId;
      }

      id = R.id.tvWagerTeamScoreCombo;
      MaterialTextView tvWagerTeamScoreCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvWagerTeamScoreCombo == null) {
        break missingId;
      }

      id = R.id.tvWagerTimeCombo;
      MaterialTextView tvWagerTimeCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvWagerTimeCombo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. A root that is not a ConstraintLayout fails here
      // with ClassCastException rather than the missing-view error.
      return new ItemBetHistoryComboOddsBinding((ConstraintLayout) rootView, constraintLayout,
          imvBetHisStatusUnSettled, binding_layoutStakeAmount, lnBetHistoryOddsResult,
          lnHomeAndAwayNameCombo, lnOddsItemComboInfo, lnStatusBetHistoryCombo, lnWagerTitleCombo,
          rvBetHistoryOddsResult, teamNameGroup, tvAwayCombo, tvCompetitionNameCombo, tvHomeCombo,
          tvOutRightName, tvPeriodIdCombo, tvResultBetHisCombo, tvSportIDCombo, tvStatusBetHistoryCombo,
          tvTitleBetHistoryCombo, tvVsCombo, tvWagerTeamScoreCombo, tvWagerTimeCombo);
    }
    // Turns the numeric ID into its package:type/entry resource name. For example, the name ends
    // in id/tvVsCombo when tvVsCombo is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent view, even when later ones are absent too, because
    // the lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
