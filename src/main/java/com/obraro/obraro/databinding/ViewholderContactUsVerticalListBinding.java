/*
 * Binds the contact-us vertical list row to typed references for its icon and three text views.
 * inflate turns the layout resource into views and passes the root to bind. bind looks up each
 * child under a LinearLayout root and either returns an instance holding all four or throws a
 * NullPointerException naming the first id it could not find. Callers read the public fields
 * directly; the references never change after bind returns.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderContactUsVerticalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView socialMediaImageIcon;

  @NonNull
  public final AppCompatTextView socialMediaTextViewContent;

  @NonNull
  public final TextView socialMediaTextViewCopy;

  @NonNull
  public final AppCompatTextView socialMediaTextViewName;

  private ViewholderContactUsVerticalListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView socialMediaImageIcon,
      @NonNull AppCompatTextView socialMediaTextViewContent,
      @NonNull TextView socialMediaTextViewCopy,
      @NonNull AppCompatTextView socialMediaTextViewName) {
    this.rootView = rootView;
    this.socialMediaImageIcon = socialMediaImageIcon;
    this.socialMediaTextViewContent = socialMediaTextViewContent;
    this.socialMediaTextViewCopy = socialMediaTextViewCopy;
    this.socialMediaTextViewName = socialMediaTextViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderContactUsVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; callers that need parent layout parameters use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderContactUsVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the inflater still uses parent for layout
    // parameters; a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.viewholder_contact_us_vertical_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderContactUsVerticalListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for reporting: the four lookups run top to bottom and the first null ends
      // the block, leaving its id for the error message.
      id = R.id.socialMediaImageIcon;
      AppCompatImageView socialMediaImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaImageIcon == null) {
        break missingId;
      }

      id = R.id.socialMediaTextViewContent;
      AppCompatTextView socialMediaTextViewContent = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTextViewContent == null) {
        break missingId;
      }

      id = R.id.socialMediaTextViewCopy;
      TextView socialMediaTextViewCopy = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTextViewCopy == null) {
        break missingId;
      }

      id = R.id.socialMediaTextViewName;
      AppCompatTextView socialMediaTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTextViewName == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewholderContactUsVerticalListBinding((LinearLayout) rootView,
          socialMediaImageIcon, socialMediaTextViewContent, socialMediaTextViewCopy,
          socialMediaTextViewName);
    }
    // Only a break reaches this point, with id still holding the resource that was not found; the
    // exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
