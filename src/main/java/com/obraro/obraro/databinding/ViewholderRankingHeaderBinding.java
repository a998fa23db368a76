/*
 * Binds the ranking header layout, a LinearLayoutCompat root with a single date text view, to a
 * typed holder. Each inflate overload hands the inflated tree to bind, which either returns the
 * holder or throws for the missing child.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderRankingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvEventDate;

  private ViewholderRankingHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvEventDate) {
    this.rootView = rootView;
    this.tvEventDate = tvEventDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderRankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRankingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams even when not attached; attaching is done by hand only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_ranking_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderRankingHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tvEventDate;
      // Returns null when the ID is absent below the root, including when the root has no
      // children.
      AppCompatTextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ViewholderRankingHeaderBinding((LinearLayoutCompat) rootView, tvEventDate);
    }
    // Only one lookup can fail, so id here is always tvEventDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
