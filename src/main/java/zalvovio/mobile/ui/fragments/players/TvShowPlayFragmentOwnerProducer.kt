/*
 * Wraps a ViewModelStoreOwner supplier as a lambda, calling it anew on each invoke.
 */
package zalvovio.mobile.ui.fragments.players

import androidx.lifecycle.ViewModelStoreOwner

class TvShowPlayFragmentOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
