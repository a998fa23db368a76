/*
 * Gives typed access to the views of the customview_game_favorite_popup layout, so callers do not
 * have to look each one up themselves. Both inflate overloads build the view tree and hand it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up each required
 * child by id and throws a NullPointerException naming the first id it cannot find. Only after all
 * thirteen lookups succeed does it call the private constructor, so every public field of a
 * returned binding is non-null.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomCollapsibleLayout;

public final class CustomviewGameFavoritePopupBinding implements ViewBinding {
  /**
   * Top of the tree that bind received, cast to RelativeLayout there, so a layout with a different
   * root type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's CustomCollapsibleLayout, so the view with this id must be that class or
   * a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomCollapsibleLayout collapsibleFavoriteContainer;

  @NonNull
  public final LinearLayout collapsibleFavoriteContentContainer;

  /**
   * The field name matches R.id.collapsibleFavouriteListRv, which bind uses for the lookup, so
   * renaming the id in the layout means renaming it here too.
   */
  @NonNull
  public final RecyclerView collapsibleFavouriteListRv;

  @NonNull
  public final AppCompatImageView collapsibleListCancelButton;

  @NonNull
  public final RecyclerView collapsibleRecommendedListRv;

  @NonNull
  public final FrameLayout collapsibleWindowOverlay;

  @NonNull
  public final LinearLayout myFavoriteContainer;

  @NonNull
  public final AppCompatImageView noFavoriteImg;

  @NonNull
  public final LinearLayout noResultContainer;

  @NonNull
  public final LinearLayout recommendedContainer;

  @NonNull
  public final TextView textBtnEdit;

  @NonNull
  public final TextView textFavoriteTitleAndHint;

  @NonNull
  public final TextView textFavoriteTitleAndHint2;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private CustomviewGameFavoritePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCollapsibleLayout collapsibleFavoriteContainer,
      @NonNull LinearLayout collapsibleFavoriteContentContainer,
      @NonNull RecyclerView collapsibleFavouriteListRv,
      @NonNull AppCompatImageView collapsibleListCancelButton,
      @NonNull RecyclerView collapsibleRecommendedListRv,
      @NonNull FrameLayout collapsibleWindowOverlay, @NonNull LinearLayout myFavoriteContainer,
      @NonNull AppCompatImageView noFavoriteImg, @NonNull LinearLayout noResultContainer,
      @NonNull LinearLayout recommendedContainer, @NonNull TextView textBtnEdit,
      @NonNull TextView textFavoriteTitleAndHint, @NonNull TextView textFavoriteTitleAndHint2) {
    this.rootView = rootView;
    this.collapsibleFavoriteContainer = collapsibleFavoriteContainer;
    this.collapsibleFavoriteContentContainer = collapsibleFavoriteContentContainer;
    this.collapsibleFavouriteListRv = collapsibleFavouriteListRv;
    this.collapsibleListCancelButton = collapsibleListCancelButton;
    this.collapsibleRecommendedListRv = collapsibleRecommendedListRv;
    this.collapsibleWindowOverlay = collapsibleWindowOverlay;
    this.myFavoriteContainer = myFavoriteContainer;
    this.noFavoriteImg = noFavoriteImg;
    this.noResultContainer = noResultContainer;
    this.recommendedContainer = recommendedContainer;
    this.textBtnEdit = textBtnEdit;
    this.textFavoriteTitleAndHint = textFavoriteTitleAndHint;
    this.textFavoriteTitleAndHint2 = textFavoriteTitleAndHint2;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams until the view
   * is added to some container.
   */
  @NonNull
  public static CustomviewGameFavoritePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewGameFavoritePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams of the parent's type, but attachToRoot is
    // always false so inflate returns the layout's own root rather than the parent; attaching
    // happens below.
    View root = inflater.inflate(R.layout.customview_game_favorite_popup, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so if a child is missing the exception is thrown while the root
    // already sits in parent.
    return bind(root);
  }

  /**
   * Does no inflation, so it works on any tree built from this layout, for example one inflated by
   * another binding or added through an include.
   */
  @NonNull
  public static CustomviewGameFavoritePopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so after a break it still holds the id that was not found.
    // Lookups run in field order and stop at the first miss: if both noFavoriteImg and textBtnEdit
    // are absent, only noFavoriteImg is reported.
    missingId: {
      id = R.id.collapsibleFavoriteContainer;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // result is cast to the declared type, so an id held by a different widget class throws
      // ClassCastException instead of breaking out.
      CustomCollapsibleLayout collapsibleFavoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleFavoriteContainer == null) {
        break missingId;
      }

      id = R.id.collapsibleFavoriteContentContainer;
      LinearLayout collapsibleFavoriteContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleFavoriteContentContainer == null) {
        break missingId;
      }

      id = R.id.collapsibleFavouriteListRv;
      RecyclerView collapsibleFavouriteListRv = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleFavouriteListRv == null) {
        break missingId;
      }

      id = R.id.collapsibleListCancelButton;
      AppCompatImageView collapsibleListCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleListCancelButton == null) {
        break missingId;
      }

      id = R.id.collapsibleRecommendedListRv;
      RecyclerView collapsibleRecommendedListRv = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleRecommendedListRv == null) {
        break missingId;
      }

      id = R.id.collapsibleWindowOverlay;
      FrameLayout collapsibleWindowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleWindowOverlay == null) {
        break missingId;
      }

      id = R.id.myFavoriteContainer;
      LinearLayout myFavoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (myFavoriteContainer == null) {
        break missingId;
      }

      id = R.id.noFavoriteImg;
      AppCompatImageView noFavoriteImg = ViewBindings.findChildViewById(rootView, id);
      if (noFavoriteImg == null) {
        break missingId;
      }

      id = R.id.noResultContainer;
      LinearLayout noResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (noResultContainer == null) {
        break missingId;
      }

      id = R.id.recommendedContainer;
      LinearLayout recommendedContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendedContainer == null) {
        break missingId;
      }

      id = R.id.textBtnEdit;
      TextView textBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (textBtnEdit == null) {
        break missingId;
      }

      id = R.id.textFavoriteTitleAndHint;
      TextView textFavoriteTitleAndHint = ViewBindings.findChildViewById(rootView, id);
      if (textFavoriteTitleAndHint == null) {
        break missingId;
      }

      id = R.id.textFavoriteTitleAndHint2;
      TextView textFavoriteTitleAndHint2 = ViewBindings.findChildViewById(rootView, id);
      if (textFavoriteTitleAndHint2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new CustomviewGameFavoritePopupBinding((RelativeLayout) rootView,
          collapsibleFavoriteContainer, collapsibleFavoriteContentContainer,
          collapsibleFavouriteListRv, collapsibleListCancelButton, collapsibleRecommendedListRv,
          collapsibleWindowOverlay, myFavoriteContainer, noFavoriteImg, noResultContainer,
          recommendedContainer, textBtnEdit, textFavoriteTitleAndHint, textFavoriteTitleAndHint2);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message ends in,
    // for example, id/noResultContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws this, both inflate overloads can throw it as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
