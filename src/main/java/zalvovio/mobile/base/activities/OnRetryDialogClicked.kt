/*
 * Button callbacks for a retry dialog; cancelling does nothing unless overridden.
 */
package zalvovio.mobile.base.activities

interface OnRetryDialogClicked {
    fun onRetryClick()
    fun onCancelClick() {}
    fun onOfflineModeClick()
}
