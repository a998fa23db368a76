package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pc002.msports.R;

@SuppressWarnings("unchecked")
public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ViewLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws {@link NullPointerException} if {@code root} is null
   * and {@code attachToRoot} is true.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views
   *       in the layout
   * @param root The root to inflate into. May be null only if {@code attachToRoot} is false
   * @param attachToRoot true to attach the inflated view hierarchy into
   *       {@code root}, false otherwise.
   * @return The newly created binding instance of the included layout.
   */
  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is always inflated unattached, so root only supplies layout params. Attaching is
    // done here, and addView throws NullPointerException when root is null and attachToRoot is
    // true.
    View view = inflater.inflate(R.layout.view_load_more, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View view) {
    int id;
    // Breaking out of this block jumps to the error path. id still holds the ID that was not
    // found.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException follows.
      return new ViewLoadMoreBinding((LinearLayout) view, progressBar);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
