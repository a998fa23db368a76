/*
 * Shows the user's currency balances in a dialog so they can switch currency. The list comes from
 * `KZApplication.getMainPageInfo()`, and the row matching its current `currencyObject` is
 * highlighted. In `onResume` the dialog is resized to 80% of the screen width. Tapping a row tells
 * the optional listener, then moves the highlight to that row. The listener is read only when a
 * row is tapped, so it can be set with `setListener` at any point after `getInstance` and before
 * the user taps.
 */
package com.obraro.ui.setting

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewholderCurrencyListBinding
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.util.ImageUtil
import com.obraro.util.Util
import com.renvara.entity.CurrencyBalance
import com.nostra13.universalimageloader.core.ImageLoader

class SwitchCurrencyDialogFragment : DialogFragment() {
    private var currencyListRv: RecyclerView? = null

    /**
     * May be null; a tap then still moves the highlight but notifies no one.
     */
    private var listener: OnCurrencySelectedListener? = null

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        val params = if (dialog == null || window == null) null else window.attributes
        val screenWidth = Util.getScreenWidth(context)
        val screenHeight = Util.getScreenHeight(context)
        val percent = 80
        // Width is the screen width minus `(100 - percent)`% of it; for example, 1080 px gives
        // 1080 - 216 = 864 px.
        params?.width = (screenWidth.toDouble() - (screenWidth.toDouble() / 100 * (100 - percent))).toInt()
        dialog?.window?.attributes = params
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // `requestFeature` must be called before the dialog's content is set, which is why this
        // happens here rather than after the view is built.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return inflater.inflate(R.layout.switch_currency_dialog_fragment, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currencyListRv = view.findViewById(R.id.currencyListRv)
        // The adapter is built against `currencyListRv` for its effect on that view; no reference
        // to it is kept in this fragment.
        CurrencyListAdapter(requireContext(), currencyListRv, KZApplication.getMainPageInfo().currencyBalanceList)
    }

    fun setListener(listener: OnCurrencySelectedListener?) {
        this.listener = listener
    }

    inner class CurrencyListAdapter(context: Context, recyclerView: RecyclerView?, currencyBalance: ArrayList<CurrencyBalance>) : PeasyRecyclerView.VerticalList<CurrencyBalance>(context, recyclerView, currencyBalance) {
        /**
         * Index of the highlighted row; -1 means no row is highlighted.
         */
        var position = -1

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
            recyclerView.addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(getContext(), R.drawable.bg_divider_theme)))
        }

        init {
            // `indexOf` matches by equality and returns -1 when the current currency is not in the
            // list, leaving every row unhighlighted.
            position = contents.indexOf(KZApplication.getMainPageInfo().currencyObject)
        }

        /**
         * The listener is notified before the highlight moves; `notifyDataSetChanged` rebinds
         * every row, so both the old and the new selected row are redrawn.
         */
        override fun onItemClick(view: View, viewType: Int, position: Int, item: CurrencyBalance, viewHolder: PeasyViewHolder) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            listener?.onCurrencySelected(item)
            this.position = position
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            val binding = ViewholderCurrencyListBinding.inflate(inflater, parent, false)
            return CurrencyViewHolder(binding)
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: CurrencyBalance) {
            if (holder is CurrencyViewHolder) {
                holder.binding.currencyTV.text = String.format("%s %s", Util.getCurrencyFormatter(item.amount, item.decimalPlaces, item.decimalPlaces), Util.getCurrencySymbol(context, item))
                // Text colour comes from a theme attribute: the highlight colour for the selected
                // row, the hint colour for all others.
                holder.binding.currencyTV.setTextColor(ContextCompat.getColor(context, Util.getResIdFromAttributesV2(context, if (this.position == position) R.attr.common_bg_section_highlight else R.attr.common_bg_section_hint)))
                ImageLoader.getInstance().displayImage(ImageUtil.getCurrencyIcon(context,item.currency,false), holder.binding.currencyIcon
                        , ImageLoaderOptions.forCustom(0));
                // `INVISIBLE` rather than `GONE` keeps the check mark's space, so every row lays
                // out the same way.
                holder.binding.currencyIV.visibility = if (this.position == position) View.VISIBLE else View.INVISIBLE
            }
        }

        override fun getItemViewType(position: Int, item: CurrencyBalance): Int {
            // All rows share one layout, so every item reports view type 0.
            return 0
        }

        private inner class CurrencyViewHolder(val binding: ViewholderCurrencyListBinding) : PeasyViewHolder(binding.root)

    }


    /**
     * Draws the drawable as a horizontal line under each visible child except the last. With a
     * null drawable nothing is drawn, and the height falls back to 0.
     */
    private inner class DividerItemDecorator(private val mDivider: Drawable?) : RecyclerView.ItemDecoration() {
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            val childCount = parent.childCount
            // Covers only the currently attached children; for example, 5 visible rows get 4
            // dividers.
            for (i in 0 until childCount - 1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts just below the child's bottom margin, so margins are not
                // painted over.
                val top = child.bottom + params.bottomMargin
                val bottom = top + (mDivider?.intrinsicHeight ?: 0)
                mDivider?.setBounds(left, top, right, bottom)
                mDivider?.draw(c)
            }
        }
    }

    interface OnCurrencySelectedListener {
        fun onCurrencySelected(item: CurrencyBalance)
    }

    companion object {
        @JvmStatic
        fun getInstance(): SwitchCurrencyDialogFragment {
            val fragment = SwitchCurrencyDialogFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
