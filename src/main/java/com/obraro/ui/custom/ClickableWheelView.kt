/*
 * Extends a third-party WheelView so that tapping a visible row selects it. Every constructor
 * calls onCreate, which applies a transparent style, turns on wheel clicking and registers the
 * view as its own item click listener. A tap is turned into a selection index by subtracting half
 * the wheel size. The view then notifies the click listener at once and the selection listener
 * half a second later. After a tap has changed the selection, requests to become INVISIBLE are
 * ignored.
 */
package com.obraro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView

import com.appsflyer.R
import com.obraro.util.Util
import com.wx.wheelview.adapter.BaseWheelAdapter
import com.wx.wheelview.widget.WheelView

import timber.log.Timber

class ClickableWheelView<T> : WheelView<T>, AdapterView.OnItemClickListener {

    constructor(context: Context) : super(context) { onCreate() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { onCreate() }
    public constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { onCreate() }
    public constructor(context: Context, style: WheelViewStyle) : super(context, style) { onCreate() }

    private var mOnWheelItemClickListener: OnWheelItemClickListener<T>? = null
    private var onWheelItemSelectedListener: OnWheelItemSelectedListener<T>? = null
    /**
     * Mirrors the size passed to setWheelSize, which setSelectionOnItemClick needs to compute the
     * offset.
     */
    private var mWheelSize: Int = 3
    private val mClickToSelect: Boolean = true
    private var allowInvisible = true

    protected fun onCreate() {
        setStyle(TransparentWheelStyle(context))
        setWheelClickable(mClickToSelect)
        onItemClickListener = this
    }

    override fun setWheelSize(wheelSize: Int) {
        super.setWheelSize(wheelSize)
        mWheelSize = wheelSize
    }

    fun getmWheelSize(): Int {
        return mWheelSize
    }

    override fun setOnWheelItemClickListener(onWheelItemClickListener: OnWheelItemClickListener<T>) {
        mOnWheelItemClickListener = onWheelItemClickListener
    }

    /**
     * The click listener receives the position and item read right after the selection change, not
     * the tapped position.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if (mClickToSelect) {
            setSelectionOnItemClick(position)
        }
        if (mOnWheelItemClickListener != null) {
            mOnWheelItemClickListener!!.onItemClick(currentPosition, selectionItem)
        }
    }

    fun setSelectionOnItemClick(position: Int) {
        // Moves the tapped row to the center of the wheel. With a wheel size of 5, tapping
        // position 7 selects 7 - 2 = 5. Tapping the row that is already selected does nothing.
        val newPos = position - mWheelSize / 2
        Timber.d("setSelectionOnItemClick::${position}::${newPos}::${currentPosition}")
        if (newPos != currentPosition) {
            // Nothing sets this back to true, so the view stays unable to go INVISIBLE.
            allowInvisible = false
            setSelection(newPos)
        }
    }

    override fun setSelection(selection: Int) {
        super.setSelection(selection)
        if (this.onWheelItemSelectedListener != null) {
            // Notify the selection listener after the wheel has settled
            this.postDelayed(Runnable {
                this.onWheelItemSelectedListener?.onItemSelected(this.currentPosition, this.selectionItem)
            }, 500)
        }
    }

    override fun setVisibility(visibility: Int) {
        // Only INVISIBLE is blocked. GONE and VISIBLE always pass through.
        if (allowInvisible == false && visibility == View.INVISIBLE) {
            // do nothing
        } else {
            super.setVisibility(visibility)
        }
    }

    override fun setOnWheelItemSelectedListener(onWheelItemSelectedListener: OnWheelItemSelectedListener<T>) {
        super.setOnWheelItemSelectedListener(onWheelItemSelectedListener)
        this.onWheelItemSelectedListener = onWheelItemSelectedListener
    }

    abstract class BaseClickableWheelViewAdapter<T> : BaseWheelAdapter<T>() {
        open fun getContentList(): List<T> {
            return mList
        }

        /**
         * Gives the same answer for every position, so rows are all enabled or all disabled
         * together.
         */
        override fun isEnabled(position: Int): Boolean {
            return mClickable
        }
    }

    private class TransparentWheelStyle(context: Context) : WheelViewStyle() {

        init {
            // Clears the background and takes the border color from the theme's
            // colorControlNormal, keeping the default border color if that attribute cannot be
            // resolved.
            backgroundColor = context.resources.getColor(android.R.color.transparent)
            holoBorderColor = Util.getAttrsColor(context, R.attr.colorControlNormal, holoBorderColor)
        }
    }
}
