/*
 * Returns the same fragment on every call, for code that expects a () -> Fragment producer.
 */
package zalvovio.mobile.ui.fragments.players

import androidx.fragment.app.Fragment

class RecordPlayerOwnerFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
