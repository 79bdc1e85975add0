/*
 * Adapts a function to the lifecycle Observer interface, passing each changed value straight to
 * it.
 */
package zalvovio.mobile.ui.fragments.players

import androidx.lifecycle.Observer

class MoviePlayerObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) =  function(value)

    // observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean = other is MoviePlayerObserver && function == other.function

    /**
     * Hashes the wrapped function, matching equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
