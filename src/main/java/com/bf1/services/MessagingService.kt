/*
 * Turns each incoming Firebase push message into a system notification that opens MainActivity
 * with the message's url. onMessageReceived builds the tap intent and sound, stores the
 * notification manager in a field, and ensures the channel exists. It then picks a path: with a
 * non-empty image_url it fetches the image through the Fresco pipeline and posts a big-picture
 * notification from the listener callback; otherwise it posts a text notification at once. Both
 * show methods read the manager field, so they post only after onMessageReceived has set it. A
 * failed image download logs an error and posts nothing.
 */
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
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import com.bf1.MainActivity
import com.bf1.R
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber
import kotlin.random.Random

class MessagingService : FirebaseMessagingService() {
    /**
     * Set at the start of handling each message; the null-safe notify calls post nothing while it
     * is still null.
     */
    private var notificationManager: NotificationManager? = null

    /**
     * Uses the bitmap both as the large icon and as the expanded picture, with the body as summary
     * and collapsed text; a missing title or body key gives null text.
     */
    private fun showBigPictureNotification(
        bitmap: Bitmap,
        remoteMessageData: Map<String, String>,
        defaultSoundUri: Uri,
        intent: PendingIntent
    ) {
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId)
            .setLargeIcon(bitmap)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(remoteMessageData["title"])
            .setStyle(NotificationCompat.BigPictureStyle()
                .setSummaryText(remoteMessageData["body"])
                .bigPicture(bitmap))
            .setContentText(remoteMessageData["body"])
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(intent)
        // A random id in 0 until 1000000 keeps messages from replacing each other, except when two
        // draws happen to match and the later one replaces the earlier.
        notificationManager?.notify(Random.nextInt(0, 1000000), builder.build())
    }

    private fun showTextNotification(
        remoteMessageData: Map<String, String>,
        defaultSoundUri: Uri,
        intent: PendingIntent
    ) {
        // BigTextStyle lets a long body expand beyond the single collapsed line.
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.bf1_logo)
            .setContentTitle(remoteMessageData["title"])
            .setStyle(NotificationCompat.BigTextStyle().bigText(remoteMessageData["body"]))
            .setContentText(remoteMessageData["body"])
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(intent)
        notificationManager?.notify(Random.nextInt(0, 1000000), builder.build())
    }

    /**
     * FULL_FETCH lets Fresco go to the network, not just its caches. CallerThreadExecutor runs the
     * subscriber callbacks on whatever thread delivers the result, so the listener is not switched
     * to the main thread.
     */
    private fun loadNotificationImage(
        imageUrl: String,
        context: Context,
        listener: ImageLoadListener
    ) {
        val dataSource: DataSource<CloseableReference<CloseableImage>> = Fresco.getImagePipeline().fetchDecodedImage(
            ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
                .setRequestPriority(Priority.HIGH)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build(), context
        )
        dataSource.subscribe(ImageDownloadSubscriber(listener), CallerThreadExecutor.getInstance())
    }

    /**
     * Adapts Fresco's data-source callbacks to ImageLoadListener, turning a decoded still bitmap
     * into onBitmapLoaded and anything else into onFailure.
     */
    class ImageDownloadSubscriber(private val listener: ImageLoadListener) :
        BaseDataSubscriber<CloseableReference<CloseableImage>>() {
        override fun onNewResultImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            val reference = dataSource.result
            val image = reference?.get()
            val bitmap = (image as? CloseableBitmap)?.underlyingBitmap
            // No result, an image that is not a still bitmap or a null bitmap is a failure. The
            // reference is closed once the notification holds its copy of the bitmap.
            try {
                if (bitmap != null) {
                    listener.onBitmapLoaded(bitmap)
                } else listener.onFailure()
            } finally {
                CloseableReference.closeSafely(reference)
            }
        }

        /**
         * Called when the fetch or decode fails; no reference was taken, so there is nothing to
         * close.
         */
        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            listener.onFailure()
        }
    }

    /**
     * Each message builds its own intent, manager and channel before choosing between the image
     * and text paths.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val intent = Intent(this, MainActivity::class.java)
        // The url value, null if the key is absent, reaches MainActivity under the extra url_key.
        intent.putExtras(bundleOf("url_key" to message.data["url"]))
        intent.action = Intent.ACTION_VIEW
        // The url is the request code, so each post's notification keeps its own intent.
        val contentIntent = PendingIntent.getActivity(
            this, message.data["url"].hashCode(),
            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Reassigned on every message, so the show methods always use the manager fetched for the
        // current one.
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. Creating a channel whose id already exists does not
        // reset the user's settings for it, so this can run on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.description = channelId
            notificationManager?.createNotificationChannel(notificationChannel)
        }
        val imageUrl: String? = message.data["image_url"]

        // A missing or empty image_url both take the text path.
        if (imageUrl?.isNotEmpty() == true) {
            // The big-picture notification is posted from the subscriber callback, which may run
            // after this method has returned.
            loadNotificationImage(imageUrl, this, object : ImageLoadListener {
                override fun onBitmapLoaded(bitmap: Bitmap) {
                    showBigPictureNotification(
                        bitmap,
                        message.data,
                        defaultSoundUri,
                        contentIntent
                    )
                }

                override fun onFailure() {
                    Timber.e(" Failed to download push notification image")
                }
            })

        } else {
            showTextNotification(message.data, defaultSoundUri, contentIntent)
        }

    }

    /**
     * Callback for a single notification image fetch; onMessageReceived supplies an anonymous one
     * that captures the message data, sound and intent.
     */
    interface ImageLoadListener {
        fun onBitmapLoaded(bitmap: Bitmap)
        fun onFailure()
    }

    companion object {
        /**
         * Serves as the channel's id, name and description, and is passed to both builders.
         */
        private const val channelId = "bf1_notification_channel"
    }
}
