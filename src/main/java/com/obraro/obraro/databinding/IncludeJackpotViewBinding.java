/*
 * Holds typed references to every view of the include_jackpot_view layout and offers static
 * factories that inflate or bind that layout through the data binding framework. The abstract
 * class only stores the views handed to its constructor. A subclass such as
 * IncludeJackpotViewBindingImpl resolves those views and passes them up. The inflate and bind
 * overloads without a component argument forward to the overloads that take
 * DataBindingUtil.getDefaultComponent(). Those overloads call into ViewDataBinding, which inflates
 * or looks up the layout and returns the matching binding instance.
 */
package com.obraro.obraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraro.obraro.R;

public abstract class IncludeJackpotViewBinding extends ViewDataBinding {
  /**
   * Thirteen FrameLayout slots, flJackpotWord1 to flJackpotWord13, are each matched by a
   * tvJackpotWord text view of the same number. Fields are declared in name order, so Word10 to
   * Word13 sit between Word1 and Word2 rather than in numeric order.
   */
  @NonNull
  public final FrameLayout flJackpotWord1;

  @NonNull
  public final FrameLayout flJackpotWord10;

  @NonNull
  public final FrameLayout flJackpotWord11;

  @NonNull
  public final FrameLayout flJackpotWord12;

  @NonNull
  public final FrameLayout flJackpotWord13;

  @NonNull
  public final FrameLayout flJackpotWord2;

  @NonNull
  public final FrameLayout flJackpotWord3;

  @NonNull
  public final FrameLayout flJackpotWord4;

  @NonNull
  public final FrameLayout flJackpotWord5;

  @NonNull
  public final FrameLayout flJackpotWord6;

  @NonNull
  public final FrameLayout flJackpotWord7;

  @NonNull
  public final FrameLayout flJackpotWord8;

  @NonNull
  public final FrameLayout flJackpotWord9;

  /**
   * The layout's root view; IncludeJackpotViewBindingImpl passes bindings[0], which is the root,
   * into this slot.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Four separator text views, tvJackpotComma1 to tvJackpotComma4. In the Impl's index table each
   * one follows the Word2, Word5, Word8 and Word11 slots.
   */
  @NonNull
  public final AppCompatTextView tvJackpotComma1;

  @NonNull
  public final AppCompatTextView tvJackpotComma2;

  @NonNull
  public final AppCompatTextView tvJackpotComma3;

  @NonNull
  public final AppCompatTextView tvJackpotComma4;

  @NonNull
  public final AppCompatTextView tvJackpotCurrency;

  @NonNull
  public final AppCompatTextView tvJackpotTitle;

  @NonNull
  public final AppCompatTextView tvJackpotWord1;

  @NonNull
  public final AppCompatTextView tvJackpotWord10;

  @NonNull
  public final AppCompatTextView tvJackpotWord11;

  @NonNull
  public final AppCompatTextView tvJackpotWord12;

  @NonNull
  public final AppCompatTextView tvJackpotWord13;

  @NonNull
  public final AppCompatTextView tvJackpotWord2;

  @NonNull
  public final AppCompatTextView tvJackpotWord3;

  @NonNull
  public final AppCompatTextView tvJackpotWord4;

  @NonNull
  public final AppCompatTextView tvJackpotWord5;

  @NonNull
  public final AppCompatTextView tvJackpotWord6;

  @NonNull
  public final AppCompatTextView tvJackpotWord7;

  @NonNull
  public final AppCompatTextView tvJackpotWord8;

  @NonNull
  public final AppCompatTextView tvJackpotWord9;

  /**
   * viewDummyStart and viewDummyEnd are typed only as View. In the Impl's index table they come
   * right after the title and after the last word slot.
   */
  @NonNull
  public final View viewDummyEnd;

  @NonNull
  public final View viewDummyStart;

