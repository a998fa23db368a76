/*
 * Gives typed access to the fragment_helper layout: a RecyclerView plus two included layouts, a
 * custom action bar and a progress bar, each exposed through its own binding. inflate creates the
 * tree and passes the root to bind. bind resolves the children in order and throws a
 * NullPointerException naming the first missing id. The root RelativeLayout also serves as
 * helperFragmentContainer.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class FragmentHelperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomActionBarWithButtonBinding customActionBarWithButtonContainer;

  /**
   * Refers to the same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout helperFragmentContainer;

  @NonNull
  public final RecyclerView helperFragmentRecyclerView;

  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  private FragmentHelperBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomActionBarWithButtonBinding customActionBarWithButtonContainer,
      @NonNull RelativeLayout helperFragmentContainer,
      @NonNull RecyclerView helperFragmentRecyclerView,
      @NonNull ViewProgressBarBinding progressBarContainer) {
    this.rootView = rootView;
    this.customActionBarWithButtonContainer = customActionBarWithButtonContainer;
    this.helperFragmentContainer = helperFragmentContainer;
    this.helperFragmentRecyclerView = helperFragmentRecyclerView;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; addView below attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelperBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.customActionBarWithButtonContainer;
      // Found as a plain View because it is the root of an included layout, which
      // CustomActionBarWithButtonBinding.bind then wraps.
      View customActionBarWithButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarWithButtonContainer == null) {
        break missingId;
      }
      CustomActionBarWithButtonBinding binding_customActionBarWithButtonContainer = CustomActionBarWithButtonBinding.bind(customActionBarWithButtonContainer);

      // No lookup happens here, so id is not updated and this step never breaks out of the block;
      // the next lookup still reports its own id because id is set first.
      RelativeLayout helperFragmentContainer = (RelativeLayout) rootView;

      id = R.id.helperFragmentRecyclerView;
      RecyclerView helperFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (helperFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      // Reached only when both included layouts and the RecyclerView are found; the cast requires
      // the layout root to be a RelativeLayout, which helperFragmentContainer also relies on.
      return new FragmentHelperBinding((RelativeLayout) rootView,
          binding_customActionBarWithButtonContainer, helperFragmentContainer,
          helperFragmentRecyclerView, binding_progressBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
