/*
 * Inflates or wraps the registration layout and looks up its nineteen child views by id, failing
 * fast if any is missing. inflate always inflates without attaching, adds the root to parent
 * itself when asked, and hands the root to bind. bind resolves each id in turn and only then calls
 * the private constructor, so a returned binding holds every view. The root must be a ScrollView.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obraro.obraro.R;

/**
 * Binding for fragment_register, the registration form. Every field is set once in bind and is never
 * null afterwards.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Kept as ScrollView because bind casts the root to that class, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText usernameEditText;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final AppCompatEditText confirmPasswordEditText;

  @NonNull
  public final AppCompatEditText realNameEditText;

  @NonNull
  public final TextView phoneCountryTextView;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final AppCompatEditText verifyCodeEditText;

  @NonNull
  public final Button requestVerifyCodeButton;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatEditText emailCodeEditText;

  @NonNull
  public final Button requestEmailCodeButton;

  @NonNull
  public final AppCompatEditText captchaEditText;

  @NonNull
  public final ImageView captchaImageView;

  @NonNull
  public final AppCompatEditText referralCodeEditText;

  @NonNull
  public final Spinner nationSpinner;

  @NonNull
  public final AppCompatEditText nationEditText;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView loginLinkTextView;

  /**
   * Private, so bind is the only way to build one, and bind passes views only after each lookup
   * has succeeded.
   */
  private FragmentRegisterBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText usernameEditText,
      @NonNull AppCompatEditText passwordEditText,
      @NonNull AppCompatEditText confirmPasswordEditText,
      @NonNull AppCompatEditText realNameEditText,
      @NonNull TextView phoneCountryTextView,
      @NonNull AppCompatEditText phoneEditText,
      @NonNull AppCompatEditText verifyCodeEditText,
      @NonNull Button requestVerifyCodeButton,
      @NonNull AppCompatEditText emailEditText,
      @NonNull AppCompatEditText emailCodeEditText,
      @NonNull Button requestEmailCodeButton,
      @NonNull AppCompatEditText captchaEditText,
      @NonNull ImageView captchaImageView,
      @NonNull AppCompatEditText referralCodeEditText,
      @NonNull Spinner nationSpinner,
      @NonNull AppCompatEditText nationEditText,
      @NonNull CheckBox termsCheckBox,
      @NonNull Button registerButton,
      @NonNull TextView loginLinkTextView) {
    this.rootView = rootView;
    this.usernameEditText = usernameEditText;
    this.passwordEditText = passwordEditText;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.realNameEditText = realNameEditText;
    this.phoneCountryTextView = phoneCountryTextView;
    this.phoneEditText = phoneEditText;
    this.verifyCodeEditText = verifyCodeEditText;
    this.requestVerifyCodeButton = requestVerifyCodeButton;
    this.emailEditText = emailEditText;
    this.emailCodeEditText = emailCodeEditText;
    this.requestEmailCodeButton = requestEmailCodeButton;
    this.captchaEditText = captchaEditText;
    this.captchaImageView = captchaImageView;
    this.referralCodeEditText = referralCodeEditText;
    this.nationSpinner = nationSpinner;
    this.nationEditText = nationEditText;
    this.termsCheckBox = termsCheckBox;
    this.registerButton = registerButton;
    this.loginLinkTextView = loginLinkTextView;
  }

  /**
   * Returns the same ScrollView that was passed to bind, with no lookup.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies layout params for the
    // root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root
      // stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and falls
    // through to the exception below. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.usernameEditText;
      // findChildViewById is generic, so a view that has this id but is not an AppCompatEditText
      // fails here with ClassCastException rather than returning null.
      AppCompatEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      AppCompatEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEditText;
      AppCompatEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.realNameEditText;
      AppCompatEditText realNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (realNameEditText == null) {
        break missingId;
      }

      id = R.id.phoneCountryTextView;
      TextView phoneCountryTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryTextView == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      AppCompatEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.verifyCodeEditText;
      AppCompatEditText verifyCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEditText == null) {
        break missingId;
      }

      id = R.id.requestVerifyCodeButton;
      // The field is typed as Button, so any Button subclass in the layout binds; a non-Button
      // with this id fails with ClassCastException.
      Button requestVerifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (requestVerifyCodeButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailCodeEditText;
      AppCompatEditText emailCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailCodeEditText == null) {
        break missingId;
      }

      id = R.id.requestEmailCodeButton;
      Button requestEmailCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (requestEmailCodeButton == null) {
        break missingId;
      }

      id = R.id.captchaEditText;
      AppCompatEditText captchaEditText = ViewBindings.findChildViewById(rootView, id);
      if (captchaEditText == null) {
        break missingId;
      }

      id = R.id.captchaImageView;
      // For example, if the layout lacks captchaImageView, the twelve lookups before it succeed,
      // this one returns null, and bind throws naming id/captchaImageView.
      ImageView captchaImageView = ViewBindings.findChildViewById(rootView, id);
      if (captchaImageView == null) {
        break missingId;
      }

      id = R.id.referralCodeEditText;
      AppCompatEditText referralCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeEditText == null) {
        break missingId;
      }

      id = R.id.nationSpinner;
      // The spinner is bound by id only; its adapter and selection are left to the caller.
      Spinner nationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (nationSpinner == null) {
        break missingId;
      }

      id = R.id.nationEditText;
      AppCompatEditText nationEditText = ViewBindings.findChildViewById(rootView, id);
      if (nationEditText == null) {
        break missingId;
      }

      id = R.id.termsCheckBox;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.loginLinkTextView;
      TextView loginLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginLinkTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView, as happens when
      // bind is called on a view other than this layout's root.
      return new FragmentRegisterBinding((ScrollView) rootView, usernameEditText, passwordEditText, confirmPasswordEditText, realNameEditText, phoneCountryTextView, phoneEditText, verifyCodeEditText, requestVerifyCodeButton, emailEditText, emailCodeEditText, requestEmailCodeButton, captchaEditText, captchaImageView, referralCodeEditText, nationSpinner, nationEditText, termsCheckBox, registerButton, loginLinkTextView);
    }
    // getResourceName gives the full package:id/name form; an id unknown to the resources throws
    // Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, matching the non-null promise of every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
