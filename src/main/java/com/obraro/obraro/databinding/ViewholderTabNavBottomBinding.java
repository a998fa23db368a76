/*
 * Binds the viewholder_tab_nav_bottom layout. inflate builds the tree, and bind collects three
 * required descendants of the FrameLayout root (an icon, a label and the navTab LinearLayout) into
 * one instance. The root and navTab are distinct views here, unlike layouts whose root doubles as
 * a field.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderTabNavBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout navTab;

  private ViewholderTabNavBottomBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView label, @NonNull LinearLayout navTab) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.navTab = navTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTabNavBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTabNavBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh view tree, so every binding instance owns its own views.
    View root = inflater.inflate(R.layout.viewholder_tab_nav_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTabNavBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run icon, label, nav_tab; the first null one ends the block and is the only one
      // named in the error.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The resource ID is nav_tab while the field is navTab; renaming the ID in the layout
      // requires this lookup to change too.
      id = R.id.nav_tab;
      LinearLayout navTab = ViewBindings.findChildViewById(rootView, id);
      if (navTab == null) {
        break missingId;
      }

      return new ViewholderTabNavBottomBinding((FrameLayout) rootView, icon, label, navTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
