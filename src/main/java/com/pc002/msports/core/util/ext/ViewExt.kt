/*
 * Extension helpers for views: boolean-driven visibility toggles (two also exposed to data
 * binding), height expand and collapse animations timed by the view's size in dp, one-shot layout
 * callbacks, bottom-navigation selection that asks a listener before updating the selected item,
 * RecyclerView scrolling and dividers, and WebView setup and teardown. The button text setters
 * reuse the visibility toggles. The layout callbacks suit work that needs measured sizes. The
 * functions share no state, and each acts only on its receiver.
 */
package com.pc002.msports.core.util.ext

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.res.Resources
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pc002.msports.view.custom_view.RealtimeRenderWebView

fun EditText.getContent(): String = this.text?.toString().safeString()

/**
 * Linear search over the menu's top-level items that returns the first matching item with its
 * index, e.g. a match at position 2 gives (item, 2). With no match it calls throwExceptionInDebug
 * on a NotFoundException and then returns (null, -1), so callers must handle the null item.
 */
fun Menu.findMenuItemById(itemId: Int): Pair<MenuItem?, Int> {
	for (index in 0 until size()) {
		val currentItem = getItem(index)
		if (currentItem.itemId == itemId) {
			return currentItem to index
		}
	}
	(Resources.NotFoundException("$itemId not found")).throwExceptionInDebug()
	return null to -1
}

/**
 * Registered as the data-binding adapter for the visibleOrGone attribute. GONE frees the view's
 * layout space, whereas visibleOrInvisible keeps it.
 */
@BindingAdapter("visibleOrGone")
fun View.visibleOrGone(isShown: Boolean) {
	this.visibility = if (isShown) {
		View.VISIBLE
	} else {
		View.GONE
	}
}

@BindingAdapter("visibleOrInvisible")
fun View.visibleOrInvisible(isShown: Boolean) {
	this.visibility = if (isShown) {
		View.VISIBLE
	} else {
		View.INVISIBLE
	}
}

/**
 * Only null text hides the button. An empty string still counts as present and leaves it visible.
 */
fun Button.setTextOrGone(text: String?) {
	this.visibleOrGone(text != null)
	this.text = text
}

fun Button.setTextOrInvisible(text: String?) {
	this.visibleOrInvisible(text != null)
	this.text = text
}

/**
 * FLAG_NOT_TOUCHABLE makes the whole window ignore touches until a call with true clears it.
 */
fun Activity.enableTouch(enable: Boolean) {
	if (!enable) {
		this.window.setFlags(
			WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
			WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
		)
	} else {
		this.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
	}
}

/**
 * Animates to an absolute rotation angle rather than by an offset, so repeating the same angle
 * does nothing once it is reached.
 */
fun View.animateRotateView(rotationAngle: Float, duration: Long = 500L) {
	val rotateAnim = ObjectAnimator.ofFloat(this, "rotation", rotationAngle)
	rotateAnim.duration = duration
	rotateAnim.start()
}

/**
 * The listener decides first. Only when it returns true is the item marked selected, and its
 * result is returned to the caller.
 */
fun BottomNavigationView.performClickItem(
	itemId: Int,
	onNavigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener
): Boolean {
	val isperformed = onNavigationItemSelectedListener.onNavigationItemSelected(this.menu.findItem(itemId))
	if (isperformed)
		setSelectedItemId(itemId)
	return isperformed
}

fun BottomNavigationView.setTitle(itemId: Int, title: String) {
	this.menu.findItem(itemId).title = title
}

/**
 * Unlike performClickItem, this marks the item selected whatever the listener does.
 */
fun BottomNavigationView.performReselectedClickItem(
	itemId: Int,
	onNavigationItemSelectedListener: BottomNavigationView.OnNavigationItemReselectedListener
) {
	onNavigationItemSelectedListener.onNavigationItemReselected(this.menu.findItem(itemId))
	setSelectedItemId(itemId)
}

/**
 * Smooth scrolls to the child at the given adapter position, snapping it according to [snapMode].
 *
 * @param position the adapter position of the item to scroll to
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_ANY) {
	// Overriding both preferences makes the snap mode apply whichever direction the layout manager
	// scrolls.
	val smoothScroller = object : LinearSmoothScroller(this.context) {
		override fun getVerticalSnapPreference(): Int = snapMode
		override fun getHorizontalSnapPreference(): Int = snapMode
	}
	smoothScroller.targetPosition = position
	// With no layout manager attached, nothing scrolls.
	layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * Measures at the parent's exact width with unbounded height to learn the full content height,
 * then grows the view from 1 px to that height.
 */
