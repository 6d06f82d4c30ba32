/*
 * Reports as LiveData<Boolean> whether one permission is granted, checked again each time the
 * LiveData gains active observers.
 */
package com.meldalin.sdk.location

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData

class PermissionStatusListener(private val context: Context,
                               private val permissionToListen: String) : LiveData<Boolean>() {
    override fun onActive() {
        handlePermissionCheck()
    }

    private fun handlePermissionCheck() {
        if(ActivityCompat.checkSelfPermission(context, permissionToListen) == PackageManager.PERMISSION_GRANTED){
            // postValue delivers on the main thread later, even when onActive itself runs there.
            postValue(true)
        }else{
            postValue(false)
        }
    }
}
