/*
 * Holds one TV item's display and playback fields as strings, built from one of several network
 * response or content model types through secondary constructors. Each constructor copies only the
 * fields its source carries, so which fields are filled depends on the source, and the rest keep
 * their declared defaults. The name and genre getters choose at read time between the stored value
 * and its English counterpart, based on the language setting inherited from BaseObject, and pass
 * the result through getTextHtml. Because the choice is made on each read, the order in which a
 * constructor sets a name and its English counterpart does not matter.
 */
package zalvovio.mobile.models.content

import zalvovio.mobile.extensions.genreOrNoInfo
import zalvovio.mobile.extensions.getTextHtml
import zalvovio.mobile.network.models.response.ContinueTvShowResponse
import zalvovio.mobile.network.models.response.FavoriteResponse
import zalvovio.mobile.network.models.response.HomeResponse
import zalvovio.mobile.network.models.response.SearchResponse
import zalvovio.mobile.network.models.response.VodNewResponse

class EpisodesObject : BaseObject {
    var episode_id: String? = ""
    var isplaying: String = ""
    var episode_year: String = ""
    // Uses the English genre unless Hebrew is selected or no English genre is set
    var episode_genre: String? = ""
        get() {
            // A null settingManager counts as "not Hebrew", so objects without a setting manager
            // show English values whenever those are usable.
            if (settingManager == null || !settingManager!!.isHeb()) {
                // The literal text "null" is treated like an empty value, so a serialized null is
                // never shown. For example, an egenre of "null" falls through to the stored genre.
                if (episode_egenre != null && episode_egenre != "" && episode_egenre != "null") {
                    if (episode_egenre?.length != 0 && episode_egenre != null) {
                        return episode_egenre?.getTextHtml()?.genreOrNoInfo()
                    }
                }

            }

            // Fallback when Hebrew is selected or the English genre is unusable. A null stored
            // genre stays null because of the safe calls.
            return field?.getTextHtml()?.genreOrNoInfo()
        }
    var episode_egenre: String? = ""
    var episode_approve: String = ""
    // Uses the English name unless Hebrew is selected or no English name is set
    var episode_name: String? = ""
        get() {
            if (settingManager == null || !settingManager!!.isHeb()) {
                if (episode_ename != null && episode_ename != "" && episode_ename != "null") {
                    if (episode_ename?.length != 0 && episode_ename != null) {
                        return episode_ename?.getTextHtml()
                    }
                }

            }

            // The stored name is returned through getTextHtml on every read. Setting this property
            // stores the raw value without converting it.
            return field?.getTextHtml()
        }
    var episodeno: String? = ""
    var episode_description: String? = ""
    var episode_edescription: String? = ""
    var videoPath: String? = null
    var episode_vodlist: String? = ""
    var episode_ename: String? = null
    var episode_length: String? = ""
    var episode_views: String? = ""
    var episodes_pic: String? = ""
    var eppic: String? = null
    var episode_stars: String? = ""
    var episode_isinfav: String? = ""
    var cateid: String? = ""
    var season_id: String = ""

    var season_description: String = ""
    var season_ename: String? = null
    var isactive: String = ""
    // Uses the English season name unless Hebrew is selected or no English name is set
    var season_name: String? = ""
        get() {
            if (settingManager == null || !settingManager!!.isHeb()) {
                if (season_ename != null && season_ename != "" && season_ename != "null") {
                    if (season_ename?.length != 0 && season_ename != null) {
                        return season_ename?.getTextHtml()
                    }
                }

            }

            return field?.getTextHtml()
        }
    var tvshow_id: String = ""
    var tvshow_ename: String? = null
    // Uses the English show name unless Hebrew is selected or no English name is set
    var tvshow_name: String? = ""
        get() {
            if (settingManager == null || !settingManager!!.isHeb()) {
                if (tvshow_ename != null && tvshow_ename != "" && tvshow_ename != "null") {
                    if (tvshow_ename?.length != 0 && tvshow_ename != null) {
                        return tvshow_ename?.getTextHtml()
                    }
                }

            }

            return field?.getTextHtml()
        }

    /**
     * Only the VodNewResponse constructor sets isAlreadySeen and seenPos. Objects built any other
     * way keep false and 0, and the private setters stop callers from changing them.
     */
    var isAlreadySeen = false
        private set
    var seenPos = 0
        private set

    var subtitle: String? = null


    var hid: String? = null

    /**
     * Maps a movie-style item into episode fields. Numeric ids, year, views and favourite flag are
     * turned into strings with toString().
     */
    constructor(movieObj: MovieObject) {
        episode_id = movieObj.movies_id.toString()
        isplaying = "false"
        episode_year = movieObj.movies_year.toString()
        episode_genre = movieObj.movies_genre
        episode_name = movieObj.movies_name
        episodeno = movieObj.movies_episodeno
        episode_description = movieObj.movies_description
        episode_vodlist = movieObj.movies_vodlist
        cateid = movieObj.cateid.toString()
        episode_length = movieObj.movies_length
        episode_views = movieObj.views.toString()
        episodes_pic = movieObj.movies_pic
        episode_isinfav = movieObj.movies_isinfav.toString()

        // Builds "show | season" from the category and season names. For example, " Drama " and
        // "Season 2" give "Drama | Season 2". A missing category or season name becomes the text
        // "null" in that position.
        subtitle =
            movieObj.catItem?.name?.trim().toString() + " | " + movieObj.seasonItem?.name?.trim()
        season_name = movieObj.seasonItem?.name
        hid = movieObj.hid
        // If catItem is null, this stores the text "null" and not a Kotlin null.
        tvshow_id = movieObj.catItem?.id.toString()
    }

