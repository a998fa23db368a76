/*
 * Wraps the user-profile layout so callers reach its views through typed final fields instead of
 * repeated id lookups. inflate builds the tree from R.layout.activity_user_profile and passes its
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up eight
 * required views in a fixed order and wraps the two included containers in their own binding
 * classes. It constructs an instance only after every lookup succeeds, and otherwise throws naming
 * the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomCollapsibleWheelView;
import com.obraro.ui.custom_date_picker.CustomCollapsibleDatePicker;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it receives, so a root that is not a
   * RelativeLayout fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView accountDetailRecyclerView;

  @NonNull
  public final CustomCollapsibleDatePicker customCollapsibleDatePicker;

  /**
   * Typed as the included layout's own binding rather than a View, so its children are reached
   * through that binding's fields.
   */
  @NonNull
  public final ViewKeyboardcoverBinding keyboardCoverContainer;

  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  @NonNull
  public final TextView userProfileContactCs;

  @NonNull
  public final CustomCollapsibleWheelView userProfileCustomCollapsibleWheelView;

  @NonNull
  public final LinearLayout userProfileResetBtn;

  @NonNull
  public final LinearLayout userProfileSubmitBtn;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check.
   */
  private ActivityUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView accountDetailRecyclerView,
      @NonNull CustomCollapsibleDatePicker customCollapsibleDatePicker,
      @NonNull ViewKeyboardcoverBinding keyboardCoverContainer,
      @NonNull ViewProgressBarBinding progressBarContainer,
      @NonNull TextView userProfileContactCs,
      @NonNull CustomCollapsibleWheelView userProfileCustomCollapsibleWheelView,
      @NonNull LinearLayout userProfileResetBtn, @NonNull LinearLayout userProfileSubmitBtn) {
    this.rootView = rootView;
    this.accountDetailRecyclerView = accountDetailRecyclerView;
    this.customCollapsibleDatePicker = customCollapsibleDatePicker;
    this.keyboardCoverContainer = keyboardCoverContainer;
    this.progressBarContainer = progressBarContainer;
    this.userProfileContactCs = userProfileContactCs;
    this.userProfileCustomCollapsibleWheelView = userProfileCustomCollapsibleWheelView;
    this.userProfileResetBtn = userProfileResetBtn;
    this.userProfileSubmitBtn = userProfileSubmitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can use it to build the root's layout
    // params, while attaching is left to the explicit addView below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block to the throw after it, skipping the constructor.
    // ViewBindings.findChildViewById searches the descendants of rootView.
    missingId: {
      id = R.id.accountDetailRecyclerView;
      RecyclerView accountDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.customCollapsibleDatePicker;
      CustomCollapsibleDatePicker customCollapsibleDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (customCollapsibleDatePicker == null) {
        break missingId;
      }

      id = R.id.keyboardCoverContainer;
      View keyboardCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCoverContainer == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a non-null view.
      ViewKeyboardcoverBinding binding_keyboardCoverContainer = ViewKeyboardcoverBinding.bind(keyboardCoverContainer);

      id = R.id.progressBarContainer;
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      id = R.id.userProfileContactCs;
      TextView userProfileContactCs = ViewBindings.findChildViewById(rootView, id);
      if (userProfileContactCs == null) {
        break missingId;
      }

      id = R.id.userProfileCustomCollapsibleWheelView;
      CustomCollapsibleWheelView userProfileCustomCollapsibleWheelView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileCustomCollapsibleWheelView == null) {
        break missingId;
      }

      id = R.id.userProfileResetBtn;
      LinearLayout userProfileResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (userProfileResetBtn == null) {
        break missingId;
      }

      id = R.id.userProfileSubmitBtn;
      LinearLayout userProfileSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (userProfileSubmitBtn == null) {
        break missingId;
      }

      return new ActivityUserProfileBinding((RelativeLayout) rootView, accountDetailRecyclerView,
          customCollapsibleDatePicker, binding_keyboardCoverContainer, binding_progressBarContainer,
          userProfileContactCs, userProfileCustomCollapsibleWheelView, userProfileResetBtn,
          userProfileSubmitBtn);
    }
    // id still holds the last id tried, which is the first one not found. If userProfileContactCs
    // and userProfileSubmitBtn were both absent, the message would name userProfileContactCs,
    // because it is checked earlier. getResourceName gives the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
