/*
 * Binds the agent list popup layout, a LinearLayout root holding one ListView. Bind looks up the
 * list and throws naming its ID if the list is absent.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class PopupAgentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView agentListView;

  /**
   * Called only from bind, after the list has been checked for null.
   */
  private PopupAgentListBinding(@NonNull LinearLayout rootView, @NonNull ListView agentListView) {
    this.rootView = rootView;
    this.agentListView = agentListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root itself when attachToParent is true; a
    // null parent then throws.
    View root = inflater.inflate(R.layout.popup_agent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAgentListBinding bind(@NonNull View rootView) {
    // Set inside the block before the lookup, so the error path always has the ID to name.
    int id;
    // Any failed lookup breaks out of this block to the error path below it.
    missingId: {
      id = R.id.agentListView;
      ListView agentListView = ViewBindings.findChildViewById(rootView, id);
      if (agentListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PopupAgentListBinding((LinearLayout) rootView, agentListView);
    }
    // The name ends in ":id/agentListView", the only ID this block checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
