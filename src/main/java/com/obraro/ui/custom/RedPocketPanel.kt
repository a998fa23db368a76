/*
 * Shows up to two floating red pocket badges over the screen, one for each of the two
 * RedPocketInfo records read from KZGameCache, and lets the user tap, drag or close them. onCreate
 * loads both records, inflates the layout and sets up each badge's image, close button, countdown
 * and touch handling. repositionRedPocketPanel runs after attach and whenever a host calls it. It
 * measures the layout, places each badge at its saved or default spot and decides whether the
 * badge shows. The session map KZApplication.floatingClosedIds, the persisted close timestamps and
 * the saved positions decide what reappears. Taps and closes reach the host through
 * OnRedPocketPanelListener.
 */
package com.obraro.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PointF
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.CustomviewRedPocketBinding
import com.obraro.obraro.databinding.CustomviewRedPocketPanelBinding
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.adapter.DraggableViewPagerAdapter
import com.obraro.ui.fragment.M39MainFragment.M39MainFragment
import com.obraro.ui.fragment.main_fragment.MainFragment
import com.obraro.ui.main.MainActivity
import com.obraro.util.Util
import com.obraro.util.extension.defaultZero
import com.obraro.util.isG51Flavor
import com.obraro.util.isG80Flavor
import com.obraro.util.isX12Flavor
import com.renvara.entity.RedPocketInfo

import java.util.Calendar
import java.util.Locale

import timber.log.Timber

/**
 * All three constructors route into onCreate, so setup is the same however the view is inflated.
 */
class RedPocketPanel : FrameLayout {

    /**
     * Set in onCreate; every view access goes through safe calls, so calls that run before
     * inflation do nothing.
     */
    private var binding: CustomviewRedPocketPanelBinding? = null

    /**
     * V1 and V2 records are loaded in onCreate and replaced through updateRedPocketInfo. A null
     * record makes hasRedPocketActivity false, so that badge stays hidden and gets no image.
     */
    private var redPocketInfo: RedPocketInfo? = null
    private var redPocketInfoV2: RedPocketInfo? = null

    private var gestureDetector: GestureDetector? = null
    /**
     * Drag bookkeeping: xDelta and yDelta hold the candidate badge position, and the _Image fields
     * add the badge size to test the right and bottom edges.
     */
    private var xDelta_ImageWidth  = 0f
    private var yDelta_ImageHeight = 0f
    private var xDelta            = 0f
    private var yDelta            = 0f
    /**
     * Layout and badge sizes are measured in repositionRedPocketPanel and stay 0 until then. Both
     * badges use the V1 badge's size for clamping and drag bounds.
     */
    private var screenWidth       = 0
    private var screenHeight      = 0
    private var imgWidth          = 0
    var imgHeight         = 0
    /**
     * Drag handling in the touch listener runs only while this is true.
     */
    private var DRAG_MODE         = false
    /**
     * Guards startAutoPaging so repeated repositions start the pager's auto paging once.
     */
    private var isStartAutoPaging = false
    /**
     * Chooses between one pager badge that holds every qualifying pocket and two separate V1 and
     * V2 badges.
     */
    private var isScrollable      = false
    private var redPocketAdapter: DraggableViewPagerAdapter? = null
    /**
     * Positions remembered by the last reposition. Dragging updates the V1 point in place, and
     * ACTION_UP persists it.
     */
    private var saveRedPocketBadgePosition: PointF? = null
    private var saveRedPocketBadgePositionV2: PointF? = null
    private var onRedPocketPanelListener: OnRedPocketPanelListener? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Deadline on the elapsedRealtime clock, kept across detach so the countdown can resume; 0
     * means no countdown is pending.
     */
    private var countDownEndMillis = 0L
    /**
     * Rebuilt on each reposition in scrollable mode as (isV2, info) pairs and handed to the pager
     * adapter.
     */
    private val redPocketList: ArrayList<Pair<Boolean, RedPocketInfo?>> = arrayListOf()

    private val fadeOutAnim: Int = R.anim.red_pocket_fade_out

    /**
     * Shared result type for the direction, display-page and display-type helpers.
     */
    enum class POCKET_INFO {
        LEFT,
        RIGHT,
        MAIN_ONLY,
        ALL_PAGE,
        REOPEN,
        NO_REOPEN,
    }

