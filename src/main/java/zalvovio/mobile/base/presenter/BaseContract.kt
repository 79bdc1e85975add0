/*
 * Groups the contracts between screens and presenters: what a view must show (progress, dialogs,
 * retry prompts, error checks) and how a presenter attaches to and detaches from it.
 */
package zalvovio.mobile.base.presenter

import zalvovio.mobile.base.activities.OnRetryDialogClicked

interface BaseContract {

    interface View {
        fun showProgress(type: String = "0")
        fun hideProgress(type: String = "0")
        fun showDialog(title: String? = "", message: String)
        fun showRetryDialog(title: String = "", value: String, onRetryDialogClicked: OnRetryDialogClicked?)
        fun checkCustomErrors(type: String?, extraText : String = ""): Boolean
        fun checkErrorForNextApi(tag: String): Boolean
        fun onErrorListener(e: Throwable, onErrorRetry: OnErrorRetry? = null, cancelListener: OnErrorCancel? = null)
    }

    /**
     * With in V, a presenter for the base View type can serve where one for a narrower view is
     * expected.
     */
    interface Presenter<in V : View> {
        fun bindView(view: V)
        fun unbindView()
    }

    interface OnErrorCancel {
        fun onErrorCancel()
    }

    interface OnErrorRetry {
        fun onErrorRetry()
    }
}
