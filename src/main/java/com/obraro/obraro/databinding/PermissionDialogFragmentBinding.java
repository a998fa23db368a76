/*
 * Binds the permission dialog layout, a CardView root holding a title, a message and two text
 * buttons. Inflate builds the tree and always delegates to bind. Bind finds all four children in a
 * fixed order and throws naming the first one that is absent.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

/**
 * Immutable holder built only by bind; every field is final.
 */
public final class PermissionDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView permissionDialogMessage;

  @NonNull
  public final TextView permissionDialogNegativeButton;

  @NonNull
  public final TextView permissionDialogPositiveButton;

  @NonNull
  public final TextView permissionDialogTitle;

  private PermissionDialogFragmentBinding(@NonNull CardView rootView,
      @NonNull TextView permissionDialogMessage,
      @NonNull TextView permissionDialogNegativeButton,
      @NonNull TextView permissionDialogPositiveButton, @NonNull TextView permissionDialogTitle) {
    this.rootView = rootView;
    this.permissionDialogMessage = permissionDialogMessage;
    this.permissionDialogNegativeButton = permissionDialogNegativeButton;
    this.permissionDialogPositiveButton = permissionDialogPositiveButton;
    this.permissionDialogTitle = permissionDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.permission_dialog_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the error path after this block.
    missingId: {
      // id is set before each lookup so that a break leaves the missing view's ID in it.
      id = R.id.permissionDialogMessage;
      TextView permissionDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (permissionDialogMessage == null) {
        break missingId;
      }

      id = R.id.permissionDialogNegativeButton;
      TextView permissionDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.permissionDialogPositiveButton;
      TextView permissionDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.permissionDialogTitle;
      TextView permissionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast fails with ClassCastException if the
      // root is not a CardView.
      return new PermissionDialogFragmentBinding((CardView) rootView, permissionDialogMessage,
          permissionDialogNegativeButton, permissionDialogPositiveButton, permissionDialogTitle);
    }
    // For example, if both buttons were absent, only the negative button is named, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
