/*
 * Binds a LinearLayout-rooted layout that holds a RecyclerView, an icon and a title, and exposes
 * each as a final field. inflate delegates to bind, which checks the three ids in order and throws
 * naming the first one absent. Otherwise bind returns a binding whose fields all refer to views
 * inside the tree that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderGameplatformItemVerticalV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gamePlatformRecyclerView;

  /**
   * Typed as AppCompatImageView, so the layout element with this id must be that class or a
   * subclass. Otherwise bind fails with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final AppCompatImageView gamePlatformTypeIcon;

  @NonNull
  public final TextView gamePlatformTypeTitle;

  private ViewholderGameplatformItemVerticalV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gamePlatformRecyclerView,
      @NonNull AppCompatImageView gamePlatformTypeIcon,
      @NonNull TextView gamePlatformTypeTitle) {
    this.rootView = rootView;
    this.gamePlatformRecyclerView = gamePlatformRecyclerView;
    this.gamePlatformTypeIcon = gamePlatformTypeIcon;
    this.gamePlatformTypeTitle = gamePlatformTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGameplatformItemVerticalV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGameplatformItemVerticalV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. The view is attached below
    // only if requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_gameplatform_item_vertical_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGameplatformItemVerticalV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The check order is RecyclerView, icon, title. If both the icon and the title are missing,
    // the message names gamePlatformTypeIcon.
    missingId: {
      id = R.id.gamePlatformRecyclerView;
      RecyclerView gamePlatformRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformRecyclerView == null) {
        break missingId;
      }

      id = R.id.gamePlatformTypeIcon;
      AppCompatImageView gamePlatformTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformTypeIcon == null) {
        break missingId;
      }

      id = R.id.gamePlatformTypeTitle;
      TextView gamePlatformTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformTypeTitle == null) {
        break missingId;
      }

      // Casting the given root makes a root that is not a LinearLayout fail here, even when all
      // three children exist.
      return new ViewholderGameplatformItemVerticalV2Binding((LinearLayout) rootView,
          gamePlatformRecyclerView, gamePlatformTypeIcon, gamePlatformTypeTitle);
    }
    // The numeric id is resolved to a resource name only on this failure path, to make the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
