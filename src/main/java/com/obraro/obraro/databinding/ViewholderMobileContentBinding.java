/*
 * Binds an inflated viewholder_mobile_content layout, whose root ConstraintLayout holds a single
 * RoundedImageView, to typed fields. inflate builds the view tree and passes the root to bind.
 * bind needs only the image child, and throws a NullPointerException naming its ID if it is
 * absent.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewholderMobileContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from a cast of the root rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView ivMobilePopupContent;

  private ViewholderMobileContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RoundedImageView ivMobilePopupContent) {
    this.rootView = rootView;
    this.container = container;
    this.ivMobilePopupContent = ivMobilePopupContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMobileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the view afterwards when asked; attachToParent true with a null
   * parent throws at addView.
   */
  @NonNull
  public static ViewholderMobileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_mobile_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMobileContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root of any other type fails with ClassCastException before
      // the image lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivMobilePopupContent;
      // RoundedImageView comes from the makeramen library; a null result here leaves id at
      // R.id.ivMobilePopupContent for the exception below.
      RoundedImageView ivMobilePopupContent = ViewBindings.findChildViewById(rootView, id);
      if (ivMobilePopupContent == null) {
        break missingId;
      }

      return new ViewholderMobileContentBinding((ConstraintLayout) rootView, container,
          ivMobilePopupContent);
    }
    // Reached only when the image lookup breaks; the message names the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
