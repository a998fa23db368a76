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

import com.pc002.msports.R;

@SuppressWarnings("unchecked")
public final class ViewPullDownToRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtLastUpdate;

  private ViewPullDownToRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnRoot, @NonNull ProgressBar progressBar,
      @NonNull TextView txtLastUpdate) {
    this.rootView = rootView;
    this.lnRoot = lnRoot;
    this.progressBar = progressBar;
    this.txtLastUpdate = txtLastUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPullDownToRefreshBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewPullDownToRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached, then added by hand. A null root with attachToRoot true fails at
    // addView.
    View view = inflater.inflate(R.layout.view_pull_down_to_refresh, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewPullDownToRefreshBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // lnRoot is the root view itself, so lnRoot and getRoot() return the same object. This cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout lnRoot = (LinearLayout) view;

      // id is set before each lookup, so a break reports the first missing view. progressBar is
      // checked before txtLastUpdate.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtLastUpdate;
      TextView txtLastUpdate = ViewBindings.findChildViewById(view, id);
      if (txtLastUpdate == null) {
        break missingId;
      }

      return new ViewPullDownToRefreshBinding((LinearLayout) view, lnRoot, progressBar,
          txtLastUpdate);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
