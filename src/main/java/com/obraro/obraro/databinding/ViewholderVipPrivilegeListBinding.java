/*
 * Binds one row of the VIP privilege list, where requirement and validity details come in numbered
 * pairs. It inflates the row layout or takes an existing root view, finds twenty-one child views
 * by ID, and holds them in final fields. These include three TextView pairs, four LinearLayout
 * groups and two image views. Both inflate overloads funnel into bind, the only caller of the
 * private constructor. bind resolves views in a fixed order and throws on the first missing one,
 * so an instance exists only when every view was found.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderVipPrivilegeListBinding implements ViewBinding {
  /**
   * This is the top view of the layout, returned by getRoot. bind casts it to ConstraintLayout, so
   * the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutVipImageContainer;

  @NonNull
  public final TextView vipCurrentLevel;

  /**
   * The fields suffixed 1 and 2 are distinct views found by distinct IDs. Nothing in this class
   * pairs a label with its value beyond the IDs themselves.
   */
  @NonNull
  public final TextView vipDetailRequirement1;

  @NonNull
  public final TextView vipDetailRequirement2;

  @NonNull
  public final TextView vipDetailRequirementLabel1;

  @NonNull
  public final TextView vipDetailRequirementLabel2;

  @NonNull
  public final TextView vipDetailValidity1;

  @NonNull
  public final TextView vipDetailValidity2;

  @NonNull
  public final TextView vipDetailValidityLabel1;

  @NonNull
  public final TextView vipDetailValidityLabel2;

  @NonNull
  public final AppCompatImageView vipImageView;

  @NonNull
  public final TextView vipStatus;

  /**
   * These container fields are typed LinearLayout. bind assigns each lookup result to that type,
   * so a view of another type under the same ID fails with ClassCastException rather than taking
   * the missing-view path.
   */
  @NonNull
  public final LinearLayout vipUpgradingLevelContainer1;

  @NonNull
  public final LinearLayout vipUpgradingLevelContainer2;

  @NonNull
  public final LinearLayout vipUpgradingLevelContainerMain;

  @NonNull
  public final TextView vipUpgradingLevelLabel;

  @NonNull
  public final TextView vipUpgradingLevelValueLabel;

  @NonNull
  public final LinearLayout vipValidityContainer1;

  @NonNull
  public final LinearLayout vipValidityContainer2;

  @NonNull
  public final LinearLayout vipValidityContainerMain;

  @NonNull
  public final AppCompatImageView vipViewholderBg;

  /**
   * Only bind calls this, after all lookups succeeded, so it stores the views unchecked. Many
   * parameters share the TextView or LinearLayout type, so argument order must match the field
   * order exactly: a swap still compiles but binds the wrong view.
   */
  private ViewholderVipPrivilegeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutVipImageContainer, @NonNull TextView vipCurrentLevel,
      @NonNull TextView vipDetailRequirement1, @NonNull TextView vipDetailRequirement2,
      @NonNull TextView vipDetailRequirementLabel1, @NonNull TextView vipDetailRequirementLabel2,
      @NonNull TextView vipDetailValidity1, @NonNull TextView vipDetailValidity2,
      @NonNull TextView vipDetailValidityLabel1, @NonNull TextView vipDetailValidityLabel2,
      @NonNull AppCompatImageView vipImageView, @NonNull TextView vipStatus,
      @NonNull LinearLayout vipUpgradingLevelContainer1,
      @NonNull LinearLayout vipUpgradingLevelContainer2,
      @NonNull LinearLayout vipUpgradingLevelContainerMain,
      @NonNull TextView vipUpgradingLevelLabel, @NonNull TextView vipUpgradingLevelValueLabel,
      @NonNull LinearLayout vipValidityContainer1, @NonNull LinearLayout vipValidityContainer2,
      @NonNull LinearLayout vipValidityContainerMain,
      @NonNull AppCompatImageView vipViewholderBg) {
    this.rootView = rootView;
    this.layoutVipImageContainer = layoutVipImageContainer;
    this.vipCurrentLevel = vipCurrentLevel;
    this.vipDetailRequirement1 = vipDetailRequirement1;
    this.vipDetailRequirement2 = vipDetailRequirement2;
    this.vipDetailRequirementLabel1 = vipDetailRequirementLabel1;
    this.vipDetailRequirementLabel2 = vipDetailRequirementLabel2;
    this.vipDetailValidity1 = vipDetailValidity1;
    this.vipDetailValidity2 = vipDetailValidity2;
    this.vipDetailValidityLabel1 = vipDetailValidityLabel1;
    this.vipDetailValidityLabel2 = vipDetailValidityLabel2;
    this.vipImageView = vipImageView;
    this.vipStatus = vipStatus;
    this.vipUpgradingLevelContainer1 = vipUpgradingLevelContainer1;
    this.vipUpgradingLevelContainer2 = vipUpgradingLevelContainer2;
    this.vipUpgradingLevelContainerMain = vipUpgradingLevelContainerMain;
    this.vipUpgradingLevelLabel = vipUpgradingLevelLabel;
    this.vipUpgradingLevelValueLabel = vipUpgradingLevelValueLabel;
    this.vipValidityContainer1 = vipValidityContainer1;
    this.vipValidityContainer2 = vipValidityContainer2;
    this.vipValidityContainerMain = vipValidityContainerMain;
    this.vipViewholderBg = vipViewholderBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderVipPrivilegeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot build layout params for the root. A caller adding
    // the view elsewhere supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderVipPrivilegeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false so it returns the row's own root rather than the
    // parent. The parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.viewholder_vip_privilege_list, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderVipPrivilegeListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the return with id still set to the view that was not found.
    // That way the error reports the first absent ID in this order rather than a generic failure.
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

      id = R.id.vipDetailRequirement1;
      TextView vipDetailRequirement1 = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailRequirement1 == null) {
        break missingId;
      }

      id = R.id.vipDetailRequirement2;
      TextView vipDetailRequirement2 = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailRequirement2 == null) {
        break missingId;
      }

      id = R.id.vipDetailRequirementLabel1;
      TextView vipDetailRequirementLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailRequirementLabel1 == null) {
        break missingId;
      }

      id = R.id.vipDetailRequirementLabel2;
      TextView vipDetailRequirementLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailRequirementLabel2 == null) {
        break missingId;
      }

      id = R.id.vipDetailValidity1;
      TextView vipDetailValidity1 = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailValidity1 == null) {
        break missingId;
      }

      id = R.id.vipDetailValidity2;
      TextView vipDetailValidity2 = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailValidity2 == null) {
        break missingId;
      }

      id = R.id.vipDetailValidityLabel1;
      TextView vipDetailValidityLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailValidityLabel1 == null) {
        break missingId;
      }

      id = R.id.vipDetailValidityLabel2;
      TextView vipDetailValidityLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailValidityLabel2 == null) {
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

      // findChildViewById returns whatever view carries the ID, and the assignment to LinearLayout
      // is where its type is checked.
      id = R.id.vipUpgradingLevelContainer1;
      LinearLayout vipUpgradingLevelContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (vipUpgradingLevelContainer1 == null) {
        break missingId;
      }

      id = R.id.vipUpgradingLevelContainer2;
      LinearLayout vipUpgradingLevelContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (vipUpgradingLevelContainer2 == null) {
        break missingId;
      }

      id = R.id.vipUpgradingLevelContainerMain;
      LinearLayout vipUpgradingLevelContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (vipUpgradingLevelContainerMain == null) {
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

      id = R.id.vipValidityContainer1;
      LinearLayout vipValidityContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (vipValidityContainer1 == null) {
        break missingId;
      }

      id = R.id.vipValidityContainer2;
      LinearLayout vipValidityContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (vipValidityContainer2 == null) {
        break missingId;
      }

      id = R.id.vipValidityContainerMain;
      LinearLayout vipValidityContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (vipValidityContainerMain == null) {
        break missingId;
      }

      id = R.id.vip_viewholder_bg;
      AppCompatImageView vipViewholderBg = ViewBindings.findChildViewById(rootView, id);
      if (vipViewholderBg == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ViewholderVipPrivilegeListBinding((ConstraintLayout) rootView,
          layoutVipImageContainer, vipCurrentLevel, vipDetailRequirement1, vipDetailRequirement2,
          vipDetailRequirementLabel1, vipDetailRequirementLabel2, vipDetailValidity1,
          vipDetailValidity2, vipDetailValidityLabel1, vipDetailValidityLabel2, vipImageView,
          vipStatus, vipUpgradingLevelContainer1, vipUpgradingLevelContainer2,
          vipUpgradingLevelContainerMain, vipUpgradingLevelLabel, vipUpgradingLevelValueLabel,
          vipValidityContainer1, vipValidityContainer2, vipValidityContainerMain, vipViewholderBg);
    }
    // For example, if vipValidityContainer2 is absent, the nineteen lookups before it succeed and
    // id equals R.id.vipValidityContainer2. The message then ends with its
    // package:id/vipValidityContainer2 resource name, and the last lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
