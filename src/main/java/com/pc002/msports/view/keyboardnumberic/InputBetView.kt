/*
 * A bet-amount field driven by an on-screen keypad: the soft keyboard is turned off on focus, and
 * the host feeds in digits, "+N" quick adds, a decimal point, deletes, a max stake or a clear. The
 * view keeps an InputBetModel with the raw value, the displayed value and a magnitude suffix. Each
 * handler builds a new model, then writes the display text through the amount setter. That setter
 * replaces the EditText's text, so the TextWatcher passes it to onTextChange. For IDR the raw
 * value is shown scaled to K or MN with up to two decimals; other currencies show the raw number
 * and refuse further digits once two decimals exist.
 */
package com.pc002.msports.view.keyboardnumberic

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pc002.msports.R
import com.pc002.msports.core.util.Constants
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.LayoutCustomBetAmountBinding
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.format2Digits
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.ext.setTextClickAble
import com.pc002.msports.ext.toBetValue
import com.pc002.msports.model.CurrencyConvert
import java.math.BigDecimal

class InputBetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var container: Drawable? = null
        set(value) {
            field = value
            binding.llContainer.background = value
        }

    /**
     * Inflated with this view as parent, so the layout's views become children of this
     * ConstraintLayout.
     */
    private var binding: LayoutCustomBetAmountBinding =
        LayoutCustomBetAmountBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read only inside initView, which recycles the array at its end; any later access would touch
     * a recycled TypedArray.
     */
    private val typeArray by lazy {
        context.obtainStyledAttributes(attrs, R.styleable.InputAmountBet)
    }
    /**
     * Holds the state all key handlers work from: valueBeforeFormat is the raw number,
     * valueAfterFormat is what is shown, and unit is the suffix shown in tvUnit.
     */
    private var inputBetModel = InputBetModel()

    // These initializers run before initView(), which then sets the values from the attributes
    var currency: String? = ""
        set(value) {
            field = value
            binding.tvCurrency.text = field
        }

    var amount: String = ""
        set(value) {
            field = value
            with(binding.edtAmount) {
                setText(field)
            }
            // The clear button is enabled only while there is text, and its click handler checks
            // the same condition again.
            binding.flClear.isEnabled = field.isNotEmpty()
        }

    var unit: String = ""
        set(value) {
            field = value
            binding.tvUnit.text = field
        }

    var message: String? = ""
        set(value) {
            field = value
            binding.tvMessage.text = field
        }

    init {
        initView()
    }

    /**
     * These initializers run after the init block, so the callbacks are still unassigned while
     * initView runs; initView sets the attribute text before it registers the TextWatcher.
     */
    private val maximumLength: Int = 12
    private var onTextChange: (String) -> Unit = {}
    private var onMessageOnClick: () -> Unit = {}
    private var onClearInput: () -> Unit = {}
    private var onFocus: () -> Unit = {}

    fun handleNewValue(newValue: String) {
        // Stops all input, quick adds included, once the shown value reaches 12 characters, for
        // example "123456789.12".
        if (inputBetModel.valueAfterFormat.length == maximumLength) return
        if (currency == CurrencyConvert.IDR.currentcyName) {
            handleLargeCurrency(newValue)
        } else handleSmallCurrency(newValue)
    }
    private fun handleSmallCurrency(newValue: String) {
        // runCatching is inline, so a return inside it leaves the whole method, and any parse
        // error is swallowed with the model left unchanged.
        binding.edtAmount.runCatching {
            if (shouldSkipHandling(newValue)) return
            inputBetModel = formatSmallCurrency(calculateNewValue(newValue))
            updateUI()
        }
    }

    private fun shouldSkipHandling(newValue: String): Boolean {
        // An unparsable raw value counts as 0, so it never blocks input.
        val currentValue = inputBetModel.valueBeforeFormat.toDoubleOrNull().defaultZero()
        if (hasTwoNonZeroDigitsAfter(currentValue) && !newValue.contains("+")) return true
        return false
    }

    private fun calculateNewValue(newValue: String): Number {
        return with(inputBetModel) {
            when {
                // A "+N" quick add is summed with the raw value: "50" with "+100" gives 150. It
                // uses a Double sum when the shown value has a point and an Int sum otherwise.
                newValue.contains("+") ->
                    valueAfterFormat.contains(".").takeIf { it }
                        ?.let { valueBeforeFormat.toDouble() + newValue.removePrefix("+").toInt() }
                        ?: (valueBeforeFormat.toInt() + newValue.removePrefix("+").toInt())

                // Otherwise the typed digit is appended to the shown text, for example "12" and
                // "3" give "123", and the result is scaled by the bet value of the model's unit.
                valueBeforeFormat.contains(".") ->
                    (valueAfterFormat + newValue).toDouble() * inputBetModel.unit.toBetValue()

                else -> BigDecimal(valueAfterFormat + newValue).multiply(
                    BigDecimal.valueOf(
                        inputBetModel.unit.toBetValue().toLong()
                    )
                )
            }
        }
    }

    private fun updateUI() {
        amount = inputBetModel.valueAfterFormat.toDouble().format2Digits()
        // The cursor lands after the raw digits, moved right by one for each comma the formatter
        // inserted: a raw "1234" shown with one comma puts it at 5.
        val commaCount = amount.count { it == ',' }
        binding.edtAmount.setSelection(inputBetModel.valueBeforeFormat.length + commaCount)
    }

    private fun handleLargeCurrency(newValue: String) {
        binding.edtAmount.runCatching {
            if (shouldSkipHandling(newValue)) return
            val newAmount = if (newValue.contains("+")) {
                calculateAdditionLargeNewValue(newValue)
            } else {
                calculateNonAdditionLargeNewValue(newValue)
            }
            inputBetModel = formatLargeCurrency(newAmount)
            updateLargeCurrencyUI()
        }
    }

    /**
     * For example, a raw "1500" with "+500" gives 2000, which formatLargeCurrency then shows as
     * 2.0 K.
     */
    private fun calculateAdditionLargeNewValue(newValue: String): Number {
        val newValueClear = newValue.removePrefix("+").toInt()
        return with(inputBetModel) {
            valueBeforeFormat.contains(".")
                .takeIf { it }
                ?.let { valueBeforeFormat.toDouble() + newValueClear }
                ?: (valueBeforeFormat.toInt() + newValueClear)
        }
    }

    private fun calculateNonAdditionLargeNewValue(newValue: String): Number {
        return with(inputBetModel) {
            when {
                // After a point the typed digit is appended to the raw value, which is not scaled.
                valueBeforeFormat.contains(".") -> {
                    (valueBeforeFormat + newValue).toDouble()
                }

                // Above 1000 the typed digit is appended to the raw value, so 2500 followed by 0
                // gives 25000.
                valueBeforeFormat.toDouble() > 1000.0 -> {
                    (valueBeforeFormat + newValue).toInt()
                }

                // At exactly 1000 the model shows 1.0 with unit K, so typing 5 builds 15 and
                // scales it by that unit's bet value, not by appending to "1000".
                valueBeforeFormat.toDouble() == 1000.0 -> {
                    ("1$newValue").toInt() * unit.toBetValue()
                }

                else -> {
                    (valueBeforeFormat + newValue).toInt() * unit.toBetValue()
                }
            }
        }
    }

    private fun updateLargeCurrencyUI() {
        val model: InputBetModel = inputBetModel
        runCatching {
            amount = model.valueAfterFormat.toDouble().format2Digits()
            unit = model.unit
            // Above 1000 the shown value is scaled, so the cursor goes to the end of it: raw 2500
            // is shown as "2.5" and the cursor goes to 3. At or below 1000 the raw length is used.
            if (model.valueBeforeFormat.toDouble() > 1000.0) {
                binding.edtAmount.setSelection(model.valueAfterFormat.length)
            } else binding.edtAmount.setSelection(model.valueBeforeFormat.length)
        }
    }

    /**
     * Moves the cursor to the end of the shown value, for when the host needs to put it back.
     */
    fun setSelectionInput() {
        binding.edtAmount.runCatching {
            setSelection(inputBetModel.valueAfterFormat.length)
        }
    }

    fun handleDelete() {
        binding.edtAmount.runCatching {
            if (inputBetModel.valueAfterFormat.isEmpty()) return
            // An IDR value is trimmed on its raw digits and formatted again.
            if (currency == CurrencyConvert.IDR.currentcyName) {
                inputBetModel = formatLargeCurrency(inputBetModel.valueBeforeFormat.dropLast(1).ifEmpty { "0" }.toBigDecimal())
                updateLargeCurrencyUI()
                return
            }
            // Other currencies trim the shown text. Each assignment to amount replaces the field's
            // text and so reaches onTextChange; this method assigns it twice.
            amount = inputBetModel.valueAfterFormat.dropLast(1)
            // A remainder that is empty or unparsable counts as zero, for example deleting from
            // "5". The model is then reset and the unit is cleared.
            val isZero = amount.toDoubleOrNull().defaultZero() == 0.0
            inputBetModel = inputBetModel.copy(
                valueBeforeFormat = inputBetModel.valueBeforeFormat.dropLast(1),
                valueAfterFormat = amount
            )
            if (inputBetModel.unit.isNotEmpty()) {
                if (isZero) unit = ""
            }
            amount = amount.toDoubleOrNull().defaultZero().format2Digits()
            if (isZero) {
                inputBetModel = InputBetModel()
                unit = ""
            }
            setSelection(inputBetModel.valueAfterFormat.length)
        }
    }

    fun handleMaxValue(maxStakeAmount: BigDecimal, balance: BigDecimal) {
        // The lower of the balance and the max stake is used, so a balance of 80 with a max of 100
        // enters 80, formatted for the current currency.
        val value = balance.min(maxStakeAmount)
        inputBetModel = formatNumber(value.toDouble())
        // Shows "0" when the formatted value does not parse.
        amount = (inputBetModel.valueAfterFormat.toDoubleOrNull()?.let { it.format2Digits() }).default_("0")
        unit = inputBetModel.unit
        binding.edtAmount.setSelection(inputBetModel.valueAfterFormat.length)
    }

    override fun clearFocus() {
        // Only the amount field loses focus; the layout's own clearFocus is not called.
        binding.edtAmount.clearFocus()
    }

    fun handlePoint(maxStakeAmount: BigDecimal) {
        binding.edtAmount.runCatching {
            // A second point is ignored, checked on the raw value.
            if (inputBetModel.valueBeforeFormat.contains(".")) return
            if (text.toString().isNotEmpty()) {
                // The point is added to the raw value, and the raw value also becomes the shown
                // value, so an IDR amount shown as "2.5 K" becomes "2500." with no suffix.
                inputBetModel = inputBetModel.copy(
                    valueBeforeFormat = "${inputBetModel.valueBeforeFormat}.",
                    valueAfterFormat = "${inputBetModel.valueBeforeFormat}.",
                    unit = ""
                )
                unit = ""
                amount = inputBetModel.valueAfterFormat.toDoubleOrNull().defaultZero().format2Digits()
            } else amount = "${maxStakeAmount.toPlainString()}."
            // The cursor sits two characters before the end of the shown text; for "100." that is
            // position 2.
            setSelection(amount.length - 2)
        }
    }

    fun handleHint(hintText: String) {
        binding.edtAmount.hint = hintText
    }

    fun setOnTextChangeListener(onTextChange: (String) -> Unit) {
        this.onTextChange = onTextChange
    }

    fun clearInput() {
        amount = ""
        inputBetModel = InputBetModel()
        unit = ""
    }

    fun setUIState(state: BetAmountUIState, value: Double) {
        with(binding) {
            // A closed section disables the field and uses the disabled colours. Every other state
            // re-enables it with the highlight colours.
            if (state == BetAmountUIState.SECTION_CLOSED) {
                view.setBackgroundColor(context.getColorInTheme(R.attr.oddColorLine15))
                tvCurrency.setTextColor(context.getColorInTheme(R.attr.oddColorText24))
                imvTopInput.setBackgroundResource(R.drawable.bg_top_bottom_left_round_8_no_stroke_disable)
                edtAmount.isEnabled = false
            } else {
                binding.edtAmount.isEnabled = true
                tvCurrency.setTextColor(
                    context.getColorInTheme(R.attr.oddColorTextHighLight)
                )
                imvTopInput.setBackgroundResource(R.drawable.bg_top_bottom_left_round_8_no_stroke)
                view.setBackgroundColor(context.getColorInTheme(R.attr.oddColorLine14))
            }
            setMessage(state, value)
        }
    }

    /**
     * Stores the action run when the deposit link inside the insufficient-balance message is
     * tapped.
     */
    fun navigateDeposit(onMessageOnClick: () -> Unit) {
        this.onMessageOnClick = onMessageOnClick
    }

    fun setOnClearInputListener(onClearInputListener: () -> Unit) {
        onClearInput = onClearInputListener
    }

    fun setInputFocusListener(onFocus: () -> Unit) {
        this.onFocus = onFocus
    }

    // region Private Methods
    private fun hasTwoNonZeroDigitsAfter(number: Double): Boolean {
        // With no point the decimal part is "", so the check fails. 12.35 gives "35", which blocks
        // further digits; 12.5 gives "5", which does not.
        val decimalPart = number.toString().substringAfter('.', "")
        return decimalPart.length == 2 && !decimalPart.endsWith("00")
    }


    private fun formatNumber(valueBeforeFormat: Number) = if (
        currency == CurrencyConvert.IDR.currentcyName
    ) formatLargeCurrency(valueBeforeFormat) else {
        formatSmallCurrency(valueBeforeFormat)
    }

    private fun formatSmallCurrency(valueAfterFormat: Number): InputBetModel {
        return InputBetModel(
            valueBeforeFormat = valueAfterFormat.toString(),
            valueAfterFormat = valueAfterFormat.toString(),
            unit = ""
        )
    }

    /**
     * Divides by 1000 until the value is under 1000 or the suffix reaches MN: 2500 gives 2.5 K and
     * 3000000 gives 3.0 MN. Larger values stay in MN, so 5000000000 gives 5000.0 MN. Rounding to
     * two decimals through Double drops trailing zeros, so "2.50" is stored as "2.5".
     */
    private fun formatLargeCurrency(valueBeforeFormat: Number): InputBetModel {
        val units: List<String> = listOf("", "K", "MN")
        var indexUnit = 0
        var number = valueBeforeFormat.toDouble()
        while (number >= 1000 && indexUnit < units.size - 1) {
            number /= 1000
            indexUnit++
        }
        return InputBetModel(
            valueBeforeFormat = valueBeforeFormat.toString(),
            valueAfterFormat = "%.2f".format(Constants.DEFAULT_LOCALE, number).toDouble().toString(),
            unit = units[indexUnit]
        )
    }

    private fun initView() {
        with(typeArray) {
            // Each setter updates its bound view, so the attribute values appear as soon as they
            // are read.
            container = getDrawable(R.styleable.InputAmountBet_container)
            amount = getString(R.styleable.InputAmountBet_amount).defaultEmpty()
            currency = getString(R.styleable.InputAmountBet_currency)
            unit = getString(R.styleable.InputAmountBet_unit).defaultEmpty()
            message = getString(R.styleable.InputAmountBet_message)
        }
        // Clearing resets the model and the suffix before onClearInput runs, so the host sees an
        // empty field.
        binding.flClear.setOnClickListener {
            if (amount.isNotEmpty()) {
                clearInput()
                onClearInput()
            }
        }
        val edtAmount = binding.edtAmount
        // On gaining focus the soft keyboard is suppressed and onFocus runs, so the host can show
        // its own keypad.
        edtAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                edtAmount.requestFocus()
                // Disable the soft keyboard
                edtAmount.showSoftInputOnFocus = false
                onFocus()
            }
        }
        edtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Every text change, including the ones made through the amount setter, is passed to
            // onTextChange.
            override fun afterTextChanged(s: Editable?) {
                onTextChange(s.toString())
            }

        })
        typeArray.recycle()
    }

    private fun setInputBackground(hasFocus: Boolean) {
        val backgroundResId = if (hasFocus) {
            R.drawable.bg_transparent_round_with_stroke_8_black
        } else {
            R.drawable.bg_color10_round_with_stroke_8
        }
        binding.llContainer.background = ContextCompat.getDrawable(context, backgroundResId)
    }

    private fun setMessage(state: BetAmountUIState, value: Double) {
        with(binding) {
            with(lnMessage) {
                // The message row is shown first and hidden again only for NORMAL. States with no
                // branch keep the previous message text.
                this.visibleOrGone(true)
            }
            when (state) {
                BetAmountUIState.NORMAL -> {
                    lnMessage.visibleOrGone(false)
                }

                BetAmountUIState.INSUFFICIENT_BALANCE -> {
                    tvMessage.setTextClickAble(context.getString(R.string.txt_odd_bet_message_insufficient_balance),
                        context.getString(R.string.txt_odd_deposit_now),
                        R.attr.oddColorText25) { onMessageOnClick() }
                }

                BetAmountUIState.ABOVE_MAX -> {
                    tvMessage.text = context.getString(
                        R.string.txt_odd_bet_message_above_max, value.format2Digits()
                    )
                }

                BetAmountUIState.BELOW_MIN -> {
                    tvMessage.text = context.getString(
                        R.string.txt_odd_bet_message_below_min, value.format2Digits()
                    )
                }

                BetAmountUIState.ODDS_CHANGED -> {
                    tvMessage.text = context.getString(R.string.txt_odd_bet_message_odd_changed)
                }

                BetAmountUIState.SECTION_CLOSED -> {
                    // The value is shown as a whole number.
                    tvMessage.text = context.getString(
                        R.string.txt_odd_bet_message_odd_closed,
                        value.toInt().defaultZero().toString()
                    )
                }

                BetAmountUIState.CURRENT_AMOUNT -> {
                    tvMessage.text = context.getString(R.string.txt_odd_bet_message_current_amount)
                }

                else -> {}
            }
        }
    }
    // endregion
}
