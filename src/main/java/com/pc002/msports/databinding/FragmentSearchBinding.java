/*
 * Wraps the fragment_search layout, whose LinearLayout root holds a back button, a clear-history
 * text, a search field, a results container, three lists and a scroll view. inflate builds the
 * tree and calls bind. bind resolves all eight children by id through
 * ViewBindings.findChildViewById. It either returns a binding holding all of them or throws naming
 * the first one missing. Because the references are resolved once, callers reach each view through
 * the fields without further lookups.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pc002.msports.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView btnClearHistory;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  @NonNull
  public final android.widget.FrameLayout flSearchResults;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPopularSearches;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchHistory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchResults;

  @NonNull
  public final androidx.core.widget.NestedScrollView svSearchHome;

  private FragmentSearchBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView btnBack, @NonNull com.google.android.material.textview.MaterialTextView btnClearHistory, @NonNull androidx.appcompat.widget.AppCompatEditText etSearch, @NonNull android.widget.FrameLayout flSearchResults, @NonNull androidx.recyclerview.widget.RecyclerView rvPopularSearches, @NonNull androidx.recyclerview.widget.RecyclerView rvSearchHistory, @NonNull androidx.recyclerview.widget.RecyclerView rvSearchResults, @NonNull androidx.core.widget.NestedScrollView svSearchHome) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClearHistory = btnClearHistory;
    this.etSearch = etSearch;
    this.flSearchResults = flSearchResults;
    this.rvPopularSearches = rvPopularSearches;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchResults = rvSearchResults;
    this.svSearchHome = svSearchHome;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, typed as its concrete class.
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is left unattached and receives no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, supplies layout params even though the tree is not attached here;
    // attachment happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btnBack through svSearchHome, and id holds the id being tried. If the first
    // six succeed and rvSearchResults is null, the break leaves id at R.id.rvSearchResults and the
    // exception names that view.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      androidx.appcompat.widget.AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClearHistory;
      com.google.android.material.textview.MaterialTextView btnClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearHistory == null) {
        break missingId;
      }

      id = R.id.etSearch;
      androidx.appcompat.widget.AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flSearchResults;
      android.widget.FrameLayout flSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (flSearchResults == null) {
        break missingId;
      }

      id = R.id.rvPopularSearches;
      androidx.recyclerview.widget.RecyclerView rvPopularSearches = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularSearches == null) {
        break missingId;
      }

      id = R.id.rvSearchHistory;
      androidx.recyclerview.widget.RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rvSearchResults;
      androidx.recyclerview.widget.RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResults == null) {
        break missingId;
      }

      id = R.id.svSearchHome;
      androidx.core.widget.NestedScrollView svSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (svSearchHome == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast fails with ClassCastException
      // if rootView is not a LinearLayout.
      return new FragmentSearchBinding((android.widget.LinearLayout) rootView, btnBack, btnClearHistory, etSearch, flSearchResults, rvPopularSearches, rvSearchHistory, rvSearchResults, svSearchHome);
    }
    // getResourceName returns the package:type/entry form, so the message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