fun View.expandView(slowRate: Float) {
	val parentView = parent as View
	measure(
		View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY),
		View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
	)
	val targetHeight = measuredHeight

	layoutParams.height = 1
	visibility = View.VISIBLE
	val animation = object : Animation() {
		override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
			// On the final frame the height becomes WRAP_CONTENT, so later content changes can
			// resize the view. Earlier frames scale linearly, e.g. targetHeight 300 at time 0.5
			// gives 150.
			layoutParams.height = if (interpolatedTime == 1f)
				ViewGroup.LayoutParams.WRAP_CONTENT
			else
				(targetHeight * interpolatedTime).toInt()
			requestLayout()
		}

		override fun willChangeBounds(): Boolean {
			return true
		}
	}

	// Duration is the target height in dp multiplied by slowRate
	animation.duration = ((targetHeight / context.resources.displayMetrics.density).toInt() * slowRate).toLong()
	// Example: 300 px at density 2.0 is 150 dp, and with slowRate 2 the duration is 300 ms.
	startAnimation(animation)
}

fun View.collapseView(slowRate: Float) {
	// Starts from the last measured height, so the view should already have been laid out. Each
	// frame subtracts the elapsed share, e.g. 200 px at time 0.25 gives 150.
	val initialHeight = measuredHeight
	val animation = object : Animation() {
		override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
			// The final frame hides the view with GONE instead of setting its height to 0.
			if (interpolatedTime == 1f) {
				visibility = View.GONE
			} else {
				layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
				requestLayout()
			}
		}

		override fun willChangeBounds(): Boolean = true
	}

	// Duration is the initial height in dp multiplied by slowRate
	animation.duration = ((initialHeight / context.resources.displayMetrics.density).toInt() * slowRate).toLong()
	startAnimation(animation)
}

/**
 * Performs the same shrink as the other collapseView, but computes the duration up front and runs
 * the callback when the animation ends.
 */
fun View.collapseView(slowRate: Float, completeted: () -> Unit) {
	val initialHeight = measuredHeight

	val duration = ((initialHeight / context.resources.displayMetrics.density).toInt() * slowRate).toLong()
	val animation = object : Animation() {
		override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
			if (interpolatedTime == 1f) {
				visibility = View.GONE
			} else {
				layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
				requestLayout()
			}
		}

		override fun willChangeBounds(): Boolean = true
	}
	animation.duration = duration
	animation.setAnimationListener(object : Animation.AnimationListener {
		override fun onAnimationRepeat(animation: Animation?) {

		}

		override fun onAnimationEnd(animation: Animation?) {
			completeted.invoke()
		}

		override fun onAnimationStart(animation: Animation?) {

		}
	})

	startAnimation(animation)
}

fun View.waitForRender(
	function: () -> Unit
) {
	// Global layout can fire many times. The listener waits until the view has nonzero width and
	// height, then removes itself so that the function runs once.
	viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
		override fun onGlobalLayout() {
			if (this@waitForRender.measuredWidth > 0 && this@waitForRender.measuredHeight > 0) {
				this@waitForRender.viewTreeObserver.removeOnGlobalLayoutListener(this)
				function.invoke()
			}
		}
	})
}

/**
 * Same as waitForRender, except the callback receives the view.
 */
fun View.waitForRender2(
	function: (View) -> Unit
) {
	viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
		override fun onGlobalLayout() {
			if (this@waitForRender2.measuredWidth > 0 && this@waitForRender2.measuredHeight > 0) {
				this@waitForRender2.viewTreeObserver.removeOnGlobalLayoutListener(this)
				function.invoke(this@waitForRender2)
			}
		}
	})
}

/**
 * Uses the system display density rather than the view's resources, e.g. 16 at density 2.75 gives
 * 44.0 px.
 */
fun Int.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