    constructor(context: Context) : super(context) {
        onCreate(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        onCreate(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        onCreate(context, attrs)
    }

    /**
     * Order matters: both records must be loaded before setupRedPocketImage, because it checks
     * hasRedPocketActivity. The binding must exist before the cancel buttons are resized.
     */
    private fun onCreate(context: Context, attrs: AttributeSet? = null) {
        parseAttributeSet(attrs)

        redPocketInfo   = KZGameCache.Client.getRedPocketInfo(context)
        redPocketInfoV2 = KZGameCache.Client.getRedPocketInfoV2(context)
        binding = CustomviewRedPocketPanelBinding.inflate(LayoutInflater.from(context), this, true)
        gestureDetector = GestureDetector(context, SingleTapConfirm())
        // G51 builds get smaller, tinted close buttons on both badges.
        if (isG51Flavor()) {
            updateCancelBtnLayout(redPocketView)
            updateCancelBtnLayout(redPocketViewV2)
        }

        if (isScrollable) {
            redPocketAdapter = DraggableViewPagerAdapter()
            binding?.redPocketViewScrollable?.vpRedPocketImg?.adapter = redPocketAdapter
            binding?.redPocketViewScrollable?.cancelRedPocketBtn?.setOnClickListener {
                // The pager's close button records the V1 id and the empty postfix, so it shares
                // V1's close flag and timestamp.
                KZApplication.floatingClosedIds["PREF_RED_POCKET_INFO"] = "PREF_RED_POCKET_INFO"
                KZGameCache.User.setCloseRedPocketBadge(context, true, "")
                KZGameCache.User.putClosedRedPocketTimestamp(context, Calendar.getInstance().timeInMillis, "")
                Util.showAnimation(context, binding?.redPocketViewScrollable?.redPocketBadge, fadeOutAnim, false) {
                    onRedPocketPanelListener?.onRedPocketClosed("PREF_RED_POCKET_INFO")
            }
                // Auto paging stops right away; the listener is told only once the fade-out ends.
                redPocketAdapter?.stopAutoPaging()
            }
        } else {
            // Separate mode: load both images first, then wire each badge's close button,
            // countdown and dragging.
            setupRedPocketImage(false)
            setupRedPocketImage(true)

            setupRedPocketPanel(false)
            setupRedPocketPanel(true)
        }
    }

    /**
     * Read through the binding on each access, so they are null until inflation.
     */
    private val redPocketView: CustomviewRedPocketBinding? get() = binding?.redPocketView
    private val redPocketViewV2: CustomviewRedPocketBinding? get() = binding?.redPocketViewV2

    /**
     * For V1 the running countdown is cancelled first so a timer started by setupRedPocketPanel(false)
     * never runs alongside the old one on the same text view.
     */
    fun updateRedPocketInfo(redPocketInfo: RedPocketInfo?, isV2: Boolean) {
        if (isV2) {
            redPocketInfoV2 = redPocketInfo
            setupRedPocketImage(true)
            setupRedPocketPanel(true)
        } else {
            countDownTimer?.cancel()
            countDownEndMillis = 0L
            this.redPocketInfo = redPocketInfo
            setupRedPocketImage(false)
            setupRedPocketPanel(false)
        }
    }

    /**
     * Sets the close button to 16dp square and applies a fixed tint.
     */
    private fun updateCancelBtnLayout(redPocketBinding: CustomviewRedPocketBinding?) {
        val params = redPocketBinding?.cancelRedPocketBtn?.layoutParams
        params?.height = Util.dpToPx(16)
        params?.width = Util.dpToPx(16)
        redPocketBinding?.cancelRedPocketBtn?.layoutParams = params
        redPocketBinding?.cancelRedPocketBtn?.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_B5C1DD))
    }

    /**
     * V2 needs an audience match and the client's redpacketV2 flag. V1 needs an audience match and
     * the record's own hasRedPocketActivity(). A missing record gives false.
     */
    private fun hasRedPocketActivity(isV2: Boolean): Boolean {
        isV2.takeIf { it }?.let {
            redPocketInfoV2?.let {
                return shouldDisplay(redPocketInfoV2) && KZApplication.getClientInstantInfo().redpacketV2
            }
            return false
        }
        redPocketInfo?.let {
            return if (!shouldDisplay(redPocketInfo)) {
                false
            } else {
                redPocketInfo?.hasRedPocketActivity() ?: false
            }
        }
        return false
    }

