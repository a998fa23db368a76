/*
 * Gives typed access to the FAQ item layout: a `LinearLayout` root holding an image and a title.
 * `inflate` creates the views and passes them to `bind`. `bind` finds both children by id and
 * fails with the missing id's name if either is absent.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderFaqsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView faqImage;

  @NonNull
  public final TextView faqTitle;

  private ViewholderFaqsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView faqImage, @NonNull TextView faqTitle) {
    this.rootView = rootView;
    this.faqImage = faqImage;
    this.faqTitle = faqTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the `addView` call below rather than to the inflater, so passing true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.viewholder_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFaqsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the title. When both are missing, the exception therefore
      // names `faqImage`.
      id = R.id.faqImage;
      AppCompatImageView faqImage = ViewBindings.findChildViewById(rootView, id);
      if (faqImage == null) {
        break missingId;
      }

      id = R.id.faqTitle;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      // The cast requires a `LinearLayout` root; any other root element type makes binding fail
      // with a `ClassCastException`.
      return new ViewholderFaqsBinding((LinearLayout) rootView, faqImage, faqTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
