/*
 * Concrete binding for fragment_match_result: maps the layout's views into the base-class fields
 * and stores the adapter variable, while its binding pass only clears the dirty flags.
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

public class FragmentMatchResultBindingImpl extends FragmentMatchResultBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    // Gives each view with an id its slot in the array mapBindings fills. Slot 0 is the root, so
    // the array size of 3 below is the root plus these two.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llResultTabs, 1);
    sViewsWithIds.put(R.id.viewPager2, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentMatchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMatchResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the data-binding runtime can find it from the view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with 0x2, so hasPendingBindings stays true until
        // executeBindings resets the flags to 0.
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
    // Only the adapter id is accepted, and any other id returns false. A value of another type
    // fails this cast with ClassCastException.
    if (BR.adapter == variableId) {
      setAdapter((com.pc002.msports.feature.event_list_setting.match_result_end.adapter.MatchResultEndAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setAdapter(@Nullable com.pc002.msports.feature.event_list_setting.match_result_end.adapter.MatchResultEndAdapter Adapter) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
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
