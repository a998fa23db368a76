/*
 * Wraps the activity_wallet layout with typed references to its required views. The two inflate
 * overloads feed into bind, which looks up each id in order and only then calls the private
 * constructor. walletNestedScrollView is not searched for but taken from the root itself, so it
 * and getRoot return the same RelativeLayout. A missing id stops bind with an exception that names
 * it.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The RelativeLayout given to bind; walletNestedScrollView refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDownwards;

  @NonNull
  public final ConstraintLayout betHistoryContent;

  @NonNull
  public final RelativeLayout expandRecyclerviewButton;

  @NonNull
  public final RecyclerView gamePlatformRv;

  @NonNull
  public final TextView mainAccountBalance;

  @NonNull
  public final TextView mainAccountBalanceTitle;

  @NonNull
  public final ProgressBar mainAccountLoadingBar;

  @NonNull
  public final LinearLayout oneClickButtonContainer;

  @NonNull
  public final TextView oneClickRecyclingButton;

  @NonNull
  public final AppCompatImageView refreshWalletBalance;

  @NonNull
  public final AppCompatTextView textNoResult;

  @NonNull
  public final AppCompatTextView textViewCheckMore;

  @NonNull
  public final LinearLayout topNavigationContainer;

  @NonNull
  public final AppCompatTextView tvBetRecordTitle;

  @NonNull
  public final RecyclerView walletBetHistoryRecordRecyclerView;

  @NonNull
  public final AppCompatTextView walletDetailsTitle;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it; a change
   * made through either reference shows through both.
   */
  @NonNull
  public final RelativeLayout walletNestedScrollView;

  /**
   * Private so that bind is the only way to create an instance; it stores references without
   * checking them.
   */
  private ActivityWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView arrowDownwards, @NonNull ConstraintLayout betHistoryContent,
      @NonNull RelativeLayout expandRecyclerviewButton, @NonNull RecyclerView gamePlatformRv,
      @NonNull TextView mainAccountBalance, @NonNull TextView mainAccountBalanceTitle,
      @NonNull ProgressBar mainAccountLoadingBar, @NonNull LinearLayout oneClickButtonContainer,
      @NonNull TextView oneClickRecyclingButton, @NonNull AppCompatImageView refreshWalletBalance,
      @NonNull AppCompatTextView textNoResult, @NonNull AppCompatTextView textViewCheckMore,
      @NonNull LinearLayout topNavigationContainer, @NonNull AppCompatTextView tvBetRecordTitle,
      @NonNull RecyclerView walletBetHistoryRecordRecyclerView,
      @NonNull AppCompatTextView walletDetailsTitle,
      @NonNull RelativeLayout walletNestedScrollView) {
    this.rootView = rootView;
    this.arrowDownwards = arrowDownwards;
    this.betHistoryContent = betHistoryContent;
    this.expandRecyclerviewButton = expandRecyclerviewButton;
    this.gamePlatformRv = gamePlatformRv;
    this.mainAccountBalance = mainAccountBalance;
    this.mainAccountBalanceTitle = mainAccountBalanceTitle;
    this.mainAccountLoadingBar = mainAccountLoadingBar;
    this.oneClickButtonContainer = oneClickButtonContainer;
    this.oneClickRecyclingButton = oneClickRecyclingButton;
    this.refreshWalletBalance = refreshWalletBalance;
    this.textNoResult = textNoResult;
    this.textViewCheckMore = textViewCheckMore;
    this.topNavigationContainer = topNavigationContainer;
    this.tvBetRecordTitle = tvBetRecordTitle;
    this.walletBetHistoryRecordRecyclerView = walletBetHistoryRecordRecyclerView;
    this.walletDetailsTitle = walletDetailsTitle;
    this.walletNestedScrollView = walletNestedScrollView;
  }

  /**
   * Returns RelativeLayout, narrower than the View that ViewBinding declares, so layout-specific
   * API needs no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated view, not parent, is returned and handed to
    // bind; parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in order and reports only the first one missing.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Some resource names are snake_case while fields are camelCase, e.g. R.id.arrow_downwards
      // backs arrowDownwards and R.id.wallet_details_title backs walletDetailsTitle; search the
      // layout by the R.id name.
      id = R.id.arrow_downwards;
      AppCompatImageView arrowDownwards = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownwards == null) {
        break missingId;
      }

      id = R.id.betHistoryContent;
      // The generic lookup casts to ConstraintLayout on assignment, so the view under this id must
      // be that class or a subclass or a ClassCastException is thrown here.
      ConstraintLayout betHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (betHistoryContent == null) {
        break missingId;
      }

      id = R.id.expand_recyclerview_button;
      RelativeLayout expandRecyclerviewButton = ViewBindings.findChildViewById(rootView, id);
      if (expandRecyclerviewButton == null) {
        break missingId;
      }

      id = R.id.gamePlatformRv;
      RecyclerView gamePlatformRv = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformRv == null) {
        break missingId;
      }

      id = R.id.mainAccountBalance;
      TextView mainAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (mainAccountBalance == null) {
        break missingId;
      }

      id = R.id.mainAccountBalanceTitle;
      TextView mainAccountBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainAccountBalanceTitle == null) {
        break missingId;
      }

      id = R.id.mainAccountLoadingBar;
      ProgressBar mainAccountLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (mainAccountLoadingBar == null) {
        break missingId;
      }

      id = R.id.oneClickButtonContainer;
      LinearLayout oneClickButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneClickButtonContainer == null) {
        break missingId;
      }

      id = R.id.oneClickRecyclingButton;
      TextView oneClickRecyclingButton = ViewBindings.findChildViewById(rootView, id);
      if (oneClickRecyclingButton == null) {
        break missingId;
      }

      id = R.id.refreshWalletBalance;
      AppCompatImageView refreshWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (refreshWalletBalance == null) {
        break missingId;
      }

      id = R.id.textNoResult;
      AppCompatTextView textNoResult = ViewBindings.findChildViewById(rootView, id);
      if (textNoResult == null) {
        break missingId;
      }

      id = R.id.textViewCheckMore;
      AppCompatTextView textViewCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckMore == null) {
        break missingId;
      }

      id = R.id.topNavigationContainer;
      LinearLayout topNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationContainer == null) {
        break missingId;
      }

      id = R.id.tvBetRecordTitle;
      AppCompatTextView tvBetRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetRecordTitle == null) {
        break missingId;
      }

      id = R.id.walletBetHistoryRecordRecyclerView;
      RecyclerView walletBetHistoryRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walletBetHistoryRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.wallet_details_title;
      AppCompatTextView walletDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletDetailsTitle == null) {
        break missingId;
      }

      // The root is taken with no id lookup and no null check, so this cast is what fails, with
      // ClassCastException, if the layout's root is not a RelativeLayout.
      RelativeLayout walletNestedScrollView = (RelativeLayout) rootView;

      // Reached only when all lookups succeeded; the root is cast again for the rootView argument,
      // so rootView and walletNestedScrollView end up the same object.
      return new ActivityWalletBinding((RelativeLayout) rootView, arrowDownwards,
          betHistoryContent, expandRecyclerviewButton, gamePlatformRv, mainAccountBalance,
          mainAccountBalanceTitle, mainAccountLoadingBar, oneClickButtonContainer,
          oneClickRecyclingButton, refreshWalletBalance, textNoResult, textViewCheckMore,
          topNavigationContainer, tvBetRecordTitle, walletBetHistoryRecordRecyclerView,
          walletDetailsTitle, walletNestedScrollView);
    }
    // After any break, id holds the failing id; getResourceName turns it into a readable name for
    // the message and throws Resources.NotFoundException itself if the id is not in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
