/*
 * A collapsible picker that shows a main wheel and an optional dependent sub wheel above a
 * tappable overlay, with cancel and confirm controls. onCreate inflates the layout, wires the
 * default selector and starts the container collapsed. Callers then set adapters, then data (a
 * main list plus a map from each main item to its sub items), and open the picker with expand.
 * Confirm saves the current positions, reports the chosen items to the listener that matches
 * whether a sub adapter is set, and collapses. Every collapse moves the wheels back to the saved
 * positions, so scrolling without confirming is undone.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.obraro.obraro.R
import com.obraro.ui.custom.ClickableWheelView.BaseClickableWheelViewAdapter
import com.obraro.util.extension.defaultZero
import com.wx.wheelview.widget.WheelView

/**
 * T is the main item type and M the sub item type; the sub items for a main item are looked up by
 * that main item in subWheelHashMap.
 */
class CustomCollapsibleWheelView<T, M> : RelativeLayout {


    private var collapsibleLayoutContainer: CustomCollapsibleLayout? = null
    private var collapsibleLayoutOverlay: FrameLayout? = null
    private var collapsibleWheelViewSelector: FrameLayout? = null

    private var mainWheelView: ClickableWheelView<T>? = null
    private var subWheelView: ClickableWheelView<M>? = null

    private var mainWheelAdapter: BaseClickableWheelViewAdapter<T>? = null
    private var subWheelAdapter: BaseClickableWheelViewAdapter<M>? = null

    /**
     * Saved positions, written only by submit and the setSelection methods; collapse restores the
     * wheels to them.
     */
    private var subWheelItemPosition: Int = 0
    private var mainWheelItemPosition: Int = 0

    private var onCollapsibleMainWheelItemClickListener: OnCollapsibleMainWheelItemClickListener? = null
    private var onCollapsibleSubWheelItemClickListener: OnCollapsibleSubWheelItemClickListener? = null

    /**
     * Kept so a main wheel index can be turned back into a key of subWheelHashMap.
     */
    private var mainWheelList: ArrayList<T> = ArrayList()

    private var subWheelHashMap: HashMap<T, List<M>> = HashMap()


