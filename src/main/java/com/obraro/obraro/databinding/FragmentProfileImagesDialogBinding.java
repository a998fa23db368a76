/*
 * Gives typed access to the views of the fragment_profile_images_dialog layout. Both inflate
 * methods inflate that layout and finish in bind, and bind also accepts a root inflated elsewhere.
 * bind looks up four required children in a fixed order and wraps the loadingView child in a
 * ViewProgressBarBinding. It then passes them to the private constructor. The first child not
 * found stops the lookups and raises an exception naming its id.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.ViewPagerLoopIndicator;

public final class FragmentProfileImagesDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  /**
   * Built by bind from the child with id loadingView, so that child's inner views are reached
   * through this object, not as a raw View.
   */
  @NonNull
  public final ViewProgressBarBinding loadingView;

  @NonNull
  public final ViewPagerLoopIndicator profileImagePagerIndicator;

  @NonNull
  public final RecyclerView profileImagePagerRV;

  private FragmentProfileImagesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull ViewProgressBarBinding loadingView,
      @NonNull ViewPagerLoopIndicator profileImagePagerIndicator,
      @NonNull RecyclerView profileImagePagerRV) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.loadingView = loadingView;
    this.profileImagePagerIndicator = profileImagePagerIndicator;
    this.profileImagePagerRV = profileImagePagerRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileImagesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileImagesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attaching happens below; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_images_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileImagesDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. Example: if
    // cancelButton is found but loadingView is missing, the last two lookups are skipped and the
    // message names loadingView.
    missingId: {
      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_loadingView = ViewProgressBarBinding.bind(loadingView);

      id = R.id.profileImagePagerIndicator;
      ViewPagerLoopIndicator profileImagePagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (profileImagePagerIndicator == null) {
        break missingId;
      }

      id = R.id.profileImagePagerRV;
      RecyclerView profileImagePagerRV = ViewBindings.findChildViewById(rootView, id);
      if (profileImagePagerRV == null) {
        break missingId;
      }

      return new FragmentProfileImagesDialogBinding((RelativeLayout) rootView, cancelButton,
          binding_loadingView, profileImagePagerIndicator, profileImagePagerRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
