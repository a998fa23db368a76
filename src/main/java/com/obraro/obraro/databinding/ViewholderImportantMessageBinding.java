/*
 * Gives typed access to the views of R.layout.viewholder_important_message, which has a
 * LinearLayout root and the TextViews messageContent, messageDateTime and messageTitle. Inflating
 * always ends in bind, which searches the root's children for each id in that order and returns a
 * holder only when all three exist.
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

public final class ViewholderImportantMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageDateTime;

  @NonNull
  public final TextView messageTitle;

  private ViewholderImportantMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageContent, @NonNull TextView messageDateTime,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageDateTime = messageDateTime;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderImportantMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderImportantMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the new root. Attaching is done separately so
    // the same bind path serves both cases, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.viewholder_important_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderImportantMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.messageContent;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.messageDateTime;
      TextView messageDateTime = ViewBindings.findChildViewById(rootView, id);
      if (messageDateTime == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      return new ViewholderImportantMessageBinding((LinearLayout) rootView, messageContent,
          messageDateTime, messageTitle);
    }
    // id still holds the last id assigned before the break, so the message names the first absent
    // view, for example messageDateTime when the content view exists but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
