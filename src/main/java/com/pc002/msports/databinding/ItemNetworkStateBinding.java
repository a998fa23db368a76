/*
 * Gives typed access to the views of the item_network_state layout: a LinearLayout root holding a
 * retry button, a progress bar and an error text. The inflate overloads build the view tree from
 * the layout resource and pass it to bind. bind looks up each child by id and throws if any one is
 * absent, so a returned binding holds non-null references to all three views.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pc002.msports.R;

public final class ItemNetworkStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvError;

  private ItemNetworkStateBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRetry,
      @NonNull ProgressBar progressBar, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.progressBar = progressBar;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. parent is passed
    // only so the inflater can derive layout params, and attaching happens on the next lines. When
    // attachToParent is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_network_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. After a break, id still names the view that was
    // missing. Views are checked in the order btnRetry, progressBar, tvError, so only the first
    // missing one is reported.
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A view of any other type here
      // throws ClassCastException.
      return new ItemNetworkStateBinding((LinearLayout) rootView, btnRetry, progressBar, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
