/*
 * Gives typed access to the five required children of the message-list detail layout, whose root
 * is a RelativeLayout. The inflate methods build the view tree from the layout resource and pass
 * its root to bind. bind looks up each child by id and hands them all to the private constructor,
 * so every instance holds non-null views that are set once. A missing child makes bind throw
 * rather than return a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomCollapsibleLayout;

public final class CustomviewCollapsibleMessagelistDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout collapsibleContentContainer;

  @NonNull
  public final CustomCollapsibleLayout collapsibleLayoutContainer;

  @NonNull
  public final FrameLayout collapsibleOverlay;

  @NonNull
  public final TextView messageListCancelButton;

  @NonNull
  public final TextView messageListDeleteButton;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which backs the NonNull
   * marks on the public fields.
   */
  private CustomviewCollapsibleMessagelistDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout collapsibleContentContainer,
      @NonNull CustomCollapsibleLayout collapsibleLayoutContainer,
      @NonNull FrameLayout collapsibleOverlay, @NonNull TextView messageListCancelButton,
      @NonNull TextView messageListDeleteButton) {
    this.rootView = rootView;
    this.collapsibleContentContainer = collapsibleContentContainer;
    this.collapsibleLayoutContainer = collapsibleLayoutContainer;
    this.collapsibleOverlay = collapsibleOverlay;
    this.messageListCancelButton = messageListCancelButton;
    this.messageListDeleteButton = messageListDeleteButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewCollapsibleMessagelistDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so layout params declared
    // on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewCollapsibleMessagelistDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params; attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.customview_collapsible_messagelist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewCollapsibleMessagelistDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in field order and any break skips the return, so when several children are
    // missing only the first one checked is named.
    missingId: {
      id = R.id.collapsibleContentContainer;
      LinearLayout collapsibleContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleContentContainer == null) {
        break missingId;
      }

      id = R.id.collapsibleLayoutContainer;
      CustomCollapsibleLayout collapsibleLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleLayoutContainer == null) {
        break missingId;
      }

      id = R.id.collapsibleOverlay;
      FrameLayout collapsibleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleOverlay == null) {
        break missingId;
      }

      id = R.id.messageListCancelButton;
      TextView messageListCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (messageListCancelButton == null) {
        break missingId;
      }

      id = R.id.messageListDeleteButton;
      TextView messageListDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (messageListDeleteButton == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CustomviewCollapsibleMessagelistDetailBinding((RelativeLayout) rootView,
          collapsibleContentContainer, collapsibleLayoutContainer, collapsibleOverlay,
          messageListCancelButton, messageListDeleteButton);
    }
    // getResourceName yields the package:type/entry form, so the message ends in a name such as
    // id/messageListDeleteButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
