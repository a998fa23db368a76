/*
 * Exposes the wheel picker views as typed fields: a collapsible container, an overlay frame, a
 * selector frame, and main and sub ClickableWheelView instances under a RelativeLayout root.
 * Callers either go through inflate, which builds the tree and calls bind, or call bind on an
 * existing tree. bind finds each child by id, and the private constructor stores them in final
 * fields.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.ClickableWheelView;
import com.obraro.ui.custom.CustomCollapsibleLayout;

public final class CustomviewCollapsibleWheelviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCollapsibleLayout collapsibleLayoutContainer;

  @NonNull
  public final FrameLayout collapsibleLayoutOverlay;

  @NonNull
  public final FrameLayout collapsibleWheelViewSelector;

  @NonNull
  public final ClickableWheelView mainWheelView;

  @NonNull
  public final ClickableWheelView subWheelView;

  /**
   * Called from bind alone, once all five children were found, so no field is ever null.
   */
  private CustomviewCollapsibleWheelviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCollapsibleLayout collapsibleLayoutContainer,
      @NonNull FrameLayout collapsibleLayoutOverlay,
      @NonNull FrameLayout collapsibleWheelViewSelector, @NonNull ClickableWheelView mainWheelView,
      @NonNull ClickableWheelView subWheelView) {
    this.rootView = rootView;
    this.collapsibleLayoutContainer = collapsibleLayoutContainer;
    this.collapsibleLayoutOverlay = collapsibleLayoutOverlay;
    this.collapsibleWheelViewSelector = collapsibleWheelViewSelector;
    this.mainWheelView = mainWheelView;
    this.subWheelView = subWheelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewCollapsibleWheelviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching; without a parent, layout attributes on
    // the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewCollapsibleWheelviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which lets addView below run only on request;
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.customview_collapsible_wheelview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewCollapsibleWheelviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Checks go in field order and break out at the first null, so if both the overlay and
    // subWheelView were absent the exception would name only collapsibleLayoutOverlay.
    missingId: {
      id = R.id.collapsibleLayoutContainer;
      CustomCollapsibleLayout collapsibleLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleLayoutContainer == null) {
        break missingId;
      }

      id = R.id.collapsibleLayoutOverlay;
      FrameLayout collapsibleLayoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleLayoutOverlay == null) {
        break missingId;
      }

      id = R.id.collapsibleWheelViewSelector;
      FrameLayout collapsibleWheelViewSelector = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleWheelViewSelector == null) {
        break missingId;
      }

      id = R.id.mainWheelView;
      ClickableWheelView mainWheelView = ViewBindings.findChildViewById(rootView, id);
      if (mainWheelView == null) {
        break missingId;
      }

      id = R.id.subWheelView;
      ClickableWheelView subWheelView = ViewBindings.findChildViewById(rootView, id);
      if (subWheelView == null) {
        break missingId;
      }

      return new CustomviewCollapsibleWheelviewBinding((RelativeLayout) rootView,
          collapsibleLayoutContainer, collapsibleLayoutOverlay, collapsibleWheelViewSelector,
          mainWheelView, subWheelView);
    }
    // Looks up the full resource name of the first missing id for the message; an id the resources
    // do not know throws Resources.NotFoundException here instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
