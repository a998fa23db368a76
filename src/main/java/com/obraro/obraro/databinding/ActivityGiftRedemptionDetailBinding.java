/*
 * Binds the activity_gift_redemption_detail layout to typed fields: a small gift image and name,
 * four receiver text inputs, hint texts, a card, a submit container, and two included layouts, a
 * keyboard cover and a progress bar. Both inflate methods inflate the layout and delegate to bind.
 * bind looks up each child in alphabetical field order, wraps each included root in its own
 * binding class, and constructs the instance only after every lookup has succeeded. A missing
 * child stops the sequence at once with an exception naming its id, so later children are never
 * looked up.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityGiftRedemptionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView giftIVSmall;

  @NonNull
  public final TextView giftNameforSmallIV;

  /**
   * Nested binding for the included keyboard cover. Its views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final ViewKeyboardcoverBinding keyboardCoverContainer;

  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  @NonNull
  public final AppCompatEditText receiverAddressEditText;

  @NonNull
  public final AppCompatEditText receiverAreaEditText;

  @NonNull
  public final AppCompatEditText receiverMobileEditText;

  @NonNull
  public final AppCompatEditText receiverNameEditText;

  @NonNull
  public final CardView rewardDetailContainerMiddle;

  @NonNull
  public final TextView rewardDetailHint;

  @NonNull
  public final TextView rewardDetailHint2;

  @NonNull
  public final LinearLayout submitGiftRedemption;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * this runs.
   */
  private ActivityGiftRedemptionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatImageView giftIVSmall,
      @NonNull TextView giftNameforSmallIV,
      @NonNull ViewKeyboardcoverBinding keyboardCoverContainer,
      @NonNull ViewProgressBarBinding progressBarContainer,
      @NonNull AppCompatEditText receiverAddressEditText,
      @NonNull AppCompatEditText receiverAreaEditText,
      @NonNull AppCompatEditText receiverMobileEditText,
      @NonNull AppCompatEditText receiverNameEditText,
      @NonNull CardView rewardDetailContainerMiddle, @NonNull TextView rewardDetailHint,
      @NonNull TextView rewardDetailHint2, @NonNull LinearLayout submitGiftRedemption) {
    this.rootView = rootView;
    this.container = container;
    this.giftIVSmall = giftIVSmall;
    this.giftNameforSmallIV = giftNameforSmallIV;
    this.keyboardCoverContainer = keyboardCoverContainer;
    this.progressBarContainer = progressBarContainer;
    this.receiverAddressEditText = receiverAddressEditText;
    this.receiverAreaEditText = receiverAreaEditText;
    this.receiverMobileEditText = receiverMobileEditText;
    this.receiverNameEditText = receiverNameEditText;
    this.rewardDetailContainerMiddle = rewardDetailContainerMiddle;
    this.rewardDetailHint = rewardDetailHint;
    this.rewardDetailHint2 = rewardDetailHint2;
    this.submitGiftRedemption = submitGiftRedemption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftRedemptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The root then has no parent to resolve its
    // XML layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRedemptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false here. parent only supplies layout parameters, and the manual
    // addView below keeps root pointing at the layout's own view instead of the parent.
    View root = inflater.inflate(R.layout.activity_gift_redemption_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRedemptionDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // Breaking out of this block skips the return, leaving id at the value of the lookup that
    // failed.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.giftIVSmall;
      AppCompatImageView giftIVSmall = ViewBindings.findChildViewById(rootView, id);
      if (giftIVSmall == null) {
        break missingId;
      }

      id = R.id.giftNameforSmallIV;
      TextView giftNameforSmallIV = ViewBindings.findChildViewById(rootView, id);
      if (giftNameforSmallIV == null) {
        break missingId;
      }

      id = R.id.keyboardCoverContainer;
      // Fetched as a plain View and only null-checked, since the included layout's own children
      // are resolved by its binding on the next line.
      View keyboardCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCoverContainer == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so the nested binding is created even if a later child
      // turns out to be missing and the call throws.
      ViewKeyboardcoverBinding binding_keyboardCoverContainer = ViewKeyboardcoverBinding.bind(keyboardCoverContainer);

      id = R.id.progressBarContainer;
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      // Same pattern as the keyboard cover: the include root is wrapped, and the field stores the
      // resulting binding, not the view.
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      id = R.id.receiverAddressEditText;
      AppCompatEditText receiverAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (receiverAddressEditText == null) {
        break missingId;
      }

      id = R.id.receiverAreaEditText;
      AppCompatEditText receiverAreaEditText = ViewBindings.findChildViewById(rootView, id);
      if (receiverAreaEditText == null) {
        break missingId;
      }

      id = R.id.receiverMobileEditText;
      AppCompatEditText receiverMobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (receiverMobileEditText == null) {
        break missingId;
      }

      id = R.id.receiverNameEditText;
      AppCompatEditText receiverNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameEditText == null) {
        break missingId;
      }

      id = R.id.rewardDetailContainerMiddle;
      CardView rewardDetailContainerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailContainerMiddle == null) {
        break missingId;
      }

      id = R.id.rewardDetailHint;
      TextView rewardDetailHint = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailHint == null) {
        break missingId;
      }

      id = R.id.rewardDetailHint2;
      TextView rewardDetailHint2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailHint2 == null) {
        break missingId;
      }

      id = R.id.submitGiftRedemption;
      LinearLayout submitGiftRedemption = ViewBindings.findChildViewById(rootView, id);
      if (submitGiftRedemption == null) {
        break missingId;
      }

      // Every lookup has returned non-null by now. The root is cast, not checked, so a root other
      // than RelativeLayout throws ClassCastException here.
      return new ActivityGiftRedemptionDetailBinding((RelativeLayout) rootView, container,
          giftIVSmall, giftNameforSmallIV, binding_keyboardCoverContainer,
          binding_progressBarContainer, receiverAddressEditText, receiverAreaEditText,
          receiverMobileEditText, receiverNameEditText, rewardDetailContainerMiddle,
          rewardDetailHint, rewardDetailHint2, submitGiftRedemption);
    }
    // If, say, the name and mobile inputs are present but rewardDetailHint2 is absent, id still
    // holds R.id.rewardDetailHint2 and the message ends in id/rewardDetailHint2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
