/*
 * Shows the page that OddMainViewModel picks inside a child container. Once the view exists, it
 * collects the view model's fragment flow while started and swaps each page into
 * binding.fragmentMain through the child fragment manager. The view model comes from Koin, and
 * onDestroyView closes the scope that opens lazily.
 */
package com.pc002.msports.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pc002.msports.base.OddSdkKoinComponent
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.databinding.FragmentOddMainBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.createScope

class OddMainFragment : Fragment(), OddSdkKoinComponent {

    companion object {
        @JvmStatic
        fun newInstance() = OddMainFragment()
    }

    /**
     * Created on first access and bound to this fragment; onDestroyView closes it.
     */
    override val scope by lazy { createScope(this) }

    private val oddMainViewModel: OddMainViewModel by viewModel()

    private var binding by autoCleared<FragmentOddMainBinding>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentOddMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMainViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scope.close()
    }

    private fun setupMainViewModel() {
        // Collection runs only while the view is at least STARTED and restarts on each return, so
        // the current page may be emitted again; navigateTo skips a page that is already shown.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                oddMainViewModel.fragment.collectLatest {
                    navigateTo(it)
                }
            }
        }
    }

    private fun navigateTo(fragment: Fragment) {
        // Compares by identity: the view model keeps one page instance per status, so a repeated
        // status finds that same instance already in the container and skips a duplicate
        // transaction.
        if (childFragmentManager.findFragmentById(binding.fragmentMain.id) === fragment) return
        try {
            childFragmentManager.beginTransaction()
                .replace(binding.fragmentMain.id, fragment)
                .addToBackStack(null)
                .commit()
        } catch (e: Exception) {
            // commit throws IllegalStateException once state is saved; the error is printed and
            // the current page stays in place.
            e.printStackTrace()
        }

    }
}
