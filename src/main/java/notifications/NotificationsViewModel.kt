package notifications

import androidx.lifecycle.ViewModel
import app.common.UserPreferences

/** View model of the notifications tab; the tab shows a fixed message, so it holds nothing yet. */
class NotificationsViewModel(userPreferences: UserPreferences) : ViewModel()
