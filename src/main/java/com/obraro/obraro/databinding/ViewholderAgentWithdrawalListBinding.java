/*
 * Binds the viewholder_agent_withdrawal_list layout, a FrameLayout root holding a LinearLayout and
 * six text views. inflate builds the root detached, optionally adds it to parent and passes it to
 * bind. bind looks up all seven children in field order and builds the binding only when every one
 * is present; the first absent id ends the search and is named in the thrown exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderAgentWithdrawalListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agentType;

  @NonNull
  public final TextView commissionClaimed;

  @NonNull
  public final TextView commissionUnclaimed;

  /**
   * Found by lookup below the root, so it is a separate view from the FrameLayout returned by
   * getRoot().
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView parentId;

  @NonNull
  public final TextView playerId;

  @NonNull
  public final TextView transactionTime;

  /**
   * Private, so a binding can only come from bind, which passes only non-null views.
   */
  private ViewholderAgentWithdrawalListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agentType, @NonNull TextView commissionClaimed,
      @NonNull TextView commissionUnclaimed, @NonNull LinearLayout container,
      @NonNull TextView parentId, @NonNull TextView playerId, @NonNull TextView transactionTime) {
    this.rootView = rootView;
    this.agentType = agentType;
    this.commissionClaimed = commissionClaimed;
    this.commissionUnclaimed = commissionUnclaimed;
    this.container = container;
    this.parentId = parentId;
    this.playerId = playerId;
    this.transactionTime = transactionTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderAgentWithdrawalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAgentWithdrawalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_agent_withdrawal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAgentWithdrawalListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; the throw after the block reads it to build the message.
    int id;
    missingId: {
      id = R.id.agentType;
      TextView agentType = ViewBindings.findChildViewById(rootView, id);
      if (agentType == null) {
        break missingId;
      }

      id = R.id.commissionClaimed;
      TextView commissionClaimed = ViewBindings.findChildViewById(rootView, id);
      if (commissionClaimed == null) {
        break missingId;
      }

      id = R.id.commissionUnclaimed;
      TextView commissionUnclaimed = ViewBindings.findChildViewById(rootView, id);
      if (commissionUnclaimed == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so a root carrying this id would not
      // satisfy the lookup.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.parentId;
      TextView parentId = ViewBindings.findChildViewById(rootView, id);
      if (parentId == null) {
        break missingId;
      }

      id = R.id.playerId;
      TextView playerId = ViewBindings.findChildViewById(rootView, id);
      if (playerId == null) {
        break missingId;
      }

      id = R.id.transactionTime;
      TextView transactionTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionTime == null) {
        break missingId;
      }

      return new ViewholderAgentWithdrawalListBinding((FrameLayout) rootView, agentType,
          commissionClaimed, commissionUnclaimed, container, parentId, playerId, transactionTime);
    }
    // Example: if agentType, commissionClaimed and commissionUnclaimed are found but container is
    // not, id is R.id.container. getResourceName turns it into the full package:type/name string,
    // and the message is that string after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
