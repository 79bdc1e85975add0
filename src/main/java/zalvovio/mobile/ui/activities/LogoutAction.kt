/*
 * Logs out by first closing a showing mini player through back navigation, then deleting reminder
 * items, calling the settings manager's logOut, and starting the splash screen.
 */
package zalvovio.mobile.ui.activities

import zalvovio.mobile.service.ReminderService

internal class LogoutAction(private val activity: IsraelMainActivity) : () -> Unit {
    override fun invoke() {
        if (IsraelMainActivity.isMiniPlayer()){
            IsraelMainActivity.setClosePlayer(true)
            activity.onBackPressed()
        }
        ReminderService.deleteItems()
        activity.settingManager.logOut()
        Splash.startActivity(activity)
    }
}
