/*
 * View-binding holder for spinner_date_filter_layout. inflate creates the layout and hands it to
 * bind. bind finds the down arrow image and the title text by id and wraps them with the root. If
 * either view is absent, it throws a NullPointerException that names the missing id.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pc002.msports.R;

public final class SpinnerDateFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgDown;

  @NonNull
  public final AppCompatTextView tvTitle;

  private SpinnerDateFilterLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgDown, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgDown = imgDown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDateFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDateFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added explicitly. This keeps the parent's
    // layout params, and it throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.spinner_date_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDateFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it set to the view that was not found.
    missingId: {
      id = R.id.imgDown;
      AppCompatImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a root of another type throws ClassCastException.
      return new SpinnerDateFilterLayoutBinding((LinearLayoutCompat) rootView, imgDown, tvTitle);
    }
    // The message uses the resource's full name, which makes the missing view easy to find in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
