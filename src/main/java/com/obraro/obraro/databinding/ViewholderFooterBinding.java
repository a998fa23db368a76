/*
 * Wraps the footer layout, which exposes no child views. `inflate` creates the `RelativeLayout`
 * and passes it to `bind`, which only checks and casts the root.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraro.obraro.R;

public final class ViewholderFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewholderFooterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFooterBinding bind(@NonNull View rootView) {
    // `@NonNull` is not enforced at runtime. This check makes a null argument fail immediately
    // with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the footer layout's root element to be a `RelativeLayout`; any other root
    // type throws a `ClassCastException` here.
    return new ViewholderFooterBinding((RelativeLayout) rootView);
  }
}
