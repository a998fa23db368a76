/*
 * A province picker panel that inflates a popup layout into itself, with a collapsible container
 * holding a province list, a cancel button and a dimming overlay. Callers fill the list through
 * updateData and open the panel with expand, optionally passing the province to highlight. They
 * get the tapped province through OnCollapsibleProvinceClickListener, after which the panel
 * collapses. The province field is shared state: expand and item taps write it, and the adapter's
 * bind step reads it to mark the matching row. The panel starts collapsed, and its content area is
 * sized to four tenths of the display height.
 */
package com.obraro.ui.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderGameAccountBinding
import com.obraro.ui.adapter.DividerItemDecoration
import com.obraro.util.Util
import com.renvara.entity.Province

class ProvinceCustomCollapsibleWheelView : RelativeLayout, View.OnClickListener {
    constructor(context: Context) : super(context) {
        initiateView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initiateView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        initiateView(context)
    }

    /**
     * Set in initiateView and used by resizeCollapsibleLayout to reach the hosting Activity's
     * window manager.
     */
    private var context: Context? = null

    private var collapsibleDepositContentContainer: LinearLayout? = null
    private var collapsibleDepositContainer: CustomCollapsibleLayout? = null
    private var popupTitle: TextView? = null
    private var collapsibleWindowOverlay: FrameLayout? = null
    private var provinceAdapter: ProvinceAdapter? = null
    /**
     * The highlighted selection; rows are matched against it by code, not by object identity.
     */
    private var province: Province? = null

    private var onCollapsibleProvinceClickListener: OnCollapsibleProvinceClickListener? = null

