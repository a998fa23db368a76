/*
 * Wraps the VIP-privilege screen layout, whose root is a CoordinatorLayout, and exposes its 30
 * required views as typed final fields. inflate builds the tree from
 * R.layout.activity_vip_privilege and delegates to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves the views one id at a time in a fixed order and turns the
 * included action-bar container into a nested CustomActionBarWithButtonBinding. It constructs the
 * instance only when every lookup succeeds. A missing view aborts the whole bind with an exception
 * naming the first absent id, so no partly filled binding is ever returned.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.LevelProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityVipPrivilegeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it was given, so the root passed to
   * bind must be a CoordinatorLayout or construction fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the included layout's binding, not as a View, so callers reach the action bar's
   * children through that binding's fields.
   */
  @NonNull
  public final CustomActionBarWithButtonBinding customActionBarWithButtonContainer;

  @NonNull
  public final AppCompatImageView topCurveFrame;

  @NonNull
  public final FrameLayout vipBadgeContainer;

  @NonNull
  public final AppCompatImageView vipBadgeHolder;

  @NonNull
  public final AppCompatImageView vipCurrentLevelBadge;

  @NonNull
  public final LinearLayout vipExclusiveContainer;

  @NonNull
  public final RecyclerView vipExclusiveRecyclerView;

  @NonNull
  public final AppCompatTextView vipExclusiveSettingLabel;

  @NonNull
  public final TextView vipPrivilegeCheckDetails;

  @NonNull
  public final LinearLayout vipPrivilegeCheckDetailsContainer;

  @NonNull
  public final LevelProgressBar vipPrivilegeLevelBar;

  /**
   * Kept as a plain View, so only the base View API is available through this field. It is still
   * required, and bind fails without it like any other id.
   */
  @NonNull
  public final View vipPrivilegeMarginDummy;

  /**
   * The unsuffixed container and those ending in 1 and 2 are separate fields, each bound from its
   * own id and checked separately. The same holds for the numbered label, value and current-value
   * text views below.
   */
  @NonNull
  public final LinearLayout vipPrivilegePromotionContainer;

  @NonNull
  public final LinearLayout vipPrivilegePromotionContainer1;

  @NonNull
  public final LinearLayout vipPrivilegePromotionContainer2;

  @NonNull
  public final TextView vipPrivilegePromotionCurrentValue1;

  @NonNull
  public final TextView vipPrivilegePromotionCurrentValue2;

  @NonNull
  public final TextView vipPrivilegePromotionLabel1;

  @NonNull
  public final TextView vipPrivilegePromotionLabel2;

  @NonNull
  public final TextView vipPrivilegePromotionValue1;

  @NonNull
  public final TextView vipPrivilegePromotionValue2;

  @NonNull
  public final RecyclerView vipPrivilegeRecyclerView;

  @NonNull
  public final TextView vipPrivilegeSettingCount;

  @NonNull
  public final AppCompatTextView vipProfileJoinDay;

  @NonNull
  public final TextView vipProfileName;

  /**
   * Typed with the RoundedImageView class from the rounded-image-view library, so its lookup in
   * bind must find a view of that class.
   */
  @NonNull
  public final RoundedImageView vipProfilePic;

  @NonNull
  public final RecyclerView vipRateRecyclerView;

  @NonNull
  public final LinearLayout vipSettingContainer;

  @NonNull
  public final AppCompatTextView vipSettingRateLabel;

  @NonNull
  public final RecyclerView vipSettingRecyclerView;

  /**
   * Private, and bind is its one caller. Arguments are positional and many neighbouring parameters
   * share the TextView or LinearLayout type, so reordering them would still compile but would
   * store views in the wrong fields.
   */
  private ActivityVipPrivilegeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomActionBarWithButtonBinding customActionBarWithButtonContainer,
      @NonNull AppCompatImageView topCurveFrame, @NonNull FrameLayout vipBadgeContainer,
      @NonNull AppCompatImageView vipBadgeHolder, @NonNull AppCompatImageView vipCurrentLevelBadge,
      @NonNull LinearLayout vipExclusiveContainer, @NonNull RecyclerView vipExclusiveRecyclerView,
      @NonNull AppCompatTextView vipExclusiveSettingLabel,
      @NonNull TextView vipPrivilegeCheckDetails,
      @NonNull LinearLayout vipPrivilegeCheckDetailsContainer,
      @NonNull LevelProgressBar vipPrivilegeLevelBar, @NonNull View vipPrivilegeMarginDummy,
      @NonNull LinearLayout vipPrivilegePromotionContainer,
      @NonNull LinearLayout vipPrivilegePromotionContainer1,
      @NonNull LinearLayout vipPrivilegePromotionContainer2,
      @NonNull TextView vipPrivilegePromotionCurrentValue1,
      @NonNull TextView vipPrivilegePromotionCurrentValue2,
      @NonNull TextView vipPrivilegePromotionLabel1, @NonNull TextView vipPrivilegePromotionLabel2,
      @NonNull TextView vipPrivilegePromotionValue1, @NonNull TextView vipPrivilegePromotionValue2,
      @NonNull RecyclerView vipPrivilegeRecyclerView, @NonNull TextView vipPrivilegeSettingCount,
      @NonNull AppCompatTextView vipProfileJoinDay, @NonNull TextView vipProfileName,
      @NonNull RoundedImageView vipProfilePic, @NonNull RecyclerView vipRateRecyclerView,
      @NonNull LinearLayout vipSettingContainer, @NonNull AppCompatTextView vipSettingRateLabel,
      @NonNull RecyclerView vipSettingRecyclerView) {
    this.rootView = rootView;
    this.customActionBarWithButtonContainer = customActionBarWithButtonContainer;
    this.topCurveFrame = topCurveFrame;
    this.vipBadgeContainer = vipBadgeContainer;
    this.vipBadgeHolder = vipBadgeHolder;
    this.vipCurrentLevelBadge = vipCurrentLevelBadge;
    this.vipExclusiveContainer = vipExclusiveContainer;
    this.vipExclusiveRecyclerView = vipExclusiveRecyclerView;
    this.vipExclusiveSettingLabel = vipExclusiveSettingLabel;
    this.vipPrivilegeCheckDetails = vipPrivilegeCheckDetails;
    this.vipPrivilegeCheckDetailsContainer = vipPrivilegeCheckDetailsContainer;
    this.vipPrivilegeLevelBar = vipPrivilegeLevelBar;
    this.vipPrivilegeMarginDummy = vipPrivilegeMarginDummy;
    this.vipPrivilegePromotionContainer = vipPrivilegePromotionContainer;
    this.vipPrivilegePromotionContainer1 = vipPrivilegePromotionContainer1;
    this.vipPrivilegePromotionContainer2 = vipPrivilegePromotionContainer2;
    this.vipPrivilegePromotionCurrentValue1 = vipPrivilegePromotionCurrentValue1;
    this.vipPrivilegePromotionCurrentValue2 = vipPrivilegePromotionCurrentValue2;
    this.vipPrivilegePromotionLabel1 = vipPrivilegePromotionLabel1;
    this.vipPrivilegePromotionLabel2 = vipPrivilegePromotionLabel2;
    this.vipPrivilegePromotionValue1 = vipPrivilegePromotionValue1;
    this.vipPrivilegePromotionValue2 = vipPrivilegePromotionValue2;
    this.vipPrivilegeRecyclerView = vipPrivilegeRecyclerView;
    this.vipPrivilegeSettingCount = vipPrivilegeSettingCount;
    this.vipProfileJoinDay = vipProfileJoinDay;
    this.vipProfileName = vipProfileName;
    this.vipProfilePic = vipProfilePic;
    this.vipRateRecyclerView = vipRateRecyclerView;
    this.vipSettingContainer = vipSettingContainer;
    this.vipSettingRateLabel = vipSettingRateLabel;
    this.vipSettingRecyclerView = vipSettingRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false: the inflater uses it only to build the root's layout
    // params, and attaching is done by the explicit addView. Callers passing attachToParent as
    // true must supply a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so the same lookup order and
    // failure rules apply to both paths.
    return bind(root);
  }

  @NonNull
  public static ActivityVipPrivilegeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every lookup sets id before searching the descendants of rootView. A null result breaks
    // straight out of this block, past the return, to the throw. This keeps id equal to the view
    // that was not found.
    missingId: {
      // Checked first, so a missing action-bar container is the id reported even when later views
      // are also absent.
      id = R.id.customActionBarWithButtonContainer;
      View customActionBarWithButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarWithButtonContainer == null) {
        break missingId;
      }
      // The nested bind runs after the null check and before any later id is looked up, so it
      // always receives a non-null view.
      CustomActionBarWithButtonBinding binding_customActionBarWithButtonContainer = CustomActionBarWithButtonBinding.bind(customActionBarWithButtonContainer);

      id = R.id.topCurveFrame;
      // findChildViewById is generic and the result is assigned to a local of the field's class. A
      // view of another class under this id fails here with ClassCastException, not at the null
      // check.
      AppCompatImageView topCurveFrame = ViewBindings.findChildViewById(rootView, id);
      if (topCurveFrame == null) {
        break missingId;
      }

      id = R.id.vipBadgeContainer;
      FrameLayout vipBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipBadgeContainer == null) {
        break missingId;
      }

      id = R.id.vipBadgeHolder;
      AppCompatImageView vipBadgeHolder = ViewBindings.findChildViewById(rootView, id);
      if (vipBadgeHolder == null) {
        break missingId;
      }

      id = R.id.vipCurrentLevelBadge;
      AppCompatImageView vipCurrentLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (vipCurrentLevelBadge == null) {
        break missingId;
      }

      id = R.id.vipExclusiveContainer;
      LinearLayout vipExclusiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipExclusiveContainer == null) {
        break missingId;
      }

      id = R.id.vipExclusiveRecyclerView;
      RecyclerView vipExclusiveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipExclusiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.vipExclusiveSettingLabel;
      AppCompatTextView vipExclusiveSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipExclusiveSettingLabel == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeCheckDetails;
      TextView vipPrivilegeCheckDetails = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeCheckDetails == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeCheckDetailsContainer;
      LinearLayout vipPrivilegeCheckDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeCheckDetailsContainer == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeLevelBar;
      // Assigned straight to the LevelProgressBar type, so the layout must hold a view of that
      // class under this id.
      LevelProgressBar vipPrivilegeLevelBar = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeLevelBar == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeMarginDummy;
      // Fetched as a plain View, so no cast beyond View is needed, but absence still aborts the
      // bind.
      View vipPrivilegeMarginDummy = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeMarginDummy == null) {
        break missingId;
      }

      id = R.id.vipPrivilegePromotionContainer;
      LinearLayout vipPrivilegePromotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegePromotionContainer == null) {
        break missingId;
      }

      id = R.id.vipPrivilegePromotionContainer1;
      LinearLayout vipPrivilegePromotionContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegePromotionContainer1 == null) {
        break missingId;
      }

      id = R.id.vipPrivilegePromotionContainer2;
      LinearLayout vipPrivilegePromotionContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegePromotionContainer2 == null) {
        break missingId;
      }

      id = R.id.vipPrivilegePromotionCurrentValue1;
      TextView vipPrivilegePromotionCurrentValue1 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegePromotionCurrentValue1 == null) {
        break missingId;
      }

      id = R.id.vipPrivilegePromotionCurrentValue2;
      TextView vipPrivilegePromotionCurrentValue2 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegePromotionCurrentValue2 == null) {
        break missingId;
      }

      id = R.id.vipPrivilegePromotionLabel1;
      TextView vipPrivilegePromotionLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegePromotionLabel1 == null) {
        break missingId;
      }

      id = R.id.vipPrivilegePromotionLabel2;
      TextView vipPrivilegePromotionLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegePromotionLabel2 == null) {
        break missingId;
      }

      id = R.id.vipPrivilegePromotionValue1;
      TextView vipPrivilegePromotionValue1 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegePromotionValue1 == null) {
        break missingId;
      }

      id = R.id.vipPrivilegePromotionValue2;
      TextView vipPrivilegePromotionValue2 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegePromotionValue2 == null) {
        break missingId;
      }

      // One of four RecyclerView lookups. Each is bound from its own id, and bind does not attach
      // adapters or layout managers to any of them.
      id = R.id.vipPrivilegeRecyclerView;
      RecyclerView vipPrivilegeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeRecyclerView == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeSettingCount;
      TextView vipPrivilegeSettingCount = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeSettingCount == null) {
        break missingId;
      }

      id = R.id.vipProfileJoinDay;
      AppCompatTextView vipProfileJoinDay = ViewBindings.findChildViewById(rootView, id);
      if (vipProfileJoinDay == null) {
        break missingId;
      }

      id = R.id.vipProfileName;
      TextView vipProfileName = ViewBindings.findChildViewById(rootView, id);
      if (vipProfileName == null) {
        break missingId;
      }

      id = R.id.vipProfilePic;
      RoundedImageView vipProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (vipProfilePic == null) {
        break missingId;
      }

      id = R.id.vipRateRecyclerView;
      RecyclerView vipRateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipRateRecyclerView == null) {
        break missingId;
      }

      id = R.id.vipSettingContainer;
      LinearLayout vipSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipSettingContainer == null) {
        break missingId;
      }

      id = R.id.vipSettingRateLabel;
      AppCompatTextView vipSettingRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipSettingRateLabel == null) {
        break missingId;
      }

      id = R.id.vipSettingRecyclerView;
      RecyclerView vipSettingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipSettingRecyclerView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Every local reaching this line
      // has passed its null check, so each field of the new instance is non-null.
      return new ActivityVipPrivilegeBinding((CoordinatorLayout) rootView,
          binding_customActionBarWithButtonContainer, topCurveFrame, vipBadgeContainer,
          vipBadgeHolder, vipCurrentLevelBadge, vipExclusiveContainer, vipExclusiveRecyclerView,
          vipExclusiveSettingLabel, vipPrivilegeCheckDetails, vipPrivilegeCheckDetailsContainer,
          vipPrivilegeLevelBar, vipPrivilegeMarginDummy, vipPrivilegePromotionContainer,
          vipPrivilegePromotionContainer1, vipPrivilegePromotionContainer2,
          vipPrivilegePromotionCurrentValue1, vipPrivilegePromotionCurrentValue2,
          vipPrivilegePromotionLabel1, vipPrivilegePromotionLabel2, vipPrivilegePromotionValue1,
          vipPrivilegePromotionValue2, vipPrivilegeRecyclerView, vipPrivilegeSettingCount,
          vipProfileJoinDay, vipProfileName, vipProfilePic, vipRateRecyclerView, vipSettingContainer,
          vipSettingRateLabel, vipSettingRecyclerView);
    }
    // After a break, id names the first view not found, and no later ids were tried. For example,
    // if vipProfileName and vipSettingContainer were both absent, id would be R.id.vipProfileName.
    // The message would end with its resource name in the form package:id/vipProfileName.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, not a resource exception, so any caller that wants to
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
