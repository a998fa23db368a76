/*
 * Binds a CompletedCompetitionLocalModel to matches_competition_item: the competition name goes to
 * tvCompetitionName, and the negated expand flag goes to BindingHandler.goneView for the nested
 * list. setData and invalidateAll set bits in mDirtyFlags and call requestRebind. executeBindings
 * later copies and clears the flags under the lock, reads the model once and writes both values to
 * the views.
 */
package com.pc002.msports.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pc002.msports.BR;
import com.pc002.msports.R;
import com.pc002.msports.core.util.binding_handler.BindingHandler;
import com.pc002.msports.feature.event_list_setting.model.CompletedCompetitionLocalModel;
import com.pc002.msports.view.NeoTextView;

@SuppressWarnings("unused")
public class MatchesCompetitionItemBindingImpl extends MatchesCompetitionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions need this id map. The name text (slot 1) and the
        // list (slot 2) are found through binding tags in the layout instead.
        sViewsWithIds.put(R.id.clTitleHolder, 3);
        sViewsWithIds.put(R.id.imv_arrow, 4);
    }
    @NonNull
    private final CardView mboundView0;

    public MatchesCompetitionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root card 0, name text 1, list 2, title holder 3, arrow 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MatchesCompetitionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[2]
            , (NeoTextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // These two carried binding tags, which mapBindings has now read, so they are cleared like
        // the root's.
        this.rcvEventResult.setTag(null);
        this.tvCompetitionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with the data bit it falls inside the 0x3
                // mask that executeBindings tests.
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
        // Only BR.data is handled. Any other id changes nothing and returns false.
        if (BR.data == variableId) {
            setData((CompletedCompetitionLocalModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CompletedCompetitionLocalModel Data) {
        // The field is written before the lock is taken; the flag bit set inside it is what makes
        // the next executeBindings read the field again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding's data property, such as an enclosing binding,
        // that the value has changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together means a setData that runs during this pass
            // sets a fresh bit and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompletedCompetitionLocalModel data = mData;
        boolean dataIsExpand = false;
        java.lang.String dataCompetitionName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsExpand = false;

        // Either the data bit (0x1) or the full bit (0x2) needs both view values to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, the name stays null and the expand flag stays false, so the
                // negated value passed on below is true.
                if (data != null) {
                    // read data.isExpand
                    dataIsExpand = data.isExpand();
                    // read data.competitionName
                    dataCompetitionName = data.getCompetitionName();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(data.isExpand)
            androidxDatabindingViewDataBindingSafeUnboxDataIsExpand = ViewDataBinding.safeUnbox(dataIsExpand);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(data.isExpand)
            androidxDatabindingViewDataBindingSafeUnboxDataIsExpand = !androidxDatabindingViewDataBindingSafeUnboxDataIsExpand;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives the negation of isExpand: for an expanded model it passes false, and for a
            // collapsed or missing model it passes true.
            BindingHandler.goneView(this.rcvEventResult, androidxDatabindingViewDataBindingSafeUnboxDataIsExpand);
            // A missing model gives a null name here, which leaves the text view empty.
            TextViewBindingAdapter.setText(this.tvCompetitionName, dataCompetitionName);
        }
    }
    // bit 0 (0x1L): data changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
