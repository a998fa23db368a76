/*
 * Binds the promotion list item layout, which has a banner, a name, two label images, a button and
 * a card container, to typed fields on a RelativeLayout root. inflate creates the tree and always
 * ends in bind. bind resolves every child by ID in a fixed order and either returns a fully filled
 * holder or throws on the first ID it cannot find. There is no partial result, so every public
 * field of a returned instance is non-null.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obraro.obraro.R;

public final class ViewholderPromotionListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView activityItemListBanner;

  @NonNull
  public final AppCompatTextView activityItemListName;

  @NonNull
  public final AppCompatImageView activityTypeLabel;

  @NonNull
  public final MaterialButton btnDetail;

  @NonNull
  public final AppCompatImageView hotActivityTypeLabel;

  @NonNull
  public final MaterialCardView promotionContainer;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it calls this
   * only after all six lookups succeed.
   */
  private ViewholderPromotionListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView activityItemListBanner,
      @NonNull AppCompatTextView activityItemListName,
      @NonNull AppCompatImageView activityTypeLabel, @NonNull MaterialButton btnDetail,
      @NonNull AppCompatImageView hotActivityTypeLabel,
      @NonNull MaterialCardView promotionContainer) {
    this.rootView = rootView;
    this.activityItemListBanner = activityItemListBanner;
    this.activityItemListName = activityItemListName;
    this.activityTypeLabel = activityTypeLabel;
    this.btnDetail = btnDetail;
    this.hotActivityTypeLabel = hotActivityTypeLabel;
    this.promotionContainer = promotionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPromotionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached. The
    // caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPromotionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attachToParent is true. Attaching
    // is done here with addView instead, so inflate always returns the layout's own root, which
    // bind needs in order to cast and search it.
    View root = inflater.inflate(R.layout.viewholder_promotion_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPromotionListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: banner, name, type label, button, hot label and container. If
    // both label images are missing, only activityTypeLabel is reported, because the block is left
    // at the first failure.
    missingId: {
      id = R.id.activityItemListBanner;
      AppCompatImageView activityItemListBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityItemListBanner == null) {
        break missingId;
      }

      id = R.id.activityItemListName;
      AppCompatTextView activityItemListName = ViewBindings.findChildViewById(rootView, id);
      if (activityItemListName == null) {
        break missingId;
      }

      id = R.id.activityTypeLabel;
      AppCompatImageView activityTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeLabel == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      // The assignment checks the generic result against MaterialButton. A view with this ID of an
      // unrelated type throws ClassCastException here, not the missing-view exception.
      MaterialButton btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.hotActivityTypeLabel;
      AppCompatImageView hotActivityTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (hotActivityTypeLabel == null) {
        break missingId;
      }

      id = R.id.promotionContainer;
      MaterialCardView promotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionContainer == null) {
        break missingId;
      }

      // The root is passed in separately from the children because it is cast to RelativeLayout,
      // the type getRoot exposes.
      return new ViewholderPromotionListItemBinding((RelativeLayout) rootView,
          activityItemListBanner, activityItemListName, activityTypeLabel, btnDetail,
          hotActivityTypeLabel, promotionContainer);
    }
    // id still holds the value set just before the failed lookup, which ties the message to the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
