/*
 * Supplies the CreationExtras for view model creation. An explicit producer wins if it returns a
 * value. Otherwise the lazily resolved owner's default extras are used, or empty extras when the
 * owner has no default factory.
 */
package zalvovio.mobile.ui.fragments.players

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RecordPlayerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A producer that returns null falls through to the owner, the same as having no producer.
        extrasProducer?.invoke()?.let { return it }
        // Reading the Lazy resolves the owner on the first call and reuses it afterwards.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