    constructor(context: Context) : super(context) {
        onCreate(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        onCreate(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        onCreate(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)


    /**
     * The inflater lookup only acts as a guard: if it fails, nothing is inflated and every view
     * field stays null, which the other methods tolerate through safe calls.
     */
    private fun onCreate(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)
            ?: return

        // Passing this as root attaches the inflated layout to this view, so the lookups below
        // search this view's children.
        val view = View.inflate(context, R.layout.customview_collapsible_wheelview, this)

        collapsibleLayoutContainer = view.findViewById(R.id.collapsibleLayoutContainer)
        collapsibleLayoutOverlay = view.findViewById(R.id.collapsibleLayoutOverlay)
        collapsibleWheelViewSelector = view.findViewById(R.id.collapsibleWheelViewSelector)

        mainWheelView = view.findViewById(R.id.mainWheelView)
        subWheelView = view.findViewById(R.id.subWheelView)

        setupDefaultSelector(context)

        setupListener()
    }

    private fun setupListener() {
        collapsibleLayoutContainer?.collapse()

        // Tapping the dimmed area outside the wheels behaves like the cancel button.
        collapsibleLayoutOverlay?.setOnClickListener { cancel() }
    }

    private fun setupDefaultSelector(context: Context) {
        collapsibleWheelViewSelector ?: return
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as? LayoutInflater ?: return

        // Inflated without a parent and attached afterwards with addView into the selector frame.
        val defaultSelector = inflater.inflate(R.layout.customview_collapsible_wheelview_default_selector, null)

        defaultSelector.findViewById<View>(R.id.collapsibleLayoutCancelButton).setOnClickListener { cancel() }
        defaultSelector.findViewById<View>(R.id.collapsibleLayoutConfirmButton).setOnClickListener { submit() }

        collapsibleWheelViewSelector?.addView(defaultSelector)
    }

    fun setOverlayAlphaValue(alphaValue: Float) {
        collapsibleLayoutOverlay ?: return
        collapsibleLayoutOverlay?.alpha = alphaValue
    }

    /**
     * Replaces the default cancel and confirm bar; no click handlers are attached here, so the
     * given view has to call cancel or submit itself.
     */
    fun setCustomView(view: View?) {
        view ?: return

        collapsibleWheelViewSelector ?: return

        collapsibleWheelViewSelector?.removeAllViews()
        collapsibleWheelViewSelector?.addView(view)
    }

    fun setMainWheelAdapter(adapter: BaseClickableWheelViewAdapter<T>?) {
        adapter ?: return
        mainWheelAdapter = adapter
        // Five visible rows in the Holo skin; the selection listener set below does nothing.
        mainWheelView?.skin = WheelView.Skin.Holo
        mainWheelView?.wheelSize = 5
        mainWheelView?.wheelAdapter = mainWheelAdapter
        mainWheelView?.setOnWheelItemSelectedListener { _, _ -> }
    }

    fun setSubWheelAdapter(adapter: BaseClickableWheelViewAdapter<M>?) {
        adapter ?: return

        subWheelAdapter = adapter
        // The sub wheel is shown only once an adapter is given; collapse checks this visibility
        // before restoring the sub position.
        subWheelView?.visibility = View.VISIBLE
        subWheelView?.skin = WheelView.Skin.Holo
        subWheelView?.wheelSize = 5
        subWheelView?.wheelAdapter = subWheelAdapter
        subWheelView?.setOnWheelItemSelectedListener { position, o -> }
    }


    fun setMainWheelData(list: ArrayList<T>) {
        try {
            // An empty list leaves the previous data in place.
            if (list.isNotEmpty()) {
                mainWheelList = list
                mainWheelView?.wheelData = list
            }
        } catch (e: Exception) {
            // Failures while setting data are ignored; the selection is still restored below
        } finally {
            // Keeps a positive current selection and resets anything else to 0, e.g. -1 becomes 0.
            mainWheelView?.setSelection(if (mainWheelView?.selection.defaultZero() > 0) mainWheelView?.selection.defaultZero() else 0)
        }
    }


    /**
     * Sub data is applied only if setSubWheelAdapter was called before this.
     */
    fun setMainWheelData(list: ArrayList<T>, hashMap: HashMap<T, List<M>>) {
        setMainWheelData(list)

        if (subWheelAdapter != null) {
            setSubWheelData(hashMap)
        }
    }

    fun setSubWheelData(hashMap: HashMap<T, List<M>>) {
        // Both wheels must exist before any data is stored.
        mainWheelView ?: return
        subWheelView ?: return

        try {
            if (hashMap.isNotEmpty()) {
                subWheelHashMap = hashMap

                // The sub wheel needs the main list to find which key to show, so setMainWheelData
                // must come first.
                if (mainWheelList.isNotEmpty()) {
                    // The map is handed to the main wheel and the sub wheel is later linked to it
                    // with join.
                    mainWheelView?.joinDatas(subWheelHashMap as HashMap<String, MutableList<T>>)

                    // The main selection is clamped to a valid index, e.g. selection 7 with 3
                    // items picks index 2, and a negative one picks index 0.
                    val item = mainWheelList[mainWheelView?.selection.defaultZero().coerceIn(0, mainWheelList.lastIndex)]

                    // A main item with no entry in the map gives the sub wheel null data.
                    subWheelView?.wheelData = subWheelHashMap[item]

                    mainWheelView?.join(subWheelView)
                }
            }
        } catch (e: Exception) {
            // Failures while setting data are ignored; the selections are still restored below
        } finally {
            mainWheelView?.setSelection(if (mainWheelView?.selection.defaultZero() <= 0) 0 else mainWheelView?.selection.defaultZero())
            subWheelView?.setSelection(if (subWheelView?.selection.defaultZero() > 0) subWheelView?.selection.defaultZero() else 0)
        }

    }

    fun cancel(){
        collapse()
    }

    fun submit() {
        // Without a sub adapter only the main listener is called; with one only the sub listener
        // is. If the matching listener is unset, positions are not saved, so the following
        // collapse restores the previous ones.
        if (onCollapsibleMainWheelItemClickListener != null && subWheelAdapter == null) {
            mainWheelItemPosition = mainWheelView?.currentPosition.defaultZero()
            onCollapsibleMainWheelItemClickListener?.onMainWheelItemClick(mainWheelView?.selectionItem)
        } else if (onCollapsibleSubWheelItemClickListener != null && subWheelAdapter != null) {
            mainWheelItemPosition = mainWheelView?.currentPosition.defaultZero()
            subWheelItemPosition = subWheelView?.currentPosition.defaultZero()

            onCollapsibleSubWheelItemClickListener?.onSubWheelItemClick(mainWheelView?.selectedItem, subWheelView?.selectedItem)
        }
        collapse()
    }

    fun expand() {
        collapsibleLayoutOverlay?.visibility = View.VISIBLE
        collapsibleLayoutContainer?.expand(true)
    }

    fun collapse() {
        collapsibleLayoutOverlay?.visibility = View.GONE
        collapsibleLayoutContainer?.collapse(true)

        // Deferred with post so the restore runs after the current message; it reverts any scroll
        // made since the last submit or setSelection call.
        collapsibleLayoutContainer?.post {
            if (mainWheelView?.currentPosition != mainWheelItemPosition) {
                mainWheelView?.setSelection(mainWheelItemPosition)
            }

            if (subWheelView?.visibility == View.VISIBLE) {
                if (subWheelView?.currentPosition != subWheelItemPosition) {
                    subWheelView?.setSelection(subWheelItemPosition)
                }
            }
        }

    }


    /**
     * Also updates the saved position, so the next collapse keeps this selection instead of
     * undoing it.
     */
    fun setMainSelection(position: Int) {
        mainWheelItemPosition = position
        mainWheelView?.setSelection(position)
    }


    fun setSubSelection(position: Int) {
        subWheelItemPosition = position
        subWheelView?.setSelection(position)
    }

    /**
     * Returns the live wheel position, which may differ from the saved one until submit runs.
     */
    fun getMainWheelItemPosition(): Int = mainWheelView?.currentPosition.defaultZero()

    fun getMainWheelItem(): Any? = mainWheelView?.selectionItem

    fun getMainWheelView(): WheelView<*>? = mainWheelView

    fun setOnMainWheelItemClickListener(l: OnCollapsibleMainWheelItemClickListener?) {
        this.onCollapsibleMainWheelItemClickListener = l
    }

    fun setOnSubWheelItemClickListener(l: OnCollapsibleSubWheelItemClickListener?) {
        this.onCollapsibleSubWheelItemClickListener = l
    }


    /**
     * Items are passed as Any?, so receivers cast them to the main or sub item type themselves.
     */
    interface OnCollapsibleMainWheelItemClickListener {
        fun onMainWheelItemClick(mainWheelItem: Any?)
    }

    interface OnCollapsibleSubWheelItemClickListener {
        fun onSubWheelItemClick(mainWheelItem: Any?, subWheelItem: Any?)
    }

}
