/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * becomes the binding's root and the nine containers and lists are looked up beneath it. The
 * fields group into platform containers and recycler views suffixed V1, V2 and V3, plus a promo
 * list. inflate adds the layout's contents to the parent and then calls bind on that parent. bind
 * resolves each view once, or throws naming the first id it could not find.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.obraro.R;

public final class HomePageGameContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout gamePlatformLayoutV1;

  @NonNull
  public final FrameLayout gamePlatformLayoutV2;

  @NonNull
  public final NestedScrollView gamePlatformLayoutV3;

  @NonNull
  public final RecyclerView gpRecyclerViewV1;

  @NonNull
  public final RecyclerView gpRecyclerViewV2;

  @NonNull
  public final RecyclerView gpRecyclerViewV3;

  @NonNull
  public final RecyclerView gpTypeRecyclerViewV1;

  @NonNull
  public final RecyclerView gpTypeRecyclerViewV3;

  @NonNull
  public final RecyclerView homePromoRecyclerViewV3;

  private HomePageGameContainerBinding(@NonNull View rootView,
      @NonNull ConstraintLayout gamePlatformLayoutV1, @NonNull FrameLayout gamePlatformLayoutV2,
      @NonNull NestedScrollView gamePlatformLayoutV3, @NonNull RecyclerView gpRecyclerViewV1,
      @NonNull RecyclerView gpRecyclerViewV2, @NonNull RecyclerView gpRecyclerViewV3,
      @NonNull RecyclerView gpTypeRecyclerViewV1, @NonNull RecyclerView gpTypeRecyclerViewV3,
      @NonNull RecyclerView homePromoRecyclerViewV3) {
    this.rootView = rootView;
    this.gamePlatformLayoutV1 = gamePlatformLayoutV1;
    this.gamePlatformLayoutV2 = gamePlatformLayoutV2;
    this.gamePlatformLayoutV3 = gamePlatformLayoutV3;
    this.gpRecyclerViewV1 = gpRecyclerViewV1;
    this.gpRecyclerViewV2 = gpRecyclerViewV2;
    this.gpRecyclerViewV3 = gpRecyclerViewV3;
    this.gpTypeRecyclerViewV1 = gpTypeRecyclerViewV1;
    this.gpTypeRecyclerViewV3 = gpTypeRecyclerViewV3;
    this.homePromoRecyclerViewV3 = homePromoRecyclerViewV3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's contents must be inserted into an
   * existing container.
   */
  @NonNull
  public static HomePageGameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns the parent rather than a new root.
    // The return value is therefore ignored, and the parent is bound instead.
    inflater.inflate(R.layout.home_page_game_container, parent);
    // Lookups cover everything under the parent, including views it already held before this call.
    return bind(parent);
  }

  @NonNull
  public static HomePageGameContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves this block early and skips the constructor.
    missingId: {
      id = R.id.gamePlatformLayoutV1;
      ConstraintLayout gamePlatformLayoutV1 = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformLayoutV1 == null) {
        break missingId;
      }

      id = R.id.gamePlatformLayoutV2;
      FrameLayout gamePlatformLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformLayoutV2 == null) {
        break missingId;
      }

      id = R.id.gamePlatformLayoutV3;
      NestedScrollView gamePlatformLayoutV3 = ViewBindings.findChildViewById(rootView, id);
      if (gamePlatformLayoutV3 == null) {
        break missingId;
      }

      id = R.id.gpRecyclerViewV1;
      RecyclerView gpRecyclerViewV1 = ViewBindings.findChildViewById(rootView, id);
      if (gpRecyclerViewV1 == null) {
        break missingId;
      }

      id = R.id.gpRecyclerViewV2;
      RecyclerView gpRecyclerViewV2 = ViewBindings.findChildViewById(rootView, id);
      if (gpRecyclerViewV2 == null) {
        break missingId;
      }

      id = R.id.gpRecyclerViewV3;
      RecyclerView gpRecyclerViewV3 = ViewBindings.findChildViewById(rootView, id);
      if (gpRecyclerViewV3 == null) {
        break missingId;
      }

      id = R.id.gpTypeRecyclerViewV1;
      RecyclerView gpTypeRecyclerViewV1 = ViewBindings.findChildViewById(rootView, id);
      if (gpTypeRecyclerViewV1 == null) {
        break missingId;
      }

      id = R.id.gpTypeRecyclerViewV3;
      RecyclerView gpTypeRecyclerViewV3 = ViewBindings.findChildViewById(rootView, id);
      if (gpTypeRecyclerViewV3 == null) {
        break missingId;
      }

      id = R.id.homePromoRecyclerViewV3;
      RecyclerView homePromoRecyclerViewV3 = ViewBindings.findChildViewById(rootView, id);
      if (homePromoRecyclerViewV3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root needs no cast because it is stored as
      // a View.
      return new HomePageGameContainerBinding(rootView, gamePlatformLayoutV1, gamePlatformLayoutV2,
          gamePlatformLayoutV3, gpRecyclerViewV1, gpRecyclerViewV2, gpRecyclerViewV3,
          gpTypeRecyclerViewV1, gpTypeRecyclerViewV3, homePromoRecyclerViewV3);
    }
    // id is the first missing view in lookup order. For example, if gpRecyclerViewV2 and
    // homePromoRecyclerViewV3 are both absent, only gpRecyclerViewV2 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
