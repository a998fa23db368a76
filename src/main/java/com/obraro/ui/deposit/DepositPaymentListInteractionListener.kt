/*
 * Callback for clicks on a deposit payment list row; the item may be null.
 */
package com.obraro.ui.deposit

import com.renvara.entity.deposit.BasePaymentMethod

interface DepositPaymentListInteractionListener {
    fun onPaymentListItemClick(position: Int, item: BasePaymentMethod?)
}
