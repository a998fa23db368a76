/*
 * Wraps the odds type popup layout. bind treats the root itself as llContainer and looks up one
 * required MaterialTextView with ID tvItem, so getRoot and llContainer return the same object.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

/**
 * A view binding of popup_odds_type layout file
 */
public final class PopupOddsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final MaterialTextView tvItem;

  private PopupOddsTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContainer, @NonNull MaterialTextView tvItem) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOddsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOddsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_odds_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOddsTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llContainer is the root itself, cast once rather than found by lookup, so it can never be
      // the missing view.
      LinearLayoutCompat llContainer = (LinearLayoutCompat) rootView;

      id = R.id.tvItem;
      MaterialTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new PopupOddsTypeBinding((LinearLayoutCompat) rootView, llContainer, tvItem);
    }
    // Reached only when tvItem was not found. The message carries the full resource name of that
    // ID, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
