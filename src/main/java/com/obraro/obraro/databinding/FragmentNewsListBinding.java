/*
 * Wraps the fragment_news_list layout, exposing its empty-state container and news list as typed
 * fields. inflate builds the tree from the layout and passes the root to bind, which resolves both
 * children by id, checking the empty-state view first, and throws with the resource name of the
 * first one missing.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The empty-state view is a LinearLayoutCompat, and it is required like the list: bind fails if
   * either one is absent.
   */
  @NonNull
  public final LinearLayoutCompat messageListEmptyMessage;

  @NonNull
  public final RecyclerView newsRecyclerView;

  private FragmentNewsListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat messageListEmptyMessage, @NonNull RecyclerView newsRecyclerView) {
    this.rootView = rootView;
    this.messageListEmptyMessage = messageListEmptyMessage;
    this.newsRecyclerView = newsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens below so binding
    // follows it.
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below, with its id.
    int id;
    // Reaching the code after this block means a lookup failed; id then holds
    // messageListEmptyMessage or newsRecyclerView, whichever was checked first and missing.
    missingId: {
      id = R.id.messageListEmptyMessage;
      LinearLayoutCompat messageListEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (messageListEmptyMessage == null) {
        break missingId;
      }

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new FragmentNewsListBinding((RelativeLayout) rootView, messageListEmptyMessage,
          newsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
