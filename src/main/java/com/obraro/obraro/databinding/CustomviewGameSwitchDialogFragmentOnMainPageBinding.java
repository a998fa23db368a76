/*
 * Gives typed access to the two containers of the
 * customview_game_switch_dialog_fragment_on_main_page layout, whose root is a CardView. inflate
 * builds the tree and passes it to bind. bind looks up the desktop container and then the mobile
 * container, and throws a NullPointerException naming the first missing id. Only when both are
 * found does it build the binding, so neither field of a returned binding is null.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewGameSwitchDialogFragmentOnMainPageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout switchDialogDesktopContainer;

  @NonNull
  public final LinearLayout switchDialogMobileContainer;

  /**
   * Private, so only bind creates instances, after null-checking both containers.
   */
  private CustomviewGameSwitchDialogFragmentOnMainPageBinding(@NonNull CardView rootView,
      @NonNull LinearLayout switchDialogDesktopContainer,
      @NonNull LinearLayout switchDialogMobileContainer) {
    this.rootView = rootView;
    this.switchDialogDesktopContainer = switchDialogDesktopContainer;
    this.switchDialogMobileContainer = switchDialogMobileContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewGameSwitchDialogFragmentOnMainPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams but is never attached by inflate itself; when attachToParent is
   * true it must be non-null for addView.
   */
  @NonNull
  public static CustomviewGameSwitchDialogFragmentOnMainPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customview_game_switch_dialog_fragment_on_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewGameSwitchDialogFragmentOnMainPageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // If both containers are missing, only switchDialogDesktopContainer is reported, because its
    // lookup runs first.
    missingId: {
      id = R.id.switchDialogDesktopContainer;
      LinearLayout switchDialogDesktopContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchDialogDesktopContainer == null) {
        break missingId;
      }

      id = R.id.switchDialogMobileContainer;
      LinearLayout switchDialogMobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchDialogMobileContainer == null) {
        break missingId;
      }

      // The CardView cast is the only check on the root's type; any other root throws
      // ClassCastException.
      return new CustomviewGameSwitchDialogFragmentOnMainPageBinding((CardView) rootView,
          switchDialogDesktopContainer, switchDialogMobileContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
