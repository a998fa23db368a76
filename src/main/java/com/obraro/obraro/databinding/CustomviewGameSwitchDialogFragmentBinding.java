/*
 * Gives typed access to the ten child views of the customview_game_switch_dialog_fragment layout,
 * whose root is a CardView. inflate builds the view tree and passes it to bind; bind can also be
 * used alone on a tree built elsewhere. bind resolves each id in field order and throws a
 * NullPointerException naming the first id it cannot find. Only a fully resolved set of views
 * reaches the private constructor, so every public field of a returned binding is non-null.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewGameSwitchDialogFragmentBinding implements ViewBinding {
  /**
   * The tree passed to bind, cast to CardView there, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout generalDialogNegativeButtonContainer;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  /**
   * Looked up from rootView, not from radioSwitchGroup, so bind only needs this button somewhere
   * under the root, whichever group holds it.
   */
  @NonNull
  public final RadioButton radioMobileChoice;

  @NonNull
  public final RadioButton radioPcChoice;

  @NonNull
  public final RadioGroup radioSwitchGroup;

  /**
   * Declared as TextView, so the layout may use a TextView or any subclass of it for this id.
   */
  @NonNull
  public final TextView switchDialogFragmentConfirmButton;

  @NonNull
  public final TextView switchDialogFragmentNegativeButton;

  @NonNull
  public final TextView switchDialogNotes;

  @NonNull
  public final TextView switchDialogTitle;

  /**
   * Private, so instances come only from bind after every argument has been null-checked.
   */
  private CustomviewGameSwitchDialogFragmentBinding(@NonNull CardView rootView,
      @NonNull LinearLayout generalDialogNegativeButtonContainer, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull RadioButton radioMobileChoice,
      @NonNull RadioButton radioPcChoice, @NonNull RadioGroup radioSwitchGroup,
      @NonNull TextView switchDialogFragmentConfirmButton,
      @NonNull TextView switchDialogFragmentNegativeButton, @NonNull TextView switchDialogNotes,
      @NonNull TextView switchDialogTitle) {
    this.rootView = rootView;
    this.generalDialogNegativeButtonContainer = generalDialogNegativeButtonContainer;
    this.line1 = line1;
    this.line2 = line2;
    this.radioMobileChoice = radioMobileChoice;
    this.radioPcChoice = radioPcChoice;
    this.radioSwitchGroup = radioSwitchGroup;
    this.switchDialogFragmentConfirmButton = switchDialogFragmentConfirmButton;
    this.switchDialogFragmentNegativeButton = switchDialogFragmentNegativeButton;
    this.switchDialogNotes = switchDialogNotes;
    this.switchDialogTitle = switchDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewGameSwitchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewGameSwitchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CardView rather than parent, while passing
    // parent still gives the root matching LayoutParams.
    View root = inflater.inflate(R.layout.customview_game_switch_dialog_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation, so it can bind a tree inflated anywhere from this layout.
   */
  @NonNull
  public static CustomviewGameSwitchDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id always holds the last id tried, so a break reports exactly the missing one. With both
    // line2 and switchDialogNotes absent, only line2 is named because its lookup runs first.
    missingId: {
      id = R.id.generalDialogNegativeButtonContainer;
      // Returns null when no view below rootView has the id; a view of another class under this id
      // throws ClassCastException here instead.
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

      id = R.id.radioMobileChoice;
      RadioButton radioMobileChoice = ViewBindings.findChildViewById(rootView, id);
      if (radioMobileChoice == null) {
        break missingId;
      }

      id = R.id.radioPcChoice;
      RadioButton radioPcChoice = ViewBindings.findChildViewById(rootView, id);
      if (radioPcChoice == null) {
        break missingId;
      }

      id = R.id.radioSwitchGroup;
      RadioGroup radioSwitchGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioSwitchGroup == null) {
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

      id = R.id.switchDialogNotes;
      TextView switchDialogNotes = ViewBindings.findChildViewById(rootView, id);
      if (switchDialogNotes == null) {
        break missingId;
      }

      id = R.id.switchDialogTitle;
      TextView switchDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchDialogTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded.
      return new CustomviewGameSwitchDialogFragmentBinding((CardView) rootView,
          generalDialogNegativeButtonContainer, line1, line2, radioMobileChoice, radioPcChoice,
          radioSwitchGroup, switchDialogFragmentConfirmButton, switchDialogFragmentNegativeButton,
          switchDialogNotes, switchDialogTitle);
    }
    // Converts the id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
