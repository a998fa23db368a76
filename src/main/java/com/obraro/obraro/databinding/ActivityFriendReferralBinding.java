/*
 * Binds the views of R.layout.activity_friend_referral to typed final fields, so callers can reach
 * each widget without looking it up themselves. Control runs one way. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up all 29 child ids in a fixed order
 * and calls the private constructor only if every one is found. A missing id aborts the whole bind
 * with a NullPointerException naming that id, so a returned binding never holds a null view. The
 * fields are final and set once, so they keep the references taken at bind time.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

/**
 * Final, with a private constructor, so the static bind method is the only way to obtain an
 * instance.
 */
public final class ActivityFriendReferralBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts it to RelativeLayout, so a root
   * element of another class fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so bind accepts any widget class under R.id.dummyView, and only View
   * methods are reachable through this field.
   */
  @NonNull
  public final View dummyView;

  /**
   * Typed as plain View in the same way as dummyView, but found under its own id, R.id.dummyView2.
   */
  @NonNull
  public final View dummyView2;

  /**
   * The view under this id must be an AppCompatImageView or a subclass. bind assigns the generic
   * lookup result to a variable of this type, so any other class fails there with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView friendReferralAccepted;

  @NonNull
  public final TextView friendReferralCode;

  /**
   * Must be a CardView or a subclass. bind finds it by id separately from the TextView
   * friendReferralCode, so neither lookup depends on how the two are nested.
   */
  @NonNull
  public final CardView friendReferralCodeContainer;

  @NonNull
  public final TextView friendReferralCodeCopy;

  @NonNull
  public final TextView friendReferralCodeLabel;

  @NonNull
  public final TextView friendReferralContentTitleLabel;

  /**
   * The six decoration images share one type. The constructor's positional arguments for them must
   * therefore stay in the same order as in bind, or the images would be swapped with no compile
   * error.
   */
  @NonNull
  public final AppCompatImageView friendReferralDecoration1;

  @NonNull
  public final AppCompatImageView friendReferralDecoration2;

  @NonNull
  public final AppCompatImageView friendReferralDecoration3;

  @NonNull
  public final AppCompatImageView friendReferralDecoration4;

  @NonNull
  public final AppCompatImageView friendReferralDecoration5;

  @NonNull
  public final AppCompatImageView friendReferralDecoration6;

  /**
   * Same type as friendReferralReferrerRV, so swapping the two in the constructor call would still
   * compile and bind each field to the wrong list.
   */
  @NonNull
  public final RecyclerView friendReferralExtraRv;

  @NonNull
  public final AppCompatImageView friendReferralNext1;

  @NonNull
  public final AppCompatImageView friendReferralNext2;

  @NonNull
  public final RecyclerView friendReferralReferrerRV;

  @NonNull
  public final AppCompatImageView friendReferralReward;

  @NonNull
  public final AppCompatImageView friendReferralShareIcon;

  @NonNull
  public final TextView friendReferralShareLabel;

  @NonNull
  public final TextView friendReferralShareLabel2;

  @NonNull
  public final TextView friendReferralShareLabel3;

  /**
   * Declared as TextView, so the layout may use a TextView or any subclass here, such as a Button.
   * Click handling goes through the View API either way.
   */
  @NonNull
  public final TextView friendReferralSubmitButton;

  @NonNull
  public final TextView friendReferralSubmitButtonB54;

  @NonNull
  public final TextView friendReferralTitleLabel;

  @NonNull
  public final AppCompatImageView friendReferralTopBanner;

  @NonNull
  public final WebView friendReferralWebView;

  @NonNull
  public final CardView referralDetailLayout;

  private ActivityFriendReferralBinding(@NonNull RelativeLayout rootView, @NonNull View dummyView,
      @NonNull View dummyView2, @NonNull AppCompatImageView friendReferralAccepted,
      @NonNull TextView friendReferralCode, @NonNull CardView friendReferralCodeContainer,
      @NonNull TextView friendReferralCodeCopy, @NonNull TextView friendReferralCodeLabel,
      @NonNull TextView friendReferralContentTitleLabel,
      @NonNull AppCompatImageView friendReferralDecoration1,
      @NonNull AppCompatImageView friendReferralDecoration2,
      @NonNull AppCompatImageView friendReferralDecoration3,
      @NonNull AppCompatImageView friendReferralDecoration4,
      @NonNull AppCompatImageView friendReferralDecoration5,
      @NonNull AppCompatImageView friendReferralDecoration6,
      @NonNull RecyclerView friendReferralExtraRv, @NonNull AppCompatImageView friendReferralNext1,
      @NonNull AppCompatImageView friendReferralNext2,
      @NonNull RecyclerView friendReferralReferrerRV,
      @NonNull AppCompatImageView friendReferralReward,
      @NonNull AppCompatImageView friendReferralShareIcon,
      @NonNull TextView friendReferralShareLabel, @NonNull TextView friendReferralShareLabel2,
      @NonNull TextView friendReferralShareLabel3, @NonNull TextView friendReferralSubmitButton,
      @NonNull TextView friendReferralSubmitButtonB54,
      @NonNull TextView friendReferralTitleLabel,
      @NonNull AppCompatImageView friendReferralTopBanner, @NonNull WebView friendReferralWebView,
      @NonNull CardView referralDetailLayout) {
    this.rootView = rootView;
    this.dummyView = dummyView;
    this.dummyView2 = dummyView2;
    this.friendReferralAccepted = friendReferralAccepted;
    this.friendReferralCode = friendReferralCode;
    this.friendReferralCodeContainer = friendReferralCodeContainer;
    this.friendReferralCodeCopy = friendReferralCodeCopy;
    this.friendReferralCodeLabel = friendReferralCodeLabel;
    this.friendReferralContentTitleLabel = friendReferralContentTitleLabel;
    this.friendReferralDecoration1 = friendReferralDecoration1;
    this.friendReferralDecoration2 = friendReferralDecoration2;
    this.friendReferralDecoration3 = friendReferralDecoration3;
    this.friendReferralDecoration4 = friendReferralDecoration4;
    this.friendReferralDecoration5 = friendReferralDecoration5;
    this.friendReferralDecoration6 = friendReferralDecoration6;
    this.friendReferralExtraRv = friendReferralExtraRv;
    this.friendReferralNext1 = friendReferralNext1;
    this.friendReferralNext2 = friendReferralNext2;
    this.friendReferralReferrerRV = friendReferralReferrerRV;
    this.friendReferralReward = friendReferralReward;
    this.friendReferralShareIcon = friendReferralShareIcon;
    this.friendReferralShareLabel = friendReferralShareLabel;
    this.friendReferralShareLabel2 = friendReferralShareLabel2;
    this.friendReferralShareLabel3 = friendReferralShareLabel3;
    this.friendReferralSubmitButton = friendReferralSubmitButton;
    this.friendReferralSubmitButtonB54 = friendReferralSubmitButtonB54;
    this.friendReferralTitleLabel = friendReferralTitleLabel;
    this.friendReferralTopBanner = friendReferralTopBanner;
    this.friendReferralWebView = friendReferralWebView;
    this.referralDetailLayout = referralDetailLayout;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root receives no LayoutParams from a
   * container.
   */
  @NonNull
  public static ActivityFriendReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityFriendReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build LayoutParams suited to
    // parent's type for the root, while the attach itself is left to the line below. With a null
    // parent, the root gets no such params.
    View root = inflater.inflate(R.layout.activity_friend_referral, parent, false);
    if (attachToParent) {
      // The attach happens before bind. bind searches beneath root itself, so attaching does not
      // change which views are found.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendReferralBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Falling out of this labelled block is the only route to the throw below. The return inside
    // the block is reached only when all lookups succeed.
    missingId: {
      id = R.id.dummyView;
      // ViewBindings.findChildViewById is generic, so each assignment to a typed local inserts a
      // cast. A view of the wrong class under an id therefore fails with ClassCastException, not
      // at this null check.
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.dummyView2;
      View dummyView2 = ViewBindings.findChildViewById(rootView, id);
      if (dummyView2 == null) {
        break missingId;
      }

      id = R.id.friendReferralAccepted;
      AppCompatImageView friendReferralAccepted = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralAccepted == null) {
        break missingId;
      }

      id = R.id.friendReferralCode;
      TextView friendReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralCode == null) {
        break missingId;
      }

      id = R.id.friendReferralCodeContainer;
      CardView friendReferralCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralCodeContainer == null) {
        break missingId;
      }

      id = R.id.friendReferralCodeCopy;
      TextView friendReferralCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralCodeCopy == null) {
        break missingId;
      }

      id = R.id.friendReferralCodeLabel;
      TextView friendReferralCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralCodeLabel == null) {
        break missingId;
      }

      id = R.id.friendReferralContentTitleLabel;
      TextView friendReferralContentTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralContentTitleLabel == null) {
        break missingId;
      }

      id = R.id.friendReferralDecoration1;
      AppCompatImageView friendReferralDecoration1 = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralDecoration1 == null) {
        break missingId;
      }

      id = R.id.friendReferralDecoration2;
      AppCompatImageView friendReferralDecoration2 = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralDecoration2 == null) {
        break missingId;
      }

      id = R.id.friendReferralDecoration3;
      AppCompatImageView friendReferralDecoration3 = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralDecoration3 == null) {
        break missingId;
      }

      id = R.id.friendReferralDecoration4;
      AppCompatImageView friendReferralDecoration4 = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralDecoration4 == null) {
        break missingId;
      }

      id = R.id.friendReferralDecoration5;
      AppCompatImageView friendReferralDecoration5 = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralDecoration5 == null) {
        break missingId;
      }

      id = R.id.friendReferralDecoration6;
      AppCompatImageView friendReferralDecoration6 = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralDecoration6 == null) {
        break missingId;
      }

      id = R.id.friendReferralExtraRv;
      RecyclerView friendReferralExtraRv = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralExtraRv == null) {
        break missingId;
      }

      id = R.id.friendReferralNext1;
      AppCompatImageView friendReferralNext1 = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralNext1 == null) {
        break missingId;
      }

      id = R.id.friendReferralNext2;
      AppCompatImageView friendReferralNext2 = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralNext2 == null) {
        break missingId;
      }

      id = R.id.friendReferralReferrerRV;
      RecyclerView friendReferralReferrerRV = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralReferrerRV == null) {
        break missingId;
      }

      id = R.id.friendReferralReward;
      AppCompatImageView friendReferralReward = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralReward == null) {
        break missingId;
      }

      id = R.id.friendReferralShareIcon;
      AppCompatImageView friendReferralShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralShareIcon == null) {
        break missingId;
      }

      id = R.id.friendReferralShareLabel;
      TextView friendReferralShareLabel = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralShareLabel == null) {
        break missingId;
      }

      id = R.id.friendReferralShareLabel2;
      TextView friendReferralShareLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralShareLabel2 == null) {
        break missingId;
      }

      id = R.id.friendReferralShareLabel3;
      TextView friendReferralShareLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralShareLabel3 == null) {
        break missingId;
      }

      id = R.id.friendReferralSubmitButton;
      TextView friendReferralSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralSubmitButton == null) {
        break missingId;
      }

      id = R.id.friendReferralSubmitButtonB54;
      TextView friendReferralSubmitButtonB54 = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralSubmitButtonB54 == null) {
        break missingId;
      }

      id = R.id.friendReferralTitleLabel;
      TextView friendReferralTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralTitleLabel == null) {
        break missingId;
      }

      id = R.id.friendReferralTopBanner;
      AppCompatImageView friendReferralTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralTopBanner == null) {
        break missingId;
      }

      id = R.id.friendReferralWebView;
      WebView friendReferralWebView = ViewBindings.findChildViewById(rootView, id);
      if (friendReferralWebView == null) {
        break missingId;
      }

      id = R.id.referralDetailLayout;
      CardView referralDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralDetailLayout == null) {
        break missingId;
      }

      // The rootView cast happens only here, after all lookups, so a root that is not a
      // RelativeLayout fails with ClassCastException at this point. The arguments are positional
      // and must match the constructor's parameter order exactly.
      return new ActivityFriendReferralBinding((RelativeLayout) rootView, dummyView, dummyView2,
          friendReferralAccepted, friendReferralCode, friendReferralCodeContainer,
          friendReferralCodeCopy, friendReferralCodeLabel, friendReferralContentTitleLabel,
          friendReferralDecoration1, friendReferralDecoration2, friendReferralDecoration3,
          friendReferralDecoration4, friendReferralDecoration5, friendReferralDecoration6,
          friendReferralExtraRv, friendReferralNext1, friendReferralNext2, friendReferralReferrerRV,
          friendReferralReward, friendReferralShareIcon, friendReferralShareLabel,
          friendReferralShareLabel2, friendReferralShareLabel3, friendReferralSubmitButton,
          friendReferralSubmitButtonB54, friendReferralTitleLabel, friendReferralTopBanner,
          friendReferralWebView, referralDetailLayout);
    }
    // getResourceName turns the numeric id left by the block into its package:type/entry name. For
    // example, if dummyView is present but dummyView2 is not, id holds R.id.dummyView2 and the
    // name ends in id/dummyView2.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only one id even when several views are absent, since the search stopped
    // at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