  /**
   * The parameter order is alphabetical by name, not layout order, and the Impl passes its
   * arguments in exactly this order. Swapping two parameters of the same type would still compile
   * but would store the wrong view in a field. _localFieldCount is the number of observable local
   * fields the framework should track; the Impl passes 0.
   */
  protected IncludeJackpotViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flJackpotWord1, FrameLayout flJackpotWord10, FrameLayout flJackpotWord11,
      FrameLayout flJackpotWord12, FrameLayout flJackpotWord13, FrameLayout flJackpotWord2,
      FrameLayout flJackpotWord3, FrameLayout flJackpotWord4, FrameLayout flJackpotWord5,
      FrameLayout flJackpotWord6, FrameLayout flJackpotWord7, FrameLayout flJackpotWord8,
      FrameLayout flJackpotWord9, ConstraintLayout rootContainer, AppCompatTextView tvJackpotComma1,
      AppCompatTextView tvJackpotComma2, AppCompatTextView tvJackpotComma3,
      AppCompatTextView tvJackpotComma4, AppCompatTextView tvJackpotCurrency,
      AppCompatTextView tvJackpotTitle, AppCompatTextView tvJackpotWord1,
      AppCompatTextView tvJackpotWord10, AppCompatTextView tvJackpotWord11,
      AppCompatTextView tvJackpotWord12, AppCompatTextView tvJackpotWord13,
      AppCompatTextView tvJackpotWord2, AppCompatTextView tvJackpotWord3,
      AppCompatTextView tvJackpotWord4, AppCompatTextView tvJackpotWord5,
      AppCompatTextView tvJackpotWord6, AppCompatTextView tvJackpotWord7,
      AppCompatTextView tvJackpotWord8, AppCompatTextView tvJackpotWord9, View viewDummyEnd,
      View viewDummyStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flJackpotWord1 = flJackpotWord1;
    this.flJackpotWord10 = flJackpotWord10;
    this.flJackpotWord11 = flJackpotWord11;
    this.flJackpotWord12 = flJackpotWord12;
    this.flJackpotWord13 = flJackpotWord13;
    this.flJackpotWord2 = flJackpotWord2;
    this.flJackpotWord3 = flJackpotWord3;
    this.flJackpotWord4 = flJackpotWord4;
    this.flJackpotWord5 = flJackpotWord5;
    this.flJackpotWord6 = flJackpotWord6;
    this.flJackpotWord7 = flJackpotWord7;
    this.flJackpotWord8 = flJackpotWord8;
    this.flJackpotWord9 = flJackpotWord9;
    this.rootContainer = rootContainer;
    this.tvJackpotComma1 = tvJackpotComma1;
    this.tvJackpotComma2 = tvJackpotComma2;
    this.tvJackpotComma3 = tvJackpotComma3;
    this.tvJackpotComma4 = tvJackpotComma4;
    this.tvJackpotCurrency = tvJackpotCurrency;
    this.tvJackpotTitle = tvJackpotTitle;
    this.tvJackpotWord1 = tvJackpotWord1;
    this.tvJackpotWord10 = tvJackpotWord10;
    this.tvJackpotWord11 = tvJackpotWord11;
    this.tvJackpotWord12 = tvJackpotWord12;
    this.tvJackpotWord13 = tvJackpotWord13;
    this.tvJackpotWord2 = tvJackpotWord2;
    this.tvJackpotWord3 = tvJackpotWord3;
    this.tvJackpotWord4 = tvJackpotWord4;
    this.tvJackpotWord5 = tvJackpotWord5;
    this.tvJackpotWord6 = tvJackpotWord6;
    this.tvJackpotWord7 = tvJackpotWord7;
    this.tvJackpotWord8 = tvJackpotWord8;
    this.tvJackpotWord9 = tvJackpotWord9;
    this.viewDummyEnd = viewDummyEnd;
    this.viewDummyStart = viewDummyStart;
  }

  @NonNull
  public static IncludeJackpotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the framework's default binding component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeJackpotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_jackpot_view into root, attaching only when
    // attachToRoot is true. It then returns the binding the framework creates for that layout. The
    // type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<IncludeJackpotViewBinding>inflateInternal(inflater, R.layout.include_jackpot_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeJackpotViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form creates the layout with no parent and does not attach it. The
    // caller must add the root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeJackpotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false for attach means the inflated layout has no parent and is left
    // detached.
    return ViewDataBinding.<IncludeJackpotViewBinding>inflateInternal(inflater, R.layout.include_jackpot_view, null, false, component);
  }

  public static IncludeJackpotViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeJackpotViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind helper finds or creates the binding for an already inflated
    // view of this layout id. It returns the base type, hence the cast.
    return (IncludeJackpotViewBinding)bind(component, view, R.layout.include_jackpot_view);
  }
}
