/*
 * Gives typed access to the one image view of the item_search_sport_type layout, with static
 * factories that inflate that layout or bind to a view already inflated from it. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.item_search_sport_type, and the
 * bind overloads end in ViewDataBinding.bind, so the data binding library supplies the instances.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public abstract class ItemSearchSportTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvSearch;

  /**
   * Only subclasses call this. _localFieldCount is forwarded unchanged, and imvSearch stays fixed
   * for the binding's life.
   */
  protected ItemSearchSportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvSearch = imvSearch;
  }

  @NonNull
  public static ItemSearchSportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchSportTypeBinding>inflateInternal(inflater, R.layout.item_search_sport_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchSportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated component overload with the default component and returns a root
    // that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchSportTypeBinding>inflateInternal(inflater, R.layout.item_search_sport_type, null, false, component);
  }

  public static ItemSearchSportTypeBinding bind(@NonNull View view) {
    // Like inflate, this hides the component argument by supplying the library default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSportTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchSportTypeBinding)bind(component, view, R.layout.item_search_sport_type);
  }
}
