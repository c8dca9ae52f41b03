/*
 * Robolectric tests that drive MainActivity through AppRule the way a user would, covering the
 * home list, the all-selection lists, a post's detail and comments, full-screen playback, the
 * terms page and the introduction. Each test sets the apply_geographical_restriction flag and then
 * starts the app, either by default or from a link. With the flag false the app lands on home;
 * with it true it shows the introduction. Loads end asynchronously, so every check on loaded
 * content follows an await on a predicate over the list's models or views. The private helpers
 * give the shared reads: post ids, the toolbar title, the flattened view tree and the row holding
 * a text.
 */
package content

import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import app.home.model.AllSelectionModel
import app.home.model.LiveVideoPlayerModel
import app.home.model.PostCardModel
import com.airbnb.epoxy.CarouselModel_
import com.bf1.AppRule
import com.bf1.MainActivity
import com.bf1.R
import com.bf1.collectTexts
import com.bf1.data.datamodel.authentication.User
import com.bf1.ui.home.HomeFragment
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The content jobs as a user reaches them: MainActivity with the real BF1Application and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // a tall screen lays out every row of the lists
class ContentJobsTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets its own AppRule and
     * nothing set on the rule by one test reaches another.
     */
    @get:Rule
    val rule = AppRule()


    /**
     * Waits for more than two list models because the home checks read index 2: the live row sits
     * at 0 and the first program's carousel at 2.
     */
    private fun home() {
        // With the flag false the start lands on home; the tests that set it true meet the
        // introduction's free-trial button and pager instead.
        rule.remoteConfig("apply_geographical_restriction" to false)
        rule.start()
        rule.await { rule.cards().size > 2 }
    }

    /** Opens post [id] from a link, as a push or a dynamic link does, and waits for its list. */
    private fun post(id: Int) {
        rule.remoteConfig("apply_geographical_restriction" to false)
        // For id 202 the link ends in /post/post_202, the form a push or dynamic link carries.
        rule.start("https://tvchannel.example/post/post_$id")
        // A post's list can hold fewer than three models (its tag carousel and its related cards),
        // so the wait here is only for a non-empty list.
        rule.await { rule.cards().isNotEmpty() }
    }

    /**
     * Flattens the view tree depth first, each view before its children and the children in index
     * order. For example, a root with children A (holding A1) and B gives root, A, A1, B. Views
     * that are not shown are included, so callers filter on isShown or visibility when it matters.
     * requireView throws if the current screen has no view.
     */
    private fun views(root: View = rule.screen.requireView()): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The shown row of the screen's list that holds [text]. */
    private fun row(text: String): View =
        rule.view<ViewGroup>(R.id.epoxy_recycler_view).let { list -> (0 until list.childCount).map(list::getChildAt) }.first { text in collectTexts(it) }

    /**
     * Null when the toolbar has no title; the assertions compare it with plain strings.
     */
    private fun title() = rule.view<Toolbar>(R.id.toolbar).title?.toString()
    /**
     * Only top-level models count. Cards inside a carousel, as on home, are not listed, so this
     * reads the all-selection lists and a post's related cards, while home's cards are read
     * through the carousel's models().
     */
    private fun postIds() = rule.cards().filterIsInstance<PostCardModel>().map { it.postId }
    /**
     * Only the latest toast is compared, so the expected message must be the last one shown by the
     * time the wait ends.
     */
    private fun toast(id: Int) = rule.await { ShadowToast.getTextOfLatestToast() == rule.app.getString(id) }
    /**
     * Idles after navigating up so the previous screen is back before the next step reads it.
     */
    private fun up() = rule.activity.onSupportNavigateUp().also { rule.idle() }

    /** Lets [seconds] pass on the main looper's clock. */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Once the home list is back, "see all" of its first program lists the Journal's posts. */
    private fun seeAllOfTheFirstProgram() {
        // The callers come back here from another screen, so the home list must be present again
        // before its heading can be tapped.
        rule.await { rule.cards().size > 2 }
        rule.tap(R.id.allSelection)
        // The title Journal shows that the tap reached the first program's heading; the home list
        // orders the headings Journal, Sport, Culture.
        assertEquals("Journal", title())
        // The posts come in the same order as the Journal carousel on home: 102, then 101.
        rule.await { postIds() == listOf(102, 101) }
    }

    /** Starts home while the server is down: it shows its message. */
    private fun startHomeWithTheServerDown() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        // Stopped before start, so the very first home load fails and shows the aucun_contenu
        // toast awaited below.
        rule.backend.stop(0)
        rule.start()
        toast(R.string.aucun_contenu)
    }

    /**
     * Read inside awaits, because comments that are sent, replied to or deleted reach the list
     * only later.
     */
    private fun listed() = collectTexts(rule.view(R.id.epoxy_recycler_view))
    /**
     * Sets the field's text directly, with no typing events, ahead of a tap on the send icon.
     */
    private fun type(text: String) = rule.view<EditText>(R.id.textComment).setText(text)

    @Test
    fun homeShowsAMessageWhileItsLoadFails_thenBreakingNewsTheLiveRowAndARowOfCardsPerProgram() {
        startHomeWithTheServerDown()
        rule.backendData { it } // the server answers again: the app's return loads, with no earlier message
        rule.leaveAndReturn()
        rule.await { rule.cards().size > 2 }
        // ShadowToast counts across the whole test: one toast comes from the failed first load and
        // none from the reload on return.
        assertEquals(1, ShadowToast.shownToastCount())
        // A lambda, so each call reads the models anew; the second call, made after another leave
        // and return, must give the same ids in the same order.
        val carousels = { rule.cards().filterIsInstance<CarouselModel_>().map { it.id() } }
        val ids = carousels()
        rule.leaveAndReturn()
        assertEquals("each program keeps its carousel", ids, carousels())
        assertTrue(rule.view<TextView>(R.id.breaking_news).text.startsWith("Flash info"))
        val rows = rule.cards()
        assertTrue(rows[0] is LiveVideoPlayerModel)
        assertEquals(listOf("Journal", "Sport", "Culture"), rows.filterIsInstance<AllSelectionModel>().map { it.categoryName })
        // Index 2 is the first program's carousel; its children are post cards, hence the casts.
        assertEquals(listOf(102, 101), (rows[2] as CarouselModel_).models().map { (it as PostCardModel).postId })
    }

    @Test
    fun allSelectionListsAHashtagsPostsFromAPost_andACategorysPostsFromHomesSeeAll() {
        post(202)
        rule.tap(R.id.hashTag, views().first { it.id == R.id.hashTag && it.isShown }) // the post's tag, not the heading
        assertEquals("#Sport", title())
        // The hashtag list includes the open post itself, 202 after 201, unlike the detail's
        // related posts, which leave it out.
        rule.await { postIds() == listOf(201, 202) }
        // One up leaves the hashtag list for the post, and the second leaves the post for home,
        // which seeAllOfTheFirstProgram then waits for.
        up()
        up()
        seeAllOfTheFirstProgram()
    }

    @Test
    fun allSelectionShowsItsMessageOnce_andItsPostsOnceTheAppReturnsWithTheServerBack() {
        // With the server down, home has no heading to tap, so the next line calls the fragment's
        // category handler directly for Journal.
        startHomeWithTheServerDown()
        (rule.screen as HomeFragment).onCategoryClick(1, "Journal")
        toast(R.string.aucune_emission)
        rule.backendData { it }
        rule.leaveAndReturn()
        rule.await { postIds() == listOf(102, 101) }
        // Two toasts in all: home's aucun_contenu and the all-selection's aucune_emission. The
        // return with the server back adds neither.
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun postDetailsShowsItsMediaHashtagsOwnershipDescriptionAndRelatedPostsWithoutItself() {
        post(202)
        assertEquals(View.VISIBLE, rule.view<View>(R.id.articleImage).visibility)
        val tags = (rule.cards()[0] as CarouselModel_).models().map { it.id() }
        // A repeated id would make distinct() shorter than the list and fail the check.
        assertEquals("one id a tag", tags.distinct(), tags)
        assertTrue(rule.texts.containsAll(listOf("#Sport", "Publié le 19 mars 2024", "Classement de l'étape.\n", "Lisez aussi")))
        // The related posts leave out the post shown, so for 202 only 201 is listed.
        assertEquals(listOf(201), postIds())
        rule.tap(R.id.viewSource)
        // nextStartedActivity hands over the intent the activity started and removes it from
        // Robolectric's record, so it can be read only once.
        assertEquals("https://tvchannel.example/post/le-tour-du-faso-etape-3_202", shadowOf(rule.activity).nextStartedActivity.dataString)
        // The tap opens the related post, whose toolbar title is awaited; that post's media is
        // shown in videoPreview.
        rule.tap(R.id.postTitle)
        rule.await { title() == "Les Étalons qualifiés" }
        assertEquals(View.VISIBLE, rule.view<View>(R.id.videoPreview).visibility)
        // Two ups walk back through post 202 to home.
        up()
        up()
        rule.await { rule.cards().size > 2 }
        // On home the first postTitle belongs to the first card, a replay whose preview is the
        // ExoPlayer one.
        rule.tap(R.id.postTitle)
        rule.await { title() == "Le journal de 20h en replay" }
        assertEquals(View.VISIBLE, rule.view<View>(R.id.exoPlayerVideoPreview).visibility)
    }

    @Test
    fun commentsAreListedSentRepliedToLikedUnlikedAndDeleted_anEmptyOneIsAnErrorOnTheField() {
        // Storing a user with id 1 before the post opens lets the comment screen list and send.
        // Without it, as in the next test, the screen only shows pas_de_commentaire.
        rule.userPreferences.setUser(User(phoneNumber = "22670000001").apply { id = 1 })
        post(201)
        rule.tap(R.id.imageViewComment)
        assertEquals(R.id.navigation_post_comments, rule.destination)
        // "(1)" is the vote count on a comment's row; the later steps watch it on the "Quel match
        // !" row.
        rule.await { listed().containsAll(listOf("Quel match !", "Bravo aux Étalons.", "(1)")) }
        rule.tap(R.id.imageViewComment)
        assertEquals(rule.app.getString(R.string.erreur_saisir_commentaire), rule.view<EditText>(R.id.textComment).error)
        type("Bonjour")
        rule.tap(R.id.imageViewComment)
        rule.await { "Bonjour" in listed() }
        // The reply button of the "Bonjour" row makes the next send a reply to that comment.
        rule.tap(R.id.reply, row("Bonjour"))
        type("Merci")
        rule.tap(R.id.imageViewComment)
        rule.await { "Merci" in listed() }
        // the vote of a comment below another's reply changes that comment
        rule.tap(R.id.likeOrDislike, row("Quel match !"))
        // The first tap changes the vote, so the row no longer shows (1); the second tap undoes
        // the change.
        rule.await { "(1)" !in collectTexts(row("Quel match !")) }
        rule.tap(R.id.likeOrDislike, row("Quel match !"))
        rule.await { "(1)" in collectTexts(row("Quel match !")) }
        rule.leaveAndReturn()
        // After a leave and return the row still shows (1), not a vote counted twice.
        assertTrue("the vote is counted once", "(1)" in collectTexts(row("Quel match !")))
        rule.tap(R.id.delete, row("Bonjour"))
        // Deleting "Bonjour" must remove its reply "Merci" as well.
        rule.await { listed().none { it == "Bonjour" || it == "Merci" } }
    }

    @Test
    fun commentsOfASignedOutUserShowTheScreensError() {
        // No user is stored, so the comments screen still opens but shows the pas_de_commentaire
        // toast.
        post(201)
        rule.tap(R.id.imageViewComment)
        assertEquals(R.id.navigation_post_comments, rule.destination)
        toast(R.string.pas_de_commentaire)
    }

    @Test
    fun fullScreenPlaysTheLiveStreamFromHome_andAVodFromItsCard() {
        home()
        rule.tap(R.id.bt_fulscreen) // the live row's
        assertEquals(R.id.navigation_full_screen, rule.destination)
        assertEquals(View.VISIBLE, rule.view<View>(R.id.exoPlayerView).visibility)
        // Full screen asks the activity for landscape orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, rule.activity.requestedOrientation)
        // The player is kept from before the leave and return, so the check afterwards is on that
        // same instance.
        val player = rule.view<PlayerView>(R.id.exoPlayerView).player!!
        rule.leaveAndReturn()
        // playWhenReady true and a state other than STATE_IDLE mean the leave and return neither
        // paused nor idled the player.
        assertTrue("it plays on", player.playWhenReady && player.playbackState != Player.STATE_IDLE)
        // In full screen the same button id leaves it and returns to home.
        rule.tap(R.id.bt_fulscreen)
        assertEquals(R.id.navigation_home, rule.destination)
        rule.await { rule.cards().size > 2 }
        rule.tap(R.id.bt_fulscreen, rule.view(R.id.videoPreview)) // the first card's, a VOD
        // The card passes its media URL and the type "vod" as the full-screen arguments; the live
        // row's button passes "live", as the second-home test checks.
        assertEquals(listOf("http://127.0.0.1:8765/media/102/index.m3u8", "vod"), rule.screen.requireArguments().let { listOf(it.getString("mediaSource"), it.getString("type")) })
        assertEquals(View.VISIBLE, rule.view<View>(R.id.exoPlayerView).visibility)
    }

    @Test
    fun termsFromTheProfileOpenTheWebPageWithItsTitleAndUrl() {
        home()
        rule.tab(R.id.navigation_public_profile)
        rule.tap(R.id.terms_and_conditions)
        assertEquals(R.id.navigation_web_view, rule.destination)
        assertEquals(rule.app.getString(R.string.terms_and_conditions), title())
        // lastLoadedUrl comes from Robolectric's ShadowWebView, which records the URL given to
        // loadUrl without loading a page.
        assertEquals(rule.app.getString(R.string.terms_and_conditions_url), shadowOf(rule.view<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun theIntroductionsFreeTrialButtonStartsTheTrialAndGoesHome() {
        // With the flag true the app starts on the introduction, whose freeTrialButton the test
        // taps.
        rule.remoteConfig("apply_geographical_restriction" to true)
        rule.start()
        rule.tap(R.id.freeTrialButton)
        assertEquals(R.id.navigation_home, rule.destination)
        assertTrue(rule.userPreferences.hasStartedFreeTrial())
    }

    @Test
    fun theIntroductionMovesOnePageATick_afterTheAppIsLeftAndReopenedTwice() {
        rule.remoteConfig("apply_geographical_restriction" to true)
        // The activity is built by hand rather than with rule.start so the test holds its
        // controller and can drive its lifecycle; rule.activity is set so that rule.view searches
        // this activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.activity = controller.get()
        rule.idle()
        // Two full leave-and-reopen cycles, so together with setup the pager has been resumed
        // three times.
        repeat(2) { controller.pause().stop().restart().resume() }
        pass(3)
        // Page 1 after 3 s is a single advance despite the three resumes, so the ticks did not
        // multiply.
        assertEquals(1, rule.view<ViewPager2>(R.id.vp2_pager).currentItem)
    }

    @Test
    fun theSecondHomePagesLiveFullScreenAndSeeAllOpenTheirScreens() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        // This link opens the second home page rather than the default start.
        rule.start("bf1://home_page")
        rule.await { rule.cards().size > 2 }
        val carousels = rule.cards().filterIsInstance<CarouselModel_>()
        // Checked twice: the ids of all top-level models, then those of the first carousel's
        // cards. distinct() shortens a list only when an id repeats.
        for (ids in listOf(rule.cards().map { it.id() }, carousels[0].models().map { it.id() }))
            assertEquals("one id a row", ids.distinct(), ids)
        // The button inside playerView is the live row's, so full screen opens with the type
        // "live".
        rule.tap(R.id.bt_fulscreen, rule.view(R.id.playerView))
        assertEquals(R.id.navigation_full_screen, rule.destination)
        assertEquals("live", rule.screen.requireArguments().getString("type"))
        // One up returns to that home page, whose list seeAllOfTheFirstProgram awaits.
        up()
        seeAllOfTheFirstProgram()
    }

    @Test
    fun cardsShowTheirCategoryLabelOnViewsThatAnAllSelectionHid() {
        home()
        // Opening an all-selection list binds cards whose postCategory label it hides; up then
        // leaves those views behind.
        rule.tap(R.id.allSelection)
        rule.await { postIds().isNotEmpty() }
        up()
        // a list left behind hands its views to the activity's shared pool after 2 s; the next lists take them
        for (tab in listOf(R.id.navigation_emission, R.id.navigation_home)) {
            // 3 s is more than those 2 s, so the pool already holds the views before the tab
            // switch.
            pass(3)
            rule.tab(tab)
            // Read anew on each call, since the label views exist only once the list is bound.
            val labels = { views().filter { it.id == R.id.postCategory } }
            rule.await { labels().isNotEmpty() }
            // A reused view must show its label again, even though the all-selection list hid it.
            assertTrue(labels().all { it.visibility == View.VISIBLE })
        }
    }
}
