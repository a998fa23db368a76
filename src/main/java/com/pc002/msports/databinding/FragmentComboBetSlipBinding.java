/*
 * Holds direct references to the views of the combo bet slip layout, each found by ID once and
 * then kept as a final field. inflate builds the view tree from R.layout.fragment_combo_bet_slip
 * and hands the root to bind. bind looks up twenty children under that root, wraps the stake
 * amount child in its own BetSlipStakeAmountInfoBinding, and passes all of them to the private
 * constructor. If any child is absent, bind throws a NullPointerException naming the resource ID
 * instead of returning a partial binding, so callers get either every field set or no object at
 * all.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public final class FragmentComboBetSlipBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind. getRoot returns it, and unlike the
   * children it is not a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnBetConfirm;

  @NonNull
  public final ConstraintLayout clBetConfirm;

  @NonNull
  public final LinearLayoutCompat clStake;

  @NonNull
  public final ConstraintLayout ctHeaderBetSetting;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgExpand;

  /**
   * A nested binding rather than a view. Its own fields reach the children of the stake amount
   * block, and it wraps the view found under R.id.layoutStakeAmount.
   */
  @NonNull
  public final BetSlipStakeAmountInfoBinding layoutStakeAmount;

  @NonNull
  public final ConstraintLayout lnBetInfo;

  @NonNull
  public final LinearLayoutCompat lnBetSetting;

  @NonNull
  public final ProgressBar rlLoading;

  @NonNull
  public final RecyclerView rvComboBetSetting;

  @NonNull
  public final RecyclerView rvComboBetSlip;

  @NonNull
  public final MaterialTextView tvBetSettingHeader;

  @NonNull
  public final MaterialTextView tvPendingConfirm;

  @NonNull
  public final MaterialTextView tvWarning;

  @NonNull
  public final MaterialTextView tvWarningOddChange;

  @NonNull
  public final MaterialTextView tvWinAmount;

  @NonNull
  public final MaterialTextView tvWinAmountTitle;

  /**
   * Private, so instances come only from bind, where every argument has already been found
   * non-null. The constructor only stores them.
   */
  private FragmentComboBetSlipBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton btnBetConfirm, @NonNull ConstraintLayout clBetConfirm,
      @NonNull LinearLayoutCompat clStake, @NonNull ConstraintLayout ctHeaderBetSetting,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull AppCompatImageView imgExpand,
      @NonNull BetSlipStakeAmountInfoBinding layoutStakeAmount,
      @NonNull ConstraintLayout lnBetInfo, @NonNull LinearLayoutCompat lnBetSetting,
      @NonNull ProgressBar rlLoading, @NonNull RecyclerView rvComboBetSetting,
      @NonNull RecyclerView rvComboBetSlip, @NonNull MaterialTextView tvBetSettingHeader,
      @NonNull MaterialTextView tvPendingConfirm, @NonNull MaterialTextView tvWarning,
      @NonNull MaterialTextView tvWarningOddChange, @NonNull MaterialTextView tvWinAmount,
      @NonNull MaterialTextView tvWinAmountTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnBetConfirm = btnBetConfirm;
    this.clBetConfirm = clBetConfirm;
    this.clStake = clStake;
    this.ctHeaderBetSetting = ctHeaderBetSetting;
    this.divider = divider;
    this.guideline = guideline;
    this.imgExpand = imgExpand;
    this.layoutStakeAmount = layoutStakeAmount;
    this.lnBetInfo = lnBetInfo;
    this.lnBetSetting = lnBetSetting;
    this.rlLoading = rlLoading;
    this.rvComboBetSetting = rvComboBetSetting;
    this.rvComboBetSlip = rvComboBetSlip;
    this.tvBetSettingHeader = tvBetSettingHeader;
    this.tvPendingConfirm = tvPendingConfirm;
    this.tvWarning = tvWarning;
    this.tvWarningOddChange = tvWarningOddChange;
    this.tvWinAmount = tvWinAmount;
    this.tvWinAmountTitle = tvWinAmountTitle;
  }

  /**
   * Satisfies ViewBinding with the same root view bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so layout parameters declared on the
   * root are not resolved against a parent until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentComboBetSlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComboBetSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the root by hand afterwards, so bind
    // receives the layout root itself rather than the parent. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_combo_bet_slip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComboBetSlipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump past the constructor call to the shared
    // error code below, with id still holding the ID that failed.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById searches below rootView, not only its direct children, so these views
      // may sit at any depth inside the layout.
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnBetConfirm;
      MaterialButton btnBetConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnBetConfirm == null) {
        break missingId;
      }

      id = R.id.clBetConfirm;
      ConstraintLayout clBetConfirm = ViewBindings.findChildViewById(rootView, id);
      if (clBetConfirm == null) {
        break missingId;
      }

      id = R.id.clStake;
      LinearLayoutCompat clStake = ViewBindings.findChildViewById(rootView, id);
      if (clStake == null) {
        break missingId;
      }

      id = R.id.ctHeaderBetSetting;
      ConstraintLayout ctHeaderBetSetting = ViewBindings.findChildViewById(rootView, id);
      if (ctHeaderBetSetting == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      AppCompatImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.layoutStakeAmount;
      // Looked up as a plain View because only its subtree matters; the subtree is handed to the
      // nested binding next.
      View layoutStakeAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutStakeAmount == null) {
        break missingId;
      }
      // Wrapped immediately, so the nested binding's own lookups run before the remaining children
      // below are checked.
      BetSlipStakeAmountInfoBinding binding_layoutStakeAmount = BetSlipStakeAmountInfoBinding.bind(layoutStakeAmount);

      id = R.id.lnBetInfo;
      ConstraintLayout lnBetInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnBetInfo == null) {
        break missingId;
      }

      id = R.id.lnBetSetting;
      LinearLayoutCompat lnBetSetting = ViewBindings.findChildViewById(rootView, id);
      if (lnBetSetting == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      ProgressBar rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rvComboBetSetting;
      RecyclerView rvComboBetSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvComboBetSetting == null) {
        break missingId;
      }

      id = R.id.rvComboBetSlip;
      RecyclerView rvComboBetSlip = ViewBindings.findChildViewById(rootView, id);
      if (rvComboBetSlip == null) {
        break missingId;
      }

      id = R.id.tvBetSettingHeader;
      MaterialTextView tvBetSettingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBetSettingHeader == null) {
        break missingId;
      }

      id = R.id.tvPendingConfirm;
      MaterialTextView tvPendingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingConfirm == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      MaterialTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tvWarningOddChange;
      MaterialTextView tvWarningOddChange = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningOddChange == null) {
        break missingId;
      }

      id = R.id.tvWinAmount;
      MaterialTextView tvWinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmount == null) {
        break missingId;
      }

      id = R.id.tvWinAmountTitle;
      MaterialTextView tvWinAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmountTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast of rootView assumes the layout
      // root is a ConstraintLayout.
      return new FragmentComboBetSlipBinding((ConstraintLayout) rootView, barrier, btnBetConfirm,
          clBetConfirm, clStake, ctHeaderBetSetting, divider, guideline, imgExpand,
          binding_layoutStakeAmount, lnBetInfo, lnBetSetting, rlLoading, rvComboBetSetting,
          rvComboBetSlip, tvBetSettingHeader, tvPendingConfirm, tvWarning, tvWarningOddChange,
          tvWinAmount, tvWinAmountTitle);
    }
    // Reached only through a break. getResourceName turns the failed ID into a package:type/entry
    // string, so a missing tvWarning yields a message ending in id/tvWarning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
