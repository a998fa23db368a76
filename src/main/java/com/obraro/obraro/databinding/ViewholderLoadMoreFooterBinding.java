/*
 * Gives typed access to the views of R.layout.viewholder_load_more_footer, which has a
 * LinearLayout root with the ProgressBar pbLoadMore and the TextView tvLoadMore. Inflating always
 * goes through bind, which finds both children by id and builds the holder, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderLoadMoreFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final TextView tvLoadMore;

  private ViewholderLoadMoreFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLoadMore, @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.pbLoadMore = pbLoadMore;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, so bind gets the footer's root rather than the parent the inflater
    // would return with attachToRoot true.
    View root = inflater.inflate(R.layout.viewholder_load_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLoadMoreFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // pbLoadMore is checked first; if both children are missing, the error names pbLoadMore.
      id = R.id.pbLoadMore;
      ProgressBar pbLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadMore == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ViewholderLoadMoreFooterBinding((LinearLayout) rootView, pbLoadMore, tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
