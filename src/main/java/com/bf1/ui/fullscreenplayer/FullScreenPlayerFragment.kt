package com.bf1.ui.fullscreenplayer

import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import app.ui.BaseFragment
import com.bf1.R
import com.bf1.util.StreamType
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import app.ui.binding2.FullScreenPlayerBinding
import fullscreen.FullScreenPlayerFragmentArgs
import fullscreen.FullScreenTracker
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.NavHostFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

/**
 * Plays one stream full screen in landscape. The stream type from the arguments decides which of
 * the two player views is shown.
 */
class FullScreenPlayerFragment : BaseFragment() {
    private val args: FullScreenPlayerFragmentArgs by NavArgsLazy(FullScreenPlayerFragmentArgs::class) {
        // The arguments are read from the fragment's bundle, so opening this screen without
        // arguments throws on first access.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private lateinit var binding: FullScreenPlayerBinding
    lateinit var tracker: FullScreenTracker
    private var simpleExoplayer: SimpleExoPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FullScreenPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun isBottomNavVisible(): Boolean {
        return false
    }

    /**
     * Undoes what onAttach set on the host activity, which would otherwise keep full screen after
     * this fragment leaves.
     */
    override fun onDetach() {
        requireActivity().window.clearFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Forces portrait no matter what orientation the activity had before this fragment was
        // attached.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        requireActivity().window.addFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // This is applied to the host activity, so it lasts beyond this fragment unless onDetach
        // reverses it.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.trackScreen()
        val type = args.type

        // A YouTube video plays through the YouTube view from args.startTime; live and VOD
        // streams play through ExoPlayer. Any other type sets up no player.
        if (type == StreamType.youtube_video.name) {
            binding.youtubeVideoPlayer.visibility = View.VISIBLE
            binding.exoPlayerView.visibility = View.GONE
            // Paused while the screen is stopped, as the stream below is.
            viewLifecycleOwner.lifecycle.addObserver(binding.youtubeVideoPlayer)

            binding.youtubeVideoPlayer.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.loadVideo(
                        args.mediaSource,
                        args.startTime,
                    )
                }
            })
        } else if (type == StreamType.live.name || type == StreamType.vod.name) {
            binding.youtubeVideoPlayer.visibility = View.GONE
            binding.exoPlayerView.visibility = View.VISIBLE

            simpleExoplayer = SimpleExoPlayer.Builder(requireContext()).build()
            binding.exoPlayerView.player = simpleExoplayer

            val dataSourceFactory: com.google.android.exoplayer2.upstream.DefaultDataSourceFactory =
                com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(
                    requireContext(),
                    com.google.android.exoplayer2.util.Util.getUserAgent(requireContext(), "Example Player")
                )
            // The live stream is loaded as HLS from the URL held in args.mediaSource, a VOD as a media item.
            val source = HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(args.mediaSource))
            simpleExoplayer?.let {
                if (type == StreamType.vod.name) it.setMediaItem(MediaItem.fromUri(args.mediaSource)) else it.setMediaSource(source)
                it.setPlayWhenReady(true)
                it.prepare()
                it.addListener(object :
                    Player.EventListener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        // Keeps the screen awake only while the stream is playing.
                        binding.exoPlayerView.keepScreenOn = isPlaying
                    }
                })
            }

            binding.exoPlayerView.findViewById<ImageView>(R.id.bt_fulscreen)
                .setOnClickListener { onFullscreenClick(this, it) }
        }
    }

    override fun onStart() {
        super.onStart()
        simpleExoplayer?.play()
    }

    /** Only paused, so a return to the screen plays on; the players are released with the view. */
    override fun onStop() {
        simpleExoplayer?.pause()
        super.onStop()
    }

    override fun onDestroyView() {
        // The type is checked again so each path tears down only the player it set up.
        val type = args.type
        if (type == StreamType.youtube_video.name) {
            binding.youtubeVideoPlayer.release()
        } else if (type == StreamType.live.name || type == StreamType.vod.name) {
            simpleExoplayer?.release()
        }
        super.onDestroyView()
    }

    companion object {
        private fun onFullscreenClick(fragment: FullScreenPlayerFragment, view: View) {
            NavHostFragment.findNavController(fragment).navigateUp()
        }
    }
}
