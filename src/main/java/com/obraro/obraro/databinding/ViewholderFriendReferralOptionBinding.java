/*
 * Binds the referral option layout: its ConstraintLayout root plus an icon and a title found by
 * id, exposed as non-null final fields. inflate builds the tree and delegates to bind, which can
 * also be called on an existing view and throws if a required child is missing.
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

public final class ViewholderFriendReferralOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView friendReferralIcon;

  @NonNull
  public final ConstraintLayout friendReferralOption;

  @NonNull
  public final TextView friendReferralTitle;

  private ViewholderFriendReferralOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView friendReferralIcon,
      @NonNull ConstraintLayout friendReferralOption, @NonNull TextView friendReferralTitle) {
    this.rootView = rootView;
    this.friendReferralIcon = friendReferralIcon;
    this.friendReferralOption = friendReferralOption;
    this.friendReferralTitle = friendReferralTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFriendReferralOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFriendReferralOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated item is returned rather than the parent; it is attached below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.viewholder_friend_referral_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFriendReferralOptionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits this block with id left at the id tried, and the code after the block
    // turns that id into a resource name for the exception.
    missingId: {
      id = R.id.friendReferralIcon;
      AppCompatImageView friendReferralIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralIcon == null) {
        break missingId;
      }

      // No lookup here: friendReferralOption is the root itself, so it and getRoot() return the
      // same object, and the cast fails if the root is another type.
      ConstraintLayout friendReferralOption = (ConstraintLayout) rootView;

      id = R.id.friendReferralTitle;
      TextView friendReferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralTitle == null) {
        break missingId;
      }

      return new ViewholderFriendReferralOptionBinding((ConstraintLayout) rootView,
          friendReferralIcon, friendReferralOption, friendReferralTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
