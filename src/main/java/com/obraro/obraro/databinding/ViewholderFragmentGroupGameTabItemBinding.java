/*
 * Wraps the tab item layout's LinearLayoutCompat root and three views inside it (an icon, a name
 * text and an inner container) as typed final fields, so callers avoid repeated id lookups. Either
 * inflate overload builds the view tree and hands it to bind, and bind can also be called on a
 * view inflated elsewhere; bind resolves each child once, in a fixed order, and fails at once if
 * one is absent.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderFragmentGroupGameTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView gameFragmentTabIcon;

  @NonNull
  public final TextView gameFragmentTabName;

  @NonNull
  public final LinearLayoutCompat groupGameTabContainer;

  private ViewholderFragmentGroupGameTabItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView gameFragmentTabIcon, @NonNull TextView gameFragmentTabName,
      @NonNull LinearLayoutCompat groupGameTabContainer) {
    this.rootView = rootView;
    this.gameFragmentTabIcon = gameFragmentTabIcon;
    this.gameFragmentTabName = gameFragmentTabName;
    this.groupGameTabContainer = groupGameTabContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFragmentGroupGameTabItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFragmentGroupGameTabItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root itself rather than the parent, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.viewholder_fragment_group_game_tab_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFragmentGroupGameTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // error below names the first missing view; for example, a found icon but an absent name
    // leaves id at R.id.gameFragmentTabName.
    missingId: {
      id = R.id.gameFragmentTabIcon;
      AppCompatImageView gameFragmentTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameFragmentTabIcon == null) {
        break missingId;
      }

      id = R.id.gameFragmentTabName;
      TextView gameFragmentTabName = ViewBindings.findChildViewById(rootView, id);
      if (gameFragmentTabName == null) {
        break missingId;
      }

      id = R.id.groupGameTabContainer;
      LinearLayoutCompat groupGameTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupGameTabContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ViewholderFragmentGroupGameTabItemBinding((LinearLayoutCompat) rootView,
          gameFragmentTabIcon, gameFragmentTabName, groupGameTabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
