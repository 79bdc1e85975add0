/*
 * A no-argument callback that asks the activity to close its drawer at its gravity.
 */
package zalvovio.mobile.ui.activities

internal class CloseDrawerAction4(private val activity: IsraelMainActivity) : () -> Unit {
    override fun invoke() {
        activity.closeDrawer(activity.gravity, true)
    }
}
