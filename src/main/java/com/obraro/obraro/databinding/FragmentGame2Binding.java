/*
 * Gives typed access to the views of the fragment_game2 layout: a back control, a game history
 * control, a search field and search bar, a title, four RecyclerViews, a collapsible favourite
 * list, image views and an included loading indicator. inflate creates the tree and passes its
 * root to bind. bind resolves fifteen required children in order and hands them to the private
 * constructor. A missing child makes bind throw a NullPointerException naming its id, so a
 * returned binding has no null fields. The root is a RelativeLayout, and the included loading
 * layout is exposed as its own ViewProgressBarBinding.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.obraro.ui.custom.CollapsibleFavouriteGameList;

public final class FragmentGame2Binding implements ViewBinding {
  /**
   * Private root; getRoot returns this same object with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backPress;

  @NonNull
  public final LinearLayout btnGameHistory;

  /**
   * Typed as the project's CollapsibleFavouriteGameList, so the layout element under this id must
   * be that class or bind fails on the cast.
   */
  @NonNull
  public final CollapsibleFavouriteGameList collapsibleFavouriteGameList;

  @NonNull
  public final LinearLayout gameContentContainer;

  @NonNull
  public final AppCompatImageView gameControlBtn;

  @NonNull
  public final EditText gameSearchText;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final AppCompatImageView goldBgUnder;

  @NonNull
  public final AppCompatImageView groupGameScrollToRight;

  /**
   * Nested binding for an included layout, built in bind from the child found under
   * R.id.layoutLoading.
   */
  @NonNull
  public final ViewProgressBarBinding layoutLoading;

  /**
   * The four RecyclerViews are independent, and the binding sets no adapter or layout manager on
   * any of them, so the owner supplies both before items can appear.
   */
  @NonNull
  public final RecyclerView rvGamePlatform;

  @NonNull
  public final RecyclerView rvGamePlatformCategory;

  @NonNull
  public final RecyclerView rvGamePlatformChild;

  @NonNull
  public final RecyclerView rvGamePlatformGroup;

  @NonNull
  public final LinearLayout searchBarContainer;

  /**
   * Only bind calls this constructor, after each of the fifteen lookups has succeeded.
   */
  private FragmentGame2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backPress,
      @NonNull LinearLayout btnGameHistory,
      @NonNull CollapsibleFavouriteGameList collapsibleFavouriteGameList,
      @NonNull LinearLayout gameContentContainer, @NonNull AppCompatImageView gameControlBtn,
      @NonNull EditText gameSearchText, @NonNull TextView gameTitle,
      @NonNull AppCompatImageView goldBgUnder, @NonNull AppCompatImageView groupGameScrollToRight,
      @NonNull ViewProgressBarBinding layoutLoading, @NonNull RecyclerView rvGamePlatform,
      @NonNull RecyclerView rvGamePlatformCategory, @NonNull RecyclerView rvGamePlatformChild,
      @NonNull RecyclerView rvGamePlatformGroup, @NonNull LinearLayout searchBarContainer) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.btnGameHistory = btnGameHistory;
    this.collapsibleFavouriteGameList = collapsibleFavouriteGameList;
    this.gameContentContainer = gameContentContainer;
    this.gameControlBtn = gameControlBtn;
    this.gameSearchText = gameSearchText;
    this.gameTitle = gameTitle;
    this.goldBgUnder = goldBgUnder;
    this.groupGameScrollToRight = groupGameScrollToRight;
    this.layoutLoading = layoutLoading;
    this.rvGamePlatform = rvGamePlatform;
    this.rvGamePlatformCategory = rvGamePlatformCategory;
    this.rvGamePlatformChild = rvGamePlatformChild;
    this.rvGamePlatformGroup = rvGamePlatformGroup;
    this.searchBarContainer = searchBarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: null parent and no attach, leaving the caller to add the view.
   */
  @NonNull
  public static FragmentGame2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root, which bind expects;
    // attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_game2, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing view in field order decides the error; if backPress and btnGameHistory are
   * found but collapsibleFavouriteGameList is not, the message names collapsibleFavouriteGameList
   * and the later views are never looked up.
   */
  @NonNull
  public static FragmentGame2Binding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.backPress;
      LinearLayout backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.btnGameHistory;
      LinearLayout btnGameHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnGameHistory == null) {
        break missingId;
      }

      id = R.id.collapsibleFavouriteGameList;
      CollapsibleFavouriteGameList collapsibleFavouriteGameList = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleFavouriteGameList == null) {
        break missingId;
      }

      id = R.id.gameContentContainer;
      LinearLayout gameContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContentContainer == null) {
        break missingId;
      }

      id = R.id.gameControlBtn;
      AppCompatImageView gameControlBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameControlBtn == null) {
        break missingId;
      }

      id = R.id.gameSearchText;
      EditText gameSearchText = ViewBindings.findChildViewById(rootView, id);
      if (gameSearchText == null) {
        break missingId;
      }

      id = R.id.gameTitle;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.goldBgUnder;
      AppCompatImageView goldBgUnder = ViewBindings.findChildViewById(rootView, id);
      if (goldBgUnder == null) {
        break missingId;
      }

      id = R.id.groupGameScrollToRight;
      AppCompatImageView groupGameScrollToRight = ViewBindings.findChildViewById(rootView, id);
      if (groupGameScrollToRight == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      // Found as a plain View since it is an included layout's root; ViewProgressBarBinding.bind
      // below resolves that layout's own children.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_layoutLoading = ViewProgressBarBinding.bind(layoutLoading);

      id = R.id.rvGamePlatform;
      RecyclerView rvGamePlatform = ViewBindings.findChildViewById(rootView, id);
      if (rvGamePlatform == null) {
        break missingId;
      }

      id = R.id.rvGamePlatformCategory;
      RecyclerView rvGamePlatformCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvGamePlatformCategory == null) {
        break missingId;
      }

      id = R.id.rvGamePlatformChild;
      RecyclerView rvGamePlatformChild = ViewBindings.findChildViewById(rootView, id);
      if (rvGamePlatformChild == null) {
        break missingId;
      }

      id = R.id.rvGamePlatformGroup;
      RecyclerView rvGamePlatformGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGamePlatformGroup == null) {
        break missingId;
      }

      id = R.id.searchBarContainer;
      LinearLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the fragment_game2 root is that type; any other root would
      // throw a ClassCastException here.
      return new FragmentGame2Binding((RelativeLayout) rootView, backPress, btnGameHistory,
          collapsibleFavouriteGameList, gameContentContainer, gameControlBtn, gameSearchText,
          gameTitle, goldBgUnder, groupGameScrollToRight, binding_layoutLoading, rvGamePlatform,
          rvGamePlatformCategory, rvGamePlatformChild, rvGamePlatformGroup, searchBarContainer);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
