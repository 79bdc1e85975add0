/*
 * Base screen for the auth flow: fixes orientation, inflates a shared layout holding one fragment
 * container, shows the subclass's first fragment and starts keyboard tracking on the root layout.
 * Subclasses supply the first fragment through getCurrentFragment, and the getFragment overloads
 * then swap fragments in R.id.fragment_container, optionally setting arguments and optionally
 * recording the swap on the back stack.
 */
package zalvovio.mobile.base.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import zalvovio.mobile.R
import zalvovio.mobile.databinding.BaseActivityBinding
import zalvovio.mobile.extensions.getOrientation

abstract class BaseAuthActivity : BaseActivity() {

    /**
     * Kept after inflation so onCreate can reach the root and rootLayout views; stays null until
     * onCreate runs.
     */
    private var binding: BaseActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val orientation = getOrientation(this)
        orientation?.let {
            requestedOrientation = orientation
        }

        super.onCreate(savedInstanceState)

        binding = BaseActivityBinding.inflate(layoutInflater)

        setContentView(binding?.root)

        // On recreation the FragmentManager restores its fragments itself, so the first fragment
        // is added only on a fresh start; adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getFragment(getCurrentFragment(), saveHistoryForFirstFragment())
        }

        attachKeyboardListeners(binding?.rootLayout)
    }

    abstract fun getCurrentFragment(): Fragment

    fun saveHistoryForFirstFragment(): Boolean {
        return true
    }

    /**
     * Whatever the container holds, the last transaction replaces it with the given fragment and
     * adds the step to the back stack, so Back returns to the previous fragment.
     */
    fun getFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager

        if (fragmentManager.findFragmentById(R.id.fragment_container) == null) {
            fragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
        }
        fragmentManager.let {
            it.beginTransaction().addToBackStack(null)
                .replace(R.id.fragment_container, fragment).commit()
        }
    }

    fun getFragment(fragment: Fragment, bundle: Bundle?) {
        val fragmentManager = supportFragmentManager

        if (fragmentManager.findFragmentById(R.id.fragment_container) == null) {
            fragment.arguments = bundle
            fragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
        }

        // Arguments are assigned before any commit so the fragment finds them once it is created.
        fragment.arguments = bundle
        fragmentManager.let {
            it.beginTransaction().addToBackStack(null)
                .replace(R.id.fragment_container, fragment).commit()
        }
    }

    fun getFragment(fragment: Fragment, history: Boolean) {
        val fragmentManager = supportFragmentManager

        if (fragmentManager.findFragmentById(R.id.fragment_container) == null) {
            fragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
        }

        // With history false the replace is not added to the back stack, so Back cannot return to
        // the fragment being replaced.
        if (history) {
            fragmentManager.let {
                it.beginTransaction().addToBackStack(null)
                    .replace(R.id.fragment_container, fragment).commit()
            }
        } else {
            fragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }

    fun getFragment(fragment: Fragment, bundle: Bundle?, history: Boolean) {
        val fragmentManager = supportFragmentManager

        if (fragmentManager.findFragmentById(R.id.fragment_container) == null) {
            fragment.arguments = bundle
            fragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
        }

        fragment.arguments = bundle
        if (history) {
            fragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.fragment_container, fragment)
                .commit()
        } else {
            fragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }
}
