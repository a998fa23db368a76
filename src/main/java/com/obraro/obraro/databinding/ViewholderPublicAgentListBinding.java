/*
 * Binds the public agent list item layout, a CardView root holding three text views, to typed
 * fields. inflate creates the tree and passes its root to bind. bind takes the card container
 * directly from the root and finds each text view by ID. Any missing text view aborts binding with
 * a NullPointerException naming that ID.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderPublicAgentListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This holds the same CardView object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final CardView accountListItemContainer;

  @NonNull
  public final TextView publicAgentAction;

  @NonNull
  public final TextView publicAgentContent;

  @NonNull
  public final TextView publicAgentLabel;

  private ViewholderPublicAgentListBinding(@NonNull CardView rootView,
      @NonNull CardView accountListItemContainer, @NonNull TextView publicAgentAction,
      @NonNull TextView publicAgentContent, @NonNull TextView publicAgentLabel) {
    this.rootView = rootView;
    this.accountListItemContainer = accountListItemContainer;
    this.publicAgentAction = publicAgentAction;
    this.publicAgentContent = publicAgentContent;
    this.publicAgentLabel = publicAgentLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPublicAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPublicAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to the check below. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_public_agent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPublicAgentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, not a child found by ID. findChildViewById searches only
      // below the root, so it could not return this view. The cast throws ClassCastException if
      // the layout root is not a CardView.
      CardView accountListItemContainer = (CardView) rootView;

      // The text views are searched in the order action, content, label, and id records which one
      // is being looked for.
      id = R.id.publicAgentAction;
      TextView publicAgentAction = ViewBindings.findChildViewById(rootView, id);
      if (publicAgentAction == null) {
        break missingId;
      }

      id = R.id.publicAgentContent;
      TextView publicAgentContent = ViewBindings.findChildViewById(rootView, id);
      if (publicAgentContent == null) {
        break missingId;
      }

      id = R.id.publicAgentLabel;
      TextView publicAgentLabel = ViewBindings.findChildViewById(rootView, id);
      if (publicAgentLabel == null) {
        break missingId;
      }

      // The same root appears twice: once as the private root and once as the public container
      // field.
      return new ViewholderPublicAgentListBinding((CardView) rootView, accountListItemContainer,
          publicAgentAction, publicAgentContent, publicAgentLabel);
    }
    // This is reached only after a break. id names the first of the three text views that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
