/*
 * Binds the activity_update_user_profile layout to typed fields under a ConstraintLayout root.
 * Nineteen fields are plain or custom views, such as CustomSpinner and
 * CustomCollapsibleDatePicker. The other two are nested binding objects built from included views.
 * inflate builds the layout and passes its root to bind. bind searches for twenty-one IDs in
 * order, wraps the two included views as soon as each is found, and throws with the name of the
 * first missing ID. When every ID is found, everything goes into final fields through the private
 * constructor.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomSpinner;
import com.obraro.ui.custom_date_picker.CustomCollapsibleDatePicker;

public final class ActivityUpdateUserProfileBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to ConstraintLayout only after
   * every lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom class, so the view with this ID must be a CustomCollapsibleDatePicker or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomCollapsibleDatePicker customCollapsibleDatePicker;

  /**
   * Holds a nested binding, not a view: bind finds the included view by ID and wraps it with
   * ViewKeyboardcoverBinding.bind, so its views are reached through this object.
   */
  @NonNull
  public final ViewKeyboardcoverBinding keyboardCoverContainer;

  /**
   * A custom spinner class; as with the date picker, the view with this ID must be of that class.
   */
  @NonNull
  public final CustomSpinner phoneCountrySpinner;

  /**
   * A nested binding built the same way, wrapping the view found under progressBarContainer with
   * ViewProgressBarBinding.bind.
   */
  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  /**
   * A LinearLayout rather than a Button, so only View and LinearLayout methods are available on
   * it.
   */
  @NonNull
  public final LinearLayout submitBtn;

  @NonNull
  public final TextView updateUserProfileContactCs;

  @NonNull
  public final AppCompatEditText updateUserProfileEditText1;

  @NonNull
  public final AppCompatEditText updateUserProfileEditText2;

  @NonNull
  public final AppCompatImageView updateUserProfileHeaderIcon;

  @NonNull
  public final LinearLayout updateUserProfileInputContainer1;

  @NonNull
  public final LinearLayout updateUserProfileInputContainer2;

  @NonNull
  public final TextView updateUserProfileLabel1;

  @NonNull
  public final TextView updateUserProfileLabel2;

  @NonNull
  public final LinearLayout updateUserProfileOtpBtn;

  @NonNull
  public final TextView updateUserProfileOtpText;

  /**
   * Each radio button is searched for separately from the root; bind does not check that either
   * one sits inside updateUserProfileRadioGroup.
   */
  @NonNull
  public final RadioButton updateUserProfileRadioBtn1;

  @NonNull
  public final RadioButton updateUserProfileRadioBtn2;

  @NonNull
  public final RadioGroup updateUserProfileRadioGroup;

  @NonNull
  public final LinearLayout updateUserProfileRadioInputContainer;

  @NonNull
  public final TextView updateUserProfileRadioLabel;

  @NonNull
  public final AppCompatTextView updateUserProfileTextView1Front;

  /**
   * Takes the two nested bindings in place of the raw included views, so those raw views are not
   * kept in any field of this class.
   */
  private ActivityUpdateUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCollapsibleDatePicker customCollapsibleDatePicker,
      @NonNull ViewKeyboardcoverBinding keyboardCoverContainer,
      @NonNull CustomSpinner phoneCountrySpinner,
      @NonNull ViewProgressBarBinding progressBarContainer, @NonNull LinearLayout submitBtn,
      @NonNull TextView updateUserProfileContactCs,
      @NonNull AppCompatEditText updateUserProfileEditText1,
      @NonNull AppCompatEditText updateUserProfileEditText2,
      @NonNull AppCompatImageView updateUserProfileHeaderIcon,
      @NonNull LinearLayout updateUserProfileInputContainer1,
      @NonNull LinearLayout updateUserProfileInputContainer2,
      @NonNull TextView updateUserProfileLabel1, @NonNull TextView updateUserProfileLabel2,
      @NonNull LinearLayout updateUserProfileOtpBtn, @NonNull TextView updateUserProfileOtpText,
      @NonNull RadioButton updateUserProfileRadioBtn1,
      @NonNull RadioButton updateUserProfileRadioBtn2,
      @NonNull RadioGroup updateUserProfileRadioGroup,
      @NonNull LinearLayout updateUserProfileRadioInputContainer,
      @NonNull TextView updateUserProfileRadioLabel,
      @NonNull AppCompatTextView updateUserProfileTextView1Front) {
    this.rootView = rootView;
    this.customCollapsibleDatePicker = customCollapsibleDatePicker;
    this.keyboardCoverContainer = keyboardCoverContainer;
    this.phoneCountrySpinner = phoneCountrySpinner;
    this.progressBarContainer = progressBarContainer;
    this.submitBtn = submitBtn;
    this.updateUserProfileContactCs = updateUserProfileContactCs;
    this.updateUserProfileEditText1 = updateUserProfileEditText1;
    this.updateUserProfileEditText2 = updateUserProfileEditText2;
    this.updateUserProfileHeaderIcon = updateUserProfileHeaderIcon;
    this.updateUserProfileInputContainer1 = updateUserProfileInputContainer1;
    this.updateUserProfileInputContainer2 = updateUserProfileInputContainer2;
    this.updateUserProfileLabel1 = updateUserProfileLabel1;
    this.updateUserProfileLabel2 = updateUserProfileLabel2;
    this.updateUserProfileOtpBtn = updateUserProfileOtpBtn;
    this.updateUserProfileOtpText = updateUserProfileOtpText;
    this.updateUserProfileRadioBtn1 = updateUserProfileRadioBtn1;
    this.updateUserProfileRadioBtn2 = updateUserProfileRadioBtn2;
    this.updateUserProfileRadioGroup = updateUserProfileRadioGroup;
    this.updateUserProfileRadioInputContainer = updateUserProfileRadioInputContainer;
    this.updateUserProfileRadioLabel = updateUserProfileRadioLabel;
    this.updateUserProfileTextView1Front = updateUserProfileTextView1Front;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true requires a non-null parent, and the
    // view is added before bind can throw.
    View root = inflater.inflate(R.layout.activity_update_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // On a break, id holds the failed ID; for example, if the first twenty IDs are found and
    // updateUserProfileTextView1Front is not, the message names that last ID.
    missingId: {
      // findChildViewById searches descendants of the root and returns null when nothing has this
      // ID; the result is cast to the declared variable type.
      id = R.id.customCollapsibleDatePicker;
      CustomCollapsibleDatePicker customCollapsibleDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (customCollapsibleDatePicker == null) {
        break missingId;
      }

      id = R.id.keyboardCoverContainer;
      // Found as a plain View because only the nested binding needs its concrete type; the null
      // check comes before the nested bind, so a missing include is reported under this ID.
      View keyboardCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCoverContainer == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining lookups. If a later ID is
      // missing, this object is discarded when the method throws.
      ViewKeyboardcoverBinding binding_keyboardCoverContainer = ViewKeyboardcoverBinding.bind(keyboardCoverContainer);

      id = R.id.phoneCountrySpinner;
      CustomSpinner phoneCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountrySpinner == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      // Same pattern as the keyboard cover: null check first, then the nested bind. Example: if
      // this view is missing, the keyboard cover binding already built is thrown away and the
      // message names progressBarContainer.
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      // From here on, each lookup is a direct typed view, with no further nested bindings.
      id = R.id.submitBtn;
      LinearLayout submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.updateUserProfileContactCs;
      TextView updateUserProfileContactCs = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileContactCs == null) {
        break missingId;
      }

      id = R.id.updateUserProfileEditText1;
      AppCompatEditText updateUserProfileEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileEditText1 == null) {
        break missingId;
      }

      id = R.id.updateUserProfileEditText2;
      AppCompatEditText updateUserProfileEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileEditText2 == null) {
        break missingId;
      }

      id = R.id.updateUserProfileHeaderIcon;
      AppCompatImageView updateUserProfileHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileHeaderIcon == null) {
        break missingId;
      }

      id = R.id.updateUserProfileInputContainer1;
      LinearLayout updateUserProfileInputContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileInputContainer1 == null) {
        break missingId;
      }

      id = R.id.updateUserProfileInputContainer2;
      LinearLayout updateUserProfileInputContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileInputContainer2 == null) {
        break missingId;
      }

      id = R.id.updateUserProfileLabel1;
      TextView updateUserProfileLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileLabel1 == null) {
        break missingId;
      }

      id = R.id.updateUserProfileLabel2;
      TextView updateUserProfileLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileLabel2 == null) {
        break missingId;
      }

      id = R.id.updateUserProfileOtpBtn;
      LinearLayout updateUserProfileOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileOtpBtn == null) {
        break missingId;
      }

      id = R.id.updateUserProfileOtpText;
      TextView updateUserProfileOtpText = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileOtpText == null) {
        break missingId;
      }

      id = R.id.updateUserProfileRadioBtn1;
      RadioButton updateUserProfileRadioBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileRadioBtn1 == null) {
        break missingId;
      }

      id = R.id.updateUserProfileRadioBtn2;
      RadioButton updateUserProfileRadioBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileRadioBtn2 == null) {
        break missingId;
      }

      // The group is searched for after both radio buttons, so a missing button is reported before
      // a missing group.
      id = R.id.updateUserProfileRadioGroup;
      RadioGroup updateUserProfileRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileRadioGroup == null) {
        break missingId;
      }

      id = R.id.updateUserProfileRadioInputContainer;
      LinearLayout updateUserProfileRadioInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileRadioInputContainer == null) {
        break missingId;
      }

      id = R.id.updateUserProfileRadioLabel;
      TextView updateUserProfileRadioLabel = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileRadioLabel == null) {
        break missingId;
      }

      id = R.id.updateUserProfileTextView1Front;
      AppCompatTextView updateUserProfileTextView1Front = ViewBindings.findChildViewById(rootView, id);
      if (updateUserProfileTextView1Front == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the two nested bindings go in the
      // positions of their included views, and the cast to ConstraintLayout throws
      // ClassCastException if the root is of another class.
      return new ActivityUpdateUserProfileBinding((ConstraintLayout) rootView,
          customCollapsibleDatePicker, binding_keyboardCoverContainer, phoneCountrySpinner,
          binding_progressBarContainer, submitBtn, updateUserProfileContactCs,
          updateUserProfileEditText1, updateUserProfileEditText2, updateUserProfileHeaderIcon,
          updateUserProfileInputContainer1, updateUserProfileInputContainer2,
          updateUserProfileLabel1, updateUserProfileLabel2, updateUserProfileOtpBtn,
          updateUserProfileOtpText, updateUserProfileRadioBtn1, updateUserProfileRadioBtn2,
          updateUserProfileRadioGroup, updateUserProfileRadioInputContainer,
          updateUserProfileRadioLabel, updateUserProfileTextView1Front);
    }
    // Converts the failed integer ID into its full package:type/entry name, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
