/*
 * Presents a two-option radio choice between a desktop and a mobile option, with confirm and
 * cancel buttons that each run a caller-supplied Runnable and then dismiss. Configuration flows
 * through chained setters into private fields, which onViewCreated applies to the layout, also
 * using choice to pre-check a radio button. The positive Runnable runs before dismiss, so
 * getChoice can still read the live radio group from inside it. Window sizing and the
 * state-loss-tolerant show work the same way as in the other dialogs of this package.
 */
package com.obraro.ui.custom

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.obraro.obraro.R
import com.obraro.util.Util

class CustomGameSwitchDialogFragment : DialogFragment() {

    private var dialogTitle: String? = null
    private var dialogMessage: String? = null

    /**
     * Empty names mean the labels defined in the layout are kept.
     */
    private var positiveButtonName: String = ""
    private var negativeButtonName: String = ""

    private var positiveRunnable: Runnable? = null
    private var negativeRunnable: Runnable? = null

    private var radioGroup: RadioGroup? = null
    private var radioButton1: RadioButton? = null
    private var radioButton2: RadioButton? = null

    /**
     * Initial selection, using the same numbering that getChoice returns.
     */
    private var choice = 0

    fun getDialogTitle(): String? {
        return dialogTitle
    }

    fun getDialogMessage(): String? {
        return dialogMessage
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return inflater.inflate(R.layout.customview_game_switch_dialog_fragment, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This local shadows the field of the same name, hence this.dialogTitle below.
        val dialogTitle = view.findViewById<TextView>(R.id.switchDialogTitle)
        val buttonPositive = view.findViewById<TextView>(R.id.switchDialogFragmentConfirmButton)
        val buttonNegative = view.findViewById<TextView>(R.id.switchDialogFragmentNegativeButton)

        // A null or empty title, message or button name leaves the layout's default text in place.
        if (!this.dialogTitle.isNullOrEmpty()) {
            dialogTitle.text = this.dialogTitle
        }
        if (!dialogMessage.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.switchDialogNotes).text = dialogMessage
        }
        if (positiveButtonName.isNotEmpty()) {
            buttonPositive.text = positiveButtonName
        }
        if (negativeButtonName.isNotEmpty()) {
            buttonNegative.text = negativeButtonName
        }

        // Kept in fields so that getChoice and setRadioChoice can reach them outside this method.
        radioGroup = view.findViewById(R.id.radioSwitchGroup)
        radioButton1 = view.findViewById(R.id.radioPcChoice)
        radioButton2 = view.findViewById(R.id.radioMobileChoice)


        buttonPositive.setOnClickListener {
            positiveRunnable?.let {
                it.run()
            }
            dismiss()
        }

        buttonNegative.setOnClickListener {
            negativeRunnable?.let {
                it.run()
            }
            dismiss()
        }

        setRadioChoice()
    }

    // 0 or 1 selects the desktop option, 2 the mobile option.
    private fun setRadioChoice() {
        when (choice) {
            0, 1 -> {
                radioButton1?.isChecked = true
            }
            2 -> {
                radioButton2?.isChecked = true
            }
        }
    }

    fun setDialogTitle(dialogTitle: String?): CustomGameSwitchDialogFragment {
        this.dialogTitle = dialogTitle
        return this
    }


    fun setDialogMessage(dialogMessage: String?): CustomGameSwitchDialogFragment {
        this.dialogMessage = dialogMessage
        return this
    }

    fun setPositiveButton(positiveRunnable: Runnable?): CustomGameSwitchDialogFragment {
        // Passes an empty name, so the layout's label for the positive button is kept.
        this.setPositiveButton("", positiveRunnable)
        return this
    }

    fun setPositiveButton(
        pbuttonName: String,
        positiveRunnable: Runnable?,
    ): CustomGameSwitchDialogFragment {

        this.positiveButtonName = pbuttonName
        this.positiveRunnable = positiveRunnable

        return this
    }

    fun setNegativeButton(
        nbuttonName: String,
        negativeRunnable: Runnable?,
    ): CustomGameSwitchDialogFragment {

        this.negativeButtonName = nbuttonName
        this.negativeRunnable = negativeRunnable

        return this
    }


    /**
     * Sets a label whose action only closes the dialog.
     */
    fun setPositiveButtonOnDismiss(pbuttonName: String): CustomGameSwitchDialogFragment {

        this.positiveButtonName = pbuttonName
        this.positiveRunnable = Runnable { dismiss() }

        return this
    }

    fun setIsCancelable(cancelable: Boolean): CustomGameSwitchDialogFragment {
        setCancelable(cancelable)
        return this
    }


    override fun onResume() {
        super.onResume()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        val screenWidth: Int = Util.getScreenWidth(context)
        params?.width = (screenWidth - (screenWidth.toDouble() / 100 * 20)).toInt()
        dialog?.window?.attributes = params
    }

    fun show(fragmentManager: FragmentManager) {
        this.show(fragmentManager, this.javaClass.simpleName)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val fragmentTransaction = manager.beginTransaction()
        fragmentTransaction.add(this, tag)
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the runnables drops the references to whatever the callers' lambdas captured
        // once the fragment is gone.
        positiveRunnable = null
        negativeRunnable = null
    }

    /**
     * Maps the checked button to 1 for desktop and 2 for mobile; 0 comes back when nothing is
     * checked, or before the view is created, because radioGroup is still null then.
     */
    fun getChoice(): Int {
        return when (radioGroup?.checkedRadioButtonId) {
            R.id.radioPcChoice -> {
                1
            }
            R.id.radioMobileChoice -> {
                2
            }
            else -> {
                0
            }
        }
    }

    /**
     * Read only in onViewCreated, so this must be set before show; values other than 0, 1 or 2
     * leave both buttons unchecked.
     */
    fun setSelectedRadioGroup(choice: Int): CustomGameSwitchDialogFragment {
        this.choice = choice
        return this
    }

    companion object {
        fun getInstance(): CustomGameSwitchDialogFragment {
            val dialogFragment = CustomGameSwitchDialogFragment()
            dialogFragment.arguments = Bundle()
            return dialogFragment
        }
    }
}
