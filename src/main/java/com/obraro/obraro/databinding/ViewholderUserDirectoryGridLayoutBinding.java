/*
 * Binds the viewholder_user_directory_grid_layout layout, a CardView root with one required
 * RecyclerView descendant, gridRecyclerView. inflate builds the tree, and bind finds the list and
 * wraps it with the root.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderUserDirectoryGridLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only the view is bound; its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView gridRecyclerView;

  private ViewholderUserDirectoryGridLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView gridRecyclerView) {
    this.rootView = rootView;
    this.gridRecyclerView = gridRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderUserDirectoryGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderUserDirectoryGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the CardView root; the root is added to it after
    // inflation, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_user_directory_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderUserDirectoryGridLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridRecyclerView;
      RecyclerView gridRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; the lookup above never examines the
      // root itself, only its descendants.
      return new ViewholderUserDirectoryGridLayoutBinding((CardView) rootView, gridRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
