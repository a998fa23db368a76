/*
 * Wraps the friend-referral bottom sheet layout so callers get typed references to its banner,
 * title, date label, cancel text, QR card and image, and options list without repeated id lookups.
 * The inflate overloads build the view tree and hand its root to bind. bind resolves every child
 * once and either returns a fully populated binding or throws, so a binding never holds a null
 * view. Callers then read the public fields and getRoot, and nothing changes after construction.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class FriendReferralBottomSheetDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView friendReferralBanner;

  @NonNull
  public final TextView friendReferralCancelButton;

  @NonNull
  public final TextView friendReferralDialogDateLabel;

  @NonNull
  public final TextView friendReferralDialogTitle;

  @NonNull
  public final CardView friendReferralQrContainer;

  @NonNull
  public final AppCompatImageView friendReferralQrImageView;

  @NonNull
  public final RecyclerView rvFriendReferralOptions;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FriendReferralBottomSheetDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView friendReferralBanner,
      @NonNull TextView friendReferralCancelButton,
      @NonNull TextView friendReferralDialogDateLabel, @NonNull TextView friendReferralDialogTitle,
      @NonNull CardView friendReferralQrContainer,
      @NonNull AppCompatImageView friendReferralQrImageView,
      @NonNull RecyclerView rvFriendReferralOptions) {
    this.rootView = rootView;
    this.friendReferralBanner = friendReferralBanner;
    this.friendReferralCancelButton = friendReferralCancelButton;
    this.friendReferralDialogDateLabel = friendReferralDialogDateLabel;
    this.friendReferralDialogTitle = friendReferralDialogTitle;
    this.friendReferralQrContainer = friendReferralQrContainer;
    this.friendReferralQrImageView = friendReferralQrImageView;
    this.rvFriendReferralOptions = rvFriendReferralOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until some
   * caller adds it.
   */
  @NonNull
  public static FriendReferralBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendReferralBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater derive layout params from the
    // parent, yet it still returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.friend_referral_bottom_sheet_dialog_fragment, parent, false);
    // Attaching is done by hand after inflation, and a true flag needs a non-null parent because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendReferralBottomSheetDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the exception below.
    missingId: {
      id = R.id.friendReferralBanner;
      AppCompatImageView friendReferralBanner = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralBanner == null) {
        break missingId;
      }

      id = R.id.friendReferralCancelButton;
      TextView friendReferralCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralCancelButton == null) {
        break missingId;
      }

      id = R.id.friendReferralDialogDateLabel;
      TextView friendReferralDialogDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralDialogDateLabel == null) {
        break missingId;
      }

      id = R.id.friendReferralDialogTitle;
      TextView friendReferralDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralDialogTitle == null) {
        break missingId;
      }

      id = R.id.friendReferralQrContainer;
      CardView friendReferralQrContainer = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralQrContainer == null) {
        break missingId;
      }

      id = R.id.friendReferralQrImageView;
      AppCompatImageView friendReferralQrImageView = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralQrImageView == null) {
        break missingId;
      }

      id = R.id.rvFriendReferralOptions;
      RecyclerView rvFriendReferralOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendReferralOptions == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new FriendReferralBottomSheetDialogFragmentBinding((ConstraintLayout) rootView,
          friendReferralBanner, friendReferralCancelButton, friendReferralDialogDateLabel,
          friendReferralDialogTitle, friendReferralQrContainer, friendReferralQrImageView,
          rvFriendReferralOptions);
    }
    // id still holds the first lookup that failed, in the order above. If both the title and the
    // QR card are missing, only the title's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
