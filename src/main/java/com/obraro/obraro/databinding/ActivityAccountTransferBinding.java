/*
 * Gives typed, direct access to the views of the activity_account_transfer layout: the root
 * RelativeLayout, a custom view pager, a tab bar and a nested keyboard-cover binding. There are
 * two ways to get an instance. The inflate methods build the view tree and pass it to bind, or a
 * caller can run bind on a tree that already exists. bind resolves each child once by id and
 * throws if any is absent, so a returned instance never holds a null view.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomViewPager;

public final class ActivityAccountTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomViewPager accounTransferViewPager;

  @NonNull
  public final TabLayout accountTransferTabMenu;

  @NonNull
  public final ViewKeyboardcoverBinding keyboardCoverContainer;

  private ActivityAccountTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager accounTransferViewPager,
      @NonNull TabLayout accountTransferTabMenu,
      @NonNull ViewKeyboardcoverBinding keyboardCoverContainer) {
    this.rootView = rootView;
    this.accounTransferViewPager = accounTransferViewPager;
    this.accountTransferTabMenu = accountTransferTabMenu;
    this.keyboardCoverContainer = keyboardCoverContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no container-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so the returned view is the layout
    // root itself; a non-null parent still supplies its LayoutParams. Attaching happens by hand
    // below, which dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accounTransferViewPager;
      // Check order sets which id is reported. If both the pager and the tab bar are absent, the
      // pager's id goes into the exception because it is checked first.
      CustomViewPager accounTransferViewPager = ViewBindings.findChildViewById(rootView, id);
      if (accounTransferViewPager == null) {
        break missingId;
      }

      id = R.id.accountTransferTabMenu;
      TabLayout accountTransferTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (accountTransferTabMenu == null) {
        break missingId;
      }

      id = R.id.keyboardCoverContainer;
      View keyboardCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCoverContainer == null) {
        break missingId;
      }
      // The keyboard cover is found as a plain View and then wrapped in its own binding before
      // being stored.
      ViewKeyboardcoverBinding binding_keyboardCoverContainer = ViewKeyboardcoverBinding.bind(keyboardCoverContainer);

      // The cast needs the inflated root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityAccountTransferBinding((RelativeLayout) rootView, accounTransferViewPager,
          accountTransferTabMenu, binding_keyboardCoverContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
