/*
 * Binds the main activity menu layout, with a RelativeLayout root, to typed references for eleven
 * child views. Inflate builds the tree from the layout resource, optionally adds it to a parent,
 * and always calls bind. Bind checks each required child in a fixed order and returns a holder
 * only when all are found. Otherwise it throws with the resource name of the first absent ID.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomSwitchThemeView;

/**
 * Immutable holder; the private constructor is reached only from bind.
 */
public final class MenuMainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field holds a view that bind has already checked for null.
   */
  @NonNull
  public final AppCompatImageView languageFlagBtn;

  @NonNull
  public final RelativeLayout mainFragmentMessage;

  @NonNull
  public final AppCompatImageView mainPageCurrencySwitch;

  @NonNull
  public final AppCompatImageView mainPageGuest;

  @NonNull
  public final AppCompatImageView mainPageIcon;

  @NonNull
  public final TextView mainPageTitle;

  @NonNull
  public final AppCompatImageView mainPageUserDirectory;

  @NonNull
  public final AppCompatTextView mainPageUserDirectoryMessageCount;

  @NonNull
  public final LinearLayout menuMainBar;

  @NonNull
  public final LinearLayout socialMediaSection;

  @NonNull
  public final CustomSwitchThemeView switchThemeView;

  /**
   * The parameter order must match the call at the end of bind; the constructor itself does no
   * checks.
   */
  private MenuMainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView languageFlagBtn, @NonNull RelativeLayout mainFragmentMessage,
      @NonNull AppCompatImageView mainPageCurrencySwitch,
      @NonNull AppCompatImageView mainPageGuest, @NonNull AppCompatImageView mainPageIcon,
      @NonNull TextView mainPageTitle, @NonNull AppCompatImageView mainPageUserDirectory,
      @NonNull AppCompatTextView mainPageUserDirectoryMessageCount,
      @NonNull LinearLayout menuMainBar, @NonNull LinearLayout socialMediaSection,
      @NonNull CustomSwitchThemeView switchThemeView) {
    this.rootView = rootView;
    this.languageFlagBtn = languageFlagBtn;
    this.mainFragmentMessage = mainFragmentMessage;
    this.mainPageCurrencySwitch = mainPageCurrencySwitch;
    this.mainPageGuest = mainPageGuest;
    this.mainPageIcon = mainPageIcon;
    this.mainPageTitle = mainPageTitle;
    this.mainPageUserDirectory = mainPageUserDirectory;
    this.mainPageUserDirectoryMessageCount = mainPageUserDirectoryMessageCount;
    this.menuMainBar = menuMainBar;
    this.socialMediaSection = socialMediaSection;
    this.switchThemeView = switchThemeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes from the XML are not applied.
   */
  @NonNull
  public static MenuMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the layout's own root is returned; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.menu_main_activity, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if any of the eleven required children is absent, or if the root is not a
   * RelativeLayout.
   */
  @NonNull
  public static MenuMainActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block; code below the block runs only on failure.
    missingId: {
      // Assigning id before each lookup leaves the failed view's ID in id after a break.
      id = R.id.languageFlagBtn;
      AppCompatImageView languageFlagBtn = ViewBindings.findChildViewById(rootView, id);
      if (languageFlagBtn == null) {
        break missingId;
      }

      id = R.id.mainFragmentMessage;
      RelativeLayout mainFragmentMessage = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentMessage == null) {
        break missingId;
      }

      id = R.id.mainPageCurrencySwitch;
      AppCompatImageView mainPageCurrencySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainPageCurrencySwitch == null) {
        break missingId;
      }

      id = R.id.mainPageGuest;
      AppCompatImageView mainPageGuest = ViewBindings.findChildViewById(rootView, id);
      if (mainPageGuest == null) {
        break missingId;
      }

      id = R.id.mainPageIcon;
      AppCompatImageView mainPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainPageIcon == null) {
        break missingId;
      }

      id = R.id.mainPageTitle;
      TextView mainPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainPageTitle == null) {
        break missingId;
      }

      id = R.id.mainPageUserDirectory;
      AppCompatImageView mainPageUserDirectory = ViewBindings.findChildViewById(rootView, id);
      if (mainPageUserDirectory == null) {
        break missingId;
      }

      id = R.id.mainPageUserDirectoryMessageCount;
      AppCompatTextView mainPageUserDirectoryMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (mainPageUserDirectoryMessageCount == null) {
        break missingId;
      }

      id = R.id.menuMainBar;
      LinearLayout menuMainBar = ViewBindings.findChildViewById(rootView, id);
      if (menuMainBar == null) {
        break missingId;
      }

      id = R.id.socialMediaSection;
      LinearLayout socialMediaSection = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaSection == null) {
        break missingId;
      }

      id = R.id.switchThemeView;
      CustomSwitchThemeView switchThemeView = ViewBindings.findChildViewById(rootView, id);
      if (switchThemeView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new MenuMainActivityBinding((RelativeLayout) rootView, languageFlagBtn,
          mainFragmentMessage, mainPageCurrencySwitch, mainPageGuest, mainPageIcon, mainPageTitle,
          mainPageUserDirectory, mainPageUserDirectoryMessageCount, menuMainBar, socialMediaSection,
          switchThemeView);
    }
    // For example, if switchThemeView alone is absent, every earlier check passes, id holds
    // R.id.switchThemeView, and the name ends in ":id/switchThemeView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
