/*
 * Function object that forwards each call to the wrapped owner producer.
 */
package zalvovio.mobile.ui.fragments.players

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer7(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner { override fun invoke() = ownerProducer() }
