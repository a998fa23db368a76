/*
 * Gives typed access to the activity_add_bank_card layout: its root RelativeLayout, a FrameLayout
 * holder and a nested keyboard-cover binding. Instances come from inflate, which builds the tree
 * and then calls bind, or from bind on an existing tree. bind requires both children and throws
 * otherwise, so neither field is ever null.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addBankCardFrameLayout;

  @NonNull
  public final ViewKeyboardcoverBinding keyboardCoverContainer;

  private ActivityAddBankCardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout addBankCardFrameLayout,
      @NonNull ViewKeyboardcoverBinding keyboardCoverContainer) {
    this.rootView = rootView;
    this.addBankCardFrameLayout = addBankCardFrameLayout;
    this.keyboardCoverContainer = keyboardCoverContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container LayoutParams and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the layout root is what is returned. Attachment is done
    // manually afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addBankCardFrameLayout;
      // The frame layout is checked before the keyboard cover, so if both are absent its id is the
      // one reported.
      FrameLayout addBankCardFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardFrameLayout == null) {
        break missingId;
      }

      id = R.id.keyboardCoverContainer;
      View keyboardCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCoverContainer == null) {
        break missingId;
      }
      // The cover view itself must exist here. Its inner views are resolved by the nested
      // binding's own bind.
      ViewKeyboardcoverBinding binding_keyboardCoverContainer = ViewKeyboardcoverBinding.bind(keyboardCoverContainer);

      // The root must be a RelativeLayout, or the cast throws ClassCastException after both
      // lookups have passed.
      return new ActivityAddBankCardBinding((RelativeLayout) rootView, addBankCardFrameLayout, binding_keyboardCoverContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
