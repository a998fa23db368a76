/*
 * Provides a Fragment property delegate whose value is dropped when a lifecycle it observes is
 * destroyed. One observer is registered on the fragment's lifecycle at construction. Once a value
 * has been set, each start attaches the same observer to the view lifecycle. Any destroy then
 * nulls the value and detaches from that owner. Reading while empty throws.
 */
package com.pc002.msports.core.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var thisRef: Fragment? = null
    private var _value: T? = null
    /**
     * One instance serves both the fragment lifecycle and, after onStart, the view lifecycle, so
     * its callbacks fire for either owner.
     */
    private val viewLifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            owner.lifecycle.addObserver(this)
        }

        override fun onStart(owner: LifecycleOwner) {
            thisRef?.let {
                // viewLifecycleOwner throws IllegalStateException when the fragment has no view;
                // that case skips attaching.
                val viewLifecycleOwner = try {
                    it.viewLifecycleOwner
                } catch (e: IllegalStateException) {
                    null
                }
                viewLifecycleOwner?.run {
                    lifecycle.addObserver(this@AutoClearedValue.viewLifecycleObserver)
                }
            }
        }

        // Runs for whichever owner is destroyed, so ending the view alone also clears the value.
        override fun onDestroy(owner: LifecycleOwner) {
            _value = null
            owner.lifecycle.removeObserver(this)
        }
    }

    init {
        fragment.lifecycle.addObserver(viewLifecycleObserver)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.thisRef = thisRef
        _value = value
    }

    /**
     * Throws both before the first set and after a destroy has cleared the value.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        _value ?: throw ExceptionInInitializerError("${property.name} not initialized")
}

fun <T: Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)
