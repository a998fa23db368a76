/*
 * A pop-up panel that lists a player's bank cards, with an optional trailing row for adding a new
 * card. Callers load cards with updateData, open the panel with expand (optionally passing the
 * card to highlight) and get choices through the listener set by
 * setOnCollapsiblePlatformAccountClickListener. The inner adapter reads the outer view's
 * playerBankCard and selectedId fields on every bind, and a null list entry stands for the
 * add-card row. Tapping a card records it, reports it and collapses the panel, and tapping the
 * overlay or the cancel button also collapses it.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.ui.adapter.DividerItemDecoration
import com.obraro.util.isB54Flavor
import com.obraro.util.Util
import com.renvara.entity.PlayerBankCard
import com.nostra13.universalimageloader.core.ImageLoader

class CollapsibleBankList : RelativeLayout, View.OnClickListener {

    /**
     * Nullable copy of the constructor context, set first thing in initiateView so the title
     * getter can resolve its default string during setup.
     */
    private var context: Context? = null

    private var collapsibleWindowOverlay: FrameLayout? = null
    private var collapsibleDepositContainer: CustomCollapsibleLayout? = null
    private var collapsibleDepositContentContainer: LinearLayout? = null
    private var bankListAdapter: BankListAdapter? = null
    private var popupTitle: TextView? = null
    /**
     * Card drawn as selected; rows are matched to it by playerBankId, not by object identity.
     */
    private var playerBankCard: PlayerBankCard? = null
    /**
     * Chooses the label of the add-card row in onBindViewHolder; only 0, 2, 6, 9, 10 and 11 have
     * their own labels.
     */
    private var selectedId : Int = 0
    constructor(context: Context) : super(context) { initiateView(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initiateView(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { initiateView(context) }

    /**
     * Reading an empty backing value yields the select-bank-card string, so right after
     * construction the popup title shows that default.
     */
    private var title: String? = ""
        get() {
            return if (field == "") {
                context?.getString(R.string.withdraw_activity_select_playerbankcard)
            } else {
                field
            }
        }

    /**
     * A null argument leaves the stored title unchanged.
     */
    fun setTitle(title: String?) {
        if (title != null) {
            this.title = title
        }
        popupTitle?.text = title
    }

    /**
     * If the inflater service is missing this returns before any setup, leaving every view field
     * null, so the later safe calls do nothing; the findViewById calls inside apply resolve
     * against this view, since LayoutInflater has none.
     */
    private fun initiateView(context: Context) {
        this.context = context

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater? ?: return).apply {
            inflate(R.layout.customview_deposit_popup_window, this@CollapsibleBankList)

            popupTitle = findViewById<TextView>(R.id.popupWindowTitle)
            popupTitle?.text = title
            popupTitle?.setTypeface(null, Typeface.NORMAL)

            findViewById<View>(R.id.collapsibleDepositCancelButton).setOnClickListener(this@CollapsibleBankList)
            findViewById<View>(R.id.searchContainer).visibility = View.GONE
            collapsibleDepositContentContainer = findViewById(R.id.collapsibleDepositContentContainer)
            collapsibleDepositContainer = findViewById(R.id.collapsibleDepositContainer)
            collapsibleWindowOverlay = findViewById(R.id.collapsibleWindowOverlay)
            // Its id matches no branch in onClick, so a tap on the panel body is taken here
            // without collapsing.
            collapsibleDepositContentContainer?.setOnClickListener(this@CollapsibleBankList)
            collapsibleWindowOverlay?.setOnClickListener(this@CollapsibleBankList)

            // The adapter starts with an empty list and gets its rows only through updateData.
            bankListAdapter = BankListAdapter(context, findViewById(R.id.collapsibleDepositRecyclerView), arrayListOf())

            collapsibleDepositContainer?.collapse(true) // init collapsed

            resizeCollapsibleLayout()
        }
    }

    /**
     * Only the cancel button and the overlay collapse the panel; clicks from any other registered
     * view are ignored.
     */
    override fun onClick(v: View) {
        Intent().apply {
            when (v.id) {
                R.id.collapsibleDepositCancelButton,
                R.id.collapsibleWindowOverlay -> collapse()
            }
        }
    }

    /**
     * Uses the hosting Activity's display metrics and falls back to the resources' metrics when
     * the context is not an Activity.
     */
    private fun resizeCollapsibleLayout() {
        val metrics = DisplayMetrics()
        (context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(metrics)
            ?: metrics.setTo(resources.displayMetrics)
        val height = metrics.heightPixels

        // The layout must give the content container RelativeLayout params, otherwise this cast
        // throws during construction.
        val params = collapsibleDepositContentContainer?.layoutParams as RelativeLayout.LayoutParams
        // Integer division happens first, so a 1925-pixel screen gives 192 * 6 = 1152 pixels, the
        // same as a 1920-pixel one.
        params.height = (height / 10) * 6
        collapsibleDepositContentContainer?.layoutParams = params
    }

    /**
     * With JvmOverloads, Java callers can pass one, two or three arguments.
     */
    @JvmOverloads
    fun updateData(playerBankCards: ArrayList<PlayerBankCard?>, allowAddCard: Boolean = false, selectedId: Int = 0) {
        // Stored even when the adapter is missing, so the add-card label follows the latest call.
        this.selectedId = selectedId
        if (bankListAdapter != null) {
            if (allowAddCard) {
                // Appends to the caller's own list, so passing the same list again with
                // allowAddCard adds another null and another add-card row.
                playerBankCards.add(null)
            }

            bankListAdapter?.apply {
                setContent(playerBankCards)
                notifyDataSetChanged()
            }
        }
    }

    fun isExpanded(): Boolean {
        return collapsibleDepositContainer?.isExpanded ?: false
    }

    /**
     * Sets the highlight and redraws the rows before opening, so the chosen card is already marked
     * when the panel appears.
     */
    fun expand(currentSelectedGame: PlayerBankCard?) {
        playerBankCard = currentSelectedGame
        bankListAdapter?.notifyDataSetChanged()
        expand()
    }

    fun expand() {
        collapsibleDepositContainer?.also {
            // Deferred through the container's message queue, so the overlay is shown and the
            // panel expanded only when the UI thread reaches this runnable.
            it.post {
                collapsibleWindowOverlay?.visibility = View.VISIBLE
                collapsibleDepositContainer?.expand(true)
            }
        }
    }

    /**
     * Unlike expand, this runs at once, hiding the overlay in the same call.
     */
    fun collapse() {
        collapsibleDepositContainer?.also {
            collapsibleWindowOverlay?.visibility = View.GONE
            collapsibleDepositContainer?.collapse(true)
        }
    }

    /**
     * Null items get view type 1 and an add-card holder; cards get type 0 and a card-row holder.
     */
    private inner class BankListAdapter(context: Context, recyclerView: RecyclerView, arrayList: ArrayList<PlayerBankCard?>) : PeasyRecyclerView.VerticalList<PlayerBankCard?>(context, recyclerView, arrayList) {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): PeasyViewHolder {
            return if (viewType == 1) {
                inflater.inflate(R.layout.viewholder_add_card, parent, false).run {
                    AddCardViewHolder(this)
                }
            } else {
                inflater.inflate(R.layout.viewholder_withdrawal_bank_list, parent, false).run {
                    PlayerBankCardViewHolder(this)
                }
            }
        }

        override fun getItemViewType(position: Int, item: PlayerBankCard?): Int {
            return if (item == null) 1 else 0
        }

        override fun onBindViewHolder(context: Context, holder: PeasyViewHolder, position: Int, item: PlayerBankCard?) {
            if (holder is PlayerBankCardViewHolder) {

                if (item != null) {
                    holder.gameTextView.visibility = View.VISIBLE


                    // Check for B54 flavor and format text accordingly
                    if (isB54Flavor()) {
                        // This flavor shows the full card number; other builds show the masked one
                        // from getMaskedBankCardNumber.
                        holder.gameTextView.text = item.bankName + item.cardNumber
                    } else {
                        holder.gameTextView.text =
                            item.bankName + getMaskedBankCardNumber(item)
                    }

                    // Only the row whose playerBankId equals the selected card's shows the status
                    // icon and uses the label colour; every other row, and all rows when nothing
                    // is selected, uses the hint colour with the icon hidden.
                    if (playerBankCard != null) {
                        if (playerBankCard?.playerBankId == item.playerBankId) {
                            holder.gameStatusImageView.visibility = View.VISIBLE
                            holder.gameTextView.setTextColor(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.custom_view_collapsible_label_text_color)))
                            holder.gameStatusImageView.imageTintList = ColorStateList.valueOf( resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.custom_view_collapsible_label_text_color)))
                        } else {
                            holder.gameStatusImageView.visibility = View.GONE
                            holder.gameTextView.setTextColor(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.custom_view_collapsible_label_hint_text_color)))
                            holder.gameStatusImageView.imageTintList = ColorStateList.valueOf( resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.custom_view_collapsible_label_hint_text_color)))
                        }
                    }else {
                        holder.gameStatusImageView.visibility = View.GONE
                        holder.gameTextView.setTextColor(resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.custom_view_collapsible_label_hint_text_color)))
                        holder.gameStatusImageView.imageTintList = ColorStateList.valueOf( resources.getColor(Util.getResIdFromAttributesV2(context, R.attr.custom_view_collapsible_label_hint_text_color)))
                    }

                    // An empty image URL falls back to a currency icon derived from the bank name,
                    // loaded with the bank-card image options.
                    if (item.bankImageUrl.isEmpty()) {
                        ImageLoader.getInstance().displayImage(getCryptoImage(item.bankName), holder.gameImageView, ImageLoaderOptions.forBankCard())

                    }else {
                        ImageLoader.getInstance().displayImage(item.bankImageUrl, holder.gameImageView, ImageLoaderOptions.forGamePlatform())
                    }
                } else {
                    holder.gameTextView.visibility = View.GONE
                    holder.gameImageView.visibility = View.GONE
                    holder.gameStatusImageView.visibility = View.GONE
                }
            } else if (holder is AddCardViewHolder) {
                val stringId : Int
                // Ids without a label of their own fall back to the bank label, the same as 0.
                stringId = when (selectedId) {
                    0 -> R.string.withdraw_add_bank_btn
                    2 -> R.string.withdraw_add_crypto_btn
                    6 -> R.string.withdraw_add_ewallet_btn
                    9 -> R.string.withdraw_add_hwb_wallet_btn
                    10 -> R.string.withdraw_add_ebpay_btn
                    11 -> R.string.withdraw_add_alipay_btn
                    else -> R.string.withdraw_add_bank_btn
                }

                holder.addCardButton.setText(stringId)
            }
        }

        override fun onItemClick(view: View, viewType: Int, position: Int, item: PlayerBankCard?, viewHolder: PeasyViewHolder) {
            // The tapped item becomes the selection even for the add-card row, where it is null,
            // which clears every highlight.
            playerBankCard = item
            notifyDataSetChanged()
            // With no listener set the selection still changes, but nothing is reported and the
            // panel stays open.
            onCollapsibleBankListClickClickListener?.also {
                if (playerBankCard != null) {
                    it.onBankListClick(item)
                    // Only a chosen card closes the panel; the add-card row leaves it open.
                    collapse()
                } else {
                    it.onAddCardButtonClicked()
                }
            }
        }

        /**
         * Turns off nested scrolling and resets the decorations before adding a single divider.
         */
        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            enableNestedScroll(false)
            resetItemDecorations()
            recyclerView.addItemDecoration(DividerItemDecoration(context, 0, 0))
        }

        private inner class PlayerBankCardViewHolder(itemView: View) : PeasyViewHolder(itemView) {
            val gameTextView: TextView
            val gameStatusImageView: ImageView
            val gameImageView: ImageView

            init {
                gameTextView = itemView.findViewById(R.id.gameTextView)
                gameStatusImageView = itemView.findViewById(R.id.gameStatusImageView)
                gameImageView = itemView.findViewById(R.id.gameImageView)
            }
        }

        private inner class AddCardViewHolder(itemView: View) : PeasyViewHolder(itemView){
            val addCardButton: TextView

            init {
                addCardButton = itemView.findViewById(R.id.addCardButton)
            }
        }




        /**
         * Lowercases the name and keeps the text before the first hyphen, so "USDT-TRC20" becomes
         * resourceDomain + "/images/mobile/currency/usdt.png" and "BTC" becomes ".../btc.png".
         */
        private fun getCryptoImage(cryptoBankName: String): String {
            return if (cryptoBankName.contains("-")) {
                KZApplication.getClientInstantInfo().resourceDomain + "/images/mobile/currency/" +
                        cryptoBankName.lowercase().split("-")[0] + ".png"
            } else {
                KZApplication.getClientInstantInfo().resourceDomain + "/images/mobile/currency/" +
                        cryptoBankName.lowercase() + ".png"
            }
        }

        /**
         * Keeps the last four characters, so "6222021234567890" yields " (*****7890)"; shorter
         * numbers are kept whole, so "123" yields " (*****123)" and an empty number yields "
         * (*****)".
         */
        private fun getMaskedBankCardNumber(
            playerBankCard: PlayerBankCard
        ): String {
            val maskedBankCardNumber: String =
                when {
                    playerBankCard.cardNumber.length >= 4 -> {
                        playerBankCard.cardNumber.substring(
                            playerBankCard.cardNumber.length - 4
                        )
                    }
                    else -> {
                        playerBankCard.cardNumber
                    }
                }

            return " (*****$maskedBankCardNumber)"
        }
    }

    /**
     * Holds a single listener; setting a new one replaces the old one, and null stops all
     * callbacks.
     */
    private var onCollapsibleBankListClickClickListener: OnCollapsibleBankListClickClickListener? = null

    /**
     * This setter is the only way to attach the listener used by onItemClick.
     */
    fun setOnCollapsiblePlatformAccountClickListener(l: OnCollapsibleBankListClickClickListener?) {
        onCollapsibleBankListClickClickListener = l
    }

    /**
     * onBankListClick receives the tapped card; onAddCardButtonClicked fires for the trailing null
     * row.
     */
    interface OnCollapsibleBankListClickClickListener {
        fun onAddCardButtonClicked()
        fun onBankListClick(item: PlayerBankCard?)
    }
}
