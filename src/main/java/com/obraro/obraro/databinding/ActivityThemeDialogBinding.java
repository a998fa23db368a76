/*
 * Binds the activity_theme_dialog layout: the CardView root doubles as the dialogContainer field,
 * and four child views are found by ID. inflate builds the layout and passes its root to bind.
 * bind searches for the children in order and throws with the resource name of the first missing
 * one. Otherwise it stores every view in final fields through the private constructor.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obraro.obraro.R;

public final class ActivityThemeDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, because bind assigns the root here and does not search children.
   */
  @NonNull
  public final CardView dialogContainer;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView textSelectTheme;

  /**
   * A MaterialCardView, while the root is a plain CardView; bind's lookup fails with
   * ClassCastException if the view with this ID is of another class.
   */
  @NonNull
  public final MaterialCardView themeListCv;

  @NonNull
  public final RecyclerView themeListRv;

  private ActivityThemeDialogBinding(@NonNull CardView rootView,
      @NonNull CardView dialogContainer, @NonNull LinearLayout dialogContent,
      @NonNull TextView textSelectTheme, @NonNull MaterialCardView themeListCv,
      @NonNull RecyclerView themeListRv) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.dialogContent = dialogContent;
    this.textSelectTheme = textSelectTheme;
    this.themeListCv = themeListCv;
    this.themeListRv = themeListRv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true requires a non-null parent, and the
    // view is added before bind can throw.
    View root = inflater.inflate(R.layout.activity_theme_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView throws
      // ClassCastException at once rather than reaching the missing-ID message.
      CardView dialogContainer = (CardView) rootView;

      // If this lookup fails, id is R.id.dialogContent at the break and the message names it;
      // textSelectTheme and the later IDs are never searched.
      id = R.id.dialogContent;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.textSelectTheme;
      TextView textSelectTheme = ViewBindings.findChildViewById(rootView, id);
      if (textSelectTheme == null) {
        break missingId;
      }

      id = R.id.themeListCv;
      MaterialCardView themeListCv = ViewBindings.findChildViewById(rootView, id);
      if (themeListCv == null) {
        break missingId;
      }

      id = R.id.themeListRv;
      RecyclerView themeListRv = ViewBindings.findChildViewById(rootView, id);
      if (themeListRv == null) {
        break missingId;
      }

      return new ActivityThemeDialogBinding((CardView) rootView, dialogContainer, dialogContent,
          textSelectTheme, themeListCv, themeListRv);
    }
    // Converts the failed integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
