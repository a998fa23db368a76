/*
 * Binds an Odds value into an odds cell layout that holds a type-name text, a rolling number and a
 * lock icon. setOdds does the first bind and sets up the click listener. updateOdds repeats the
 * same text, animation, colour and lock steps for later values without touching the listener. Both
 * store the odds in the layout's tag, which the listener reads at click time. setOddsStatus sets
 * the background and colours, and lockView sets visibility from the lock state and selection name.
 */
package com.pc002.msports.feature.events.extensions

import android.content.Context
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.pc002.msports.R
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.feature.events.uimodel.OddType
import com.pc002.msports.feature.events.uimodel.Odds
import com.pc002.msports.view.NeoTextView
import com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView
import com.pc002.msports.view.custom_view.rolling_text_view.strategy.NormalAnimationStrategy

fun LinearLayout.setOdds(
    odds: Odds,
    rootView: View,
    onOddClick: (Odds, View) -> Unit = { _, _ -> }
) {
    val tvOddsTypeName = findViewById<NeoTextView>(R.id.tvOddsTypeName)
    val tvOddsNumber = findViewById<RollingTextView>(R.id.tvOddsNumber)
    val imvLock = findViewById<ImageView>(R.id.imvLock)

    tvOddsTypeName.text = odds.getSelectionName(resources)
    // The shown text combines odds.number with the status's icStatus, so a change of status alone
    // also changes the text that rolls.
    val odd = odds.number + odds.status.icStatus
    tvOddsNumber.apply {
        addCharOrder("0123456789")
        animationDuration = 1000
        charStrategy = NormalAnimationStrategy()
        // Only a DOWN status rolls downward; UP, NORMAL and any other status roll upward.
        animationDirection = when (odds.status) {
            OddsStatus.DOWN -> RollingTextView.AnimationDirection.DOWN
            else -> RollingTextView.AnimationDirection.UP
        }
        // The flag passed here is true for every status except NORMAL.
        setText(
            odd, odds.status != OddsStatus.NORMAL
        )
    }

    // Passing this makes the layout itself the container whose background is replaced.
    setOddsStatus(context, odds, tvOddsNumber, rootView, this)
    lockView(odds, imvLock, tvOddsTypeName, tvOddsNumber)

    // Clicks are wired only for an unlocked, non-empty selection. They hand on the odds last
    // shown, which updateOdds keeps in the tag.
    tag = odds
    if (!odds.isLocked && odds.selectionName.isNotEmpty()) {
        setOnClickListener {
            // Reading the tag rather than the captured odds lets later updateOdds calls change
            // what is handed on.
            val current = it.tag as Odds
            // This is checked again because an update may have locked or emptied the selection
            // since the listener was set, and in that case the click does nothing.
            if (!current.isLocked && current.selectionName.isNotEmpty()) onOddClick(current, it)
        }
    }
}

/**
 * Picks the label. An empty selection gives a dash, and a type with no label resource gives the
 * handicap, passed through default_ with a dash. Most types give the label alone. HOME_RIGHT and
 * AWAY_RIGHT give the label plus the handicap, so label Home with handicap -0.5 gives "Home -0.5".
 */
fun Odds.getSelectionName(resources: Resources): String {
    return if (selectionName.isEmpty())
            "—"
        else if (oddType?.selectionNameRes == null)
            handicap.default_("—")
        else {
            if (oddType != OddType.HOME_RIGHT && oddType != OddType.AWAY_RIGHT) {
                resources.getString(oddType!!.selectionNameRes!!)
            } else {
                "${resources.getString(oddType!!.selectionNameRes!!)} $handicap"
            }
        }
}

/**
 * Assumes setOdds already set the char order and duration. The click listener is not changed here;
 * it hands on these odds.
 */