    /**
     * Every constructor calls this, so the panel is wired the same way however it is inflated.
     * Inside run, this is the LayoutInflater, so the listener must be passed as
     * this@ProvinceCustomCollapsibleWheelView. If the inflater service is missing, nothing is
     * inflated or wired.
     */
    private fun initiateView(context: Context) {
        this.context = context
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)?.run {
            inflate(R.layout.customview_deposit_popup_window, this@ProvinceCustomCollapsibleWheelView)
            popupTitle = findViewById<View>(R.id.popupWindowTitle) as TextView?
            popupTitle?.setText(context.getString(R.string.util_please_select))
            // Called without a null check, so the layout must contain the cancel button.
            findViewById<View>(R.id.collapsibleDepositCancelButton).setOnClickListener(this@ProvinceCustomCollapsibleWheelView)

            collapsibleDepositContentContainer = findViewById<View>(R.id.collapsibleDepositContentContainer) as LinearLayout?
            collapsibleDepositContainer = findViewById<View>(R.id.collapsibleDepositContainer) as CustomCollapsibleLayout?
            collapsibleWindowOverlay = findViewById<View>(R.id.collapsibleWindowOverlay) as FrameLayout?

            collapsibleDepositContentContainer?.setOnClickListener(this@ProvinceCustomCollapsibleWheelView)
            collapsibleWindowOverlay?.setOnClickListener(this@ProvinceCustomCollapsibleWheelView)

            // Hard cast: the layout must provide this RecyclerView. The adapter starts empty until
            // updateData is called.
            val recyclerView = findViewById<View>(R.id.collapsibleDepositRecyclerView) as RecyclerView
            provinceAdapter = ProvinceAdapter(context, recyclerView, ArrayList())
            collapsibleDepositContainer?.collapse(true)
            resizeCollapsibleLayout()
        }
    }


    /**
     * Only the cancel button and the overlay close the panel; a click on the content container
     * matches no branch and does nothing.
     */
    override fun onClick(v: View) {
        val intent = Intent()

        when (v.id) {
            R.id.collapsibleDepositCancelButton -> {
                collapse()
            }

            R.id.collapsibleWindowOverlay -> {
                collapse()
            }
        }
    }

    interface OnCollapsibleProvinceClickListener {
        fun onProvinceSelected(item: Province?)
    }

    /**
     * Uses the Activity's default display when the context is an Activity; otherwise the elvis
     * falls back to the resources' metrics.
     */
    private fun resizeCollapsibleLayout() {
        val metrics = DisplayMetrics()
        (context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(metrics)
            ?: metrics.setTo(resources.displayMetrics)
        val heightPixels = metrics.heightPixels
        val params = collapsibleDepositContentContainer?.layoutParams as LayoutParams
        // Integer math divides before multiplying, so the remainder is dropped: 1925 px gives 192
        // * 4 = 768 px.
        params.height = heightPixels / 10 * 4
        collapsibleDepositContentContainer?.layoutParams = params
    }

    /**
     * Replaces the list contents but leaves the highlighted province unchanged.
     */
    fun updateData(provinces: ArrayList<Province>) {
        provinceAdapter?.run {
            setContent(provinces)
        }
    }

    fun isExpanded(): Boolean {
        return collapsibleDepositContainer?.isExpanded ?: false
    }


    /**
     * Stores the selection and rebinds the rows before opening, so the check mark matches the
     * caller's current choice.
     */
    fun expand(currentSelectedProvince: Province?) {
        province = currentSelectedProvince
        provinceAdapter?.notifyDataSetChanged()
        expand()
    }

    /**
     * The work is posted to the container's message queue, so isExpanded can still be false right
     * after this returns. The overlay is shown before the container expands.
     */
    fun expand() {
        collapsibleDepositContainer?.run {
            post {
                collapsibleWindowOverlay?.visibility = View.VISIBLE
                collapsibleDepositContainer?.expand(true)
            }
        }
    }

    /**
     * Runs immediately, unlike expand.
     */
    fun collapse() {
        if (collapsibleDepositContainer != null) {
            collapsibleWindowOverlay?.visibility = View.GONE
            collapsibleDepositContainer?.collapse(true)
        }
    }

    fun setOnCollapsibleProvinceClickListener(onCollapsibleProvinceClickListener: OnCollapsibleProvinceClickListener?) {
        this.onCollapsibleProvinceClickListener = onCollapsibleProvinceClickListener
    }

    private inner class ProvinceAdapter constructor(
            context: Context, recyclerView: RecyclerView, arrayList: ArrayList<Province?>) : PeasyRecyclerView.VerticalList<Province>(context, recyclerView, arrayList) {

        override fun getItemViewType(position: Int, item: Province?): Int {
            return 0
        }

        /**
         * The tapped item becomes the highlight at once. The callback and the collapse happen only
         * when a listener is set; without one, the panel stays open with the new highlight.
         */
        override fun onItemClick(view: View, viewType: Int, position: Int, item: Province?, viewHolder: PeasyViewHolder) {
            province = item
            notifyDataSetChanged()

            if (onCollapsibleProvinceClickListener != null) {
                onCollapsibleProvinceClickListener?.onProvinceSelected(item)
                collapse()
            }
        }


        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            return ProvinceViewHolder(ViewholderGameAccountBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: Province?) {
            if (holder is ProvinceViewHolder) {
                val binding = holder.binding
                if (item != null) {
                    binding.gameTextView.visibility = View.VISIBLE
                    binding.gameTextView.text = item.name
                    // The selected row shows the status icon tinted with the label text colour;
                    // every other row hides the icon and uses the hint colour.
                    if (province != null && province?.code == item.code) {
                        binding.gameStatusImageView.visibility = View.VISIBLE
                        binding.gameStatusImageView.setImageTintList(ColorStateList.valueOf(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.custom_view_collapsible_label_text_color))))
                        binding.gameTextView.setTextColor(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.custom_view_collapsible_label_text_color)))
                    } else {
                        binding.gameStatusImageView.visibility = View.GONE
                        binding.gameTextView.setTextColor(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.custom_view_collapsible_label_hint_text_color)))
                    }
                } else {
                    // A null entry in the list hides both views, leaving a blank row.
                    binding.gameTextView.visibility = View.GONE
                    binding.gameStatusImageView.visibility = View.GONE
                }
            }
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // Turns off nested scrolling for the list and adds a divider decoration to it.
            enableNestedScroll(false)
            recyclerView.addItemDecoration(DividerItemDecoration(context, 0, 0))
        }

        private inner class ProvinceViewHolder(val binding: ViewholderGameAccountBinding) : PeasyViewHolder(binding.root)
    }
}
