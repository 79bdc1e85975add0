/*
 * Describes a live-history reply: an integer error code and a map from string keys to LiveHistory
 * entries, each holding nullable channel and show details, with flags and times stored as Int.
 */
package zalvovio.mobile.network.models.response

/**
 * No name annotations are present, so the JSON keys must match these property names exactly.
 */
class LiveHistoryResponse {
    var error: Int? = null
    /**
     * Each string key maps to exactly one entry, not a list.
     */
    var results: Map<String, LiveHistory>? = null

    class LiveHistory {
        var allLogos: AllLogos? = null
        var chid: String? = null
        var created: Int? = null
        var description: String? = null
        var ename: String? = null
        var extra: Int? = null
        var genre: String? = null
        var gid: Int? = null
        var gname: String? = null
        var id: Int? = null
        var ifshow: Int? = null
        var image: String? = null
        var import_url: String? = null
        var ishd: Int? = null
        var isinfav: Int? = null
        var isradio: Int? = null
        var name: String? = null
        var od: Int? = null
        var odid: Int? = null
        var order: Int? = null
        var rdatetime: Int? = null
        var recordafter: Int? = null
        var recordaftersecond: Int? = null
        var recordbefore: Int? = null
        var recordbeforesecond: Int? = null
        var showname: String? = null
        var temp: Int? = null
        var tochannel: String? = null
        var tohdchannel: String? = null
        var txticon: String? = null
    }
}
