/*
 * Binds one row of the VIP rate list. It inflates the row layout or takes an existing root view,
 * then finds twelve child views by ID: ten TextViews, a badge image and a nested level container.
 * The root itself is also exposed as vipContainer. Both inflate overloads end in bind, the only
 * caller of the private constructor, which throws on the first view it cannot find. Every instance
 * therefore holds all fourteen references.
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

public final class ViewholderVipRateLegacyListBinding implements ViewBinding {
  /**
   * This is the top view of the layout. bind casts it to ConstraintLayout, and it is the same
   * object stored in vipContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vip3D;

  @NonNull
  public final AppCompatImageView vipBadgeImageView;

  @NonNull
  public final TextView vipBasketBallSport;

  @NonNull
  public final TextView vipChess;

  /**
   * Not looked up by ID: bind sets it to the root view, so getRoot() and vipContainer refer to one
   * object.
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
  public final TextView vipLevel;

  @NonNull
  public final ConstraintLayout vipLevelContainer;

  @NonNull
  public final TextView vipLive;

  @NonNull
  public final TextView vipLottery;

  @NonNull
  public final TextView vipSport;

  /**
   * Only bind calls this, with every view already checked non-null. The TextView parameters must
   * stay in field order, because a swap still compiles but binds the wrong view.
   */
  private ViewholderVipRateLegacyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vip3D, @NonNull AppCompatImageView vipBadgeImageView,
      @NonNull TextView vipBasketBallSport, @NonNull TextView vipChess,
      @NonNull ConstraintLayout vipContainer, @NonNull TextView vipESport,
      @NonNull TextView vipFish, @NonNull TextView vipGame, @NonNull TextView vipLevel,
      @NonNull ConstraintLayout vipLevelContainer, @NonNull TextView vipLive,
      @NonNull TextView vipLottery, @NonNull TextView vipSport) {
    this.rootView = rootView;
    this.vip3D = vip3D;
    this.vipBadgeImageView = vipBadgeImageView;
    this.vipBasketBallSport = vipBasketBallSport;
    this.vipChess = vipChess;
    this.vipContainer = vipContainer;
    this.vipESport = vipESport;
    this.vipFish = vipFish;
    this.vipGame = vipGame;
    this.vipLevel = vipLevel;
    this.vipLevelContainer = vipLevelContainer;
    this.vipLive = vipLive;
    this.vipLottery = vipLottery;
    this.vipSport = vipSport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderVipRateLegacyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so a caller adding the
    // view to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderVipRateLegacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row root. The parent is still
    // used to build its layout params before the manual addView below.
    View root = inflater.inflate(R.layout.viewholder_vip_rate_legacy_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderVipRateLegacyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vip3D;
      TextView vip3D = ViewBindings.findChildViewById(rootView, id);
      if (vip3D == null) {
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

      // The root layout itself is the vipContainer view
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
      TextView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      // Unlike vipContainer, this inner ConstraintLayout is a separate view found by its own ID.
      id = R.id.vipLevelContainer;
      ConstraintLayout vipLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelContainer == null) {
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

      // rootView is passed twice, once as the root and once as vipContainer, both cast to
      // ConstraintLayout.
      return new ViewholderVipRateLegacyListBinding((ConstraintLayout) rootView, vip3D,
          vipBadgeImageView, vipBasketBallSport, vipChess, vipContainer, vipESport, vipFish, vipGame,
          vipLevel, vipLevelContainer, vipLive, vipLottery, vipSport);
    }
    // For example, if vipLottery is missing, the ten lookups before it succeed, id equals
    // R.id.vipLottery, and the vipSport lookup is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
