/*
 * Like the record variant but keyed by vodId, and its inner Position is created through an
 * instance.
 */
package zalvovio.mobile.network.models.request

class VodTimeRequest {
    var sid: String? = null
    var vodId: String? = null
    var position: Position? = null

    inner class Position {
        var position: String? = null
    }
}
