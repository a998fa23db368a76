/*
 * Binds the customview_deposit_popup_window layout: a RelativeLayout root holding a collapsible
 * container, a title, a cancel button, a search text field with its containers, a RecyclerView and
 * an overlay FrameLayout. inflate produces the view tree, and bind resolves the nine children by
 * id in alphabetical order, building the binding through the private constructor only when all are
 * present. The fields are final public references to views owned by the layout tree, so any setup
 * done through them acts on the displayed views themselves.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomCollapsibleLayout;

public final class CustomviewDepositPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatEditText rather than plain EditText, so a view with this id that is not an
   * AppCompatEditText fails the cast in bind.
   */
  @NonNull
  public final AppCompatEditText bankSearchText;

  @NonNull
  public final TextView collapsibleDepositCancelButton;

  @NonNull
  public final CustomCollapsibleLayout collapsibleDepositContainer;

  @NonNull
  public final LinearLayout collapsibleDepositContentContainer;

  @NonNull
  public final RecyclerView collapsibleDepositRecyclerView;

  /**
   * The overlay is typed as FrameLayout, so bind rejects any other view class with this id, unlike
   * a field declared as View.
   */
  @NonNull
  public final FrameLayout collapsibleWindowOverlay;

  @NonNull
  public final TextView popupWindowTitle;

  /**
   * searchBarContainer is a RelativeLayout while searchContainer is a LinearLayout; the XML must
   * keep these exact classes for bind to succeed.
   */
  @NonNull
  public final RelativeLayout searchBarContainer;

  @NonNull
  public final LinearLayout searchContainer;

  private CustomviewDepositPopupWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText bankSearchText,
      @NonNull TextView collapsibleDepositCancelButton,
      @NonNull CustomCollapsibleLayout collapsibleDepositContainer,
      @NonNull LinearLayout collapsibleDepositContentContainer,
      @NonNull RecyclerView collapsibleDepositRecyclerView,
      @NonNull FrameLayout collapsibleWindowOverlay, @NonNull TextView popupWindowTitle,
      @NonNull RelativeLayout searchBarContainer, @NonNull LinearLayout searchContainer) {
    this.rootView = rootView;
    this.bankSearchText = bankSearchText;
    this.collapsibleDepositCancelButton = collapsibleDepositCancelButton;
    this.collapsibleDepositContainer = collapsibleDepositContainer;
    this.collapsibleDepositContentContainer = collapsibleDepositContentContainer;
    this.collapsibleDepositRecyclerView = collapsibleDepositRecyclerView;
    this.collapsibleWindowOverlay = collapsibleWindowOverlay;
    this.popupWindowTitle = popupWindowTitle;
    this.searchBarContainer = searchBarContainer;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewDepositPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewDepositPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with a non-null parent the inflater still derives layout
    // parameters from it, and addView below attaches the root at most once.
    View root = inflater.inflate(R.layout.customview_deposit_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewDepositPopupWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field-name order, so if both popupWindowTitle and searchContainer are missing
    // the exception reports popupWindowTitle, and only a later run after that is fixed reveals
    // searchContainer.
    missingId: {
      id = R.id.bankSearchText;
      AppCompatEditText bankSearchText = ViewBindings.findChildViewById(rootView, id);
      if (bankSearchText == null) {
        break missingId;
      }

      id = R.id.collapsibleDepositCancelButton;
      TextView collapsibleDepositCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleDepositCancelButton == null) {
        break missingId;
      }

      id = R.id.collapsibleDepositContainer;
      CustomCollapsibleLayout collapsibleDepositContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleDepositContainer == null) {
        break missingId;
      }

      id = R.id.collapsibleDepositContentContainer;
      LinearLayout collapsibleDepositContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleDepositContentContainer == null) {
        break missingId;
      }

      id = R.id.collapsibleDepositRecyclerView;
      RecyclerView collapsibleDepositRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleDepositRecyclerView == null) {
        break missingId;
      }

      id = R.id.collapsibleWindowOverlay;
      FrameLayout collapsibleWindowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleWindowOverlay == null) {
        break missingId;
      }

      id = R.id.popupWindowTitle;
      TextView popupWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowTitle == null) {
        break missingId;
      }

      id = R.id.searchBarContainer;
      RelativeLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the root is cast rather than searched, so a root
      // that is not a RelativeLayout throws ClassCastException here.
      return new CustomviewDepositPopupWindowBinding((RelativeLayout) rootView, bankSearchText,
          collapsibleDepositCancelButton, collapsibleDepositContainer,
          collapsibleDepositContentContainer, collapsibleDepositRecyclerView,
          collapsibleWindowOverlay, popupWindowTitle, searchBarContainer, searchContainer);
    }
    // The id left over from the failed check is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
