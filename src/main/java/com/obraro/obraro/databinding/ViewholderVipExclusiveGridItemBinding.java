/*
 * Binds a grid cell of the VIP exclusive list, exposing one image view and two text views held as
 * label and value. inflate builds the cell from its layout resource and passes it to bind. bind
 * resolves the three children in field order, and either returns an instance holding all of them
 * or throws for the first one it cannot find. The root LinearLayout is returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ViewholderVipExclusiveGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView vipExclusiveItemImageView;

  @NonNull
  public final TextView vipExclusiveItemLabelTextView;

  @NonNull
  public final TextView vipExclusiveItemValueTextView;

  private ViewholderVipExclusiveGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView vipExclusiveItemImageView,
      @NonNull TextView vipExclusiveItemLabelTextView,
      @NonNull TextView vipExclusiveItemValueTextView) {
    this.rootView = rootView;
    this.vipExclusiveItemImageView = vipExclusiveItemImageView;
    this.vipExclusiveItemLabelTextView = vipExclusiveItemLabelTextView;
    this.vipExclusiveItemValueTextView = vipExclusiveItemValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the cell gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static ViewholderVipExclusiveGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the parent only supplies layout parameters. The cell is added to
   * it afterwards only when attachToParent is true, and that requires a non-null parent.
   */
  @NonNull
  public static ViewholderVipExclusiveGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_vip_exclusive_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go image, label, value. For example, if only the value view is missing, the first two
   * succeed, id ends as R.id.vipExclusiveItemValueTextView, and the exception reports that name.
   */
  @NonNull
  public static ViewholderVipExclusiveGridItemBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vipExclusiveItemImageView;
      AppCompatImageView vipExclusiveItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipExclusiveItemImageView == null) {
        break missingId;
      }

      id = R.id.vipExclusiveItemLabelTextView;
      TextView vipExclusiveItemLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipExclusiveItemLabelTextView == null) {
        break missingId;
      }

      id = R.id.vipExclusiveItemValueTextView;
      TextView vipExclusiveItemValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipExclusiveItemValueTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the cell's root to be a
      // LinearLayout.
      return new ViewholderVipExclusiveGridItemBinding((LinearLayout) rootView,
          vipExclusiveItemImageView, vipExclusiveItemLabelTextView, vipExclusiveItemValueTextView);
    }
    // Resolves the id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
