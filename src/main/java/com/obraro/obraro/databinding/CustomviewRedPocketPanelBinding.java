/*
 * Binds the red pocket panel: a FrameLayout root holding a RelativeLayout container and three
 * nested red pocket layouts, two of the plain kind and one scrollable. bind resolves each child by
 * id in declaration order. For each of the three included layouts it immediately delegates to the
 * matching child binding, so one call yields a fully populated tree of bindings. The inflate
 * overloads are the usual entry points and also end in bind.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class CustomviewRedPocketPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutOfRedPocket;

  @NonNull
  public final CustomviewRedPocketBinding redPocketView;

  @NonNull
  public final CustomviewRedPocketScrollableBinding redPocketViewScrollable;

  /**
   * A second instance of the same red pocket binding type. Each nested bind searches only under
   * its own root, so the two instances share inner ids such as cancelRedPocketBtn without
   * clashing.
   */
  @NonNull
  public final CustomviewRedPocketBinding redPocketViewV2;

  private CustomviewRedPocketPanelBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutOfRedPocket, @NonNull CustomviewRedPocketBinding redPocketView,
      @NonNull CustomviewRedPocketScrollableBinding redPocketViewScrollable,
      @NonNull CustomviewRedPocketBinding redPocketViewV2) {
    this.rootView = rootView;
    this.layoutOfRedPocket = layoutOfRedPocket;
    this.redPocketView = redPocketView;
    this.redPocketViewScrollable = redPocketViewScrollable;
    this.redPocketViewV2 = redPocketViewV2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewRedPocketPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewRedPocketPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the parent's layout params
    // while still returning the panel root itself. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.customview_red_pocket_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewRedPocketPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutOfRedPocket;
      RelativeLayout layoutOfRedPocket = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfRedPocket == null) {
        break missingId;
      }

      id = R.id.redPocketView;
      View redPocketView = ViewBindings.findChildViewById(rootView, id);
      if (redPocketView == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked. A view missing inside redPocketView
      // therefore throws from that binding, even if views checked later at panel level are also
      // missing.
      CustomviewRedPocketBinding binding_redPocketView = CustomviewRedPocketBinding.bind(redPocketView);

      id = R.id.redPocketViewScrollable;
      View redPocketViewScrollable = ViewBindings.findChildViewById(rootView, id);
      if (redPocketViewScrollable == null) {
        break missingId;
      }
      CustomviewRedPocketScrollableBinding binding_redPocketViewScrollable = CustomviewRedPocketScrollableBinding.bind(redPocketViewScrollable);

      id = R.id.redPocketViewV2;
      View redPocketViewV2 = ViewBindings.findChildViewById(rootView, id);
      if (redPocketViewV2 == null) {
        break missingId;
      }
      CustomviewRedPocketBinding binding_redPocketViewV2 = CustomviewRedPocketBinding.bind(redPocketViewV2);

      return new CustomviewRedPocketPanelBinding((FrameLayout) rootView, layoutOfRedPocket,
          binding_redPocketView, binding_redPocketViewScrollable, binding_redPocketViewV2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. An id
    // unknown to the resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
