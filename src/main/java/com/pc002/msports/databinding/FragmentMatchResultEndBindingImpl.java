/*
 * Concrete binding for fragment_match_result_end: distributes the mapped views to the base-class
 * fields and keeps the adapter variable, while its binding pass only clears the dirty flags.
 */
package com.pc002.msports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pc002.msports.BR;
import com.pc002.msports.R;

public class FragmentMatchResultEndBindingImpl extends FragmentMatchResultEndBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    // Slots in the array mapBindings fills. Slot 0 is the root, so the size 5 below is the root
    // plus these four.
    sViewsWithIds.put(R.id.swLayout, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.rvEndEventList, 3);
    sViewsWithIds.put(R.id.btnFilter, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentMatchResultEndBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMatchResultEndBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The fields are passed in constructor order, not slot order: btnFilter is slot 4, header 2,
    // rvEndEventList 3 and swLayout 1. Renumbering the map above needs the same changes here.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.pc002.msports.view.NeoClassicHeader) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the data-binding runtime can find it from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with 0x2, so hasPendingBindings reports true until
        // executeBindings sets the flags to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id but adapter; a value of another type throws ClassCastException
    // here.
    if (BR.adapter == variableId) {
      setAdapter((com.pc002.msports.feature.event_list_setting.match_result_end.adapter.MatchResultEndAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setAdapter(@Nullable com.pc002.msports.feature.event_list_setting.match_result_end.adapter.MatchResultEndAdapter Adapter) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mAdapter = Adapter;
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
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
