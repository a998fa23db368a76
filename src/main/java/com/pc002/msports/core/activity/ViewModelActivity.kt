/*
 * Activity base that owns a typed view model and offers helpers for fragment transactions.
 * onCreate registers the view model as a lifecycle observer and hands it the activity's
 * LifecycleRegistry, so mViewModel must be available when super.onCreate runs.
 */
package com.pc002.msports.core.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import com.pc002.msports.R

abstract class ViewModelActivity<VM : BaseViewModel> : BaseActivity() {

    private val TAG = javaClass.simpleName

    protected inline fun <reified T : ViewDataBinding> binding(
        resId: Int): Lazy<T> = lazy { DataBindingUtil.setContentView(this, resId) }

    abstract val mViewModel : VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    protected open fun initViewModel(){
        lifecycle.addObserver(mViewModel)
        // If the lifecycle is not a LifecycleRegistry, the field stays null.
        mViewModel.lifecycleRegistry = lifecycle as? LifecycleRegistry
    }

    fun showFragment(fragment: Fragment, tag: String?, frameId: Int, addBackStack: Boolean = true) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)

            // Here tag names only the back-stack entry, not the fragment, unlike in
            // replaceFragment.
            fragmentTransaction.replace(frameId, fragment)
            if (addBackStack) fragmentTransaction.addToBackStack(tag)

        fragmentTransaction.commit()
    }

    fun replaceFragment(fragment: Fragment, tag: String?, frameId: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(frameId,fragment, tag)
        fragmentTransaction.addToBackStack(tag)
        fragmentTransaction.commit()
    }

    fun addFragment(fragment: Fragment, tag: String?, frameId: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // add keeps the fragments already in the container and places this one on top.
        fragmentTransaction.add(frameId,fragment, tag)
        fragmentTransaction.addToBackStack(tag)
        fragmentTransaction.commit()
    }

    fun hideFragment(fragment: Fragment){
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // This is not added to the back stack, so Back does not restore the removed fragment.
        fragmentTransaction.remove(fragment)
        fragmentTransaction.commit()
    }
}
