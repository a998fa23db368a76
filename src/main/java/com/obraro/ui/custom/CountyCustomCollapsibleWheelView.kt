/*
 * A RelativeLayout that inflates a popup with an overlay, a collapsible container and a vertical
 * list of provinces, and shows or hides that popup on request. The list starts empty and is filled
 * later through updateData, while expand(Province?) records the current selection before the popup
 * opens. The selected province lives in the province field. The row binding code reads it to
 * highlight the row with the same code, and a row tap replaces it. A row tap tells the registered
 * listener and collapses the popup, and the cancel button or the overlay only collapse it.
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

class CountyCustomCollapsibleWheelView : RelativeLayout, View.OnClickListener {

    /**
     * The currently selected province. Rows whose code equals its code are drawn highlighted, and
     * while it is null no row is highlighted.
     */
    private var province: Province? = null
    /**
     * Receives the tapped province. While this is null, a row tap still moves the highlight but
     * leaves the popup open.
     */
    private var onCollapsibleCountyClickListener: OnCollapsibleCountyClickListener? = null
    /**
     * Kept so resizeCollapsibleLayout can tell whether the view was created with an Activity
     * context.
     */
    private var context: Context? = null

    @Suppress("ConstantConditionIf")
    constructor(context: Context) : super(context) {
        initiateView(context)
    }

    @Suppress("ConstantConditionIf")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initiateView(context)
    }

    @Suppress("ConstantConditionIf")
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initiateView(context)
    }

    private var collapsibleWindowOverlay: FrameLayout? = null
    private var collapsibleDepositContainer: CustomCollapsibleLayout? = null
    private var collapsibleDepositContentContainer: LinearLayout? = null
    private var popupTitle: TextView? = null

    private var provinceAdapter: ProvinceAdapter? = null

    /**
     * Every constructor calls this. All setup runs only when a LayoutInflater is returned.
     * Otherwise every view field and the adapter stay null, and the public methods do nothing
     * through their safe calls.
     */
    private fun initiateView(context: Context) {
        this.context = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        if (inflater != null) {
            inflater.inflate(R.layout.customview_deposit_popup_window, this)

            popupTitle = findViewById(R.id.popupWindowTitle)

            popupTitle?.text = context.getString(R.string.util_please_select)

            findViewById<View>(R.id.collapsibleDepositCancelButton).setOnClickListener(this)
            collapsibleDepositContentContainer =
                findViewById(R.id.collapsibleDepositContentContainer)
            collapsibleDepositContainer = findViewById(R.id.collapsibleDepositContainer)

            collapsibleWindowOverlay = findViewById(R.id.collapsibleWindowOverlay)
            // The content container shares this listener, but onClick has no branch for its id, so
            // a tap on it collapses nothing.
            collapsibleDepositContentContainer?.setOnClickListener(this)
            collapsibleWindowOverlay?.setOnClickListener(this)

            val promotionRecyclerList: RecyclerView =
                findViewById(R.id.collapsibleDepositRecyclerView)

            val list = ArrayList<Province>()

            // The adapter starts with an empty list, and updateData supplies the rows later.
            provinceAdapter = ProvinceAdapter(
                context,
                promotionRecyclerList,
                list
            )

            // Starts collapsed, so nothing is shown until expand is called.
            collapsibleDepositContainer?.collapse(true)

            resizeCollapsibleLayout()
        }
    }

    /**
     * Only the cancel button and the overlay collapse the popup. Any other id falls through the
     * when without effect.
     */
    override fun onClick(v: View) {
        val rightIntent = Intent()
        when (v.id) {
            R.id.collapsibleDepositCancelButton -> {
                collapse()
            }
            R.id.collapsibleWindowOverlay -> {
                collapse()
            }
        }
    }

    private fun resizeCollapsibleLayout() {
        val displayMetrics = DisplayMetrics()

        // Without an Activity context, the resources' display metrics are used.
        (this.context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            ?: displayMetrics.setTo(resources.displayMetrics)

        // Example: a height of 1920 px gives 1920 / 10 = 192, times 4 = 768 px. Because the
        // integer division runs first, 1925 px also gives 768.
        val height = displayMetrics.heightPixels
        // LayoutParams here is the enclosing RelativeLayout's nested class, so the content
        // container must exist and carry RelativeLayout params for this cast to succeed.
        val params = this.collapsibleDepositContentContainer?.layoutParams as LayoutParams
        // The content area takes 40% of the screen height
        params.height = (height / 10 * 4)
        this.collapsibleDepositContentContainer?.layoutParams = params
    }

    /**
     * Replaces the rows through the adapter's setContent. Before initiateView has built the
     * adapter, this does nothing.
     */
    fun updateData(provinces: ArrayList<Province>) {
        provinceAdapter?.let { adapter ->
            provinceAdapter?.setContent(provinces)
        }
    }

    /**
     * Also returns false when the container was never found in the inflated layout.
     */
    fun isExpanded(): Boolean {
        return this.collapsibleDepositContainer?.isExpanded ?: false
    }

    /**
     * Stores the selection and rebinds all rows first, so the highlight already matches when the
     * popup opens.
     */
    fun expand(currentSelectedProvince: Province?) {
        province = currentSelectedProvince
        provinceAdapter?.notifyDataSetChanged()
        expand()
    }

    /**
     * Both steps are posted to the container's message queue, so they run on a later pass of the
     * UI thread rather than during this call.
     */
    fun expand() {
        collapsibleDepositContainer?.let { collapsibleLayout ->
            collapsibleLayout.post(Runnable {
                collapsibleWindowOverlay?.visibility = View.VISIBLE
                collapsibleDepositContainer?.expand(true)
            })
        }
    }

    /**
     * Unlike expand, this hides the overlay and collapses the container at once, without posting.
     */
    fun collapse() {
        if (this.collapsibleDepositContainer != null) {
            this.collapsibleWindowOverlay?.visibility = View.GONE
            this.collapsibleDepositContainer?.collapse(true)
        }
    }

    /**
     * This sets the listener that onItemClick notifies with the tapped province.
     */
    fun setOnCollapsibleProvinceClickListener(onCollapsibleCountyClickListener: OnCollapsibleCountyClickListener?) {
        this.onCollapsibleCountyClickListener = onCollapsibleCountyClickListener
    }

    interface OnCollapsibleCountyClickListener {
        fun onCountySelected(item: Province?)
    }

    private inner class ProvinceViewHolder(val binding: ViewholderGameAccountBinding) :
        PeasyViewHolder(binding.root)

    private inner class ProvinceAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<Province>
    ) :
        PeasyRecyclerView.VerticalList<Province>(context, recyclerView, arrayList) {

        /**
         * Every row uses the same view type, so one binding layout serves all rows.
         */
        override fun getItemViewType(position: Int, item: Province): Int {
            return 0
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            val binding = ViewholderGameAccountBinding.inflate(inflater, parent, false)
            return ProvinceViewHolder(binding)
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: Province?
        ) {
            // The selected row shows the status image and colours both the image tint and the text
            // with the label colour. Every other row hides the image and uses the hint colour.
            // Both colours are resolved from theme attributes on each bind.
            if (holder is ProvinceViewHolder) {
                val binding = holder.binding
                if (item != null) {
                    binding.gameTextView.visibility = View.VISIBLE
                    binding.gameTextView.text = item.name
                    if (province != null && province?.code == item.code) {
                        binding.gameStatusImageView?.visibility = View.VISIBLE
                        binding.gameStatusImageView.imageTintList = ColorStateList.valueOf(
                            resources.getColor(
                                Util.getResIdFromAttributesV2(
                                    context,
                                    R.attr.custom_view_collapsible_label_text_color
                                )
                            )
                        )
                        binding.gameTextView.setTextColor(
                            resources.getColor(
                                Util.getResIdFromAttributesV2(
                                    context,
                                    R.attr.custom_view_collapsible_label_text_color
                                )
                            )
                        );
                    } else {
                        binding.gameStatusImageView?.visibility = View.GONE
                        binding.gameTextView.setTextColor(
                            resources.getColor(
                                Util.getResIdFromAttributesV2(
                                    context,
                                    R.attr.custom_view_collapsible_label_hint_text_color
                                )
                            )
                        );
                    }
                } else {
                    // A null item hides both views, so a recycled row left from an earlier bind
                    // shows nothing.
                    binding.gameTextView.visibility = View.GONE
                    binding.gameStatusImageView.visibility = View.GONE
                }
            }
        }

        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: Province?,
            viewHolder: PeasyViewHolder
        ) {
            // Example: with B selected, tapping A sets province to A and rebinds every row, so A
            // gains the highlight and B loses it. This happens even when no listener is set.
            province = item
            notifyDataSetChanged()
            // The popup closes after the listener runs, and only when a listener is registered.
            if (onCollapsibleCountyClickListener != null) {
                onCollapsibleCountyClickListener?.onCountySelected(item)
                collapse()
            }
        }

        override fun configureRecyclerView(mRecyclerView: RecyclerView) {
            super.configureRecyclerView(mRecyclerView)
            // Turns off nested scrolling and adds a divider decoration between rows after the base
            // configuration has run.
            enableNestedScroll(false)
            mRecyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    0,
                    0
                )
            )
        }
    }
}
