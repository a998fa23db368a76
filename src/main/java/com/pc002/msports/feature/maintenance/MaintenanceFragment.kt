/*
 * Shows the maintenance screen, filling its time text from the view model's maintenance flow.
 * onCreateView inflates the binding, onViewCreated starts collecting the flow on the view's
 * lifecycle, and each non-null model is written as a start-end range into the string resource.
 * onDestroyView closes the Koin scope that backs this fragment's dependencies.
 */
package com.pc002.msports.feature.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.databinding.FragmentMaintenanceBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.createScope
import org.koin.core.scope.Scope

class MaintenanceFragment : ApplicationFragment<MaintenanceViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = MaintenanceFragment()
    }

    private var binding by autoCleared<FragmentMaintenanceBinding>()

    override val scope: Scope by lazy { createScope(this) }
    override val mViewModel: MaintenanceViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMaintenanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle scope cancels this collection when the view is destroyed, so the
        // binding is not written after that point.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an older value when a newer one arrives. A
            // null value leaves the current text unchanged.
            mViewModel.maintenanceModel.collectLatest { maintenance ->
                maintenance?.let {
                    // For example, a start time of "02:00" and an end time of "04:00" give
                    // "02:00-04:00" as the single format argument.
                    binding.tvTime.text = getString(
                        R.string.txt_odd_system_maintenance_time,
                        it.startTime + "-" + it.endTime
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scope is lazy, so it is created here if nothing read it earlier.
        scope.close()
    }
}
