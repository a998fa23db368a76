/*
 * Collects the views of the fragment_red_pocket layout under a FrameLayout root into final fields,
 * including a nested ViewProgressBarBinding for the progressBarLayout child. Both inflate
 * overloads inflate that layout and delegate to bind. bind checks seven ids in turn and builds the
 * binding only if all exist; otherwise it throws for the first missing id. The binding holds
 * references only and sets no listeners or view state.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class FragmentRedPocketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView cancelHongPaoDialog;

  @NonNull
  public final RelativeLayout containerDefault;

  @NonNull
  public final TextView hongPaoTextView;

  @NonNull
  public final ViewProgressBarBinding progressBarLayout;

  @NonNull
  public final AppCompatImageView redPocket;

  @NonNull
  public final AppCompatImageView redPocketWording;

  /**
   * Typed as plain View, so any view carrying id viewDummy passes bind; no class check applies to
   * it.
   */
  @NonNull
  public final View viewDummy;

  private FragmentRedPocketBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView cancelHongPaoDialog, @NonNull RelativeLayout containerDefault,
      @NonNull TextView hongPaoTextView, @NonNull ViewProgressBarBinding progressBarLayout,
      @NonNull AppCompatImageView redPocket, @NonNull AppCompatImageView redPocketWording,
      @NonNull View viewDummy) {
    this.rootView = rootView;
    this.cancelHongPaoDialog = cancelHongPaoDialog;
    this.containerDefault = containerDefault;
    this.hongPaoTextView = hongPaoTextView;
    this.progressBarLayout = progressBarLayout;
    this.redPocket = redPocket;
    this.redPocketWording = redPocketWording;
    this.viewDummy = viewDummy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only sets the root's layout params, since attaching is done by the check
    // below; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_red_pocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPocketBinding bind(@NonNull View rootView) {
    int id;
    // The break exits this labeled block with id set to the view that was not found. Example: with
    // containerDefault absent, the lookup for cancelHongPaoDialog succeeds, the second one fails,
    // and the message names containerDefault.
    missingId: {
      id = R.id.cancelHongPaoDialog;
      AppCompatImageView cancelHongPaoDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelHongPaoDialog == null) {
        break missingId;
      }

      id = R.id.containerDefault;
      RelativeLayout containerDefault = ViewBindings.findChildViewById(rootView, id);
      if (containerDefault == null) {
        break missingId;
      }

      id = R.id.hongPaoTextView;
      TextView hongPaoTextView = ViewBindings.findChildViewById(rootView, id);
      if (hongPaoTextView == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested binding never sees a null view; it is
      // stored in place of the raw progressBarLayout view.
      ViewProgressBarBinding binding_progressBarLayout = ViewProgressBarBinding.bind(progressBarLayout);

      id = R.id.redPocket;
      AppCompatImageView redPocket = ViewBindings.findChildViewById(rootView, id);
      if (redPocket == null) {
        break missingId;
      }

      id = R.id.redPocketWording;
      AppCompatImageView redPocketWording = ViewBindings.findChildViewById(rootView, id);
      if (redPocketWording == null) {
        break missingId;
      }

      id = R.id.viewDummy;
      View viewDummy = ViewBindings.findChildViewById(rootView, id);
      if (viewDummy == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; another root class throws ClassCastException even
      // though all seven children were found.
      return new FragmentRedPocketBinding((FrameLayout) rootView, cancelHongPaoDialog,
          containerDefault, hongPaoTextView, binding_progressBarLayout, redPocket,
          redPocketWording, viewDummy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
