/*
 * Animates the main content alongside the drawer. As the drawer slides, the content shifts by the
 * drawer's width times the offset, shrinks and gets rounded corners. On any drawer state change,
 * the corners are squared again if the activity's drawer at its gravity is not open.
 */
package zalvovio.mobile.ui.activities

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import zalvovio.mobile.R
import zalvovio.mobile.ui.views.RoundedRelativeLayout

class IsraelMainDrawerToggle(
    private val activity: IsraelMainActivity,
    private val content: RoundedRelativeLayout,
    drawerLayout: DrawerLayout
) : ActionBarDrawerToggle(
    activity,
    drawerLayout,
    R.string.drawer_open,
    R.string.drawer_close
) {

    private val scaleFactor = 6f

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        super.onDrawerSlide(drawerView, slideOffset)

        val slideX = drawerView.width * slideOffset

        // Content slides in the opposite direction for right-to-left layouts
        if (activity.settingManager.isHeb()) {
            content.translationX = -slideX
        } else {
            content.translationX = slideX
        }
        // The divisor bounds the shrink: a fully open drawer (offset 1) scales each axis to 1 -
        // 1/6, about 0.83, and a closed drawer leaves the scale at 1.
        content.scaleX = 1 - slideOffset / scaleFactor
        content.scaleY = 1 - slideOffset / scaleFactor
        // The radius is reapplied on every slide frame, because the state-change handler may have
        // reset it to 0.
        content.setCornerRadius(50)

    }

    override fun onDrawerStateChanged(newState: Int) {
        super.onDrawerStateChanged(newState)

        if (!activity.binding.drawerLayout.isDrawerOpen(activity.gravity)) {
            content.setCornerRadius(0)
        }
    }
}
