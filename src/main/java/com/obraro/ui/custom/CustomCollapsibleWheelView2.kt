/*
 * A RelativeLayout that inflates a collapsible panel with a dimming overlay, a selector bar and
 * one or two ClickableWheelView pickers. Callers set adapters and then data; setSubWheelData joins
 * the sub wheel to the main wheel so the sub list is looked up from a map keyed by main items.
 * expand shows the overlay and panel. submit records the current positions and reports the items
 * to one listener, then collapses. collapse hides the panel and moves the wheels back to the last
 * recorded positions, so scrolling that was not submitted is undone. setSubWheelAdapter must run
 * before setMainWheelData(list, map), or the map is ignored.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.obraro.obraro.R
import com.obraro.util.extension.defaultZero
import com.wx.wheelview.widget.WheelView

class CustomCollapsibleWheelView2<T, M> : RelativeLayout {
    private var collapsibleLayoutContainer: CustomCollapsibleLayout? = null
    private var collapsibleLayoutOverlay: FrameLayout? = null
    private var collapsibleWheelViewSelector: FrameLayout? = null
    private var mainWheelView: ClickableWheelView<T>? = null
    private var subWheelView: ClickableWheelView<M>? = null
    private var mainWheelAdapter: ClickableWheelView.BaseClickableWheelViewAdapter<T>? = null
    private var subWheelAdapter: ClickableWheelView.BaseClickableWheelViewAdapter<M>? = null

    private var mainWheelList: ArrayList<T> = arrayListOf()
    /**
     * Keyed by main-wheel item; the value is the list the sub wheel shows while that item is
     * selected.
     */
    private var subWheelHashMap: HashMap<T, List<M>> = hashMapOf()

    private var onCollapsibleMainWheelItemClickListener: OnCollapsibleMainWheelItemClickListener? = null
    private var onCollapsibleSubWheelItemClickListener: OnCollapsibleSubWheelItemClickListener? = null

    /**
     * Last committed positions, written by submit and the setMain/SubSelection methods and read by
     * collapse when it reverts the wheels.
     */
    private var mainWheelItemPosition = 0
    private var subWheelItemPosition = 0

    constructor(context: Context) : super(context) {
        onCreate(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        onCreate(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        onCreate(context)
    }

    /**
     * This constructor does not call onCreate, so nothing is inflated and every view field stays
     * null; all later calls then do nothing through the safe calls.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private fun onCreate(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)?.apply {
            // Inflating with this view as root attaches the layout to it; if the inflater is null,
            // the method returns and every view field stays null.
            this.inflate(R.layout.customview_collapsible_wheelview2, this@CustomCollapsibleWheelView2)
        } ?: return
        collapsibleLayoutContainer = findViewById(R.id.collapsibleLayoutContainer)
        collapsibleLayoutOverlay = findViewById(R.id.collapsibleLayoutOverlay)
        collapsibleWheelViewSelector = findViewById(R.id.collapsibleWheelViewSelector)
        mainWheelView = findViewById(R.id.mainWheelView)
        subWheelView = findViewById(R.id.subWheelView)
        setupDefaultSelector(context)
        setupListener()
    }

    private fun setupListener() {
        // The panel starts collapsed, and a tap on the overlay counts as cancel, so no selection
        // is committed.
        collapsibleLayoutContainer?.collapse()
        collapsibleLayoutOverlay?.setOnClickListener { cancel() }
    }

    private fun setupDefaultSelector(context: Context) {
        collapsibleWheelViewSelector?.apply {
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)?.apply {
                // The bar is inflated without a parent and then added to the selector frame, which
                // holds the cancel and confirm buttons.
                val customView = this.inflate(R.layout.customview_collapsible_wheelview_default_selector, null)

                customView.findViewById<View>(R.id.collapsibleLayoutCancelButton).apply {
                    setOnClickListener { cancel() }
                }
                customView.findViewById<View>(R.id.collapsibleLayoutConfirmButton).apply {
                    setOnClickListener { submit() }
                }

                collapsibleWheelViewSelector?.addView(customView)
            }
        }
    }

    fun setOverlayAlphaValue(alphaValue: Float) {
        collapsibleLayoutOverlay?.apply {
            collapsibleLayoutOverlay?.alpha = alphaValue
        }
    }

    /**
     * Removing all views drops the default buttons and their listeners, so a custom view must call
     * cancel or submit itself; a null view leaves the default bar in place.
     */
    fun setCustomView(view: View?) {
        view?.let {
            collapsibleWheelViewSelector?.apply {
                collapsibleWheelViewSelector?.removeAllViews()
                collapsibleWheelViewSelector?.addView(view)
            }
        }
    }

    fun setMainWheelAdapter(adapter: ClickableWheelView.BaseClickableWheelViewAdapter<T>?) {
        adapter?.apply {
            mainWheelAdapter = this

            mainWheelView?.apply {
                // Both wheels use the Holo skin and five visible rows; the item-selected listener
                // is empty, so scrolling alone commits nothing.
                skin = WheelView.Skin.Holo
                wheelSize = 5
                wheelAdapter = mainWheelAdapter
                setOnWheelItemSelectedListener { _, _ ->
                }
            }
        }
    }

    fun setSubWheelAdapter(adapter: ClickableWheelView.BaseClickableWheelViewAdapter<M>?) {
        adapter?.apply {
            subWheelAdapter = this

            subWheelView?.apply {
                // Only this method makes the sub wheel visible, and collapse uses that visibility
                // to decide whether to restore the sub position.
                visibility = View.VISIBLE
                skin = WheelView.Skin.Holo
                wheelSize = 5
                wheelAdapter = subWheelAdapter
                setOnWheelItemSelectedListener { _, _ ->
                }
            }
        }
    }

    fun setMainWheelData(list: ArrayList<T>) {
        try {
            // An empty list is ignored and the previous data stays.
            if (list.isNotEmpty()) {
                mainWheelList = list
                mainWheelView?.wheelData = list
            }
        } catch (e: Exception) {

        } finally {
            // A negative selection is reset to 0; a selection of 0 or more is left as it is.
            mainWheelView?.selection =
                if (defaultZero(mainWheelView?.selection) >= 0) defaultZero(mainWheelView?.selection) else 0
        }
    }

    fun setMainWheelData(list: ArrayList<T>, hashMap: HashMap<T, List<M>>) {
        setMainWheelData(list)
        // The map is passed on only when a sub adapter exists, which is also what makes submit use
        // the sub listener.
        if (subWheelAdapter != null) setSubWheelData(hashMap)
    }

    fun setSubWheelData(hashMap: HashMap<T, List<M>>) {
        mainWheelView ?: return
        subWheelView ?: return
        try {
            if (hashMap.isNotEmpty()) {
                subWheelHashMap = hashMap
                if (mainWheelList.isNotEmpty()) {
                    mainWheelView?.apply {
                        // The map is cast to HashMap<String, MutableList<T>>; because of type
                        // erasure this cast is not checked at runtime.
                        joinDatas(subWheelHashMap as HashMap<String, MutableList<T>>)
                    }
                    // The selection is clamped to a valid index; for example, selection 7 with 3
                    // main items gives index 2.
                    val mainIndex = defaultZero(mainWheelView?.selection).coerceIn(0, mainWheelList.size - 1)
                    mainWheelView?.selection = mainIndex
                    (mainWheelList[mainIndex]).apply {
                        // If the selected main item has no key in the map, the sub wheel gets null
                        // data.
                        subWheelView?.wheelData = subWheelHashMap[this]
                        mainWheelView?.join(subWheelView)
                    }
                }
            }
        } catch (e: Exception) {

        } finally {
            // Any exception above is swallowed, and the selections are then made non-negative.
            mainWheelView?.selection =
                if (defaultZero(mainWheelView?.selection) <= 0) 0 else defaultZero(mainWheelView?.selection)
            subWheelView?.selection =
                if (defaultZero(subWheelView?.selection) > 0) defaultZero(subWheelView?.selection) else 0
        }
    }

    fun cancel() {
        collapse()
    }

    fun submit() {
        // With no sub adapter, only the main listener is called; with a sub adapter, only the sub
        // listener is called, with both items.
        if (onCollapsibleMainWheelItemClickListener != null && subWheelAdapter == null) {
            mainWheelItemPosition = defaultZero(mainWheelView?.currentPosition)
            onCollapsibleMainWheelItemClickListener?.onBankMainWheelItemClick(mainWheelView?.selectionItem)
        } else if (onCollapsibleSubWheelItemClickListener != null && subWheelAdapter != null) {
            mainWheelItemPosition = defaultZero(mainWheelView?.currentPosition)
            subWheelItemPosition = defaultZero(subWheelView?.currentPosition)
            onCollapsibleSubWheelItemClickListener?.onSubWheelItemClick(
                mainWheelView?.selectedItem,
                subWheelView?.selectedItem
            )
        }
        // collapse runs even when no listener matches; the stored positions are then unchanged, so
        // the wheels are reverted.
        collapse()
    }

    fun expand() {
        collapsibleLayoutOverlay?.visibility = View.VISIBLE
        collapsibleLayoutContainer?.expand(true)
    }

    fun collapse() {
        collapsibleLayoutOverlay?.visibility = View.GONE
        collapsibleLayoutContainer?.collapse(true)
        // The restore runs after the collapse call has been queued. For example, if 2 was
        // committed and the user scrolled to 5 before cancelling, the main wheel is set back to 2.
        collapsibleLayoutContainer?.post {
            if (mainWheelView?.currentPosition != mainWheelItemPosition) {
                mainWheelView?.apply {
                    selection = mainWheelItemPosition
                }
            }
            if (subWheelView?.visibility == View.VISIBLE) {
                // return@post leaves only the posted lambda, and the main wheel has already been
                // restored by this point.
                if (subWheelView?.currentPosition == subWheelItemPosition) return@post
                subWheelView?.apply {
                    selection = subWheelItemPosition
                }
            }
        }
    }

    /**
     * This updates both the committed position and the wheel, so a later collapse keeps this
     * position.
     */
    fun setMainSelection(position: Int) {
        mainWheelItemPosition = position
        mainWheelView?.selection = position
    }

    fun setSubSelection(position: Int) {
        subWheelItemPosition = position
        subWheelView?.selection = position
    }

    /**
     * This is the live wheel position, which may differ from the committed mainWheelItemPosition
     * until submit is called.
     */
    fun getMainWheelItemPosition(): Int {
        return defaultZero(mainWheelView?.currentPosition)
    }

    /**
     * The current main item is returned as Any?, whether or not it has been submitted.
     */
    fun getMainWheelItem(): Any? {
        return mainWheelView?.selectionItem
    }

    fun getMainWheelView(): WheelView<*>? {
        return mainWheelView
    }

    /**
     * Collapsible main wheel action listener
     */
    fun setOnMainWheelItemClickListener(l: OnCollapsibleMainWheelItemClickListener?) {
        onCollapsibleMainWheelItemClickListener = l
    }

    /**
     * Collapsible sub wheel action listener
     */
    fun setOnSubWheelItemClickListener(l: OnCollapsibleSubWheelItemClickListener?) {
        onCollapsibleSubWheelItemClickListener = l
    }

    /**
     * Collapsible main wheel action listener
     */
    interface OnCollapsibleMainWheelItemClickListener {
        /**
         * Called by submit when no sub adapter is set.
         */
        fun onBankMainWheelItemClick(mainWheelItem: Any?)
    }

    /**
     * Collapsible sub wheel action listener
     */
    interface OnCollapsibleSubWheelItemClickListener {
        /**
         * Called by submit with the main and sub items selected at that moment.
         */
        fun onSubWheelItemClick(mainWheelItem: Any?, subWheelItem: Any?)
    }
}
