/*
 * Binds the main fragment layout to typed references for fifteen named child views plus its
 * LinearLayoutCompat root. Either inflate overload builds the view tree from the layout resource,
 * may add the root to a parent, and then always hands the root to bind. Bind looks up each
 * required child in a fixed order and builds an immutable holder only if every lookup succeeds.
 * Otherwise it throws an error naming the first ID it could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomNestedScrollView;
import com.obraro.ui.custom.HomeMarqueeLayout;
import com.obraro.ui.custom.HomeToolbar;
import com.obraro.ui.custom.M39CustomInfinViewPager;
import com.zyl.androidinfiniteloopviewpager.ViewPagerLoopIndicator;

/**
 * Instances come only from bind, through the private constructor, and every field is final, so a
 * holder never changes after it is built.
 */
public final class M39FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayoutCompat
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is filled by the constructor with a view that bind has already checked for
   * null, so callers may use these fields without null checks.
   */
  @NonNull
  public final LinearLayout gpNavMenuContainer;

  @NonNull
  public final HomeMarqueeLayout homeMarqueeLayout;

  @NonNull
  public final HomeToolbar homeToolbar;

  @NonNull
  public final M39CustomInfinViewPager mainFragmentBanner;

  @NonNull
  public final FrameLayout mainFragmentBannerContainer;

  @NonNull
  public final AppCompatImageView mainFragmentBannerError;

  @NonNull
  public final ViewPagerLoopIndicator mainFragmentBannerIndicator;

  @NonNull
  public final RecyclerView mainFragmentGamePlatformContainer;

  @NonNull
  public final CustomNestedScrollView mainFragmentScrollViewContainer;

  @NonNull
  public final LinearLayout mainGuestLoginContainer;

  @NonNull
  public final LinearLayout mainLoggedInContainer;

  @NonNull
  public final LinearLayout mainTabContainer;

  @NonNull
  public final TextView mainUsernameBalanceTv;

  @NonNull
  public final TextView mainUsernameTv;

  @NonNull
  public final AppCompatImageView walletHelpCenterBtn;

  /**
   * Does no checks of its own and relies on bind having found every argument; keep the parameter
   * order in step with the call at the end of bind when adding a view.
   */
  private M39FragmentMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout gpNavMenuContainer, @NonNull HomeMarqueeLayout homeMarqueeLayout,
      @NonNull HomeToolbar homeToolbar, @NonNull M39CustomInfinViewPager mainFragmentBanner,
      @NonNull FrameLayout mainFragmentBannerContainer,
      @NonNull AppCompatImageView mainFragmentBannerError,
      @NonNull ViewPagerLoopIndicator mainFragmentBannerIndicator,
      @NonNull RecyclerView mainFragmentGamePlatformContainer,
      @NonNull CustomNestedScrollView mainFragmentScrollViewContainer,
      @NonNull LinearLayout mainGuestLoginContainer, @NonNull LinearLayout mainLoggedInContainer,
      @NonNull LinearLayout mainTabContainer, @NonNull TextView mainUsernameBalanceTv,
      @NonNull TextView mainUsernameTv, @NonNull AppCompatImageView walletHelpCenterBtn) {
    this.rootView = rootView;
    this.gpNavMenuContainer = gpNavMenuContainer;
    this.homeMarqueeLayout = homeMarqueeLayout;
    this.homeToolbar = homeToolbar;
    this.mainFragmentBanner = mainFragmentBanner;
    this.mainFragmentBannerContainer = mainFragmentBannerContainer;
    this.mainFragmentBannerError = mainFragmentBannerError;
    this.mainFragmentBannerIndicator = mainFragmentBannerIndicator;
    this.mainFragmentGamePlatformContainer = mainFragmentGamePlatformContainer;
    this.mainFragmentScrollViewContainer = mainFragmentScrollViewContainer;
    this.mainGuestLoginContainer = mainGuestLoginContainer;
    this.mainLoggedInContainer = mainLoggedInContainer;
    this.mainTabContainer = mainTabContainer;
    this.mainUsernameBalanceTv = mainUsernameBalanceTv;
    this.mainUsernameTv = mainUsernameTv;
    this.walletHelpCenterBtn = walletHelpCenterBtn;
  }

  /**
   * Returns the same root instance on every call, the view that bind received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to resolve layout parameters against, so the
   * root's layout attributes from the XML are not applied; use the three-argument form when the
   * future parent is known.
   */
  @NonNull
  public static M39FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M39FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root rather than the
    // parent, and the parent serves only to build layout parameters.
    View root = inflater.inflate(R.layout.m39_fragment_main, parent, false);
    // Attaching here needs a non-null parent; passing true with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent when bind runs, so a bind failure leaves that view
    // attached.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. It throws if a required child is
   * absent or if the root is not a LinearLayoutCompat.
   */
  @NonNull
  public static M39FragmentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, so the code after the
    // block runs only on failure.
    missingId: {
      // The id is set before each lookup, so after a break it holds the ID of the view that was
      // not found. The first absent view in this order is the one reported.
      id = R.id.gpNavMenuContainer;
      LinearLayout gpNavMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (gpNavMenuContainer == null) {
        break missingId;
      }

      id = R.id.homeMarqueeLayout;
      HomeMarqueeLayout homeMarqueeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMarqueeLayout == null) {
        break missingId;
      }

      id = R.id.homeToolbar;
      HomeToolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.mainFragmentBanner;
      M39CustomInfinViewPager mainFragmentBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentBanner == null) {
        break missingId;
      }

      id = R.id.mainFragmentBannerContainer;
      FrameLayout mainFragmentBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentBannerContainer == null) {
        break missingId;
      }

      id = R.id.mainFragmentBannerError;
      AppCompatImageView mainFragmentBannerError = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentBannerError == null) {
        break missingId;
      }

      id = R.id.mainFragmentBannerIndicator;
      ViewPagerLoopIndicator mainFragmentBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentBannerIndicator == null) {
        break missingId;
      }

      id = R.id.mainFragmentGamePlatformContainer;
      RecyclerView mainFragmentGamePlatformContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentGamePlatformContainer == null) {
        break missingId;
      }

      id = R.id.mainFragmentScrollViewContainer;
      CustomNestedScrollView mainFragmentScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentScrollViewContainer == null) {
        break missingId;
      }

      id = R.id.mainGuestLoginContainer;
      LinearLayout mainGuestLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainGuestLoginContainer == null) {
        break missingId;
      }

      id = R.id.mainLoggedInContainer;
      LinearLayout mainLoggedInContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLoggedInContainer == null) {
        break missingId;
      }

      id = R.id.mainTabContainer;
      LinearLayout mainTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainTabContainer == null) {
        break missingId;
      }

      id = R.id.mainUsernameBalanceTv;
      TextView mainUsernameBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (mainUsernameBalanceTv == null) {
        break missingId;
      }

      id = R.id.mainUsernameTv;
      TextView mainUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (mainUsernameTv == null) {
        break missingId;
      }

      id = R.id.walletHelpCenterBtn;
      AppCompatImageView walletHelpCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (walletHelpCenterBtn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is a different type.
      return new M39FragmentMainBinding((LinearLayoutCompat) rootView, gpNavMenuContainer,
          homeMarqueeLayout, homeToolbar, mainFragmentBanner, mainFragmentBannerContainer,
          mainFragmentBannerError, mainFragmentBannerIndicator, mainFragmentGamePlatformContainer,
          mainFragmentScrollViewContainer, mainGuestLoginContainer, mainLoggedInContainer,
          mainTabContainer, mainUsernameBalanceTv, mainUsernameTv, walletHelpCenterBtn);
    }
    // getResourceName gives the full resource name. For example, if homeToolbar was absent, id
    // still holds R.id.homeToolbar and the name ends in ":id/homeToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it passes straight out of both inflate overloads to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
