/*
 * Binds the two-wheel layout variant to typed fields: a collapsible container, two frame layouts,
 * and the main and sub ClickableWheelView. inflate turns the layout resource into a view tree, and
 * bind resolves the five required children by id. The private constructor then stores them with
 * the RelativeLayout root. The ids and fields match the other wheel binding; only the inflated
 * layout resource differs.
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

public final class CustomviewCollapsibleWheelview2Binding implements ViewBinding {
  /**
   * Private root; getRoot returns it with the narrower RelativeLayout type.
   */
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

  private CustomviewCollapsibleWheelview2Binding(@NonNull RelativeLayout rootView,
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
  public static CustomviewCollapsibleWheelview2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot to a container itself
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewCollapsibleWheelview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params while leaving it
    // detached. The explicit addView then attaches it, so a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.customview_collapsible_wheelview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewCollapsibleWheelview2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The labeled block is left by break at the first null lookup, so later children are never
    // searched and id names only that first gap. The local missingId below shares the label's
    // name, which Java allows because labels live apart from variables.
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new CustomviewCollapsibleWheelview2Binding((RelativeLayout) rootView,
          collapsibleLayoutContainer, collapsibleLayoutOverlay, collapsibleWheelViewSelector,
          mainWheelView, subWheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
