package com.bf1.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.j_2
import com.bf1.MainActivity
import com.bf1.R
import com.facebook.common.references.a_2
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import yl.c_2

class MessagingService : FirebaseMessagingService() {
    private var notificationManager: NotificationManager? = null

    private fun showBigPictureNotification(
        bitmap: Bitmap,
        remoteMessageData: Map<String, String>,
        defaultSoundUri: Uri,
        intent: PendingIntent
    ) {
        val builder: j_2.e_2 = j_2.e_2(this, channelId)
            .o(bitmap)
            .u(R.mipmap.ic_launcher_round)
            .k(remoteMessageData["title"])
            .w(j_2.b_2()
                .j(remoteMessageData["body"])
                .i(bitmap))
            .j(remoteMessageData["body"])
            .f(true)
            .v(defaultSoundUri)
            .i(intent)
        notificationManager?.notify(c_2.c.d(0, 1000000), builder.b())
    }

    private fun showTextNotification(
        remoteMessageData: Map<String, String>,
        defaultSoundUri: Uri,
        intent: PendingIntent
    ) {
        val builder: j_2.e_2 = j_2.e_2(this, channelId)
            .u(R.drawable.bf1_logo)
            .k(remoteMessageData["title"])
            .w(j_2.c_2().h(remoteMessageData["body"]))
            .j(remoteMessageData["body"])
            .f(true)
            .v(defaultSoundUri)
            .i(intent)
        notificationManager?.notify(c_2.c.d(0, 1000000), builder.b())
    }

    private fun loadNotificationImage(
        imageUrl: String,
        context: Context,
        listener: ImageLoadListener
    ) {
        val dataSource: xa.c_2<a_2<yb.b_2>> = ab.c_2.a().a(
            ImageRequestBuilder.u(Uri.parse(imageUrl))
                .G(com.facebook.imagepipeline.common.a_2.HIGH)
                .C(com.facebook.imagepipeline.request.a_2.c_2.FULL_FETCH)
                .a(), context
        )
        dataSource.g(ImageDownloadSubscriber(listener), la.a_2.a())
    }

    class ImageDownloadSubscriber(private val listener: ImageLoadListener) :
        xa.b_2<a_2<yb.b_2>>() {
        override fun f(dataSource: xa.c_2<a_2<yb.b_2>>) {
            val reference = dataSource.f()
            val image = reference?.j()
            val bitmap = (image as yb.a_2).h()
            // With a null bitmap neither listener method runs, so this message shows no
            // notification at all.
            if (bitmap != null) {
                listener.onBitmapLoaded(bitmap)
            }
        }

        override fun e(dataSource: xa.c_2<a_2<yb.b_2>>) {
            listener.onFailure()
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val intent = Intent(this, MainActivity::class.java)
        // A message without "url" still opens MainActivity, with a null extra.
        intent.putExtras(o3.b_2.a("url_key" to message.data["url"]))
        intent.action = Intent.ACTION_VIEW
        // Request code 0 and FLAG_UPDATE_CURRENT make every message reuse one PendingIntent. A new
        // message replaces its extras, so tapping an older notification opens the latest url.
        val contentIntent = PendingIntent.getActivity(
            this, 0,
            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // This must run before either show method. Both call notify through ?., and with no
        // manager they post nothing.
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating the same channel id again on each message
        // leaves the existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.description = channelId
            notificationManager?.createNotificationChannel(notificationChannel)
        }
        val imageUrl: String? = message.data["image_url"]

        // A missing or empty image_url falls back to the text-only notification.
        if (imageUrl?.isNotEmpty() == true) {
            // The image loads asynchronously, so the notification is posted later from the
            // callback, not before this method returns.
            loadNotificationImage(imageUrl, this, object : ImageLoadListener {
                override fun onBitmapLoaded(bitmap: Bitmap) {
                    showBigPictureNotification(
                        bitmap,
                        message.data,
                        defaultSoundUri,
                        contentIntent
                    )
                }

                // A failed download only logs. No text notification is posted as a fallback.
                override fun onFailure() {
                    ln.a_2.a(" Failed to download push notification image")
                }
            })

        } else {
            showTextNotification(message.data, defaultSoundUri, contentIntent)
        }

    }

    interface ImageLoadListener {
        fun onBitmapLoaded(bitmap: Bitmap)
        fun onFailure()
    }

    companion object {
        private const val channelId = "bf1_notification_channel"
    }
}
