/*
 * Binds the newer label layout, a ConstraintLayout root with four Guidelines framing a background
 * image and a text view. bind checks all six children by id in alphabetical field order. A layout
 * lacking any guideline therefore fails just as one lacking the image or the text would. The
 * inflate overloads inflate, optionally attach, and delegate to bind.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewVipLabelNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are required views too, so the layout must give them these ids even though a
   * Guideline draws nothing.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView ivVipBg;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatTextView tvVipLabel;

  private CustomviewVipLabelNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull AppCompatImageView ivVipBg, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline, @NonNull AppCompatTextView tvVipLabel) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.ivVipBg = ivVipBg;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.tvVipLabel = tvVipLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewVipLabelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewVipLabelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred here as well: with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.customview_vip_label_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewVipLabelNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomGuideline;
      // Each Guideline lookup is also a type check at run time: the result of findChildViewById is
      // cast to Guideline, so a view with this id but another class raises a ClassCastException.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.ivVipBg;
      AppCompatImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // This view is checked last, so it is reported only when all five earlier views are present.
      // For example, a layout lacking both startGuideline and tvVipLabel reports startGuideline.
      id = R.id.tvVipLabel;
      AppCompatTextView tvVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLabel == null) {
        break missingId;
      }

      return new CustomviewVipLabelNewBinding((ConstraintLayout) rootView, bottomGuideline,
          endGuideline, ivVipBg, startGuideline, topGuideline, tvVipLabel);
    }
    // Reached only through a break, so id holds one of the six ids, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
