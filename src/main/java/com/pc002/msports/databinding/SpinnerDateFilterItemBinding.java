/*
 * View-binding holder for spinner_date_filter_item. inflate builds the view tree and hands the
 * root to bind. bind looks up the divider and the name text by id and returns a holder in which
 * the root also serves as llContainer. If a required view is absent, it throws a
 * NullPointerException naming the first missing id.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pc002.msports.R;

public final class SpinnerDateFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final AppCompatTextView tvName;

  private SpinnerDateFilterItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider, @NonNull LinearLayoutCompat llContainer,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.llContainer = llContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDateFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDateFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params; the view is
    // then added by hand. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.spinner_date_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDateFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it runs, so after a break, id names the view that was not
    // found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // llContainer is the root itself, not a child lookup. A root of another type throws
      // ClassCastException.
      LinearLayoutCompat llContainer = (LinearLayoutCompat) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SpinnerDateFilterItemBinding((LinearLayoutCompat) rootView, divider, llContainer,
          tvName);
    }
    // getResourceName gives the full package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
