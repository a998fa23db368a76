/*
 * Gives typed access to the views of the fragment_mobile_popup_image_dialog layout, including a
 * nested binding for an included progress-bar layout. inflate creates the layout, optionally
 * attaches it, and hands the root to bind. bind resolves each required child by ID and wraps the
 * included view in ViewProgressBarBinding. If a lookup fails, it throws a NullPointerException
 * naming the first missing ID.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class FragmentMobilePopupImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView mobilePopupImageView;

  /**
   * This field holds a nested binding rather than a plain view, so callers reach the progress
   * bar's children through it.
   */
  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  private FragmentMobilePopupImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView mobilePopupImageView,
      @NonNull ViewProgressBarBinding progressBarContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.container = container;
    this.mobilePopupImageView = mobilePopupImageView;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilePopupImageDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilePopupImageDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the root because attach is false; a true attachToParent with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.fragment_mobile_popup_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobilePopupImageDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The container is the root view itself, not a child lookup, so it needs no null check. The
      // same object is stored in both rootView and container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.mobilePopupImageView;
      AppCompatImageView mobilePopupImageView = ViewBindings.findChildViewById(rootView, id);
      if (mobilePopupImageView == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      // Fetched as a plain View because it is the root of an included layout.
      // ViewProgressBarBinding.bind then builds that layout's own binding from it.
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      return new FragmentMobilePopupImageDialogBinding((ConstraintLayout) rootView, btnClose,
          container, mobilePopupImageView, binding_progressBarContainer);
    }
    // getResourceName converts the ID into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
