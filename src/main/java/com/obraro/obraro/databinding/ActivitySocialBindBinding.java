/*
 * Binds the social bind layout, whose root is a LinearLayout rather than a RelativeLayout, to its
 * one required RecyclerView; inflate builds R.layout.activity_social_bind and passes the root to
 * bind, which throws if accountDetailRecyclerView is absent.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivitySocialBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountDetailRecyclerView;

  private ActivitySocialBindBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountDetailRecyclerView) {
    this.rootView = rootView;
    this.accountDetailRecyclerView = accountDetailRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind receives the layout root; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_social_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialBindBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id.
    int id;
    missingId: {
      id = R.id.accountDetailRecyclerView;
      RecyclerView accountDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailRecyclerView == null) {
        break missingId;
      }

      // Passing a view that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivitySocialBindBinding((LinearLayout) rootView, accountDetailRecyclerView);
    }
    // Reached only when the RecyclerView lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
