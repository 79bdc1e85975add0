/*
 * Shows the tutorial screen: its base activity asks for the current fragment, and each call
 * returns a new TutorialFragment.
 */
package zalvovio.mobile.ui.activities.tutorial

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.ui.fragments.TutorialFragment
import zalvovio.mobile.base.activities.BaseAuthActivity

@AndroidEntryPoint(BaseAuthActivity::class)
class TutorialActivity : Hilt_TutorialActivity() {

    override fun getCurrentFragment(): Fragment {
        return TutorialFragment()
    }

}
