package content

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.common.AnalyticsTracker
import app.common.UserPreferences
import app.emission.EmissionViewModelProvider
import backend.BackendRule
import com.bf1.R
import com.bf1.data.datamodel.authentication.User
import com.bf1.ui.emission.categories.CategoriesFragmentProvider
import com.bf1.ui.emission.categories.CategoryListProvider
import com.bf1.ui.home.HomeController
import com.bf1.ui.home.HomeFragmentFactory
import com.bf1.ui.home.HomeUiState
import com.bf1.ui.home.HomeViewModelProvider
import com.bf1.ui.home.allselection.AllSelectionPresenterFactory
import com.bf1.ui.home.allselection.AllSelectionViewModelFactory
import com.bf1.ui.postdetails.PostDetailsFragment
import com.bf1.ui.postdetails.PostDetailsFragmentInjector
import com.bf1.ui.postdetails.PostDetailsPresenterFactory
import com.bf1.ui.postdetails.PostDetailsTracker
import com.bf1.ui.postdetails.PostDetailsViewModelFactory
import com.bf1.ui.postdetails.postcomments.PostCommentsFragment
import com.bf1.ui.postdetails.postcomments.PostCommentsRepositoryProvider
import com.bf1.ui.postdetails.postcomments.PostCommentsViewModel
import com.bf1.ui.postdetails.postcomments.PostCommentsViewModelProvider
import com.bf1.ui.intro.AppIntroFragment
import com.google.gson.Gson
import emission.EmissionRepositoryFactory
import app.epoxy.RelatedHeaderModel
import app.home.model.AllSelectionModel
import app.home.model.LiveVideoPlayerModel
import app.home.model.PostCardModel
import com.airbnb.epoxy.CarouselModel_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weatherdomain.CurrentWeatherUseCase
import weatherrepo.WeatherForecastUseCase
import weatherdata.CityRepository
import weatherdata.WeatherRepository
import java.lang.reflect.Proxy
import app.network.WeatherApi
import weatherdb.CityDao

@RunWith(RobolectricTestRunner::class)
@Config(application = ContentTestApp::class)
class ContentJobsTest {
    @get:Rule
    val backend = BackendRule()

    private val app get() = ApplicationProvider.getApplicationContext<ContentTestApp>()
    private val resources get() = app.resources
    private val prefs by lazy { UserPreferences(app.getSharedPreferences("content", 0), Gson()) }
    private val analytics by lazy { AnalyticsTracker(app) }

