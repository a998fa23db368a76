/*
 * Gives typed access to the confirm-play dialog layout. Its CardView root holds start and try
 * buttons as text views, plus a linear layout. inflate creates the tree and forwards its root to
 * bind, which resolves the three children by id and builds the instance through the private
 * constructor.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewConfirmPlayDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView confirmPlayDialogFragmentStartPlayButton;

  @NonNull
  public final TextView confirmPlayDialogFragmentTryPlayButton;

  @NonNull
  public final LinearLayout fragmentLinearLayout;

  private CustomviewConfirmPlayDialogFragmentBinding(@NonNull CardView rootView,
      @NonNull TextView confirmPlayDialogFragmentStartPlayButton,
      @NonNull TextView confirmPlayDialogFragmentTryPlayButton,
      @NonNull LinearLayout fragmentLinearLayout) {
    this.rootView = rootView;
    this.confirmPlayDialogFragmentStartPlayButton = confirmPlayDialogFragmentStartPlayButton;
    this.confirmPlayDialogFragmentTryPlayButton = confirmPlayDialogFragmentTryPlayButton;
    this.fragmentLinearLayout = fragmentLinearLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewConfirmPlayDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewConfirmPlayDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the root detached while still giving it layout params from
    // parent. addView then attaches it on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.customview_confirm_play_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewConfirmPlayDialogFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Lookup order is start button, try button, linear layout; the first null ends the block and
    // leaves its id for the error message.
    missingId: {
      id = R.id.confirmPlayDialogFragmentStartPlayButton;
      TextView confirmPlayDialogFragmentStartPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPlayDialogFragmentStartPlayButton == null) {
        break missingId;
      }

      id = R.id.confirmPlayDialogFragmentTryPlayButton;
      TextView confirmPlayDialogFragmentTryPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPlayDialogFragmentTryPlayButton == null) {
        break missingId;
      }

      id = R.id.fragmentLinearLayout;
      LinearLayout fragmentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLinearLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; other types throw ClassCastException.
      return new CustomviewConfirmPlayDialogFragmentBinding((CardView) rootView,
          confirmPlayDialogFragmentStartPlayButton, confirmPlayDialogFragmentTryPlayButton,
          fragmentLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
