/*
 * Inflates or wraps the seventh-day check-in layout, whose root is a CardView, and returns typed
 * references to that card, its icon and its day label. Both inflate overloads end in bind, which
 * requires ivIcon and then tvDay among the root's descendants and throws a NullPointerException
 * naming the first one missing. container and getRoot both return the card itself.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ItemCheckinDay7LayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself, obtained by a cast in bind; it is not a separate child view.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDay;

  private ItemCheckinDay7LayoutBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckinDay7LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckinDay7LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the parent only supplies layout params; addView attaches when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_checkin_day7_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckinDay7LayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found;
    // ivIcon is checked before tvDay.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, but only after both
      // child lookups have succeeded.
      CardView container = (CardView) rootView;

      return new ItemCheckinDay7LayoutBinding((CardView) rootView, container, ivIcon, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
