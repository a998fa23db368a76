/*
 * Binds a layout whose only required child is a RecyclerView and exposes it, together with the
 * LinearLayout root, as typed fields. inflate inflates the layout and passes the root to bind.
 * bind looks up the RecyclerView by id and throws with the id's resource name if it is absent.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderGameplatformItemVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gamePlatformRecyclerView;

  private ViewholderGameplatformItemVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gamePlatformRecyclerView) {
    this.rootView = rootView;
    this.gamePlatformRecyclerView = gamePlatformRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGameplatformItemVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGameplatformItemVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens separately, so the return value
    // is the layout root either way.
    View root = inflater.inflate(R.layout.viewholder_gameplatform_item_vertical, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGameplatformItemVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, gamePlatformRecyclerView is the only id the exception can ever name.
    missingId: {
      id = R.id.gamePlatformRecyclerView;
      RecyclerView gamePlatformRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformRecyclerView == null) {
        break missingId;
      }

      // Casting the given root makes a root that is not a LinearLayout fail here, even when the
      // RecyclerView was found.
      return new ViewholderGameplatformItemVerticalBinding((LinearLayout) rootView,
          gamePlatformRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
