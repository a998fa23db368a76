/*
 * Binds the fragment_maintenance layout's two text views, content and time, under a LinearLayout
 * root. inflate creates the root and bind resolves both views by id, failing with a
 * NullPointerException that names whichever one is absent.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public final class FragmentMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final MaterialTextView tvTime;

  private FragmentMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvContent, @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here; attaching is left to addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // tvContent is checked before tvTime, so if both are absent the error names tvContent.
    missingId: {
      id = R.id.tvContent;
      MaterialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when both text views
      // were found.
      return new FragmentMaintenanceBinding((LinearLayout) rootView, tvContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
