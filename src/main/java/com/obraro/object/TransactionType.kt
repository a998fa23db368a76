/*
 * Models a payment transaction type as an int id paired with a string resource for its name. The
 * companion holds shared constants: channel code strings, numeric type ids, and lists of e-wallet,
 * digital-wallet and 988 codes. E_WALLET_LIST is filled once, by build flavor, when the companion
 * initialises. Types sort by displayOrder, which starts at id × 100; U74 builds apply a fixed
 * priority per id before that.
 */
package com.obraro.`object`

import com.obraro.obraro.R
import com.obraro.util.isO49Flavor
import com.obraro.util.isU74Flavor

class TransactionType(val id: Int, val transactionName: Int) : Comparable<TransactionType> {
    companion object {
        // Constant value to Flag
        const val BANKCARD_ONLY = "BANKCARD_ONLY"
        const val E_WALLET_ONLY = "E_WALLET_ONLY"

        const val DEFAULT_DISPLAY_ORDER = 99999

        const val ALIPAY = "zfb"
        const val TOPAY = "topaycard"
        const val GOPAY = "gopaycard"
        const val OKPAY = "okpaycard"
        const val EBPAY = "ebpaycard"
        const val HWB = "HWB"
        const val Pay988 = "988paycard"


        const val BANK_CARD = 1
        const val CRYPTO = 2

        const val TOPAY_TYPE = 3
        const val GOPAY_TYPE = 4
        const val OKPAY_TYPE = 5
        const val EWALLET_TYPE = 6

        const val DIGITAL_WALLET_TYPE = 7

        const val WALLET_988_TYPE = 8

        const val HWB_TYPE = 9
        const val EBPAY_TYPE = 10
        const val ALIPAY_TYPE = 11

        /**
         * A shared mutable list. It starts empty and is filled by the init block below, so its
         * contents depend on which flavor check is true when the companion first loads.
         */
        val E_WALLET_LIST = arrayListOf<String>()

        init {
          E_WALLET_LIST.apply {
              if(isO49Flavor()) {
                  addAll(
                      listOf(
                          GOPAY,
                          OKPAY,
                          TOPAY,
                          "upaycard",
                          "kkpaycard",
                          "goubaowalletpaycard",
                          "cbiwalletpaycard"
                      )
                  )
              } else {
                  // Non-O49 builds get both the bd-prefixed codes and the seven plain ones, 14
                  // entries in all. O49 builds get the 7 codes in the other branch.
                  addAll(listOf("bdbkashcard","bdnagadcard","bdrocketcard","bdtapcard","bdupaycard","bdsurecashcard","bdokwalletcard"))

                  addAll(
                      listOf(
                          "bkashcard",
                          "nagadcard",
                          "rocketcard",
                          "tapcard",
                          "upaycard",
                          "surecashcard",
                          "okwalletcard"
                      )
                  )
              }
          }
        }

        val DIGITAL_WALLET_LIST = ArrayList(listOf(GOPAY, OKPAY, TOPAY))
        val WALLET_988_LIST = ArrayList(listOf(Pay988))

        /**
         * The getter builds a new list with new TransactionType objects on every read, so changing
         * displayOrder on one returned item has no effect on later reads.
         */
        val transactionTypes: ArrayList<TransactionType>
            get() = ArrayList(
                listOf(
                    TransactionType(BANK_CARD, R.string.transaction_type_bank),
                    TransactionType(CRYPTO, R.string.transaction_type_crypto)
                )
            )
    }

    /**
     * Starts at id × 100; for example, CRYPTO (2) gets 200. It is a var, so reassigning it after
     * construction moves the type within a sort.
     */
    var displayOrder = id * 100

    override fun compareTo(other: TransactionType): Int {
        // U74 builds rank by customOrder first and use displayOrder only to break ties. For
        // example, EBPAY_TYPE (0) sorts before CRYPTO (1), then ALIPAY_TYPE (2), then BANK_CARD
        // (3), then every other id (4).
        return if (isU74Flavor()) {
            val primaryDiff = customOrder(this.id).compareTo(customOrder(other.id))
            if (primaryDiff != 0) return primaryDiff
            this.displayOrder.compareTo(other.displayOrder)
        } else {
            // Other builds sort by displayOrder ascending. For example, BANK_CARD at 100 minus
            // CRYPTO at 200 gives -100, so bank card comes first.
            this.displayOrder - other.displayOrder
        }
    }

    private fun customOrder(id: Int): Int {
        return when(id) {
            BANK_CARD -> 3
            CRYPTO -> 1
            ALIPAY_TYPE -> 2
            EBPAY_TYPE -> 0
            else -> 4
        }
    }
}
