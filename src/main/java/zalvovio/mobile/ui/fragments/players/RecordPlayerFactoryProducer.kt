/*
 * Chooses the ViewModelProvider.Factory for view model creation: the owner's default factory when
 * the owner offers one, else the fragment's own default factory.
 */
package zalvovio.mobile.ui.fragments.players

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RecordPlayerFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // A fragment's default factory is only available once the fragment is attached, so
            // this branch requires an attached fragment.
            fragment.defaultViewModelProviderFactory
        }
    }
}
