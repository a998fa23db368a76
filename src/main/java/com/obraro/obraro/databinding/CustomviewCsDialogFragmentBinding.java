/*
 * Exposes the views of the cs dialog layout as typed fields: three text views and an
 * AppCompatImageView inside a CardView root. The inflate methods build the tree from the layout
 * resource first and then call bind. bind resolves the four children by id and passes them to the
 * private constructor.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewCsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView csDialogFragmentContent;

  @NonNull
  public final TextView csDialogFragmentLink;

  @NonNull
  public final TextView csDialogFragmentText;

  @NonNull
  public final AppCompatImageView csIcon;

  /**
   * Only bind constructs instances, after each lookup returned a view, so every public field is
   * non-null.
   */
  private CustomviewCsDialogFragmentBinding(@NonNull CardView rootView,
      @NonNull TextView csDialogFragmentContent, @NonNull TextView csDialogFragmentLink,
      @NonNull TextView csDialogFragmentText, @NonNull AppCompatImageView csIcon) {
    this.rootView = rootView;
    this.csDialogFragmentContent = csDialogFragmentContent;
    this.csDialogFragmentLink = csDialogFragmentLink;
    this.csDialogFragmentText = csDialogFragmentText;
    this.csIcon = csIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewCsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewCsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.customview_cs_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewCsDialogFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Children are checked in the order content, link, text, icon. A break at the first null skips
    // the rest, so a layout missing both the link and the icon reports only the link.
    missingId: {
      id = R.id.csDialogFragmentContent;
      TextView csDialogFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (csDialogFragmentContent == null) {
        break missingId;
      }

      id = R.id.csDialogFragmentLink;
      TextView csDialogFragmentLink = ViewBindings.findChildViewById(rootView, id);
      if (csDialogFragmentLink == null) {
        break missingId;
      }

      id = R.id.csDialogFragmentText;
      TextView csDialogFragmentText = ViewBindings.findChildViewById(rootView, id);
      if (csDialogFragmentText == null) {
        break missingId;
      }

      id = R.id.csIcon;
      AppCompatImageView csIcon = ViewBindings.findChildViewById(rootView, id);
      if (csIcon == null) {
        break missingId;
      }

      // The root must be a CardView for the cast to hold.
      return new CustomviewCsDialogFragmentBinding((CardView) rootView, csDialogFragmentContent,
          csDialogFragmentLink, csDialogFragmentText, csIcon);
    }
    // Turns the id into its full resource name, in package:type/entry form, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