    /**
     * Fills the episode fields from a favourite show category, so episode_id holds the category
     * id. Only the id, names, picture, genre and year are set.
     */
    constructor(vodItem: FavoriteResponse.FavoriteResult.TvShowItems.Category) {
        episode_id = vodItem.id.toString()
        episode_name = vodItem.name
        episodes_pic = vodItem.showpic
        episode_ename = vodItem.ename
        episode_genre = vodItem.genre
        episode_year = vodItem.year.toString()
    }


    /**
     * The only constructor that copies the seen state and resume position, along with the English
     * genre and description.
     */
    constructor(vodItem: VodNewResponse.Results.Newvodms.Episode) {
        isAlreadySeen = vodItem.isAlreadySeen
        seenPos = vodItem.position
        episode_id = vodItem.id.toString()
        isplaying = "false"
        episode_year = vodItem.year.toString()
        episode_genre = vodItem.genre
        episode_egenre = vodItem.egenre
        episode_approve = vodItem.approve.toString()
        episode_name = vodItem.name
        episodeno = vodItem.episodeno
        episode_description = vodItem.description
        episode_edescription = vodItem.edescription
        episode_vodlist = vodItem.vodlist
        episode_ename = vodItem.ename
        cateid = vodItem.cateid
        episode_isinfav = vodItem.isinfav
        episode_length = vodItem.length
        episode_views = vodItem.views
        episodes_pic = vodItem.pic
        episode_stars = vodItem.stars
        episode_isinfav = vodItem.isinfav

    }

    /**
     * The search result gives no favourite flag, so episode_isinfav is fixed to "0".
     */
    constructor(searchResult: SearchResponse.SearchResult.VodObj.TvShow) {
        episode_id = searchResult.id
        episode_name = searchResult.name
        episode_ename = searchResult.ename
        episodes_pic = searchResult.showpic
        episode_year = searchResult.year.toString()
        episode_genre = searchResult.genre
        episode_isinfav = "0"

    }


    /**
     * Takes the show picture as the episode picture. The genre, length and episode number keep
     * their defaults.
     */
    constructor(vodObj: HomeResponse.Episodes) {
        episode_id = vodObj.id.toString()
        isplaying = "false"
        episode_year = vodObj.year.toString()
        episode_name = vodObj.name
        episode_ename = vodObj.ename
        episode_description = vodObj.description
        episode_views = vodObj.views.toString()
        episodes_pic = vodObj.showpic
        episode_stars = vodObj.stars.toString()


    }

    constructor(it: ContinueTvShowResponse.Result) {
        episode_id = it.id.toString()
        isplaying = "false"
        episode_year = it.year.toString()
        episode_name = it.name
        episode_ename = it.ename
        episode_description = it.description
        episode_views = it.views
        // Uses the small size of the first picture. The value is null when the picture list is
        // null or empty.
        episodes_pic = it.picture?.getOrNull(0)?.small
        episode_stars = it.stars
    }


    /**
     * The only constructor that fills the season and tvshow fields, which the season_name and
     * tvshow_name getters read later.
     */
    constructor(it: VodItem) {
        episode_id = it.id.toString()
        isplaying = "false"
        episode_year = it.year.toString()
        episode_genre = it.genre
        episode_approve = it.approve.toString()
        episode_name = it.name
        episodeno = it.episodeno.toString()
        episode_description = it.description
        episode_vodlist = it.vodlist
        cateid = it.cateid.toString()
        episode_length = it.length.toString()
        episode_views = it.views.toString()
        episodes_pic = it.pic
        episode_stars = it.stars.toString()
        episode_isinfav = it.isinfav.toString()

        eppic = it.thumbnailUrl
        season_id = it.seasonId.toString()
        season_name = it.seasonName
        season_ename = it.seasonEname
        season_description = it.seasonDescription.toString()
        tvshow_id = it.tvshowId.toString()
        tvshow_name = it.tvshowName
        tvshow_ename = it.tvshowEname
    }

    /**
     * episode_id takes the show id here, and the same show picture is stored in both episodes_pic
     * and eppic.
     */
    constructor(item: SetgetVodTvShowVideoPlay) {
        episode_id = item.tvshow_id
        episode_year = item.year
        episode_genre = item.genre
        episode_name = item.name
        episode_ename = item.ename
        episode_description = item.description
        episode_edescription = item.edescription
        episode_length = item.length
        episode_views = item.views
        episodes_pic = item.showpic
        eppic = item.showpic
    }

    /**
     * Leaves every field at its declared default so callers can fill the object themselves.
     */
    constructor() {
    }

}
