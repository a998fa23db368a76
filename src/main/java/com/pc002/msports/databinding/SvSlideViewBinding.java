/*
 * View-binding holder for sv_slide_view. inflate builds the layout and passes the root to bind.
 * bind finds the Slider and the NeoTextView label by id and stores them with the ConstraintLayout
 * root. The first id that cannot be found is reported in a NullPointerException.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pc002.msports.R;
import com.pc002.msports.view.NeoTextView;
import com.pc002.msports.view.slideview.Slider;

public final class SvSlideViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Slider svSlider;

  @NonNull
  public final NeoTextView svText;

  private SvSlideViewBinding(@NonNull ConstraintLayout rootView, @NonNull Slider svSlider,
      @NonNull NeoTextView svText) {
    this.rootView = rootView;
    this.svSlider = svSlider;
    this.svText = svText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvSlideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvSlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view, keeps the parent's layout params. A null
    // parent with attachToParent set to true throws in addView.
    View root = inflater.inflate(R.layout.sv_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvSlideViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so the code after the block reports
    // exactly the view that failed.
    missingId: {
      id = R.id.sv_slider;
      Slider svSlider = ViewBindings.findChildViewById(rootView, id);
      if (svSlider == null) {
        break missingId;
      }

      id = R.id.sv_text;
      NeoTextView svText = ViewBindings.findChildViewById(rootView, id);
      if (svText == null) {
        break missingId;
      }

      // Both children were found. The root is cast to ConstraintLayout, and any other root type
      // throws ClassCastException.
      return new SvSlideViewBinding((ConstraintLayout) rootView, svSlider, svText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id is turned into its resource name for a readable error message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
