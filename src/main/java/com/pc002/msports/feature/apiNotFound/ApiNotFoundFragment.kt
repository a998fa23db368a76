/*
 * Shows a screen inflated from FragmentApiNotFoundBinding and keeps the user on it by consuming
 * back presses for as long as its view lives. The view model comes from Koin's viewModel delegate
 * and is exposed as mViewModel for the ApplicationFragment base. binding is assigned in
 * onCreateView, so it must be set before binding.root is read.
 */
package com.pc002.msports.feature.apiNotFound

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.databinding.FragmentApiNotFoundBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApiNotFoundFragment : ApplicationFragment<ApiNotFoundViewModel>() {
    override val mViewModel: ApiNotFoundViewModel by viewModel()
    private var binding: FragmentApiNotFoundBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentApiNotFoundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swallow back presses while this screen is shown
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The empty body still consumes the press because the callback is created enabled, and
            // registering it against viewLifecycleOwner removes it when the view is destroyed.
            override fun handleOnBackPressed() {}
        })
    }

    companion object {
        @JvmStatic
        fun newInstance() = ApiNotFoundFragment()
    }
}
