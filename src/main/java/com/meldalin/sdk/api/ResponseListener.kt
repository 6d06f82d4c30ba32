/*
 * Callback for a typed success, a typed error, or a connectivity failure.
 */
package com.meldalin.sdk.api

interface ResponseListener<S, E> {
    fun onSuccess(response: S)

    fun onFailure(error: E)

    fun onInternetConnectionError()
}
