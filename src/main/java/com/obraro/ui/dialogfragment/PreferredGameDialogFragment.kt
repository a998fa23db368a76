/*
 * A dialog that lets the user pick a preferred game platform and passes the choice to the callback
 * given to newInstance. onCreate sets a frameless, transparent style, onCreateView inflates the
 * view binding, and onViewCreated makes Cancel dismiss and Submit read the choice from
 * preferredGameView. onResume calls setWidthPercent(80) each time the dialog resumes.
 */
package com.obraro.ui.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.obraro.obraro.R
import com.obraro.obraro.databinding.DialogFragmentPreferredGameBinding
import com.obraro.util.extension.setWidthPercent
import com.renvara.entity.gameplatform.GamePlatformType

class PreferredGameDialogFragment : DialogFragment() {
    /**
     * Set only in newInstance and not saved in arguments, so after the system recreates the
     * fragment it is null and Submit just dismisses.
     */
    private var onSubmitCallback: ((GamePlatformType) -> Unit)? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: DialogFragmentPreferredGameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppDefault_TransparentDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DialogFragmentPreferredGameBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {
            btnCancel.setOnClickListener {
                dismiss()
            }

            btnSubmit.setOnClickListener {
                // When getPreferredGame returns null, the click is ignored, and the dialog stays
                // open with no callback.
                val preferredGame = preferredGameView.getPreferredGame() ?: return@setOnClickListener
                onSubmitCallback?.invoke(preferredGame)
                dismiss()
            }
        }
    }


    fun show(manager: FragmentManager) {
        // Uses the Kotlin simple class name as the tag.
        super.show(manager, this::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        setWidthPercent(80)
    }

    companion object {
        fun newInstance(callback: (GamePlatformType) -> Unit) =
            PreferredGameDialogFragment().apply {
                arguments = Bundle()
                this.onSubmitCallback = callback
            }
    }
}
