/*
 * Provides a property delegate that calls the supplier on the first read and caches the result,
 * including a null result. A write replaces the cached value, so after any write the supplier is
 * never called. Each delegated property gets its own delegate object and cache.
 */
package com.meldalin.sdk.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <CONTEXT, DATA_TYPE> memoized(function: () -> DATA_TYPE)
        : ReadWriteProperty<CONTEXT, DATA_TYPE>
        = object : ReadWriteProperty<CONTEXT, DATA_TYPE> {
    // A separate flag lets a null result still count as cached, since data alone cannot tell
    // "unset" from "computed null".
    private var initializedData : Boolean = false
    private var data : DATA_TYPE? = null

    override fun getValue(thisRef: CONTEXT, property: KProperty<*>): DATA_TYPE {
        return when (initializedData) {
            true -> data
            false -> function().also {
                initializedData = true
                data = it
            }
        } as DATA_TYPE
    }

    override fun setValue(thisRef: CONTEXT, property: KProperty<*>, value: DATA_TYPE) {
        initializedData = true
        data = value
    }
}
