/*
 * Hands out the activity's default ViewModel factory, reading it from the activity on every call
 * rather than caching it.
 */
package zalvovio.mobile.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() : ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
