/*
 * Returns the activity's ViewModel store on each call, acting as the store supplier callback.
 */
package zalvovio.mobile.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
