/*
 * Outcome wrapper: Success requires non-null data, while Failure may hold a null exception.
 */
package com.meldalin.sdk.extensions

sealed class Result<out T> {

    data class Success<out T: Any>(val data: T): Result<T>()

    data class Failure(val exception: Exception?): Result<Nothing>()

}
