/*
 * Gives the ViewModelStore of the lazily resolved owner, resolving it on the first call and
 * reusing it after.
 */
package zalvovio.mobile.ui.fragments.players

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RecordPlayerStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
