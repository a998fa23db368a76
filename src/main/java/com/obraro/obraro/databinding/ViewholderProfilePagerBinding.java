/*
 * Binds a layout whose root is itself a RecyclerView, exposed both as the root and as
 * profileImageRV, with no children looked up.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraro.obraro.R;

public final class ViewholderProfilePagerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView profileImageRV;

  private ViewholderProfilePagerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView profileImageRV) {
    this.rootView = rootView;
    this.profileImageRV = profileImageRV;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderProfilePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderProfilePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding to it is left to the
    // attachToParent branch.
    View root = inflater.inflate(R.layout.viewholder_profile_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderProfilePagerBinding bind(@NonNull View rootView) {
    // The explicit null check gives the exception the message rootView; without it the cast below
    // would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView profileImageRV = (RecyclerView) rootView;

    return new ViewholderProfilePagerBinding((RecyclerView) rootView, profileImageRV);
  }
}
