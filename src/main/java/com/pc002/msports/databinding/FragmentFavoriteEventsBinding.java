/*
 * Binds the views of the fragment_favorite_events layout to typed fields: an empty-state box, a
 * movable floating action button, a second linear layout, a progress bar, two recycler views and a
 * custom toolbar. The inflate overloads create the root and hand it to bind, which resolves every
 * field by id and returns one immutable instance. bind also works on an existing root. Any absent
 * view aborts with a NullPointerException carrying that view's resource name.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pc002.msports.R;
import com.pc002.msports.view.MovableFloatingActionButton;
import com.pc002.msports.view.custom_view.SimpleToolbar;

public final class FragmentFavoriteEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyBox;

  @NonNull
  public final MovableFloatingActionButton fab;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final RecyclerView rvSports;

  @NonNull
  public final SimpleToolbar toolbar;

  private FragmentFavoriteEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyBox, @NonNull MovableFloatingActionButton fab,
      @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvFavorites, @NonNull RecyclerView rvSports,
      @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.emptyBox = emptyBox;
    this.fab = fab;
    this.linearLayout2 = linearLayout2;
    this.progressBar = progressBar;
    this.rvFavorites = rvFavorites;
    this.rvSports = rvSports;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_favorite_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteEventsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view. So the
    // check order emptyBox, fab, linearLayout2, progressBar, rvFavorites, rvSports, toolbar
    // decides which name is reported when several are missing.
    missingId: {
      id = R.id.emptyBox;
      LinearLayout emptyBox = ViewBindings.findChildViewById(rootView, id);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.fab;
      MovableFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvFavorites;
      RecyclerView rvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      id = R.id.rvSports;
      RecyclerView rvSports = ViewBindings.findChildViewById(rootView, id);
      if (rvSports == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentFavoriteEventsBinding((ConstraintLayout) rootView, emptyBox, fab,
          linearLayout2, progressBar, rvFavorites, rvSports, toolbar);
    }
    // For example, a root without the toolbar leaves id = R.id.toolbar, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
