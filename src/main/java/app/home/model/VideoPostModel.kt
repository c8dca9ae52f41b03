/*
 * An Epoxy model that draws one post card and picks its media layout from mediaType and hasVod: a
 * static image, an inline ExoPlayer for a VOD stream, or a YouTube thumbnail with a play icon.
 * bind builds a fresh player, runs the matching helper, then fills in the title, date and
 * category. unbind releases that player. Taps on the title always call
 * postCallBacks.onPostSelected with postId, and so do taps on the card in the image and YouTube
 * layouts. The inline player publishes buffering to bufferingState and reports each play span
 * through playVideoEvent.
 */
package app.home.model

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import app.common.DateFormatter
import app.common.VideoTrackingCallback
import app.common.YoutubeThumbnailUrls
import app.ui.BaseFragment
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bf1.R
import com.bf1.ui.emission.categories.CategoriesContoller
import com.bf1.util.StreamType
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

@SuppressLint("NonConstantResourceId")
abstract class VideoPostModel : EpoxyModelWithHolder<VideoPostModel.VideoPostHolder>() {

    /**
     * This is lateinit, so it must be set before bind. bind passes it through
     * DateFormatter.parseIsoToDisplay into the published_On string.
     */
    @EpoxyAttribute lateinit var date: String
    /**
     * Only null switches to the logo background. The empty-string default is not null, so it still
     * goes to setImageURI.
     */
    @EpoxyAttribute var imageUrl: String? = ""
    @EpoxyAttribute lateinit var postUrl: String
    @EpoxyAttribute lateinit var youtubeVideoId: String
    /**
     * This is read only by the inline player path (mediaType 1, hasVod 1) and by the fullscreen
     * button.
     */
    @EpoxyAttribute @set:JvmSynthetic lateinit var vodStreamingUrl: String
    @EpoxyAttribute lateinit var postTitle: String
    /**
     * 0 gives the image layout and 1 gives a video layout. Any other value skips media binding, so
     * the media views keep whatever visibility they already had.
     */
    @EpoxyAttribute var mediaType: Int = 0
    /**
     * This is read only when mediaType is 1. A value of 1 gives the inline player and 0 gives the
     * YouTube layout. Any other value binds no media.
     */
    @EpoxyAttribute var hasVod: Int = 0
    @EpoxyAttribute lateinit var previewUrl: String
    /**
     * An empty value hides the label with GONE, so it takes no space.
     */
    @EpoxyAttribute @set:JvmSynthetic lateinit var categoryName: String
    /**
     * DoNotHash keeps this out of Epoxy's equality and hash. A new callback instance on its own
     * therefore does not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var postCallBacks: CategoriesContoller.PostCallback
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @set:JvmSynthetic lateinit var fragment: BaseFragment

    /**
     * This is overwritten each time playback stops. For example, a start of 10000 ms and an end of
     * 13500 ms give (13500 - 10000) / 1000 = 3.5.
     */
    @EpoxyAttribute var watchedSeconds: Float = 0F

    /**
     * This is wall-clock epoch milliseconds stored as a Double, set when isPlaying turns true.
     */
    @EpoxyAttribute var playStartTime: Double = 0.0

    @EpoxyAttribute var playEndTime: Double = 0.0

    @EpoxyAttribute var postId: Int = 0

    /**
     * This is optional. The listener checks isInitialized first, so a model without it simply
     * skips tracking.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var playVideoEvent: VideoTrackingCallback

    /**
     * This is replaced on every bind and released by unbind. The listener is added to each new
     * instance, so listeners do not pile up on one player.
     */
    private lateinit var simpleExoplayer: SimpleExoPlayer
    /**
     * This is true while the player buffers and false once it is ready. Other playback states
     * leave the last value in place.
     */
    val bufferingState = MutableLiveData<Boolean>()

    private fun onCardClick(@Suppress("UNUSED_PARAMETER") view: View) {
        postCallBacks.onPostSelected(postId)
    }

    private fun bindThumbnail(holder: VideoPostHolder) {
        if (imageUrl != null) {
            holder.playerPlaceholder.setImageURI(imageUrl)
        } else {
            // This path never clears an image set on a recycled view before. It only sets the logo
            // background.
            holder.playerPlaceholder.setBackgroundResource(R.drawable.logo_red_logo)
        }

        holder.play.visibility = View.INVISIBLE
        holder.videoPlayer.visibility = View.INVISIBLE
        holder.playerPlaceholder.visibility = View.VISIBLE
        holder.cardView.setOnClickListener { onThumbnailClick(it) }
    }

    private fun onThumbnailClick(@Suppress("UNUSED_PARAMETER") view: View) {
        postCallBacks.onPostSelected(postId)
    }

