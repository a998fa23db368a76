/*
 * Concrete binding for matches_or_competition_item that only finds views. All nine child views
 * come through the id map, and the root CardView is kept privately. The layout declares no
 * variables or expressions, so executeBindings only clears mDirtyFlags. invalidateAll marks the
 * binding dirty and schedules a rebind, and hasPendingBindings reports whether that rebind has
 * run.
 */
package com.pc002.msports.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pc002.msports.R;
import com.pc002.msports.view.NeoTextView;

@SuppressWarnings("unused")
public class MatchesOrCompetitionItemBindingImpl extends MatchesOrCompetitionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the array returned by mapBindings; slot 0 is reserved for the
        // root.
        sViewsWithIds.put(R.id.clTitleHolder, 1);
        sViewsWithIds.put(R.id.btnSelect, 2);
        sViewsWithIds.put(R.id.imv_arrow, 3);
        sViewsWithIds.put(R.id.tv_competition_name, 4);
        sViewsWithIds.put(R.id.groupPeriodName, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tvLeague, 7);
        sViewsWithIds.put(R.id.tvWinner, 8);
        sViewsWithIds.put(R.id.rcvEventResult, 9);
    }
    @NonNull
    private final CardView mboundView0;

    public MatchesOrCompetitionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MatchesOrCompetitionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. For example, slot 4 (tv_competition_name) feeds the
        // tvCompetitionName parameter.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[9]
            , (NeoTextView) bindings[4]
            , (NeoTextView) bindings[7]
            , (NeoTextView) bindings[8]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the marker tag that mapBindings has read; setRootTag then records this binding on
        // root for later bind() lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit here, so the flags are assigned rather than OR-ed.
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
        // Any variable id is reported as set and nothing is stored, since there are no variables.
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
            // With nothing to apply, a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
