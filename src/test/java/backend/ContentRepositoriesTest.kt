package backend

import app.common.AnalyticsTracker
import app.common.UserPreferences
import app.di.AppContextModule
import app.emission.EmissionViewModel
import com.bf1.R
import com.bf1.ui.emission.categories.CategoriesFragmentProvider
import com.bf1.ui.emission.categories.CategoriesViewModel
import com.bf1.ui.home.allselection.AllSelectionViewModel
import com.bf1.ui.home.allselection.AllSelectionViewModelFactory
import com.bf1.ui.home.homepage.HomePageViewModel
import com.bf1.ui.home.homepage.HomepageViewModelFactory
import com.bf1.ui.postdetails.PostDetailsViewModel
import com.bf1.ui.postdetails.PostDetailsViewModelFactory
import com.bf1.ui.postdetails.postcomments.PostCommentsRepositoryProvider
import com.bf1.ui.postdetails.postcomments.PostCommentsViewModel
import com.bf1.data.datamodel.authentication.User
import emission.EmissionRepositoryFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentRepositoriesTest {
    @get:Rule
    val backend = BackendRule()

    private val res get() = backend.app.resources
    private val tracker by lazy { AnalyticsTracker(backend.app) }

    @Test
    fun homePageLoadsProgramsWithTheirNewestPostsFirst() {
        val vm = HomePageViewModel(res, HomepageViewModelFactory.create(backend.api).get())
        vm.getHomePagePosts()
        backend.awaitMain { vm.pageContent.value != null }
        val page = vm.pageContent.value!!
        assertEquals("Flash info : le journal de 20h est en direct sur BF1.", page.breaking_news)
        assertEquals(listOf("Journal", "Sport", "Culture"), page.programs!!.map { it.name })
        assertEquals(listOf(102, 101), page.programs!![0].posts!!.map { it.id })
    }

    @Test
    fun failedHomePageCallShowsNoContent() {
        val vm = HomePageViewModel(res, HomepageViewModelFactory.create(backend.api).get())
        backend.server.stop(0)
        vm.getHomePagePosts()
        backend.awaitMain { vm.errorMessage.value != null }
        assertEquals(res.getString(R.string.aucun_contenu), vm.errorMessage.value)
    }

    @Test
    fun emissionLoadsTheActiveCategories() {
        val prefs = UserPreferences(AppContextModule().provideSharedPreferences(backend.app), com.google.gson.Gson())
        val vm = EmissionViewModel(res, EmissionRepositoryFactory.create(backend.api).get(), prefs)
        vm.loadCategories()
        backend.awaitMain { vm.categories.value != null }
        assertEquals(listOf(1, 2, 3), vm.categories.value!!.map { it.id })
    }

    @Test
    fun categoryPageLoadsThePostsOfItsShow() {
        val vm = CategoriesViewModel(res, CategoriesFragmentProvider.create(backend.api).get(), tracker)
        vm.loadPosts(2)
        backend.awaitMain { vm.posts.value != null }
        assertEquals(listOf(201, 202), vm.posts.value!!.map { it.id })
    }

    @Test
    fun allSelectionLoadsAShowOrAHashtagAndAnUnknownOneIsAnError() {
        val vm = AllSelectionViewModel(res, AllSelectionViewModelFactory.create(backend.api).get(), tracker)
        vm.loadPostsByHashTag(3)
        backend.awaitMain { vm.posts.value != null }
        assertEquals(listOf(301), vm.posts.value!!.map { it.id })
        vm.loadPostsByCategoryId(99)
        backend.awaitMain { vm.errorMessage.value != null }
        assertEquals(res.getString(R.string.aucune_emission), vm.errorMessage.value)
    }

    @Test
    fun postDetailsLoadThePostWithItsHashtagsThenItsShowsPosts() {
        val vm = PostDetailsViewModel(res, PostDetailsViewModelFactory.create(backend.api).get(), tracker)
        vm.getPostById(201)
        backend.awaitMain { vm.postResponse.value != null }
        val response = vm.postResponse.value!!
        assertEquals("M7lc1UVf-VE", response.post.youtube_id)
        assertEquals(listOf("#Sport"), response.tags.map { it.name })
        vm.getRelatedPost(response.post.tv_show_id)
        backend.awaitMain { vm.relatedPosts.value != null }
        assertEquals(listOf(201, 202), vm.relatedPosts.value!!.map { it.id })
    }

    @Test
    fun commentStoredThenListedVotedAndDeleted() {
        val prefs = UserPreferences(AppContextModule().provideSharedPreferences(backend.app), com.google.gson.Gson())
        prefs.setUser(User("Kaboré", "Mariam", "mariam@example.com", "22670000003").apply { id = 3 })
        val vm = PostCommentsViewModel(res, prefs, PostCommentsRepositoryProvider.create(backend.api).get())
        fun actionCode(): Int? = vm.getActionCodes().value?.get("action_code")

        vm.storeComment("Très bon reportage", 0, 301)
        backend.awaitMain { actionCode() == 3 }
        vm.getPostComment(301)
        backend.awaitMain { vm.getComments().value != null }
        val mine = vm.getComments().value!!.single()
        assertEquals("Très bon reportage", mine.comment)
        assertTrue(mine.usermatch)

        vm.getActionCodes().value = null
        vm.updateComment(1001, "up")
        backend.awaitMain { actionCode() == 2 }
        vm.getPostComment(201)
        backend.awaitMain { vm.getComments().value!!.first().commentid == 1001 }
        val voted = vm.getComments().value!!.first()
        assertEquals(2, voted.votes)
        assertEquals(1, voted.vote)
        assertFalse(voted.usermatch)

        vm.deleteComment(mine.commentid)
        backend.awaitMain { actionCode() == 1 }
        vm.getComments().value = null
        vm.getPostComment(301)
        backend.awaitMain { vm.getComments().value != null }
        assertTrue(vm.getComments().value!!.isEmpty())
    }
}
