/*
 * Checks the shared helpers on fixed inputs: URL slugs, French date display and durations, strict
 * user JSON parsing, the email rule and name joining. Each test calls a helper directly under
 * Robolectric with a plain Application, so no app component is built.
 */
package app.common

import org.junit.Assert.assertEquals
import com.google.gson.JsonParseException
import data.user.UserInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonRulesTest {

    @Test
    fun postUrlIsTheSlugOfTheTitleEndingWithTheId() {
        // The title is trimmed and lower-cased, accents are dropped, and punctuation and spaces
        // become single hyphens before the underscore and id.
        assertEquals("https://tvchannel.example/post/ete-a-ouaga-2024_42", UrlBuilder.buildPostUrl("  Été à Ouaga: 2024! ", 42))
    }

    @Test
    fun isoDatesShowInFrenchAndBadOnesStayAsTheyAre() {
        assertEquals("5 mars 2024", DateFormatter.parseIsoToDisplay("2024-03-05T10:20:00Z"))
        // Unparseable input, a bare year included, comes back unchanged rather than throwing.
        assertEquals("not a date", DateFormatter.parseIsoToDisplay("not a date"))
        assertEquals("2024", DateFormatter.parseIsoToDisplay("2024"))
    }

    @Test
    fun durationsShowSecondsAloneUnderAMinute() {
        assertEquals("45s", DateFormatter.formatDuration(45))
        // 125 seconds is 2 minutes and 5 seconds, and the seconds are not zero-padded.
        assertEquals("2mn:5s", DateFormatter.formatDuration(125))
    }

    @Test
    fun userJsonWithANullOrAnObjectForItsTextIsAParseError() {
        // A null where text is expected and an object in place of a string must both throw, not
        // fall back to a default.
        for (json in listOf("{\"id\":\"7\",\"name\":null}", "{\"email\":{}}"))
            assertThrows(JsonParseException::class.java) { UserInfo.parse(json) }
    }

    @Test
    fun emailRule() {
        assertTrue("ada@example.com".isValidEmail)
        assertFalse("ada@".isValidEmail)
        assertFalse("".isValidEmail)
    }

    @Test
    fun namesJoinSkippingOnlyMissingParts() {
        assertEquals("Ouedraogo Awa", SlugUtils.joinWithSpace("Ouedraogo", "Awa"))
        assertEquals("Awa", SlugUtils.joinWithSpace(null, "Awa"))
    }
}
