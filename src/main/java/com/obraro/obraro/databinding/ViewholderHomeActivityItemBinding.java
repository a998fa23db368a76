/*
 * Binds a layout whose root is a CardView holding a promo image and a name text view. inflate
 * delegates to bind, which requires both ids under the root. If either is absent, bind throws with
 * the resource name of the first missing one.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderHomeActivityItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivPromoImage;

  @NonNull
  public final AppCompatTextView tvPromoName;

  /**
   * Private, so bind is the only path to an instance and both views are always found first.
   */
  private ViewholderHomeActivityItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivPromoImage, @NonNull AppCompatTextView tvPromoName) {
    this.rootView = rootView;
    this.ivPromoImage = ivPromoImage;
    this.tvPromoName = tvPromoName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHomeActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHomeActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.viewholder_home_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHomeActivityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // ivPromoImage is checked first, so a layout missing both views reports ivPromoImage.
    missingId: {
      id = R.id.ivPromoImage;
      AppCompatImageView ivPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoImage == null) {
        break missingId;
      }

      id = R.id.tvPromoName;
      AppCompatTextView tvPromoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoName == null) {
        break missingId;
      }

      // The root itself must be the CardView. A CardView nested under some other root type fails
      // this cast.
      return new ViewholderHomeActivityItemBinding((CardView) rootView, ivPromoImage, tvPromoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
