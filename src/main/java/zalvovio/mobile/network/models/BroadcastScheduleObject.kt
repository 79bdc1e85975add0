/*
 * Gson-mapped record of one scheduled broadcast: channel identity, air date and time, programme
 * names and description, and per-user flags. Gson fills each property by matching the JSON key in
 * its SerializedName annotation, and any key absent from the payload leaves that property null.
 * Implementing Serializable lets the whole record be written with Java serialization.
 */
package zalvovio.mobile.network.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BroadcastScheduleObject : Serializable {
    @SerializedName("channel")
    var channel: String? = null
    @SerializedName("channelname")
    var channelname: String? = null
    @SerializedName("chid")
    var chid: String? = null
    @SerializedName("customerdate")
    var customerdate: String? = null
    @SerializedName("customertime")
    var customertime: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("ename")
    var ename: String? = null
    @SerializedName("odid")
    var odid: String? = null
    @SerializedName("rdate")
    var rdate: String? = null
    @SerializedName("rdatetime")
    var rdatetime: String? = null
    @SerializedName("weekno")
    var weekno: String? = null
    @SerializedName("time")
    var time: String? = null
    @SerializedName("wday")
    var wday: String? = null
    @SerializedName("isinfav")
    var isinfav: String? = null
    @SerializedName("isradio")
    var isradio: String? = null
    @SerializedName("ishd")
    var ishd: String? = null
    @SerializedName("logo")
    var logo: String? = null
    /**
     * One of only two non-string fields: a JSON number maps here directly, and a missing key stays
     * null rather than zero.
     */
    @SerializedName("position")
    var position: Int? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("year")
    var year: String? = null
    @SerializedName("star")
    var star: String? = null
    @SerializedName("lengthtime")
    var lengthtime: String? = null
    @SerializedName("showpic")
    var showpic: String? = null
    /**
     * Boolean? keeps three states: true, false, or null when the key is absent.
     */
    @SerializedName("isAlreadySeen")
    var isAlreadySeen: Boolean? = null
    @SerializedName("isAlreadyRated")
    var isAlreadyRated: Boolean? = null
    @SerializedName("startotal")
    var startotal: String? = null
    @SerializedName("genre")
    var genre: String? = null
}
