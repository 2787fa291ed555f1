/*
 * Builds ViewModels by looking up the requested class in an injected map of providers and
 * returning what that provider supplies.
 */
package com.ixtetro.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val viewModelMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup matches the exact requested class only; no subclass or superclass matching is
        // done.
        var provider = viewModelMap[modelClass]
        return provider?.get() as T
    }
}
