/*
 * Models a VOD history reply: an error value, a map of VodHistory entries keyed by string, and
 * fullcategoryofshow, a list of category rows. CatItem picks its display name by UI language, and
 * getCatWithId scans the category rows to turn an id into its CatItem. Both name variants pass
 * through getTextHtml before being returned.
 */
package zalvovio.mobile.network.models.response

import zalvovio.mobile.extensions.getTextHtml
import zalvovio.mobile.models.content.BaseObject

class VodHistoryResponse {

    class CatItem : BaseObject() {

        var cat_id : Int? = null
        var description: String? = null
        var edescription: String? = null
        var ename: String? = null
        var genre: String? = null
        var hf: String? = null
        var hfall: String? = null
        var id: Int? = null
        var mo: String? = null
        // The English name is used unless the UI is Hebrew or no usable English name is set.
        var name: String? = null
            get() {
                // For example, with ename set to the string "null", the stored name is returned
                // through getTextHtml even in a non-Hebrew UI. With settingManager null and ename
                // "Drama", "Drama" is returned.
                return if ((settingManager != null && settingManager!!.isHeb())
                    || ename == null || ename == "" || ename == "null" || ename!!.length == 0)
                    if (field != null) field?.getTextHtml() else null
                else
                    if (ename != null) ename?.getTextHtml() else null
            }

        var parent_id: Int? = null
        var showpic: String? = null
        var stars: Int? = null
        var views: Int? = null
        var year: Int? = null
    }

    class VodHistory {

        var approve : Boolean? = null
        var cateid : Int? = null
        var created : Int? = null
        var credit : Int? = null
        var description : String? = null
        var director: String? = null
        var duration : Int? = null
        var edescription : String? = null
        var egenre : String? = null
        var ehf : String? = null
        var ehfall : String? = null
        var ename : String? = null
        var endtime : Int? = null
        var episodeno : Int? = null
        var genre : String? = null
        var hf : String? = null
        var hfall : String? = null
        var hid : String? = null
        var id : Int? = null
        var ifonline : Int? = null
        var iscut : Int? = null
        var ishd : Int? = null
        var lastchange : Int? = null
        var length : Int? = null
        var name : String? = null
        /**
         * Each Picture holds big, small and smallwhite image strings, and the list is null when
         * absent.
         */
        var picture : List<Picture>? = null
        var playtime : Int? = null
        var pllimit : Int? = null
        var produceby : String? = null
        var rgenre : Int? = null
        var rhint : Int? = null
        var rimage : Int? = null
        var showpic : String? = null
        var skip : Int? = null
        var stars : Int? = null
        var startotal : Int? = null
        var starttime : Int? = null
        var updated : Int? = null
        var useuploadimage : Int? = null
        var useuploadimagenew : Int? = null
        var views : Int? = null
        var vodlist : String? = null
        var year : Int? = null

        class Picture {
            public var big: String? = null
            public var small: String? = null
            public var smallwhite: String? = null
        }
    }

    /**
     * Walks the rows in order and each row from left to right, returning the first CatItem whose
     * id equals the argument. A duplicate id later in the data is never reached.
     */
    fun getCatWithId(id: Int): CatItem? {
        if (fullcategoryofshow != null) {
            for (c in fullcategoryofshow!!) {
                for(cat in c) {
                    // Entries with a null id are skipped rather than compared.
                    if(cat.id != null) {
                        if (cat.id == id) {
                            return cat
                        }
                    }
                }
            }
        }
        // Reached when fullcategoryofshow is null or no entry matches.
        return null
    }



    var error : Int? = null
    var fullcategoryofshow : List<List<CatItem>>? = null
    var results : Map<String, VodHistory>? = null
}
