/*
 * LiveData helpers: a one-shot observer, and a combiner that pairs the latest values of two
 * sources.
 */
package com.meldalin.sdk.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Registers through observeForever, so it is not tied to a lifecycle. It removes itself after the
 * first value, which arrives at once if the LiveData already holds one.
 */
fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}

fun <A, B> LiveData<A>.combineLatest(b: LiveData<B>): LiveData<Pair<A, B>> {
    val result = MediatorLiveData<Pair<A, B>>()
    var lastA: A? = null
    var lastB: B? = null

    // lastA and lastB are shared by both source callbacks. A Pair is emitted only when both are
    // non-null, and a null from either side clears an existing result to null.
    result.addSource(this) { a ->
        if(a == null && result.value != null) {
            result.value = null
        }
        lastA = a
        if (lastA != null && lastB != null) {
            result.value = Pair(lastA!!, lastB!!)
        }
    }
    result.addSource(b) { b ->
        if(b == null && result.value != null) {
            result.value = null
        }
        lastB = b
        if (lastA != null && lastB != null) {
            result.value = Pair(lastA!!, lastB!!)
        }
    }
    return result
}
