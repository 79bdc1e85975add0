/*
 * Wraps one movie or show entry from several network responses into a single model for the content
 * layer. Each secondary constructor copies one response type's fields into this object's string
 * properties, and numeric values are turned into text with toString. The name, description and
 * genre getters choose at read time between the plain field and its "e" counterpart, depending on
 * settingManager from BaseObject. Because that choice happens only on read, constructors may
 * assign the two variants in any order.
 */
package zalvovio.mobile.models.content

import zalvovio.mobile.extensions.genreOrNoInfo
import zalvovio.mobile.extensions.getTextHtml
import zalvovio.mobile.network.models.response.ContinueMovieResponse
import zalvovio.mobile.network.models.response.FavoriteResponse
import zalvovio.mobile.network.models.response.HomeResponse
import zalvovio.mobile.network.models.response.SearchResponse
import zalvovio.mobile.network.models.response.VodCatListResponse
import zalvovio.mobile.network.models.response.VodHistoryResponse
import zalvovio.mobile.network.models.response.VodNewResponse
import zalvovio.mobile.network.models.response.VodSliderResponse

class MovieObject : BaseObject {
    var movies_id: String? = ""
    var movies_year: String? = ""
    /**
     * Read by the movies_genre getter, which prefers it over the backing field when it holds
     * usable text.
     */
    var movies_egenre: String? = ""
    var movies_vodlist: String = ""
    var movies_episodeno: String = ""
    /**
     * Read by the movies_description getter, which prefers it over the backing field when it holds
     * usable text.
     */
    var movies_edescription: String? = ""
    var movies_director: String = ""
    val subtitle: String? = null
    /**
     * Read by the movies_name getter, which prefers it over the backing field when it holds usable
     * text.
     */
    var movies_ename: String? = ""
    var movies_pic: String? = ""
    var movies_stars: String? = ""
    var movies_isinfav: String? = ""
    var movies_length: String? = ""
    var created: String? = ""
    var views: String? = ""
    var cateid: String? = ""
    var videoPath: String? = null
    var duration: String? = null
    var isFav: Boolean = false
    var isSelected: Boolean = false
    var hid:String?=null
    var catItem: VodHistoryResponse.CatItem? = null
    var seasonItem: VodHistoryResponse.CatItem? = null
    var seeAll: Boolean = false
    /**
     * Assignable only inside this class, and among the constructors only the VodNewResponse one
     * sets it.
     */
    var isAlreadySeen:Boolean=false
        private set
    /**
     * Set only by the VodNewResponse constructor from its position value; otherwise it stays 0.
     */
    var seenPos:Int=0
        private set

    /**
     * Assigning stores into the backing field, but reading may return movies_edescription instead.
     */
    var movies_description: String? = ""
        get() {
            // The "e" text is used when settingManager is null or isHeb() returns false. A null,
            // empty or literal "null" value skips it: with movies_edescription equal to "null",
            // the backing field is returned instead.
            if (settingManager == null || (settingManager?.isHeb() == false)) {
                if (movies_edescription != null && movies_edescription != "" && movies_edescription != "null") {
                    if (movies_edescription?.length != 0) {
                        return movies_edescription?.getTextHtml()
                    }
                }
            }
            // Fallback path, also taken whenever isHeb() returns true, even if the "e" text is
            // filled in.
            return field?.getTextHtml()
        }

    /**
     * Resolves the same way as movies_description, but each result also passes through
     * genreOrNoInfo after getTextHtml.
     */
    var movies_genre: String? = ""
        get() {
            if (settingManager == null || (settingManager?.isHeb() == false)) {
                if (movies_egenre != null && movies_egenre != "" && movies_egenre != "null") {
                    if (movies_egenre?.length != 0) {
                        return movies_egenre?.getTextHtml()?.genreOrNoInfo()
                    }
                }
            }
            return field?.getTextHtml()?.genreOrNoInfo()
        }

    /**
     * Resolves the same way as movies_description, preferring movies_ename over the stored name.
     */
    var movies_name: String? = ""
        get() {
            if (settingManager == null || settingManager?.isHeb() == false) {
                if (movies_ename != null && movies_ename != "" && movies_ename != "null") {
                    if (movies_ename?.length != 0) {
                        return movies_ename?.getTextHtml()
                    }
                }
            }
            return field?.getTextHtml()
        }


    constructor()

    constructor(vodm: VodCatListResponse.Results.Subshows.Vodm) {
        movies_id = vodm.id.toString()
        movies_year = vodm.year.toString()
        movies_genre = vodm.genre
        movies_egenre = vodm.egenre
        movies_name = vodm.name
        movies_ename = vodm.ename
        cateid = vodm.cateid
        movies_description = vodm.description
        movies_edescription = vodm.edescription
        created = vodm.created.toString()
        views = vodm.views.toString()
        movies_length = vodm.length.toString()
        movies_stars = vodm.stars.toString()
        movies_pic = vodm.showpic
        movies_isinfav = vodm.isinfav.toString()
    }

