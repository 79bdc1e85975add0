/*
 * NetworkException subtype wrapping a cause, so callers can tell it apart in catch blocks.
 */
package zalvovio.mobile.network.exception

class Redirect891Exception(error: Throwable) : NetworkException(error)
