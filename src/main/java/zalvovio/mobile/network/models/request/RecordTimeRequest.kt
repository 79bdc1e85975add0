/*
 * Body with sid, rdatetime and channel plus a Position. Being inner, Position needs an enclosing
 * instance to create it.
 */
package zalvovio.mobile.network.models.request

class RecordTimeRequest {
    var sid: String? = null
    var rdatetime: String? = null
    var channel: String? = null
    var position: Position? = null

    inner class Position {
        var position: String? = null
    }
}
