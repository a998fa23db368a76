/*
 * Concrete binding for item_odds_popular_match. The static sViewsWithIds table assigns each of
 * fourteen view ids a slot from 1 to 14. mapBindings fills a fifteen-slot array from the inflated
 * tree, with slot 0 holding the root ConstraintLayout. The constructor then passes those slots to
 * the parent class by position. With no variables bound, the dirty flag only records whether
 * executeBindings still has to run.
 */
package com.pc002.msports.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pc002.msports.R;
import com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView;

public class ItemOddsPopularMatchBindingImpl extends ItemOddsPopularMatchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here must match the indices read in the private constructor. The away-odds view
    // is registered under R.id.tv_away_odds at slot 14, and that slot feeds tvAwayOdds.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDate, 1);
    sViewsWithIds.put(R.id.tvSportName, 2);
    sViewsWithIds.put(R.id.tvTotalLineCount, 3);
    sViewsWithIds.put(R.id.imgHome, 4);
    sViewsWithIds.put(R.id.tvVS, 5);
    sViewsWithIds.put(R.id.imgAway, 6);
    sViewsWithIds.put(R.id.tvHomeName, 7);
    sViewsWithIds.put(R.id.tvAwayName, 8);
    sViewsWithIds.put(R.id.lnWagerHome, 9);
    sViewsWithIds.put(R.id.tvHomeHandiCap, 10);
    sViewsWithIds.put(R.id.tvHomeOdds, 11);
    sViewsWithIds.put(R.id.lnWagerAway, 12);
    sViewsWithIds.put(R.id.tvAwayHandiCap, 13);
    sViewsWithIds.put(R.id.tv_away_odds, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;
  public ItemOddsPopularMatchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 15 is the fourteen mapped ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ItemOddsPopularMatchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot registered for that id. For example, imgAway was put at 6, so
    // bindings[6] becomes the first argument, and tvHomeOdds comes from slot 11.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (LinearLayoutCompat) bindings[12]
        , (LinearLayoutCompat) bindings[9]
        , (MaterialTextView) bindings[13]
        , (MaterialTextView) bindings[8]
        , (RollingTextView) bindings[14]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[10]
        , (MaterialTextView) bindings[7]
        , (RollingTextView) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets the single dirty bit and requests a rebind, so a fresh binding starts out
    // pending.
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
    // No variables are stored, so every id is accepted and ignored.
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
