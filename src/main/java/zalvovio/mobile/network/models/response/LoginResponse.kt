/*
 * Holds the login reply that Gson builds from JSON: each property is bound to a JSON key through
 * @SerializedName, and the nested Player, Freeze and Package types take the matching sub-objects.
 * Every property starts as null, so a key missing from the reply stays null. The class is
 * Serializable, so a whole instance, nested objects included, can go through Java serialization.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization walks every field, so each nested class type held here also implements
 * Serializable.
 */
class LoginResponse : Serializable {

  /**
   * Gson's String adapter also reads JSON numbers and booleans as their text, so a numeric status
   * still parses into this field.
   */
  @SerializedName("status") var status: String? = null

  @SerializedName("isp") var isp: String? = null

  @SerializedName("expires") var expires: String? = null

  @SerializedName("email") var email: String? = null

  @SerializedName("phone") var phone: String? = null

  @SerializedName("phonearea") var phonearea: String? = null

  @SerializedName("cookiekey") var cookiekey: String? = null

  @SerializedName("countryfrom") var countryfrom: String? = null

  @SerializedName("regtime") var regtime: String? = null

  @SerializedName("activeby") var activeby: String? = null

  @SerializedName("ptime") var ptime: String? = null

  @SerializedName("storagekey") var storagekey: String? = null

  @SerializedName("updated") var updated: String? = null

  @SerializedName("isactive") var isactive: String? = null

  @SerializedName("activekey") var activekey: String? = null

  @SerializedName("macaddress") var macaddress: String? = null

  @SerializedName("avatar") var avatar: String? = null

  @SerializedName("registerip") var registerip: String? = null

  @SerializedName("name") var name: String? = null

  @SerializedName("password") var password: String? = null

  @SerializedName("salt") var salt: String? = null

  @SerializedName("carousel") var carousel: String? = null

  @SerializedName("lastPlayerId") var lastPlayerId: String? = null

  @SerializedName("id") var id: String? = null

  @SerializedName("created") var created: String? = null

  @SerializedName("errorcode") var errorcode: String? = null

  @SerializedName("error") var error: String? = null

  @SerializedName("flashkey") var flashkey: String? = null

  @SerializedName("fingerprint") var fingerprint: String? = null

  @SerializedName("em") var em: String? = null

  @SerializedName("byid") var byid: String? = null

  @SerializedName("sid") var sid: String? = null

  @SerializedName("userconf") var userconf: LoadUserResponse.Userconf? = null

  @SerializedName("player") var player: Player? = null

  @SerializedName("freeze") var freeze: Freeze? = null

  @SerializedName("package") var packageObject: Package? = null

  @SerializedName("exominbuffer") var exominbuffer: String? = null

  @SerializedName("exoplaybackbuffer") var exoplaybackbuffer: String? = null

  /**
   * This is true only for the exact string "1". Null, "0", "true" or " 1" all give false, so an
   * account whose flag arrives as JSON true reads as inactive.
   */
  fun isActive(): Boolean {
    return "1" == isactive
  }

  class Player : Serializable {

    @SerializedName("name") var name: String? = null

    @SerializedName("mdkey") var mdkey: String? = null

    @SerializedName("flash") var flash: String? = null

    @SerializedName("uid") var uid: String? = null

    @SerializedName("playerid") var playerid: String? = null

    /**
     * Untyped fields take whatever Gson's default object adapter builds: a JSON object becomes a
     * map, an array a list, and a number a Double.
     */
    @SerializedName("live") var live: Any? = null

    @SerializedName("player") var player: String? = null

    @SerializedName("record") var record: Any? = null

    @SerializedName("playerstyle") var playerStyle: Any? = null

    @SerializedName("created") var created: String? = null

    @SerializedName("ua") var ua: String? = null

    @SerializedName("rulename") var rulename: String? = null

    @SerializedName("memo") var memo: String? = null
  }

  class Freeze : Serializable {
    @SerializedName("uid") var uid: String? = null

    @SerializedName("created") var created: String? = null

    @SerializedName("orgtime") var orgtime: String? = null

    @SerializedName("endtime") var endtime: String? = null

    /**
     * Gson's Boolean adapter accepts true/false or the strings "true"/"false". A JSON number such
     * as 1 here makes parsing fail.
     */
    @SerializedName("working") var working: Boolean? = null

    @SerializedName("newtime") var newtime: String? = null

    @SerializedName("starttime") var starttime: String? = null
  }

  class Package : Serializable {
    @SerializedName("price") var price: String? = null

    @SerializedName("extra") var extra: String? = null

    @SerializedName("ename") var ename: String? = null

    @SerializedName("epricestr") var epricestr: String? = null

    @SerializedName("pricestr") var pricestr: String? = null

    @SerializedName("connectionsLimit") var connectionsLimit: String? = null

    @SerializedName("pgname") var pgname: String? = null

    @SerializedName("pgename") var pgename: String? = null

    @SerializedName("name") var name: String? = null

    @SerializedName("pgid") var pgid: String? = null

    @SerializedName("deviceLimit") var deviceLimit: String? = null

    @SerializedName("description") var description: String? = null

    @SerializedName("id") var id: String? = null

    /**
     * Gson fills this with a list of the array's elements. An absent key or JSON null leaves it
     * null rather than empty.
     */
    @SerializedName("features") var features: List<String>? = null

    @SerializedName("useonce") var useonce: String? = null
  }

  class Userconf : Serializable {
    @SerializedName("skipbidproxy") var skipbidproxy: Boolean? = null

    @SerializedName("uid") var uid: String? = null
  }
}
