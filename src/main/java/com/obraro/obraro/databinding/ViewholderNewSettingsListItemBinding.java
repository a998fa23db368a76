/*
 * Binds the six child views of an inflated viewholder_new_settings_list_item layout, whose root is
 * a LinearLayout, to public final fields. inflate creates the view tree and delegates to bind.
 * bind resolves each child by ID in declaration order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. Because the constructor is private and called
 * only from bind, any instance has all six views present, ready for an adapter to show or hide as
 * a row needs.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewholderNewSettingsListItemBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the ConstraintLayout roots of the sibling bindings, so getRoot and the
   * cast in bind use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView editSettingProfileImg;

  @NonNull
  public final AppCompatImageView newSettingArrow;

  @NonNull
  public final TextView newSettingContent;

  @NonNull
  public final TextView newSettingName;

  /**
   * A RoundedImageView from the makeramen library, bound separately from the AppCompatImageView in
   * editSettingProfileImg; both IDs must exist.
   */
  @NonNull
  public final RoundedImageView newSettingProfileImg;

  /**
   * An AppCompatToggleButton; the lookup in bind is typed to it, so a different element class
   * under that ID fails with ClassCastException.
   */
  @NonNull
  public final AppCompatToggleButton newSettingSwitch;

  /**
   * Private, so fields are set once, from views bind has already checked for null.
   */
  private ViewholderNewSettingsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView editSettingProfileImg,
      @NonNull AppCompatImageView newSettingArrow, @NonNull TextView newSettingContent,
      @NonNull TextView newSettingName, @NonNull RoundedImageView newSettingProfileImg,
      @NonNull AppCompatToggleButton newSettingSwitch) {
    this.rootView = rootView;
    this.editSettingProfileImg = editSettingProfileImg;
    this.newSettingArrow = newSettingArrow;
    this.newSettingContent = newSettingContent;
    this.newSettingName = newSettingName;
    this.newSettingProfileImg = newSettingProfileImg;
    this.newSettingSwitch = newSettingSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNewSettingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the parent only supplies layout parameters, then adds the view itself
   * when asked; a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ViewholderNewSettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_new_settings_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNewSettingsListItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups sets which missing ID gets reported. For example, if both
    // new_setting_content and new_setting_switch are missing, the break happens at
    // new_setting_content, so only that ID appears in the exception and the later lookups never
    // run.
    missingId: {
      id = R.id.edit_setting_profile_img;
      AppCompatImageView editSettingProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (editSettingProfileImg == null) {
        break missingId;
      }

      id = R.id.new_setting_arrow;
      AppCompatImageView newSettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (newSettingArrow == null) {
        break missingId;
      }

      id = R.id.new_setting_content;
      TextView newSettingContent = ViewBindings.findChildViewById(rootView, id);
      if (newSettingContent == null) {
        break missingId;
      }

      id = R.id.new_setting_name;
      TextView newSettingName = ViewBindings.findChildViewById(rootView, id);
      if (newSettingName == null) {
        break missingId;
      }

      id = R.id.new_setting_profile_img;
      RoundedImageView newSettingProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (newSettingProfileImg == null) {
        break missingId;
      }

      id = R.id.new_setting_switch;
      AppCompatToggleButton newSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newSettingSwitch == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here
      // after all six lookups succeed.
      return new ViewholderNewSettingsListItemBinding((LinearLayout) rootView,
          editSettingProfileImg, newSettingArrow, newSettingContent, newSettingName,
          newSettingProfileImg, newSettingSwitch);
    }
    // Only a break reaches this point, with id still holding the failing ID, whose resource name
    // becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
