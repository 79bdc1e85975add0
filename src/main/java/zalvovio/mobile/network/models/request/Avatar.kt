/*
 * Request body with one avatar string, sent under its field name.
 */
package zalvovio.mobile.network.models.request

class Avatar {
    var avatar: String? = null
}
