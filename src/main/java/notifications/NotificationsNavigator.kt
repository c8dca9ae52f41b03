package notifications

import com.bf1.ui.notifications.NotificationsFragment

/** Navigation of the notifications tab, which leads nowhere yet. */
class NotificationsNavigator(fragment: NotificationsFragment)
