/*
 * Uses view binding to look up the single MaterialTextView of the fragment_api_not_found layout,
 * whose root is a LinearLayout. inflate builds the view tree and passes its root to bind. bind
 * finds the child by id and either returns a binding or throws a NullPointerException that names
 * the missing id.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public final class FragmentApiNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvDescription;

  private FragmentApiNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApiNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApiNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout parameters but never attaches here; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_api_not_found, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApiNotFoundBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new FragmentApiNotFoundBinding((LinearLayout) rootView, tvDescription);
    }
    // getResourceName returns the full package:type/name form, so the message identifies the view
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
