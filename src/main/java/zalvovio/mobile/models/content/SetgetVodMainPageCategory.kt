/*
 * Holds one main-page VOD category, filled from a VodMainCatResponse.Result or left at defaults by
 * the no-arg constructor, with subcategories attached later through setSubCats.
 */
package zalvovio.mobile.models.content

import zalvovio.mobile.extensions.textHtml
import zalvovio.mobile.network.models.response.VodMainCatResponse

class SetgetVodMainPageCategory : BaseObject {
    private var _name: String? = ""
    var ename: String? = ""
    var cat_id: String = ""
    var stars: String = ""
    var description: String? = ""
    var showpic: String? = ""
    var year = ""
    var subcategoriesList: List<SetgetVodSubcategory>? = null
    var eName: String? = null

    constructor() : super()
    constructor(result1: VodMainCatResponse.Result) : super() {
        // Goes through the name setter, so only _name is filled; the getter may still return
        // ename.
        this.name = result1.name
        this.ename = result1.ename
        // String templates turn a null id, stars or year into the text "null".
        this.cat_id = "${result1.id}"
        this.stars = "${result1.stars}"
        this.description = result1.description
        this.showpic = result1.showpic
        this.year = "${result1.year}"
    }

    fun setSubCats(subcategoriesList: ArrayList<SetgetVodSubcategory>) {
        this.subcategoriesList = subcategoriesList
    }

    // English name unless Hebrew is selected or no usable English name exists
    var name: String?
        get() {
            // Example: with ename "Drama" and isHeb false, this returns "Drama".textHtml; with
            // ename null, it returns _name instead.
            if ((settingManager?.isHeb != true) && ename != null && ename != "" && ename != "null" && ename?.length != 0) {
                return ename?.textHtml
            }
            return _name?.textHtml
        }
        set(_name) {
            this._name = _name
        }
}
