/*
 * An action that does nothing, for places that need a () -> Unit callback but no work.
 */
package zalvovio.mobile.ui.fragments.players

internal object RecordPlayerNoOpAction : () -> Unit {

    override fun invoke() {
    }
}
