/*
 * Robolectric tests of phone sign-in, plus keypad and sign-in helpers that other tests in the
 * package reuse. A number is typed on the keypad and confirmed, then the code sent for it is typed
 * on the next screen. The tests cover where each kind of account lands, the back stack, input
 * errors, whitelisted numbers and the resend countdown.
 */
package account

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bf1.AppRule
import com.bf1.R
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.PhoneAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Types [digits] on the keypad of the current screen. */
internal fun AppRule.type(digits: String) =
    digits.forEach { view<View>(R.id.keypad).findViewWithTag<View>(it.toString()).performClick() }

/** Profile tab, "Se connecter", the number typed on the keypad after the country code, confirm. */
internal fun AppRule.confirmNumber(localNumber: String) {
    // Assumes no user is signed in; with one, sign_in logs out instead of opening the number
    // screen.
    tab(R.id.navigation_public_profile)
    tap(R.id.sign_in)
    assertEquals(R.id.navigation_phone_verification, destination)
    type(localNumber)
    tap(R.id.confirmButton)
}

internal fun AppRule.openCodeScreen(localNumber: String) {
    confirmNumber(localNumber)
    await { destination == R.id.navigation_phone_code_verification }
}

/** Signs in with the code the stand-in sent ("read from the SMS"), typed on the keypad. */
internal fun AppRule.signIn(localNumber: String, to: Int) {
    openCodeScreen(localNumber)
    // Types the last code sent; !! fails the test if no code was sent.
    type(PhoneAuthProvider.lastSentCode!!)
    tap(R.id.confirmButton)
    await { destination == to }
}

