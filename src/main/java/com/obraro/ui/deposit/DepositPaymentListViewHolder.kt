/*
 * Holds the payment list grid binding so adapters can reach its views through the holder.
 */
package com.obraro.ui.deposit

import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.obraro.databinding.ViewholderDepositPaymentListGridBinding

class DepositPaymentListViewHolder(val binding: ViewholderDepositPaymentListGridBinding) : PeasyViewHolder(binding.root)
