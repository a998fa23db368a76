/*
 * Builds a message-details panel that can expand and collapse, with cancel and delete buttons over
 * a tappable overlay. initiateView inflates the layout, wires the clicks and starts the panel
 * collapsed. expand shows the overlay and opens the panel in a posted call, while collapse hides
 * both immediately. Delete taps go to onItemClickActionListener, which can be set as a field or
 * through the setter.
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

class CollapsibleMessageDetailsViewLayout : RelativeLayout, View.OnClickListener {

    /**
     * Called when the delete button is tapped. It takes no arguments, so the implementer must
     * already know which message is meant.
     */
    interface OnItemClickActionListener {
        fun deleteAction()
    }

    private var context: Context? = null
    private var collapsibleRecyclerView: RecyclerView? = null

    @JvmField
    var onItemClickActionListener: OnItemClickActionListener? = null

    constructor(context: Context) : super(context) {
        initiateView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initiateView(context)
    }

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initiateView(context)
    }


    private var collapsibleContentContainer: LinearLayout? = null
    private var collapsibleLayoutContainer: CustomCollapsibleLayout? = null
    private var collapsibleWindowOverlay: FrameLayout? = null


    /**
     * Called by every constructor; if the inflater is missing, the view fields stay null.
     */
    private fun initiateView(context: Context) {
        this.context = context

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

        inflater?.let {
            it.inflate(R.layout.customview_collapsible_messagelist_detail, this)

            findViewById<View>(R.id.messageListCancelButton).setOnClickListener(this)
            findViewById<View>(R.id.messageListDeleteButton).setOnClickListener(this)

            collapsibleContentContainer = findViewById(R.id.collapsibleContentContainer)
            collapsibleLayoutContainer = findViewById(R.id.collapsibleLayoutContainer)
            collapsibleWindowOverlay = findViewById(R.id.collapsibleOverlay)

            collapsibleWindowOverlay?.setOnClickListener(this)


            // The panel starts closed, and the overlay has no visibility change here, so the
            // layout must provide its initial state.
            collapsibleLayoutContainer?.collapse(false)
            resizeCollapsibleLayout()
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.messageListCancelButton, R.id.collapsibleOverlay -> {
                collapse()
            }
            // Delete does not collapse the panel; closing it after the action is left to the
            // listener.
            R.id.messageListDeleteButton -> {
                onItemClickActionListener?.also {
                    it.deleteAction()
                }
            }
        }
    }

    private fun resizeCollapsibleLayout() {

        val displayMetrics = DisplayMetrics()
        // Only an Activity context supplies the window manager here; otherwise the metrics stay unset.
        val windowManager = (context as? Activity)?.windowManager
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val height = displayMetrics.heightPixels


        // The cast needs the content container to exist and to carry RelativeLayout params.
        val params = collapsibleContentContainer?.layoutParams as LayoutParams

        collapsibleContentContainer?.layoutParams = params


    }

    fun getCollapsibleRecyclerView(): RecyclerView? {
        return collapsibleRecyclerView
    }

    /**
     * Returns false when the collapsible container was not found.
     */
    fun isExpanded(): Boolean {

        collapsibleLayoutContainer?.let {
            return it.isExpanded
        }

        return false
    }


    /**
     * Overlay and expansion run in a posted call on a later UI-loop turn, unlike collapse, which
     * acts at once.
     */
    fun expand() {
        collapsibleLayoutContainer?.run {
            post {
                collapsibleWindowOverlay?.visibility = View.VISIBLE
                collapsibleLayoutContainer?.expand(true)
            }

        }

    }

    /**
     * Hides the overlay before collapsing. Nothing happens when the container is missing.
     */
    fun collapse() {
        collapsibleLayoutContainer?.let {
            collapsibleWindowOverlay?.visibility = View.GONE
            it.collapse(true)
        }
    }

    fun setOnItemClickActionListener(listener: OnItemClickActionListener?) {
        onItemClickActionListener = listener
    }
}
