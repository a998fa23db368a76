/*
 * Binds the fragment_domain_dialog layout, whose root is a LinearLayoutCompat, to four fields: two
 * AppCompatImageViews (btnClose and ivPermanentAddress) and two MaterialButtons (btnCopy and
 * btnSave). An instance comes from inflate, which inflates without attaching and then calls bind,
 * or from calling bind on an existing root. bind checks the four ids in turn and throws on the
 * first one that is absent.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obraro.obraro.R;

public final class FragmentDomainDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as an image view, not a button, despite the btn prefix; if the layout declares this id
   * with a class that is not an AppCompatImageView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatImageView ivPermanentAddress;

  private FragmentDomainDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClose, @NonNull MaterialButton btnCopy,
      @NonNull MaterialButton btnSave, @NonNull AppCompatImageView ivPermanentAddress) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnSave = btnSave;
    this.ivPermanentAddress = ivPermanentAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDomainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDomainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off in the inflater and done by the explicit addView below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_domain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDomainDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out on a null keeps the failing id. Lookups
    // go btnClose, btnCopy, btnSave, ivPermanentAddress, and the earliest missing view is the one
    // reported.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivPermanentAddress;
      AppCompatImageView ivPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivPermanentAddress == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayoutCompat; another root type
      // throws ClassCastException.
      return new FragmentDomainDialogBinding((LinearLayoutCompat) rootView, btnClose, btnCopy,
          btnSave, ivPermanentAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
