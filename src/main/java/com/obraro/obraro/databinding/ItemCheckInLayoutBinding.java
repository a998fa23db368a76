/*
 * Inflates or wraps the check-in item layout and returns typed references to its root
 * LinearLayout, its icon and its day label. Both inflate overloads end in bind, which looks up
 * each required child by id and throws a NullPointerException naming the first one that is absent.
 * container and getRoot both return the root itself, so the layout's root must be a LinearLayout.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ItemCheckInLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root, because child lookups search only
   * below the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDay;

  private ItemCheckInLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach forced to false, so layout params come from it while
    // attaching happens only below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_check_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view; e.g. a layout lacking tvDay yields a message ending in id/tvDay.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new ItemCheckInLayoutBinding((LinearLayout) rootView, container, ivIcon, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
