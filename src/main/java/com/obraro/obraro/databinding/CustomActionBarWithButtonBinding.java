/*
 * Binds R.layout.custom_action_bar_with_button, whose top element is an androidx Toolbar holding a
 * background LinearLayout, a back ImageButton, a ConstraintLayout, two AppCompatImageViews and
 * three TextViews. The inflate overloads inflate that layout and delegate to bind. bind finds the
 * eight children in order and reuses the root as customActionBarWithBtnToolbar. A child that
 * cannot be found, or is of the wrong class, ends the call with an exception before any binding
 * exists, so a returned binding always has every field set.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomActionBarWithButtonBinding implements ViewBinding {
  /**
   * Returned by getRoot as a Toolbar. This is the same object stored in
   * customActionBarWithBtnToolbar.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout customActionBarWithBtnBG;

  @NonNull
  public final ImageButton customActionBarWithBtnBackButton;

  @NonNull
  public final ConstraintLayout customActionBarWithBtnContainer;

  @NonNull
  public final AppCompatImageView customActionBarWithBtnMessage;

  @NonNull
  public final TextView customActionBarWithBtnMessageCount;

  @NonNull
  public final AppCompatImageView customActionBarWithBtnSetup;

  @NonNull
  public final TextView customActionBarWithBtnSubmit;

  @NonNull
  public final TextView customActionBarWithBtnTitle;

  /**
   * Not a separate child: bind assigns the cast root here, so changes made through this field
   * affect getRoot() too.
   */
  @NonNull
  public final Toolbar customActionBarWithBtnToolbar;

  /**
   * Private, so outside code must go through inflate or bind. Those paths pass the root twice,
   * once as rootView and once as the toolbar.
   */
  private CustomActionBarWithButtonBinding(@NonNull Toolbar rootView,
      @NonNull LinearLayout customActionBarWithBtnBG,
      @NonNull ImageButton customActionBarWithBtnBackButton,
      @NonNull ConstraintLayout customActionBarWithBtnContainer,
      @NonNull AppCompatImageView customActionBarWithBtnMessage,
      @NonNull TextView customActionBarWithBtnMessageCount,
      @NonNull AppCompatImageView customActionBarWithBtnSetup,
      @NonNull TextView customActionBarWithBtnSubmit, @NonNull TextView customActionBarWithBtnTitle,
      @NonNull Toolbar customActionBarWithBtnToolbar) {
    this.rootView = rootView;
    this.customActionBarWithBtnBG = customActionBarWithBtnBG;
    this.customActionBarWithBtnBackButton = customActionBarWithBtnBackButton;
    this.customActionBarWithBtnContainer = customActionBarWithBtnContainer;
    this.customActionBarWithBtnMessage = customActionBarWithBtnMessage;
    this.customActionBarWithBtnMessageCount = customActionBarWithBtnMessageCount;
    this.customActionBarWithBtnSetup = customActionBarWithBtnSetup;
    this.customActionBarWithBtnSubmit = customActionBarWithBtnSubmit;
    this.customActionBarWithBtnTitle = customActionBarWithBtnTitle;
    this.customActionBarWithBtnToolbar = customActionBarWithBtnToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the toolbar unattached with default layout params. The caller places it, for example
    // as an activity's support action bar or inside another layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means root is the Toolbar itself. If attachToParent is true, the
    // explicit addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_action_bar_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarWithButtonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.customActionBarWithBtnBG;
      // Each lookup goes by id among the root's descendants. The order here fixes which id is
      // reported when several are absent.
      LinearLayout customActionBarWithBtnBG = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarWithBtnBG == null) {
        break missingId;
      }

      id = R.id.customActionBarWithBtnBackButton;
      ImageButton customActionBarWithBtnBackButton = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarWithBtnBackButton == null) {
        break missingId;
      }

      id = R.id.customActionBarWithBtnContainer;
      ConstraintLayout customActionBarWithBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarWithBtnContainer == null) {
        break missingId;
      }

      id = R.id.customActionBarWithBtnMessage;
      // Declared as AppCompatImageView, so a plain ImageView with this id in the layout would
      // throw ClassCastException at this assignment.
      AppCompatImageView customActionBarWithBtnMessage = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarWithBtnMessage == null) {
        break missingId;
      }

      id = R.id.customActionBarWithBtnMessageCount;
      TextView customActionBarWithBtnMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarWithBtnMessageCount == null) {
        break missingId;
      }

      id = R.id.customActionBarWithBtnSetup;
      AppCompatImageView customActionBarWithBtnSetup = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarWithBtnSetup == null) {
        break missingId;
      }

      id = R.id.customActionBarWithBtnSubmit;
      TextView customActionBarWithBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarWithBtnSubmit == null) {
        break missingId;
      }

      id = R.id.customActionBarWithBtnTitle;
      TextView customActionBarWithBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarWithBtnTitle == null) {
        break missingId;
      }

      // Cast only after all eight children are found. A top element that is not an androidx
      // Toolbar throws ClassCastException here.
      Toolbar customActionBarWithBtnToolbar = (Toolbar) rootView;

      return new CustomActionBarWithButtonBinding((Toolbar) rootView, customActionBarWithBtnBG,
          customActionBarWithBtnBackButton, customActionBarWithBtnContainer,
          customActionBarWithBtnMessage, customActionBarWithBtnMessageCount,
          customActionBarWithBtnSetup, customActionBarWithBtnSubmit, customActionBarWithBtnTitle,
          customActionBarWithBtnToolbar);
    }
    // For example, a layout lacking customActionBarWithBtnSetup leaves id at that value, giving
    // "Missing required view with ID: package:id/customActionBarWithBtnSetup", even if Submit and
    // Title are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
