/*
 * Binds R.layout.custom_action_bar, whose top LinearLayout serves as both the root and the toolbar
 * field, with one TextView child, title. inflate builds the layout and passes it to bind, which
 * checks for title and wraps the views.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  private CustomActionBarBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated LinearLayout. Adding it to parent is
    // done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarBinding bind(@NonNull View rootView) {
    // With just one child to find, the lookup throws directly and needs no labeled block.
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The toolbar is the root view itself, so toolbar and getRoot() return the same object.
    LinearLayout toolbar = (LinearLayout) rootView;

    return new CustomActionBarBinding((LinearLayout) rootView, title, toolbar);
  }
}
