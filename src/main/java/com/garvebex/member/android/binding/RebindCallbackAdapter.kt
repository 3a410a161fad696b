/*
 * Wraps a lambda as an Observable property-change callback, handing it the sender on every change
 * and ignoring which property changed.
 */
package com.garvebex.member.android.binding

import androidx.databinding.Observable

// Forwards property change notifications to the callback
class RebindCallbackAdapter<T : Observable>(private val callback:(binding: T) -> Unit) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        @Suppress("UNCHECKED_CAST")
        callback.invoke(sender as T)
    }
}
