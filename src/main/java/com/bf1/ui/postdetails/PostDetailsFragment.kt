/*
 * Shows one post's details. It reads the post id from the navigation arguments, asks the view
 * model for the post, and renders the post's media as an image, an ExoPlayer VOD preview or an
 * embedded YouTube preview. The post response sets the title, toolbar and hashtags, then requests
 * related posts. The related posts response drops the current post and hands everything to the
 * epoxy controller in one PostDetailsParams. Both players stamp play start and end times in shared
 * fields and report each played span to the view model. Clicks open comments, full-screen video,
 * other posts, hashtag listings or external links.
 */
package com.bf1.ui.postdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.viewModels

import androidx.navigation.fragment.NavHostFragment
import app.ui.BaseFragment
import app.ui.binding2.PostDetailsFragmentBinding

import com.bf1.R
import com.bf1.data.datamodel.hashtag.HashTag
import com.bf1.data.datamodel.post.Post
import com.bf1.ui.emission.categories.CategoriesContoller
import com.bf1.util.StreamType
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

@Suppress("PrivatePropertyName")
class PostDetailsFragment : BaseFragment(),
    PostDetailsController.PostDetailsListener,
    CategoriesContoller.PostCallback {

    /**
     * Assigned from outside this class, and it must be set before onViewCreated, which calls
     * trackScreenView on it.
     */
    lateinit var tracker: PostDetailsTracker

    private lateinit var binding: PostDetailsFragmentBinding

    private lateinit var postTitle: String
    /**
     * Read from the navigation arguments in each onStart; used to open comments and to drop the
     * current post from the related list.
     */
    private var postId: Int = 0
    /**
     * Set by the post response before related posts are requested, then passed to the controller
     * along with them.
     */
    private lateinit var post: Post
    /**
     * Latest position reported by the YouTube preview, so full screen can continue from there.
     */
    private var currentSecond: Float = 0f


    /**
     * Wall-clock millis stamped when playback starts; the YouTube and VOD listeners both write it.
     */
    private var playStartMillis: Double = 0.0
    private var playEndMillis: Double = 0.0
    /**
     * Seconds between the last start and stop stamps.
     */
    private var elapsedSeconds: Float = 0f

    /**
     * The post's tags with a header entry in front, built by the post response and read by the
     * related posts observer.
     */
    private lateinit var hashTags: MutableList<HashTag>
    private val viewModel: PostDetailsViewModel by viewModels { viewModelFactory }
    /**
     * Epoxy controller that receives all screen data in a single PostDetailsParams.
     */
    private val controller = PostDetailsController()

    /**
     * Set in onReady, so it is null until the YouTube view has loaded; play() does nothing while
     * it is null.
     */
    private var youTubePlayer: YouTubePlayer? = null
    /** The VOD preview's player, released with the view or when the post is rendered again. */
    private var vodPlayer: SimpleExoPlayer? = null
    /**
     * Makes sure each YouTube view is initialised with a listener only once.
     */
    private var playerInitialized = false

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = postTitle
            setNavigationIcon(R.drawable.ic_back)
            // Back navigation pops this screen off the back stack.
            setNavigationOnClickListener {
                NavHostFragment.findNavController(this@PostDetailsFragment).popBackStack()
            }
        }
    }

    private fun renderPost(post: Post) {
        // content_type 0 is an image post, and 1 is a video, with content_source 1 for VOD and 0
        // for YouTube. Any other combination renders nothing and leaves the views as they were.
        if (post.content_type == 0) {
            renderImagePost(post)
        } else if (post.content_type == 1 && post.content_source == 1) {
            renderVodPost(post)
        } else if (post.content_type == 1 && post.content_source == 0) {
            renderYouTubePost(post)
        }
    }

    private fun createYouTubeListener(post: Post): com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener {
        return object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener {
            /**
             * Runs once the embedded player is ready: it swaps in the default UI, loads the post's
             * video from second 0 and stores the player for later play() calls.
             */
            override fun onReady(youTubePlayer: YouTubePlayer) {
                val defaultPlayerUiController =
                    com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController(binding.videoPreview, youTubePlayer)
                binding.videoPreview.setCustomPlayerUi(defaultPlayerUiController.rootView)
                youTubePlayer.loadVideo(post.youtube_id, 0f)
                // Full screen opens at currentSecond, so it resumes where the preview was.
                defaultPlayerUiController.setFullScreenButtonClickListener {
                    onPlayVideo(post.youtube_id, StreamType.youtube_video.name, currentSecond)
                }
                this@PostDetailsFragment.youTubePlayer = youTubePlayer
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
                // The screen stays on only while the video is playing.
                binding.videoPreview.keepScreenOn = state == PlayerState.PLAYING
                // A pause or end closes the span opened by the last PLAYING state and reports it
                // in seconds. For example, a start of 10000 ms and an end of 25500 ms report 10.0,
                // 25.5 and 15.5 with the source "YouTube".
                if (state == PlayerState.PAUSED || state == PlayerState.ENDED) {
                    playEndMillis = System.currentTimeMillis().toDouble()
                    elapsedSeconds =
                        ((playEndMillis - playStartMillis) / 1000f).toFloat()
                    viewModel.trackVideoPlay(
                        (playStartMillis / 1000.0),
                        (playEndMillis / 1000.0),
                        elapsedSeconds.toDouble(),
                        "YouTube"
                    )
                } else if (state == PlayerState.PLAYING) {
                    // Each PLAYING state restarts the span.
                    playStartMillis = System.currentTimeMillis().toDouble()

                }
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                currentSecond = second
            }

            override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) {

            }

            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {

            }

            override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlaybackQuality) {

            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {

            }

            override fun onApiChange(youTubePlayer: YouTubePlayer) {

            }

            override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {

            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {

            }
        }
    }

    private fun openPostComments() {
        // The comments screen gets the id from the navigation arguments, not from the loaded post.
        val action =
            PostDetailsFragmentDirections.actionNavigationPostDetailsToPostComments(postId)
        NavHostFragment.findNavController(this).navigate(action)
    }

    private fun renderImagePost(post: Post) {

        // Only the image view stays visible; both players are hidden.
        binding.videoPreview.visibility = View.GONE
        binding.exoPlayerVideoPreview.visibility = View.GONE
        binding.articleImage.visibility = View.VISIBLE

        binding.articleImage.setImageURI(post.cover_image)

    }

    private fun renderVodPost(post: Post) {

        binding.videoPreview.visibility = View.GONE
        binding.exoPlayerVideoPreview.visibility = View.VISIBLE
        binding.articleImage.visibility = View.GONE

        // A second render in the same view releases the previous player before building a new one,
        // so the view holds one ExoPlayer at a time.
        vodPlayer?.release()
        val player = SimpleExoPlayer.Builder(requireContext()).build()
        vodPlayer = player
        binding.exoPlayerVideoPreview.player = player

        val mediaItem = MediaItem.fromUri(post.vod_streaming_url)
        player.setMediaItem(mediaItem)

        // The full-screen button sits inside the player view's layout, and it always starts the
        // full-screen stream at 0 seconds.
        val ivFullscreen =
            binding.exoPlayerVideoPreview.findViewById<ImageView>(R.id.bt_fulscreen)
        ivFullscreen.setOnClickListener {
            onPlayVideo(
                post.vod_streaming_url,
                StreamType.vod.name,
                0f
            )
        }


        // The preview is prepared but waits for the user to press play.
        binding.exoPlayerVideoPreview.keepScreenOn = false
        player.setPlayWhenReady(false)
        player.prepare()

        player.addListener(object : Player.EventListener {
            // A stop reports the span the same way as the YouTube listener, but with the source
            // "VOD".
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                binding.exoPlayerVideoPreview.keepScreenOn = isPlaying
                if (isPlaying) {
                    playStartMillis = System.currentTimeMillis().toDouble()
                } else {
                    playEndMillis = System.currentTimeMillis().toDouble()
                    elapsedSeconds =
                        ((playEndMillis - playStartMillis) / 1000f).toFloat()
                    viewModel.trackVideoPlay(
                        (playStartMillis / 1000.0),
                        (playEndMillis / 1000.0),
                        elapsedSeconds.toDouble(),
                        "VOD"
                    )
                }
            }
        })

    }

    private fun renderYouTubePost(post: Post) {

        binding.videoPreview.visibility = View.VISIBLE
        binding.exoPlayerVideoPreview.visibility = View.GONE
        binding.articleImage.visibility = View.GONE

        try {
            // After the first render the view already has a listener, so a later render only
            // resumes the stored player instead of initialising again.
            if (playerInitialized) {
                youTubePlayer?.play()
            } else {
                // controls(0) hides the iframe's own controls, and the custom UI set in onReady
                // takes their place.
                val options = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions.Builder()
                    .controls(0)
                    .build()
                binding.videoPreview.initialize(createYouTubeListener(post), options)
                playerInitialized = true
            }
        } catch (e :Exception){
            timber.log.Timber.e(e)
        }

    }

    override fun isBottomNavVisible(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PostDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Any exception from releasing the YouTube view is recorded to Crashlytics instead of
        // being thrown.
        try {
            binding.videoPreview.release()
        } catch (e :Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        vodPlayer?.release()
        vodPlayer = null
        // The next view has a new YouTube view, which must be initialised again.
        playerInitialized = false
        // Cleared so a later render cannot call play() on a released player.
        youTubePlayer = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Runs on each start, so returning to this screen fetches the post again and renders it
        // again.
        val args = PostDetailsFragmentArgs.fromBundle(requireArguments())
        postId = args.postId

        viewModel.getPostById(postId)

        // Each start sets the same controller instance on the list again.
        binding.epoxyRecyclerView.setController(controller)

        binding.imageViewComment.setOnClickListener {
            openPostComments()
        }

        binding.textComment.setOnClickListener {
            openPostComments()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The YouTube view receives the events of the view's lifecycle, not the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(binding.videoPreview)
        tracker.trackScreenView()
        // Observed once for each view, so a stop and start renders the post once, with one player.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
        }

        // The toolbar and media are set up here, once the post has arrived, because postTitle and
        // post stay uninitialised until then.
        viewModel.postResponse.observe(viewLifecycleOwner) { post ->
            this.post = post.post
            postTitle = post.post.name
            setupToolbar()
            renderPost(post.post)

            hashTags = post.tags.toMutableList()
            // Header entry shown before the post's own tags
            val hashTag = HashTag().apply {
                this.id = -1
                name = "#HashTag"
            }
            // The header goes first, so tags [a, b] become [header, a, b], in a copy of the
            // response's list.
            hashTags.add(0, hashTag)

            // Related posts are requested only after post and hashTags are set, because the
            // related posts observer reads both.
            viewModel.getRelatedPost(post.post.tv_show_id)
        }

        // The list is copied, so removing the current post leaves the view model's list untouched.
        viewModel.relatedPosts.observe(viewLifecycleOwner) { related -> val posts = related.toMutableList()

            // The current post is not listed among its related posts
            val indexOfPost = posts.indexOfFirst { it.id == postId }
            // Only the first entry with this id is removed.
            if (indexOfPost != -1) {
                posts.removeAt(indexOfPost)
            }

            // The progress bar is hidden only when related posts arrive, not when the post itself
            // loads.
            binding.progressBar.visibility = View.GONE
            // The fragment is passed as the hashtag listener, the post callback and the fragment,
            // and the view model as the tracking manager.
            val params =
                PostDetailsParams(
                    hashTags, this,
                    posts,
                    this, post, this, viewModel
                )
            controller.setData(params)
        }
    }

    override fun onPostSelected(postId: Int) {
        // Opens another details screen for the chosen post on top of this one.
        val actionPost =
            PostDetailsFragmentDirections.actionNavigationPostDetailsSelf(
                postId
            )
        NavHostFragment.findNavController(this).navigate(actionPost)
    }

    override fun onPlayVideo(mediaSource: String, type: String, seconds: Float) {
        // The full-screen screen receives the media source, the StreamType name and the start
        // second.
        val action =
            PostDetailsFragmentDirections.actionNavigationPostDetailsToNavigationFullScreen(
                mediaSource,
                type,
                seconds
            )
        NavHostFragment.findNavController(this).navigate(action)
    }

    override fun onLinkClicked(url: String) {
        // Opens the URL in whichever app handles ACTION_VIEW for it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun onHashTagClicked(hashTag: HashTag) {
        // Opens the hashtag listing with the tag's id and name and the type "hashtag".
        val action =
            PostDetailsFragmentDirections.actionNavigationPostDetailsToAllSelection(
                hashTag.id, hashTag.name, "hashtag", 0
            )
        NavHostFragment.findNavController(this).navigate(action)
    }

}
