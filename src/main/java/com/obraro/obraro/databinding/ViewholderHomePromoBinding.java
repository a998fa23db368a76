/*
 * Binds a ConstraintLayout-rooted section holding a RecyclerView, a title text view and a
 * view-more text view. inflate inflates the layout and calls bind, which resolves the three ids in
 * order and throws naming the first one absent. The binding only holds the references; it sets no
 * adapter, text or listener on them.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderHomePromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homePromoRecyclerView;

  @NonNull
  public final AppCompatTextView tvPromoTitle;

  /**
   * Required like the other two children. A layout without this id makes bind throw before any
   * field is set.
   */
  @NonNull
  public final AppCompatTextView tvViewMore;

  private ViewholderHomePromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homePromoRecyclerView, @NonNull AppCompatTextView tvPromoTitle,
      @NonNull AppCompatTextView tvViewMore) {
    this.rootView = rootView;
    this.homePromoRecyclerView = homePromoRecyclerView;
    this.tvPromoTitle = tvPromoTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHomePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHomePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params for that parent while still
    // returning the layout root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.viewholder_home_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHomePromoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order is RecyclerView, title, view-more. For example, with only tvViewMore
    // missing, two lookups pass and the message names tvViewMore.
    missingId: {
      id = R.id.homePromoRecyclerView;
      RecyclerView homePromoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homePromoRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvPromoTitle;
      AppCompatTextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      AppCompatTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Casting the given root makes a root that is not a ConstraintLayout fail here, after all
      // three children were found.
      return new ViewholderHomePromoBinding((ConstraintLayout) rootView, homePromoRecyclerView,
          tvPromoTitle, tvViewMore);
    }
    // The resource name is looked up only on failure, so the message shows a readable id instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
