/*
 * Binds the default selector bar of the collapsible wheel layout: a title plus cancel and confirm
 * text views under a RelativeLayout root. inflate builds the tree from the layout resource and
 * passes the root to bind. bind resolves the three children by id and hands them to the private
 * constructor.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewCollapsibleWheelviewDefaultSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collapsibleLayoutCancelButton;

  @NonNull
  public final TextView collapsibleLayoutConfirmButton;

  @NonNull
  public final TextView collapsibleLayoutTitle;

  /**
   * Reached only through bind after all three lookups succeeded, so the fields are set once and
   * never null.
   */
  private CustomviewCollapsibleWheelviewDefaultSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView collapsibleLayoutCancelButton,
      @NonNull TextView collapsibleLayoutConfirmButton,
      @NonNull TextView collapsibleLayoutTitle) {
    this.rootView = rootView;
    this.collapsibleLayoutCancelButton = collapsibleLayoutCancelButton;
    this.collapsibleLayoutConfirmButton = collapsibleLayoutConfirmButton;
    this.collapsibleLayoutTitle = collapsibleLayoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewCollapsibleWheelviewDefaultSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewCollapsibleWheelviewDefaultSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params. It is attached
    // by addView only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.customview_collapsible_wheelview_default_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewCollapsibleWheelviewDefaultSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Finds cancel, confirm and title in that order; breaking out on the first null means only
    // that view's id reaches the message.
    missingId: {
      id = R.id.collapsibleLayoutCancelButton;
      TextView collapsibleLayoutCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleLayoutCancelButton == null) {
        break missingId;
      }

      id = R.id.collapsibleLayoutConfirmButton;
      TextView collapsibleLayoutConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleLayoutConfirmButton == null) {
        break missingId;
      }

      id = R.id.collapsibleLayoutTitle;
      TextView collapsibleLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleLayoutTitle == null) {
        break missingId;
      }

      // Requires the root view to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new CustomviewCollapsibleWheelviewDefaultSelectorBinding((RelativeLayout) rootView,
          collapsibleLayoutCancelButton, collapsibleLayoutConfirmButton, collapsibleLayoutTitle);
    }
    // The message carries the full resource name, for example ending in id/collapsibleLayoutTitle
    // when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