@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    @get:Rule
    val rule = AppRule()

    private fun welcome() = rule.view<TextView>(R.id.user_full_name).text.toString()

    @Test
    fun anActiveSubscriberSignsInAndGoesHome_andCanSignInAgainAfterLoggingOut() {
        // Rewrites a timestamp in the backend data to a far later one, so this number counts as an
        // active subscriber.
        rule.backendData { it.replace("2024-02-10 09:00:00", "2099-12-31 23:59:59") }
        rule.remoteConfig("apply_geographical_restriction" to false)
        rule.start()
        rule.signIn("70000001", to = R.id.navigation_home)
        rule.tab(R.id.navigation_public_profile)
        assertEquals("Bienvenue Ouédraogo Awa", welcome())
        // While signed in, the sign_in entry logs out, and the greeting goes back to the default
        // welcome text.
        rule.tap(R.id.sign_in)
        assertEquals(rule.app.getString(R.string.welcome_to_bf1), welcome())
        rule.signIn("70000001", to = R.id.navigation_home)
        rule.tab(R.id.navigation_public_profile)
        assertEquals("Bienvenue Ouédraogo Awa", welcome())
    }

    @Test
    fun anExpiredSubscriberGoesToTheSubscriptionScreen_andBackLeadsBackThroughTheCodeAndNumberScreens() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        rule.start()
        // This number's account lands on the subscription screen instead of home.
        rule.signIn("70000002", to = R.id.navigation_subscription)
        // Back walks the sign-in screens in reverse, one per press, down to the profile tab.
        for (screen in listOf(R.id.navigation_phone_code_verification, R.id.navigation_phone_verification, R.id.navigation_public_profile)) {
            rule.back()
            assertEquals(screen, rule.destination)
        }
        // Back on the profile tab, the bottom navigation bar is visible.
        assertEquals(View.VISIBLE, rule.activity.findViewById<View>(R.id.nav_view).visibility)
    }

    @Test
    fun aWhiteListedNumberSignsInWithoutACode() {
        // The whitelist holds the full number, which is the typed local number preceded by 226, so
        // typing 70000003 matches it.
        rule.remoteConfig("apply_geographical_restriction" to false, "white_list_phone_number" to "22670000003")
        rule.start()
        // There is no code screen: a whitelisted number goes from confirm straight to the
        // signed-in account.
        rule.confirmNumber("70000003")
        rule.await { rule.destination == R.id.navigation_home }
        rule.tab(R.id.navigation_public_profile)
        assertEquals("Bienvenue Kaboré Mariam", welcome())
        // The first tap logs out; the second opens the number screen again.
        rule.tap(R.id.sign_in)
        rule.tap(R.id.sign_in)
        assertEquals("logged out, the number is asked again", R.id.navigation_phone_verification, rule.destination)
    }

    @Test
    fun aWhiteListedNumberTheBackendDoesNotKnowGoesToRegistration_andBackStaysOnTheNumberScreen() {
        // This number is whitelisted too but unknown to the backend, so it goes to registration
        // without a code.
        rule.remoteConfig("apply_geographical_restriction" to false, "white_list_phone_number" to "22670000009")
        rule.start()
        rule.confirmNumber("70000009")
        rule.await { rule.destination == R.id.navigation_phone_registration }
        // Back skips the code screen, which was never opened for this number.
        rule.back()
        assertEquals(R.id.navigation_phone_verification, rule.destination)
    }

    @Test
    fun emptyOrWrongInputShowsItsMessage() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        rule.start()
        rule.tab(R.id.navigation_public_profile)
        rule.tap(R.id.sign_in)
        rule.tap(R.id.confirmButton)
        assertEquals(rule.app.getString(R.string.numero_invalide), ShadowToast.getTextOfLatestToast())
        rule.type("70000001")
        rule.tap(R.id.confirmButton)
        rule.await { rule.destination == R.id.navigation_phone_code_verification }
        // Then each code error in turn: empty, five digits, and six digits that differ from the
        // sent code.
        rule.tap(R.id.confirmButton)
        assertEquals("Please enter the verification code", ShadowToast.getTextOfLatestToast())
        val code = PhoneAuthProvider.lastSentCode!!
        rule.type(code.take(5))
        rule.tap(R.id.confirmButton)
        assertEquals("The verification should be a 6 digit code", ShadowToast.getTextOfLatestToast())
        // The new digit is added to the five already typed and is chosen to differ from the code's
        // last digit; for example, a code ending in 0 gets 1. So the six digits never match.
        rule.type(if (code.last() == '0') "1" else "0")
        rule.tap(R.id.confirmButton)
        rule.await { ShadowToast.getTextOfLatestToast() == rule.app.getString(R.string.code_invalide) }
        assertEquals(R.id.navigation_phone_code_verification, rule.destination)
    }

    @Test
    fun resendIsDisabledWhileItsWaitRuns_eachWaitLasting30sMore_andAfterTheFifthWait() {
        rule.remoteConfig("apply_geographical_restriction" to false)
        rule.start()
        rule.openCodeScreen("70000001")
        val resend = rule.view<MaterialButton>(R.id.resendButton)
        val countDown = rule.view<TextView>(R.id.countDownTextView)
        // Idling the paused main looper moves the clock forward, so each wait passes at once
        // instead of in real time.
        val main = shadowOf(Looper.getMainLooper())
        // The first wait starts when the code screen opens. After 30 seconds the countdown shows
        // the resend label and the button is enabled.
        assertFalse(resend.isEnabled)
        main.idleFor(Duration.ofSeconds(30))
        assertEquals(rule.app.getString(R.string.renvoyer_code), countDown.text.toString())
        assertTrue(resend.isEnabled)

        val firstCode = PhoneAuthProvider.lastSentCode
        rule.tap(R.id.resendButton)
        assertNotEquals("a new code is sent", firstCode, PhoneAuthProvider.lastSentCode)
        // The second wait reads 1mn:0s, which is 60 seconds, 30 more than the first.
        assertEquals(rule.app.getString(R.string.wait_before_requesting_new_code, "1mn:0s"), countDown.text.toString())
        assertFalse(resend.isEnabled)
        // Three minutes per round outlasts each wait. Rounds 0, 1 and 2 send a new code; round 3,
        // coming after the fifth wait, sends none.
        repeat(4) {
            main.idleFor(Duration.ofMinutes(3))
            val sent = PhoneAuthProvider.lastSentCode
            rule.tap(R.id.resendButton)
            assertEquals("a code only while it can be confirmed", it < 3, sent != PhoneAuthProvider.lastSentCode)
        }
        // After that, the countdown keeps the try-later message, and both resend and confirm stay
        // disabled.
        assertEquals(rule.app.getString(R.string.veuillez_reessayer_plutard), countDown.text.toString())
        assertFalse(resend.isEnabled)
        assertFalse(rule.view<MaterialButton>(R.id.confirmButton).isEnabled)
    }
}
