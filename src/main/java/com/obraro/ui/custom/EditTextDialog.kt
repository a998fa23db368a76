/*
 * A plain Dialog with an editable text field, an optional title and yes/no buttons, set up through
 * setters before show(). show() calls the private findViewById to set the layout and look up the
 * views. It then applies the stored text, hint, password mode, button labels and title before
 * displaying. A tap on either button calls the matching listener, if one is set, and then
 * dismisses. The keyboard's done action behaves like tapping yes.
 */
package com.obraro.ui.custom

import android.app.Dialog
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.obraro.obraro.R

class EditTextDialog : Dialog, View.OnClickListener {

    /**
     * A null title hides the title view; any other value, even empty, shows it.
     */
    private var title: String? = null
    private var msg: String = ""
    private var yesButtonText: String = ""
    private var noButtonText: String = ""
    private var hint: String = ""
    private var isPassword: Boolean = false

    private var textview_title_preview_sms_dialog: TextView? = null
    private var edittext_preview_sms_dialog: EditText? = null
    private var button_preview_sms_dialog_yes: Button? = null
    private var button_preview_sms_dialog_no: Button? = null
    private var myListener: OnYesButtonClickListener? = null
    private var myNoListener: OnNoButtonClickListener? = null

    private var enableNoButton = true
    /**
     * requestWindowFeature has to come before setContentView. This flag makes sure it is requested
     * only once, although show can run many times.
     */
    private var noTitleRequested = false

    constructor(context: Context) : super(context)
    /**
     * msg pre-fills the edit text when the dialog is shown.
     */
    constructor(context: Context, styleId: Int, msg: String) : super(context, styleId) {
        this.msg = msg
    }

    override fun show() {
        // Sets the content view again on every show, so settings changed since the last show are
        // applied to freshly inflated views.
        findViewById()

        button_preview_sms_dialog_no?.visibility = if (enableNoButton) View.VISIBLE else View.GONE

        edittext_preview_sms_dialog?.setText(msg)
        edittext_preview_sms_dialog?.setHint(hint)
        // Only turns password masking on; false leaves the field's default.
        if (isPassword) edittext_preview_sms_dialog?.transformationMethod = PasswordTransformationMethod.getInstance()

        // An empty label keeps the button text from the layout.
        if (yesButtonText.isNotEmpty()) {
            button_preview_sms_dialog_yes?.text = yesButtonText
        }

        if (noButtonText.isNotEmpty()) {
            button_preview_sms_dialog_no?.text = noButtonText
        }

        button_preview_sms_dialog_yes?.setOnClickListener(this)
        button_preview_sms_dialog_no?.setOnClickListener(this)
        textview_title_preview_sms_dialog?.visibility = if (title == null) View.GONE else View.VISIBLE
        textview_title_preview_sms_dialog?.text = title

        super.show()
    }

    override fun dismiss() {
        // Clearing these is harmless for reuse, because the next show looks the views up again.
        edittext_preview_sms_dialog = null
        button_preview_sms_dialog_yes = null
        button_preview_sms_dialog_no = null

        super.dismiss()
    }

    fun setInputPassword(isPassword: Boolean) {
        this.isPassword = isPassword
    }

    fun setEditTextHint(hint: String) {
        this.hint = hint
    }

    fun setYesButtonText(text: String) {
        this.yesButtonText = text
    }

    fun setNoButtonText(text: String) {
        this.noButtonText = text
    }

    private fun findViewById() {
        if (!noTitleRequested) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            noTitleRequested = true
        }
        setContentView(R.layout.customview_edittext_dialog)
        textview_title_preview_sms_dialog = findViewById<View>(R.id.textview_title_preview_sms_dialog) as TextView
        button_preview_sms_dialog_yes = findViewById<View>(R.id.button_preview_sms_dialog_yes) as Button
        button_preview_sms_dialog_no = findViewById<View>(R.id.button_preview_sms_dialog_no) as Button
        edittext_preview_sms_dialog = findViewById<View>(R.id.edittext_preview_sms_dialog) as EditText

        // The done action performs a click on yes, which goes through onClick. The yes listener
        // therefore gets the text and the dialog dismisses.
        edittext_preview_sms_dialog?.setOnEditorActionListener { _, actionId, _ ->

            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    button_preview_sms_dialog_yes?.performClick()
                    return@setOnEditorActionListener true
                }
            }
            // Returning false for other actions leaves them to the default editor handling.
            false
        }
    }

    override fun onClick(v: View) {
        // Matches the clicked view by identity against the stored buttons. The yes listener gets
        // the field's current text.
        if (v === button_preview_sms_dialog_yes) {
            if (myListener != null){
                myListener?.onYesButtonClick(edittext_preview_sms_dialog?.text.toString())
            }
        } else if (v === button_preview_sms_dialog_no){
            if (myNoListener != null){
                myNoListener?.onNoButtonClick()
            }
        }

        // Dismisses after either button, after its listener runs, even if no listener is set.
        dismiss()
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    /**
     * Takes effect on the next show.
     */
    fun enableNoButton(enable: Boolean){
        this.enableNoButton = enable
    }

    fun setOnYesButtonClickListener(listener: OnYesButtonClickListener?) {
        this.myListener = listener
    }

    fun setOnNoButtonClickListener(listener: OnNoButtonClickListener?) {
        this.myNoListener = listener
    }

    interface OnYesButtonClickListener {
        fun onYesButtonClick(text: String)
    }

    interface OnNoButtonClickListener {
        fun onNoButtonClick()
    }
}
