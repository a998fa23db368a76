/*
 * Binds four children of the fragment_promotion layout, under a RelativeLayout root, to final
 * public fields. The two inflate methods inflate the layout and delegate to bind. bind looks the
 * children up one at a time and throws as soon as one is absent, so a returned binding always has
 * every field set.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.obraro.obraro.R;

public final class FragmentPromotionBinding implements ViewBinding {
  /**
   * getRoot returns this; bind fills it by casting the passed root, so that root must be a
   * RelativeLayout or ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityListEmptyView;

  @NonNull
  public final RecyclerView activityListRecyclerView;

  @NonNull
  public final TabLayout activityListTypeTabLayout;

  @NonNull
  public final MaterialCardView listTypeCardContainer;

  private FragmentPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityListEmptyView, @NonNull RecyclerView activityListRecyclerView,
      @NonNull TabLayout activityListTypeTabLayout,
      @NonNull MaterialCardView listTypeCardContainer) {
    this.rootView = rootView;
    this.activityListEmptyView = activityListEmptyView;
    this.activityListRecyclerView = activityListRecyclerView;
    this.activityListTypeTabLayout = activityListTypeTabLayout;
    this.listTypeCardContainer = listTypeCardContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activityListEmptyView;
      // The lookup's generic result is cast to TextView on assignment, so a view with this id but
      // an unrelated class throws ClassCastException here instead of reaching the null check.
      TextView activityListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (activityListEmptyView == null) {
        break missingId;
      }

      id = R.id.activityListRecyclerView;
      RecyclerView activityListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityListRecyclerView == null) {
        break missingId;
      }

      id = R.id.activityListTypeTabLayout;
      TabLayout activityListTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityListTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.listTypeCardContainer;
      MaterialCardView listTypeCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (listTypeCardContainer == null) {
        break missingId;
      }

      return new FragmentPromotionBinding((RelativeLayout) rootView, activityListEmptyView,
          activityListRecyclerView, activityListTypeTabLayout, listTypeCardContainer);
    }
    // Reached only by a break, with id holding the first id not found; getResourceName turns it
    // into its package:type/entry name, so a missing tab layout yields a message ending in
    // id/activityListTypeTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
