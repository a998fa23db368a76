/*
 * Binds the activity_faqs layout, whose ConstraintLayout root holds an image, a title, a
 * RecyclerView and a LinearLayout. inflate builds the tree and passes it to bind, which looks up
 * the four children by ID in a fixed order and hands them to the private constructor. The first
 * missing ID stops bind with a NullPointerException naming it, so every public field of a returned
 * instance is non-null.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityFaqsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contactUsImage;

  @NonNull
  public final TextView contactUsTitle;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final LinearLayout helpCenterContactUs;

  private ActivityFaqsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contactUsImage, @NonNull TextView contactUsTitle,
      @NonNull RecyclerView faqRecyclerView, @NonNull LinearLayout helpCenterContactUs) {
    this.rootView = rootView;
    this.contactUsImage = contactUsImage;
    this.contactUsTitle = contactUsTitle;
    this.faqRecyclerView = faqRecyclerView;
    this.helpCenterContactUs = helpCenterContactUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given parent LayoutParams nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_faqs, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order (contactUsImage, contactUsTitle, faqRecyclerView, helpCenterContactUs)
    // decides what gets reported: if both the title and the RecyclerView are absent, the message
    // names contactUsTitle.
    missingId: {
      id = R.id.contactUsImage;
      AppCompatImageView contactUsImage = ViewBindings.findChildViewById(rootView, id);
      if (contactUsImage == null) {
        break missingId;
      }

      id = R.id.contactUsTitle;
      TextView contactUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTitle == null) {
        break missingId;
      }

      id = R.id.faqRecyclerView;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      id = R.id.helpCenterContactUs;
      LinearLayout helpCenterContactUs = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterContactUs == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups, so a root of another
      // type throws ClassCastException here rather than a missing-view error.
      return new ActivityFaqsBinding((ConstraintLayout) rootView, contactUsImage, contactUsTitle,
          faqRecyclerView, helpCenterContactUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
