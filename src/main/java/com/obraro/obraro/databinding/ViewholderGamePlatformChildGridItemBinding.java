/*
 * Binds a game site grid cell whose CardView root holds a list icon, a name and three badge groups
 * (hot, new, promotion), each a LinearLayout with an image. inflate builds the cell and passes it
 * to bind, which looks up all eight descendants in one fixed order and throws on the first one
 * missing, so a constructed binding has every field set. gameSiteBg is the root cast, not a
 * separate child.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderGamePlatformChildGridItemBinding implements ViewBinding {
  /**
   * This is the same object as gameSiteBg; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView gameSiteBg;

  @NonNull
  public final LinearLayout gameSiteHotFlat;

  @NonNull
  public final AppCompatImageView gameSiteHotImg;

  @NonNull
  public final AppCompatImageView gameSiteListIcon;

  @NonNull
  public final TextView gameSiteListName;

  @NonNull
  public final LinearLayout gameSiteNewFlat;

  @NonNull
  public final AppCompatImageView gameSiteNewImg;

  @NonNull
  public final LinearLayout gameSitePromotionFlat;

  @NonNull
  public final AppCompatImageView gameSitePromotionImg;

  private ViewholderGamePlatformChildGridItemBinding(@NonNull CardView rootView,
      @NonNull CardView gameSiteBg, @NonNull LinearLayout gameSiteHotFlat,
      @NonNull AppCompatImageView gameSiteHotImg, @NonNull AppCompatImageView gameSiteListIcon,
      @NonNull TextView gameSiteListName, @NonNull LinearLayout gameSiteNewFlat,
      @NonNull AppCompatImageView gameSiteNewImg, @NonNull LinearLayout gameSitePromotionFlat,
      @NonNull AppCompatImageView gameSitePromotionImg) {
    this.rootView = rootView;
    this.gameSiteBg = gameSiteBg;
    this.gameSiteHotFlat = gameSiteHotFlat;
    this.gameSiteHotImg = gameSiteHotImg;
    this.gameSiteListIcon = gameSiteListIcon;
    this.gameSiteListName = gameSiteListName;
    this.gameSiteNewFlat = gameSiteNewFlat;
    this.gameSiteNewImg = gameSiteNewImg;
    this.gameSitePromotionFlat = gameSitePromotionFlat;
    this.gameSitePromotionImg = gameSitePromotionImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGamePlatformChildGridItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGamePlatformChildGridItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the cell's CardView rather than the parent; the parent only lends
    // layout params unless attachToParent adds the cell below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_game_platform_child_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGamePlatformChildGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Every break below jumps past the constructor call to the throw, with id set to the view that
    // was not found; the first missing id in this order is the one reported, even if later ones
    // are also absent.
    missingId: {
      // The root doubles as gameSiteBg; if the layout root is not a CardView, this cast throws
      // before any lookup.
      CardView gameSiteBg = (CardView) rootView;

      // Each badge container and its image are looked up separately, so a layout that keeps the
      // image but drops its LinearLayout still fails at the container id.
      id = R.id.gameSiteHotFlat;
      LinearLayout gameSiteHotFlat = ViewBindings.findChildViewById(rootView, id);
      if (gameSiteHotFlat == null) {
        break missingId;
      }

      id = R.id.gameSiteHotImg;
      AppCompatImageView gameSiteHotImg = ViewBindings.findChildViewById(rootView, id);
      if (gameSiteHotImg == null) {
        break missingId;
      }

      id = R.id.gameSiteListIcon;
      AppCompatImageView gameSiteListIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameSiteListIcon == null) {
        break missingId;
      }

      id = R.id.gameSiteListName;
      TextView gameSiteListName = ViewBindings.findChildViewById(rootView, id);
      if (gameSiteListName == null) {
        break missingId;
      }

      id = R.id.gameSiteNewFlat;
      LinearLayout gameSiteNewFlat = ViewBindings.findChildViewById(rootView, id);
      if (gameSiteNewFlat == null) {
        break missingId;
      }

      id = R.id.gameSiteNewImg;
      AppCompatImageView gameSiteNewImg = ViewBindings.findChildViewById(rootView, id);
      if (gameSiteNewImg == null) {
        break missingId;
      }

      id = R.id.gameSitePromotionFlat;
      LinearLayout gameSitePromotionFlat = ViewBindings.findChildViewById(rootView, id);
      if (gameSitePromotionFlat == null) {
        break missingId;
      }

      id = R.id.gameSitePromotionImg;
      AppCompatImageView gameSitePromotionImg = ViewBindings.findChildViewById(rootView, id);
      if (gameSitePromotionImg == null) {
        break missingId;
      }

      // This is reached only when all eight lookups have succeeded, so every @NonNull field holds
      // a real view.
      return new ViewholderGamePlatformChildGridItemBinding((CardView) rootView, gameSiteBg,
          gameSiteHotFlat, gameSiteHotImg, gameSiteListIcon, gameSiteListName, gameSiteNewFlat,
          gameSiteNewImg, gameSitePromotionFlat, gameSitePromotionImg);
    }
    // For example, if gameSiteNewImg is absent, id holds R.id.gameSiteNewImg here and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
