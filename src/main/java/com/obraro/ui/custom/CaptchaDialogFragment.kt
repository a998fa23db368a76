/*
 * Shows a verification image in a borderless dialog, collects the text typed for it and runs
 * callbacks supplied by the caller. Callers get a fresh instance from the companion, chain setters
 * for the bitmap, button label, color and callbacks, and then call show. The setters only store
 * values in fields, and onViewCreated copies them into the inflated views. Every keystroke is
 * copied into captchaCode, so the confirm callback can read it. Tapping the image runs the image
 * callback and detaches both click listeners, and refreshImage reattaches them once a new bitmap
 * has been set.
 */
package com.obraro.ui.custom

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.obraro.obraro.R
import com.obraro.util.Util

class CaptchaDialogFragment: DialogFragment(){

    /**
     * Holds the edit field's current text, replaced on every change, and stays empty until the
     * user types.
     */
    var captchaCode: String = ""
        private set
    var captchaContent: ImageView? = null

    private var positiveRunnable: Runnable? = null
    private var imageRunnable: Runnable? = null
    private var positiveButtonName: String = ""
    private val buttonName: String = ""
    var captchaConfirmButton: TextView? = null
    var captchaEditText : AppCompatEditText? = null

    /**
     * Zero means unset, so onViewCreated leaves the layout's color alone, and a color whose int
     * value is 0 can never be applied.
     */
    private var positiveColor: Int = 0
    private var verifyCodeBitmap: Bitmap? = null

    companion object {

        /**
         * Each read builds a new dialog with an empty arguments bundle, so two reads give two
         * separate instances.
         */
        val instance: CaptchaDialogFragment
            get() {
                val simpleDialog = CaptchaDialogFragment()
                val args = Bundle()
                simpleDialog.arguments = args
                return simpleDialog
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window feature is requested before the layout is inflated, because
        // requestWindowFeature has to run before content is added.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.customview_captcha_dialog_fragment, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        captchaContent = view.findViewById(R.id.captchaContent)
        captchaConfirmButton = view.findViewById(R.id.captchaConfirmButton)
        captchaEditText = view.findViewById(R.id.captchaEditText)

        // Values given to setters after this point do not reach the views, except the bitmap,
        // which refreshImage can push again.
        verifyCodeBitmap?.let { captchaContent?.setImageBitmap(it) }

        if (positiveColor != 0) {
            captchaConfirmButton?.let { captchaConfirmButton!!.setTextColor(positiveColor) }
        }

        if (!TextUtils.isEmpty(positiveButtonName)) {
            captchaConfirmButton?.let { captchaConfirmButton!!.text = positiveButtonName }
        }

        captchaButtonOnClick()
        captchaImageOnClick()

        captchaEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            // Keeps captchaCode in step with the field on every edit, including deletions down to
            // an empty string.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this@CaptchaDialogFragment.setCaptchaCode(s)
            }
        })

    }

    /**
     * On a tap with an image callback set, the callback runs once and both the image and confirm
     * listeners are removed, so neither works until refreshImage is called. With no callback, the
     * tap does nothing and the listeners stay in place.
     */
    private fun captchaImageOnClick(){
        captchaContent?.setOnClickListener {
            if (imageRunnable != null) {
                imageRunnable!!.run()
                captchaContent?.setOnClickListener(null)
                captchaConfirmButton?.setOnClickListener(null)
            }
        }
    }

    /**
     * Empty input is ignored and the dialog stays open. Otherwise the positive callback runs
     * first, if one is set, and then the dialog is dismissed.
     */
    private fun captchaButtonOnClick(){
        captchaConfirmButton?.setOnClickListener {
            if (captchaEditText == null || TextUtils.isEmpty(captchaEditText!!.text)) {
                return@setOnClickListener
            }
            if (positiveRunnable != null) {
                positiveRunnable!!.run()
            }
            dismiss()
        }
    }

    fun setCaptchaCode(captchaCode: CharSequence) {
        this.captchaCode = captchaCode.toString()
    }

    /**
     * The empty label leaves the layout's own button text, because onViewCreated skips empty
     * names.
     */
    fun setPositiveButton(positiveRunnable: Runnable?): CaptchaDialogFragment {
        setPositiveButton("", positiveRunnable)
        return this
    }

    fun setPositiveButton(pbuttonName: String, positiveRunnable: Runnable?): CaptchaDialogFragment {
        this.positiveButtonName = pbuttonName
        this.positiveRunnable = positiveRunnable
        return this
    }

    fun setImageOnClick(imageRunnable: Runnable?): CaptchaDialogFragment {
        this.imageRunnable = imageRunnable
        return this
    }

    fun setPositiveColor(color: Int): CaptchaDialogFragment {
        this.positiveColor = color
        return this
    }

    /**
     * Sets a label and a callback whose only action is to close the dialog.
     */
    fun setPositiveButtonOnDismiss(pbuttonName: String): CaptchaDialogFragment {
        this.positiveButtonName = pbuttonName
        this.positiveRunnable = Runnable {  this@CaptchaDialogFragment.dismiss() }
        return this@CaptchaDialogFragment
    }

    override fun onResume() {

        super.onResume()

        //Grab the window of the dialog, and change the width
        val params = dialog?.window?.attributes
        val widthDouble: Double = Util.getScreenWidth(context).toDouble()
        val heightDouble: Double = Util.getScreenHeight(context).toDouble()
        if (params != null) {
            // Width becomes 80% of the screen width, for example 1080 - (1080/100)*20 = 864
            // pixels. The height is left unchanged.
            params.width = (widthDouble - (widthDouble/100) * 20).toInt()  //%80 of screen width
        }
        dialog?.window?.attributes = params

    }

    fun show(fragmentManager:FragmentManager) {
        this.show(fragmentManager, javaClass.simpleName)
    }

    /**
     * The fragment is added through its own transaction with commitAllowingStateLoss, so showing
     * it after state has been saved does not throw, but the dialog is not restored with that
     * state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        positiveRunnable = null
    }

    fun setImageBitmap(verifyCodeBitmap: Bitmap?): CaptchaDialogFragment {
        this.verifyCodeBitmap = verifyCodeBitmap
        return this
    }

    /**
     * Call this after setImageBitmap. It redraws the stored bitmap and reattaches the click
     * listeners that an image tap removed.
     */
    fun refreshImage() {
        captchaContent?.setImageBitmap(verifyCodeBitmap)
        captchaButtonOnClick()
        captchaImageOnClick()
    }
}