fun LinearLayout.updateOdds(
    odds: Odds, rootView: View
) {
    val tvOddsTypeName = findViewById<NeoTextView>(R.id.tvOddsTypeName)
    val tvOddsNumber = findViewById<RollingTextView>(R.id.tvOddsNumber)
    val imvLock = findViewById<ImageView>(R.id.imvLock)

    val odd = odds.number + odds.status.icStatus

    tag = odds
    tvOddsTypeName.text = odds.getSelectionName(resources)
    tvOddsNumber.apply {
        animationDirection = when (odds.status) {
            OddsStatus.DOWN -> RollingTextView.AnimationDirection.DOWN
            else -> RollingTextView.AnimationDirection.UP
        }
        setText(
            odd, odds.status != OddsStatus.NORMAL
        )
    }
    setOddsStatus(context, odds, tvOddsNumber, rootView, this)
    lockView(odds, imvLock, tvOddsTypeName, tvOddsNumber)
}

/**
 * Sets the container background before the colours. The type-name view is looked up in the
 * container because callers do not pass it in.
 */
private fun setOddsStatus(
    context: Context, odds: Odds,
    tvOddsNumber: RollingTextView,
    rootView: View,
    containerView: View
) {
    setBgOddsSelection(odds, context, containerView)
    val tvOddsTypeName = containerView.findViewById<NeoTextView>(R.id.tvOddsTypeName)
    setStatusIconAndTextColor(context, odds, tvOddsNumber, tvOddsTypeName)
}

private fun setStatusIconAndTextColor(
    context: Context,
    odds: Odds,
    tvOddsNumber: RollingTextView,
    tvOddsTypeName: NeoTextView
) {
    // An UP or DOWN status colours the number by direction whatever the selection; only other
    // statuses fall back to the selected or unselected colour.
    val textColor = when (odds.status) {
        OddsStatus.UP -> context.getColorInTheme(R.attr.oddColorText6)
        OddsStatus.DOWN -> context.getColorInTheme(R.attr.oddColorText7)
        else -> if (odds.isSelected) context.getColorInTheme(
            R.attr.oddColorTextSelectedOdd
        )
        else context.getColorInTheme(R.attr.oddColorTextUnSelectedOdd)
    }
    tvOddsNumber.setRollingTextColor(textColor)


    // The type name ignores status and follows selection only.
    val handicapTextColor = if (odds.isSelected) {
        context.getColorInTheme(R.attr.oddColorTextSelectedOdd)
    } else {
        context.getColorInTheme(R.attr.oddColorText58)
    }
    tvOddsTypeName.setTextColor(handicapTextColor)
}


private fun lockView(
    odds: Odds,
    imvLock: ImageView,
    tvOddsTypeName: NeoTextView,
    tvOddsNumber: RollingTextView
) {
    imvLock.visibility =
        if (odds.isLocked) View.VISIBLE else View.GONE
    tvOddsTypeName.visibility =
        if (odds.isLocked) View.GONE else View.VISIBLE
    // The number is shown only for a real selection that is not locked
    tvOddsNumber.visibility =
        if (odds.selectionName.isNotEmpty() && imvLock.visibility == View.GONE
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
}

private fun setBgOddsSelection(
    odds: Odds,
    context: Context,
    containerView: View,
) {
    // A locked selection gets the unselected background even when isSelected is true.
    if (odds.isSelected && !odds.isLocked) {
        containerView.background = ContextCompat.getDrawable(
            context, R.drawable.bg_odd_selected
        )
    } else {
        containerView.background =
            ContextCompat.getDrawable(context, R.drawable.bg_odd_unselectect)
    }
}


/**
 * Shows a pressed background on ACTION_DOWN. On ACTION_UP or ACTION_CANCEL it hands the odds to
 * onOddClick and then resets the background, and it also resets the background on any other
 * action. It returns true to consume the event only for an unlocked, non-empty selection;
 * otherwise it returns false and changes nothing.
 */
private fun touchEvent(
    context: Context,
    view: View,
    motionEvent: MotionEvent,
    odds: Odds,
    onOddClick: (Odds, View) -> Unit = { _, _ -> }
) =
    if (!odds.isLocked && odds.selectionName.isNotEmpty()) {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> view.background =
                ContextCompat.getDrawable(context, R.drawable.bg_group_tournament_selected)

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                onOddClick(odds, view)
                view.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_white_radius_8)
            }

            else -> view.background = ContextCompat.getDrawable(context, R.drawable.bg_white_radius_8)
        }
        true
    } else false