fun View.hideKeyBoard() {
	val imm: InputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
	// This view's window token identifies the window whose keyboard is hidden. Flags of 0 request
	// no special handling.
	imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Places the drawable at the start side, which follows layout direction. Passing 0 for the other
 * sides clears them, and unSetDrawable passes 0 for all four.
 */
fun TextView.setDrawableStart(id: Int) {
	this.setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0)
}

fun TextView.unSetDrawable() {
	this.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
}

/**
 * Adds vertical dividers using the given drawable. If the drawable resolves to null, no decoration
 * is added.
 */
fun RecyclerView.setDivider(@DrawableRes drawableResId: Int) {
	val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
	ContextCompat.getDrawable(context, drawableResId)?.let {
		dividerItemDecoration.setDrawable(it)
		addItemDecoration(dividerItemDecoration)
	}
}

/**
 * Enables JavaScript and picks a localized page from the app assets by language code, falling back
 * to English. Once the page loads, it passes the match id to the page's getMatchId function.
 */
fun RealtimeRenderWebView.initVisualizationWebView(matchId: Int, language: String) {
	settings.javaScriptEnabled = true
	settings.useWideViewPort = true
	settings.setSupportZoom(false)
	val pageUrl = when (language) {
		"ko" -> "file:///android_asset/visualization_korea.html"
		"zh", "zh-CN" -> "file:///android_asset/visualization_cn.html"
		"th" -> "file:///android_asset/visualization_th.html"
		"pt" -> "file:///android_asset/visualization_brazil.html"
		"id" -> "file:///android_asset/visualization_indo.html"
		"jp" -> "file:///android_asset/visualization_japan.html"
		"bn" -> "file:///android_asset/visualization_bangladesh.html"
		else -> "file:///android_asset/visualization_en.html"
	}
	loadUrl(pageUrl)
	webViewClient = object : WebViewClient() {
		override fun onPageFinished(view: WebView, url: String) {
			super.onPageFinished(view, url)
			// The id is quoted, so the page receives a string, e.g. 42 becomes getMatchId("42").
			this@initVisualizationWebView.evaluateJavascript("getMatchId(\"$matchId\")", null)

			// The listener is set each time a page finishes loading. It copies the content height
			// it reports into the web view's layout height.
			this@initVisualizationWebView.setChangeContentListener(object : RealtimeRenderWebView.ContentSizeChangeListener {
				override fun updateWebContentHeight(view: RealtimeRenderWebView, updatedHeight: Int) {
					val lp = view.run { layoutParams }
					lp.height = updatedHeight
					view.layoutParams = lp
				}
			})
		}
	}
}

fun RealtimeRenderWebView.initLiveStreamWebView(url: String) {
	settings.javaScriptEnabled = true
	settings.useWideViewPort = true
	loadUrl(url)
}

/**
 * The nullable receiver lets callers pass a web view that may already be null. Loading stops and
 * child views are removed before destroy.
 */
fun WebView?.releaseVisualizationWebView() {
	this?.run {
		stopLoading()
		removeAllViews()
		destroy()
	}
}

/**
 * With attachToRoot false, the view gets the parent's layout params without being added to it, as
 * RecyclerView expects for view holders.
 */
fun ViewGroup.inflateViewHolder(id: Int): View {
	val rowView = LayoutInflater.from(context)
		.inflate(
			id,
			this,
			false
		)
	return rowView
}

fun TextView.fromHtml(html: String) {
	// LEGACY mode separates block-level elements with blank lines.
	this.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * Looks up a drawable id by name in the app's package, and returns 0 when no drawable has that
 * name.
 */
fun View.getDrawableByName(name: String): Int {
	return resources.getIdentifier(name, "drawable", context.packageName)
}

fun TextView.setTextSize(
	@DimenRes dimensionResource: Int
) {
	// getDimension already returns density-scaled pixels, so the size is applied in PX to avoid
	// scaling it twice.
	setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(dimensionResource))
}

fun TextView.setTextFont(
	@FontRes fontResource: Int
) {
	typeface = ResourcesCompat.getFont(context, fontResource)
}

/**
 * Generic inflater for view-binding classes, e.g. given a binding's inflate function, using this
 * group as the parent. It does not attach by default.
 */
inline fun <T : ViewBinding> ViewGroup.viewBinding(
	crossinline bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> T,
	attachToParent: Boolean = false
) = bindingInflater.invoke(LayoutInflater.from(context), this, attachToParent)
