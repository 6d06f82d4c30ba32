/*
 * Sets up the Application once per process. onCreate publishes the singleton, tracks the resumed
 * activity, and starts Koin with lazily created singletons that chain through AppModule: session,
 * Retrofit, API, service. The mutable fields are plain shared state that screens read and write
 * through App.instance, and the class does no locking.
 */
package com.meldalin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.meldalin.di.AppModule
import com.meldalin.koin.viewModule
import com.meldalin.sdk.api.response.BankName
import com.meldalin.sdk.api.response.UserDetails
import dagger.hilt.android.HiltAndroidApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The Application: starts Koin with the app's singletons (built by the same AppModule that Hilt
 * uses) and holds the process-wide state the screens share.
 */
@HiltAndroidApp
class App : Application() {

    /**
     * Each of these is read and written directly by the screens and starts as null, 0 or false
     * until a screen assigns it.
     */
    var latLng: LatLng? = null
    var currencyFleetId: Int = 0
    var selectedBankName: MutableLiveData<BankName>? = null
    var referralCode: String? = null
    var gaiyoBundle: Bundle? = null
    var loginEmail: String? = null
    var riderAgreementChecked: Boolean = false
    var currentActivity: Activity? = null

    /**
     * Renaming the generated getter keeps it from clashing with the explicit getUserDetails()
     * below, since both would otherwise compile to the same JVM method.
     */
    @get:JvmName("userDetails")
    var userDetails: UserDetails? = null

    fun getUserDetails(): UserDetails? = userDetails

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading App.instance before this line throws
        // UninitializedPropertyAccessException.
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) { currentActivity = activity }
            // A pause clears the field only if that activity is still the current one, so a late
            // pause of an older activity does not wipe a newer resumed one.
            override fun onActivityPaused(activity: Activity) { if (currentActivity == activity) currentActivity = null }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        startKoin {
            androidContext(this@App)
            modules(module {
                single<Application> { this@App }
                // Each single is built on first get() and then reused, so the provider chain runs
                // once per process.
                single { AppModule.provideSession(get()) }
                single { AppModule.provideRetrofit(get(), get()) }
                single { AppModule.provideMeldalinApi(get()) }
                single { AppModule.provideMeldalinService(get(), get()) }
            }, viewModule)
        }
    }

    /**
     * The JvmName and getInstance() pair avoids a JVM signature clash, just as userDetails does.
     */
    companion object {
        // Java callers read the field App.instance, so the setter (and with it the field) is public.
        @get:JvmName("instance")
        lateinit var instance: App

        fun getInstance(): App = instance
    }
}
