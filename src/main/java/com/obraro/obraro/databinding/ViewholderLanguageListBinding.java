/*
 * Gives typed access to the views of R.layout.viewholder_language_list, which has a RelativeLayout
 * root holding divider, languageContainer, languageIV and languageTV. Each inflate overload builds
 * the tree and then calls bind, which finds the four children by id, one after another, and builds
 * the holder with the root. A missing child ends bind with a NullPointerException naming its id
 * rather than returning a partial holder.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderLanguageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout languageContainer;

  @NonNull
  public final AppCompatImageView languageIV;

  @NonNull
  public final TextView languageTV;

  private ViewholderLanguageListBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout languageContainer, @NonNull AppCompatImageView languageIV,
      @NonNull TextView languageTV) {
    this.rootView = rootView;
    this.divider = divider;
    this.languageContainer = languageContainer;
    this.languageIV = languageIV;
    this.languageTV = languageTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, as the root is then added to it directly.
    View root = inflater.inflate(R.layout.viewholder_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLanguageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider;
      // Lookups run in a fixed order, so when several children are absent the error reports the
      // first one, divider before the others.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.languageContainer;
      LinearLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.languageIV;
      AppCompatImageView languageIV = ViewBindings.findChildViewById(rootView, id);
      if (languageIV == null) {
        break missingId;
      }

      id = R.id.languageTV;
      TextView languageTV = ViewBindings.findChildViewById(rootView, id);
      if (languageTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even though every
      // child was found.
      return new ViewholderLanguageListBinding((RelativeLayout) rootView, divider,
          languageContainer, languageIV, languageTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
