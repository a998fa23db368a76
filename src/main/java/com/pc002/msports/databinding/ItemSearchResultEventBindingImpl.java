/*
 * Concrete binding for item_search_result_event. One pass of mapBindings collects the root and
 * seven child views into an array, and the constructor hands them to the parent in its parameter
 * order. A dirty flag tracks whether a rebind is pending. Nothing is bound from data, so
 * executeBindings only clears the flag, and setVariable and onFieldChange ignore their arguments.
 */
package com.pc002.msports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.R;

public class ItemSearchResultEventBindingImpl extends ItemSearchResultEventBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivFavorite, 1);
    sViewsWithIds.put(R.id.tvDateTime, 2);
    sViewsWithIds.put(R.id.tvHomeTeam, 3);
    sViewsWithIds.put(R.id.tvVs, 4);
    sViewsWithIds.put(R.id.tvAwayTeam, 5);
    sViewsWithIds.put(R.id.ivArrow, 6);
    // These numbers are indexes into the bindings array. Slot 0 is the root, so the seven ids plus
    // the root give the size 8 passed to mapBindings.
    sViewsWithIds.put(R.id.divider, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout rootConstraint;

  public ItemSearchResultEventBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemSearchResultEventBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are registered here, so onFieldChange never has anything to react to. The
    // slots are reordered to match the parent's parameters: slot 7 (the divider) goes first and
    // slot 1 (ivFavorite) third.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootConstraint.setTag(null);
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it to 1
    // and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
