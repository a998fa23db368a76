/*
 * Builds a floating overlay view from a Builder configuration. It shows as a scrolling pager, a
 * change-theme button, or a single image or Lottie animation. A tap fires onClicked through the
 * listener; when dragging is enabled, other touches move the view inside its parent and snap it to
 * the nearer side on release. Position and closed state live in KZApplication.stringFWState and
 * floatingClosedIds, which every instance shares and keys by viewId, while views that do not
 * reopen store a close time for a 24-hour cooldown. After layout, initPosition places the view,
 * then repositionDraggableView restores any saved position and decides visibility.
 */
package com.obraro.`object`

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dotlottie.dlplayer.Mode
import com.lottiefiles.dotlottie.core.model.Config
import com.lottiefiles.dotlottie.core.util.DotLottieSource
import com.lottiefiles.dotlottie.core.widget.DotLottieAnimation
import com.obraro.KZApplication
import com.obraro.baseclass.DaggerAbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.LayoutDraggableViewBinding
import com.obraro.`object`.DraggableView.DraggableInfo.BOTTOM
import com.obraro.`object`.DraggableView.DraggableInfo.CENTER_VERTICAL
import com.obraro.`object`.DraggableView.DraggableInfo.LEFT
import com.obraro.`object`.DraggableView.DraggableInfo.REOPEN
import com.obraro.`object`.DraggableView.DraggableInfo.REOPEN_CHANGING_PAGE
import com.obraro.`object`.DraggableView.DraggableInfo.RIGHT
import com.obraro.`object`.DraggableView.DraggableInfo.TOP
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.adapter.DraggableViewPagerAdapter
import com.obraro.ui.agent_registration.AgentRegistrationActivity
import com.obraro.ui.custom.RedPocketPanel
import com.obraro.ui.deposit.DepositActivity
import com.obraro.ui.fragment.main_fragment.MainFragment
import com.obraro.ui.fragment.promotion.PromotionWithQuestFragment
import com.obraro.ui.webviewbased.GeneralWebViewActivity
import com.obraro.ui.withdrawal.WithdrawActivity
import com.obraro.util.Util
import com.obraro.util.isX12Flavor
import com.renvara.entity.FloatingDesignatedPage
import com.renvara.entity.FloatingDesignatedPage.AGENT
import com.renvara.entity.FloatingDesignatedPage.ALL
import com.renvara.entity.FloatingDesignatedPage.DEPOSIT
import com.renvara.entity.FloatingDesignatedPage.MAIN
import com.renvara.entity.FloatingDesignatedPage.PROMOTION
import com.renvara.entity.FloatingDesignatedPage.WITHDRAWAL
import com.renvara.entity.MobileFloatingWindow
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

// The sensitivity of click versus drag
const val CLICK_DRAG_TOLERANCE: Float = 10F

/**
 * Exposed as a plain Java static field. It is the same fade-out animation the close button plays.
 */
@JvmField
val FADE_ANIM = R.anim.red_pocket_fade_out

/**
 * The private constructor means instances come only from Builder.build, which sets the builder's
 * lateinit context before the view is constructed.
 */
class DraggableView private constructor(val builder: Builder) : ConstraintLayout(builder.context) {
    private lateinit var binding: LayoutDraggableViewBinding
    private var scrollableAdapter: DraggableViewPagerAdapter? = null

    /**
     * Offset from the finger's raw screen position to the view's origin. It is captured on
     * ACTION_DOWN and added back on each move so the view does not jump under the finger.
     */
    private var dX = 0f
    private var dY = 0f
    /**
     * Last clamped position written during ACTION_MOVE.
     */
    private var newDX = 0f
    private var newDY = 0f
    /**
     * Raw press point, compared on ACTION_UP against CLICK_DRAG_TOLERANCE.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    private var isInitialPosition = true
    /**
     * Pixels that initPosition subtracts from the corner's y; checkRedPacketAvoidOverlap fills it
     * in. It must be set before initPosition runs to take effect.
     */
    var newYToDeduct: Int = 0

