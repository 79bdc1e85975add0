/*
 * Turns one video entry from the list response into a content model by copying its fields once, in
 * the initializer. The season and TV show fields are not filled there, so they stay null until a
 * caller assigns them.
 */
package zalvovio.mobile.models.content

import zalvovio.mobile.network.models.response.VodNewAllResponse
import zalvovio.mobile.network.models.response.VodNewResponse

class VodItem(
    vods: VodNewAllResponse.Results.Newvodms.Vods
) : BaseObject() {

    var genre: String? = null
    var episodeno: Int? = null
    var stars: Int? = null
    var startotal: Int? = null
    var id: Int? = null
    var cateid: Int? = null
    var created: Int? = null
    var updated: Int? = null
    var year: Int? = null
    var length: Int? = null
    var approve: Boolean? = null
    var name: String? = null
    /**
     * Starts as an empty list, but the initializer replaces it with the response entry's own
     * picture list.
     */
    var picture: ArrayList<VodNewResponse.Results.Picture> = ArrayList()
    var description: String? = null
    var vodlist: String? = null
    var showpic: String? = null
    var pic: String? = null
    var duration: Int? = null
    var views: Int? = null
    var isinfav: Int? = null
    var thumbnailUrl: String? = null

    /**
     * The initializer never sets these season fields, so they stay null unless assigned after
     * construction.
     */
    var seasonId: String? = null
    var seasonPic: String? = null
    var seasonName: String? = null
    var seasonDescription: String? = null
    var seasonEname: String? = null
    var seasonEdescription: String? = null

    /**
     * Like the season fields, these TV show fields are only set from outside the initializer.
     */
    var tvshowId: String? = null
    var tvshowName: String? = null
    var tvshowEname: String? = null

    /**
     * Copies each response field into the property of the same name.
     */
    init {
        genre = vods.genre
        episodeno = vods.episodeno
        stars = vods.stars
        startotal = vods.startotal
        id = vods.id
        cateid = vods.cateid
        created = vods.created
        updated = vods.updated
        year = vods.year
        length = vods.length
        approve = vods.approve
        name = vods.name
        picture = vods.picture
        description = vods.description
        vodlist = vods.vodlist
        showpic = vods.showpic
        pic = vods.pic
        duration = vods.duration
        views = vods.views
        isinfav = vods.isinfav
        thumbnailUrl = vods.thumbnailUrl
    }

}
