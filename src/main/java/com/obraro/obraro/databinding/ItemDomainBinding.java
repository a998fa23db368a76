/*
 * Inflates or wraps the domain item layout and returns its ConstraintLayout root and three text
 * views for the error, name and result. Both inflate overloads end in bind, which finds tvError,
 * tvName and tvResult in that order and throws a NullPointerException naming the first that is
 * absent. Unlike the other item bindings, no field here repeats the root; it is reached only
 * through getRoot.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ItemDomainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvResult;

  private ItemDomainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvResult) {
    this.rootView = rootView;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDomainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView below, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDomainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to that view; e.g. if tvName and tvResult are both missing, the message names tvName,
    // because it is checked first.
    missingId: {
      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The root cast runs after all three lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ItemDomainBinding((ConstraintLayout) rootView, tvError, tvName, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into a package:id/name string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
