/*
 * Gives typed access to the six child views of the customview_game_transfer_dialog_fragment
 * layout, whose root is a CardView. inflate builds the view tree and passes it to bind, which can
 * also be used alone on an existing tree. bind resolves each id in field order and throws a
 * NullPointerException naming the first id it cannot find, so every public field of a returned
 * binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewGameTransferDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Uses the same id names as the switch dialog binding; R.id values are shared per name, so each
   * binding finds the same-named views inside its own layout.
   */
  @NonNull
  public final LinearLayout generalDialogNegativeButtonContainer;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  /**
   * Declared as TextView, so the layout may use a TextView or any subclass of it for this id.
   */
  @NonNull
  public final TextView switchDialogFragmentConfirmButton;

  @NonNull
  public final TextView switchDialogFragmentNegativeButton;

  @NonNull
  public final TextView switchDialogTitle;

  /**
   * Private, so instances come only from bind after all six views have been found.
   */
  private CustomviewGameTransferDialogFragmentBinding(@NonNull CardView rootView,
      @NonNull LinearLayout generalDialogNegativeButtonContainer, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull TextView switchDialogFragmentConfirmButton,
      @NonNull TextView switchDialogFragmentNegativeButton,
      @NonNull TextView switchDialogTitle) {
    this.rootView = rootView;
    this.generalDialogNegativeButtonContainer = generalDialogNegativeButtonContainer;
    this.line1 = line1;
    this.line2 = line2;
    this.switchDialogFragmentConfirmButton = switchDialogFragmentConfirmButton;
    this.switchDialogFragmentNegativeButton = switchDialogFragmentNegativeButton;
    this.switchDialogTitle = switchDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewGameTransferDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewGameTransferDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CardView itself; parent, if given, only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.customview_game_transfer_dialog_fragment, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewGameTransferDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup, so on a break it names the view that was missing; with
    // both line1 and switchDialogTitle absent, only line1 is reported.
    missingId: {
      id = R.id.generalDialogNegativeButtonContainer;
      // Null means no view with this id exists below rootView; a view of another class throws
      // ClassCastException here instead.
      LinearLayout generalDialogNegativeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalDialogNegativeButtonContainer == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.switchDialogFragmentConfirmButton;
      TextView switchDialogFragmentConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (switchDialogFragmentConfirmButton == null) {
        break missingId;
      }

      id = R.id.switchDialogFragmentNegativeButton;
      TextView switchDialogFragmentNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (switchDialogFragmentNegativeButton == null) {
        break missingId;
      }

      id = R.id.switchDialogTitle;
      TextView switchDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchDialogTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the CardView cast rejects any other root
      // type.
      return new CustomviewGameTransferDialogFragmentBinding((CardView) rootView,
          generalDialogNegativeButtonContainer, line1, line2, switchDialogFragmentConfirmButton,
          switchDialogFragmentNegativeButton, switchDialogTitle);
    }
    // Converts the numeric id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
