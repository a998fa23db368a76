/*
 * Concrete binding for the live match result row. The constructor maps twelve views from the
 * layout, passes eleven to the base class and keeps the root LinearLayout itself. setData stores
 * the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under a lock. If either bit is set, it copies six
 * strings from the model into the two team images and four text views. With a null model, all six
 * receive null.
 */
package com.pc002.msports.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.pc002.msports.BR;
import com.pc002.msports.R;
import com.pc002.msports.ext.EventExtKt;
import com.pc002.msports.feature.event_list_setting.model.LiveLocalModel;
import com.pc002.msports.view.NeoTextView;

public class LiveMatchesResultItemBindingImpl extends LiveMatchesResultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression get fixed slots 7 to 11; slots 0 to 6
        // are the root and the expression-bound views. For example, tvTitle lands in bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHolder, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.clCenter, 9);
        sViewsWithIds.put(R.id.tvMatchRBTime, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LiveMatchesResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LiveMatchesResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: clCenter comes
        // from slot 9 and clHolder from slot 7.
        super(bindingComponent, root, 0
            ,(ConstraintLayout) bindings[9]
            ,(ConstraintLayout) bindings[7]
            ,(View) bindings[11]
            ,(ShapeableImageView) bindings[5]
            ,(ShapeableImageView) bindings[1]
            ,(NeoTextView) bindings[6]
            ,(TextView) bindings[4]
            ,(NeoTextView) bindings[2]
            ,(TextView) bindings[3]
            ,(Chronometer) bindings[10]
            ,(NeoTextView) bindings[8]
        );
        // Only views carrying binding expressions, plus the root, had binding tags to clear; the
        // slot 7 to 11 views are left alone.
        this.imvAwayTeam.setTag(null);
        this.imvHomeTeam.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAwayName.setTag(null);
        this.tvAwayScore.setTag(null);
        this.tvHomeName.setTag(null);
        this.tvHomeScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable LiveLocalModel Data) {
        this.mData = Data;
        synchronized(this) {
                // OR keeps any pending invalidate bit, so setData after invalidateAll leaves 0x3,
                // and one executeBindings pass handles both.
                mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the BR.data property changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setData that arrives
        // during binding sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataHomeScore = null;
        String dataHomeTeamImage = null;
        String dataAwayScore = null;
        String dataAwayTeamImage = null;
        String dataAwayTeam = null;
        String dataHomeTeam = null;
        LiveLocalModel data = mData;

        // 0x3 tests both bits, so either a new model or a full invalidate rebinds all six views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.homeScore
                    dataHomeScore = data.getHomeScore();
                    // read data.homeTeamImage
                    dataHomeTeamImage = data.getHomeTeamImage();
                    // read data.homeTeam
                    dataHomeTeam = data.getHomeTeam();
                    // read data.awayTeamImage
                    dataAwayTeamImage = data.getAwayTeamImage();
                    // read data.awayTeam
                    dataAwayTeam = data.getAwayTeam();
                    // read data.awayScore
                    dataAwayScore = data.getAwayScore();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    // With no model, the image strings are null and are passed to the loaders
                    // unchanged.
                    EventExtKt.loadAwayIcon(this.imvAwayTeam, dataAwayTeamImage);
                    EventExtKt.loadHomeIcon(this.imvHomeTeam, dataHomeTeamImage);
                    TextViewBindingAdapter.setText(this.tvAwayName, dataAwayTeam);
                    TextViewBindingAdapter.setText(this.tvAwayScore, dataAwayScore);
                    TextViewBindingAdapter.setText(this.tvHomeName, dataHomeTeam);
                    TextViewBindingAdapter.setText(this.tvHomeScore, dataHomeScore);
                }
            }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits, which is harmless because
                // executeBindings treats 0x1 and 0x2 the same.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted; a non-null value of another type throws ClassCastException at
        // the cast, and null clears the model.
        if (BR.data == variableId) {
            setData((LiveLocalModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
