/*
 * Wraps the activity_vip_privilege_legacy layout, holding a typed reference to each view the code
 * needs from it. A caller either inflates the layout through one of the inflate overloads or hands
 * an already inflated root to bind. Both paths end in bind, which finds every required view and,
 * only if all are present, builds the instance through the private constructor. Once built, the
 * object does not change: every reference is final and points into the tree under getRoot. A
 * layout lacking any required id fails in bind with an exception naming that id, so a partly
 * filled binding is never returned.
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

public final class ActivityVipPrivilegeLegacyBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that bind received, returned by getRoot; every other field points to a
   * view found under it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding rather than a View: bind looks up the container view by id, passes it
   * to CustomActionBarWithButtonBinding.bind and keeps what that returns.
   */
  @NonNull
  public final CustomActionBarWithButtonBinding customActionBarWithButtonContainer;

  @NonNull
  public final TextView levelUpBonus;

  @NonNull
  public final LinearLayout levelUpBonusContainer;

  @NonNull
  public final TextView monthlyBonus;

  @NonNull
  public final LinearLayout monthlyBonusContainer;

  @NonNull
  public final AppCompatImageView topCurveFrame;

  @NonNull
  public final FrameLayout vipBadgeContainer;

  @NonNull
  public final AppCompatImageView vipBadgeHolder;

  @NonNull
  public final AppCompatImageView vipCurrentLevelBadge;

  @NonNull
  public final AppCompatImageView vipImageView1;

  @NonNull
  public final AppCompatImageView vipImageView2;

  @NonNull
  public final AppCompatImageView vipImageView3;

  @NonNull
  public final AppCompatImageView vipImageView4;

  @NonNull
  public final TextView vipPrivilegeBonus;

  @NonNull
  public final TextView vipPrivilegeBonusLabel;

  @NonNull
  public final TextView vipPrivilegeCheckDetails;

  @NonNull
  public final TextView vipPrivilegeDeposit;

  @NonNull
  public final TextView vipPrivilegeDepositLabel;

  @NonNull
  public final TextView vipPrivilegeHint;

  /**
   * LevelProgressBar is a custom view but is found by id like the platform views, so the view
   * under this id in the layout must be that class or a subclass.
   */
  @NonNull
  public final LevelProgressBar vipPrivilegeLevelBar;

  @NonNull
  public final RecyclerView vipPrivilegeRecyclerView;

  @NonNull
  public final TextView vipPrivilegeSettingCount;

  @NonNull
  public final AppCompatTextView vipPrivilegeSettingLabel;

  @NonNull
  public final AppCompatTextView vipProfileJoinDay;

  @NonNull
  public final TextView vipProfileName;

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

  @NonNull
  public final TextView withdrawalCount;

  @NonNull
  public final LinearLayout withdrawalCountContainer;

  @NonNull
  public final TextView withdrawalMax;

  @NonNull
  public final LinearLayout withdrawalMaxContainer;

  /**
   * Private so that bind is the only way to create an instance; it only stores references and
   * checks none of them, relying on bind having already rejected any missing view.
   */
  private ActivityVipPrivilegeLegacyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomActionBarWithButtonBinding customActionBarWithButtonContainer,
      @NonNull TextView levelUpBonus, @NonNull LinearLayout levelUpBonusContainer,
      @NonNull TextView monthlyBonus, @NonNull LinearLayout monthlyBonusContainer,
      @NonNull AppCompatImageView topCurveFrame, @NonNull FrameLayout vipBadgeContainer,
      @NonNull AppCompatImageView vipBadgeHolder, @NonNull AppCompatImageView vipCurrentLevelBadge,
      @NonNull AppCompatImageView vipImageView1, @NonNull AppCompatImageView vipImageView2,
      @NonNull AppCompatImageView vipImageView3, @NonNull AppCompatImageView vipImageView4,
      @NonNull TextView vipPrivilegeBonus, @NonNull TextView vipPrivilegeBonusLabel,
      @NonNull TextView vipPrivilegeCheckDetails, @NonNull TextView vipPrivilegeDeposit,
      @NonNull TextView vipPrivilegeDepositLabel, @NonNull TextView vipPrivilegeHint,
      @NonNull LevelProgressBar vipPrivilegeLevelBar,
      @NonNull RecyclerView vipPrivilegeRecyclerView,
      @NonNull TextView vipPrivilegeSettingCount,
      @NonNull AppCompatTextView vipPrivilegeSettingLabel,
      @NonNull AppCompatTextView vipProfileJoinDay, @NonNull TextView vipProfileName,
      @NonNull RoundedImageView vipProfilePic, @NonNull RecyclerView vipRateRecyclerView,
      @NonNull LinearLayout vipSettingContainer, @NonNull AppCompatTextView vipSettingRateLabel,
      @NonNull RecyclerView vipSettingRecyclerView, @NonNull TextView withdrawalCount,
      @NonNull LinearLayout withdrawalCountContainer, @NonNull TextView withdrawalMax,
      @NonNull LinearLayout withdrawalMaxContainer) {
    this.rootView = rootView;
    this.customActionBarWithButtonContainer = customActionBarWithButtonContainer;
    this.levelUpBonus = levelUpBonus;
    this.levelUpBonusContainer = levelUpBonusContainer;
    this.monthlyBonus = monthlyBonus;
    this.monthlyBonusContainer = monthlyBonusContainer;
    this.topCurveFrame = topCurveFrame;
    this.vipBadgeContainer = vipBadgeContainer;
    this.vipBadgeHolder = vipBadgeHolder;
    this.vipCurrentLevelBadge = vipCurrentLevelBadge;
    this.vipImageView1 = vipImageView1;
    this.vipImageView2 = vipImageView2;
    this.vipImageView3 = vipImageView3;
    this.vipImageView4 = vipImageView4;
    this.vipPrivilegeBonus = vipPrivilegeBonus;
    this.vipPrivilegeBonusLabel = vipPrivilegeBonusLabel;
    this.vipPrivilegeCheckDetails = vipPrivilegeCheckDetails;
    this.vipPrivilegeDeposit = vipPrivilegeDeposit;
    this.vipPrivilegeDepositLabel = vipPrivilegeDepositLabel;
    this.vipPrivilegeHint = vipPrivilegeHint;
    this.vipPrivilegeLevelBar = vipPrivilegeLevelBar;
    this.vipPrivilegeRecyclerView = vipPrivilegeRecyclerView;
    this.vipPrivilegeSettingCount = vipPrivilegeSettingCount;
    this.vipPrivilegeSettingLabel = vipPrivilegeSettingLabel;
    this.vipProfileJoinDay = vipProfileJoinDay;
    this.vipProfileName = vipProfileName;
    this.vipProfilePic = vipProfilePic;
    this.vipRateRecyclerView = vipRateRecyclerView;
    this.vipSettingContainer = vipSettingContainer;
    this.vipSettingRateLabel = vipSettingRateLabel;
    this.vipSettingRecyclerView = vipSettingRecyclerView;
    this.withdrawalCount = withdrawalCount;
    this.withdrawalCountContainer = withdrawalCountContainer;
    this.withdrawalMax = withdrawalMax;
    this.withdrawalMaxContainer = withdrawalMaxContainer;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, so callers can use
   * coordinator-specific API without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not turned into layout
   * params for any container; suited to a caller that attaches the root itself, such as through
   * setContentView.
   */
  @NonNull
  public static ActivityVipPrivilegeLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent lets the inflater build the root's layout params for that parent's type even
   * when the root is not attached.
   */
  @NonNull
  public static ActivityVipPrivilegeLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated view itself comes back; with true,
    // LayoutInflater would return parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_vip_privilege_legacy, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true; addView is called on it directly and a null parent throws NullPointerException at this
    // point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and stops at the first id that is absent, so a
   * layout lacking two ids reports only the earlier one; lacking both levelUpBonus and
   * withdrawalMax, for example, reports levelUpBonus.
   */
  @NonNull
  public static ActivityVipPrivilegeLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and success returns from inside it, so
    // reaching the code after the block means id holds the one that was not found.
    missingId: {
      id = R.id.customActionBarWithButtonContainer;
      // findChildViewById is generic in its return type, so each assignment casts to the declared
      // type; a view under this id of an unrelated class fails with ClassCastException rather than
      // giving null.
      View customActionBarWithButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarWithButtonContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found and before any later lookup, so an
      // exception from it surfaces before this binding checks its remaining ids.
      CustomActionBarWithButtonBinding binding_customActionBarWithButtonContainer = CustomActionBarWithButtonBinding.bind(customActionBarWithButtonContainer);

      id = R.id.levelUpBonus;
      // Every later lookup repeats the same three steps: set id, search, break on null; a view
      // added to the layout needs those steps plus a field and a constructor argument before code
      // can reach it here.
      TextView levelUpBonus = ViewBindings.findChildViewById(rootView, id);
      if (levelUpBonus == null) {
        break missingId;
      }

      id = R.id.levelUpBonusContainer;
      LinearLayout levelUpBonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelUpBonusContainer == null) {
        break missingId;
      }

      id = R.id.monthlyBonus;
      TextView monthlyBonus = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBonus == null) {
        break missingId;
      }

      id = R.id.monthlyBonusContainer;
      LinearLayout monthlyBonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBonusContainer == null) {
        break missingId;
      }

      id = R.id.topCurveFrame;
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

      id = R.id.vipImageView1;
      AppCompatImageView vipImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (vipImageView1 == null) {
        break missingId;
      }

      id = R.id.vipImageView2;
      AppCompatImageView vipImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (vipImageView2 == null) {
        break missingId;
      }

      id = R.id.vipImageView3;
      AppCompatImageView vipImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (vipImageView3 == null) {
        break missingId;
      }

      id = R.id.vipImageView4;
      AppCompatImageView vipImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (vipImageView4 == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeBonus;
      TextView vipPrivilegeBonus = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeBonus == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeBonusLabel;
      TextView vipPrivilegeBonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeBonusLabel == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeCheckDetails;
      TextView vipPrivilegeCheckDetails = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeCheckDetails == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeDeposit;
      TextView vipPrivilegeDeposit = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeDeposit == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeDepositLabel;
      TextView vipPrivilegeDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeDepositLabel == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeHint;
      TextView vipPrivilegeHint = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeHint == null) {
        break missingId;
      }

      id = R.id.vipPrivilegeLevelBar;
      LevelProgressBar vipPrivilegeLevelBar = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeLevelBar == null) {
        break missingId;
      }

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

      id = R.id.vipPrivilegeSettingLabel;
      AppCompatTextView vipPrivilegeSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeSettingLabel == null) {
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

      id = R.id.withdrawalCount;
      TextView withdrawalCount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalCount == null) {
        break missingId;
      }

      id = R.id.withdrawalCountContainer;
      LinearLayout withdrawalCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalCountContainer == null) {
        break missingId;
      }

      id = R.id.withdrawalMax;
      TextView withdrawalMax = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalMax == null) {
        break missingId;
      }

      id = R.id.withdrawalMaxContainer;
      LinearLayout withdrawalMaxContainer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalMaxContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // root is not a CoordinatorLayout, even with all ids present.
      return new ActivityVipPrivilegeLegacyBinding((CoordinatorLayout) rootView,
          binding_customActionBarWithButtonContainer, levelUpBonus, levelUpBonusContainer,
          monthlyBonus, monthlyBonusContainer, topCurveFrame, vipBadgeContainer, vipBadgeHolder,
          vipCurrentLevelBadge, vipImageView1, vipImageView2, vipImageView3, vipImageView4,
          vipPrivilegeBonus, vipPrivilegeBonusLabel, vipPrivilegeCheckDetails, vipPrivilegeDeposit,
          vipPrivilegeDepositLabel, vipPrivilegeHint, vipPrivilegeLevelBar, vipPrivilegeRecyclerView,
          vipPrivilegeSettingCount, vipPrivilegeSettingLabel, vipProfileJoinDay, vipProfileName,
          vipProfilePic, vipRateRecyclerView, vipSettingContainer, vipSettingRateLabel,
          vipSettingRecyclerView, withdrawalCount, withdrawalCountContainer, withdrawalMax,
          withdrawalMaxContainer);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the view rather than a number; it throws Resources.NotFoundException
    // itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a layout that lacks a required id, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
