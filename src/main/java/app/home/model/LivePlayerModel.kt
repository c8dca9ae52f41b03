/*
 * Runs an ExoPlayer inside an Epoxy list item and streams a live HLS URL read from a string
 * resource. The first bind builds the player, prepares it paused, and gives the fragment a
 * PlaybackControls object whose prepare, pause and stop calls run startPlayer, pausePlayer and
 * releasePlayer. A listener on the player updates the loading LiveData and times each span from
 * play to pause, reporting it to playVideoEvent when that is set. releasePlayer sets player to
 * null, so the next bind rebuilds everything.
 */
package app.home.model

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.common.VideoTrackingCallback
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bf1.R
import com.bf1.ui.emission.categories.CategoriesContoller
import com.bf1.ui.home.HomeFragment
import com.bf1.util.StreamType
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

@SuppressLint("NonConstantResourceId")
abstract class LivePlayerModel : EpoxyModelWithHolder<LivePlayerModel.VideoHolder>() {
    /**
     * Null until the first bind and again after releasePlayer. bind checks for null to decide
     * whether to build a new player and register the controls.
     */
    private var player: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null
    private lateinit var mediaSource: MediaSource

    /**
     * postCallBacks must be set before bind. Without a fragment no playback controls are registered,
     * and without playVideoEvent stopped playback is not tracked (the second home page sets neither).
     */
    @JvmField var fragment: HomeFragment? = null

    lateinit var postCallBacks: CategoriesContoller.PostCallback

    @set:JvmSynthetic lateinit var playVideoEvent: VideoTrackingCallback

    /**
     * Wall-clock milliseconds of the latest play start and stop. watchDuration is their difference
     * in seconds: a start of 10000 and a stop of 25500 give 15.5.
     */
    var startTime = 0.0
    var stopTime = 0.0
    var watchDuration = 0f
    val loading = MutableLiveData<Boolean>()

    inner class VideoHolder : EpoxyHolder() {
        lateinit var videoPlayer: PlayerView
        override fun bindView(view: View) {
            videoPlayer = view.findViewById(R.id.playerView)
        }
    }

    private fun initPlayer(holder: VideoHolder) {
        playerView = holder.videoPlayer
        playerView?.let { playerView ->
            val context = playerView.context
            player = SimpleExoPlayer.Builder(context).build()
            playerView.player = player

            val userAgent = Util.getUserAgent(context, "BF1 Player")
            val mediaDataSourceFactory = DefaultDataSourceFactory(context, userAgent)
            // The stream URL comes from the LIVE_CANAL resource, and the fullscreen callback
            // reuses that same URL.
            mediaSource =
                HlsMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(Uri.parse(context.getString(LIVE_CANAL)))
            player?.let { player ->
                player.setMediaSource(mediaSource)
                // Prepared but paused: playback waits for startPlayer, which the fragment triggers
                // through PlaybackControls.prepare.
                player.setPlayWhenReady(false)
                player.prepare()
                player.addListener(object : Player.EventListener {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        // loading is false only when the player is ready and playWhenReady is set.
                        // Buffering and every other state set it true. LiveData.setValue must run
                        // on the main thread.
                        when {
                            playWhenReady && playbackState == Player.STATE_READY -> {
                                loading.setValue(false)
                            }
                            playbackState == Player.STATE_BUFFERING -> {
                                loading.setValue(true)
                            }
                            else -> {
                                loading.setValue(true)
                            }
                        }
                    }

                    override fun onIsPlayingChanged(playWhenReady: Boolean) {
                        super.onIsPlayingChanged(playWhenReady)
                        // The screen stays on only while the player is actually playing.
                        playerView.keepScreenOn = playWhenReady
                        if (playWhenReady) {
                            startTime = System.currentTimeMillis().toDouble()
                        } else {
                            stopTime = System.currentTimeMillis().toDouble()
                            watchDuration = ((stopTime - startTime) / 1000f).toFloat()
                            // Reported start and stop times are seconds since the epoch. The
                            // isInitialized check lets models without a tracking callback skip
                            // reporting.
                            if (::playVideoEvent.isInitialized) playVideoEvent.trackVideoPlay(startTime / 1000f, stopTime / 1000f, watchDuration.toDouble(),"live")
                        }
                    }
                })
            }
            // The fullscreen button is looked up inside the PlayerView's own view hierarchy, not
            // through the holder.
            val btFullscreen = playerView.findViewById<ImageView>(R.id.bt_fulscreen)
            btFullscreen.setOnClickListener { view ->
                onFullscreenClick(view)
            }
        }
    }

    private fun onFullscreenClick(view: View?) {
        // Passes the live URL, the live stream type name and 0F to postCallBacks, which handles
        // fullscreen playback.
        postCallBacks.onPlayVideo(view!!.context.getString(LIVE_CANAL), StreamType.live.name, 0F)
    }



    fun pausePlayer() {
        player?.let {
            it.setPlayWhenReady(false)
            it.playbackState
        }
    }

    fun startPlayer() {
        // Resumes the PlayerView before playback starts. This pairs with the onPause call in
        // releasePlayer.
        playerView?.onResume()
        player?.let {
            it.setPlayWhenReady(true)
            it.playbackState
        }
    }

    fun releasePlayer() {
        playerView?.onPause()
        player?.run {
            release()
        }
        // Clearing the reference makes the next bind build a fresh player and register new
        // controls.
        player = null
    }

    override fun bind(holder: VideoHolder) {
        if (player == null) {
            initPlayer(holder)
            fragment?.setPlaybackControls(object : HomeFragment.PlaybackControls {
                override fun prepare() {
                    startPlayer()
                }

                override fun start() {
                }

                // Pause releases the player instead of only pausing it. After that, startPlayer
                // finds no player, and playback can only return through a new bind.
                override fun pause() {
                    pausePlayer()
                    releasePlayer()
                }

                override fun stop() {
                    releasePlayer()
                }
            })
        }
    }

    companion object {
        private val LIVE_CANAL = R.string.live_tv_url // the live HLS stream: a setting
    }
}
