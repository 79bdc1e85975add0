/*
 * Closes the activity's drawer on its own gravity side, with animation, each time it is invoked.
 */
package zalvovio.mobile.ui.activities

internal class IsraelMainActivityCloseDrawer(private val activity: IsraelMainActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.closeDrawer(activity.gravity, true)
    }
}
