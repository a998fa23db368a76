/*
 * Binds the activity_faq_detail layout: inflate builds the tree and bind finds its single WebView
 * by ID. The LinearLayout root also serves as faqScrollView. If the WebView is absent, bind throws
 * a NullPointerException that names its ID.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class ActivityFaqDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView faqContentList;

  @NonNull
  public final LinearLayout faqScrollView;

  private ActivityFaqDetailBinding(@NonNull LinearLayout rootView,
      @NonNull WebView faqContentList, @NonNull LinearLayout faqScrollView) {
    this.rootView = rootView;
    this.faqContentList = faqContentList;
    this.faqScrollView = faqScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Precondition: attachToParent set to true needs a non-null parent, because the root is
    // attached by hand below.
    View root = inflater.inflate(R.layout.activity_faq_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.faqContentList;
      WebView faqContentList = ViewBindings.findChildViewById(rootView, id);
      if (faqContentList == null) {
        break missingId;
      }

      // The root itself, not a child, so this field and getRoot return the same LinearLayout; the
      // cast throws ClassCastException if the root is any other type.
      LinearLayout faqScrollView = (LinearLayout) rootView;

      return new ActivityFaqDetailBinding((LinearLayout) rootView, faqContentList, faqScrollView);
    }
    // Reached only when faqContentList is missing, so id always names that view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
