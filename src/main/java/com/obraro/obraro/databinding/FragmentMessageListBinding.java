/*
 * Gives typed access to the four required views of the fragment_message_list layout: an
 * empty-state container, a RecyclerView, a NonSwipeableViewPager and a TabLayout, inside a
 * RelativeLayout root. The inflate overloads build the tree and pass its root to bind, which looks
 * up each id in order and either returns a fully filled binding or throws, naming the first id it
 * could not find.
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

import com.google.android.material.tabs.TabLayout;
import com.obraro.obraro.R;
import com.obraro.ui.custom.NonSwipeableViewPager;

public final class FragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat messageListEmptyMessage;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final NonSwipeableViewPager messageViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat messageListEmptyMessage,
      @NonNull RecyclerView messageRecyclerView, @NonNull NonSwipeableViewPager messageViewPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.messageListEmptyMessage = messageListEmptyMessage;
    this.messageRecyclerView = messageRecyclerView;
    this.messageViewPager = messageViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view; the
    // checks stop at the first failure.
    missingId: {
      id = R.id.messageListEmptyMessage;
      LinearLayoutCompat messageListEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (messageListEmptyMessage == null) {
        break missingId;
      }

      id = R.id.messageRecyclerView;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.messageViewPager;
      NonSwipeableViewPager messageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (messageViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, which throws ClassCastException if the layout
      // root has another type.
      return new FragmentMessageListBinding((RelativeLayout) rootView, messageListEmptyMessage,
          messageRecyclerView, messageViewPager, tabLayout);
    }
    // Turns the failed id into its resource name for the message, e.g. one ending in id/tabLayout
    // when only the TabLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
