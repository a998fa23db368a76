/*
 * Binds the view_preferred_game layout, a ConstraintLayout root holding one RecyclerView. inflate
 * builds the root detached, adds it to parent only when asked, and passes it to bind, which looks
 * up the list and throws, naming its id, when it is absent.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewPreferredGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPreferredGame;

  private ViewPreferredGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPreferredGame) {
    this.rootView = rootView;
    this.rvPreferredGame = rvPreferredGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreferredGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreferredGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater even though attach is false, so the root's layout
    // parameters are resolved against it; with the one-argument overload parent is null and they
    // are not.
    View root = inflater.inflate(R.layout.view_preferred_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreferredGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvPreferredGame;
      RecyclerView rvPreferredGame = ViewBindings.findChildViewById(rootView, id);
      if (rvPreferredGame == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class makes bind throw
      // ClassCastException after a successful lookup.
      return new ViewPreferredGameBinding((ConstraintLayout) rootView, rvPreferredGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
