package zalvovio.mobile.ui.fragments.players

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class TvShowPlayFragmentFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call and never a new instance.
     */
    override fun invoke(): Fragment = fragment
}
