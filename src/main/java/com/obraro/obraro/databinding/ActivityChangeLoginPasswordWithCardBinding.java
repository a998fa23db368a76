/*
 * Binds the change-login-password-with-card layout, whose children include several TextViews
 * placed beside the input fields and named as error texts. inflate builds the tree from
 * R.layout.activity_change_login_password_with_card and passes its root to bind. bind looks up all
 * thirteen required children in a fixed order and turns the one included sub-layout into its own
 * binding. The private constructor only stores what bind has already found, so every public field
 * is non-null once an object exists.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityChangeLoginPasswordWithCardBinding implements ViewBinding {
  /**
   * Private root reference, returned by getRoot as a RelativeLayout; the cast in bind requires the
   * layout's top element to be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankCardError;

  @NonNull
  public final LinearLayout bindBankCardContainer;

  @NonNull
  public final AppCompatEditText bindBankCardEditText;

  @NonNull
  public final AppCompatEditText confirmPasswordEditText;

  @NonNull
  public final TextView confirmPasswordError;

  @NonNull
  public final TextView csLink;

  @NonNull
  public final LinearLayout currentLoginNameContainer;

  @NonNull
  public final AppCompatEditText currentLoginNameEditText;

  /**
   * The only included sub-layout here. It is stored as its binding object, so callers reach the
   * inner views through it instead of searching the container.
   */
  @NonNull
  public final ViewKeyboardcoverBinding keyboardCoverContainer;

  @NonNull
  public final TextView loginNameError;

  @NonNull
  public final LinearLayout memberRegButton;

  @NonNull
  public final AppCompatEditText newPasswordEditText;

  @NonNull
  public final TextView newPasswordError;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityChangeLoginPasswordWithCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bankCardError, @NonNull LinearLayout bindBankCardContainer,
      @NonNull AppCompatEditText bindBankCardEditText,
      @NonNull AppCompatEditText confirmPasswordEditText, @NonNull TextView confirmPasswordError,
      @NonNull TextView csLink, @NonNull LinearLayout currentLoginNameContainer,
      @NonNull AppCompatEditText currentLoginNameEditText,
      @NonNull ViewKeyboardcoverBinding keyboardCoverContainer, @NonNull TextView loginNameError,
      @NonNull LinearLayout memberRegButton, @NonNull AppCompatEditText newPasswordEditText,
      @NonNull TextView newPasswordError) {
    this.rootView = rootView;
    this.bankCardError = bankCardError;
    this.bindBankCardContainer = bindBankCardContainer;
    this.bindBankCardEditText = bindBankCardEditText;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordError = confirmPasswordError;
    this.csLink = csLink;
    this.currentLoginNameContainer = currentLoginNameContainer;
    this.currentLoginNameEditText = currentLoginNameEditText;
    this.keyboardCoverContainer = keyboardCoverContainer;
    this.loginNameError = loginNameError;
    this.memberRegButton = memberRegButton;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordError = newPasswordError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLoginPasswordWithCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attach. The root is returned detached, and the caller must
    // add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLoginPasswordWithCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at the inflater, and addView does the attaching later. This
    // keeps the returned root equal to the layout root that bind casts. With attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_login_password_with_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLoginPasswordWithCardBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so that once the labeled block is left early it names the view that
    // could not be found.
    int id;
    // Each step assigns id, then searches rootView's subtree for it; a null result skips straight
    // past the block. For example, if csLink is missing, the five views before it have been found,
    // id equals R.id.csLink, and the seven after it are never looked up.
    missingId: {
      id = R.id.bankCardError;
      TextView bankCardError = ViewBindings.findChildViewById(rootView, id);
      if (bankCardError == null) {
        break missingId;
      }

      id = R.id.bindBankCardContainer;
      LinearLayout bindBankCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (bindBankCardContainer == null) {
        break missingId;
      }

      id = R.id.bindBankCardEditText;
      AppCompatEditText bindBankCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (bindBankCardEditText == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEditText;
      AppCompatEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.confirmPasswordError;
      TextView confirmPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordError == null) {
        break missingId;
      }

      id = R.id.csLink;
      TextView csLink = ViewBindings.findChildViewById(rootView, id);
      if (csLink == null) {
        break missingId;
      }

      id = R.id.currentLoginNameContainer;
      LinearLayout currentLoginNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentLoginNameContainer == null) {
        break missingId;
      }

      id = R.id.currentLoginNameEditText;
      AppCompatEditText currentLoginNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentLoginNameEditText == null) {
        break missingId;
      }

      id = R.id.keyboardCoverContainer;
      View keyboardCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCoverContainer == null) {
        break missingId;
      }
      // Binding of the included sub-layout, created only after its container view is known to
      // exist.
      ViewKeyboardcoverBinding binding_keyboardCoverContainer = ViewKeyboardcoverBinding.bind(keyboardCoverContainer);

      id = R.id.loginNameError;
      TextView loginNameError = ViewBindings.findChildViewById(rootView, id);
      if (loginNameError == null) {
        break missingId;
      }

      id = R.id.memberRegButton;
      LinearLayout memberRegButton = ViewBindings.findChildViewById(rootView, id);
      if (memberRegButton == null) {
        break missingId;
      }

      id = R.id.newPasswordEditText;
      AppCompatEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.newPasswordError;
      TextView newPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordError == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups returned a view, so the object never holds a null
      // field.
      return new ActivityChangeLoginPasswordWithCardBinding((RelativeLayout) rootView, bankCardError,
          bindBankCardContainer, bindBankCardEditText, confirmPasswordEditText,
          confirmPasswordError, csLink, currentLoginNameContainer, currentLoginNameEditText,
          binding_keyboardCoverContainer, loginNameError, memberRegButton, newPasswordEditText,
          newPasswordError);
    }
    // Converts the failed ID into a readable resource name, ending in id/ followed by the view's
    // name, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull promise on bind for every path
    // that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
