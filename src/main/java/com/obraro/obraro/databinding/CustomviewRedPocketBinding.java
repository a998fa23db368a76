/*
 * Holds typed references to the views of the red pocket layout, whose LinearLayout root also
 * serves as the badge, plus a nested binding for the image part. Both inflate overloads end in
 * bind, and bind can also be called on a view that already exists. bind looks up each required
 * child by id and throws as soon as one is absent, so a returned binding always has every field
 * filled. The fields are final and set once through the private constructor.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewRedPocketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cancelRedPocketBtn;

  @NonNull
  public final LinearLayout redPocketBadge;

  @NonNull
  public final CustomviewRedPocketImgBinding redPocketImgView;

  private CustomviewRedPocketBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cancelRedPocketBtn, @NonNull LinearLayout redPocketBadge,
      @NonNull CustomviewRedPocketImgBinding redPocketImgView) {
    this.rootView = rootView;
    this.cancelRedPocketBtn = cancelRedPocketBtn;
    this.redPocketBadge = redPocketBadge;
    this.redPocketImgView = redPocketImgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewRedPocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewRedPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from parent
    // without attaching the view. Attaching happens below, so a true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.customview_red_pocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewRedPocketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancelRedPocketBtn;
      AppCompatImageView cancelRedPocketBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelRedPocketBtn == null) {
        break missingId;
      }

      // The badge is the root view itself, not a child found by id, so redPocketBadge and
      // getRoot() return the same object. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout redPocketBadge = (LinearLayout) rootView;

      id = R.id.redPocketImgView;
      View redPocketImgView = ViewBindings.findChildViewById(rootView, id);
      if (redPocketImgView == null) {
        break missingId;
      }
      // The image sub-layout is bound within its own subtree, so a required view missing inside it
      // is reported by that nested bind's exception rather than by this one.
      CustomviewRedPocketImgBinding binding_redPocketImgView = CustomviewRedPocketImgBinding.bind(redPocketImgView);

      return new CustomviewRedPocketBinding((LinearLayout) rootView, cancelRedPocketBtn,
          redPocketBadge, binding_redPocketImgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
