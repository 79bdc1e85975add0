/*
 * Lets a host tell DispatchLayout whether drag-to-minimize handling is allowed.
 */
package zalvovio.mobile.ui.views.mini

interface OnMinimize {
    fun canMinimize() : Boolean
}
