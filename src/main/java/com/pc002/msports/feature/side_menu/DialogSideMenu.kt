/*
 * Full-screen fragment that shows a side menu list taken from its arguments, animates it in when
 * the view is created, and animates it out before any dismissal. newInstance stores a SideMenuInfo
 * in the arguments. onViewCreated reads its listData, fills the adapter and wires outside taps and
 * the back button to dismissWithAnimation. Selecting an item runs the same slide-out, then
 * clearFragment, then the callback set through setOnSelectedNavigateType. The isRunningAnimation
 * flag stops a slide-out from being restarted while one is running.
 */
package com.pc002.msports.feature.side_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.pc002.msports.R
import com.pc002.msports.base.ApplicationFragment
import com.pc002.msports.core.util.autoCleared
import com.pc002.msports.databinding.SideMenuBinding
import com.pc002.msports.feature.event_list.ui_model.SideMenuData
import com.pc002.msports.feature.event_list.ui_model.SideMenuInfo
import com.pc002.msports.feature.side_menu.adapter.SideMenuAdapter
import com.pc002.msports.view.custom_view.PaddingVerticalItemDecoration
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DialogSideMenu : ApplicationFragment<SideMenuViewModel>() {

    companion object {
        const val KEY_LIST_MENU_ITEM = "KEY_LIST_MENU_ITEM"

        /**
         * putSerializable requires SideMenuInfo to be Serializable, and the arguments bundle lets
         * the menu be rebuilt if the fragment is recreated.
         */
        fun newInstance(jsonMenuItem: SideMenuInfo): DialogSideMenu {
            val bundle = Bundle()
            bundle.putSerializable(KEY_LIST_MENU_ITEM, jsonMenuItem)

            val dialog = DialogSideMenu()
            dialog.arguments = bundle
            return dialog
        }
    }

    private var listMenu: List<SideMenuData>? = null
    private var menuAdapter: SideMenuAdapter by autoCleared()
    /**
     * Defaults to a no-op, so choosing an item with no callback registered only dismisses the
     * menu.
     */
    private var onNavigate: (SideMenuData) -> Unit = {}
    /**
     * True from the start to the end of a slide-out, and reset to false by initArgument each time
     * the view is created.
     */
    private var isRunningAnimation: Boolean by autoCleared()

    override val mViewModel by viewModel<SideMenuViewModel>()
    private var mViewBinding: SideMenuBinding by autoCleared()
    override val isFullScreen: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = SideMenuBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogSideMenu()
        // Must run before initView, because setupMenuRecyclerView submits the listMenu read here.
        initArgument()
        initView()
        handleBackPressed()
    }

    private fun handleBackPressed() {
        // Bound to viewLifecycleOwner, so the callback is removed with the view; while it is
        // enabled, back always animates out instead of the default back action.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismissWithAnimation { clearFragment() }
            }
        })
    }

    private fun initArgument() {
        isRunningAnimation = false

        arguments?.let { bundle ->
            val menuItem = bundle.getSerializable(KEY_LIST_MENU_ITEM) as SideMenuInfo?
            listMenu = menuItem?.listData
        }
    }

    private fun setupDialogSideMenu() {
        // This changes the host activity's window attributes, not a separate dialog window.
        requireActivity().window?.attributes?.apply {
            windowAnimations = R.style.SlideDialogAnimation
        }
    }

    private fun initView() {
        setupMenuRecyclerView()
        startFadeInAnimation()
        handleDismissAnimation()
    }

    private fun startFadeInAnimation() {
        val animSlide: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_left_only)
        val fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
        fadeInAnimation.duration = 200

        // Waits until the view lifecycle is at least CREATED, then starts the backdrop fade and
        // the list slide-in together.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                mViewBinding.mainLayout.startAnimation(fadeInAnimation)
            }
            launch {
                mViewBinding.rvSideMenu.startAnimation(animSlide)
            }
        }
    }

    private fun setupMenuRecyclerView() {
        mViewBinding.rvSideMenu.apply {
            // On a click, the slide-out plays first; clearFragment and then onNavigate run only
            // when it ends.
            menuAdapter = SideMenuAdapter { selectedMenu ->
                waitForUpdatingViewAndDismiss {
                    clearFragment()
                    onNavigate.invoke(selectedMenu)
                }
            }
            adapter = menuAdapter
            addItemDecoration(PaddingVerticalItemDecoration(0, 0, context.resources.getDimensionPixelOffset(R.dimen._25sdp)))
        }
        submitList(listMenu)
    }

    /**
     * Can be called again to replace the items, and a null list leaves them unchanged; menuAdapter
     * must already be set by setupMenuRecyclerView.
     */
    fun submitList(listMenu: List<SideMenuData>?) {
        listMenu?.let {
            menuAdapter.setData(listMenu.toMutableList())
        }
    }

    private fun handleDismissAnimation() {
        mViewBinding.mainLayout.setOnClickListener {
            dismissWithAnimation {
                clearFragment()
            }
        }
    }

    /**
     * Returns this so it can be chained, as in newInstance(info).setOnSelectedNavigateType { ...
     * }.
     */
    fun setOnSelectedNavigateType(inputCallback: (SideMenuData) -> Unit): DialogSideMenu {
        onNavigate = inputCallback
        return this
    }

    private fun waitForUpdatingViewAndDismiss(inputFunc: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dismissWithAnimation(inputFunc)
        }
    }

    fun dismissWithAnimation(inputFunc: (() -> Unit)? = null) {
        // Once a slide-out has started, later calls return here and their inputFunc is dropped, so
        // a tap outside during an item-click dismissal does not run clearFragment a second time.
        if (isRunningAnimation) return

        val animSlide: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left_only)
        animSlide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                isRunningAnimation = true
            }

            override fun onAnimationEnd(animation: Animation?) {
                isRunningAnimation = false
                inputFunc?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        mViewBinding.rvSideMenu.startAnimation(animSlide)
    }

}
