/*
 * Describes the JSON body of a user load reply so that Gson can turn it into Kotlin objects by
 * reflection. Each property carries a @SerializedName that ties it to one JSON key. Nested JSON
 * objects map onto the nested classes Userconf, Package, Player, Ipinfo and Freeze, and Speed sits
 * inside Userconf. Every property is nullable and defaults to null, so a key missing from the
 * reply leaves that property null. No methods run here: data flows one way, from the parsed JSON
 * into these mutable fields.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties have initial values, which gives the class a no-argument constructor that Gson
 * can call before it fills in the fields it finds.
 */
class LoadUserResponse {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("macaddress")
    var macaddress: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("errorcode")
    var errorcode: String? = null

    @SerializedName("error")
    var error: String? = null

    @SerializedName("activeby")
    var activeby: String? = null

    @SerializedName("countryfrom")
    var countryfrom: String? = null

    @SerializedName("isactive")
    var isactive: String? = null

    @SerializedName("activekey")
    var activekey: String? = null

    @SerializedName("expires")
    var expires: String? = null

    @SerializedName("regtime")
    var regtime: String? = null

    @SerializedName("created")
    var created: String? = null

    @SerializedName("phonearea")
    var phonearea: String? = null

    @SerializedName("avatar")
    var avatar: String? = null

    @SerializedName("isp")
    var isp: String? = null

    @SerializedName("updated")
    var updated: String? = null

    @SerializedName("flashkey")
    var flashkey: String? = null

    @SerializedName("sid")
    var sid: String? = null

    /**
     * Filled from a nested JSON object. It stays null when the key is absent or holds JSON null.
     */
    @SerializedName("freeze")
    var freeze: Freeze? = null

    @SerializedName("cookiekey")
    var cookiekey: String? = null

    @SerializedName("storagekey")
    var storagekey: String? = null

    @SerializedName("userconf")
    var userconf: Userconf? = null

    /**
     * Declared as Any?, so Gson picks the runtime type from the JSON shape: a String, a Double for
     * numbers, a list for arrays or a map for objects. Callers must check the type before they
     * cast.
     */
    @SerializedName("ptime")
    var ptime: Any? = null

    @SerializedName("carousel")
    var carousel: String? = null

    @SerializedName("subscriptionStatus")
    var subscriptionStatus: String? = null

    /**
     * The JSON key is "package", a Kotlin keyword, so the property takes another name and the
     * annotation keeps the wire name.
     */
    @SerializedName("package")
    var packageObject: Package? = null

    @SerializedName("channels")
    var channels: Any? = null

    @SerializedName("vodcate")
    var vodcate: Any? = null

    @SerializedName("player")
    var player: Player? = null

    @SerializedName("exominbuffer")
    var exominbuffer: String? = null

    @SerializedName("exoplaybackbuffer")
    var exoplaybackbuffer: String? = null

    @SerializedName("fingerprint")
    var fingerprint: String? = null

    @SerializedName("ipinfo")
    var ipinfo: Ipinfo? = null

    @SerializedName("lastPlayerId")
    var lastPlayerId: String? = null

    @SerializedName("timestamp")
    var timestamp: String? = null

    /**
     * Kotlin nested classes are static by default. Gson can therefore create Userconf without an
     * outer LoadUserResponse. Serializable lets the object be passed through Java serialization,
     * which also needs Speed to be Serializable.
     */
    class Userconf : Serializable {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("uid")
        var uid: String? = null

        @SerializedName("maxconn")
        var maxconn: String? = null

        @SerializedName("skipbidproxy")
        var skipbidproxy: Boolean? = null

        @SerializedName("speed")
        var speed: Speed? = null
    }

    /**
     * Unlike Userconf, Package does not implement Serializable. Java serialization of a Package
     * would throw.
     */
    class Package {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("description")
        var description: String? = null

        @SerializedName("pgname")
        var pgname: String? = null

        @SerializedName("pgid")
        var pgid: String? = null

        @SerializedName("length")
        var length: String? = null

        @SerializedName("useonce")
        var useonce: String? = null

        @SerializedName("ename")
        var ename: String? = null

        /**
         * Price is the only numeric field in this class and is read as a Double. The other price
         * fields are strings.
         */
        @SerializedName("price")
        var price: Double? = null

        @SerializedName("epricestr")
        var epricestr: String? = null

        @SerializedName("pricestr")
        var pricestr: String? = null

        @SerializedName("pgename")
        var pgename: String? = null

        @SerializedName("extra")
        var extra: String? = null

        @SerializedName("deviceLimit")
        var deviceLimit: String? = null

        @SerializedName("connectionsLimit")
        var connectionsLimit: String? = null

        /**
         * A JSON array of strings becomes a List. An empty array gives an empty list, while a
         * missing key gives null.
         */
        @SerializedName("features")
        var features: List<String>? = null

    }

    /**
     * Several of these fields are Any?, so their content takes whatever generic form Gson builds
     * from the JSON shape.
     */
    class Player {
        @SerializedName("_id")
        var _id: String? = null

        @SerializedName("uid")
        var uid: String? = null

        @SerializedName("playerid")
        var playerid: String? = null

        @SerializedName("mdkey")
        var mdkey: String? = null

        @SerializedName("player")
        var player: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("created")
        var created: String? = null

        @SerializedName("id")
        var id: String? = null

        @SerializedName("memo")
        var memo: String? = null

        @SerializedName("ua")
        var ua: String? = null

        @SerializedName("rulename")
        var rulename: String? = null

        @SerializedName("flash")
        var flash: String? = null

        @SerializedName("record")
        var record: Any? = null

        @SerializedName("playerstyle")
        var playerstyle: Any? = null

        @SerializedName("live")
        var live: Any? = null
    }

    /**
     * Holds a nested object of strings. Its isp field is separate from the top-level isp property.
     */
    class Ipinfo {
        @SerializedName("ip")
        var ip: String? = null

        @SerializedName("location")
        var location: String? = null

        @SerializedName("isp")
        var isp: String? = null

        @SerializedName("csstabbr")
        var csstabbr: String? = null

        @SerializedName("netcell")
        var netcell: String? = null
    }

    /**
     * Times are kept as strings exactly as received. Nothing here parses or compares them.
     */
    class Freeze {
        @SerializedName("uid")
        var uid: String? = null

        @SerializedName("starttime")
        var starttime: String? = null

        @SerializedName("orgtime")
        var orgtime: String? = null

        @SerializedName("endtime")
        var endtime: String? = null

        @SerializedName("newtime")
        var newtime: String? = null

        /**
         * A JSON boolean. It stays null when the key is absent, so null is a separate state from
         * false.
         */
        @SerializedName("working")
        var working: Boolean? = null

        @SerializedName("created")
        var created: String? = null
    }

    /**
     * Speed declares no properties. Gson creates an empty instance and drops every key inside the
     * JSON "speed" object.
     */
    class Speed : Serializable
}
