package com.meldalin.sdk.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.LiveData

import com.meldalin.sdk.extensions.isNetworkStatusAvailable

/**
 * Emits true or false for whether the device has a connected network, and listens for changes
 * only while the LiveData has active observers.
 */
class ConnectionLiveData(private val context: Context?) : LiveData<Boolean>() {

    private val connectivityManager =
        context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    // Networks with internet capability seen by the callback. Offline means this set is empty.
    private val availableNetworks = HashSet<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            synchronized(availableNetworks) {
                availableNetworks.add(network)
                postValue(true)
            }
        }

        override fun onLost(network: Network) {
            synchronized(availableNetworks) {
                availableNetworks.remove(network)
                postValue(availableNetworks.isNotEmpty())
            }
        }
    }

    override fun onActive() {
        super.onActive()
        // Posts the current state before registering, so a new observer gets a value without
        // waiting for the next change.
        postValue(context?.isNetworkStatusAvailable() ?: false)
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback
        )
    }

    override fun onInactive() {
        super.onInactive()
        // Pairs with the registration in onActive, so the callback is attached only while
        // observers are active.
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        synchronized(availableNetworks) {
            availableNetworks.clear()
        }
    }
}
