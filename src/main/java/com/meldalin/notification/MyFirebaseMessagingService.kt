package com.meldalin.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.meldalin.R
import com.meldalin.sdk.utils.Session
import com.meldalin.ui.DashBoardActivity
import com.meldalin.utils.MeldalinApp
import org.koin.android.ext.android.inject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /*-----------------------------------------------------------------------------
    // Purpose: Injected MeldalinApp singleton
    //-----------------------------------------------------------------------------*/
    private val meldalinApp: MeldalinApp by inject()

    /*============================================================================
     //
     // Function: onMessageReceived()
     //
     //----------------------------------------------------------------------------
     //
     // Description:Called when the client receives a message.
     //
     // Parameters:
    {RemoteMessage} remoteMessage:
     //
     // Returns: void
     //===========================================================================*/
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data != null) {
            /*-----------------------------------------------------------------------
            // An end ride message is forwarded to the app; any other message is
            // shown as a notification.
            //-----------------------------------------------------------------------*/
            val isRideNeeded = remoteMessage.data.containsKey("ride_token")
            val isRideStatusCheck = remoteMessage.data.containsKey("ride_id")
            val isEndRide = remoteMessage.data.containsKey("end_ride")
            if (isRideNeeded || isRideStatusCheck || isEndRide) {
                // Only an end_ride message is posted to the app; a message carrying only
                // ride_token or ride_id is shown as a notification like any other.
                if (remoteMessage.data.containsKey("end_ride")) {
                    val intent: Intent = Intent("com.meldalin.ride.RIDE_END")
                    // getValue throws if the key is absent, so an end_ride message must also carry
                    // ride_id and ride_token.
                    intent.putExtra("ride_id", remoteMessage.data.getValue("ride_id"))
                    intent.putExtra("ride_token", remoteMessage.data.getValue("ride_token"))
                    intent.putExtra("end_ride", remoteMessage.data.getValue("end_ride"))
                    // onMessageReceived runs on a background thread, so the intent is posted
                    // rather than set.
                    meldalinApp.getFirebaseNotificationLiveData().postValue(intent)
                } else {
                    // A data-only message has no notification part, so nothing is shown here
                    // or in the else branch below unless both title and body are present.
                    val title = remoteMessage.notification?.title
                    val body = remoteMessage.notification?.body
                    if (title != null && body != null) sendNotification(title, body)
                }
            } else {
                val title = remoteMessage.notification?.title
                val body = remoteMessage.notification?.body
                if (title != null && body != null) sendNotification(title, body)
            }
        }
    }

    /*============================================================================
    //
    // Function: onNewToken()
    //
    //----------------------------------------------------------------------------
    //
    // Description:When client gets a new firebase token this function is called.
    //
    // Parameters:
    {String} token:Firebase token.
    //
    // Returns: void
    //===========================================================================*/
    override fun onNewToken(token: String) {
        // The token is kept in Session so it can be read from there later.
        val session = Session(this)
        session.setPushToken(token)
    }

    /*============================================================================
    //
    // Function: sendNotification()
    //
    //----------------------------------------------------------------------------
    //
    // Description:Display a notification.
    //
    // Parameters:
    {String} messageTitle:This title of notification.
    {String} messageBody:The body of notification.
    //
    // Returns: void
    //===========================================================================*/
    private fun sendNotification(messageTitle: String, messageBody: String) {
        val intent: Intent
        intent = Intent(this, DashBoardActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, updated in place.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0 /* request code */,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        // This one id names both the builder's channel and the channel created below, so the two
        // always match.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(
            RingtoneManager.TYPE_NOTIFICATION
        )
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.notifaction_icon)
                .setLargeIcon(BitmapFactory.decodeResource(resources,R.drawable.notifaction_icon))
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Importance is fixed when a channel is first created; creating an existing id again
            // leaves it unchanged.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id makes each new notification replace the previous one rather than stack.
        notificationManager.notify(123456, notificationBuilder.build())
    }
}
