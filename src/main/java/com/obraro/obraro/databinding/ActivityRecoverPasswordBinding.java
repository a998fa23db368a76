/*
 * Binds the activity_recover_password layout, whose root is a RelativeLayout holding a FrameLayout
 * and a child that is itself wrapped by ViewKeyboardcoverBinding. inflate builds the tree and
 * calls bind, which finds both children and throws naming the first id it cannot find.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Holds the nested binding rather than the raw view, so that part of the screen is reached
   * through ViewKeyboardcoverBinding.
   */
  @NonNull
  public final ViewKeyboardcoverBinding keyboardCover;

  @NonNull
  public final FrameLayout recoverPasswordFrameLayout;

  /**
   * Same object as rootLayout, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityRecoverPasswordBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ViewKeyboardcoverBinding keyboardCover,
      @NonNull FrameLayout recoverPasswordFrameLayout, @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.keyboardCover = keyboardCover;
    this.recoverPasswordFrameLayout = recoverPasswordFrameLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the next step, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.keyboardCover;
      View keyboardCover = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCover == null) {
        break missingId;
      }
      // The nested bind runs before the FrameLayout lookup, so any failure it raises surfaces
      // first.
      ViewKeyboardcoverBinding binding_keyboardCover = ViewKeyboardcoverBinding.bind(keyboardCover);

      id = R.id.recoverPasswordFrameLayout;
      FrameLayout recoverPasswordFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordFrameLayout == null) {
        break missingId;
      }

      // The layout's root itself is also exposed as the rootView field.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      return new ActivityRecoverPasswordBinding(rootView2, binding_keyboardCover,
          recoverPasswordFrameLayout, rootView2);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