    init {
        initView()
    }

    private fun initView() {
        binding = LayoutDraggableViewBinding.inflate(LayoutInflater.from(context), this)

        // Reports a single tap as consumed, which the touch listener treats as a click. Other
        // gestures fall through to the drag handling.
        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean = true
        })

        // Lottie files are shown in the lottie view, other images in the image view
        val viewToShow = if (builder.isLottie()) binding.dotLottieView else binding.bodyImageView

        // Apply a fixed size when one is given
        val sizePx = builder.widthHeight.toIntOrNull()
        // widthHeight holds a pixel count as text, so an empty or non-numeric value leaves the
        // layout size unchanged.
        if (sizePx != null) {
            val lp = viewToShow.layoutParams
            lp.width = sizePx
            lp.height = sizePx
            viewToShow.layoutParams = lp
        }

        // Priority feeds elevation, so HIGH (30) draws above LOW (10) where views overlap within
        // the same parent.
        elevation = builder.priority.value

        // Close button: remember the closed state and fade the view out
        binding.closeImageView.setOnClickListener {
            // floatingClosedIds keeps REOPEN_CHANGING_PAGE views hidden until
            // repositionDraggableView is called without a closedKey, which clears the map.
            KZApplication.floatingClosedIds.put(builder.viewId, builder.viewId)
            // REOPEN views remember closure only in process memory. Every other mode records the
            // close time for the 24-hour check in isAfter24hours.
            if (builder.viewRepeatDisplay == REOPEN) {
                if (KZApplication.stringFWState.containsKey(builder.viewId)) {
                    KZApplication.stringFWState[builder.viewId]!!.isClosed = true
                } else {
                    KZApplication.stringFWState[builder.viewId] = FloatingWindowState(PointF(), true)
                }
            } else {
                KZGameCache.User.putDraggableViewTimestamp(
                    context,
                    builder.viewId,
                    Calendar.getInstance().timeInMillis
                )
            }
            // onClosed is passed as the callback of the fade animation rather than called directly
            // here.
            Util.showAnimation(context, this, R.anim.red_pocket_fade_out, false) {
                builder.listener?.onClosed(builder.viewId)
            }
            // The adapter exists only in scrollable mode, so in other modes this call does
            // nothing.
            scrollableAdapter?.stopAutoPaging()
        }

        // Scrollable mode
        if (builder.viewAutoScrollable) {
            // In scrollable mode the touch and drag listener below is never installed, so the
            // pager handles its own touches and the view cannot be dragged.
            binding.closeImageView.visibility = VISIBLE
            viewToShow.visibility = INVISIBLE
            binding.tvChangeTheme.visibility = GONE
            binding.vpFloatingImg.visibility = VISIBLE
            scrollableAdapter = DraggableViewPagerAdapter()
            scrollableAdapter?.setDataList(
                context,
                builder.floatingWindowList,
                binding.vpFloatingImg,
                builder.listener
            )
            binding.vpFloatingImg.adapter = scrollableAdapter
            scrollableAdapter?.startAutoPaging(5)
        } else {
            // Change theme button only
            if (builder.viewShowChangeThemeBtn) {
                // Hides the close button and the image, so only the theme text is visible.
                binding.closeImageView.visibility = GONE
                viewToShow.visibility = GONE
                binding.tvChangeTheme.visibility = VISIBLE
                binding.vpFloatingImg.visibility = GONE
            } else {
                binding.closeImageView.visibility = VISIBLE
                viewToShow.visibility = VISIBLE
                binding.tvChangeTheme.visibility = GONE
                binding.vpFloatingImg.visibility = GONE

                // Load the image or lottie animation
                if (builder.isLottie()) {
                    val config = Config.Builder()
                        .autoplay(true)
                        .speed(1f)
                        .loop(true)
                        .source(DotLottieSource.Url(builder.imageUrl))
                        .playMode(Mode.FORWARD)
                        .useFrameInterpolation(true)
                        .build()

                    // Loading is posted to the main looper, so it runs after initView finishes
                    // rather than inside the constructor.
                    Handler(Looper.getMainLooper()).post {
                        (viewToShow as DotLottieAnimation).load(config)
                    }
                } else {
                    // A non-zero drawable resource set through setImage(Int) takes precedence over
                    // imageUrl.
                    Glide.with(context)
                        .load(if (builder.imageRes != 0) builder.imageRes else builder.imageUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(viewToShow as AppCompatImageView)
                }
            }

            // Drag functionality
            binding.root.setOnTouchListener { view, event ->
                val parent = this.parent as View
                // Parent size is read on every event, so the bounds follow layout changes.
                val parentWidth = parent.width
                val parentHeight = parent.height
                val params = view.layoutParams as ViewGroup.MarginLayoutParams

                // On a tap's ACTION_UP the detector returns true, so onClicked fires with a null
                // item and the drag branch is skipped for that event. Presses and moves still
                // reach the drag branch.
                val eventConsumed = gestureDetector.onTouchEvent(event)
                if (eventConsumed) {
                    builder.listener?.onClicked(binding.root, null)
                } else if (builder.viewDraggable) {
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            dX = view.x - event.rawX
                            dY = view.y - event.rawY
                            downRawX = event.rawX
                            downRawY = event.rawY
                        }
                        MotionEvent.ACTION_UP -> {
                            val newMoveX = event.rawX
                            val newMoveY = event.rawY
                            // Under 10 px on both axes between the release point and the press
                            // point counts as a click, not a drag.
                            val hasMoved = abs(newMoveX - downRawX) >= CLICK_DRAG_TOLERANCE || abs(newMoveY - downRawY) >= CLICK_DRAG_TOLERANCE
                            // A release within tolerance becomes performClick, and its result is
                            // returned. The view is neither snapped nor saved.
                            if (!hasMoved) return@setOnTouchListener binding.root.performClick()

                            val viewHeight = view.height
                            val viewWidth = view.width
                            // Snaps horizontally by which half of the parent the finger was
                            // released in. With a 1080 px parent and a release at x 700, a 200 px
                            // view goes to x 880.
                            val newX = if (newMoveX <= parentWidth / 2) {
                                // The left edge uses the left margin rather than 0.
                                max(params.leftMargin.toFloat(), 0F)
                            } else {
                                max((parentWidth - viewWidth).toFloat(), 0F)
                            }
                            // Clamps y between the top margin and the parent height minus the view
                            // height and bottom margin. A 2000 px parent, a 200 px view and a 50
                            // px bottom margin cap y at 1750.
                            val newY = min(
                                (parentHeight - viewHeight - params.bottomMargin).toFloat(),
                                max(params.topMargin.toFloat(), event.rawY + dY)
                            )
                            view.animate().x(newX).y(newY).setDuration(100).start()

                            // Saves the snapped position under the viewId so
                            // repositionDraggableView can restore it. A view with no id saves
                            // nothing.
                            builder.viewId?.let {
                                if (KZApplication.stringFWState.containsKey(it)) {
                                    KZApplication.stringFWState[it]!!.position = PointF(newX, newY)
                                } else {
                                    KZApplication.stringFWState[it] = FloatingWindowState(PointF(newX, newY), false)
                                }
                            }
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // Clamps to the parent on both axes while moving and ignores margins,
                            // which apply only at the snap on release.
                            newDX = min(max(0f, event.rawX + dX), (parentWidth - view.width).toFloat())
                            view.x = newDX
                            newDY = min(max(0f, event.rawY + dY), (parentHeight - view.height).toFloat())
                            view.y = newDY
                        }
                        else -> return@setOnTouchListener false
                    }
                }
                true
            }
        }

        // Position initialization
        post {
            initPosition()
            // The current fragment is available only when the context is a DaggerAbsActivity.
            // Otherwise null is passed, and MAIN and PROMOTION never match.
            repositionDraggableView((context as? DaggerAbsActivity<*>)?.currentFragment)
        }
    }

    /**
     * Places the view in its configured corner. Any horizontal value but LEFT means right, and any
     * vertical value but TOP or CENTER_VERTICAL means bottom, floating_bottom_clearance above the
     * parent's foot. newYToDeduct then lifts it: BOTTOM in a 2000 px parent with a 200 px view, a
     * 100 px clearance and a deduction of 300 gives y 1400.
     */
    private fun initPosition() {
        isInitialPosition = true
        val parent = parent as View

        val width = binding.root.width
        val height = binding.root.height

        val leftX = 0
        // This is negative when the view is wider than the parent; no clamping is done here.
        val rightX = parent.width - width
        val x = if (builder.viewHorizontalPosition == LEFT) leftX else rightX

        val y = when (builder.viewVerticalPosition) {
            TOP -> 0
            CENTER_VERTICAL -> parent.height / 2 - height / 2
            else -> parent.height - height - resources.getDimensionPixelSize(R.dimen.floating_bottom_clearance)
        }

        binding.root.x = x.toFloat()
        binding.root.y = y.toFloat() - newYToDeduct
    }

    // Check if red packet is available and adjust the position of floating draggable view
    fun checkRedPacketAvoidOverlap(panel: RedPocketPanel, lastActiveDraggableViewIndex: Int) {
        val alignWithRedPacketLeft = this.builder.viewHorizontalPosition == LEFT
        val alignWithRedPacketRight = this.builder.viewHorizontalPosition == RIGHT
        // In the X12 flavor a side panel never counts as present, so only the index spacing
        // applies there.
        val redPacketAtLeft = panel.hasRedPacketOnLeft() && !isX12Flavor()
        val multipleRedPacketAtLeft = panel.hasMultipleRedPacketOnLeft()
        val redPacketAtRight = panel.hasRedPacketOnRight() && !isX12Flavor()
        val multipleRedPacketAtRight = panel.hasMultipleRedPacketOnRight()
        // Spacing added for each earlier active view: the close icon size plus the view icon size.
        val marginWhenCloseIconExpand = resources.getDimension(R.dimen.draggable_view_close_icon) + resources.getDimension(R.dimen.draggable_view_icon)

        if ((alignWithRedPacketLeft && redPacketAtLeft) || (alignWithRedPacketRight && redPacketAtRight)) {
            val panelCount = if (alignWithRedPacketLeft && multipleRedPacketAtLeft || alignWithRedPacketRight && multipleRedPacketAtRight)
                                  2   // If more than 1 panel available for current left or right side
                              else
                                  1
            // Example: left panels 150 px tall, index 1 and spacing 120 give 2*150 + 120 = 420 px.
            // Any count above one panel is still treated as 2.
            this.newYToDeduct = (panelCount * panel.imgHeight) + (lastActiveDraggableViewIndex * marginWhenCloseIconExpand.toInt())
        } else {
            this.newYToDeduct = lastActiveDraggableViewIndex * marginWhenCloseIconExpand.toInt()
        }
    }

    /**
     * Combines three checks: a designated page matches the current screen, the repeat mode allows
     * showing, and builder.hasEvent is true. An empty viewDisplayPages makes the result always
     * false.
     */
    fun isVisible(currentFragment: Fragment?, closedKey: String? = null): Boolean {
        val isDisplayedPage = this.builder.viewDisplayPages.any { page ->
            when (page) {
                MAIN -> currentFragment is MainFragment
                DEPOSIT -> context is DepositActivity
                WITHDRAWAL -> context is WithdrawActivity
                PROMOTION -> currentFragment is PromotionWithQuestFragment
                AGENT -> context is GeneralWebViewActivity || context is AgentRegistrationActivity
                ALL -> true
            }
        }
        // For NO_REOPEN and any other value, the 24-hour check runs. That check also resets the
        // stored time once the period has passed, so this call has side effects.
        val isDisplayable = when(builder.viewRepeatDisplay) {
            // REOPEN shows until the view is closed in this process. A missing state entry counts
            // as open.
            REOPEN -> !KZApplication.stringFWState.containsKey(builder.viewId) || ! KZApplication.stringFWState[builder.viewId]!!.isClosed;
            // With no closedKey the view always shows. Otherwise it hides when it is the closed
            // view itself or its id is already in floatingClosedIds, since && binds tighter than
            // ||.
            REOPEN_CHANGING_PAGE -> closedKey == null || closedKey != builder.viewId && ! KZApplication.floatingClosedIds.containsKey(builder.viewId)
            else -> isAfter24hours()
        }
        return isDisplayedPage && isDisplayable && builder.hasEvent
    }

    /**
     * Called without a closedKey, it first clears floatingClosedIds, so REOPEN_CHANGING_PAGE views
     * closed earlier can show again.
     */
    fun repositionDraggableView(currentFragment: Fragment?, closedKey: String? = null) {
        if (closedKey == null) {
            KZApplication.floatingClosedIds.clear()
        }

        val shouldShow = isVisible(currentFragment, closedKey)
        val mState = KZApplication.stringFWState[builder.viewId]

        if (mState != null) {
            val view = binding.root
            val parent = this.parent as View
            view.x = mState.position.x
            val parentH = parent.height.toFloat()
            // A saved y that would push the bottom edge past the parent is pulled up; 1900 with a
            // 200 px view in a 2000 px parent becomes 1800. The saved x is not clamped.
            view.y = if (mState.position.y + view.height > parentH) parentH - view.height else mState.position.y
            isInitialPosition = false
        } else {
            // Without saved state, the corner placement runs again after layout and picks up any
            // newYToDeduct set since the last placement.
            post { initPosition() }
        }

        visibility = if (shouldShow) VISIBLE else GONE
    }

    /**
     * Runs the close button's handler, so the state, timestamp, fade and onClosed all follow just
     * as for a user tap.
     */
    fun dismiss() {
        binding.closeImageView.performClick()
    }

    private fun isAfter24hours(): Boolean {
        val currentTimestamp = Calendar.getInstance().timeInMillis
        // Reads the stored close time by viewId, defaulting to "0", which means no cooldown is
        // pending.
        val lastTimestamp = KZGameCache.User.getDraggableViewTimestamp(context).optString(builder.viewId, "0")
        if (lastTimestamp == "0") return true
        val diff = currentTimestamp - lastTimestamp.toLong()
        // 24 hours in milliseconds (86,400,000): a view closed at 10:00 returns at 10:00 the next
        // day.
        val hasPassed24Hours = (diff >= 24 * (60 * 60_000L))
        // Once the period has expired, the stored time is reset to 0.
        if (hasPassed24Hours) {
            KZGameCache.User.putDraggableViewTimestamp(
                context,
                builder.viewId,
                0L
            )
        }
        return hasPassed24Hours
    }

    /**
     * Both corner checks read the configured position, not where the view has been dragged to.
     */
    fun isBottomRight(): Boolean {
        return (this.builder.viewHorizontalPosition == RIGHT && this.builder.viewVerticalPosition == BOTTOM)
    }

    fun isBottomLeft(): Boolean {
        return (this.builder.viewHorizontalPosition == LEFT && this.builder.viewVerticalPosition == BOTTOM)
    }

    companion object {
        /**
         * Setters return the builder for chaining. initView reads the layout fields once at
         * construction. isVisible and the corner checks keep reading the builder afterwards, so
         * later changes to it still affect visibility.
         */
        class Builder() {
            lateinit var context: Context
            var listener: OnDraggableViewInteractionListener? = null
            var viewHorizontalPosition: DraggableInfo = LEFT
            var viewVerticalPosition: DraggableInfo = BOTTOM
            var viewRepeatDisplay: DraggableInfo = REOPEN
            /**
             * setDisplayPage adds to this set, so repeated calls accumulate pages.
             */
            var viewDisplayPages: HashSet<FloatingDesignatedPage> = HashSet()
            var viewDraggable = false
            var viewAutoScrollable = false
            var viewShowChangeThemeBtn = false
            var hasEvent = true
            var imageUrl: String = ""
            var imageRes: Int = 0
            var viewId: String? = null
            var floatingWindowList: ArrayList<MobileFloatingWindow> = arrayListOf()
            var widthHeight: String = ""
            var priority = DraggablePriority.LOW

            /**
             * Only the .lottie suffix of imageUrl selects the Lottie view, so a resource image
             * never counts as Lottie.
             */
            fun isLottie(): Boolean = this.imageUrl.endsWith(".lottie")

            fun setId(id: String): Builder {
                viewId = id
                return this
            }

            fun setHorizontalPosition(viewPosition: DraggableInfo): Builder {
                viewHorizontalPosition = viewPosition
                return this
            }

            fun setVerticalPosition(viewPosition: DraggableInfo): Builder {
                viewVerticalPosition = viewPosition
                return this
            }

            fun setRepeatDisplay(viewRepeatDisplay: DraggableInfo): Builder {
                this.viewRepeatDisplay = viewRepeatDisplay
                return this
            }

            fun setDisplayPage(designatedPage: List<FloatingDesignatedPage>): Builder {
                viewDisplayPages.addAll(designatedPage)
                return this
            }

            fun setDraggable(viewDraggable: Boolean): Builder {
                this.viewDraggable = viewDraggable
                return this
            }

            fun setAutoScrollable(viewAutoScrollable: Boolean): Builder {
                this.viewAutoScrollable = viewAutoScrollable
                return this
            }

            fun setShowChangeThemeBtn(viewShowChangeThemeBtn: Boolean): Builder {
                this.viewShowChangeThemeBtn = viewShowChangeThemeBtn
                return this
            }

            fun setHasEvent(hasEvent: Boolean): Builder {
               this.hasEvent = hasEvent
               return this
            }

            fun setOnClickListener(listener: OnDraggableViewInteractionListener): Builder {
                this.listener = listener
                return this
            }

            fun setImage(imageUrl: String): Builder {
                this.imageUrl = imageUrl
                return this
            }

            fun setImage(imageRes: Int): Builder {
                this.imageRes = imageRes
                return this
            }
            fun setFloatingList(floatingWindowList: ArrayList<MobileFloatingWindow>): Builder {
                this.floatingWindowList = floatingWindowList
                return this
            }

            fun setImageWidthHeight(value: String): Builder {
                this.widthHeight = value
                return this
            }

            fun setViewPriority(priority: DraggablePriority): Builder {
                this.priority = priority
                return this
            }

            fun build(context: Context): DraggableView {
                this.context = context
                return DraggableView(this)
            }
        }
    }

    /**
     * Mixes two groups: positions (LEFT, RIGHT, TOP, BOTTOM, CENTER_VERTICAL) and repeat modes
     * (REOPEN, NO_REOPEN, REOPEN_CHANGING_PAGE). The setters accept either group without checking.
     */
    enum class DraggableInfo {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
        CENTER_VERTICAL,
        REOPEN,
        NO_REOPEN,
        REOPEN_CHANGING_PAGE
    }

    /**
     * The value is set directly as the view's elevation in pixels.
     */
    enum class DraggablePriority(val value: Float) {
        LOW(10f),
        MEDIUM(20f),
        HIGH(30f)
    }

    /**
     * This view passes null as the item for its own taps. onClosed receives the builder's viewId,
     * which may be null.
     */
    interface OnDraggableViewInteractionListener {
        fun onClicked(view: View, item: MobileFloatingWindow?)
        fun onClosed(viewId: String?)
    }
}
