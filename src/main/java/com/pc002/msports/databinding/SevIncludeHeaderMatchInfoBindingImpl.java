/*
 * Binds a match header layout to a SevViewModel. The view model's event LiveData supplies the team
 * names, flag images, competition name, match score and sub score, and it decides whether the
 * live-stream button, red-card box, visualization container and set-score views are shown. Setting
 * the view model, or a new value on the observed event, sets bits in mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears those bits under the instance lock and pushes the
 * values into the views. A tap on flExpandIcon goes through mCallback1 into
 * _internalCallbackOnClick, which asks the view model to load competition info by page.
 */
package com.pc002.msports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pc002.msports.BR;
import com.pc002.msports.R;

public class SevIncludeHeaderMatchInfoBindingImpl extends SevIncludeHeaderMatchInfoBinding implements com.pc002.msports.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array,
        // which fills slots 13 to 40. The thirteen views that do have expressions take slots 0 to
        // 12 and are found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.clContainer, 14);
        sViewsWithIds.put(R.id.ivSevSport, 15);
        sViewsWithIds.put(R.id.llHome, 16);
        sViewsWithIds.put(R.id.tvHomeName, 17);
        sViewsWithIds.put(R.id.tvVSMatchDay, 18);
        sViewsWithIds.put(R.id.txtRBTime, 19);
        sViewsWithIds.put(R.id.clCenter, 20);
        sViewsWithIds.put(R.id.tvTime, 21);
        sViewsWithIds.put(R.id.llAway, 22);
        sViewsWithIds.put(R.id.lnSubScore, 23);
        sViewsWithIds.put(R.id.clBottom, 24);
        sViewsWithIds.put(R.id.lnCorner, 25);
        sViewsWithIds.put(R.id.imvCorner, 26);
        sViewsWithIds.put(R.id.tvCorner, 27);
        sViewsWithIds.put(R.id.lnYellowCard, 28);
        sViewsWithIds.put(R.id.shapeableImageView, 29);
        sViewsWithIds.put(R.id.tvYellowCard, 30);
        sViewsWithIds.put(R.id.tvEmojiRedCard, 31);
        sViewsWithIds.put(R.id.tvRedCard, 32);
        sViewsWithIds.put(R.id.tvHT, 33);
        sViewsWithIds.put(R.id.tvSetScore, 34);
        sViewsWithIds.put(R.id.tvSetSecondScore, 35);
        sViewsWithIds.put(R.id.llBottom, 36);
        sViewsWithIds.put(R.id.ivLiveStream, 37);
        sViewsWithIds.put(R.id.tvLiveStream, 38);
        sViewsWithIds.put(R.id.ivVisualization, 39);
        sViewsWithIds.put(R.id.tvVisualization, 40);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a change of the event LiveData, 0x2 a new view model and 0x4 a full
     * invalidation. The initial all-ones value is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SevIncludeHeaderMatchInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the size of the bindings array, covering slots 0 to 40; 40 is the highest index
        // put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private SevIncludeHeaderMatchInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one, id 0, is the event LiveData
        // registered in executeBindings. The views follow, cast from their slots in the order the
        // base constructor takes them.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.pc002.msports.view.NeoTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.Chronometer) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the tags no longer
        // hold binding markers.
        this.btnOpenLiveStream.setTag(null);
        this.clRedCard.setTag(null);
        this.containerVisual.setTag(null);
        this.flExpandIcon.setTag(null);
        this.ivAway.setTag(null);
        this.ivHome.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAwayName.setTag(null);
        this.tvCompetitionName.setTag(null);
        this.tvHomeScore.setTag(null);
        this.tvSubScore.setTag(null);
        this.tvTitleTotalSetScore.setTag(null);
        this.tvTotalSetScore.setTag(null);
        setRootTag(root);
        // Wraps this binding with source id 1, so clicks arrive in _internalCallbackOnClick. It is
        // created before invalidateAll so it exists by the time the first bind attaches it.
        mCallback1 = new com.pc002.msports.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone. This still passes the 0x7 mask, so every
                // event value is rebound, and it is the one bit that also re-attaches the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. There are no included child
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the value
        // was not used. A value of another type fails with ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.pc002.msports.feature.sev.SevViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pc002.msports.feature.sev.SevViewModel ViewModel) {
        // A null view model is allowed. The next bind then drops the LiveData observer and clears
        // or hides every event-driven view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the event LiveData. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEvent((androidx.lifecycle.LiveData<com.pc002.msports.data.remote.response.EventResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEvent(androidx.lifecycle.LiveData<com.pc002.msports.data.remote.response.EventResponse> ViewModelEvent, int fieldId) {
        // Only BR._all marks a change, and that is the id LiveData changes arrive with. Any other
        // field id returns false and causes no rebind.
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
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a change that lands during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEventLiveStreamingInt1 = false;
        boolean viewModelEventRedCardVisible = false;
        boolean viewModelEventMarketIsLive = false;
        java.lang.String viewModelEventSubScore = null;
        java.lang.String viewModelEventCompetitionCompetitionName = null;
        com.pc002.msports.feature.sev.SevViewModel viewModel = mViewModel;
        boolean viewModelEventSubScoreVisible = false;
        java.lang.String viewModelEventHomeTeamFlagUrl = null;
        java.lang.String viewModelEventAwayTeamFlagUrl = null;
        java.lang.String viewModelEventMatchScore = null;
        java.lang.String viewModelEventAwayTeam = null;
        boolean viewModelEventHasVisualization = false;

        // The 0x7 mask covers an event change, a new view model and a full invalidation; any one
        // of them recomputes every event-derived value.
        if ((dirtyFlags & 0x7L) != 0) {
                int marketTypeLIVEMarketId = com.pc002.msports.data.remote.model.MarketType.LIVE.getMarketId();
                androidx.lifecycle.LiveData<com.pc002.msports.data.remote.response.EventResponse> viewModelEvent = null;
                com.pc002.msports.data.remote.response.EventResponse viewModelEventGetValue = null;
                java.lang.Boolean viewModelEventHasVisualizationBoxed = null;
                com.pc002.msports.data.remote.response.CompetitionResponse viewModelEventCompetition = null;
                java.lang.Integer viewModelEventLiveStreaming = null;
                java.lang.Integer viewModelEventMarket = null;

                if (viewModel != null) {
                    viewModelEvent = viewModel.getEvent();
                }
                // Moves observer slot 0 to the current event LiveData, or removes it when that is
                // null. Later values then reach onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelEvent);

                if (viewModelEvent != null) {
                    viewModelEventGetValue = viewModelEvent.getValue();
                }

                // If the view model, its LiveData or the current value is null, every local keeps
                // its default: null text and false flags. The texts are then cleared and the
                // toggled views get false.
                if (viewModelEventGetValue != null) {
                    viewModelEventHasVisualizationBoxed = viewModelEventGetValue.getHasVisualization();
                    viewModelEventRedCardVisible = viewModelEventGetValue.getRedCardVisible();
                    viewModelEventSubScoreVisible = viewModelEventGetValue.getSubScoreVisible();
                    viewModelEventCompetition = viewModelEventGetValue.getCompetition();
                    viewModelEventHomeTeamFlagUrl = viewModelEventGetValue.getHomeTeamFlagUrl();
                    viewModelEventLiveStreaming = viewModelEventGetValue.getLiveStreaming();
                    viewModelEventAwayTeam = viewModelEventGetValue.getAwayTeam();
                    viewModelEventSubScore = viewModelEventGetValue.getSubScore();
                    viewModelEventMarket = viewModelEventGetValue.getMarket();
                    viewModelEventMatchScore = viewModelEventGetValue.getMatchScore();
                    viewModelEventAwayTeamFlagUrl = viewModelEventGetValue.getAwayTeamFlagUrl();
                }
                // safeUnbox turns null into false or 0. For example, a null liveStreaming becomes
                // 0, so the live-stream button gets false; a null market becomes 0, so the score
                // shows only if the LIVE market id is 0.
                viewModelEventHasVisualization = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEventHasVisualizationBoxed);
                int viewModelEventLiveStreamingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEventLiveStreaming);
                int viewModelEventMarketUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEventMarket);
                if (viewModelEventCompetition != null) {
                    viewModelEventCompetitionCompetitionName = viewModelEventCompetition.getCompetitionName();
                }
                // live stream button shows for liveStreaming == 1, the score only on the live market
                viewModelEventLiveStreamingInt1 = viewModelEventLiveStreamingUnboxed == 1;
                viewModelEventMarketIsLive = viewModelEventMarketUnboxed == marketTypeLIVEMarketId;
        }
        // Applies the values computed above. When no flag in 0x7 is set, all these views are left
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            com.pc002.msports.core.util.ext.ViewExtKt.visibleOrGone(this.btnOpenLiveStream, viewModelEventLiveStreamingInt1);
            com.pc002.msports.core.util.ext.ViewExtKt.visibleOrGone(this.clRedCard, viewModelEventRedCardVisible);
            com.pc002.msports.core.util.ext.ViewExtKt.visibleOrGone(this.containerVisual, viewModelEventHasVisualization);
            com.pc002.msports.ext.EventExtKt.loadAwayIcon(this.ivAway, viewModelEventAwayTeamFlagUrl);
            com.pc002.msports.ext.EventExtKt.loadHomeIcon(this.ivHome, viewModelEventHomeTeamFlagUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayName, viewModelEventAwayTeam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompetitionName, viewModelEventCompetitionCompetitionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeScore, viewModelEventMatchScore);
            // The score text is set even when visibleOrGone receives false for a non-live market,
            // so the text is already current if the market later turns live.
            com.pc002.msports.core.util.ext.ViewExtKt.visibleOrGone(this.tvHomeScore, viewModelEventMarketIsLive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubScore, viewModelEventSubScore);
            // The set-score title and value both follow the same subScoreVisible flag.
            com.pc002.msports.core.util.ext.ViewExtKt.visibleOrGone(this.tvTitleTotalSetScore, viewModelEventSubScoreVisible);
            com.pc002.msports.core.util.ext.ViewExtKt.visibleOrGone(this.tvTotalSetScore, viewModelEventSubScoreVisible);
        }
        // The listener never changes, so it is attached only on a full invalidation. A new view
        // model (0x2) or an event change (0x1) skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.flExpandIcon.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is not checked because mCallback1 is the only callback. The view model is read once
     * into a local, so the null check and the call use the same instance. With no view model set,
     * the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pc002.msports.feature.sev.SevViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.getEventInfoCompetitionByPage();
        }
    }

}
