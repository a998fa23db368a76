/*
 * Extension helpers for views, tabs, fragments and dialogs. They cover tab margins in a TabLayout,
 * click listeners routed through SingleClickListener, dp and sp to pixel conversion, blink and
 * slide animations, hiding the keyboard, and showing and sizing a filter options dialog. The
 * functions share no state. The only internal call is from wrapTabIndicatorToTitle to
 * settingMargin.
 */
package com.pc002.msports.ext

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.pc002.msports.filter_dialog.FilterItem
import com.pc002.msports.filter_dialog.FilterOptionsDialogFragment
import com.pc002.msports.filter_dialog.FilterRadioItems
import com.pc002.msports.filter_dialog.IFilterItem

/**
 * @param externalMargin Indicator两侧距离 单位:px
 * @param internalMargin Indicator两侧距离(中间Tab部) 单位:px
 */
fun TabLayout.wrapTabIndicatorToTitle(externalMargin: Int, internalMargin: Int) {
    // Only the first child is handled, and only when it is a ViewGroup; otherwise the function
    // does nothing, not even a relayout.
    val tabStrip = getChildAt(0)  // 取得TabLayout下面的LinearLayout
    if (tabStrip is ViewGroup) {
        val childCount = tabStrip.childCount
        for (i in 0 until childCount) {
            val child = tabStrip.getChildAt(i)
            // 设置LinerLayout的子控件
            // 清除两边padding
            child.minimumWidth = 0
            // Min width and horizontal padding are cleared while vertical padding is kept, so each
            // tab can shrink to its content width.
            child.setPadding(0, child.paddingTop, 0, child.paddingBottom)
            // Children whose layout params are not MarginLayoutParams keep their margins, though
            // their padding was still cleared above.
            if (child.layoutParams is ViewGroup.MarginLayoutParams) {
                // 设置左右外间距 里间距
                val params = child.layoutParams as ViewGroup.MarginLayoutParams
                // Example with 3 tabs, externalMargin 20 and internalMargin 8: the first tab gets
                // start 20 and end 8, the middle tab 8 and 8, the last 8 and 20. A single tab only
                // takes the first branch, so its end margin is internalMargin.
                if (i == 0) {
                    // 对TabLayout的第一个子View设置Margin
                    settingMargin(params, externalMargin, internalMargin)
                } else if (i == childCount - 1) {
                    // 对TabLayout的最后一个子View设置Margin
                    settingMargin(params, internalMargin, externalMargin)
                } else {
                    // 设置Margin
                    settingMargin(params, internalMargin, internalMargin)

                }
            }
        }
        // Called once after all tabs are changed, so the new margins and padding take effect.
        requestLayout()
    }
}


/**
 * Both the relative margins and left/right margins are written, with start mapped to left and end
 * to right.
 */
private fun settingMargin(layoutParams: ViewGroup.MarginLayoutParams, start: Int, end: Int) {
    layoutParams.marginStart = start
    layoutParams.marginEnd = end
    layoutParams.leftMargin = start
    layoutParams.rightMargin = end
}

fun View.setSingleClickListener(
    interval: Long = SingleClickListener.MIN_CLICK_INTERVAL,
    isCallApi: Boolean = false,
    func: (v: View) -> Unit
) {
    // interval and isCallApi go straight into SingleClickListener; func runs only when that
    // listener calls onSingleClick.
    setOnClickListener(object : SingleClickListener(interval, isCallApi) {
        override fun onSingleClick(v: View) {
            func(v)
        }
    })
}

/**
 * Scales by the display density, e.g. 16dp at density 2.0 gives 32px.
 */
fun Context.convertDpToPixels(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

// Converts using the scaled-pixel (sp) unit
fun Context.convertSdpToPixels(sdp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sdp, resources.displayMetrics)

/**
 * 指定次數閃爍
 *
 * @param times 閃爍次數
 * @param duration 閃爍一次的目標時間
 */
fun ImageView.blink(times: Int = 3, duration: Long = 200L) {
    val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f)
    alphaAnimator.apply {
        setDuration(duration)
        // With REVERSE each blink is one rise and one fall, so times 3 gives 5 repeats, 6 passes
        // and 1200ms at the default duration, ending at alpha 0. times 0 gives -1, the value of
        // ValueAnimator.INFINITE.
        repeatCount = times * 2 - 1
        repeatMode = ValueAnimator.REVERSE
    }
    val animatorSet = AnimatorSet()
    animatorSet.apply {
        play(alphaAnimator)
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                this@blink.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // The view ends GONE whatever its visibility was before blink was called.
                this@blink.visibility = View.GONE
                this@blink.clearAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
                this@blink.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        start()
    }
}

/**
 * true maps to 0f and false to 180f.
 */
fun Boolean.isCollapse(): Float = if (this) 0f else 180f
fun Int.getDimen(context: Context) = context.resources.getDimension(this).toInt()

fun View.fadeInSlideUp(duration: Long = 250L) {
    // Runs only when the view is not visible. It starts transparent and one view-height below its
    // place; a view with height 0 only fades.
    if (this.visibility != View.VISIBLE) {
        this.alpha = 0f
        this.translationY = this.height.toFloat()
        this.visibility = View.VISIBLE
        this.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(duration)
            .start()
    }
}


fun View.fadeOutSlideUp(duration: Long = 250L) {
    // After this, alpha stays 0 and translationY stays at minus the height; fadeInSlideUp resets
    // both before showing.
    if (this.visibility == View.VISIBLE) {
        this.animate()
            .alpha(0f)
            .translationY(-this.height.toFloat())  // 向上滑動
            .setDuration(duration)
            .withEndAction {
                this.visibility = View.GONE
            }
            .start()
    }
}

fun EditText.hideKeyboard() {
    // Uses this view's window token, so the view should be attached to a window.
    val inputMethodServices = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodServices.hideSoftInputFromWindow(this@hideKeyboard.windowToken, 0)
}

fun Fragment.showFilterOptionsDialog(
    filterList: List<FilterItem>,
    onItemClickListener: ((IFilterItem) -> Unit)? = null
) {
    val filterDialog =
        FilterOptionsDialogFragment.newInstance(
            FilterRadioItems(filterList)
        )
    filterDialog.onItemClickListener {
        onItemClickListener?.invoke(it)
    }
    // The old dialog with the same tag is removed in the same transaction that shows the new one,
    // so only one stays in this fragment's child manager.
    val ft: FragmentTransaction = childFragmentManager.beginTransaction()
    val prev = childFragmentManager.findFragmentByTag(FilterOptionsDialogFragment::class.java.name)
    if (prev != null) {
        ft.remove(prev)
    }
    filterDialog.show(ft, FilterOptionsDialogFragment::class.java.name)
}

fun DialogFragment.setWidthPercent(percentage: Int) {
    // Example: 80 becomes 0.8, and on a 1080px-wide screen gives 864px. The width comes from
    // system display metrics, and the height wraps content. Nothing happens if the dialog or
    // window is null.
    val percent = percentage.toFloat() / 100
    val dm = Resources.getSystem().displayMetrics
    val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
    val percentWidth = rect.width() * percent
    dialog?.window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}
