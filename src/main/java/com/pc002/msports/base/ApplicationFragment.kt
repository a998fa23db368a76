/*
 * Base fragment for the module's screens. It pads the root view for the status bar, builds a
 * loading dialog, listens for connectivity broadcasts and routes back presses; all of this is set
 * up in onViewCreated and torn down in onDestroyView and onDestroy. It reacts to three view model
 * LiveData streams: an expired token goes to the SDK callback, an unknown API clears the back
 * stack and opens ApiNotFoundFragment, and a lost connection shows a toast. Navigation uses the
 * shared OddsSdk fragment manager and container id, and names back stack entries so clear() can
 * pop back to a given screen. Context and inflater are overridden so inflated views use the SDK
 * theme and language.
 */
package com.pc002.msports.base

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.pc002.msports.OddsSdk
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.activity.ViewModelFragment
import com.pc002.msports.core.model.NetworkState
import com.pc002.msports.core.util.NetworkChangeReceiver
import com.pc002.msports.ext.createLoadingDialog
import com.pc002.msports.ext.createLocalizedContext
import com.pc002.msports.ext.defaultFalse
import com.pc002.msports.ext.showCenterToast
import com.pc002.msports.feature.apiNotFound.ApiNotFoundFragment
import org.koin.core.component.createScope
import org.koin.core.scope.Scope

abstract class ApplicationFragment<VM : BaseViewModel> : ViewModelFragment<VM>(), OddSdkKoinComponent {

    // region View state
    private lateinit var mLoadingDialog: Dialog
    /**
     * Subclasses set this to true to keep the root view's top padding at 0 instead of
     * OddsSdk.paddingStatusBar.
     */
    open val isFullScreen: Boolean = false
    // endregion

    private val scopeDelegate = lazy { createScope(this) }