    /**
     * Audience check on isPublic: "0" shows only outside guest mode, "1" always, "2" only in guest
     * mode. Any other value, or a null record, hides the badge.
     */
    private fun shouldDisplay(redPocketInfo: RedPocketInfo?): Boolean {
        return when (redPocketInfo?.isPublic) {
            "0" -> !KZApplication.inGuestMode()
            "1" -> true
            "2" -> KZApplication.inGuestMode()
            else -> false
        }
    }

    /**
     * Applies to the V1 record only; true when its notActiveReasonCode equals 1989.
     */
    private fun isCountDown(): Boolean {
        redPocketInfo?.let {
            return it.notActiveReasonCode == 1989
        }
        return false
    }

    /**
     * These ids are the keys in floatingClosedIds and the values passed to onRedPocketClosed.
     */
    private fun getRedPocketViewId(isV2: Boolean): String {
        return when {
            isV2 -> "PREF_RED_POCKET_INFO_V2"
            else -> "PREF_RED_POCKET_INFO"
        }
    }

    /**
     * G80 builds always put badges on the left. Otherwise a position code of "10" means LEFT, and
     * anything else, including a missing record, means RIGHT.
     */
    private fun getRedPocketDirection(isV2: Boolean): POCKET_INFO {
        if (isG80Flavor()) {
            return POCKET_INFO.LEFT
        }
        isV2.takeIf { it }?.let {
            redPocketInfoV2?.let { redPocketInfoV2 ->
                if (redPocketInfoV2.floatingPositionV2 == "10") {
                    return POCKET_INFO.LEFT
                }
            }
        }
        if (!isV2) {
            redPocketInfo?.let {
                if (redPocketInfo?.floatingPosition == "10") {
                    return POCKET_INFO.LEFT
                }
            }
        }
        return POCKET_INFO.RIGHT
    }

    /**
     * A display page of "20" shows the badge on every page; anything else limits it to the main
     * screen.
     */
    private fun getRedPocketDisplay(isV2: Boolean): POCKET_INFO {
        isV2.takeIf { it }?.let {
            redPocketInfoV2?.let { redPocketInfoV2 ->
                if (redPocketInfoV2.displayPageV2 == "20") {
                    return POCKET_INFO.ALL_PAGE
                }
            }
        }

        if (!isV2) {
            redPocketInfo?.let { redPocketInfo ->
                if (redPocketInfo.displayPage == "20") {
                    return POCKET_INFO.ALL_PAGE
                }
            }
        }

        return POCKET_INFO.MAIN_ONLY
    }

    /**
     * A display type of "10" means a closed badge waits out the 24-hour rule; anything else lets
     * it reopen on the next full refresh.
     */
    private fun getRedPocketDisplayType(isV2: Boolean): POCKET_INFO {
        isV2.takeIf { it }?.let {
            redPocketInfoV2?.let { redPocketInfoV2 ->
                if (redPocketInfoV2.displayTypeV2 == "10") {
                    return POCKET_INFO.NO_REOPEN
                }
            }
        }

        if (!isV2) {
            redPocketInfo?.let { redPocketInfo ->
                if (redPocketInfo.displayType == "10") {
                    return POCKET_INFO.NO_REOPEN
                }
            }
        }

        return POCKET_INFO.REOPEN
    }

    private fun isMainActivity(context: Context): Boolean {
        return context is MainActivity
    }

    /**
     * Main-only badges count the main screen as either of these two fragment types.
     */
    private fun isMainFragment(fragment: Fragment): Boolean {
        return fragment is MainFragment || fragment is M39MainFragment
    }

    /**
     * Without a fragment, main-only badges fall back to checking whether the context is
     * MainActivity. Both overloads pass a null closedViewId, so they clear the session closures.
     */
    fun repositionRedPocketPanel() {
        repositionRedPocketPanel(null)
    }

