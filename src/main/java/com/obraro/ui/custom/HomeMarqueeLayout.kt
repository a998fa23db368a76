/*
 * Scrolls announcement text from the right edge of its container until it is fully off the left
 * side, by animating the text view's translationX with an ObjectAnimator. setAnnouncement joins
 * every announcement into one SpannableString with a clickable span per item and repeats that
 * single pass forever. setMarqueeAnnouncement instead shows one announcement per pass, and each
 * pass's end listener advances the index and posts the next one. Both paths share the current
 * animator, the speed and the announcement list. Work is posted to the container so widths are
 * measured after layout, and the running animator is cancelled on detach.
 */
package com.obraro.ui.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.obraro.obraro.R
import com.obraro.obraro.databinding.HomeMarqueeLayoutBinding
import com.obraro.`object`.AppTemplate
import com.obraro.`object`.game.KZGameCache
import com.obraro.util.Util
import com.obraro.util.extension.defaultFalse
import com.renvara.entity.MarqueeAnnouncement

class HomeMarqueeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Position in marqueeAnnouncements of the item shown by the one-at-a-time loop. It is reset to
     * 0 by setMarqueeAnnouncement and advanced modulo the list size after each finished pass.
     */
    private var marqueeIndex: Int = 0
    /**
     * Bumped by every setMarqueeAnnouncement call. A block posted by startMarqueeOnce compares it
     * with the value it captured and returns if a newer call happened while it was queued.
     */
    private var marqueeLoopGeneration: Int = 0
    /**
     * attachToRoot is true, so the inflated children are added directly to this FrameLayout.
     */
    private val viewBinding = HomeMarqueeLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The animator currently driving translationX. Each new run replaces it, and it is cancelled
     * before a replacement or on detach.
     */
    private var marqueeObjectAnimator: ObjectAnimator? = null
    /**
     * Seconds for one full pass. Zero means the duration is derived from the travel distance
     * instead.
     */
    private var marqueAnnouncementSpeed: Int = 0
    private var marqueeAnnouncements: ArrayList<MarqueeAnnouncement> = arrayListOf()

    init {
        // Prevent scrolling
        viewBinding.marqueeContainer.setOnTouchListener { _, _ -> true }

        // Only the V1 template gets a themed background, taken from a theme attribute and used as
        // a color resource. Every other template stays transparent.
        viewBinding.llHomeMarquee.setBackgroundColor(ContextCompat.getColor(context,
            when(KZGameCache.User.getAppTemplate(context)) {
                AppTemplate.V1 -> Util.getResIdFromAttributesV2(context, R.attr.homepage_announcement_bg_color)
                else -> R.color.transparent
            }
        ))
    }

    /**
     * Returns the result of View.post, which is true when the scrolling block was queued.
     */
    fun setAnnouncement(
        announcement: String,
        announcements: ArrayList<MarqueeAnnouncement>,
        announcementSpeed: Int,
        listener: (MarqueeAnnouncement, Boolean) -> Unit
    ): Boolean {
        // An empty list falls back to a single item whose content is the plain announcement
        // string.
        marqueeAnnouncements = if (announcements.isNotEmpty()) {
            announcements
        } else {
            arrayListOf(MarqueeAnnouncement().apply { content = announcement })
        }

        // Non-positive speeds default to 15 and are scaled by item count because all items scroll
        // in one pass. For example, 3 items at speed 10 give a 30 second pass, while the fallback
        // gets 0.
        marqueAnnouncementSpeed = if (announcements.isNotEmpty()) {
            announcementSpeed.let { if (it <= 0) 15 else it } * announcements.size
        } else 0

        // The listener's Boolean is true for a real announcement list and false for the
        // plain-string fallback.
        return startMarquee(viewBinding, getSpannable(announcements.isNotEmpty(), listener))
    }

    private fun startMarquee(binding: HomeMarqueeLayoutBinding, spannable: SpannableString): Boolean {
        // Posting defers the work until after layout, so the container width is known rather than
        // 0.
        return binding.marqueeContainer.post {
            val containerWidth = binding.marqueeContainer.width
            // The distance travelled is containerWidth plus textWidth, so the text fully enters
            // and fully leaves the view.
            val textWidth = binding.marqueeText.paint.measureText(spannable.toString())

            // Start offscreen to the right
            binding.marqueeText.translationX = containerWidth.toFloat()
            binding.marqueeText.text = spannable

            // This makes spans (like ClickableSpan) clickable
            binding.marqueeText.movementMethod = LinkMovementMethod.getInstance()

            // Stops a previous animator so two animators never drive translationX at once.
            if (defaultFalse(marqueeObjectAnimator?.isRunning)) {
                marqueeObjectAnimator?.cancel()
            }

            marqueeObjectAnimator = ObjectAnimator.ofFloat(
                binding.marqueeText,
                "translationX",
                containerWidth.toFloat(),
                -textWidth
            ).apply {
                // With no speed set, the duration works out to 60 px per second. For example, a
                // 1000 px container plus 2000 px of text gives 3000 / 60 * 1000 = 50000 ms.
                duration = if (marqueAnnouncementSpeed == 0) ((containerWidth + textWidth) / 60 * 1000).toLong()
                else (marqueAnnouncementSpeed * 1000).toLong()
                interpolator = LinearInterpolator()
                // Each repeat restarts from containerWidth, so the joined text scrolls in again
                // from the right.
                repeatCount = ValueAnimator.INFINITE

                var startTimeInMillis = 0L
                var endTimeInMillis = 0L
                var isCancelled = false
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        endTimeInMillis = System.currentTimeMillis() - startTimeInMillis
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        startTimeInMillis = System.currentTimeMillis()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        isCancelled = true
                    }
                })
                start()
            }
        }
    }

    private fun getSpannable(
        isMarquee: Boolean,
        listener: (MarqueeAnnouncement, Boolean) -> Unit
    ): SpannableString {
        // Items with ticker "1" show their title, and all others show their content.
        val texts = marqueeAnnouncements.map { announcement -> if (announcement.ticker == "1") announcement.title else announcement.content }
        // The ten-space separator must match the length added to start below, or the spans drift
        // off their text.
        val fullText = texts.joinToString(separator = "          ")

        // Build the full announcement message with separators
        return SpannableString(fullText).apply {
            // One clickable span per announcement
            var start = 0
            // The spans cover each item's own characters. For example, with "ab" and "cde" the
            // spans are [0,2) and [12,15).
            texts.forEachIndexed { index, text ->
                val end = start + text.length
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The captured index is looked up in marqueeAnnouncements at click time.
                        val selectedAnnouncement = marqueeAnnouncements[index]
                        listener(selectedAnnouncement, isMarquee)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        // Each span drops the link underline and takes its color from a theme
                        // attribute every time it is drawn.
                        ds.color = ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, R.attr.announcement_marquee_label_text_color))
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                start += text.length + "          ".length // Include separator length
            }
        }
    }

    /**
     * One-at-a-time mode, with a separate pass per announcement.
     */
    fun setMarqueeAnnouncement(
        announcement: String,
        marqueAnnouncements: ArrayList<MarqueeAnnouncement>,
        marqueAnnouncementSpeed: Int,
        onClickListener: (MarqueeAnnouncement, Boolean) -> Unit
    ) {
        this.marqueeIndex = 0
        // Invalidates any startMarqueeOnce block that is already queued from an earlier call.
        marqueeLoopGeneration++
        if (marqueAnnouncements.isEmpty()) {
            this.marqueAnnouncementSpeed = 0
            this.marqueeAnnouncements = arrayListOf(MarqueeAnnouncement().apply { content = announcement })
            // The click reads marqueeIndex when it happens, so it reports whichever item is
            // showing at that moment.
            viewBinding.marqueeText.setOnClickListener { onClickListener(marqueeAnnouncements[marqueeIndex], false) }
        } else {
            // Here the speed is per item and is not multiplied by the item count.
            this.marqueAnnouncementSpeed = if (marqueAnnouncementSpeed <= 0) 15 else marqueAnnouncementSpeed
            this.marqueeAnnouncements = marqueAnnouncements
            viewBinding.marqueeText.setOnClickListener { onClickListener(marqueeAnnouncements[marqueeIndex], true) }
        }

        // Stop any existing animation
        marqueeObjectAnimator?.let { if (it.isRunning) it.cancel() }

        // The cancel above sets the old listener's isCancelled flag, so that listener does not
        // chain another pass alongside this new loop.
        loopMarquee()
    }

    private fun loopMarquee() {
        // The list is never empty here because setMarqueeAnnouncement substitutes a fallback item.
        val announcement = marqueeAnnouncements[marqueeIndex]
        val text = if (announcement.ticker == "1") announcement.title else announcement.content
        startMarqueeOnce(text)
    }

    private fun startMarqueeOnce(message: String): Boolean {
        val binding = viewBinding
        val generation = marqueeLoopGeneration

        return binding.marqueeContainer.post {
            // A newer setMarqueeAnnouncement call made this queued pass stale, so it does nothing.
            if (generation != marqueeLoopGeneration) return@post
            val containerWidth = binding.marqueeContainer.width
            val textWidth = binding.marqueeText.paint.measureText(message)

            binding.marqueeText.translationX = containerWidth.toFloat()
            binding.marqueeText.text = message

            // No repeatCount is set, so this runs once, and the next item is started from
            // onAnimationEnd.
            val animator = ObjectAnimator.ofFloat(
                binding.marqueeText,
                "translationX",
                containerWidth.toFloat(),
                -textWidth
            ).apply {
                duration = if (marqueAnnouncementSpeed == 0) ((containerWidth + textWidth) / 60 * 1000).toLong()
                else (marqueAnnouncementSpeed * 1000).toLong()
                interpolator = LinearInterpolator()

                var startTimeInMillis = 0L
                var endTimeInMillis = 0L
                var isCancelled = false
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        endTimeInMillis = System.currentTimeMillis() - startTimeInMillis
                        // Android calls onAnimationCancel before onAnimationEnd, so a cancelled
                        // pass has already set the flag and does not advance.
                        if (!isCancelled) {
                            // The index wraps around. With 3 items, index 2 goes back to 0.
                            marqueeIndex = (marqueeIndex + 1) % marqueeAnnouncements.size
                            loopMarquee()
                        }
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        startTimeInMillis = System.currentTimeMillis()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        isCancelled = true
                    }
                })
                start()
            }
            // The animator is stored so that the next call or detaching can cancel it.
            marqueeObjectAnimator = animator
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops both the infinite repeat and the chained loop, because the cancel
        // flag blocks the next pass.
        marqueeObjectAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
