/*
 * Wraps the inflated viewholder_vip_rate_list layout and exposes its views as typed, non-null
 * public fields. Callers either use one of the two inflate methods, both of which end in bind, or
 * pass an already inflated root directly to bind. bind looks up each required view by ID in a
 * fixed order and builds the object only after every lookup succeeds, so a returned instance never
 * holds a null view. If the layout lacks any required ID, bind throws instead of returning.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderVipRateListBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value returned by getRoot. bind casts this same view for
   * vipContainer, so both fields refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vip3D;

  @NonNull
  public final TextView vipArcade;

  @NonNull
  public final AppCompatImageView vipBadgeImageView;

  @NonNull
  public final TextView vipBasketBallSport;

  @NonNull
  public final TextView vipChess;

  /**
   * Not found by a child lookup. bind fills it with the root view itself, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout vipContainer;

  @NonNull
  public final TextView vipESport;

  @NonNull
  public final TextView vipFish;

  @NonNull
  public final TextView vipGame;

  @NonNull
  public final AppCompatTextView vipLevel;

  @NonNull
  public final ConstraintLayout vipLevelContainer;

  @NonNull
  public final TextView vipLimit;

  @NonNull
  public final TextView vipLive;

  @NonNull
  public final TextView vipLottery;

  @NonNull
  public final TextView vipSport;

  @NonNull
  public final TextView vipTVGame;

  /**
   * Private, so only bind can build an instance, and only after every view has been found. The
   * constructor stores the references without checking them again.
   */
  private ViewholderVipRateListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView vip3D,
      @NonNull TextView vipArcade, @NonNull AppCompatImageView vipBadgeImageView,
      @NonNull TextView vipBasketBallSport, @NonNull TextView vipChess,
      @NonNull ConstraintLayout vipContainer, @NonNull TextView vipESport, @NonNull TextView vipFish,
      @NonNull TextView vipGame, @NonNull AppCompatTextView vipLevel,
      @NonNull ConstraintLayout vipLevelContainer, @NonNull TextView vipLimit,
      @NonNull TextView vipLive, @NonNull TextView vipLottery, @NonNull TextView vipSport,
      @NonNull TextView vipTVGame) {
    this.rootView = rootView;
    this.vip3D = vip3D;
    this.vipArcade = vipArcade;
    this.vipBadgeImageView = vipBadgeImageView;
    this.vipBasketBallSport = vipBasketBallSport;
    this.vipChess = vipChess;
    this.vipContainer = vipContainer;
    this.vipESport = vipESport;
    this.vipFish = vipFish;
    this.vipGame = vipGame;
    this.vipLevel = vipLevel;
    this.vipLevelContainer = vipLevelContainer;
    this.vipLimit = vipLimit;
    this.vipLive = vipLive;
    this.vipLottery = vipLottery;
    this.vipSport = vipSport;
    this.vipTVGame = vipTVGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params on the XML root are not resolved against any
   * container. This suits callers that size or attach the view themselves.
   */
  @NonNull
  public static ViewholderVipRateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the view by hand. This way the parent
   * only supplies layout params, and bind receives the layout root rather than the parent. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewholderVipRateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_vip_rate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderVipRateListBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup fails and the block is left, id still holds
    // the missing view's ID for the error message.
    int id;
    // Labeled block: any break skips the constructor and falls through to the exception. Reaching
    // the return means every lookup found its view.
    missingId: {
      id = R.id.vip3D;
      // Searches beneath the root for this ID, and null means the layout has no such view. The
      // result is cast to the declared type on assignment, so a view of another class with this ID
      // causes a ClassCastException instead of the missing-ID error.
      TextView vip3D = ViewBindings.findChildViewById(rootView, id);
      if (vip3D == null) {
        break missingId;
      }

      id = R.id.vipArcade;
      TextView vipArcade = ViewBindings.findChildViewById(rootView, id);
      if (vipArcade == null) {
        break missingId;
      }

      id = R.id.vipBadgeImageView;
      AppCompatImageView vipBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipBadgeImageView == null) {
        break missingId;
      }

      id = R.id.vipBasketBallSport;
      TextView vipBasketBallSport = ViewBindings.findChildViewById(rootView, id);
      if (vipBasketBallSport == null) {
        break missingId;
      }

      id = R.id.vipChess;
      TextView vipChess = ViewBindings.findChildViewById(rootView, id);
      if (vipChess == null) {
        break missingId;
      }

      // The root doubles as vipContainer. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException, but only once vip3D through vipChess have all been found.
      ConstraintLayout vipContainer = (ConstraintLayout) rootView;

      id = R.id.vipESport;
      TextView vipESport = ViewBindings.findChildViewById(rootView, id);
      if (vipESport == null) {
        break missingId;
      }

      id = R.id.vipFish;
      TextView vipFish = ViewBindings.findChildViewById(rootView, id);
      if (vipFish == null) {
        break missingId;
      }

      id = R.id.vipGame;
      TextView vipGame = ViewBindings.findChildViewById(rootView, id);
      if (vipGame == null) {
        break missingId;
      }

      id = R.id.vipLevel;
      AppCompatTextView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      id = R.id.vipLevelContainer;
      ConstraintLayout vipLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelContainer == null) {
        break missingId;
      }

      id = R.id.vipLimit;
      TextView vipLimit = ViewBindings.findChildViewById(rootView, id);
      if (vipLimit == null) {
        break missingId;
      }

      id = R.id.vipLive;
      TextView vipLive = ViewBindings.findChildViewById(rootView, id);
      if (vipLive == null) {
        break missingId;
      }

      id = R.id.vipLottery;
      TextView vipLottery = ViewBindings.findChildViewById(rootView, id);
      if (vipLottery == null) {
        break missingId;
      }

      id = R.id.vipSport;
      TextView vipSport = ViewBindings.findChildViewById(rootView, id);
      if (vipSport == null) {
        break missingId;
      }

      id = R.id.vipTVGame;
      TextView vipTVGame = ViewBindings.findChildViewById(rootView, id);
      if (vipTVGame == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, giving the same object as vipContainer.
      return new ViewholderVipRateListBinding((ConstraintLayout) rootView, vip3D, vipArcade,
          vipBadgeImageView, vipBasketBallSport, vipChess, vipContainer, vipESport, vipFish, vipGame,
          vipLevel, vipLevelContainer, vipLimit, vipLive, vipLottery, vipSport, vipTVGame);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message names the view. Only the first missing view in lookup order is reported; for
    // example, a layout without both vipLive and vipSport reports vipLive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