    fun repositionRedPocketPanel(fragment: Fragment) {
        repositionRedPocketPanel(fragment, null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so it runs after layout, when the widths and heights read during repositioning
        // are no longer 0.
        post { repositionRedPocketPanel(null) }
        // A countdown stopped at detach resumes with the time left; one that ran out meanwhile
        // finishes at once and hides its text.
        if (countDownTimer == null && countDownEndMillis > 0L) {
            // Example: a deadline 30 500 ms ahead gives 30 seconds, and redPocketCountDown then
            // sets a fresh deadline.
            redPocketCountDown(((countDownEndMillis - SystemClock.elapsedRealtime()) / 1000).toInt().coerceAtLeast(0))
        }
    }

    override fun onDetachedFromWindow() {
        // Stops ticks from touching detached views; countDownEndMillis is kept so
        // onAttachedToWindow can resume.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    /**
     * A null closedViewId means a full refresh: session closures are forgotten, so reopenable
     * badges come back. V1 is handled before V2 because the V2 overlap check reads the V1
     * visibility set in the first pass.
     */
    fun repositionRedPocketPanel(fragment: Fragment?, closedViewId: String? = null) {
        if (closedViewId == null) {
            KZApplication.floatingClosedIds.clear()
        }

        redPocketList.clear()
        screenWidth  = binding?.layoutOfRedPocket?.width.defaultZero()
        screenHeight = binding?.layoutOfRedPocket?.height.defaultZero()
        imgWidth = redPocketView?.redPocketBadge?.measuredWidth.defaultZero()
        imgHeight = redPocketView?.redPocketBadge?.measuredHeight.defaultZero()
        repositionRedPocketPanel(fragment, false, closedViewId)
        repositionRedPocketPanel(fragment, true, closedViewId)
        if (isScrollable) {
            // The pager badge shows only if at least one pocket qualified in the two passes above.
            binding?.redPocketViewScrollable?.redPocketBadge?.isVisible = !redPocketList.isNullOrEmpty()
            redPocketAdapter?.setRedPocketDataList(context, redPocketList, binding?.redPocketViewScrollable?.vpRedPocketImg, onRedPocketPanelListener)

            if (!isStartAutoPaging) {
                isStartAutoPaging = true
                redPocketAdapter?.startAutoPaging(5)
            }
        }
    }

    /**
     * Positions and shows one badge. In scrollable mode both passes work on the same pager badge.
     */
    private fun repositionRedPocketPanel(fragment: Fragment?, isV2: Boolean, closeViewId: String?) {
        val postfix = if (isV2) "_V2" else ""
        // Saved positions are stored separately for each badge, told apart by the postfix.
        val redPocketBadgePosition = KZGameCache.User.getRedPocketPosition(context, postfix)
        val redPocketBadge: LinearLayout? =
            when {
                isScrollable -> binding?.redPocketViewScrollable?.redPocketBadge
                isV2         -> (if (redPocketViewV2 != null) redPocketViewV2?.redPocketBadge else null)
                else         -> (if (redPocketView != null) redPocketView?.redPocketBadge else null)
            }

        var badgePosition: PointF? = null
        redPocketBadgePosition?.let { redPocketPosition ->
            badgePosition = redPocketPosition

            redPocketBadge?.x = redPocketPosition.x
            // Only y is clamped, so the badge's bottom stays inside the layout. Example: height
            // 1000, badge 150, saved y 900 gives 850.
            redPocketBadge?.y = if (redPocketPosition.y + imgHeight > screenHeight) {
                (screenHeight - imgHeight).toFloat()
            } else {
                redPocketPosition.y
            }
        } ?: run {
            // Without a saved position the badge goes to the bottom corner on its side, as the
            // floating windows floating_bottom_clearance above the foot. The stored point stays
            // (0,0), not the computed x and y.
            badgePosition = PointF()

            val x = if (getRedPocketDirection(isV2) == POCKET_INFO.LEFT) {
                0
            } else {
                screenWidth - imgWidth
            }
            var y = screenHeight - imgHeight - resources.getDimensionPixelSize(R.dimen.floating_bottom_clearance)
            // Overlap means V2 would sit on the same side as a visible V1 badge. V2 is then raised
            // by one badge height.
            val isBadgeOverlap = isV2 && redPocketView?.redPocketBadge?.visibility == VISIBLE && getRedPocketDirection(false) == getRedPocketDirection(true)

            if (isX12Flavor()){
                // Example with height 2000, imgHeight 150 and no clearance: y = 1850 - 840 = 1010
                // without overlap, and 1850 - (840 - 150) = 1160 with overlap.
                y -= ((height * 0.42).toInt() - if (isBadgeOverlap) imgHeight else 0)
            }else{
                y -= if (isBadgeOverlap) imgHeight else 0
            }

            redPocketBadge?.x = x.toFloat()
            redPocketBadge?.y = y.toFloat()
        }

        // Kept so the drag handler can update and persist the position.
        if (isV2) {
            saveRedPocketBadgePositionV2 = badgePosition
        } else {
            saveRedPocketBadgePosition = badgePosition
        }

        val hasRedPocketActivity = hasRedPocketActivity(isV2)
        val isDisplayTypeReopen = getRedPocketDisplayType(isV2) == POCKET_INFO.REOPEN
        // Reopen type shows on a full refresh. On a partial refresh it hides if this badge is the
        // one just closed or if its id is already in floatingClosedIds. Other types follow the
        // 24-hour rule.
        val shouldDisplayReopen = when {
            isDisplayTypeReopen -> closeViewId == null || (closeViewId != getRedPocketViewId(isV2)) && !KZApplication.floatingClosedIds.containsKey(getRedPocketViewId(isV2))
            else -> showRedPocketAfter24hours(isV2)
        }
        val isDisplayTypeAllPager = getRedPocketDisplay(isV2) == POCKET_INFO.ALL_PAGE
        // All-page badges are always ready. Main-only badges need a main fragment, or a
        // MainActivity context when no fragment is given.
        val isPageReady = if (isDisplayTypeAllPager) {
            true
        } else {
            fragment?.let { isMainFragment(it) } ?: isMainActivity(context)
        }

        val showRedPocket = hasRedPocketActivity && shouldDisplayReopen && isPageReady
        // Scrollable mode collects the qualifying pockets for the pager instead of toggling each
        // badge.
        if (isScrollable) {
            if (showRedPocket) {
                redPocketList.add(Pair(isV2, if (isV2) redPocketInfoV2 else redPocketInfo))
            }
        } else {
            redPocketBadge?.isVisible = showRedPocket
        }
    }

    /**
     * Ticks every second. The V1 countdown text shows while 1 to 3600 seconds remain and hides
     * otherwise, including when the timer finishes.
     */
    private fun redPocketCountDown(countDownSeconds: Int) {
        val totalMillis: Long = countDownSeconds.toLong() * 1000
        countDownEndMillis = SystemClock.elapsedRealtime() + totalMillis

        countDownTimer = object : CountDownTimer(totalMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 125 400 ms left gives 125 seconds, shown as "02:05".
                val secondsUntilFinished = (millisUntilFinished / 1000).toInt()
                when(secondsUntilFinished) {
                    in 1..3600 -> {
                        redPocketView?.redPocketImgView?.tvRedPocketCountDownSeconds?.isVisible = true
                        redPocketView?.redPocketImgView?.tvRedPocketCountDownSeconds?.text = formatSecondsToDisplayTime(secondsUntilFinished)
                    }
                    else -> redPocketView?.redPocketImgView?.tvRedPocketCountDownSeconds?.isGone = true
                }
            }

            override fun onFinish() {
                redPocketView?.redPocketImgView?.tvRedPocketCountDownSeconds?.isGone = true
            }
        }.start()
    }

    /**
     * Minutes are not capped at 59: 3600 seconds formats as "60:00".
     */
    private fun formatSecondsToDisplayTime(secondsUntilFinished: Int): String {
        val minutes = secondsUntilFinished / 60
        val seconds = secondsUntilFinished % 60

        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }

    /**
     * A stored timestamp of 0 means never closed, so the badge shows. Once 86 400 000 ms have
     * passed, the flag and timestamp are reset, so later checks return true at once.
     */
    private fun showRedPocketAfter24hours(isV2: Boolean): Boolean {
        val postfix = if (isV2) "_V2" else ""

        val lastTimestamp = KZGameCache.User.getClosedRedPocketTimestamp(context, postfix)
        if (lastTimestamp == 0L)
            return true

        var result = Calendar.getInstance().timeInMillis - lastTimestamp >= (1000 * 60 * 60 * 24)
        if (result) {
            KZGameCache.User.setCloseRedPocketBadge(context, false, postfix)
            KZGameCache.User.putClosedRedPocketTimestamp(context, 0, postfix)
        }
        return result
    }

    private fun setupRedPocketImage(isV2: Boolean) {
        val redPocketInfo =  if (isV2) redPocketInfoV2 else this@RedPocketPanel.redPocketInfo
        val redPocketBinding = if (isV2) redPocketViewV2 else redPocketView
        val miniPacketImageUrl =
            if (hasRedPocketActivity(isV2)) {
                when (redPocketInfo?.imgOption) {
                    "10" -> "${KZApplication.getClientInstantInfo().resourceDomain}/images/redpacket/hongbao_${redPocketInfo?.image}.png"
                    "20" -> "${KZApplication.getClientInstantInfo().resourceDomain}/iimg/${redPocketInfo?.image}"
                    else -> ""
                }
            } else {
                ""
            }
        Timber.d("MiniPacketImageUrl::%s", miniPacketImageUrl)
        // GIF URLs load as animations through asGif. A blank URL loads nothing and leaves the
        // current image in place.
        if (miniPacketImageUrl.contains(".gif")) {
            redPocketBinding?.redPocketImgView?.redPocketBadgeImg?.let {
                Glide.with(this@RedPocketPanel)
                    .asGif()
                    .load(miniPacketImageUrl)
                    .into(it)
            }
        }
        else if (miniPacketImageUrl.isNotBlank()) {
            redPocketBinding?.redPocketImgView?.redPocketBadgeImg?.let {
                Glide.with(this@RedPocketPanel)
                    .load(miniPacketImageUrl)
                    .into(it)
            }
        }
    }

    private fun setupRedPocketPanel(isV2: Boolean) {
        if (!isScrollable) {
            val redPocketBinding = if (isV2) redPocketViewV2 else redPocketView
            val postfix = if (isV2) "_V2" else ""
            // Closing records the id for this session, persists the close flag and time under the
            // badge's postfix, fades the badge out, and tells the listener only after the
            // animation.
            redPocketBinding?.cancelRedPocketBtn?.setOnClickListener {
                val redPocketViewId = getRedPocketViewId(isV2)
                KZApplication.floatingClosedIds[redPocketViewId] = redPocketViewId
                KZGameCache.User.setCloseRedPocketBadge(context, true, postfix)
                KZGameCache.User.putClosedRedPocketTimestamp(context, Calendar.getInstance().timeInMillis, postfix)
                Util.showAnimation(context, redPocketBinding.redPocketBadge, fadeOutAnim, false) { onRedPocketPanelListener?.onRedPocketClosed(redPocketViewId) }
            }

            // Only the V1 badge has a countdown, and only outside guest mode.
            if (!isV2 && !KZApplication.inGuestMode()) {
                if (isCountDown()) {
                    redPocketInfo?.countDownSeconds?.let {
                        it.defaultZero().let { countDownSeconds ->
                            redPocketCountDown(countDownSeconds)
                        }
                    }
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    redPocketInfo?.countDownTextColor?.let { countDownTextColor ->
                        redPocketBinding?.redPocketImgView?.tvRedPocketCountDownSeconds?.setTextColor(Color.parseColor(countDownTextColor))
                    }
                }
            }

            // The gesture detector sees each event first. A confirmed single tap goes to the
            // listener, and everything else may drag the badge.
            redPocketBinding?.redPocketBadge?.setOnTouchListener(object : OnTouchListener {
                private val DownPT: PointF = PointF() // Touch position when pressed down
                private val StartPT: PointF = PointF() // Badge position when the drag starts

                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    // A single tap on the badge is reported to the listener
                    if (gestureDetector?.onTouchEvent(event) == true) {
                        if (onRedPocketPanelListener != null) {
                            onRedPocketPanelListener?.onRedPocketClickListener(isV2)
                        }
                        return true
                    } else {
                        if (DRAG_MODE) {
                            val action: Int = event.action
                            when (action) {
                                MotionEvent.ACTION_DOWN -> {
                                    // Records where the finger went down and where the badge
                                    // started, as the base for move offsets.
                                    DownPT[event.x] = event.y
                                    StartPT[redPocketBinding.redPocketBadge.x] =
                                        redPocketBinding.redPocketBadge.y
                                }


                                MotionEvent.ACTION_MOVE -> {
                                    // StartPT is reset after each move, so offsets build up step
                                    // by step. Example: badge x 100 and a finger shift of 20 give
                                    // 120, kept only if 120 > 0 and 120 + imgWidth < screenWidth.
                                    val offset = PointF(event.x - DownPT.x, event.y - DownPT.y)

                                    xDelta = StartPT.x + offset.x
                                    yDelta = StartPT.y + offset.y

                                    xDelta_ImageWidth = xDelta + imgWidth
                                    yDelta_ImageHeight = yDelta + imgHeight

                                    // Each axis is checked on its own, so a badge stopped at one
                                    // edge can still slide along the other. Positions are cut to
                                    // whole pixels.
                                    if (xDelta > 0 && xDelta_ImageWidth < screenWidth) {
                                        saveRedPocketBadgePosition?.x = xDelta.toInt().toFloat()
                                        redPocketBinding.redPocketBadge.x = xDelta.toInt().toFloat()
                                    }
                                    if (yDelta > 0 && yDelta_ImageHeight < screenHeight) {
                                        saveRedPocketBadgePosition?.y = yDelta.toInt().toFloat()
                                        redPocketBinding.redPocketBadge.y = yDelta.toInt().toFloat()
                                    }

                                    StartPT[redPocketBinding.redPocketBadge.x] =
                                        redPocketBinding.redPocketBadge.y
                                }

                                MotionEvent.ACTION_UP -> {
                                    // The position is persisted only when the finger lifts, not on
                                    // every move.
                                    KZGameCache.User.setRedPocketPosition(context, saveRedPocketBadgePosition, postfix)
                                }

                                else -> {}
                            }
                        }
                    }
                    // Every event is consumed, so touches on the badge never reach views behind
                    // it.
                    return true
                }
            })
        }
    }

