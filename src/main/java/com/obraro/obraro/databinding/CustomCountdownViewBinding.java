/*
 * Binds R.layout.custom_countdown_view, a LinearLayoutCompat with three AppCompatTextViews:
 * tvColon, tvTime and tvTimeLbl. inflate builds the layout and calls bind. bind finds those three
 * views in order and returns a binding, or throws with the id of the first one missing.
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

public final class CustomCountdownViewBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvColon;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeLbl;

  /**
   * The private constructor is reached only from bind, once all three text views are known to be
   * present.
   */
  private CustomCountdownViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvColon, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTimeLbl) {
    this.rootView = rootView;
    this.tvColon = tvColon;
    this.tvTime = tvTime;
    this.tvTimeLbl = tvTimeLbl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that root is this layout's own top view. Adding it
    // to parent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_countdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCountdownViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvColon;
      // The children must be AppCompatTextView or a subclass. A plain TextView with this id fails
      // the cast in the assignment.
      AppCompatTextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLbl;
      AppCompatTextView tvTimeLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLbl == null) {
        break missingId;
      }

      return new CustomCountdownViewBinding((LinearLayoutCompat) rootView, tvColon, tvTime,
          tvTimeLbl);
    }
    // If tvTimeLbl alone is missing, the first two lookups pass, id is left at R.id.tvTimeLbl, and
    // the message ends with package:id/tvTimeLbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
