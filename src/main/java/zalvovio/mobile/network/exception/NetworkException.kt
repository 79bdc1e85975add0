/*
 * Open unchecked base wrapping a cause; four exception classes here extend it.
 */
package zalvovio.mobile.network.exception

open class NetworkException(error: Throwable) : RuntimeException(error)
