/*
 * Gson target for a single message object rather than a results list. id, starttime and endtime
 * are Int, so a value Gson cannot read as an integer makes the parse throw.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

class GetSystemMsgResponse {

    @SerializedName("endhis")
    var endhis: String? = null

    @SerializedName("title")
    var title: String? = null

    /**
     * No annotation here or on contents_en, so Gson matches the keys "title_en" and "contents_en"
     * by field name.
     */
    var title_en: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("starttime")
    var starttime: Int? = null

    @SerializedName("contents")
    var contents: String? = null

    var contents_en: String? = null

    @SerializedName("enddate")
    var enddate: String? = null

    @SerializedName("startdate")
    var startdate: String? = null

    @SerializedName("enddateedit")
    var enddateedit: String? = null

    @SerializedName("startdateedit")
    var startdateedit: String? = null

    @SerializedName("endtime")
    var endtime: Int? = null
}
