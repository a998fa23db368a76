/*
 * Binds the activity_social_media layout's views to typed final fields so callers need no lookups
 * of their own. inflate builds the layout and hands its root to bind, or callers pass bind a tree
 * they inflated themselves. bind searches for fourteen child views by ID in a fixed order and
 * stops at the first one that is missing, throwing with that ID's resource name. When all fourteen
 * are found, it passes them with the root to the private constructor, and nothing changes after
 * that.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivitySocialMediaBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; bind casts it to LinearLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emailContentLayout;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatImageView imageIconEmail;

  @NonNull
  public final LinearLayout phoneContentLayout;

  @NonNull
  public final RecyclerView socialMediaRecyclerView;

  @NonNull
  public final LinearLayout socialmediaAppsSection;

  /**
   * The field name is the camel-case form of the socialmedia_cs_button ID that bind searches for,
   * so the field name does not appear in the layout.
   */
  @NonNull
  public final Button socialmediaCsButton;

  @NonNull
  public final LinearLayout socialmediaPhoneSection;

  @NonNull
  public final AppCompatTextView textViewContent;

  @NonNull
  public final AppCompatTextView textViewContentEmail;

  @NonNull
  public final TextView textViewCopy;

  @NonNull
  public final TextView textViewCopyEmail;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewNameEmail;

  /**
   * Private, so instances come only from bind, which has already proven every argument non-null;
   * the constructor only stores references.
   */
  private ActivitySocialMediaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emailContentLayout, @NonNull AppCompatImageView imageIcon,
      @NonNull AppCompatImageView imageIconEmail, @NonNull LinearLayout phoneContentLayout,
      @NonNull RecyclerView socialMediaRecyclerView, @NonNull LinearLayout socialmediaAppsSection,
      @NonNull Button socialmediaCsButton, @NonNull LinearLayout socialmediaPhoneSection,
      @NonNull AppCompatTextView textViewContent, @NonNull AppCompatTextView textViewContentEmail,
      @NonNull TextView textViewCopy, @NonNull TextView textViewCopyEmail,
      @NonNull AppCompatTextView textViewName, @NonNull AppCompatTextView textViewNameEmail) {
    this.rootView = rootView;
    this.emailContentLayout = emailContentLayout;
    this.imageIcon = imageIcon;
    this.imageIconEmail = imageIconEmail;
    this.phoneContentLayout = phoneContentLayout;
    this.socialMediaRecyclerView = socialMediaRecyclerView;
    this.socialmediaAppsSection = socialmediaAppsSection;
    this.socialmediaCsButton = socialmediaCsButton;
    this.socialmediaPhoneSection = socialmediaPhoneSection;
    this.textViewContent = textViewContent;
    this.textViewContentEmail = textViewContentEmail;
    this.textViewCopy = textViewCopy;
    this.textViewCopyEmail = textViewCopyEmail;
    this.textViewName = textViewName;
    this.textViewNameEmail = textViewNameEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root's layout attributes are not turned into layout params.
   */
  @NonNull
  public static ActivitySocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater only uses parent to build the root's layout
    // params and this method decides when to add it; a null parent is allowed.
    View root = inflater.inflate(R.layout.activity_social_media, parent, false);
    // attachToParent true requires a non-null parent, and the view is added before bind runs, so
    // it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // A break from this labeled block skips the return below and lands on the error path, with id
    // still holding the ID that just failed.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing has this ID; the result is cast to the variable's declared type.
      id = R.id.emailContentLayout;
      LinearLayout emailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailContentLayout == null) {
        break missingId;
      }

      // Example: if emailContentLayout is found but this returns null, id is R.id.imageIcon at the
      // break, the message names imageIcon and no later ID is searched.
      id = R.id.imageIcon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imageIconEmail;
      AppCompatImageView imageIconEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageIconEmail == null) {
        break missingId;
      }

      id = R.id.phoneContentLayout;
      LinearLayout phoneContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneContentLayout == null) {
        break missingId;
      }

      id = R.id.socialMediaRecyclerView;
      RecyclerView socialMediaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaRecyclerView == null) {
        break missingId;
      }

      id = R.id.socialmediaAppsSection;
      LinearLayout socialmediaAppsSection = ViewBindings.findChildViewById(rootView, id);
      if (socialmediaAppsSection == null) {
        break missingId;
      }

      id = R.id.socialmedia_cs_button;
      Button socialmediaCsButton = ViewBindings.findChildViewById(rootView, id);
      if (socialmediaCsButton == null) {
        break missingId;
      }

      id = R.id.socialmediaPhoneSection;
      LinearLayout socialmediaPhoneSection = ViewBindings.findChildViewById(rootView, id);
      if (socialmediaPhoneSection == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      AppCompatTextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewContentEmail;
      AppCompatTextView textViewContentEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewContentEmail == null) {
        break missingId;
      }

      id = R.id.textViewCopy;
      TextView textViewCopy = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopy == null) {
        break missingId;
      }

      id = R.id.textViewCopyEmail;
      TextView textViewCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopyEmail == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewNameEmail;
      AppCompatTextView textViewNameEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameEmail == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast to LinearLayout comes last, so a
      // root of another class fails only at this point.
      return new ActivitySocialMediaBinding((LinearLayout) rootView, emailContentLayout, imageIcon,
          imageIconEmail, phoneContentLayout, socialMediaRecyclerView, socialmediaAppsSection,
          socialmediaCsButton, socialmediaPhoneSection, textViewContent, textViewContentEmail,
          textViewCopy, textViewCopyEmail, textViewName, textViewNameEmail);
    }
    // Turns the failed integer ID into its full package:type/entry name, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
