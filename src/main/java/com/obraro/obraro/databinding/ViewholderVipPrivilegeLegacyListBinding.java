/*
 * Binds one row of the VIP privilege list. It either inflates the row layout or takes an existing
 * root view, then finds thirteen child views by ID and keeps them in final fields, so callers can
 * fill the row without repeated lookups. Both inflate overloads end in bind. bind is the only
 * caller of the private constructor, so every instance holds a reference to each of the thirteen
 * views plus the root. bind checks the lookups in a fixed order and throws on the first view that
 * is absent.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderVipPrivilegeLegacyListBinding implements ViewBinding {
  /**
   * This is the top view of the layout, exposed through getRoot. bind casts it to
   * ConstraintLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutVipImageContainer;

  @NonNull
  public final TextView vipCurrentLevel;

  @NonNull
  public final TextView vipDetailBonusRequirement;

  @NonNull
  public final TextView vipDetailBonusRequirementLabel;

  @NonNull
  public final TextView vipDetailBonusValidity;

  @NonNull
  public final TextView vipDetailBonusValidityLabel;

  @NonNull
  public final TextView vipDetailDepositRequirement;

  @NonNull
  public final TextView vipDetailDepositRequirementLabel;

  @NonNull
  public final AppCompatImageView vipImageView;

  @NonNull
  public final TextView vipStatus;

  @NonNull
  public final TextView vipUpgradingLevelLabel;

  @NonNull
  public final TextView vipUpgradingLevelValueLabel;

  @NonNull
  public final AppCompatImageView vipViewholderBg;

  /**
   * Only bind calls this, after every lookup has returned non-null, so it stores the views without
   * checking them. Most parameters share the TextView type, so swapping two arguments at the call
   * site would still compile but bind each field to the wrong view.
   */
  private ViewholderVipPrivilegeLegacyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutVipImageContainer, @NonNull TextView vipCurrentLevel,
      @NonNull TextView vipDetailBonusRequirement, @NonNull TextView vipDetailBonusRequirementLabel,
      @NonNull TextView vipDetailBonusValidity, @NonNull TextView vipDetailBonusValidityLabel,
      @NonNull TextView vipDetailDepositRequirement,
      @NonNull TextView vipDetailDepositRequirementLabel, @NonNull AppCompatImageView vipImageView,
      @NonNull TextView vipStatus, @NonNull TextView vipUpgradingLevelLabel,
      @NonNull TextView vipUpgradingLevelValueLabel, @NonNull AppCompatImageView vipViewholderBg) {
    this.rootView = rootView;
    this.layoutVipImageContainer = layoutVipImageContainer;
    this.vipCurrentLevel = vipCurrentLevel;
    this.vipDetailBonusRequirement = vipDetailBonusRequirement;
    this.vipDetailBonusRequirementLabel = vipDetailBonusRequirementLabel;
    this.vipDetailBonusValidity = vipDetailBonusValidity;
    this.vipDetailBonusValidityLabel = vipDetailBonusValidityLabel;
    this.vipDetailDepositRequirement = vipDetailDepositRequirement;
    this.vipDetailDepositRequirementLabel = vipDetailDepositRequirementLabel;
    this.vipImageView = vipImageView;
    this.vipStatus = vipStatus;
    this.vipUpgradingLevelLabel = vipUpgradingLevelLabel;
    this.vipUpgradingLevelValueLabel = vipUpgradingLevelValueLabel;
    this.vipViewholderBg = vipViewholderBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderVipPrivilegeLegacyListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root. A caller
    // that later adds the view to a container must supply those params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderVipPrivilegeLegacyListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the inflated root rather than the
    // parent. Passing the parent still lets it build the right layout params, and the view is
    // attached by hand just below.
    View root = inflater.inflate(R.layout.viewholder_vip_privilege_legacy_list, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderVipPrivilegeLegacyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_vipImageContainer;
      ConstraintLayout layoutVipImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipImageContainer == null) {
        break missingId;
      }

      id = R.id.vipCurrentLevel;
      TextView vipCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipCurrentLevel == null) {
        break missingId;
      }

      id = R.id.vipDetailBonusRequirement;
      TextView vipDetailBonusRequirement = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailBonusRequirement == null) {
        break missingId;
      }

      id = R.id.vipDetailBonusRequirementLabel;
      TextView vipDetailBonusRequirementLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailBonusRequirementLabel == null) {
        break missingId;
      }

      id = R.id.vipDetailBonusValidity;
      TextView vipDetailBonusValidity = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailBonusValidity == null) {
        break missingId;
      }

      id = R.id.vipDetailBonusValidityLabel;
      TextView vipDetailBonusValidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailBonusValidityLabel == null) {
        break missingId;
      }

      id = R.id.vipDetailDepositRequirement;
      TextView vipDetailDepositRequirement = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailDepositRequirement == null) {
        break missingId;
      }

      id = R.id.vipDetailDepositRequirementLabel;
      TextView vipDetailDepositRequirementLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailDepositRequirementLabel == null) {
        break missingId;
      }

      id = R.id.vipImageView;
      AppCompatImageView vipImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipImageView == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      TextView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      id = R.id.vipUpgradingLevelLabel;
      TextView vipUpgradingLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipUpgradingLevelLabel == null) {
        break missingId;
      }

      id = R.id.vipUpgradingLevelValueLabel;
      TextView vipUpgradingLevelValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipUpgradingLevelValueLabel == null) {
        break missingId;
      }

      id = R.id.vip_viewholder_bg;
      AppCompatImageView vipViewholderBg = ViewBindings.findChildViewById(rootView, id);
      if (vipViewholderBg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ViewholderVipPrivilegeLegacyListBinding((ConstraintLayout) rootView,
          layoutVipImageContainer, vipCurrentLevel, vipDetailBonusRequirement,
          vipDetailBonusRequirementLabel, vipDetailBonusValidity, vipDetailBonusValidityLabel,
          vipDetailDepositRequirement, vipDetailDepositRequirementLabel, vipImageView, vipStatus,
          vipUpgradingLevelLabel, vipUpgradingLevelValueLabel, vipViewholderBg);
    }
    // For example, if vipStatus is absent, the first nine lookups succeed and id is R.id.vipStatus
    // when the break runs. getResourceName then gives the package:id/vipStatus form for the
    // message, and lookups after vipStatus are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
