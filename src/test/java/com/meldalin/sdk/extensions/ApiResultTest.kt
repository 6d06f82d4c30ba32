/*
 * Checks under Robolectric how calls made through safeApiResult, and through the service AppModule
 * builds, turn answers and failures into Result values. One test stores a token and listens for a
 * local broadcast. It then makes a call and expects a Failure with no exception, an emptied token
 * and the broadcast received. The other test passes error Responses straight to safeApiResult,
 * then removes the active network. It compares each Failure's exception message with the text the
 * app shows.
 */
package com.meldalin.sdk.extensions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.meldalin.Host
import com.meldalin.di.AppModule
import com.meldalin.sdk.R
import com.meldalin.sdk.utils.Session
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/** How the app's calls map server answers and failures to results (the rules every screen rests on). */
@RunWith(RobolectricTestRunner::class)
class ApiResultTest : Host() {
    /**
     * The service is built on this same Session object, which is what lets the first test see the
     * call empty session.token.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val session = Session(app)
    private val service = AppModule.provideMeldalinService(AppModule.provideMeldalinApi(AppModule.provideRetrofit(session, app)), app)

    @Test
    fun unauthorizedEndsTheSessionAndTellsTheApp() {
        session.setToken("expired")
        var told = false
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { told = true }
        }, IntentFilter("com.meldalin.Auth"))

        val result = runBlocking { service.userProfile() }
        // LocalBroadcastManager hands broadcasts to receivers through the main looper, so without
        // idling it the receiver would not yet have run and told would still be false.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Result.Failure(null), result)
        assertEquals("", session.token)
        assertTrue(told)
    }

    @Test
    fun failuresBecomeTheMessageToShow() {
        val forbidden = runBlocking { safeApiResult({ Response.error<Any>(403, "{}".toResponseBody()) }, app) }
        assertEquals(app.getString(R.string.error_001), (forbidden as Result.Failure).exception?.message)

        val refused = runBlocking { safeApiResult({ Response.error<Any>(422, """{"message":"Bad code"}""".toResponseBody()) }, app) }
        assertEquals("Bad code", (refused as Result.Failure).exception?.message)

        val cm = app.getSystemService(ConnectivityManager::class.java)
        // With no active network the call is expected to fail with the internet_error text instead
        // of reaching a server.
        shadowOf(cm).setActiveNetworkInfo(null)
        val offline = runBlocking { service.userProfile() }
        assertEquals(app.getString(R.string.internet_error), (offline as Result.Failure).exception?.message)
    }
}
