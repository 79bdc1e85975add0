/*
 * Unchecked exception with a message and a cause; it does not extend NetworkException.
 */
package zalvovio.mobile.network.exception

class InvalidParameterException(message: String?, json: String, error: Throwable) :
    RuntimeException(message, error)
