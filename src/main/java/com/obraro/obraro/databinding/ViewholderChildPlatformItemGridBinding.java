/*
 * Binds the child-platform grid cell layout: an image, a card container and two text views under a
 * LinearLayoutCompat root. The inflate overloads build the root and call bind, which looks up the
 * four children in a fixed order. bind throws at the first child that is absent, naming its
 * resource; the root is never looked up, only cast.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderChildPlatformItemGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivChildImage;

  /**
   * Typed as CardView, so the view with this id must be a CardView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CardView llChildContainer;

  @NonNull
  public final AppCompatTextView tvChildName;

  @NonNull
  public final AppCompatTextView tvGamePlatformName;

  private ViewholderChildPlatformItemGridBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivChildImage, @NonNull CardView llChildContainer,
      @NonNull AppCompatTextView tvChildName, @NonNull AppCompatTextView tvGamePlatformName) {
    this.rootView = rootView;
    this.ivChildImage = ivChildImage;
    this.llChildContainer = llChildContainer;
    this.tvChildName = tvChildName;
    this.tvGamePlatformName = tvGamePlatformName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChildPlatformItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChildPlatformItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.viewholder_child_platform_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChildPlatformItemGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // For example, if tvChildName is missing, ivChildImage and llChildContainer are found, id is
    // left at R.id.tvChildName, and the exception names that resource.
    missingId: {
      id = R.id.ivChildImage;
      AppCompatImageView ivChildImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChildImage == null) {
        break missingId;
      }

      id = R.id.llChildContainer;
      CardView llChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChildContainer == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      AppCompatTextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tvGamePlatformName;
      AppCompatTextView tvGamePlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePlatformName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every field of the new binding is
      // non-null.
      return new ViewholderChildPlatformItemGridBinding((LinearLayoutCompat) rootView, ivChildImage,
          llChildContainer, tvChildName, tvGamePlatformName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
