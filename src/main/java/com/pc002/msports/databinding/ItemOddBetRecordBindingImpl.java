/*
 * Concrete binding for item_odd_bet_record. mapBindings walks the inflated tree and fills a
 * three-slot array: slot 0 holds the root LinearLayoutCompat, and slots 1 and 2 hold the views
 * listed in sViewsWithIds. The constructor hands those slots to the parent class. The layout binds
 * no variables, so the dirty-flag cycle only marks the binding as pending and clears the flag in
 * executeBindings.
 */
package com.pc002.msports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pc002.msports.R;
import com.pc002.msports.view.NeoTextView;

public class ItemOddBetRecordBindingImpl extends ItemOddBetRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slots in the bindings array. Here title maps to 1 and
    // rvBetDetail to 2, with 0 left for the root, which is why mapBindings is given a size of 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.rvBetDetail, 2);
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;
  public ItemOddBetRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemOddBetRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (NeoTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit stands for the whole layout. requestRebind schedules executeBindings, which
        // resets the flags to 0, so hasPendingBindings turns false only after that pass.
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
    return true;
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
}
