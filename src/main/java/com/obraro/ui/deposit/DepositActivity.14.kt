package com.obraro.ui.deposit

import android.annotation.SuppressLint
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.ui.custom.CollapsibleCustomList
import com.obraro.ui.custom.CollapsibleList
import com.obraro.ui.custom.CollapsiblePaymentBank
import com.obraro.ui.custom.CollapsiblePaymentGroup
import com.obraro.ui.custom.CollapsiblePaymentList
import com.obraro.ui.custom.CollapsibleRekeningBankList
import com.obraro.ui.custom_date_picker.CryptoCollapsibleDatePicker
import com.obraro.ui.setting.SwitchCurrencyDialogFragment
import com.obraro.util.Util
import com.obraro.util.Util.getResIdFromAttributesV2
import com.obraro.util.extension.defaultZero
import com.renvara.entity.deposit.DepositFormField
import com.renvara.entity.deposit.DepositFormFieldRow

/**
 * Suppressed because color and drawable IDs are passed as plain Ints resolved from theme
 * attributes at runtime, and lint cannot check those.
 */
@SuppressLint("ResourceType")
class DepositActivity : AbsActivity<DepositActivityPresenter>(), DepositActivityContract.View,
    CollapsiblePaymentList.OnCollapsiblePaymentListClickListener,
    CollapsiblePaymentGroup.OnCollapsiblePaymentGroupClickListener,
    CollapsiblePaymentBank.OnCollapsiblePaymentBankClickListener,
    CollapsibleCustomList.OnCollapsibleCustomListClickListener,
    CollapsibleRekeningBankList.OnCollapsibleRekeningBankListClickListener,
    CryptoCollapsibleDatePicker.OnDatePickerListener,
    SwitchCurrencyDialogFragment.OnCurrencySelectedListener,
    DepositPaymentListInteractionListener,
    CollapsibleList.OnItemSelectedListener {

    companion object {
        /**
         * Mutable and shared by all instances. It is written only when a SELECT row is built, and
         * a null row ID is stored as 0.
         */
        var selectorID: Int = 0

        /**
         * These maps are keyed by row ID and live in the companion, so they outlive this activity
         * and every instance shares them. Nothing here clears them. A rebuilt form overwrites
         * matching row IDs and keeps the entries for all other IDs. Every row with a null row ID
         * shares the single null key.
         */
        private val ITEM_MAP: MutableMap<Int?, Int> = HashMap()
        private val DEPOSIT_FORM_RULES_MAP: MutableMap<Int?, com.renvara.entity.deposit.DepositFormField.DepositFormFieldRule?> = HashMap()
        private val DEPOSIT_FORM_MSG_MAP: MutableMap<Int?, com.renvara.entity.deposit.DepositFormField.DepositFormFieldMessage?> = HashMap()
    }


    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The method
     * below takes its own parameter of the same name.
     */
    private lateinit var depositForm: java.util.ArrayList<DepositFormFieldRow>
    /**
     * The option the SELECT dropdown currently treats as chosen. It stays null until a SELECT row
     * is built.
     */
    private var depositSelectionOption: com.renvara.entity.deposit.DepositFormField.DepositFormFieldOption? = null


    // Generate dynamic layout according to form fields
    @SuppressLint("MissingInflatedId", "InflateParams")
    private fun updateApiFormField(depositForm: java.util.ArrayList<DepositFormFieldRow>) {
        binding.thirdPartyCustomField.visibility = View.VISIBLE
        // Clearing first lets this method run again without stacking the previous rows.
        binding.thirdPartyCustomField.removeAllViews()

        // Each row adds a title, a divider, its input, and a closing divider. The input is added
        // only for the four handled types. Only the first field of a row is read, and an empty
        // field list throws on get(0). An empty form leaves the container visible but holding
        // nothing.
        for (i in depositForm.indices) {
            // Set item name / title
            val padding: Int = resources.getDimension(R.dimen.padding_large).toInt()
            var fieldLabel = TextView(applicationContext)
            fieldLabel.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            fieldLabel.setPadding(padding, padding, padding, padding)
            fieldLabel.setTextColor(ContextCompat.getColor(this@DepositActivity, getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_title)))
            fieldLabel.setTypeface(Util.getCustomFontTypeFace(applicationContext), Typeface.BOLD)
            fieldLabel.setTextAppearance(this@DepositActivity, R.style.TextMedium)
            fieldLabel.text = depositForm[i]?.rowName
            binding.thirdPartyCustomField.addView(fieldLabel)

            // Set item divider
            val dividerImageView = ImageView(applicationContext)
            dividerImageView.setImageDrawable(ContextCompat.getDrawable(this@DepositActivity, getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_divider)))
            dividerImageView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            binding.thirdPartyCustomField.addView(dividerImageView)

            // Set item UI according to the field type
            when (depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldType) {
                // Generate item dynamically according to the number type
                com.renvara.entity.deposit.DepositFormField.DepositFormFieldType.NUMBER -> {
                    val numberInputLL = LinearLayout(applicationContext)
                    numberInputLL.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    numberInputLL.setPadding(padding, padding, padding, padding)

                    val numberInput = EditText(applicationContext)
                    // IDs come from generateViewId rather than resources because the number of
                    // fields is only known at runtime.
                    val fieldId: Int = View.generateViewId()
                    numberInput.id = fieldId
                    // Use ITEM_MAP to store the row ID and the view ID of each item
                    ITEM_MAP[depositForm[i]?.rowId] = fieldId

                    // Use DEPOSIT_FORM_RULES_MAP and DEPOSIT_FORM_MSG_MAP to store the field rule and message of each row
                    DEPOSIT_FORM_RULES_MAP[depositForm[i]?.rowId] = depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule
                    DEPOSIT_FORM_MSG_MAP[depositForm[i]?.rowId] = depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldMessage

                    // Create layout parameters
                    val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

                    // Set margins
                    params.setMargins(10, 0, 0, 0)

                    // The 10 passed to setMargins is raw pixels, not dp, so the indent looks
                    // smaller on denser screens.
                    numberInput.layoutParams = params
                    // Clearing the background removes the EditText's default underline and the
                    // padding that background supplies.
                    numberInput.background = null
                    // TYPE_CLASS_NUMBER without flags accepts digits only, with no sign and no
                    // decimal point.
                    numberInput.inputType =
                        // Check if the field only allow number inputs
                        if (depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule?.isNumber == true) InputType.TYPE_CLASS_NUMBER
                        else InputType.TYPE_CLASS_TEXT

                    numberInput.setTypeface(Util.getCustomFontTypeFace(this@DepositActivity), Typeface.NORMAL)
                    // Set maximum input length
                    if (depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule?.max.defaultZero() > 0)
                        // The new filter array replaces any filters already on the view.
                        // LengthFilter caps the character count, not the value: a max of 6 allows
                        // "123456" but not "1234567". A null or non-positive max skips this step
                        // and leaves no length limit.
                        numberInput.filters = arrayOf<InputFilter?>(
                            depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule?.max?.let {
                                InputFilter.LengthFilter(
                                    it
                                )
                            }
                        )

                    numberInput.setTextAppearance(this@DepositActivity, R.style.TextMedium)
                    // The color is set after setTextAppearance, which replaces the text color
                    // whenever the style defines one.
                    numberInput.setTextColor(ContextCompat.getColor(this@DepositActivity, getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_label)))
                    numberInput.hint = depositForm[i]?.fieldArrayList?.get(0)?.placeholder
                    // The field name goes in the tag, so the view can be matched to its form field
                    // by name as well as by ID.
                    numberInput.tag = depositForm[i]?.fieldArrayList?.get(0)?.name
                    numberInput.setHintTextColor(ContextCompat.getColor(this@DepositActivity, getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_hint)))
                    numberInputLL.addView(numberInput)

                    binding.thirdPartyCustomField.addView(numberInputLL)
                }
                // Generate item dynamically according to the single choice type
                com.renvara.entity.deposit.DepositFormField.DepositFormFieldType.SINGLE_CHOICE -> {
                    val radioButtons: Array<RadioButton?>? =
                        depositForm[i]?.fieldArrayList?.get(0)?.optionList?.size?.let { arrayOfNulls(it) }
                    val linearLayout = RadioGroup(this@DepositActivity)
                    val fieldId: Int = View.generateViewId()
                    linearLayout.id = fieldId

                    // Use ITEM_MAP to store the row ID and the view ID of each item
                    ITEM_MAP[depositForm[i]?.rowId] = fieldId
                    // Use DEPOSIT_FORM_RULES_MAP and DEPOSIT_FORM_MSG_MAP to store the field rule and message of each row
                    DEPOSIT_FORM_RULES_MAP[depositForm[i]?.rowId] = depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule
                    DEPOSIT_FORM_MSG_MAP[depositForm[i]?.rowId] = depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldMessage

                    linearLayout.setPadding(padding, padding, padding, padding)
                    linearLayout.orientation = RadioGroup.VERTICAL
                    linearLayout.tag = depositForm[i]?.fieldArrayList?.get(0)?.name
                    // Every button gets its own generated ID because RadioGroup tracks the checked
                    // child by view ID. The first option starts checked, so a group with options
                    // always has a selection. A null option list leaves radioButtons null and the
                    // group empty.
                    radioButtons?.forEachIndexed { index, _ ->
                        radioButtons[index] = RadioButton(this@DepositActivity).apply { id = View.generateViewId() }
                        radioButtons[index]?.text = depositForm[i]?.fieldArrayList?.get(0)?.optionList?.get(index)?.display
                        radioButtons[index]?.tag = depositForm[i]?.fieldArrayList?.get(0)?.optionList?.get(index)?.value
                        radioButtons[index]?.isChecked = index == 0
                        linearLayout?.addView(radioButtons[index])
                    }
                    binding.thirdPartyCustomField.addView(linearLayout)
                }
                // Generate item dynamically according to the decimal type
                com.renvara.entity.deposit.DepositFormField.DepositFormFieldType.DECIMAL -> {
                    val decimalInputLL = LinearLayout(applicationContext)
                    decimalInputLL.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    decimalInputLL.setPadding(padding, padding, padding, padding)

                    val decimalInput = EditText(applicationContext)
                    val fieldId: Int = View.generateViewId()
                    decimalInput.id = fieldId
                    // Use ITEM_MAP to store the row ID and the view ID of each item
                    ITEM_MAP[depositForm[i]?.rowId] = fieldId

                    // Use DEPOSIT_FORM_RULES_MAP and DEPOSIT_FORM_MSG_MAP to store the field rule and message of each row
                    DEPOSIT_FORM_RULES_MAP[depositForm[i]?.rowId] = depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule
                    DEPOSIT_FORM_MSG_MAP[depositForm[i]?.rowId] = depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldMessage

                    // Create layout parameters
                    val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

                    // Set margins
                    params.setMargins(10, 0, 0, 0)

                    decimalInput.layoutParams = params

                    decimalInput.background = null
                    decimalInput.inputType =
                        // Check if the field only allow number inputs; the input is masked either way
                        if (depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule?.isNumber == true) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                        else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

                    decimalInput.setTypeface(Util.getCustomFontTypeFace(this@DepositActivity), Typeface.NORMAL)
                    // Set maximum input limit
                    if (depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule?.max.defaultZero() > 0)
                        decimalInput.filters = arrayOf<InputFilter?>(
                            depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule?.max?.let {
                                InputFilter.LengthFilter(
                                    it
                                )
                            }
                        )

                    decimalInput.setTextAppearance(this@DepositActivity, R.style.TextMedium)
                    // Same order as the number field: the color comes after the text appearance so
                    // the style cannot override it.
                    decimalInput.setTextColor(ContextCompat.getColor(this@DepositActivity, getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_label)))
                    decimalInput.hint = depositForm[i]?.fieldArrayList?.get(0)?.placeholder
                    decimalInput.tag = depositForm[i]?.fieldArrayList?.get(0)?.name
                    decimalInput.setHintTextColor(ContextCompat.getColor(this@DepositActivity, getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_hint)))
                    decimalInputLL.addView(decimalInput)
                    binding.thirdPartyCustomField.addView(decimalInputLL)
                }
                // Generate dropdown selection
                com.renvara.entity.deposit.DepositFormField.DepositFormFieldType.SELECT -> {
                    val dropdownSelectionLayout = LinearLayout(applicationContext)
                    dropdownSelectionLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    dropdownSelectionLayout.setPadding(padding, padding, padding, padding)

                    val dropdownSelectionTxt = TextView(applicationContext)
                    // Create layout parameters
                    val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    // Set margins
                    params.setMargins(10, 0, 0, 0)
                    val fieldId: Int = View.generateViewId()
                    dropdownSelectionTxt.id = fieldId

                    selectorID = depositForm[0]?.rowId.defaultZero()

                    // Use ITEM_MAP to store the row ID and the view ID of each item
                    ITEM_MAP[depositForm[i]?.rowId] = fieldId

                    // Use DEPOSIT_FORM_RULES_MAP and DEPOSIT_FORM_MSG_MAP to store the field rule and message of each row
                    DEPOSIT_FORM_RULES_MAP[depositForm[i]?.rowId] = depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldRule
                    DEPOSIT_FORM_MSG_MAP[depositForm[i]?.rowId] = depositForm[i]?.fieldArrayList?.get(0)?.depositFormFieldMessage

                    dropdownSelectionTxt.layoutParams = params
                    dropdownSelectionTxt.setTextColor(ContextCompat.getColor(this@DepositActivity, getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_label)))
                    dropdownSelectionTxt.setTypeface(Util.getCustomFontTypeFace(this@DepositActivity), Typeface.BOLD)
                    dropdownSelectionTxt.setTextAppearance(this@DepositActivity, R.style.TextMedium)

                    // Set the end icon
                    var icon: Drawable? = ContextCompat.getDrawable(this@DepositActivity, R.drawable.ic_arrow_end)

                    // Set the color of the icon
                    val iconColor = getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_hint)
                    // BlendModeColorFilter exists only from API 29 (Q), so older devices use the
                    // PorterDuff overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        icon?.colorFilter = BlendModeColorFilter(ContextCompat.getColor(this@DepositActivity, iconColor), BlendMode.SRC_ATOP)
                    } else {
                        icon?.setColorFilter(ContextCompat.getColor(this@DepositActivity, iconColor), PorterDuff.Mode.SRC_ATOP)
                    }

                    // Set the icon for the TextView
                    dropdownSelectionTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)

                    // Add the TextView to the dropdownSelectionLayout
                    dropdownSelectionLayout.addView(dropdownSelectionTxt)

                    // Update collapsible list view
                    binding.collapsibleCustomListSelector.setOnCollapsibleCustomListClickListener(this)
                    // collapsibleCustomListSelector is a single view shared by all rows. If
                    // several rows are SELECT, each one rebinds it and the last row processed
                    // wins. A null option list feeds it an empty list.
                    binding.collapsibleCustomListSelector.updateData(depositForm[i]?.fieldArrayList?.get(0)?.optionList?.let { addDummyDataAsFirstSelection(it) } ?: ArrayList())
                    // The dropdown starts on the first option. An empty option list makes this
                    // get(0) throw, and a null list leaves the selection null. The click handler
                    // below reads depositSelectionOption when tapped, so it expands on whatever
                    // option is current then, not the one set here.
                    depositSelectionOption = depositForm[i]?.fieldArrayList?.get(0)?.optionList?.get(0)
                    // Toggle selection list
                    dropdownSelectionLayout.setOnClickListener {
                        // Check if the list view is expanded or not
                        if (binding.collapsibleCustomListSelector.isExpanded) binding.collapsibleCustomListSelector.collapse()
                        else binding.collapsibleCustomListSelector.expand(depositSelectionOption)
                    }

                    binding.thirdPartyCustomField.addView(dropdownSelectionLayout)

                }

                else -> {}
            }
            // This closing divider is added for every row, including rows whose type matched no
            // branch.
            val dividerImageView1 = ImageView(applicationContext)
            dividerImageView1.setImageDrawable(ContextCompat.getDrawable(this@DepositActivity,
                getResIdFromAttributesV2(applicationContext, R.attr.common_bg_section_divider)))
            dividerImageView1.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            binding.thirdPartyCustomField.addView(dividerImageView1)
        }
    }

}
