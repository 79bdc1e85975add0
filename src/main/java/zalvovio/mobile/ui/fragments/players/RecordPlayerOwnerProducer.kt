/*
 * Adapts an untyped producer into one returning ViewModelStoreOwner by casting its result; a null
 * or non-owner result throws at the cast.
 */
package zalvovio.mobile.ui.fragments.players

import androidx.lifecycle.ViewModelStoreOwner

class RecordPlayerOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner =
        ownerProducer() as ViewModelStoreOwner
}