    /**
     * Checks for a visible child of layoutOfRedPocket whose x is left of the panel's midpoint. A
     * child exactly at the midpoint counts on neither side.
     */
    fun hasRedPacketOnLeft(): Boolean {
        val width = getWidth() / 2
        val size  = binding?.layoutOfRedPocket?.childCount.defaultZero()
        for (i in 0..size) {
            binding?.layoutOfRedPocket?.getChildAt(i)?.let { v ->
                if (v.visibility == VISIBLE && v.x < width) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Same test as hasRedPacketOnLeft, but true only when two or more children qualify.
     */
    fun hasMultipleRedPacketOnLeft(): Boolean {
        val width = getWidth() / 2
        var count = 0
        var size  = binding?.layoutOfRedPocket?.childCount.defaultZero()
        for (i in 0..size) {
            binding?.layoutOfRedPocket?.getChildAt(i)?.let { v ->
                if (v.visibility == VISIBLE && v.x < width) {
                    count++
                }
            }
        }
        return count > 1
    }

    /**
     * Uses a strict greater-than, so a child whose x equals half the width is not on the right.
     */
    fun hasRedPacketOnRight(): Boolean {
        val width = getWidth() / 2
        val size  = binding?.layoutOfRedPocket?.childCount.defaultZero()
        for (i in 0..size) {
            binding?.layoutOfRedPocket?.getChildAt(i)?.let { v ->
                if (v.visibility == VISIBLE && v.x > width) {
                    return true
                }
            }
        }
        return false
    }

    fun hasMultipleRedPacketOnRight(): Boolean {
        val width = getWidth() / 2
        var count = 0
        var size  = binding?.layoutOfRedPocket?.childCount.defaultZero()
        for (i in 0..size) {
            binding?.layoutOfRedPocket?.getChildAt(i)?.let { v ->
                if (v.visibility == VISIBLE && v.x > width) {
                    count++
                }
            }
        }
        return count > 1
    }

    fun setRedPocketPanelListener(listener: OnRedPocketPanelListener?) {
        onRedPocketPanelListener = listener
    }

    /**
     * The host implements this to open a pocket's content on a tap and to react after a close
     * animation.
     */
    interface OnRedPocketPanelListener {
        fun onRedPocketClickListener(isV2: Boolean)
        fun onRedPocketClosed(viewId: String)
    }

    private fun parseAttributeSet(attrs: AttributeSet?) {}

    /**
     * A simple OnGestureListener, detect only single tap events.
     */
    private class SingleTapConfirm : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            return true
        }
    }
}
