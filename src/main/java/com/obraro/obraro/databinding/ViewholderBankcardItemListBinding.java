/*
 * Binds the bank-card list item layout. The inflate overloads inflate it and pass the root to
 * bind, which looks up seven child views by id and builds an instance holding them with the root.
 * The lookups run in a fixed order and stop at the first miss, whose id is turned into a resource
 * name for the exception. The root is cast to LinearLayout, so a layout whose top view is another
 * type fails with a ClassCastException rather than the missing-view error.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderBankcardItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bankDeleteButton;

  @NonNull
  public final AppCompatTextView bankPassbook;

  @NonNull
  public final AppCompatImageView bankcardImageView;

  @NonNull
  public final TextView bankcardName;

  @NonNull
  public final TextView bankcardNumber;

  /**
   * Held like the other fields although a Barrier is a ConstraintLayout helper that draws nothing;
   * it must still be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cryptoNote;

  private ViewholderBankcardItemListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bankDeleteButton, @NonNull AppCompatTextView bankPassbook,
      @NonNull AppCompatImageView bankcardImageView, @NonNull TextView bankcardName,
      @NonNull TextView bankcardNumber, @NonNull Barrier barrier,
      @NonNull TextView cryptoNote) {
    this.rootView = rootView;
    this.bankDeleteButton = bankDeleteButton;
    this.bankPassbook = bankPassbook;
    this.bankcardImageView = bankcardImageView;
    this.bankcardName = bankcardName;
    this.bankcardNumber = bankcardNumber;
    this.barrier = barrier;
    this.cryptoNote = cryptoNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBankcardItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflater creates no layout parameters for the root from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBankcardItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means a given parent sets layout
    // parameters whether or not it attaches; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_bankcard_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBankcardItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // For example, if bankcardName is absent, the first three lookups pass, id is left at
      // R.id.bankcardName, and the exception names that resource.
      id = R.id.bankDeleteButton;
      AppCompatTextView bankDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (bankDeleteButton == null) {
        break missingId;
      }

      id = R.id.bankPassbook;
      AppCompatTextView bankPassbook = ViewBindings.findChildViewById(rootView, id);
      if (bankPassbook == null) {
        break missingId;
      }

      id = R.id.bankcardImageView;
      AppCompatImageView bankcardImageView = ViewBindings.findChildViewById(rootView, id);
      if (bankcardImageView == null) {
        break missingId;
      }

      id = R.id.bankcardName;
      TextView bankcardName = ViewBindings.findChildViewById(rootView, id);
      if (bankcardName == null) {
        break missingId;
      }

      id = R.id.bankcardNumber;
      TextView bankcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankcardNumber == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cryptoNote;
      TextView cryptoNote = ViewBindings.findChildViewById(rootView, id);
      if (cryptoNote == null) {
        break missingId;
      }

      return new ViewholderBankcardItemListBinding((LinearLayout) rootView, bankDeleteButton,
          bankPassbook, bankcardImageView, bankcardName, bankcardNumber, barrier, cryptoNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
