/*
 * Binds the preferred-game dialog layout, rooted at a MaterialCardView, to two MaterialButtons and
 * a PreferredGameView. inflate creates the view tree and calls bind. bind looks up all three
 * children by id in order and either builds the binding or throws, naming the first child it could
 * not find.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obraro.obraro.R;
import com.obraro.ui.custom.PreferredGameView;

public final class DialogFragmentPreferredGameBinding implements ViewBinding {
  /**
   * Private and typed as MaterialCardView, returned by getRoot with that narrower type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final PreferredGameView preferredGameView;

  private DialogFragmentPreferredGameBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSubmit,
      @NonNull PreferredGameView preferredGameView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.preferredGameView = preferredGameView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPreferredGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPreferredGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_preferred_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPreferredGameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so a missing btnSubmit leaves id at R.id.btnSubmit and
    // preferredGameView is never checked.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.preferredGameView;
      PreferredGameView preferredGameView = ViewBindings.findChildViewById(rootView, id);
      if (preferredGameView == null) {
        break missingId;
      }

      // The cast requires the layout's MaterialCardView root; other view types throw
      // ClassCastException.
      return new DialogFragmentPreferredGameBinding((MaterialCardView) rootView, btnCancel,
          btnSubmit, preferredGameView);
    }
    // Only reached through a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
