/*
 * Connects the fields of SevCollapsingLayoutBinding to the event LiveData of a SevViewModel. The
 * constructor locates the seven views, and both setViewModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads the current event and writes team
 * names, flag images and the score line into the views. After its initial value, mDirtyFlags is
 * read and written under the object's lock.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pc002.msports.BR;
import com.pc002.msports.R;

public class SevCollapsingLayoutBindingImpl extends SevCollapsingLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression: btnBack gets slot 6 of the seven-entry
        // bindings array, after the slots 0 to 5 used by bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 6);
    }
    /**
     * Away-team flag image at slot 5; the parent class has no public field for it.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Bit 0 marks a changed event LiveData, bit 1 a new view model, and bit 2 a full invalidation.
     * The all-ones start value becomes 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SevCollapsingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SevCollapsingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, id 0, for the event LiveData. Array
        // slots map 0 to the root container, 1 to the home image, 2 to 4 to the status, home and
        // away texts, and 6 to the back button.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view in the layout.
        this.imgHome.setTag(null);
        this.llMatchInfo.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtAwayName.setTag(null);
        this.txtHomeName.setTag(null);
        this.txtMatchStatus.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has not yet been consumed by executeBindings.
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
        // Only the viewModel variable is known; any other id returns false, so callers can tell
        // the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.pc002.msports.feature.sev.SevViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pc002.msports.feature.sev.SevViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes executeBindings reread the model's event, which also moves the observer
            // to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEvent((androidx.lifecycle.LiveData<com.pc002.msports.data.remote.response.EventResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEvent(androidx.lifecycle.LiveData<com.pc002.msports.data.remote.response.EventResponse> ViewModelEvent, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true tells the superclass the binding is
        // dirty, so it schedules a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEventHomeScoreViewModelEventAwayScore = null;
        java.lang.String viewModelEventAwayScore = null;
        java.lang.String viewModelEventAwayTeamFlagUrl = null;
        java.lang.String viewModelEventHomeTeamFlagUrl = null;
        com.pc002.msports.feature.sev.SevViewModel viewModel = mViewModel;
        java.lang.String viewModelEventHomeScore = null;
        java.lang.String viewModelEventAwayName = null;
        androidx.lifecycle.LiveData<com.pc002.msports.data.remote.response.EventResponse> viewModelEvent = null;
        java.lang.String viewModelEventHomeName = null;
        com.pc002.msports.data.remote.response.EventResponse viewModelEventGetValue = null;

        // Mask 0x7 covers all three bits, so any change recomputes every value from the model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.event
                    viewModelEvent = viewModel.getEvent();
                }


                // Moves observer slot 0 to the current LiveData; with a null model or event, the
                // earlier registration is dropped and nothing is observed.
                updateLiveDataRegistration(0, viewModelEvent);


                if (viewModelEvent != null) {
                    // read viewModel.event.getValue()
                    viewModelEventGetValue = viewModelEvent.getValue();
                }


                if (viewModelEventGetValue != null) {
                    // read viewModel.event.getValue().getHomeScore()
                    viewModelEventHomeScore = viewModelEventGetValue.getHomeScore();
                    // read viewModel.event.getValue().getAwayScore()
                    viewModelEventAwayScore = viewModelEventGetValue.getAwayScore();
                    // read viewModel.event.getValue().getHomeTeamFlagUrl()
                    viewModelEventHomeTeamFlagUrl = viewModelEventGetValue.getHomeTeamFlagUrl();
                    // read viewModel.event.getValue().getAwayTeamFlagUrl()
                    viewModelEventAwayTeamFlagUrl = viewModelEventGetValue.getAwayTeamFlagUrl();
                    // read viewModel.event.getValue().getHomeTeam()
                    viewModelEventHomeName = viewModelEventGetValue.getHomeTeam();
                    // read viewModel.event.getValue().getAwayTeam()
                    viewModelEventAwayName = viewModelEventGetValue.getAwayTeam();
                }
            // read viewModel.event.getValue().getHomeScore() + " - " + viewModel.event.getValue().getAwayScore()
            viewModelEventHomeScoreViewModelEventAwayScore = viewModelEventHomeScore + " - " + viewModelEventAwayScore;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // These values stay null when the model, its event or the event's value is null, and
            // are passed on as null to the image loaders and text setters.
            com.pc002.msports.ext.EventExtKt.loadHomeIcon(this.imgHome, viewModelEventHomeTeamFlagUrl);
            com.pc002.msports.ext.EventExtKt.loadAwayIcon(this.mboundView5, viewModelEventAwayTeamFlagUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAwayName, viewModelEventAwayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHomeName, viewModelEventHomeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMatchStatus, viewModelEventHomeScoreViewModelEventAwayScore);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.event
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
