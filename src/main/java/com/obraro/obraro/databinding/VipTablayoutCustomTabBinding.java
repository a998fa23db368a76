/*
 * Holds typed references to the custom tab view from vip_tablayout_custom_tab. inflate creates the
 * view tree and bind checks each of the three child IDs in turn. The first missing one stops the
 * lookup and throws, so a returned binding has all three views set.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class VipTablayoutCustomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View because the binding exposes only View behaviour for the two lines.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView vipLevelTextView;

  private VipTablayoutCustomTabBinding(@NonNull ConstraintLayout rootView, @NonNull View leftLine,
      @NonNull View rightLine, @NonNull TextView vipLevelTextView) {
    this.rootView = rootView;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.vipLevelTextView = vipLevelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipTablayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its XML attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipTablayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; adding to it is a separate step that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_tablayout_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipTablayoutCustomTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order leftLine, rightLine, vipLevelTextView, and id holds the current
    // one. If both lines exist but the text view does not, id is R.id.vipLevelTextView when the
    // block is left, and the error names it.
    missingId: {
      id = R.id.leftLine;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.rightLine;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.vipLevelTextView;
      TextView vipLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new VipTablayoutCustomTabBinding((ConstraintLayout) rootView, leftLine, rightLine,
          vipLevelTextView);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
