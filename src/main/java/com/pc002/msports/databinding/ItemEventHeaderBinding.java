/*
 * Declares the typed views of item_event_header for data binding: buttons, a search field, a
 * toggle and several text views. The inflate overloads that take no component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads call
 * inflateInternal with this layout id. bind wraps an already-inflated view through
 * ViewDataBinding.bind, and the data binding mapper decides which concrete subclass comes back.
 */
package com.pc002.msports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;

public abstract class ItemEventHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnExpand;

  @NonNull
  public final ImageView btnExpandResults;

  /**
   * Holds the root of the layout: ItemEventHeaderBindingImpl passes bindings slot 0 here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout ctExpand;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ToggleButton toggleNewbie;

  @NonNull
  public final EmojiTextView tvEventType;

  @NonNull
  public final MaterialTextView tvNewbieTitle;

  @NonNull
  public final MaterialTextView tvOddsType;

  @NonNull
  public final MaterialTextView tvSort;

  @NonNull
  public final MaterialTextView tvTimeDisplay;

  /**
   * The view parameters are in alphabetical order by name, not layout order. A subclass has to
   * pass its mapped views in exactly this sequence, because several parameters share a type and a
   * swap would not be caught at compile time.
   */
  protected ItemEventHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageButton btnExpand, ImageView btnExpandResults,
      ConstraintLayout container, ConstraintLayout ctExpand, TextInputEditText edtSearch,
      ImageView icSearch, ConstraintLayout layoutSearch, ToggleButton toggleNewbie,
      EmojiTextView tvEventType, MaterialTextView tvNewbieTitle, MaterialTextView tvOddsType,
      MaterialTextView tvSort, MaterialTextView tvTimeDisplay) {
    // The base class needs the component, root and observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnExpand = btnExpand;
    this.btnExpandResults = btnExpandResults;
    this.container = container;
    this.ctExpand = ctExpand;
    this.edtSearch = edtSearch;
    this.icSearch = icSearch;
    this.layoutSearch = layoutSearch;
    this.toggleNewbie = toggleNewbie;
    this.tvEventType = tvEventType;
    this.tvNewbieTitle = tvNewbieTitle;
    this.tvOddsType = tvOddsType;
    this.tvSort = tvSort;
    this.tvTimeDisplay = tvTimeDisplay;
  }

  @NonNull
  public static ItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so passing true with a null root parameter gives no parent
    // to attach to.
    return ViewDataBinding.<ItemEventHeaderBinding>inflateInternal(inflater, R.layout.item_event_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the result is a standalone view tree.
    return ViewDataBinding.<ItemEventHeaderBinding>inflateInternal(inflater, R.layout.item_event_header, null, false, component);
  }

  public static ItemEventHeaderBinding bind(@NonNull View view) {
    // Fills in the default component; the view must come from item_event_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a binding of this type for this layout id.
    return (ItemEventHeaderBinding)bind(component, view, R.layout.item_event_header);
  }
}
