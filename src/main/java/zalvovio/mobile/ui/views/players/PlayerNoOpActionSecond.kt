/*
 * A callable that does nothing, for places that need an action but want no effect.
 */
package zalvovio.mobile.ui.views.players

private object PlayerNoOpActionSecond : () -> Unit {

    override fun invoke() {
    }
}
