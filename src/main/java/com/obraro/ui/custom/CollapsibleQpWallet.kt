/*
 * A custom RelativeLayout that inflates a popup-style panel listing QpWallet entries in a vertical
 * RecyclerView, opened and closed through a CustomCollapsibleLayout above a full-window overlay.
 * Callers fill the list with updateData, open it with expand (optionally passing the wallet to
 * mark), and register an OnQpWalletSelectedListener to hear picks. The qpWallet field is the
 * shared selection: the adapter compares each row's id with it to pick colours and the status
 * icon, and a row tap replaces it, rebinds every row and, if a listener is set, reports it and
 * collapses. After construction the panel is collapsed and its content area is sized to 60% of the
 * window height.
 */
package com.obraro.ui.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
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
import com.obraro.obraro.databinding.ViewholderWithdrawalBankListBinding
import com.obraro.ui.adapter.DividerItemDecoration
import com.obraro.util.Util
import com.renvara.entity.QpWallet

import java.util.ArrayList

class CollapsibleQpWallet : RelativeLayout, View.OnClickListener {
    private var context: Context? = null
    /**
     * An empty string means no custom title, so getTitle falls back to the string resource.
     */
    private var title = ""
    /**
     * The wallet shown as selected; null leaves every row in the unselected style.
     */
    private var qpWallet: QpWallet? = null
    private var popupTitle: TextView? = null
    private var collapsibleDepositContentContainer: LinearLayout? = null
    private var collapsibleDepositContainer: CustomCollapsibleLayout? = null
    private var collapsibleWindowOverlay: FrameLayout? = null
    private var adapter: WalletListAdapter? = null
    private var onQpWalletSelectedListener: OnQpWalletSelectedListener? = null

    interface OnQpWalletSelectedListener {
        fun onQpWalletSelected(item: QpWallet?)
    }

    /**
     * Returns the custom title, or R.string.qp_pg_title while the title is still the empty string.
     */
    private fun getTitle(): String {
        return if (title == "") {
            getContext().getString(R.string.qp_pg_title)
        } else {
            title
        }
    }

    /**
     * A null title keeps the previous one, but the label is still refreshed from getTitle.
     */
    fun setTitle(title: String?) {
        if (title != null) {
            this.title = title
        }

        if (popupTitle != null) {
            popupTitle!!.text = getTitle()
        }
    }

    constructor(context: Context) : super(context) {
        initiateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initiateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initiateView(context)
    }

    /**
     * All three constructors end here; if no inflater is available it returns before any view is
     * found, leaving every view field null.
     */
    private fun initiateView(context: Context) {
        this.context = context
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater? ?: return
        // Inflating with this as root attaches the layout's views directly inside this
        // RelativeLayout.
        val view =
            layoutInflater.inflate(R.layout.customview_deposit_popup_window, this)
        popupTitle = view.findViewById(R.id.popupWindowTitle)
        if (popupTitle != null) popupTitle!!.text = getTitle()
        if (popupTitle != null) popupTitle!!.setTypeface(null, Typeface.NORMAL)

        view.findViewById<View>(R.id.collapsibleDepositCancelButton).setOnClickListener(this)
        // The shared popup layout contains a search bar that this list does not use.
        view.findViewById<View>(R.id.searchContainer).visibility = GONE
        collapsibleDepositContentContainer = view.findViewById(R.id.collapsibleDepositContentContainer)
        collapsibleDepositContainer = view.findViewById(R.id.collapsibleDepositContainer)
        collapsibleWindowOverlay = view.findViewById(R.id.collapsibleWindowOverlay)
        if (collapsibleDepositContentContainer != null) {
            // Registering a listener makes the container clickable; onClick does nothing for its
            // id.
            collapsibleDepositContentContainer!!.setOnClickListener(this)
        }
        if (collapsibleWindowOverlay != null) {
            collapsibleWindowOverlay!!.setOnClickListener(this)
        }
        val recyclerView = view.findViewById<View>(R.id.collapsibleDepositRecyclerView) as RecyclerView

        // The adapter starts with an empty list; updateData replaces its contents later.
        adapter = WalletListAdapter(context, recyclerView, ArrayList())

        if (collapsibleDepositContainer != null) {
            // The panel starts collapsed; expand must be called to show it.
            collapsibleDepositContainer!!.collapse(true)
        }
        resizeCollapsibleLayout()
    }

    /**
     * Only the cancel button and the overlay close the panel; taps on any other view are ignored.
     */
    override fun onClick(v: View) {
        val intent = Intent()
        when (v.id) {
            R.id.collapsibleDepositCancelButton -> collapse()
            R.id.collapsibleWindowOverlay -> collapse()
            else -> {}
        }
    }

