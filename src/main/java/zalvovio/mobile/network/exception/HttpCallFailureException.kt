/*
 * NetworkException subtype wrapping a cause, so callers can catch it separately.
 */
package zalvovio.mobile.network.exception

class HttpCallFailureException(error: Throwable) : NetworkException(error)
