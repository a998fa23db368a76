/*
 * Binds the include_logo_view layout, a ConstraintLayout root holding the ivSiteLogo image, using
 * plain view binding without data-binding state. inflate always creates the view detached, adds it
 * to the parent only when asked, then hands the root to bind. bind looks up the logo by id and
 * fails fast if it is absent.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class IncludeLogoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSiteLogo;

  private IncludeLogoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSiteLogo) {
    this.rootView = rootView;
    this.ivSiteLogo = ivSiteLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLogoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLogoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.include_logo_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLogoViewBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: any failed lookup breaks out with id still holding the missing resource,
    // so the exception below can name it.
    missingId: {
      id = R.id.ivSiteLogo;
      AppCompatImageView ivSiteLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteLogo == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new IncludeLogoViewBinding((ConstraintLayout) rootView, ivSiteLogo);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
