/*
 * Binds the customview_collapsible_messagelist layout. Its views are a CustomCollapsibleLayout
 * from com.obraro.ui.custom, a FrameLayout overlay, a content LinearLayout, and three TextViews
 * whose IDs name edit, cancel and all-read buttons. inflate creates the tree and passes it to
 * bind, or bind can wrap an existing tree. bind resolves each ID in turn and throws a
 * NullPointerException naming the first one that is absent. Every field is public final and is set
 * once in the private constructor.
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

public final class CustomviewCollapsibleMessagelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout collapsibleContentContainer;

  @NonNull
  public final CustomCollapsibleLayout collapsibleLayoutContainer;

  @NonNull
  public final FrameLayout collapsibleOverlay;

  @NonNull
  public final TextView messageListAllReadButton;

  @NonNull
  public final TextView messageListCancelButton;

  @NonNull
  public final TextView messageListEditButton;

  /**
   * Private, so instances come only from bind, after all six views have been found.
   */
  private CustomviewCollapsibleMessagelistBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout collapsibleContentContainer,
      @NonNull CustomCollapsibleLayout collapsibleLayoutContainer,
      @NonNull FrameLayout collapsibleOverlay, @NonNull TextView messageListAllReadButton,
      @NonNull TextView messageListCancelButton, @NonNull TextView messageListEditButton) {
    this.rootView = rootView;
    this.collapsibleContentContainer = collapsibleContentContainer;
    this.collapsibleLayoutContainer = collapsibleLayoutContainer;
    this.collapsibleOverlay = collapsibleOverlay;
    this.messageListAllReadButton = messageListAllReadButton;
    this.messageListCancelButton = messageListCancelButton;
    this.messageListEditButton = messageListEditButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewCollapsibleMessagelistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewCollapsibleMessagelistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is this layout's root rather than the parent,
    // and bind searches the correct tree.
    View root = inflater.inflate(R.layout.customview_collapsible_messagelist, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewCollapsibleMessagelistBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found, so the message after the block can name it.
    missingId: {
      id = R.id.collapsibleContentContainer;
      LinearLayout collapsibleContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleContentContainer == null) {
        break missingId;
      }

      id = R.id.collapsibleLayoutContainer;
      // The declared type makes findChildViewById cast to the project's CustomCollapsibleLayout,
      // so the view with this ID must be that class or a subclass, or a ClassCastException is
      // thrown.
      CustomCollapsibleLayout collapsibleLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleLayoutContainer == null) {
        break missingId;
      }

      id = R.id.collapsibleOverlay;
      FrameLayout collapsibleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleOverlay == null) {
        break missingId;
      }

      id = R.id.messageListAllReadButton;
      TextView messageListAllReadButton = ViewBindings.findChildViewById(rootView, id);
      if (messageListAllReadButton == null) {
        break missingId;
      }

      id = R.id.messageListCancelButton;
      TextView messageListCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (messageListCancelButton == null) {
        break missingId;
      }

      id = R.id.messageListEditButton;
      TextView messageListEditButton = ViewBindings.findChildViewById(rootView, id);
      if (messageListEditButton == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CustomviewCollapsibleMessagelistBinding((RelativeLayout) rootView,
          collapsibleContentContainer, collapsibleLayoutContainer, collapsibleOverlay,
          messageListAllReadButton, messageListCancelButton, messageListEditButton);
    }
    // Reached only through a break; getResourceName gives the readable name of the missing ID for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
