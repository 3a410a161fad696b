/*
 * Builds ViewModels for ViewModelProvider by looking up the requested class in a map of injected
 * Providers and calling get on the match.
 */
package com.garvebex.member.android.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val providers: Map<Class<out ViewModel>, Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A null from the provider becomes an IllegalArgumentException instead of being returned.
        return findProvider(modelClass).get()
            ?: throw IllegalArgumentException("Provider for $modelClass returned null")
    }

    /**
     * The lookup needs the exact class as its key, so a subclass or superclass does not match, and
     * a missing key throws IllegalArgumentException.
     */
    private fun <T : ViewModel> findProvider(modelClass: Class<T>): Provider<T> {
        try {
            @Suppress("UNCHECKED_CAST")
            return providers[modelClass] as Provider<T>?
                ?: throw IllegalArgumentException("No ViewModel provider is bound for class $modelClass")
        } catch (e: ClassCastException) {
            throw IllegalStateException("Wrong provider type registered for ViewModel type $modelClass")
        }
    }
}
