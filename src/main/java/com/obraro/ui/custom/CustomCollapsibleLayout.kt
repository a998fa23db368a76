/*
 * Animates a RelativeLayout's height between zero and its full content height. Each measure pass
 * records the natural height in layoutSize and keeps the current height on screen. expand and
 * collapse flip isExpanded at once, then start a ValueAnimator that writes layoutParams.height on
 * every frame. When the latest animator ends, it sets the final state and notifies the listener.
 * The expanded flag and layoutSize are saved in CollapsibleLayoutState, and after a restore they
 * are applied again without animation.
 */
package com.obraro.ui.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import com.obraro.obraro.R
import timber.log.Timber

class CustomCollapsibleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Full height from the last unconstrained measure; expand animates up to this value.
     */
    private var layoutSize = 0
    private var listener: CollapsibleLayoutActionListener? = null
    /**
     * Monitor held while onAnimationEnd decides whether its animator is still the current one.
     */
    private val LOCK: Any = Any()
    /**
     * Newest animator; the end callbacks of older, cancelled animators are ignored by comparing
     * against it.
     */
    private var currentAnimator: ValueAnimator? = null
    var isExpanded = true
        private set

    private fun onCreate(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        if (attrs == null) return
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomCollapsibleLayout)
        // Reads index 0 of the CustomCollapsibleLayout styleable, defaulting to false when it is
        // absent.
        val collapseOnStart = array.getBoolean(0, false)
        array.recycle()
        if (collapseOnStart) {
            // Waits for the first global layout, so the heights are measured before collapsing.
            // The listener removes itself, so the collapse runs only once.
            getRootView().viewTreeObserver
                .addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            collapse(false)
                            rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                )
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return CollapsibleLayoutState(superState, isExpanded, layoutSize)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val ss: CollapsibleLayoutState
        if (state is CollapsibleLayoutState) {
            ss = state
            super.onRestoreInstanceState(ss.superState)
            layoutSize = ss.layoutSize
            // Posted so the state is applied after the current pass. Because isExpanded starts as
            // true, restoring an expanded state returns early and changes nothing.
            post {
                if (ss.expandState) {
                    expand(false)
                } else {
                    collapse(false)
                }
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    private fun log(msg: String) { Timber.d("${resId}_$msg") }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val current = measuredHeight
        // Measure again unconstrained to find the full expanded height
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, 0))
        // makeMeasureSpec(0, 0) means size 0 in UNSPECIFIED mode, so the children report their
        // natural height.
        layoutSize = measuredHeight
        // The constrained height is reported again. For example, mid-animation at 120 px with 400
        // px of content, measuredHeight is 120 and layoutSize is 400.
        setMeasuredDimension(measuredWidth, current)
    }

    /**
     * animate=false goes through a duration of 0 with a null interpolator, so the height jumps
     * straight to the target.
     */
    fun expand(animate: Boolean, milis: Int) {
        if (animate) expand(milis) else expand(0, null)
    }

    fun collapse(animate: Boolean, milis: Int) {
        if (animate) collapse(milis) else collapse(0, null)
    }

    fun expand(animate: Boolean) {
        if (animate) expand() else expand(0, null)
    }

    fun collapse(animate: Boolean) {
        if (animate) collapse() else collapse(0, null)
    }

    @JvmOverloads
    fun expand(milis: Int = DEFAULT_DURATION) {
        expand(milis, LinearInterpolator())
    }

    @JvmOverloads
    fun collapse(milis: Int = DEFAULT_DURATION) {
        collapse(milis, LinearInterpolator())
    }

    fun expand(milis: Int, interpolator: TimeInterpolator?) {
        // isExpanded is flipped before the animation, so a repeated expand returns here until a
        // collapse runs. Starting from measuredHeight lets a reversal mid-animation continue from
        // the current height.
        if (isExpanded) return
        isExpanded = !isExpanded
        createExpandAnimation(measuredHeight, layoutSize, milis, interpolator)
    }

    fun collapse(milis: Int, interpolator: TimeInterpolator?) {
        if (!isExpanded) return
        isExpanded = !isExpanded
        createExpandAnimation(measuredHeight, COLLAPSED_POSITION, milis, interpolator)
    }

    protected val resId: String
        get() = resources.getResourceEntryName(id)

    @Synchronized
    private fun createExpandAnimation(
        from: Int,
        to: Int,
        milis: Int,
        interpolator: TimeInterpolator?
    ) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.interpolator = interpolator
        animator.duration = milis.toLong()
        // Each frame writes the animated value into layoutParams.height and requests a new layout
        // pass.
        animator.addUpdateListener { valueAnimator ->
            layoutParams.height = valueAnimator.animatedValue as Int
            requestLayout()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            @Synchronized
            override fun onAnimationEnd(animation: Animator) {
                synchronized(LOCK) {
                    super.onAnimationEnd(animation)
                    // Only the latest animator sets the final state.
                    if (animation !== currentAnimator) return
                    // For example, 0 to 400 gives expanded, and 400 to 0 gives collapsed.
                    isExpanded = to > from
                    onLayoutChanged()
                }
            }
        })
        // currentAnimator is replaced before the old one is cancelled, so the cancelled animator's
        // onAnimationEnd finds that it is no longer current and returns without changing the
        // state.
        val previous = currentAnimator
        currentAnimator = animator
        previous?.cancel()
        animator.start()
    }

    /**
     * Reports the current isExpanded to the listener, if one is set; with no listener it does
     * nothing.
     */
    fun onLayoutChanged() {
        if (listener != null) {
            listener!!.onCollapsibleLayoutChanged(this, isExpanded)
        }
    }

    fun setListener(listener: CollapsibleLayoutActionListener?) {
        this.listener = listener
    }

    /**
     * Carries the super state, the expanded flag and layoutSize through a Parcel; the fields are
     * read back in the same order they are written.
     */
    class CollapsibleLayoutState : BaseSavedState, Parcelable {
        val state: Parcelable?
        val expandState: Boolean
        val layoutSize: Int

        constructor(state: Parcelable?, expandState: Boolean, layoutSize: Int) : super(state) {
            this.state = state
            this.expandState = expandState
            this.layoutSize = layoutSize
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(this.state, flags)
            // The boolean is stored as 1 or 0 and read back as != 0.
            dest.writeInt(if (expandState) 1 else 0)
            dest.writeInt(layoutSize)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CollapsibleLayoutState> =
                object : Parcelable.Creator<CollapsibleLayoutState> {
                    override fun createFromParcel(parcel: Parcel): CollapsibleLayoutState {
                        // Read order matches writeToParcel: the parcelable first, then the flag,
                        // then the size.
                        return CollapsibleLayoutState(
                            parcel.readParcelable(CollapsibleLayoutState::class.java.classLoader),
                            parcel.readInt() != 0, parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<CollapsibleLayoutState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    interface CollapsibleLayoutActionListener {
        fun onCollapsibleLayoutChanged(view: View, isExpanded: Boolean)
    }

    companion object {
        /**
         * Animation length in milliseconds.
         */
        private const val DEFAULT_DURATION = 300
        private const val COLLAPSED_POSITION = 0
    }

    /**
     * Placed after the property declarations, so LOCK and the other fields are already initialised
     * when onCreate runs.
     */
    init {
        onCreate(context, attrs, defStyleAttr, defStyleRes)
    }
}
