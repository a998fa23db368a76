/*
 * Binds the viewholder_sponsor_list_item layout, whose LinearLayout root holds one required image
 * child, sponsorBanner. inflate builds the tree, and bind finds the child and wraps both in an
 * instance.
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

public final class ViewholderSponsorListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView sponsorBanner;

  private ViewholderSponsorListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView sponsorBanner) {
    this.rootView = rootView;
    this.sponsorBanner = sponsorBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSponsorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSponsorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout params, and
    // the root is attached with addView afterwards when asked.
    View root = inflater.inflate(R.layout.viewholder_sponsor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSponsorListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sponsorBanner;
      // The search covers only descendants of rootView, so a root carrying this ID would not
      // satisfy it.
      AppCompatImageView sponsorBanner = ViewBindings.findChildViewById(rootView, id);
      if (sponsorBanner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a view of another type throws
      // ClassCastException here.
      return new ViewholderSponsorListItemBinding((LinearLayout) rootView, sponsorBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
