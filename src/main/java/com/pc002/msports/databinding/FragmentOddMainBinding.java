/*
 * Wraps the fragment_odd_main layout, whose FrameLayout root must contain a FrameLayout with id
 * fragmentMain. inflate builds the tree and passes it to bind, which looks up that child once and
 * keeps the reference, so later code reads fragmentMain instead of calling findViewById.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pc002.msports.R;

public final class FragmentOddMainBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.FrameLayout fragmentMain;

  private FragmentOddMainBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.FrameLayout fragmentMain) {
    this.rootView = rootView;
    this.fragmentMain = fragmentMain;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOddMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOddMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached and added manually, so passing attachToParent true with a
    // null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_odd_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOddMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentMain;
      android.widget.FrameLayout fragmentMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMain == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if rootView is not a FrameLayout.
      return new FragmentOddMainBinding((android.widget.FrameLayout) rootView, fragmentMain);
    }
    // Reached only when the lookup above returned null; getResourceName turns the id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
