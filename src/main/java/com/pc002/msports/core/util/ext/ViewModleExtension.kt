/*
 * Creates view models with a supplied factory, scoped either to the fragment or to its host
 * activity, so that fragments of one activity share one instance per class.
 */
package com.pc002.msports.core.util.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> Fragment.getViewModel(viewModelFactory: ViewModelProvider.Factory): VM {
	val vmProvider =
		ViewModelProvider(this, viewModelFactory)
	return vmProvider.get(VM::class.java)
}

inline fun <reified VM : ViewModel> Fragment.getActivityViewModel(viewModelFactory: ViewModelProvider.Factory): VM {
	// requireActivity throws if the fragment is not attached.
	val vmProvider = ViewModelProvider(requireActivity(), viewModelFactory)
	return vmProvider.get(VM::class.java)
}
