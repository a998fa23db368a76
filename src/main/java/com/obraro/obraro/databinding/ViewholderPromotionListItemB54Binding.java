/*
 * Binds the promotion list item layout to typed fields. inflate builds the view tree from its
 * layout resource and passes the root to bind. bind looks up each required child by ID and wraps
 * them, together with the RelativeLayout root, in one holder whose fields are final. Callers
 * either inflate a new tree or bind a root they already have, then read the public fields and
 * getRoot.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewholderPromotionListItemB54Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView activityItemListBanner;

  @NonNull
  public final AppCompatButton btnApplyNow;

  @NonNull
  public final AppCompatButton btnReadMore;

  @NonNull
  public final CardView promotionContainer;

  private ViewholderPromotionListItemB54Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView activityItemListBanner, @NonNull AppCompatButton btnApplyNow,
      @NonNull AppCompatButton btnReadMore, @NonNull CardView promotionContainer) {
    this.rootView = rootView;
    this.activityItemListBanner = activityItemListBanner;
    this.btnApplyNow = btnApplyNow;
    this.btnReadMore = btnReadMore;
    this.promotionContainer = promotionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPromotionListItemB54Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPromotionListItemB54Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false leaves attaching
    // to the step below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_promotion_list_item_b54, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPromotionListItemB54Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view not found.
    // For example, with btnApplyNow absent, the exception names that ID, and btnReadMore and
    // promotionContainer are never searched.
    missingId: {
      id = R.id.activityItemListBanner;
      RoundedImageView activityItemListBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityItemListBanner == null) {
        break missingId;
      }

      id = R.id.btnApplyNow;
      AppCompatButton btnApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyNow == null) {
        break missingId;
      }

      id = R.id.btnReadMore;
      AppCompatButton btnReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.promotionContainer;
      CardView promotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionContainer == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout. A root of another type fails here
      // with a ClassCastException instead of the missing-ID message.
      return new ViewholderPromotionListItemB54Binding((RelativeLayout) rootView,
          activityItemListBanner, btnApplyNow, btnReadMore, promotionContainer);
    }
    // This is reached only through a break. getResourceName turns the numeric ID left in id into
    // its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
