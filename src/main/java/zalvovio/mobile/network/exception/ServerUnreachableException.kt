/*
 * NetworkException subtype wrapping a cause, so callers can match it by its own type.
 */
package zalvovio.mobile.network.exception

class ServerUnreachableException(error: Throwable) : NetworkException(error)
