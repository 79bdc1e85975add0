/*
 * Constructor-built report holding an id, a timestamp, latency samples with their average, a speed
 * and an end flag. Every field is optional and defaults to null, so a caller sets only what it
 * has.
 */
package zalvovio.mobile.network.models.request

import com.google.gson.annotations.SerializedName

class ServerRequest(
    var id: String? = null,
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("average_latency")
    var average_latency: Float? = null,
    @SerializedName("latency")
    var latency: MutableList<Int>? = null,
    @SerializedName("speed")
    var speed: Float? = null,
    @SerializedName("end")
    var end: Boolean? = null
)
