/*
 * Supplies the view model store of the lazily resolved owner, forcing that owner on first call.
 */
package zalvovio.mobile.ui.fragments.players

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TvShowPlayFragmentStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
