/*
 * Shows a message-list panel inside a collapsible container, with an overlay view that is shown
 * and hidden alongside it. Every constructor calls initiateView, which inflates the layout, routes
 * the cancel, mark-all-read, edit and overlay taps to this view, and starts the panel collapsed.
 * onClick turns those taps into calls on OnItemClickActionListener, and collapsing after an action
 * is left to that listener. expand and collapse change the overlay and the container together, so
 * the two stay in step.
 */
package com.obraro.ui.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.obraro.obraro.R

class CollapsibleMessageViewLayout : RelativeLayout, View.OnClickListener {

    /**
     * Kept from the constructor argument so resizeCollapsibleLayout can try it as an Activity; it
     * is null until initiateView runs.
     */
    private var context: Context? = null

    private var collapsibleLayoutContainer: CustomCollapsibleLayout? = null
    private var collapsibleContentContainer: LinearLayout? = null
    var collapsibleRecyclerView: RecyclerView? = null
        private set
    private var collapsibleWindowOverlay: FrameLayout? = null

    /**
     * Receives the three panel actions; while it is null, taps on the buttons and the overlay do
     * nothing.
     */
    var onItemClickActionListener: OnItemClickActionListener?= null

    constructor(context: Context) : super(context) {
        initiateView(context)
    }

    constructor(context: Context, arrs: AttributeSet) : super(context, arrs) {
        initiateView(context)
    }

    constructor(context: Context, arrs: AttributeSet, defStyle: Int) : super(context, arrs, defStyle) {

        initiateView(context)
    }

    private fun initiateView(context: Context) {
        this.context = context
        // Without an inflater every view field stays null, so isExpanded returns false and expand
        // and collapse do nothing.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
                ?: return

        // Inflating with this as root attaches the layout's views under this RelativeLayout, which
        // is what lets the findViewById calls below find them.
        inflater.inflate(R.layout.customview_collapsible_messagelist, this)

        findViewById<View>(R.id.messageListCancelButton).setOnClickListener(this)
        findViewById<View>(R.id.messageListAllReadButton).setOnClickListener(this)
        findViewById<View>(R.id.messageListEditButton).setOnClickListener(this)

        collapsibleContentContainer = findViewById(R.id.collapsibleContentContainer)
        collapsibleLayoutContainer = findViewById(R.id.collapsibleLayoutContainer)
        collapsibleWindowOverlay = findViewById(R.id.collapsibleOverlay)

        collapsibleWindowOverlay?.setOnClickListener(this)
        // Starts hidden, so the panel only appears after an explicit expand().
        collapsibleLayoutContainer?.collapse(false)

        resizeCollapsibleLayout()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The cancel button and a tap on the overlay lead to the same action; the view does
            // not collapse itself here.
            R.id.messageListCancelButton,
            R.id.collapsibleOverlay -> {
                onItemClickActionListener?.cancelAction()
            }

            R.id.messageListEditButton -> {
                onItemClickActionListener?.editAction()
            }

            R.id.messageListAllReadButton -> {
                onItemClickActionListener?.readAction()
            }
        }
    }

    /***
     * Reads the screen height and re-applies the content container's layout params
     */
    private fun resizeCollapsibleLayout() {
        val displayMetrics = DisplayMetrics()
        (context as? Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics!!)
        val height = displayMetrics.heightPixels

        val collapsibleContainerParam = collapsibleContentContainer?.layoutParams as RelativeLayout.LayoutParams
        collapsibleContentContainer?.layoutParams = collapsibleContainerParam
    }

    fun isExpanded(): Boolean {
        return if (collapsibleLayoutContainer != null) {
            collapsibleLayoutContainer?.isExpanded ?: false
        } else {
            false
        }
    }

    fun expand() {
        // Posting moves the change to a later turn of the UI thread, after the current layout
        // pass. The overlay is made visible before the container opens.
        collapsibleLayoutContainer?.post {
            collapsibleWindowOverlay?.visibility = View.VISIBLE
            collapsibleLayoutContainer?.expand(true)
        }
    }

    fun collapse() {
        // Unlike expand(), this runs at once, so a collapse() called right after expand() can run
        // before the posted expand, which then opens the panel again.
        if (collapsibleLayoutContainer != null) {
            collapsibleWindowOverlay?.visibility = View.GONE
            collapsibleLayoutContainer?.collapse(true)
        }
    }

    /**
     * Implemented by the host; onClick maps the cancel and overlay taps, the edit tap and the
     * all-read tap onto these three methods.
     */
    interface OnItemClickActionListener {
        fun editAction()

        fun cancelAction()

        fun readAction()
    }
}
