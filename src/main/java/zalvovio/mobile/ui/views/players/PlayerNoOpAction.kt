/*
 * A callable that does nothing, for places that need an action but want no effect.
 */
package zalvovio.mobile.ui.views.players

private object PlayerNoOpAction : () -> Unit {

    override fun invoke() {
    }
}
