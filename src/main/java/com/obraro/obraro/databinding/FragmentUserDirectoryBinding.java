/*
 * Holds typed references to the views of the fragment_user_directory layout, so callers reach each
 * view through a field instead of repeated findViewById calls and casts. Both inflate overloads
 * inflate that layout and pass the new root to bind. bind looks up every field view by id beneath
 * that root in a fixed order. When all lookups succeed, bind builds the instance through the
 * private constructor; otherwise it throws, naming the first id it could not find. All fields are
 * final and set once, so an instance stays tied to the root it was built from.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.VipProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentUserDirectoryBinding implements ViewBinding {
  /**
   * The root given to bind and returned by getRoot; every other field is a descendant of it. It is
   * typed RelativeLayout because bind casts its argument to that class, so the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnLanguageSwitch;

  @NonNull
  public final AppCompatImageView btnVipEntrance;

  @NonNull
  public final AppCompatImageView btnWallet;

  /**
   * llLanguageSwitch, llVipEntrance and llWallet are plain LinearLayout, unlike the
   * LinearLayoutCompat rows below. bind declares its locals with the same types, so changing a
   * field's class means changing its lookup local too.
   */
  @NonNull
  public final LinearLayout llLanguageSwitch;

  @NonNull
  public final LinearLayout llVipEntrance;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final AppCompatImageView customActionBarWithBtnMessage;

  @NonNull
  public final AppCompatTextView customActionBarWithBtnMessageCount;

  @NonNull
  public final AppCompatImageView customActionBarWithBtnSetup;

  /**
   * A ConstraintLayout Group is a helper view whose visibility is applied to the views it
   * references, so toggling it shows or hides those views together. bind only needs its id to
   * exist in the layout.
   */
  @NonNull
  public final Group displayDirectoryV2;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View dividerTransfer;

  @NonNull
  public final AppCompatImageView editProfileImage;

  @NonNull
  public final AppCompatImageView ivArrowProfile;

  @NonNull
  public final AppCompatImageView ivDirectoryBanner;

  @NonNull
  public final AppCompatImageView ivVipBadge;

  @NonNull
  public final LinearLayoutCompat llUserDirectoryDeposit;

  @NonNull
  public final LinearLayoutCompat llUserDirectoryLuxuryGift;

  @NonNull
  public final LinearLayoutCompat llUserDirectoryTransfer;

  @NonNull
  public final LinearLayoutCompat llUserDirectoryVip;

  @NonNull
  public final LinearLayoutCompat llUserDirectoryWithdrawal;

  /**
   * Only the reference is held; no adapter or layout manager is set anywhere in this class, so
   * whoever uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvVipExclusive;

  @NonNull
  public final ConstraintLayout topNavigationContainer;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvVipLoginLabel;

  @NonNull
  public final AppCompatTextView userDirectoryDeposit;

  @NonNull
  public final AppCompatTextView userDirectoryListHeaderAccountName;

  @NonNull
  public final AppCompatTextView userDirectoryLuxuryGift;

  @NonNull
  public final AppCompatTextView userDirectoryMoney;

  @NonNull
  public final RoundedImageView userDirectoryProfile;

  @NonNull
  public final ConstraintLayout userDirectoryProfileContainer;

  @NonNull
  public final RecyclerView userDirectoryRvPart1;

  @NonNull
  public final AppCompatTextView userDirectoryTransfer;

  @NonNull
  public final ConstraintLayout userDirectoryUserInfoContainer;

  @NonNull
  public final AppCompatTextView userDirectoryUsername;

  @NonNull
  public final AppCompatTextView userDirectoryVip;

  @NonNull
  public final AppCompatTextView userDirectoryWithdrawal;

  @NonNull
  public final ConstraintLayout vipDetailContainer;

  /**
   * vipGuestGroup and vipLoggedInGroup are separate Group helpers, so the views each one
   * references can be shown or hidden independently.
   */
  @NonNull
  public final Group vipGuestGroup;

  @NonNull
  public final Group vipLoggedInGroup;

  @NonNull
  public final VipProgressBar vipProgressBar;

  /**
   * Private, so instances come only from bind, which has already rejected missing views.
   * Parameters follow a different order from the field declarations: the three LinearLayout views
   * come last. Many neighbouring parameters share a type, such as the runs of AppCompatImageView
   * and AppCompatTextView. A swapped argument in bind would therefore still compile and silently
   * wire a field to the wrong view, so keep the call in bind in step with this list.
   */
  private FragmentUserDirectoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnLanguageSwitch, @NonNull AppCompatImageView btnVipEntrance,
      @NonNull AppCompatImageView btnWallet, @NonNull ConstraintLayout clToolBar,
      @NonNull AppCompatImageView customActionBarWithBtnMessage,
      @NonNull AppCompatTextView customActionBarWithBtnMessageCount,
      @NonNull AppCompatImageView customActionBarWithBtnSetup,
      @NonNull Group displayDirectoryV2, @NonNull View dividerTransfer,
      @NonNull AppCompatImageView editProfileImage, @NonNull AppCompatImageView ivArrowProfile,
      @NonNull AppCompatImageView ivDirectoryBanner, @NonNull AppCompatImageView ivVipBadge,
      @NonNull LinearLayoutCompat llUserDirectoryDeposit,
      @NonNull LinearLayoutCompat llUserDirectoryLuxuryGift,
      @NonNull LinearLayoutCompat llUserDirectoryTransfer,
      @NonNull LinearLayoutCompat llUserDirectoryVip,
      @NonNull LinearLayoutCompat llUserDirectoryWithdrawal, @NonNull RecyclerView rvVipExclusive,
      @NonNull ConstraintLayout topNavigationContainer, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull AppCompatTextView tvVipLoginLabel, @NonNull AppCompatTextView userDirectoryDeposit,
      @NonNull AppCompatTextView userDirectoryListHeaderAccountName,
      @NonNull AppCompatTextView userDirectoryLuxuryGift,
      @NonNull AppCompatTextView userDirectoryMoney,
      @NonNull RoundedImageView userDirectoryProfile,
      @NonNull ConstraintLayout userDirectoryProfileContainer,
      @NonNull RecyclerView userDirectoryRvPart1, @NonNull AppCompatTextView userDirectoryTransfer,
      @NonNull ConstraintLayout userDirectoryUserInfoContainer,
      @NonNull AppCompatTextView userDirectoryUsername, @NonNull AppCompatTextView userDirectoryVip,
      @NonNull AppCompatTextView userDirectoryWithdrawal,
      @NonNull ConstraintLayout vipDetailContainer, @NonNull Group vipGuestGroup,
      @NonNull Group vipLoggedInGroup, @NonNull VipProgressBar vipProgressBar,
      @NonNull LinearLayout llLanguageSwitch, @NonNull LinearLayout llVipEntrance,
      @NonNull LinearLayout llWallet) {
    // References are stored as given, with no null checks. The @NonNull promise on the fields
    // holds because bind returns nothing unless each lookup found a view.
    this.rootView = rootView;
    this.btnLanguageSwitch = btnLanguageSwitch;
    this.btnVipEntrance = btnVipEntrance;
    this.btnWallet = btnWallet;
    this.clToolBar = clToolBar;
    this.customActionBarWithBtnMessage = customActionBarWithBtnMessage;
    this.customActionBarWithBtnMessageCount = customActionBarWithBtnMessageCount;
    this.customActionBarWithBtnSetup = customActionBarWithBtnSetup;
    this.displayDirectoryV2 = displayDirectoryV2;
    this.dividerTransfer = dividerTransfer;
    this.editProfileImage = editProfileImage;
    this.ivArrowProfile = ivArrowProfile;
    this.ivDirectoryBanner = ivDirectoryBanner;
    this.ivVipBadge = ivVipBadge;
    this.llUserDirectoryDeposit = llUserDirectoryDeposit;
    this.llUserDirectoryLuxuryGift = llUserDirectoryLuxuryGift;
    this.llUserDirectoryTransfer = llUserDirectoryTransfer;
    this.llUserDirectoryVip = llUserDirectoryVip;
    this.llUserDirectoryWithdrawal = llUserDirectoryWithdrawal;
    this.rvVipExclusive = rvVipExclusive;
    this.topNavigationContainer = topNavigationContainer;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVipLoginLabel = tvVipLoginLabel;
    this.userDirectoryDeposit = userDirectoryDeposit;
    this.userDirectoryListHeaderAccountName = userDirectoryListHeaderAccountName;
    this.userDirectoryLuxuryGift = userDirectoryLuxuryGift;
    this.userDirectoryMoney = userDirectoryMoney;
    this.userDirectoryProfile = userDirectoryProfile;
    this.userDirectoryProfileContainer = userDirectoryProfileContainer;
    this.userDirectoryRvPart1 = userDirectoryRvPart1;
    this.userDirectoryTransfer = userDirectoryTransfer;
    this.userDirectoryUserInfoContainer = userDirectoryUserInfoContainer;
    this.userDirectoryUsername = userDirectoryUsername;
    this.userDirectoryVip = userDirectoryVip;
    this.userDirectoryWithdrawal = userDirectoryWithdrawal;
    this.vipDetailContainer = vipDetailContainer;
    this.vipGuestGroup = vipGuestGroup;
    this.vipLoggedInGroup = vipLoggedInGroup;
    this.vipProgressBar = vipProgressBar;
    this.llLanguageSwitch = llLanguageSwitch;
    this.llVipEntrance = llVipEntrance;
    this.llWallet = llWallet;
  }

  /**
   * Returns the exact view that bind received, not a parent, so attaching, detaching or removing
   * it acts on the same tree the fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot build
   * layout params for the root, so its XML width and height are not applied until the caller adds
   * it to a container.
   */
  @NonNull
  public static FragmentUserDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. With attachToRoot true,
    // LayoutInflater returns the parent rather than the inflated view, and bind would then search
    // from and cast the parent. A non-null parent is still passed so the root gets layout params
    // from it.
    View root = inflater.inflate(R.layout.fragment_user_directory, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view. A true
    // attachToParent with a null parent throws NullPointerException here, so parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, but they search only beneath root, so the parent's other
    // children do not affect the result.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated view, which must be the root of a layout carrying
   * every id looked up below. It either returns a complete binding or throws; no partly filled
   * instance is produced.
   */
  @NonNull
  public static FragmentUserDirectoryBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error path with the id of the first missing view.
    int id;
    // Leaving the block through break skips the return, so control reaches the error path only
    // when some lookup came back null. When several views are missing, the one checked first is
    // reported: with btnWallet and clToolBar both absent, the message names btnWallet.
    missingId: {
      // id is reassigned before every lookup because the error path reads it after break. A lookup
      // added without its own assignment would report the previous view's id. The first assignment
      // also satisfies Java's definite-assignment rule for the read after the block.
      id = R.id.btnLanguageSwitch;
      // findChildViewById searches the views beneath rootView and returns null when nothing
      // matches. Its generic result is cast to the local's declared type, so a view of another
      // class carrying this id throws ClassCastException here instead of taking the missing-view
      // path.
      AppCompatImageView btnLanguageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguageSwitch == null) {
        break missingId;
      }

      id = R.id.btnVipEntrance;
      AppCompatImageView btnVipEntrance = ViewBindings.findChildViewById(rootView, id);
      if (btnVipEntrance == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      AppCompatImageView btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.clToolBar;
      ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.customActionBarWithBtnMessage;
      AppCompatImageView customActionBarWithBtnMessage = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarWithBtnMessage == null) {
        break missingId;
      }

      id = R.id.customActionBarWithBtnMessageCount;
      AppCompatTextView customActionBarWithBtnMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarWithBtnMessageCount == null) {
        break missingId;
      }

      id = R.id.customActionBarWithBtnSetup;
      AppCompatImageView customActionBarWithBtnSetup = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarWithBtnSetup == null) {
        break missingId;
      }

      id = R.id.displayDirectoryV2;
      // A Group is found like any other view because it is itself a View in the hierarchy.
      Group displayDirectoryV2 = ViewBindings.findChildViewById(rootView, id);
      if (displayDirectoryV2 == null) {
        break missingId;
      }

      id = R.id.dividerTransfer;
      View dividerTransfer = ViewBindings.findChildViewById(rootView, id);
      if (dividerTransfer == null) {
        break missingId;
      }

      id = R.id.editProfileImage;
      AppCompatImageView editProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImage == null) {
        break missingId;
      }

      id = R.id.ivArrowProfile;
      AppCompatImageView ivArrowProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowProfile == null) {
        break missingId;
      }

      id = R.id.ivDirectoryBanner;
      AppCompatImageView ivDirectoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectoryBanner == null) {
        break missingId;
      }

      id = R.id.ivVipBadge;
      AppCompatImageView ivVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBadge == null) {
        break missingId;
      }

      id = R.id.llUserDirectoryDeposit;
      LinearLayoutCompat llUserDirectoryDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llUserDirectoryDeposit == null) {
        break missingId;
      }

      id = R.id.llUserDirectoryLuxuryGift;
      LinearLayoutCompat llUserDirectoryLuxuryGift = ViewBindings.findChildViewById(rootView, id);
      if (llUserDirectoryLuxuryGift == null) {
        break missingId;
      }

      id = R.id.llUserDirectoryTransfer;
      LinearLayoutCompat llUserDirectoryTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llUserDirectoryTransfer == null) {
        break missingId;
      }

      id = R.id.llUserDirectoryVip;
      LinearLayoutCompat llUserDirectoryVip = ViewBindings.findChildViewById(rootView, id);
      if (llUserDirectoryVip == null) {
        break missingId;
      }

      id = R.id.llUserDirectoryWithdrawal;
      LinearLayoutCompat llUserDirectoryWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (llUserDirectoryWithdrawal == null) {
        break missingId;
      }

      id = R.id.rvVipExclusive;
      RecyclerView rvVipExclusive = ViewBindings.findChildViewById(rootView, id);
      if (rvVipExclusive == null) {
        break missingId;
      }

      id = R.id.topNavigationContainer;
      ConstraintLayout topNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationContainer == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvVipLoginLabel;
      AppCompatTextView tvVipLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLoginLabel == null) {
        break missingId;
      }

      id = R.id.userDirectoryDeposit;
      AppCompatTextView userDirectoryDeposit = ViewBindings.findChildViewById(rootView, id);
      if (userDirectoryDeposit == null) {
        break missingId;
      }

      id = R.id.userDirectoryListHeaderAccountName;
      AppCompatTextView userDirectoryListHeaderAccountName = ViewBindings.findChildViewById(rootView, id);
      if (userDirectoryListHeaderAccountName == null) {
        break missingId;
      }

      id = R.id.userDirectoryLuxuryGift;
      AppCompatTextView userDirectoryLuxuryGift = ViewBindings.findChildViewById(rootView, id);
      if (userDirectoryLuxuryGift == null) {
        break missingId;
      }

      id = R.id.userDirectoryMoney;
      AppCompatTextView userDirectoryMoney = ViewBindings.findChildViewById(rootView, id);
      if (userDirectoryMoney == null) {
        break missingId;
      }

      id = R.id.userDirectoryProfile;
      RoundedImageView userDirectoryProfile = ViewBindings.findChildViewById(rootView, id);
      if (userDirectoryProfile == null) {
        break missingId;
      }

      id = R.id.userDirectoryProfileContainer;
      ConstraintLayout userDirectoryProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (userDirectoryProfileContainer == null) {
        break missingId;
      }

      id = R.id.userDirectoryRvPart1;
      RecyclerView userDirectoryRvPart1 = ViewBindings.findChildViewById(rootView, id);
      if (userDirectoryRvPart1 == null) {
        break missingId;
      }

      id = R.id.userDirectoryTransfer;
      AppCompatTextView userDirectoryTransfer = ViewBindings.findChildViewById(rootView, id);
      if (userDirectoryTransfer == null) {
        break missingId;
      }

      id = R.id.userDirectoryUserInfoContainer;
      ConstraintLayout userDirectoryUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userDirectoryUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.userDirectoryUsername;
      AppCompatTextView userDirectoryUsername = ViewBindings.findChildViewById(rootView, id);
      if (userDirectoryUsername == null) {
        break missingId;
      }

      id = R.id.userDirectoryVip;
      AppCompatTextView userDirectoryVip = ViewBindings.findChildViewById(rootView, id);
      if (userDirectoryVip == null) {
        break missingId;
      }

      id = R.id.userDirectoryWithdrawal;
      AppCompatTextView userDirectoryWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (userDirectoryWithdrawal == null) {
        break missingId;
      }

      id = R.id.vipDetailContainer;
      ConstraintLayout vipDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailContainer == null) {
        break missingId;
      }

      id = R.id.vipGuestGroup;
      Group vipGuestGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipGuestGroup == null) {
        break missingId;
      }

      id = R.id.vipLoggedInGroup;
      Group vipLoggedInGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipLoggedInGroup == null) {
        break missingId;
      }

      id = R.id.vipProgressBar;
      // A view under this id that is not a VipProgressBar fails the local's cast rather than
      // returning null.
      VipProgressBar vipProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vipProgressBar == null) {
        break missingId;
      }

      id = R.id.llLanguageSwitch;
      LinearLayout llLanguageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageSwitch == null) {
        break missingId;
      }

      id = R.id.llVipEntrance;
      LinearLayout llVipEntrance = ViewBindings.findChildViewById(rootView, id);
      if (llVipEntrance == null) {
        break missingId;
      }

      // The three LinearLayout rows are looked up last, matching the position they hold in the
      // constructor's parameter list.
      id = R.id.llWallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast of rootView to RelativeLayout
      // comes after all lookups, so a root of another class throws ClassCastException only once
      // each id was found. Arguments must stay in the constructor's parameter order, not the field
      // order.
      return new FragmentUserDirectoryBinding((RelativeLayout) rootView, btnLanguageSwitch,
          btnVipEntrance, btnWallet, clToolBar, customActionBarWithBtnMessage,
          customActionBarWithBtnMessageCount, customActionBarWithBtnSetup, displayDirectoryV2,
          dividerTransfer, editProfileImage, ivArrowProfile, ivDirectoryBanner, ivVipBadge,
          llUserDirectoryDeposit, llUserDirectoryLuxuryGift, llUserDirectoryTransfer,
          llUserDirectoryVip, llUserDirectoryWithdrawal, rvVipExclusive, topNavigationContainer,
          tvToolbarTitle, tvVipLoginLabel, userDirectoryDeposit, userDirectoryListHeaderAccountName,
          userDirectoryLuxuryGift, userDirectoryMoney, userDirectoryProfile,
          userDirectoryProfileContainer, userDirectoryRvPart1, userDirectoryTransfer,
          userDirectoryUserInfoContainer, userDirectoryUsername, userDirectoryVip,
          userDirectoryWithdrawal, vipDetailContainer, vipGuestGroup, vipLoggedInGroup,
          vipProgressBar, llLanguageSwitch, llVipEntrance, llWallet);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // btnWallet yields a message ending in :id/btnWallet. An id unknown to the resources would
    // make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare no exceptions. A layout
    // lacking a bound id fails here, at bind time, rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
