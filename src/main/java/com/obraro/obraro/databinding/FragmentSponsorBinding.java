/*
 * Binds the sponsor layout: a RelativeLayout root that doubles as the helper fragment container, a
 * RecyclerView and a WebView. inflate builds the tree, and bind resolves the two children or
 * throws with the resource name of the first one not found.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class FragmentSponsorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout helperFragmentContainer;

  @NonNull
  public final RecyclerView sponsorRView;

  @NonNull
  public final WebView sponsorView;

  private FragmentSponsorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout helperFragmentContainer, @NonNull RecyclerView sponsorRView,
      @NonNull WebView sponsorView) {
    this.rootView = rootView;
    this.helperFragmentContainer = helperFragmentContainer;
    this.sponsorRView = sponsorRView;
    this.sponsorView = sponsorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to supply layout params. Attaching happens below, and attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSponsorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when both children exist.
      RelativeLayout helperFragmentContainer = (RelativeLayout) rootView;

      id = R.id.sponsorRView;
      RecyclerView sponsorRView = ViewBindings.findChildViewById(rootView, id);
      if (sponsorRView == null) {
        break missingId;
      }

      id = R.id.sponsorView;
      WebView sponsorView = ViewBindings.findChildViewById(rootView, id);
      if (sponsorView == null) {
        break missingId;
      }

      return new FragmentSponsorBinding((RelativeLayout) rootView, helperFragmentContainer,
          sponsorRView, sponsorView);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