    private inner class WalletListAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<QpWallet>
    ) : PeasyRecyclerView.VerticalList<QpWallet>(context, recyclerView, arrayList) {
        /**
         * Every row uses the same view type, so onCreateViewHolder ignores viewType.
         */
        override fun getItemViewType(position: Int, item: QpWallet?): Int {
            return 0
        }

        override fun onCreateViewHolder(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            val binding = ViewholderWithdrawalBankListBinding.inflate(layoutInflater, viewGroup, false)
            return QpWalletViewHolder(binding)
        }

        override fun onBindViewHolder(
            context: Context,
            holderBase: PeasyViewHolder,
            position: Int,
            item: QpWallet?
        ) {
            if (holderBase is QpWalletViewHolder) {
                val binding = holderBase.getBinding()
                if (item != null) {
                    binding.gameTextView.visibility = VISIBLE
                    binding.gameImageView.visibility = GONE
                    binding.gameTextView.text = item.ptName
                    // A row is unselected when nothing is selected or its id differs. Example:
                    // with selected id 5, a row with id 7 gets the hint colour and a hidden icon,
                    // while the row with id 5 gets the label colour and a visible icon.
                    if (qpWallet == null || qpWallet?.id != item.id) {
                        binding.gameStatusImageView.visibility = GONE
                        // The colour comes from the resource id that Util.getResIdFromAttributesV2
                        // returns for a theme attribute, looked up on every bind.
                        binding.gameTextView.setTextColor(
                            resources.getColor(
                                Util.getResIdFromAttributesV2(
                                    context, R.attr.custom_view_collapsible_label_hint_text_color
                                )
                            )
                        )
                        binding.gameStatusImageView.imageTintList =
                            ColorStateList.valueOf(
                                resources.getColor(Util.getResIdFromAttributesV2(context,
                                    R.attr.custom_view_collapsible_label_hint_text_color))
                            )
                    } else {
                        // Icon tint and text colour are set together so a recycled row never keeps
                        // the other state's colours.
                        binding.gameStatusImageView.visibility = VISIBLE
                        binding.gameTextView.setTextColor(
                            resources.getColor(
                                Util.getResIdFromAttributesV2(
                                    context, R.attr.custom_view_collapsible_label_text_color
                                )
                            )
                        )
                        binding.gameStatusImageView.imageTintList =
                            ColorStateList.valueOf(
                                resources.getColor(
                                    Util.getResIdFromAttributesV2(
                                        context,
                                        R.attr.custom_view_collapsible_label_text_color
                                    )
                                )
                            )
                    }
                } else {
                    // A null item hides all three views, leaving the row blank.
                    binding.gameTextView.visibility = GONE
                    binding.gameImageView.visibility = GONE
                    binding.gameStatusImageView.visibility = GONE
                }
            }
        }

        protected override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // Nested scrolling is switched off for the list inside this panel.
            enableNestedScroll(false)
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    getContext(), 0, 0
                )
            )
        }

        override fun onItemClick(
            view: View,
            viewType: Int,
            position: Int,
            item: QpWallet?,
            holder: PeasyViewHolder
        ) {
            // The selection is stored and all rows rebound before the listener runs, so the
            // highlight moves at once; with no listener set the panel stays open.
            qpWallet = item
            notifyDataSetChanged()
            if (onQpWalletSelectedListener != null) {
                onQpWalletSelectedListener?.onQpWalletSelected(item)
                collapse()
            }
        }

        private inner class QpWalletViewHolder(
            private val binding: ViewholderWithdrawalBankListBinding
        ) : PeasyViewHolder(binding.root) {
            fun getBinding(): ViewholderWithdrawalBankListBinding {
                return binding
            }
        }
    }

    /**
     * Sets the content container's height to six tenths of the window height, dividing before
     * multiplying. Example: 1925 px gives 1925 / 10 = 192, then 192 * 6 = 1152 px.
     */
    private fun resizeCollapsibleLayout() {
        val displaymetrics = DisplayMetrics()
        // Without an Activity context, the resources' display metrics are used.
        val defaultDisplay = (context as? Activity)?.windowManager?.defaultDisplay
        // Without an Activity context, the resources' display metrics are used.
        defaultDisplay?.getMetrics(displaymetrics) ?: displaymetrics.setTo(resources.displayMetrics)
        val windowHeight = displaymetrics.heightPixels
        val layoutParams = collapsibleDepositContentContainer?.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = (windowHeight / 10) * 6
        if (collapsibleDepositContentContainer != null) collapsibleDepositContentContainer!!.layoutParams =
            layoutParams
    }

    /**
     * Replaces the list contents and redraws it; ignored when the adapter was never created.
     */
    fun updateData(qpWallets: ArrayList<QpWallet>) {
        if (adapter != null) {
            adapter?.setContent(qpWallets)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Reports false when the collapsible container was not found.
     */
    val isExpanded: Boolean
        get() = if (collapsibleDepositContainer != null) {
            collapsibleDepositContainer!!.isExpanded
        } else {
            false
        }

    /**
     * Stores the wallet before rebinding so rows open with the right highlight; passing null
     * clears it.
     */
    fun expand(qpWallet: QpWallet?) {
        this.qpWallet = qpWallet
        if (adapter != null) {
            adapter?.notifyDataSetChanged()
        }
        expand()
    }

    fun expand() {
        if (collapsibleDepositContainer == null || collapsibleDepositContainer == null) {
            return
        }
        // The work is posted to the container, so it runs later on the UI thread rather than
        // during this call; the overlay becomes visible just before the expand animation starts.
        collapsibleDepositContainer!!.post {
            if (collapsibleWindowOverlay != null) {
                collapsibleWindowOverlay!!.visibility = VISIBLE
            }
            if (collapsibleDepositContainer != null) {
                collapsibleDepositContainer!!.expand(true)
            }
        }
    }

    /**
     * Unlike expand, this hides the overlay and collapses immediately rather than posting.
     */
    fun collapse() {
        if (collapsibleDepositContainer != null) {
            if (collapsibleWindowOverlay != null) {
                collapsibleWindowOverlay!!.visibility = GONE
            }
            if (collapsibleDepositContainer != null) {
                collapsibleDepositContainer!!.collapse(true)
            }
        }
    }

    /**
     * Passing null removes the listener, after which row taps only update the highlight.
     */
    fun setOnQpWalletSelectedListener(onQpWalletSelectedListener: OnQpWalletSelectedListener?) {
        this.onQpWalletSelectedListener = onQpWalletSelectedListener
    }
}
