/*
 * Gson target for a reply with endtime and errorcode strings and a results list. Each Result holds
 * one record's id, status, email and name fields and its created and updated text, all as nullable
 * strings.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

class InviteResponse {
    @SerializedName("endtime")
    var endTime: String? = null

    @SerializedName("errorcode")
    var errorcode: String? = null

    @SerializedName("results")
    var results: List<Result>? = null

    /**
     * Unlike the Serializable response classes, neither this class nor InviteResponse implements
     * Serializable, so neither can go through Java serialization as it stands.
     */
    class Result {
        @SerializedName("status")
        var status: String? = null

        @SerializedName("em")
        var em: String? = null

        @SerializedName("created")
        var created: String? = null

        @SerializedName("uniquekey")
        var uniquekey: String? = null

        @SerializedName("fromid")
        var fromid: String? = null

        @SerializedName("emailto")
        var emailto: String? = null

        @SerializedName("friendname")
        var friendname: String? = null

        @SerializedName("id")
        var id: String? = null

        @SerializedName("updated")
        var updated: String? = null
    }
}
