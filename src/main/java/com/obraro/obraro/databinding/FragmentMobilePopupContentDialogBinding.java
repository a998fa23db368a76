/*
 * Gives typed access to the views of the fragment_mobile_popup_content_dialog layout. Either
 * inflate overload creates the layout, optionally adds it to the parent, and passes the root to
 * bind. bind looks up each required child by ID in a fixed order and builds the binding only when
 * every one is found. If any is absent, it throws a NullPointerException that names the first
 * missing ID.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

/**
 * Instances come only from inflate or bind, so every public field holds a view that the lookup
 * found.
 */
public final class FragmentMobilePopupContentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat cancelBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerInnerOne;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView title;

  private FragmentMobilePopupContentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat cancelBtn, @NonNull LinearLayout container,
      @NonNull LinearLayout containerInnerOne, @NonNull TextView descriptionTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.container = container;
    this.containerInnerOne = containerInnerOne;
    this.descriptionTv = descriptionTv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilePopupContentDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so XML layout params on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilePopupContentDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, and the root is attached by hand
    // below. If attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mobile_popup_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobilePopupContentDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID that was not
    // found.
    int id;
    missingId: {
      // Lookups run in field order, so if both cancelBtn and title are missing, only cancelBtn is
      // reported.
      id = R.id.cancelBtn;
      LinearLayoutCompat cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerInnerOne;
      LinearLayout containerInnerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerInnerOne == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level view is not a RelativeLayout.
      return new FragmentMobilePopupContentDialogBinding((RelativeLayout) rootView, cancelBtn,
          container, containerInnerOne, descriptionTv, title);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
