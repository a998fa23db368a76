/*
 * Holds typed references to the views of the fragment_mini_games_dialog_list_dialog layout, whose
 * ConstraintLayout root holds a cancel button, two divider images, a RecyclerView and a title
 * TextView. Instances come from inflate, which builds the tree and forwards its root, or from bind
 * on an existing tree. bind checks the required ids in order and throws at the first absent one,
 * so every field of a returned binding is set.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class FragmentMiniGamesDialogListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatImageView dividerLine;

  @NonNull
  public final AppCompatImageView dividerLine2;

  /**
   * Not a separate child: bind fills it with the root itself, so list and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout list;

  @NonNull
  public final RecyclerView miniGamesRv;

  @NonNull
  public final TextView titleTv;

  private FragmentMiniGamesDialogListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatImageView dividerLine,
      @NonNull AppCompatImageView dividerLine2, @NonNull ConstraintLayout list,
      @NonNull RecyclerView miniGamesRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dividerLine = dividerLine;
    this.dividerLine2 = dividerLine2;
    this.list = list;
    this.miniGamesRv = miniGamesRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniGamesDialogListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniGamesDialogListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; adding it to
    // parent afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mini_games_dialog_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniGamesDialogListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      AppCompatImageView dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.dividerLine2;
      AppCompatImageView dividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine2 == null) {
        break missingId;
      }

      // Cast instead of looked up, so it skips the null check; a root that is not a
      // ConstraintLayout raises ClassCastException here, before miniGamesRv and titleTv are
      // checked.
      ConstraintLayout list = (ConstraintLayout) rootView;

      id = R.id.miniGamesRv;
      RecyclerView miniGamesRv = ViewBindings.findChildViewById(rootView, id);
      if (miniGamesRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentMiniGamesDialogListDialogBinding((ConstraintLayout) rootView, btnCancel,
          dividerLine, dividerLine2, list, miniGamesRv, titleTv);
    }
    // Here id holds the first id that failed, e.g. R.id.miniGamesRv if the RecyclerView is absent,
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
