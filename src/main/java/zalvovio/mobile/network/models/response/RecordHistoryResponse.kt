/*
 * Holds a record-history reply: an integer error value plus a map from string keys to
 * RecordHistory entries. Each entry is a flat set of nullable properties.
 */
package zalvovio.mobile.network.models.response

class RecordHistoryResponse {

    class RecordHistory {

        var allLogos: AllLogos? = null
        var channel: Int? = null
        var created: Int? = null
        var description: String? = null
        var description_en: String? = null
        var genre: String? = null
        var gname: String? = null
        var isinfav: Int? = null
        var isradio: Int? = null
        var lengthtime: Int? = null
        var logo: String? = null
        var name: String? = null
        var name_en: String? = null
        var rdate: Int? = null
        var rdatetime: Int? = null
        var showpic: String? = null
        var time: String? = null
        var tochannelname: String? = null
        var wday: Int? = null
        var weekno: Int? = null
    }

    var error : Int? = null
    /**
     * Null when the reply carried no results. Entries are found by their string key, not by
     * position.
     */
    var results : Map<String, RecordHistory>? = null


}
