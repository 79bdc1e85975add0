/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on the first call.
 */
package zalvovio.mobile.ui.fragments.players

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore { override fun invoke() = ownerDelegate.value.viewModelStore }
