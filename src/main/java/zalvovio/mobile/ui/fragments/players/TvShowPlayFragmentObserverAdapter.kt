/*
 * Wraps a Kotlin function as a LiveData Observer whose equality follows the wrapped function.
 */
package zalvovio.mobile.ui.fragments.players

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TvShowPlayFragmentObserverAdapter<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers of the same function instance compare equal, so they count as one observer
     * wherever equals is used.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
