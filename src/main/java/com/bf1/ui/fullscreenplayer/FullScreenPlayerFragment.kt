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
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.c1_2
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import app.ui.binding2.FullScreenPlayerBinding
import fullscreen.FullScreenPlayerViewModel
import fullscreen.FullScreenTracker
import m4.h_2
import app.resids.d_2
import xj.f_2
import yj.b_2

/**
 * Plays one stream full screen in landscape. The stream type from the view model decides which of
 * the two player views is shown.
 */
class FullScreenPlayerFragment : BaseFragment() {
    private val viewModel: FullScreenPlayerViewModel by h_2(FullScreenPlayerViewModel::class) {
        // The view model is built from the fragment arguments, so opening this screen without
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
        val type = viewModel.type

        // Both on-demand types play through the YouTube view from viewModel.startTime. A type that
        // is neither these nor live sets up no player.
        if (type == StreamType.vod.name || type == StreamType.youtube_video.name) {
            binding.youtubeVideoPlayer.visibility = View.VISIBLE
            binding.exoPlayerView.visibility = View.GONE

            binding.youtubeVideoPlayer.i(object : b_2 {
                override fun a(youTubePlayer: f_2) {
                    youTubePlayer.f(
                        viewModel.mediaSource,
                        viewModel.startTime,
                    )
                }
            })
        } else if (type == StreamType.live.name) {
            binding.youtubeVideoPlayer.visibility = View.GONE
            binding.exoPlayerView.visibility = View.VISIBLE

            simpleExoplayer = SimpleExoPlayer.Builder(requireContext()).build()
            binding.exoPlayerView.player = simpleExoplayer

            val dataSourceFactory: com.google.android.exoplayer2.upstream.g_2 =
                com.google.android.exoplayer2.upstream.g_2(
                    requireContext(),
                    com.google.android.exoplayer2.util.f_2.m0(requireContext(), "Example Player")
                )
            // The live stream is loaded as HLS from the URL held in viewModel.mediaSource.
            val source = HlsMediaSource.Factory(dataSourceFactory)
                .i(Uri.parse(viewModel.mediaSource))
            simpleExoplayer?.let {
                it.Z0(source)
                it.u(true)
                it.prepare()
                it.K0(object :
                    c1_2.c_2 {
                    override fun k0(isPlaying: Boolean) {
                        // Keeps the screen awake only while the live stream is playing.
                        binding.exoPlayerView.keepScreenOn = isPlaying
                    }
                })
            }

            binding.exoPlayerView.findViewById<ImageView>(R.id.bt_fulscreen)
                .setOnClickListener { onFullscreenClick(this, it) }
        }
    }

    override fun onStop() {
        // The type is checked again so each path tears down only the player it set up.
        val type = viewModel.type
        if (type == StreamType.vod.name || type == StreamType.youtube_video.name) {
            binding.youtubeVideoPlayer.release()
        } else if (type == StreamType.live.name) {
            simpleExoplayer?.U0()
        }
        super.onStop()
    }

    companion object {
        private fun onFullscreenClick(fragment: FullScreenPlayerFragment, view: View) {
            d_2.a(fragment).U()
        }
    }
}
