/*
 * Binds a layout whose root holds one RecyclerView. inflate creates the root without letting the
 * inflater attach it, adds it to the parent itself when asked, and passes it to bind. bind finds
 * the RecyclerView by id or throws a NullPointerException naming the missing resource.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderChildGameContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Returned unconfigured, since bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvChildGameContainer;

  private ViewholderChildGameContainerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvChildGameContainer) {
    this.rootView = rootView;
    this.rvChildGameContainer = rvChildGameContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChildGameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChildGameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so pass a parent whenever
    // attaching.
    View root = inflater.inflate(R.layout.viewholder_child_game_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChildGameContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvChildGameContainer;
      RecyclerView rvChildGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvChildGameContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat to match the type getRoot declares; a root of
      // another class throws ClassCastException.
      return new ViewholderChildGameContainerBinding((LinearLayoutCompat) rootView,
          rvChildGameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
