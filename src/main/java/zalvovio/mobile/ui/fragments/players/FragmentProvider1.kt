/*
 * Function object that always returns the fragment it was constructed with.
 */
package zalvovio.mobile.ui.fragments.players

import androidx.fragment.app.Fragment

class FragmentProvider1(private val fragment: Fragment) : () -> Fragment { override fun invoke() = fragment }
