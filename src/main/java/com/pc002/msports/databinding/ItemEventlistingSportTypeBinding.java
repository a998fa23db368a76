/*
 * Serves as the abstract data-binding base for a sport-type tile holding a frame background, a
 * sport icon and a count text. Every inflate and bind overload resolves to the data binding
 * library with the item_eventlisting_sport_type layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones accept a component explicitly.
 * The concrete subclass supplies the view references through the protected constructor.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;
import com.pc002.msports.view.NeoTextView;

public abstract class ItemEventlistingSportTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgSport;

  @NonNull
  public final ImageView imvSport;

  @NonNull
  public final NeoTextView tvNumber;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected ItemEventlistingSportTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bgSport, ImageView imvSport, NeoTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSport = bgSport;
    this.imvSport = imvSport;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ItemEventlistingSportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventlistingSportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to that layout;
    // the type argument only fixes the declared return type.
    return ViewDataBinding.<ItemEventlistingSportTypeBinding>inflateInternal(inflater, R.layout.item_eventlisting_sport_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventlistingSportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventlistingSportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false yields a detached tile that the caller must add to a parent.
    return ViewDataBinding.<ItemEventlistingSportTypeBinding>inflateInternal(inflater, R.layout.item_eventlisting_sport_type, null, false, component);
  }

  @NonNull
  public static ItemEventlistingSportTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventlistingSportTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view through the library's layout-id lookup, so the view must come
    // from this layout for the cast to hold.
    return (ItemEventlistingSportTypeBinding)bind(component, view, R.layout.item_eventlisting_sport_type);
  }
}
