/*
 * Binds the viewholder_add_card layout, a LinearLayoutCompat root containing one text view.
 * inflate builds the root detached, optionally adds it to parent and hands it to bind, which finds
 * the text view or throws, naming its id.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderAddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView addCardButton;

  private ViewholderAddCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView addCardButton) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout parameters be resolved against
    // parent without adding the root; attachToParent then decides whether addView runs.
    View root = inflater.inflate(R.layout.viewholder_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAddCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addCardButton;
      AppCompatTextView addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; otherwise this cast throws ClassCastException even
      // though the lookup succeeded.
      return new ViewholderAddCardBinding((LinearLayoutCompat) rootView, addCardButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
