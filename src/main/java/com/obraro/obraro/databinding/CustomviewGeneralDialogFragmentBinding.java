/*
 * Wraps an inflated general dialog layout whose root is a MaterialCardView, exposing its title,
 * content text, three action buttons with their containers, three plain divider views and an
 * action row as typed fields. Callers either call inflate, which builds the view tree and then
 * passes it to bind, or call bind directly on a tree they already have. bind looks up each child
 * by ID in a fixed order and builds the object only when every lookup succeeds. Otherwise it
 * throws, naming the first ID it could not find.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obraro.obraro.R;

public final class CustomviewGeneralDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers reach the card through the ViewBinding
   * contract rather than a field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout generalDialogConfirmButtonContainer;

  @NonNull
  public final AppCompatTextView generalDialogFragmentConfirmButton;

  @NonNull
  public final TextView generalDialogFragmentContent;

  @NonNull
  public final AppCompatTextView generalDialogFragmentNegativeButton;

  @NonNull
  public final TextView generalDialogFragmentNeutralButton;

  @NonNull
  public final TextView generalDialogFragmentTitle;

  @NonNull
  public final ConstraintLayout generalDialogNegativeButtonContainer;

  @NonNull
  public final ConstraintLayout generalDialogNeutralButtonContainer;

  /**
   * line1, line2 and line3 are bound as plain View, so only generic View methods apply to them
   * without a further cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ConstraintLayout llActionContainer;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all twelve
   * lookups returned non-null; no field of a finished binding is ever null.
   */
  private CustomviewGeneralDialogFragmentBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout generalDialogConfirmButtonContainer,
      @NonNull AppCompatTextView generalDialogFragmentConfirmButton,
      @NonNull TextView generalDialogFragmentContent,
      @NonNull AppCompatTextView generalDialogFragmentNegativeButton,
      @NonNull TextView generalDialogFragmentNeutralButton,
      @NonNull TextView generalDialogFragmentTitle,
      @NonNull ConstraintLayout generalDialogNegativeButtonContainer,
      @NonNull ConstraintLayout generalDialogNeutralButtonContainer, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull ConstraintLayout llActionContainer) {
    this.rootView = rootView;
    this.generalDialogConfirmButtonContainer = generalDialogConfirmButtonContainer;
    this.generalDialogFragmentConfirmButton = generalDialogFragmentConfirmButton;
    this.generalDialogFragmentContent = generalDialogFragmentContent;
    this.generalDialogFragmentNegativeButton = generalDialogFragmentNegativeButton;
    this.generalDialogFragmentNeutralButton = generalDialogFragmentNeutralButton;
    this.generalDialogFragmentTitle = generalDialogFragmentTitle;
    this.generalDialogNegativeButtonContainer = generalDialogNegativeButtonContainer;
    this.generalDialogNeutralButtonContainer = generalDialogNeutralButtonContainer;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llActionContainer = llActionContainer;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to MaterialCardView, so callers can use
   * card methods without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the layout's root tag have no parent to
   * produce layout params from, and the view is left detached.
   */
  @NonNull
  public static CustomviewGeneralDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewGeneralDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so the parent only supplies layout params;
    // attaching is done below by addView. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.customview_general_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewGeneralDialogFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the last assigned ID is still readable after a
    // break.
    int id;
    // Each failed lookup breaks out of this block to the error path after it; the return inside
    // the block is the only way to succeed.
    missingId: {
      // The ID is stored before each lookup so that on a break it names the child that failed.
      // Because the lookups run in this order, the first missing ID in the list is the one
      // reported when several are absent.
      id = R.id.generalDialogConfirmButtonContainer;
      ConstraintLayout generalDialogConfirmButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalDialogConfirmButtonContainer == null) {
        break missingId;
      }

      id = R.id.generalDialogFragmentConfirmButton;
      AppCompatTextView generalDialogFragmentConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (generalDialogFragmentConfirmButton == null) {
        break missingId;
      }

      id = R.id.generalDialogFragmentContent;
      TextView generalDialogFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (generalDialogFragmentContent == null) {
        break missingId;
      }

      id = R.id.generalDialogFragmentNegativeButton;
      AppCompatTextView generalDialogFragmentNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (generalDialogFragmentNegativeButton == null) {
        break missingId;
      }

      id = R.id.generalDialogFragmentNeutralButton;
      TextView generalDialogFragmentNeutralButton = ViewBindings.findChildViewById(rootView, id);
      if (generalDialogFragmentNeutralButton == null) {
        break missingId;
      }

      id = R.id.generalDialogFragmentTitle;
      TextView generalDialogFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalDialogFragmentTitle == null) {
        break missingId;
      }

      id = R.id.generalDialogNegativeButtonContainer;
      ConstraintLayout generalDialogNegativeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalDialogNegativeButtonContainer == null) {
        break missingId;
      }

      id = R.id.generalDialogNeutralButtonContainer;
      ConstraintLayout generalDialogNeutralButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalDialogNeutralButtonContainer == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.llActionContainer;
      ConstraintLayout llActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActionContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a MaterialCardView, even when
      // every child was found.
      return new CustomviewGeneralDialogFragmentBinding((MaterialCardView) rootView,
          generalDialogConfirmButtonContainer, generalDialogFragmentConfirmButton,
          generalDialogFragmentContent, generalDialogFragmentNegativeButton,
          generalDialogFragmentNeutralButton, generalDialogFragmentTitle,
          generalDialogNegativeButtonContainer, generalDialogNeutralButtonContainer, line1, line2,
          line3, llActionContainer);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/line2, so the
    // message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
