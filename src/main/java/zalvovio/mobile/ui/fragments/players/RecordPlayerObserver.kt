/*
 * Wraps a plain function as a LiveData Observer that also reports it as a FunctionAdapter. Two
 * wrappers of the same function therefore compare equal and share a hash code, so lookups by
 * equality follow the wrapped function.
 */
package zalvovio.mobile.ui.fragments.players

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class RecordPlayerObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Anything that is not both an Observer and a FunctionAdapter is never equal to this.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }

        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