    private fun bindVideo(holder: VideoPostHolder) {
        holder.play.visibility = View.INVISIBLE
        holder.playerPlaceholder.visibility = View.INVISIBLE
        holder.videoPlayer.visibility = View.VISIBLE
        // The player is attached to the view before the media is set, so the view's controls drive
        // this card's player.
        holder.videoPlayer.player = simpleExoplayer
        val mediaItem = MediaItem.fromUri(vodStreamingUrl)
        simpleExoplayer.setMediaItem(mediaItem)
        val fullscreenButton = holder.videoPlayer.findViewById<ImageView>(R.id.bt_fulscreen)
        fullscreenButton.setOnClickListener { onFullscreenClick(it) }
        holder.videoPlayer.keepScreenOn = false
        // With playWhenReady false, prepare loads the stream without starting playback.
        simpleExoplayer.setPlayWhenReady(false)
        simpleExoplayer.prepare()
        simpleExoplayer.addListener(object : Player.EventListener {
            // Reports buffering and ready playback states to bufferingState
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        bufferingState.setValue(false)
                        return
                    }
                    Player.STATE_BUFFERING -> {
                        bufferingState.setValue(true)
                    }
                }
            }

            // Keeps the screen on while playing and reports the watched time when playback stops
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                holder.videoPlayer.keepScreenOn = isPlaying
                // The start is stamped only when playing begins. A stop event therefore measures
                // from the most recent start.
                if (isPlaying) playStartTime = System.currentTimeMillis() * 1.0
                else {
                    playEndTime = System.currentTimeMillis() * 1.0
                    watchedSeconds = ((playEndTime-playStartTime)/ Companion.MILLISECONDS).toFloat()
                    // All three values are sent in seconds, and every report from this player is
                    // tagged "VOD".
                    if (::playVideoEvent.isInitialized) playVideoEvent.
                        trackVideoPlay(playStartTime/ Companion.MILLISECONDS ,playEndTime/ Companion.MILLISECONDS,watchedSeconds.toDouble(),"VOD")
                }
            }
        })
    }

    private fun onFullscreenClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The position argument is always 0F, so fullscreen is handed the stream URL with no
        // resume position.
        postCallBacks.onPlayVideo(vodStreamingUrl, StreamType.vod.name,0F)
    }

    private fun bindYoutubeVideo(holder: VideoPostHolder) {
        // The YouTube layout shows the thumbnail built from youtubeVideoId, with the play icon
        // visible over it.
        holder.playerPlaceholder.setImageURI(
            YoutubeThumbnailUrls.buildThumbnailUrl(youtubeVideoId))
        holder.play.visibility = View.VISIBLE
        holder.videoPlayer.visibility = View.INVISIBLE
        holder.playerPlaceholder.visibility = View.VISIBLE
        holder.cardView.setOnClickListener { onYoutubeClick(it) }
    }

    private fun onYoutubeClick(@Suppress("UNUSED_PARAMETER") view: View) {
        postCallBacks.onPostSelected(postId)
    }

    override fun bind(holder: VideoPostHolder) {
        val context = holder.videoPlayer.context
        // A new player is built each time bind runs; the one it replaces is released first.
        if (::simpleExoplayer.isInitialized) simpleExoplayer.release()
        simpleExoplayer = SimpleExoPlayer.Builder(context).build()

        when (mediaType) {
            0 -> {
                bindThumbnail(holder)
            }
            1 -> {
                if (hasVod == 1){
                    bindVideo(holder)
                }
                else if (hasVod == 0){
                    bindYoutubeVideo(holder)
                }

            }
        }

        holder.postTitle.text = postTitle
        holder.postTitle.setOnClickListener { onCardClick(it) }
        // The published_On resource is used as a format string, and the display date fills its
        // placeholder.
        holder.postDate.text =
            String.format(holder.postDate.resources.getString(R.string.published_On),
                DateFormatter.parseIsoToDisplay(date))
        if (categoryName.isNotEmpty()) {
            holder.categoryName.text = categoryName
            holder.categoryName.visibility = View.VISIBLE
        } else {
            holder.categoryName.visibility = View.GONE
        }
    }

    /** The card's player goes with its view; the next bind builds another. */
    override fun unbind(holder: VideoPostHolder) {
        if (::simpleExoplayer.isInitialized) simpleExoplayer.release()
    }

    /**
     * Views are looked up once in bindView and must be set before bind reads them.
     */
    inner class VideoPostHolder : EpoxyHolder() {
        override fun bindView(view: View) {
            cardView = view.findViewById(R.id.cardView)
            videoPlayer = view.findViewById(R.id.videoPreview)
            categoryName = view.findViewById(R.id.postCategory)
            postDate = view.findViewById(R.id.postDate)
            postTitle = view.findViewById(R.id.postTitle)
            play = view.findViewById(R.id.play)
            playerPlaceholder = view.findViewById(R.id.playerPlaceholder)
        }

        lateinit var cardView: CardView
        lateinit var videoPlayer: PlayerView
        lateinit var categoryName: TextView
        lateinit var postDate: TextView
        lateinit var postTitle: TextView
        lateinit var play: ImageView
        lateinit var playerPlaceholder: SimpleDraweeView
    }

    companion object {

        /**
         * This is the divisor that turns millisecond timestamps into the seconds sent to
         * trackVideoPlay.
         */
        const val MILLISECONDS  = 1000
    }
}
