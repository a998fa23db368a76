/*
 * Shows a dialog form built from a list of field descriptions passed in the fragment arguments,
 * with the player's account details above it. onCreate reads the list, the two titles and an
 * optional text colour from the arguments. onCreateView then shows a row for each field whose type
 * is text, dropdown, radio or checkbox, and attaches a listener that writes the user's input into
 * that field's answer. The same field objects are collected into a list that the confirm button
 * hands to the PromoActivityFormListener, so the answers match the input at the moment of the tap.
 * The inner SpinnerAdapter draws the dropdown options as rows that show only text.
 */
package com.obraro.ui.custom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment

import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.CustomviewPromoActivityFormListBinding
import com.obraro.`object`.ActivityFormInfo
import com.renvara.entity.ActivityForm

class PromoActivityFormListDialog : DialogFragment() {
    private var binding: CustomviewPromoActivityFormListBinding? = null
    private var promoActivityFormListener: PromoActivityFormListener? = null
    private var spinnerAdapter: SpinnerAdapter? = null
    /**
     * Field descriptions from the arguments. The listeners in onCreateView write answers into
     * these same objects.
     */
    private var formListArrayListParcel: ArrayList<ActivityFormInfo> = ArrayList()
    private var formTitle: String? = ""
    private var formHeaderTitle: String? = ""
    private var textColor: String? = ""
    /**
     * Holds references to the same objects as the parcel list, not copies. An answer typed after
     * onCreateView has run is therefore already present when submit receives this list.
     */
    private val activityFormArrayList: ArrayList<ActivityForm> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // When arguments are present they must contain the list under PARAM_ACT_FORMLIST, or
            // the !! throws. With no arguments at all, the fields keep their defaults: an empty
            // list and empty titles, so the dialog shows no form rows.
            formListArrayListParcel = requireArguments().getParcelableArrayList(PARAM_ACT_FORMLIST)!!
            formTitle = arguments?.getString(PARAM_ACT_TITLE)
            formHeaderTitle = arguments?.getString(PARAM_ACT_HEADER_TITLE)
            textColor = arguments?.getString(PARAM_ACT_TITLE_TEXT_COLOR)
        }
    }

    /**
     * The listener is a plain field and is not saved in the arguments. A dialog recreated from
     * saved state has no listener until this is called again, and confirm then does nothing.
     */
    fun setPromoActivityFormListener(promoActivityFormListener: PromoActivityFormListener?) {
        this.promoActivityFormListener = promoActivityFormListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = CustomviewPromoActivityFormListBinding.inflate(inflater, container, false)


        binding?.apply {
            dialogSubTitle.text = formTitle
            dialogHeaderTitle.text = formHeaderTitle
            accountNameTv.text = KZApplication.getMainPageInfo().playerName
            accountRealNameTv.text = KZApplication.getMainPageInfo().realName

            // The phone row is hidden when the phone string is empty. The text is still assigned
            // on the next line.
            accountPhoneContainer.visibility = if (KZApplication.getMainPageInfo().phone.isEmpty()) View.GONE
            else View.VISIBLE
            accountPhoneTv.text = KZApplication.getMainPageInfo().phone

            // Color.parseColor throws IllegalArgumentException on an unparseable string, so a given
            // colour argument must be a valid colour such as "#RRGGBB". A missing one keeps the default.
            if (!textColor.isNullOrEmpty()) {
                dialogHeaderTitle.setTextColor(Color.parseColor(textColor))
                dialogSubTitle.setTextColor(Color.parseColor(textColor))
            }


            // Confirm does not dismiss the dialog. Closing it after submit is left to the
            // listener.
            dialogConfirmBtn.setOnClickListener {
                promoActivityFormListener?.submit(activityFormArrayList)
            }

            dialogCancelBtn.setOnClickListener {
                // Allowing state loss lets cancel work even after the host's state has been saved,
                // at the cost of that dismissal not being recorded in the saved state.
                dismissAllowingStateLoss()
            }
        }

        for (activityFormInfo in formListArrayListParcel) {
            // The row is inflated without a parent, so the layout params on the row's XML root are
            // not applied. addView gives it the container's defaults instead.
            val activityFormView = inflater.inflate(R.layout.viewholder_promo_act_form,null)
            when (activityFormInfo.type) {
                "text" -> {
                    activityFormView.findViewById<View>(R.id.formEditTextLayout).visibility = View.VISIBLE
                    val formEditTextChild: AppCompatEditText =
                        activityFormView.findViewById<AppCompatEditText>(R.id.formEditText)
                    formEditTextChild.hint = activityFormInfo.placeholder
                    formEditTextChild.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable) {
                            // Each edit replaces the answer with the field's whole current text.
                            // Clearing the field sets the answer to an empty string.
                            activityFormInfo.answer = s.toString()
                        }
                    })
                    // The chosen string resource takes the field name as its format argument and
                    // is then parsed as HTML. Markup in the resource, such as a required marker,
                    // therefore appears as styling.
                    activityFormView.findViewById<TextView>(R.id.formLabel).text = Html.fromHtml(
                        getString(
                            if (activityFormInfo.required) R.string.promotion_activity_form_label_required else R.string.promotion_activity_form_label,
                            activityFormInfo.name
                        )
                    )
                    binding?.formContainer?.addView(activityFormView)
                }
                "dropdown" -> {
                    activityFormView.findViewById<TextView>(R.id.formLabel).text = Html.fromHtml(
                        getString(
                            if (activityFormInfo.required) R.string.promotion_activity_form_label_required else R.string.promotion_activity_form_label,
                            activityFormInfo.name
                        )
                    )
                    activityFormView.findViewById<View>(R.id.spinnerContainer).visibility = View.VISIBLE
                    val spinner: CustomSpinner = activityFormView.findViewById<CustomSpinner>(R.id.spinner)
                    val contents = ArrayList<String>()
                    contents.addAll(activityFormInfo.selectionList)
                    // A blank entry is placed at position 0, so the spinner starts with nothing
                    // chosen. For example, options ["Red","Blue"] become ["","Red","Blue"].
                    // Picking position 2 sets the answer to "Blue", and picking position 0 sets it
                    // to "".
                    contents.add(0, "")
                    // Each dropdown field gets its own adapter, so it shows only its own options.
                    spinnerAdapter = SpinnerAdapter(
                        requireContext(),
                        R.layout.viewholder_game_platform_spinner, ArrayList()
                    )
                    spinnerAdapter?.setContentList(contents)
                    spinner.adapter = spinnerAdapter
                    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                            // contents and the adapter's items hold the same strings in the same
                            // order, so pos indexes both alike.
                            activityFormInfo.answer = contents[pos]
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {

                        }
                    }
                    binding?.formContainer?.addView(activityFormView)

                }
                "radio" -> {
                    activityFormView.findViewById<TextView>(R.id.formLabel).text = Html.fromHtml(
                        getString(
                            if (activityFormInfo.required) R.string.promotion_activity_form_label_required else R.string.promotion_activity_form_label,
                            activityFormInfo.name
                        )
                    )
                    val radioGroup = activityFormView.findViewById<RadioGroup>(R.id.formRadioGroup)
                    radioGroup.visibility = View.VISIBLE
                    for (selection in activityFormInfo.selectionList) {
                        // Buttons are created in code in the order of selectionList. The
                        // RadioGroup keeps them mutually exclusive.
                        val radioBtn = RadioButton(context)
                        radioBtn.text = selection
                        radioBtn.setTextColor(resources.getColor(R.color.black))
                        radioGroup.addView(radioBtn)
                    }
                    radioGroup.setOnCheckedChangeListener { group, _ ->
                        val radioButton = group.findViewById<View>(group.checkedRadioButtonId) as RadioButton
                        // The answer is the visible label of the checked button, not its index.
                        activityFormInfo.answer = radioButton.text.toString()
                    }
                    binding?.formContainer?.addView(activityFormView)

                }
                "checkbox" -> {
                    activityFormView.findViewById<TextView>(R.id.formLabel).text = Html.fromHtml(
                        getString(
                            if (activityFormInfo.required) R.string.promotion_activity_form_label_required else R.string.promotion_activity_form_label,
                            activityFormInfo.name
                        )
                    )
                    val checkboxIv: LinearLayoutCompat = activityFormView.findViewById(R.id.formCheckboxList)
                    checkboxIv.visibility = View.VISIBLE
                    // Belongs to this field's listeners only. Each checkbox field gets its own
                    // variable through the closures, and it starts empty.
                    var checkedBoxValue = ""

                    for (selection in activityFormInfo.selectionList) {
                        val checkbox = CheckBox(context)
                        checkbox.text = selection
                        checkbox.setTextColor(resources.getColor(R.color.black))
                        checkboxIv.addView(checkbox)

                        checkbox.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                // Labels are appended in the order they are checked, not in list
                                // order. Checking "A" gives "A", and then checking "B" gives
                                // "A,B".
                                checkedBoxValue =  if (checkedBoxValue.isNotEmpty()) {
                                    "$checkedBoxValue,${checkbox.text}"
                                } else {
                                    checkbox.text.toString()
                                }
                            } else {
                                // With more than one value, the label is removed together with a
                                // neighbouring comma. Only an entry equal to the whole label is removed.
                                // For example, "A,B" with "B" unchecked becomes "A".
                                if (checkedBoxValue.contains(",")) {
                                    checkedBoxValue = checkedBoxValue.split(",")
                                        .filter { it != checkbox.text.toString() }
                                        .joinToString(",")
                                } else {
                                    // With a single value left, the label is replaced by an empty
                                    // string. For example, "A" with "A" unchecked becomes "".
                                    checkedBoxValue = checkedBoxValue.replace(checkbox.text.toString(),"")
                                }
                            }
                            // The answer is rewritten on every check change, so it always holds
                            // the full current comma-joined value.
                            activityFormInfo.answer = checkedBoxValue
                        }
                    }

                    binding?.formContainer?.addView(activityFormView)

                }
            }
            // This runs for every entry, including a type that none of the branches handle. Such
            // an entry gets no view but is still passed to submit with its answer untouched.
            activityFormArrayList.add(activityFormInfo)
        }


        return binding?.root
    }


    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        window?.let {
            // This is set on every resume, so the layout's own background shows instead of the
            // default dialog frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    interface PromoActivityFormListener {
        /**
         * Receives the collected field list, with answers as they stand when confirm is tapped.
         */
        fun submit(response: java.util.ArrayList<ActivityForm>)
    }

    inner class SpinnerAdapter(context: Context, resource: Int, objects: List<String>) :
        ArrayAdapter<String>(context, resource, objects) {
        var selectedPosition = 0
        /**
         * Replaces all items. A null list only clears the adapter.
         */
        fun setContentList(contentList: ArrayList<String>?) {
            this.clear()
            if (contentList != null) {
                addAll(contentList)
            }
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val spinnerViewHolder: SpinnerViewHolder
            if (convertView != null) {
                // A recycled view carries its holder in the tag, set in the holder's init, so the
                // inflated row is reused instead of inflated again.
                spinnerViewHolder = convertView.tag as SpinnerViewHolder
            } else {
                spinnerViewHolder = SpinnerViewHolder(context, parent)
            }
            if (getItem(position) != null) spinnerViewHolder.textView.text = getItem(
                position
            )
            return spinnerViewHolder.itemView
        }

        /**
         * Uses the same holder and row layout as getView, so the open list looks the same as the
         * closed spinner.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val spinnerViewHolder: SpinnerViewHolder
            if (convertView != null) {
                spinnerViewHolder = convertView.tag as SpinnerViewHolder
            } else {
                spinnerViewHolder = SpinnerViewHolder(context, parent)
            }
            if (getItem(position) != null) spinnerViewHolder.textView.text = getItem(
                position
            )

            return spinnerViewHolder.itemView
        }

        private inner class SpinnerViewHolder(context: Context, viewGroup: ViewGroup) {
            val itemView: View
            val textView: TextView
            private val imageView: ImageView


            init {
                // The parent's padding is set to zero each time a new holder is created, so rows
                // fill the spinner and its drop-down edge to edge.
                viewGroup.setPadding(0, 0, 0, 0)
                this.itemView =
                    LayoutInflater.from(context).inflate(R.layout.viewholder_game_platform_spinner,
                        viewGroup,
                        false)
                this.textView = itemView.findViewById(R.id.gamePlatformTextView)
                this.imageView = itemView.findViewById(R.id.gamePlatformImageView)
                // The row layout has an image slot, but here it is hidden so options appear as
                // text only.
                this.imageView.visibility = View.GONE
                itemView.tag = this
            }
        }
    }

    companion object {
        var PARAM_ACT_FORMLIST = "PARAM_ACT_FORMLIST"
        var PARAM_ACT_TITLE = "PARAM_ACT_TITLE"
        var PARAM_ACT_HEADER_TITLE = "PARAM_ACT_HEADER_TITLE"
        var PARAM_ACT_TITLE_TEXT_COLOR = "PARAM_ACT_TITLE_TEXT_COLOR"

        /**
         * Uses the given bundle directly as the arguments. Callers should fill it with the
         * PARAM_ACT_* keys above. A null bundle leaves the dialog with no form fields.
         */
        fun newInstance(bundle: Bundle?): PromoActivityFormListDialog {
            val fragment = PromoActivityFormListDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Empties the last dropdown field's adapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Only the adapter of the last dropdown field is held in spinnerAdapter, so any other
        // dropdown adapters keep their items.
        spinnerAdapter?.setContentList(ArrayList())
    }
}