    /**
     * Built from a favorites list entry, so movies_isinfav is set to "1" whatever the response
     * holds.
     */
    constructor(vodm: FavoriteResponse.FavoriteResult.VodItems.Show) {
        movies_id = vodm.id.toString()
        movies_year = vodm.year.toString()
        movies_genre = vodm.genre
        movies_egenre = vodm.egenre
        movies_name = vodm.name
        movies_ename = vodm.ename
        cateid = vodm.cateid.toString()
        movies_description = vodm.description
        movies_edescription = vodm.edescription
        created = vodm.created.toString()
        views = vodm.views.toString()
        movies_length = vodm.length.toString()
        movies_stars = vodm.stars.toString()
        movies_pic = vodm.showpic
        movies_isinfav = "1"
    }

    /**
     * The only constructor that fills isAlreadySeen and seenPos. Here the fields arrive as strings
     * and are copied without conversion.
     */
    constructor(it: VodNewResponse.Results.Newvodms.Movie) {
        isAlreadySeen=it.isAlreadySeen
        seenPos = it.position
        movies_id = it.id
        movies_year = it.year
        movies_genre = it.genre
        movies_name = it.name
        movies_ename = it.ename
        created = it.created
        movies_description = it.description
        movies_edescription = it.edescription
        views = it.views
        movies_stars = it.stars
        movies_length = it.length
        movies_pic = it.pic
        cateid = it.cateid
        movies_isinfav = it.isinfav

    }

    /**
     * The search, home, continue-watching and history constructors set movies_isinfav to an empty
     * string and never fill the "e" variants, so the getters fall back to the plain fields.
     */
    constructor(it: SearchResponse.SearchResult.VodObj.Movie) {
        movies_id = it.id
        movies_pic = it.showpic
        movies_name = it.name
        cateid = it.cateid
        movies_isinfav = ""
        movies_year = it.year
        movies_description = it.description
        created = it.created
        views = it.views
        movies_length = it.length
        movies_genre = it.genre
        movies_stars = it.stars
    }

    constructor(it: HomeResponse.Movies) {
        movies_id = it.id.toString()
        // getOrNull(0) yields null for an empty picture list, leaving movies_pic null instead of
        // throwing.
        movies_pic = it.picture.getOrNull(0)?.small
        movies_name = it.name
        cateid = it.cateid.toString()
        movies_isinfav = ""
        movies_year = it.year.toString()
        movies_description = it.description
        created = it.created.toString()
        views = it.views.toString()
        movies_length = it.length.toString()
        movies_genre = it.genre
        movies_stars = it.stars.toString()

    }

    constructor(it: ContinueMovieResponse.Result) {
        movies_id = it.id
        movies_pic = it.picture?.getOrNull(0)?.small
        movies_name = it.name
        cateid = it.cateid
        movies_isinfav = ""
        movies_year = it.year
        movies_description = it.description
        created = it.created
        views = it.views
        movies_length = it.length
        movies_genre = it.genre
        movies_stars = it.stars
    }

    /**
     * Also carries the history-only values hid, movies_episodeno and duration.
     */
    constructor(value: VodHistoryResponse.VodHistory) {
        movies_episodeno = value.episodeno.toString()
        movies_id = value.id.toString()
        hid = value.hid.toString()
        movies_pic = value.showpic
        movies_name = value.name
        cateid = value.cateid.toString()
        movies_isinfav = ""
        movies_year = value.year.toString()
        movies_description = value.description
        created = value.created.toString()
        views = value.views.toString()
        movies_length = value.length.toString()
        movies_genre = value.genre
        movies_stars = value.stars.toString()
        duration = value.duration.toString()
    }

    constructor(it: VodItem) {
        movies_id = it.id.toString()
        movies_year = it.year.toString()
        movies_genre = it.genre
        movies_name = it.name
        created = it.created.toString()
        movies_description = it.description
        views = it.views.toString()
        movies_stars = it.stars.toString()
        movies_length = it.length.toString()
        movies_pic = it.pic
        cateid = it.cateid.toString()
        movies_isinfav = it.isinfav.toString()
        duration = it.duration.toString()
    }

    /**
     * The id comes from source_vod_id and the category from category_id; stars, views and favorite
     * state keep their defaults.
     */
    constructor(it: VodSliderResponse.VodItem) {
        movies_id = it.source_vod_id.toString()
        movies_year = it.year.toString()
        movies_genre = it.genre
        movies_name = it.name
        movies_description = it.description
        movies_pic = it.showpic
        movies_length = it.length
        cateid = it.category_id.toString()
    }


}
