/*
 * Binds the agent player history layout to typed fields: a container, a CustomDatePicker, a
 * RecyclerView, a HorizontalScrollView and a nested progress bar binding, all under a
 * RelativeLayout root. inflate creates the view tree and delegates to bind. bind resolves each
 * child by id in that order and stops with a NullPointerException naming the first one it cannot
 * find. The progress bar entry is checked last and is wrapped by ViewProgressBarBinding.bind just
 * before the object is built.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;
import com.obraro.ui.custom.CustomDatePicker;

public final class FragmentAgentPlayerHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout downLineContainer;

  @NonNull
  public final CustomDatePicker downLineDatePicker;

  @NonNull
  public final RecyclerView downLineRecyclerView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Nested binding that bind creates from the view found under R.id.progressBarContainer.
   */
  @NonNull
  public final ViewProgressBarBinding progressBarContainer;

  private FragmentAgentPlayerHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout downLineContainer, @NonNull CustomDatePicker downLineDatePicker,
      @NonNull RecyclerView downLineRecyclerView,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ViewProgressBarBinding progressBarContainer) {
    this.rootView = rootView;
    this.downLineContainer = downLineContainer;
    this.downLineDatePicker = downLineDatePicker;
    this.downLineRecyclerView = downLineRecyclerView;
    this.horizontalScrollView = horizontalScrollView;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentPlayerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentPlayerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout params fit it. Attachment is done by addView, so root is
    // the layout's RelativeLayout and not parent, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_agent_player_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentPlayerHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.downLineContainer;
      LinearLayout downLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (downLineContainer == null) {
        break missingId;
      }

      id = R.id.downLineDatePicker;
      CustomDatePicker downLineDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (downLineDatePicker == null) {
        break missingId;
      }

      id = R.id.downLineRecyclerView;
      RecyclerView downLineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (downLineRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      // Taken as a plain View because its inner types belong to the nested binding.
      View progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_progressBarContainer = ViewProgressBarBinding.bind(progressBarContainer);

      // All five lookups have passed at this point. The cast assumes the layout root is a
      // RelativeLayout.
      return new FragmentAgentPlayerHistoryBinding((RelativeLayout) rootView, downLineContainer,
          downLineDatePicker, downLineRecyclerView, horizontalScrollView,
          binding_progressBarContainer);
    }
    // Only reached via break, while id still holds the failing lookup. For example, with
    // downLineRecyclerView absent, the message ends in id/downLineRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
