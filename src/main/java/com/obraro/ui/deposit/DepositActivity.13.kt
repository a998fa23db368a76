package com.obraro.ui.deposit

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.obraro.baseclass.AbsActivity
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.CollapsibleCustomList
import com.obraro.ui.custom.CollapsibleList
import com.obraro.ui.custom.CollapsiblePaymentBank
import com.obraro.ui.custom.CollapsiblePaymentGroup
import com.obraro.ui.custom.CollapsiblePaymentList
import com.obraro.ui.custom.CollapsibleRekeningBankList
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.extension.default_
import com.obraro.util.extension.defaultZero
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.deposit.DepositFormField
import com.renvara.entity.deposit.DepositFormField.DepositFormFieldType
import com.renvara.entity.deposit.DepositFormFieldRow
import org.json.JSONException
import org.json.JSONObject

class DepositActivity : AbsActivity<DepositActivityPresenter>(),
    DepositActivityContract.View,
    CollapsiblePaymentList.OnCollapsiblePaymentListClickListener,
    CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener,
    CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener,
    CollapsibleCustomList.OnCollapsibleCustomListClickListener,
    CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener,
    CryptoCollapsibleDatePicker.OnDatePickerListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener,
    DepositPaymentListInteractionListener,
    CollapsibleList.OnItemSelectedListener {

    /**
     * View ids keyed by form row id; the selection row is keyed by selectorID instead.
     */
    private val ITEM_MAP: HashMap<Int, Int> = HashMap()
    private val DEPOSIT_FORM_RULES_MAP: HashMap<Int, DepositFormField.DepositFormFieldRule> =
        HashMap()
    private val DEPOSIT_FORM_MSG_MAP: HashMap<Int, DepositFormField.DepositFormFieldMessage> =
        HashMap()
    private var selectorID = 0
    private var depositForm: ArrayList<DepositFormFieldRow>? = null
    private var depositSelectionOption: DepositFormField.DepositFormFieldOption? = null
    private var selectedBankCard: PlayerBankCard? = null
    private var formData: JSONObject = JSONObject()

    private fun setEWallet() {
        var player: WithdrawInfo? = KZGameCache.Client.getStoredWithdrawInfo(this)

        // Starts on the first stored card, or null when there are none.
        selectedBankCard = player?.playerBankCardList?.getOrNull(0)
        setupBankCardName()

        var bankCardList: ArrayList<PlayerBankCard?> = player?.playerBankCardList.default_(ArrayList())
        // A null entry is always appended after the stored cards, so the selector gets at least
        // one entry even with no cards.
        bankCardList.add(null)

        with(binding) {
            rekeningBankLayout.visibility = View.VISIBLE
            serialNumberLayout.visibility = View.VISIBLE

            collapsibleRekeningBankListSelector.setOnCollapsibleRekeningBankListClickListener(this@DepositActivity)
            collapsibleRekeningBankListSelector.updateData(bankCardList)

            phoneDepositRekeningSelector.setOnClickListener {
                if (collapsibleRekeningBankListSelector.isExpanded) {
                    collapsibleRekeningBankListSelector.collapse()
                } else {
                    // The current selection is passed so the list opens on it.
                    collapsibleRekeningBankListSelector.expand(selectedBankCard)
                }
            }
        }
    }

    private fun setupBankCardName() {
        val bankCardNumberInfo = " (${getMaskedBankCardNumber(selectedBankCard)})"
        binding.phoneRekeningName.setText(selectedBankCard?.bankName + bankCardNumberInfo)
    }

    override fun onPlayerBankCardListClicked(item: PlayerBankCard?) {
        selectedBankCard = item
    }

    /**
     * Returns the message of the first failing rule, or null when every row passes. formData is
     * filled as a side effect, so rows before a failing one are already written. After a
     * JSONException it still returns null.
     */
    private fun checkFormData(): String? {
        var errorMessage: String? = null
        try {
            // Add deposit option if are presents
            depositSelectionOption?.let { option -> formData.put("wealthpayusdtType", option.value) }
            // Always written, untrimmed, whether or not the field is shown.
            formData.put("tiankongpay2_name", binding.thirdPartyDepositorName.text.toString())

            // Only rows whose first field has a rule are checked, and that first field's type
            // picks the branch.
            depositForm?.forEach { formRow ->
                formRow?.fieldArrayList?.get(0)?.depositFormFieldRule?.let { rule ->
                    when (formRow.fieldArrayList[0].depositFormFieldType) {
                        DepositFormFieldType.SELECTION -> {
                            // Uses selectorID, not the row id, for both the view and the message.
                            // The `!!` throws if no view id was stored for it.
                            val amountLayout = findViewById<TextView>(ITEM_MAP[selectorID]!!)
                            if (formRow.fieldArrayList[0].depositFormFieldRule.isRequired) {
                                when {
                                    amountLayout.text.toString() == null -> return DEPOSIT_FORM_MSG_MAP[selectorID]?.required
                                    amountLayout.text.toString().isEmpty() -> return DEPOSIT_FORM_MSG_MAP[selectorID]?.required
                                }
                            } else {
                                // Optional selections are written trimmed under the view's tag;
                                // nothing is written when the tag is null.
                                amountLayout.tag?.let { tag -> formData.put(amountLayout.tag.toString(), amountLayout.text.toString().trim()) }
                            }
                        }

                        DepositFormFieldType.TEXT -> {
                            val editText = findViewById<EditText>(ITEM_MAP[formRow.rowId]!!)
                            if (DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.isRequired == true && editText.text.toString().isEmpty()) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.required
                            if (DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.isNumber == true && checkAlphabet(editText.text.toString())) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.number
                            // For TEXT, both limits are always checked and a missing limit counts
                            // as 0. With min 3, the input "ab" returns the min message.
                            if (editText.text.toString().length < DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.min.defaultZero()) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.min
                            if (editText.text.toString().length > DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.max.defaultZero()) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.max
                            // Add to form data.
                            formData.put(editText.tag.toString(), editText.text.toString().trim())
                        }

                        DepositFormFieldType.NUMBER -> {
                            val editText = findViewById<EditText>(ITEM_MAP[formRow.rowId]!!)
                            if (DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.isRequired == true && editText.text.toString().isEmpty()) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.required
                            if (DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.isNumber == true && checkAlphabet(editText.text.toString())) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.number
                            // A limit of 0 means the length is not checked.
                            if (DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.min != 0 && editText.text.toString().length < DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.min.defaultZero()) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.min
                            if (DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.max != 0 && editText.text.toString().length > DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.max.defaultZero()) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.max
                            // Add to form data.
                            formData.put(editText.tag.toString(), editText.text.toString().trim())
                        }

                        DepositFormFieldType.RADIO_GROUP -> {
                            val radioGroup = findViewById<RadioGroup>(ITEM_MAP[formRow.rowId]!!)
                            val selectedRadio = findViewById<RadioButton>(radioGroup.checkedRadioButtonId)
                            // With nothing checked, checkedRadioButtonId is -1 and findViewById
                            // returns null.
                            if (DEPOSIT_FORM_RULES_MAP[formRow.rowId]?.isRequired == true && selectedRadio == null) return DEPOSIT_FORM_MSG_MAP[formRow.rowId]?.required
                            // For an optional group left unchecked this puts null, which
                            // JSONObject treats as removing the key.
                            formData.put(radioGroup.tag.toString(), selectedRadio?.tag)
                        }

                        else -> Unit
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return errorMessage
    }
}
