/*
 * A non-cancelable, title-less dialog fragment that only inflates a fixed language status layout
 * and has no interaction logic of its own.
 */
package com.obraro.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obraro.obraro.R
import kotlin.jvm.JvmStatic

class LanguageDialogStatusFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = LanguageDialogStatusFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setting for dialog as non-cancelable
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.LanguageListDialog)
        setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_language_dialog_status, container, false)
    }
}