    private fun <T> unused(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> error("not used") })

    private fun signIn(id: Int) = prefs.setUser(Gson().fromJson("""{"id":$id,"first_name":"Awa"}""", User::class.java))

    private fun <F : Fragment> show(fragment: F, args: android.os.Bundle? = null): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_BF1)
        controller.setup()
        fragment.arguments = args
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun homeLoadsBreakingNewsAndOneRowPerProgramAfterTheLiveRow() {
        val weather = CurrentWeatherUseCase(WeatherForecastUseCase(
            WeatherRepository(unused(WeatherApi::class.java)), CityRepository(unused(CityDao::class.java))))
        val vm = HomeViewModelProvider.newInstance(resources, HomeFragmentFactory.create(backend.api).get(), weather, prefs, analytics)
        vm.loadHomePagePosts()
        backend.awaitMain { vm.homePageData.value != null }
        val page = vm.homePageData.value!!
        assertTrue(page.breaking_news!!.startsWith("Flash info"))
        val controller = HomeController()
        controller.setData(HomeUiState(content = page, playVideoEvent = vm))
        val models = controller.adapter.copyOfModels
        assertTrue(models[0] is LiveVideoPlayerModel)
        assertEquals(listOf("Journal", "Sport", "Culture"), models.filterIsInstance<AllSelectionModel>().map { it.categoryName })
        val cards = (models[2] as CarouselModel_).models().map { it as PostCardModel }
        assertEquals(listOf(102, 101), cards.map { it.postPosition })
        assertEquals("Journal", cards[0].categoryName)

        backend.server.stop(0)
        val offline = HomeViewModelProvider.newInstance(resources, HomeFragmentFactory.create(backend.api).get(), weather, prefs, analytics)
        offline.loadHomePagePosts()
        backend.awaitMain { offline.errorMessage.value != null }
        assertEquals(resources.getString(R.string.aucun_contenu), offline.errorMessage.value)
    }

    @Test
    fun allSelectionListsTheCategoryOrTheHashtagPosts() {
        val vm = AllSelectionPresenterFactory.newInstance(resources, AllSelectionViewModelFactory.create(backend.api).get(), analytics)
        vm.loadPostsByCategoryId(2)
        backend.awaitMain { vm.posts.value != null }
        assertEquals(listOf(201, 202), vm.posts.value!!.map { it.id })
        vm.loadPostsByHashTag(3)
        backend.awaitMain { vm.posts.value!!.map { it.id } == listOf(301) } // 302 is not published
    }

    @Test
    fun emissionHasTheActiveCategoriesEachWithItsPosts() {
        val emission = EmissionViewModelProvider.newInstance(resources, EmissionRepositoryFactory.create(backend.api).get(), prefs)
        emission.loadCategories()
        backend.awaitMain { emission.categories.value != null }
        assertEquals(listOf("Journal", "Sport", "Culture"), emission.categories.value!!.map { it.name })
        val category = CategoryListProvider.newInstance(resources, CategoriesFragmentProvider.create(backend.api).get(), analytics)
        category.loadPosts(3)
        backend.awaitMain { category.posts.value != null }
        assertEquals(listOf(301), category.posts.value!!.map { it.id })
    }

    @Test
    fun postDetailsShowsTagsOwnershipDescriptionAndRelatedPostsWithoutItself() {
        val vm = PostDetailsPresenterFactory.newInstance(resources, PostDetailsViewModelFactory.create(backend.api).get(), analytics)
        app.viewModel = { vm }
        app.inject = { PostDetailsFragmentInjector.injectFragmentViewModel(it as PostDetailsFragment, object : PostDetailsTracker {}) }
        val fragment = show(PostDetailsFragment(), android.os.Bundle().apply { putInt("postId", 202) })
        backend.awaitMain { vm.relatedPosts.value != null }
        val controller = fragment.view!!.findViewById<com.airbnb.epoxy.EpoxyRecyclerView>(R.id.epoxy_recycler_view)
            .adapter as com.airbnb.epoxy.EpoxyControllerAdapter
        val models = controller.copyOfModels
        val tags = (models[0] as CarouselModel_).models().map { (it as app.epoxy.HashTagEpoxyModel).hashTag.name }
        assertEquals(listOf("#HashTag", "#Sport"), tags)
        assertTrue(models.any { it is RelatedHeaderModel })
        assertEquals(listOf(201), models.filterIsInstance<PostCardModel>().map { it.postPosition })

        val nav = recordNavigation(fragment, 1, R.id.action_navigation_post_details_to_navigation_all_selection to 2)
        (models[0] as CarouselModel_).models().map { it as app.epoxy.HashTagEpoxyModel }[1].hashTag.let(fragment::onHashTagClicked)
        val args = nav.visits.single().second!!
        assertEquals("hashtag", args.getString("type"))
        assertEquals(1, args.getInt("hashTagId"))
    }

    private fun comments(): PostCommentsViewModel {
        val vm = PostCommentsViewModelProvider.newInstance(resources, prefs, PostCommentsRepositoryProvider.create(backend.api).get())
        app.viewModel = { vm }
        return vm
    }

    @Test
    fun commentsAreListedLikedRepliedToDeletedAndSentAgainstTheServer() {
        signIn(1)
        val vm = comments()
        vm.getPostComment(201)
        backend.awaitMain { vm.getComments().value != null }
        val first = vm.getComments().value!!.single()
        assertEquals(1001, first.commentid)
        assertEquals(1002, first.replies.single().commentid)
        assertEquals(1, first.vote)

        vm.updateComment(1001, "down")
        backend.awaitMain { vm.getActionCodes().value != null }
        assertEquals(mapOf("action_code" to 2, "comment_id" to 0), vm.getActionCodes().value)
        vm.deleteComment(1002)
        backend.awaitMain { vm.getActionCodes().value!!["action_code"] == 1 }
        vm.storeComment("Merci", 1001, 201)
        backend.awaitMain { vm.getActionCodes().value!!["action_code"] == 3 }
        vm.getPostComment(201)
        backend.awaitMain { vm.getComments().value!!.single().replies.map { it.comment } == listOf("Merci") }
    }

    @Test
    fun aVoteBelowAReplyChangesTheCommentThatWasTapped() {
        signIn(1)
        val setup = comments()
        setup.storeComment("Deuxième", 0, 201)
        backend.awaitMain { setup.getActionCodes().value != null }
        setup.getPostComment(201)
        backend.awaitMain { setup.getComments().value?.size == 2 }
        val newest = setup.getComments().value!![0].commentid
        setup.storeComment("Réponse", newest, 201)
        backend.awaitMain { setup.getComments().value!![0].replies.isNotEmpty() || run { setup.getPostComment(201); false } }

        val vm = comments()
        val fragment = show(PostCommentsFragment(), android.os.Bundle().apply { putInt("postId", 201) })
        backend.awaitMain { vm.getComments().value != null }
        // rows: the newest comment, its reply, then comment 1001 (liked by this user) and its reply
        fragment.onVote(1001, true, 0L)
        backend.awaitMain { vm.getActionCodes().value?.get("action_code") == 2 }
        val rows = (fragment.view!!.findViewById<com.airbnb.epoxy.EpoxyRecyclerView>(R.id.epoxy_recycler_view)
            .adapter as com.airbnb.epoxy.EpoxyControllerAdapter).copyOfModels.filterIsInstance<app.comments.CommentEpoxyModel>()
        assertEquals(listOf(newest to 0, 1001 to 0), rows.map { it.position to it.likeCount })
        assertEquals(listOf(0, 0), rows.map { it.likeState })
    }

    @Test
    fun sendingAnEmptyCommentPutsTheErrorOnTheField() {
        signIn(1)
        comments()
        val fragment = show(PostCommentsFragment(), android.os.Bundle().apply { putInt("postId", 201) })
        fragment.view!!.findViewById<android.view.View>(R.id.imageViewComment).performClick()
        val field = fragment.view!!.findViewById<android.widget.EditText>(R.id.textComment)
        assertEquals(resources.getString(R.string.erreur_saisir_commentaire), field.error.toString())
    }

    @Test
    fun freeTrialButtonStartsTheTrialAndGoesHome() {
        app.inject = { intro.AppIntroFragmentInjector.injectUserPreferences(it as AppIntroFragment, prefs) }
        val fragment = show(AppIntroFragment())
        val nav = recordNavigation(fragment, 1, R.id.action_navigation_app_introduction_to_navigation_home to R.id.navigation_home)
        val before = System.currentTimeMillis()
        fragment.view!!.findViewById<android.view.View>(R.id.freeTrialButton).performClick()
        assertTrue(prefs.hasStartedFreeTrial())
        assertTrue(prefs.getFreeTrialStartTime() >= before)
        assertEquals(R.id.navigation_home, nav.visits.single().first)
    }

    @Test
    fun fullScreenPlaysVodAndLiveStreamsWithExoPlayerAndYouTubeIdsWithTheYouTubeView() {
        app.inject = { (it as com.bf1.ui.fullscreenplayer.FullScreenPlayerFragment).tracker = object : fullscreen.FullScreenTracker {} }
        val url = "http://127.0.0.1:${backend.server.address.port}/vod.mp4"
        for ((type, exo) in listOf("vod" to true, "live" to true, "youtube_video" to false)) {
            val args = com.bf1.ui.home.HomeFragmentDirections.actionNavigationHomeToNavigationFullScreenPlayer(url, type, 0f).arguments
            val fragment = show(com.bf1.ui.fullscreenplayer.FullScreenPlayerFragment(), args)
            assertEquals(type, exo, fragment.view!!.findViewById<android.view.View>(R.id.exoPlayerView).visibility == android.view.View.VISIBLE)
            assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, fragment.requireActivity().requestedOrientation)
        }
    }

    @Test
    fun webPageShowsItsTitleAndLoadsItsUrl() {
        val url = "http://127.0.0.1:${backend.server.address.port}/api/categories"
        val fragment = show(com.bf1.ui.web.DisplayUrlFragment(), android.os.Bundle().apply { putString("title", "Conditions"); putString("url", url) })
        assertEquals("Conditions", fragment.view!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        assertEquals(url, shadowOf(fragment.view!!.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
    }
}
