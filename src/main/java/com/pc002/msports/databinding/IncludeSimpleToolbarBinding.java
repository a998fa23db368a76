/*
 * Binds the include_simple_toolbar layout's btnMenu text, btnStartDrawable image and tvTitle text
 * using view binding. The root is whatever view is passed in: inflate puts the layout straight
 * into the required parent and then binds that parent. bind checks each required child in order
 * and stops at the first one missing.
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

public final class IncludeSimpleToolbarBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView btnMenu;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnStartDrawable;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  private IncludeSimpleToolbarBinding(@NonNull android.view.View rootView, @NonNull com.google.android.material.textview.MaterialTextView btnMenu, @NonNull androidx.appcompat.widget.AppCompatImageView btnStartDrawable, @NonNull com.google.android.material.textview.MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnStartDrawable = btnStartDrawable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout to parent. Its return value is unused, and
    // parent is bound instead.
    inflater.inflate(R.layout.include_simple_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeSimpleToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the view that was missing. For example,
    // if btnMenu is found but btnStartDrawable is not, id is R.id.btnStartDrawable and the
    // exception message carries its resource name. The label and the later String share a name but
    // live in different namespaces.
    missingId: {
      id = R.id.btnMenu;
      com.google.android.material.textview.MaterialTextView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnStartDrawable;
      androidx.appcompat.widget.AppCompatImageView btnStartDrawable = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDrawable == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      com.google.android.material.textview.MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new IncludeSimpleToolbarBinding((android.view.View) rootView, btnMenu, btnStartDrawable, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
