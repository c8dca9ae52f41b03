/*
 * Checks that the all-selection view model, fed by a repository over the local backend, turns a
 * request for an unknown category into the no-program error message.
 */
package backend

import app.common.AnalyticsTracker
import com.bf1.R
import com.bf1.ui.home.allselection.AllSelectionViewModel
import com.bf1.ui.home.allselection.AllSelectionRepositoryFactory
import org.junit.Assert.assertEquals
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

    @Test
    fun allSelectionOfAnUnknownCategoryIsAnError() {
        val res = backend.app.resources
        val vm = AllSelectionViewModel(res, AllSelectionRepositoryFactory.create(backend.api).get(), AnalyticsTracker(backend.app))
        // Category 99 is expected to be unknown to the backend, and the error is set on the main
        // thread, hence awaitMain.
        vm.loadPostsByCategoryId(99)
        backend.awaitMain { vm.errorMessage.value != null }
        assertEquals(res.getString(R.string.aucune_emission), vm.errorMessage.value)
    }
}
