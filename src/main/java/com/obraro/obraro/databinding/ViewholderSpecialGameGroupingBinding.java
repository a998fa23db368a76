/*
 * Binds the viewholder_special_game_grouping layout to typed fields. inflate turns the layout into
 * a view tree and hands its root to bind, which finds the icon child by ID and wraps both in a new
 * instance. The LinearLayout root is used both as getRoot and as gameTypeBtn, so callers hold two
 * references to one view.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderSpecialGameGroupingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView gameSpecialCategoryIcon;

  @NonNull
  public final LinearLayout gameTypeBtn;

  private ViewholderSpecialGameGroupingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView gameSpecialCategoryIcon, @NonNull LinearLayout gameTypeBtn) {
    this.rootView = rootView;
    this.gameSpecialCategoryIcon = gameSpecialCategoryIcon;
    this.gameTypeBtn = gameTypeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSpecialGameGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSpecialGameGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the addView below, so passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.viewholder_special_game_grouping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSpecialGameGroupingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gameSpecialCategoryIcon;
      AppCompatImageView gameSpecialCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameSpecialCategoryIcon == null) {
        break missingId;
      }

      // No lookup is made here because the child search never returns the root itself. The root is
      // the view serving as the button, and the cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout gameTypeBtn = (LinearLayout) rootView;

      return new ViewholderSpecialGameGroupingBinding((LinearLayout) rootView, gameSpecialCategoryIcon,
          gameTypeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
