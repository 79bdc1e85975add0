/*
 * Acts as a no-argument lambda that supplies view model creation extras.
 */
package zalvovio.mobile.ui.fragments.players

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the given extras if any, otherwise the owner's defaults, otherwise empty extras.
 */
class TvShowPlayFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result from the supplied producer wins, and the lazy owner is then never
        // resolved.
        extrasProducer?.invoke()?.let { return it }
        // Reading ownerDelegate.value forces the lazy owner; an owner without default factory
        // support yields empty extras.
        val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
