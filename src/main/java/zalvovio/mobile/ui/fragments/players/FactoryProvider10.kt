/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner, with the fragment's default
 * factory as the fallback.
 */
package zalvovio.mobile.ui.fragments.players

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider10(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * The owner's default factory is used only when the owner provides one; otherwise the
     * fragment's applies.
     */
    override fun invoke() = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
