/*
 * A DialogFragment with a title, a single edit text and a confirm button, set up through setters
 * before its view is created. onCreateView copies the stored values into the newly inflated views.
 * The confirm button passes the current text to onClickListener. setEditTextListener, when set,
 * gets the text whenever the field itself is tapped. Nothing here dismisses the dialog, so a
 * caller that wants it closed must do so from a listener.
 */
package com.obraro.ui.custom

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.obraro.obraro.R

class EditTextFragment : DialogFragment() {

    private var dialogFragment: DialogFragment? = null

    private var dialogTitle: TextView? = null
    private var dialogContent: EditText? = null
    private var dialogConfirmBtn: Button? = null

    private var title: String = ""
    private var content: String = ""
    private var hint: String = ""
    private var isPassword: Boolean = false

    private var onClickListener: ClickListener? = null
    private var setEditTextListener: ClickListener? = null

    interface ClickListener {
        fun onClick(content: String)
    }

    companion object {
        fun getInstance(): EditTextFragment {
            return EditTextFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.customview_edit_text_fragment, container, false)

        dialogTitle = view.findViewById(R.id.dialogTitle)
        dialogContent = view.findViewById(R.id.dialogContent)
        dialogConfirmBtn = view.findViewById(R.id.dialogConfirmBtn)

        // An empty title keeps the layout's default text.
        if (!title.isNullOrEmpty()) dialogTitle?.text = title
        // Content wins over hint: the hint is applied only when there is no content.
        if (!content.isNullOrEmpty()) dialogContent?.setText(content) else if (!hint.isNullOrEmpty()) dialogContent?.hint = hint
        if (isPassword) dialogContent?.transformationMethod = PasswordTransformationMethod.getInstance()
        // The field's click listener is attached only if setEditTextListener was called before the
        // view was created.
        setEditTextListener?.also { dialogContent?.setOnClickListener { setEditTextListener?.onClick(dialogContent?.text.toString()) } }
        // The listener is read at click time, so it can be set after the view exists. If it is
        // null, the click does nothing.
        dialogConfirmBtn?.setOnClickListener { onClickListener?.onClick(dialogContent?.text.toString()) }
        return view
    }

    /**
     * These setters only store values, and onCreateView is where they are applied. Calling them
     * after the view is created does not change what is on screen.
     */
    fun setTitle(title: String) {
        this.title = title
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun setHint(hint: String) {
        this.hint = hint
    }

    fun setEditTextListener(setEditTextListener: ClickListener?) {
        this.setEditTextListener = setEditTextListener
    }

    /**
     * Returns null until onCreateView has run.
     */
    fun getEditText(): EditText? {
        return dialogContent
    }

    fun setEditTextToPassword(isPassword: Boolean) {
        this.isPassword = isPassword;
    }

    fun setOnClickListener(onClickListener: ClickListener?) {
        this.onClickListener = onClickListener
    }
}
