/*
 * Builds a season display model from one Son response entry; the name and description getters pick
 * the English or fallback text on every read, so results follow the current settingManager state.
 */
package zalvovio.mobile.models.content

import zalvovio.mobile.extensions.textHtml
import zalvovio.mobile.network.models.response.VodCatListResponse

class SetgetTvShowSeason(son: VodCatListResponse.Results.Son) : BaseObject() {
    var season_id: String = ""
    var views: String = ""
    var stars: String = ""
    private var _name: String? = ""
    private var _description: String? = ""
    var edescription: String = ""
    var showpic: String =""
    private var ename: String? = null

    init {
        season_id = "${son.id}"
        views = "${son.views}"
        stars = "${son.stars}"
        _name = son.name
        ename = son.ename
        // String templates turn a null description or edescription into the text "null", which is
        // why the description getter rejects "null" as well as empty.
        _description = "${son.description}"
        edescription = "${son.edescription}"
        showpic = "${son.showpic}"

    }

    // English name unless Hebrew is selected or no usable English name exists
    var name: String?
        get() {
            // A null settingManager counts as non-Hebrew; an ename of null, "" or "null" falls
            // through to _name.
            if (settingManager?.isHeb != true && ename != null && ename != "" && ename != "null" && ename?.length != 0) {
                return ename?.textHtml
            }
            return _name?.textHtml
        }
        set(_name) {
            // Writes only the fallback, so reads keep returning ename while it is usable.
            this._name = _name
        }

    // English description unless Hebrew is selected or no usable English description exists
    var description: String?
        get() {
            if (settingManager?.isHeb != true && edescription != "" && edescription != "null" && edescription.length != 0) {
                return edescription.textHtml
            }
            return _description?.textHtml
        }
        set(_description) {
            this._description = _description
        }

}
