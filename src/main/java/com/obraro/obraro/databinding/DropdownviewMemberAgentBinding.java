/*
 * Wraps the member agent dropdown item layout, whose root is a LinearLayout, around its single
 * TextView. inflate loads the layout and passes the root to bind, which finds memberAgentName by
 * ID or throws with that ID's resource name.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class DropdownviewMemberAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView memberAgentName;

  private DropdownviewMemberAgentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView memberAgentName) {
    this.rootView = rootView;
    this.memberAgentName = memberAgentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownviewMemberAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownviewMemberAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's own root. The parent, when
    // given, still resolves its layout params.
    View root = inflater.inflate(R.layout.dropdownview_member_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownviewMemberAgentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // With a single lookup, the block ends either by returning the binding or by the break, so the
    // error path can only name R.id.memberAgentName.
    missingId: {
      id = R.id.memberAgentName;
      TextView memberAgentName = ViewBindings.findChildViewById(rootView, id);
      if (memberAgentName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DropdownviewMemberAgentBinding((LinearLayout) rootView, memberAgentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
