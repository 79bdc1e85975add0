/*
 * NetworkException subtype wrapping a cause, so callers can match it by type.
 */
package zalvovio.mobile.network.exception

class NoNetworkException(error: Throwable) : NetworkException(error)
