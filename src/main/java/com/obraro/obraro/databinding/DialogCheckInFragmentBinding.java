/*
 * Binds the dialog_check_in_fragment layout, rooted in a LinearLayoutCompat, to a holder of a
 * check-in button, a learn-more text, two image views, a RecyclerView and title and description
 * texts. Either inflate overload inflates the layout and passes it to bind, which looks up each
 * child by ID and stops at the first absent one with a NullPointerException naming it. Only bind
 * calls the private constructor, so every field of a returned binding is non-null.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obraro.obraro.R;

public final class DialogCheckInFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCheckIn;

  @NonNull
  public final AppCompatTextView btnLearnMore;

  /**
   * Holds the root view itself, not a child found by ID, so it is identical to what getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView ivCheckIn;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvCheckIn;

  @NonNull
  public final AppCompatTextView tvCheckInDesc;

  @NonNull
  public final AppCompatTextView tvCheckInTitle;

  private DialogCheckInFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnCheckIn, @NonNull AppCompatTextView btnLearnMore,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatImageView ivCheckIn,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvCheckIn,
      @NonNull AppCompatTextView tvCheckInDesc, @NonNull AppCompatTextView tvCheckInTitle) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.btnLearnMore = btnLearnMore;
    this.container = container;
    this.ivCheckIn = ivCheckIn;
    this.ivClose = ivClose;
    this.rvCheckIn = rvCheckIn;
    this.tvCheckInDesc = tvCheckInDesc;
    this.tvCheckInTitle = tvCheckInTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind; the addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_check_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // Children are resolved in field order. For example, if rvCheckIn is missing, the four lookups
    // before it succeed, id is left at R.id.rvCheckIn, and the thrown message names that ID.
    missingId: {
      id = R.id.btnCheckIn;
      MaterialButton btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      AppCompatTextView btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      // The root is reused as container without a lookup, so id still holds R.id.btnLearnMore
      // here. A root that is not a LinearLayoutCompat fails at this cast with a
      // ClassCastException.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.ivCheckIn;
      AppCompatImageView ivCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCheckIn;
      RecyclerView rvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckIn == null) {
        break missingId;
      }

      id = R.id.tvCheckInDesc;
      AppCompatTextView tvCheckInDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInDesc == null) {
        break missingId;
      }

      id = R.id.tvCheckInTitle;
      AppCompatTextView tvCheckInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root appears both as rootView and as
      // container.
      return new DialogCheckInFragmentBinding((LinearLayoutCompat) rootView, btnCheckIn,
          btnLearnMore, container, ivCheckIn, ivClose, rvCheckIn, tvCheckInDesc, tvCheckInTitle);
    }
    // The int ID becomes a name of the form package:id/entry so the message identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
