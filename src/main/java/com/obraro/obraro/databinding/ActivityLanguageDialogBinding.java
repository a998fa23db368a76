/*
 * Binds the activity_language_dialog layout, whose root is a CardView, to typed fields for its
 * content column, a card holding the language list, the list itself and a title text. Instances
 * come from inflate, which inflates the layout and calls bind, or from bind on an existing root.
 * bind resolves the children in alphabetical order and throws, naming the first id it cannot find.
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

public final class ActivityLanguageDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView. It is not looked up among the children but taken from
   * the root itself.
   */
  @NonNull
  public final CardView dialogContainer;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final MaterialCardView languageListCv;

  @NonNull
  public final RecyclerView languageListRv;

  @NonNull
  public final TextView textSelectLanguage;

  private ActivityLanguageDialogBinding(@NonNull CardView rootView,
      @NonNull CardView dialogContainer, @NonNull LinearLayout dialogContent,
      @NonNull MaterialCardView languageListCv, @NonNull RecyclerView languageListRv,
      @NonNull TextView textSelectLanguage) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.dialogContent = dialogContent;
    this.languageListCv = languageListCv;
    this.languageListRv = languageListRv;
    this.textSelectLanguage = textSelectLanguage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned binding always wraps the layout's
    // own CardView. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      // The root itself fills dialogContainer, so no id is checked for it and it can never be
      // reported as missing. A root that is not a CardView fails this cast.
      CardView dialogContainer = (CardView) rootView;

      id = R.id.dialogContent;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.languageListCv;
      MaterialCardView languageListCv = ViewBindings.findChildViewById(rootView, id);
      if (languageListCv == null) {
        break missingId;
      }

      id = R.id.languageListRv;
      RecyclerView languageListRv = ViewBindings.findChildViewById(rootView, id);
      if (languageListRv == null) {
        break missingId;
      }

      id = R.id.textSelectLanguage;
      TextView textSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textSelectLanguage == null) {
        break missingId;
      }

      return new ActivityLanguageDialogBinding((CardView) rootView, dialogContainer, dialogContent,
          languageListCv, languageListRv, textSelectLanguage);
    }
    // With dialogContent found but no languageListCv, id holds R.id.languageListCv and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
