/*
 * Gives typed access to the customview_game_type_button layout, whose root LinearLayout is itself
 * the button and holds a category TextView. inflate builds the tree and passes it to bind. bind
 * takes the root as the button, looks up the text view by id, and throws a NullPointerException
 * naming that id if it is absent.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewGameTypeButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed publicly under the button's name.
   */
  @NonNull
  public final LinearLayout gameTypeBtn;

  @NonNull
  public final TextView textViewCategory;

  private CustomviewGameTypeButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameTypeBtn, @NonNull TextView textViewCategory) {
    this.rootView = rootView;
    this.gameTypeBtn = gameTypeBtn;
    this.textViewCategory = textViewCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewGameTypeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewGameTypeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams here; it is attached below when attachToParent is true, and
    // must then be non-null.
    View root = inflater.inflate(R.layout.customview_game_type_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException at
   * once. findChildViewById only searches below the root, which is why the button is not looked up
   * by id.
   */
  @NonNull
  public static CustomviewGameTypeButtonBinding bind(@NonNull View rootView) {
    // The root view itself is the game type button.
    LinearLayout gameTypeBtn = (LinearLayout) rootView;

    int id;
    // With a single lookup, the only id that can ever be reported is textViewCategory.
    missingId: {
      id = R.id.textViewCategory;
      TextView textViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategory == null) {
        break missingId;
      }

      return new CustomviewGameTypeButtonBinding((LinearLayout) rootView, gameTypeBtn,
          textViewCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
