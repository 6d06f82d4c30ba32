/*
 * Sealed result wrapper; Result holds a non-null payload of type T.
 */
package com.meldalin.sdk.extensions

sealed class GpsResult<out T : Any> {

    data class Result<out T : Any>(val data: T) : GpsResult<T>()
}
