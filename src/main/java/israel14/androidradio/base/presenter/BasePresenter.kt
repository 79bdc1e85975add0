/*
 * Keeps a presenter's current view: bindView stores it, unbindView sets it back to null, and
 * readers get it nullable.
 */
package israel14.androidradio.base.presenter

import zalvovio.mobile.base.presenter.BaseContract

abstract class BasePresenter<V : BaseContract.View> : BaseContract.Presenter<V> {
    var view: V? = null
        private set

    @JvmName("viewOrNull")
    fun getView() = view

    override fun bindView(view: V) {
        this.view = view
    }

    override fun unbindView() {
        view = null
    }
}
