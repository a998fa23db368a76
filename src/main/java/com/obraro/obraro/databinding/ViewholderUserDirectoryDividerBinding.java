/*
 * Binds the viewholder_user_directory_divider layout, which has no children to look up. inflate
 * builds the view and bind only wraps the root, so getRoot is the sole handle to the divider view.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraro.obraro.R;

public final class ViewholderUserDirectoryDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewholderUserDirectoryDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderUserDirectoryDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderUserDirectoryDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_user_directory_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderUserDirectoryDividerBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView; there are no
    // lookups whose failure could report a missing ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so the layout root can be any View type.
    return new ViewholderUserDirectoryDividerBinding(rootView);
  }
}