    /**
     * Added with viewLifecycleOwner, so it only takes presses while this fragment's view exists.
     * When onBackPressed() returns false, the press is consumed and nothing happens.
     */
    private val onBackPressedCallback = object:OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            if(onBackPressed()){
                // The callback is disabled before popping and stays disabled when pop() removes an
                // entry. It is re-enabled only when nothing was popped.
                this.isEnabled = false
                // pop() returns false when no screen is open over the base ones, so the host task
                // goes to the background.
                if(!pop().defaultFalse()) {
                    this.isEnabled = true
                    activity?.moveTaskToBack(true)
                }
            }

        }

    }

    // region override function
    override val scope: Scope
        get() = scopeDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The left, right and bottom padding are kept and only the top is replaced. For example,
        // with paddingStatusBar 60 the top becomes 60, or 0 when full screen.
        if(isFullScreen){
            view.setPadding(view.paddingLeft, 0, view.paddingRight, view.paddingBottom)
        }
        else {
            view.setPadding(view.paddingLeft, OddsSdk.paddingStatusBar, view.paddingRight, view.paddingBottom)
        }

        super.onViewCreated(view, savedInstanceState)
        observeGlobalData()

        // Created after super.onViewCreated, once the activity is attached.
        // configNetworkReceiver() already registers the receiver, so the
        // registerNetworkBroadcast() call on the next line returns at its mReceiverContext check.
        mLoadingDialog = requireActivity().createLoadingDialog()
        configNetworkReceiver()
        registerNetworkBroadcast()
        addBackPressedCallback()
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view. The isInitialized check covers
        // a view torn down before onViewCreated assigned it.
        if (::mLoadingDialog.isInitialized) {
            mLoadingDialog.let { dialog ->
                if (dialog.isShowing) dialog.dismiss()
            }
        }
        super.onDestroyView()
        // Unregistering on each view teardown clears mReceiverContext, so the next onViewCreated
        // registers the receiver again.
        unregisterNetworkChanges()
    }

    override fun onDetach() {
        super.onDetach()
    }
    override fun onDestroy() {
        scope.close()
        super.onDestroy()
    }
    // endregion

    // region ViewModel observers
    private fun observeGlobalData() {
        // These observers are bound to viewLifecycleOwner, so they are removed with the view and
        // added again each time it is recreated.
        mViewModel.isTokenExpiredLiveData.observe(viewLifecycleOwner) { isTokenExpired ->
            if (isTokenExpired) {
                handleExpiredToken()
            }
        }

        mViewModel.isNotFoundApiLiveData.observe(viewLifecycleOwner) { isNotFoundApi ->
            if (isNotFoundApi) {
                OddsSdk.containerId?.let {
                    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so
                    // ApiNotFoundFragment is pushed onto an empty stack.
                    OddsSdk.fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                navigate(ApiNotFoundFragment.Companion.newInstance())

            }
        }

        mViewModel.currentNetworkStateLiveData.observe(viewLifecycleOwner) {
            handleNetworkState(it)
        }
    }

    override fun handleExpiredToken(){
        OddsSdk.callback?.handleExpiredToken(requireContext())
    }

    /**
     * Set loading status
     */
    open fun setLoadingStatus(shouldShow: Boolean) {
        // Guards against calls before onViewCreated has created the dialog or after the view is gone
        if (isAdded && view != null) {
            if (::mLoadingDialog.isInitialized) {
                if (shouldShow) {
                    if (!mLoadingDialog.isShowing) mLoadingDialog.show()
                } else {
                    if (mLoadingDialog.isShowing) mLoadingDialog.dismiss()
                }
            }
        }
    }

    private fun showNetworkDialog() {
        // Shown again on every NoConnection value the LiveData delivers.
        requireContext().showCenterToast("网络环境较差，请检查网络")
    }
    /**
     * Handle network state
     */
    override fun handleNetworkState(networkState: NetworkState) {
        when (networkState) {
            is NetworkState.NoConnection -> {
                showNetworkDialog()
            }
            is NetworkState.IsChecking -> {
            }
            else -> {}
        }
    }
    // endregion

    // region function network config
    private var mNetworkReceiver: BroadcastReceiver? = null
    private var mReceiverContext: Context? = null

    private fun configNetworkReceiver() {
        // Messages from NetworkChangeReceiver reach handleNetworkListener only while the fragment
        // is RESUMED; otherwise they are dropped. Returning true marks each message as handled.
        val mMessageHandler = Handler(requireContext().mainLooper) { msg ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                handleNetworkListener(msg.arg1)
            }
            true
        }
        mNetworkReceiver = NetworkChangeReceiver(mMessageHandler)
        registerNetworkBroadcast()
    }

    /**
     * Callback when the network status is changed
     */
    open fun handleNetworkListener(status: Int) {}


    protected open fun unregisterNetworkChanges() {
        try {
            // The stored context is the object the receiver was registered on. getContext() is
            // overridden to return a localized context, so using it here would not refer to that
            // same object.
            val receiverContext = mReceiverContext
            mReceiverContext = null
            if (mNetworkReceiver != null) receiverContext?.unregisterReceiver(mNetworkReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun registerNetworkBroadcast() {
        if (mReceiverContext != null) return
        mReceiverContext = requireContext()
        mReceiverContext?.registerReceiver(
            mNetworkReceiver,
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        )
    }
    // endregion

    fun navigate(fragment: Fragment) {
        // Does nothing when containerId is null. The entry name comes from getToEntry: for
        // example, container 7 and class com.a.Foo give "7-com.a.Foo", which clear() rebuilds from
        // the same class name.
        OddsSdk.containerId?.let{
            OddsSdk.fragmentManager.beginTransaction()
                .replace(
                    it,
                    fragment,
                    fragment::class.java.name
                )
                .addToBackStack(getToEntry(fragment::class.java.name))
                .commit()
        }
    }

    private fun getToEntry(entryName: String): String {
        // A null containerId still yields a name, such as "null-com.a.Foo".
        return "${OddsSdk.containerId}-$entryName"
    }
    fun navigateUp(upToTag: String? = null, includeMatch: Boolean = false) {
        clear(upToTag, includeMatch)
    }

    /**
     * Unlike navigate(), this adds over the current fragment instead of replacing it. It names the
     * entry with the bare class name, so clear() with an upToTag never matches entries added here.
     */
    fun addFragment(fm: Fragment) {
        OddsSdk.containerId?.let{
            OddsSdk.fragmentManager.beginTransaction()
                .add(
                    it,
                    fm,
                    fm::class.java.name
                )
                .addToBackStack(fm::class.java.name)
                .commit()
        }

    }
    fun clearFragment() {
        OddsSdk.fragmentManager.popBackStack()
    }

    private fun addBackPressedCallback(){
        activity?.let {
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        }
    }

    open fun onBackPressed(): Boolean{
        return true
    }

    fun pop(): Boolean{
        val fragmentManager: FragmentManager = OddsSdk.fragmentManager
        // The module's base screens sit in the host's page, not on this back stack, so any entry
        // is a screen opened over them (navigate() or addFragment()); the top one is closed.
        if (fragmentManager.backStackEntryCount > 0) {
            clearFragment()
            return true
        }

        return false
    }
    fun clear(upToTag: String?, includeMatch: Boolean) {

        val fragmentManager: FragmentManager = OddsSdk.fragmentManager
        // Without upToTag no name is given: the top entry is popped, or every entry with includeMatch.
        val newTag = upToTag?.let { getToEntry(it) }

        if (fragmentManager.isStateSaved) {
            // Prevent "can not perform this action after onSaveInstanceState" exceptions.

            val currentFragment = fragmentManager.fragments.last()

            // Retry once the last fragment resumes; otherwise the call is ignored.

            if (currentFragment?.lifecycle?.currentState == Lifecycle.State.CREATED) {
                fragmentManager.fragments.last()
                    ?.lifecycleScope
                    ?.launchWhenResumed {
                        clear(upToTag, includeMatch)
                    }
            } else {
                Log.d("StackNavigator", "Ignoring out of scope clear call")
            }
        } else {
            // Flag 0 pops down to the named entry and keeps it, while inclusive pops it too. For a
            // stack with entries A, B and C, clear("B", false) leaves A and B, and clear("B",
            // true) leaves A.
            OddsSdk.fragmentManager.popBackStack(newTag, if (includeMatch) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0)
        }
    }


    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Wrapping the context in OddsSdk.theme makes every view inflated by this fragment use
        // that theme. requireContext() here already returns the localized context from
        // getContext().
        val themeWrapper = ContextThemeWrapper(
            requireContext(), OddsSdk.theme
        )
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(themeWrapper)
    }

    override fun getContext(): Context? {
        // Every getContext() or requireContext() call in this class, including the dialog and
        // receiver setup, gets a context localized to OddsSdk.language.
        return super.getContext()?.createLocalizedContext( OddsSdk.language)
    }



}
