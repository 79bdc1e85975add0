/*
 * Describes a JSON payload that Gson maps onto two record types, one for episodes and one for
 * movies, by matching each @SerializedName key to the field beneath it. Gson creates each object
 * through its no-argument constructor and then assigns only the fields whose keys appear, so an
 * absent key keeps the field's initial value: null for ordinary fields, and unset for the episode
 * picture list. Episodes adds value-based equals, hashCode and toString over its fields, while
 * Movies keeps the identity-based defaults. Both types are nested rather than inner, so they can
 * be built and parsed without an outer HomeResponse instance.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Declares no fields of its own and only groups the two record types under one name; its
 * Serializable marker applies to HomeResponse itself, since Episodes and Movies declare no
 * supertype.
 */
class HomeResponse: Serializable {

    /**
     * Every field is a mutable var, and equals and hashCode read those fields, so changing an
     * episode after it has been used as a hash-set element or map key can make later lookups miss
     * it.
     */
    class Episodes {
        /**
         * Each nullable field defaults to null, so a key missing from the JSON leaves null rather
         * than zero or an empty string, and callers must null-check before use.
         */
        @SerializedName("genre")
        var genre: String? = null

        /**
         * A fractional JSON number or a non-numeric string under an Int key makes Gson fail the
         * whole parse rather than leave this field null.
         */
        @SerializedName("episodeno")
        var episodeno: Int? = null

        @SerializedName("stars")
        var stars: Int? = null

        @SerializedName("startotal")
        var startotal: Int? = null

        @SerializedName("starttime")
        var starttime: Int? = null

        @SerializedName("endtime")
        var endtime: Int? = null

        @SerializedName("id")
        var id: Int? = null

        @SerializedName("cateid")
        var cateid: Int? = null

        @SerializedName("created")
        var created: Int? = null

        @SerializedName("updated")
        var updated: Int? = null

        @SerializedName("ifonline")
        var ifonline: Int? = null

        @SerializedName("year")
        var year: Int? = null

        @SerializedName("length")
        var length: Int? = null

        @SerializedName("ename")
        var ename: String? = null

        @SerializedName("egenre")
        var egenre: String? = null

        @SerializedName("edescription")
        var edescription: String? = null

        /**
         * Gson expects a JSON boolean here, whereas the Int fields around it expect JSON numbers.
         */
        @SerializedName("approve")
        var approve: Boolean? = null

        @SerializedName("ehf")
        var ehf: String? = null

        @SerializedName("ehfall")
        var ehfall: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("hfall")
        var hfall: String? = null

        @SerializedName("hf")
        var hf: String? = null

        /**
         * Being lateinit rather than nullable, picture holds no value until Gson or a caller
         * assigns it, and reading it earlier throws UninitializedPropertyAccessException. hashCode
         * and toString always read it, so both throw for an episode whose JSON lacked this key;
         * equals reads it only when every earlier field matched.
         */
        @SerializedName("picture")
        lateinit var picture: ArrayList<Picture>

        @SerializedName("description")
        var description: String? = null

        @SerializedName("vodlist")
        var vodlist: String? = null

        @SerializedName("showpic")
        var showpic: String? = null

        @SerializedName("pic")
        var pic: String? = null

        @SerializedName("useuploadimagenew")
        var useuploadimagenew: Int? = null

        @SerializedName("useuploadimage")
        var useuploadimage: Int? = null

        @SerializedName("rhint")
        var rhint: Int? = null

        @SerializedName("rgenre")
        var rgenre: Int? = null

        @SerializedName("skip")
        var skip: Int? = null

        @SerializedName("rimage")
        var rimage: Int? = null

        @SerializedName("ishd")
        var ishd: Int? = null

        @SerializedName("credit")
        var credit: Int? = null

        @SerializedName("pllimit")
        var pllimit: Int? = null

        @SerializedName("lastchange")
        var lastchange: Int? = null

        @SerializedName("director")
        var director: String? = null

        @SerializedName("produceby")
        var produceby: String? = null

        @SerializedName("iscut")
        var iscut: Int? = null

        @SerializedName("duration")
        var duration: Int? = null

        @SerializedName("views")
        var views: Int? = null

        /**
         * position, isAlreadySeen and isinfav, like episodeno, have no counterpart in Movies, so
         * the same JSON object parsed as a Movies instance simply drops them.
         */
        @SerializedName("position")
        var position: Int? = null

        @SerializedName("isAlreadySeen")
        var isAlreadySeen: Boolean? = null

        @SerializedName("isinfav")
        var isinfav: Int? = null

        /**
         * Compares fields in declaration order and returns false at the first difference. Nullable
         * fields use Kotlin ==, so two nulls count as equal and null never equals a value.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The !is check also rejects null, so equals(null) is false; Episodes is final by
            // default, so no subclass can pass this check.
            if (other !is Episodes) return false
            if (genre != other.genre) return false
            if (episodeno != other.episodeno) return false
            if (stars != other.stars) return false
            if (startotal != other.startotal) return false
            if (starttime != other.starttime) return false
            if (endtime != other.endtime) return false
            if (id != other.id) return false
            if (cateid != other.cateid) return false
            if (created != other.created) return false
            if (updated != other.updated) return false
            if (ifonline != other.ifonline) return false
            if (year != other.year) return false
            if (length != other.length) return false
            if (ename != other.ename) return false
            if (egenre != other.egenre) return false
            if (edescription != other.edescription) return false
            if (approve != other.approve) return false
            if (ehf != other.ehf) return false
            if (ehfall != other.ehfall) return false
            if (name != other.name) return false
            if (hfall != other.hfall) return false
            if (hf != other.hf) return false
            // ArrayList equality requires the same size and pairwise-equal elements in the same
            // order, so this result depends on how Picture defines equals.
            if (picture != other.picture) return false
            if (description != other.description) return false
            if (vodlist != other.vodlist) return false
            if (showpic != other.showpic) return false
            if (pic != other.pic) return false
            if (useuploadimagenew != other.useuploadimagenew) return false
            if (useuploadimage != other.useuploadimage) return false
            if (rhint != other.rhint) return false
            if (rgenre != other.rgenre) return false
            if (skip != other.skip) return false
            if (rimage != other.rimage) return false
            if (ishd != other.ishd) return false
            if (credit != other.credit) return false
            if (pllimit != other.pllimit) return false
            if (lastchange != other.lastchange) return false
            if (director != other.director) return false
            if (produceby != other.produceby) return false
            if (iscut != other.iscut) return false
            if (duration != other.duration) return false
            if (views != other.views) return false
            if (position != other.position) return false
            if (isAlreadySeen != other.isAlreadySeen) return false
            if (isinfav != other.isinfav) return false
            return true
        }

        /**
         * Folds each field into result with the multiply-by-31 scheme, counting a null as 0, so
         * objects that equals treats as equal get equal hashes; the Int arithmetic wraps on
         * overflow. Worked tail: if result is r before position, and position is 2, isAlreadySeen
         * is null and isinfav is 1, the last three steps give 31r + 2, then 961r + 62, then 29791r
         * + 1923.
         */
        override fun hashCode(): Int {
            var result = genre?.hashCode() ?: 0
            result = 31 * result + (episodeno?.hashCode() ?: 0)
            result = 31 * result + (stars?.hashCode() ?: 0)
            result = 31 * result + (startotal?.hashCode() ?: 0)
            result = 31 * result + (starttime?.hashCode() ?: 0)
            result = 31 * result + (endtime?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (cateid?.hashCode() ?: 0)
            result = 31 * result + (created?.hashCode() ?: 0)
            result = 31 * result + (updated?.hashCode() ?: 0)
            result = 31 * result + (ifonline?.hashCode() ?: 0)
            result = 31 * result + (year?.hashCode() ?: 0)
            result = 31 * result + (length?.hashCode() ?: 0)
            result = 31 * result + (ename?.hashCode() ?: 0)
            result = 31 * result + (egenre?.hashCode() ?: 0)
            result = 31 * result + (edescription?.hashCode() ?: 0)
            result = 31 * result + (approve?.hashCode() ?: 0)
            result = 31 * result + (ehf?.hashCode() ?: 0)
            result = 31 * result + (ehfall?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (hfall?.hashCode() ?: 0)
            result = 31 * result + (hf?.hashCode() ?: 0)
            // picture has no null guard because it is lateinit: this line reads it directly and
            // throws if it was never assigned. An empty list contributes 1, following the List
            // hashCode rule.
            result = 31 * result + picture.hashCode()
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (vodlist?.hashCode() ?: 0)
            result = 31 * result + (showpic?.hashCode() ?: 0)
            result = 31 * result + (pic?.hashCode() ?: 0)
            result = 31 * result + (useuploadimagenew?.hashCode() ?: 0)
            result = 31 * result + (useuploadimage?.hashCode() ?: 0)
            result = 31 * result + (rhint?.hashCode() ?: 0)
            result = 31 * result + (rgenre?.hashCode() ?: 0)
            result = 31 * result + (skip?.hashCode() ?: 0)
            result = 31 * result + (rimage?.hashCode() ?: 0)
            result = 31 * result + (ishd?.hashCode() ?: 0)
            result = 31 * result + (credit?.hashCode() ?: 0)
            result = 31 * result + (pllimit?.hashCode() ?: 0)
            result = 31 * result + (lastchange?.hashCode() ?: 0)
            result = 31 * result + (director?.hashCode() ?: 0)
            result = 31 * result + (produceby?.hashCode() ?: 0)
            result = 31 * result + (iscut?.hashCode() ?: 0)
            result = 31 * result + (duration?.hashCode() ?: 0)
            result = 31 * result + (views?.hashCode() ?: 0)
            result = 31 * result + (position?.hashCode() ?: 0)
            result = 31 * result + (isAlreadySeen?.hashCode() ?: 0)
            result = 31 * result + (isinfav?.hashCode() ?: 0)
            return result
        }

        /**
         * Builds one string from every field; a null field prints as the word null, and picture
         * prints through the list's own toString. Because it reads picture, logging an episode
         * parsed without that key throws.
         */
        override fun toString(): String {
            return "Episodes(genre=$genre, episodeno=$episodeno, stars=$stars, startotal=$startotal, " +
                    "starttime=$starttime, endtime=$endtime, id=$id, cateid=$cateid, created=$created, " +
                    "updated=$updated, ifonline=$ifonline, year=$year, length=$length, ename=$ename, " +
                    "egenre=$egenre, edescription=$edescription, approve=$approve, ehf=$ehf, ehfall=$ehfall, " +
                    "name=$name, hfall=$hfall, hf=$hf, picture=$picture, description=$description, " +
                    "vodlist=$vodlist, showpic=$showpic, pic=$pic, useuploadimagenew=$useuploadimagenew, " +
                    "useuploadimage=$useuploadimage, rhint=$rhint, rgenre=$rgenre, skip=$skip, rimage=$rimage, " +
                    "ishd=$ishd, credit=$credit, pllimit=$pllimit, lastchange=$lastchange, director=$director, " +
                    "produceby=$produceby, iscut=$iscut, duration=$duration, views=$views, position=$position, " +
                    "isAlreadySeen=$isAlreadySeen, isinfav=$isinfav)"
        }
    }

    /**
     * Carries most of the same keys as Episodes but defines no equals, hashCode or toString. Two
     * Movies are therefore equal only when they are the same instance, and printing one shows the
     * class name followed by an identity hash.
     */
    class Movies {
        @SerializedName("genre")
        var genre: String? = null
        @SerializedName("stars")
        var stars: Int? = null
        @SerializedName("startotal")
        var startotal: Int? = null
        @SerializedName("id")
        var id: Int? = null
        @SerializedName("cateid")
        var cateid: Int? = null
        @SerializedName("created")
        var created: Int? = null
        @SerializedName("updated")
        var updated: Int? = null
        @SerializedName("ifonline")
        var ifonline: Int? = null
        @SerializedName("year")
        var year: Int? = null
        @SerializedName("length")
        var length: Int? = null
        @SerializedName("ename")
        var ename: String? = null
        @SerializedName("egenre")
        var egenre: String? = null
        @SerializedName("edescription")
        var edescription: String? = null
        @SerializedName("approve")
        var approve: Boolean? = null
        @SerializedName("ehf")
        var ehf: String? = null
        @SerializedName("ehfall")
        var ehfall: String? = null
        @SerializedName("name")
        var name: String? = null
        @SerializedName("hfall")
        var hfall: String? = null
        @SerializedName("hf")
        var hf: String? = null
        /**
         * Unlike the episode version, picture is nullable here with a null default, so a missing
         * key leaves null and reading it never throws.
         */
        @SerializedName("picture")
        var picture: ArrayList<Picture>? = null
        @SerializedName("description")
        var description: String? = null
        @SerializedName("vodlist")
        var vodlist: String? = null
        @SerializedName("showpic")
        var showpic: String? = null
        @SerializedName("pic")
        var pic: String? = null
        @SerializedName("useuploadimagenew")
        var useuploadimagenew: Int? = null
        @SerializedName("useuploadimage")
        var useuploadimage: Int? = null
        @SerializedName("rhint")
        var rhint: Int? = null
        @SerializedName("rgenre")
        var rgenre: Int? = null
        @SerializedName("skip")
        var skip: Int? = null
        @SerializedName("rimage")
        var rimage: Int? = null
        @SerializedName("ishd")
        var ishd: Int? = null
        @SerializedName("credit")
        var credit: Int? = null
        @SerializedName("pllimit")
        var pllimit: Int? = null
        @SerializedName("lastchange")
        var lastchange: Int? = null
        @SerializedName("director")
        var director: String? = null
        @SerializedName("produceby")
        var produceby: String? = null
        @SerializedName("iscut")
        var iscut: Int? = null
        @SerializedName("duration")
        var duration: Int? = null
        /**
         * Gson matches fields by key name, not by position, so placing starttime and endtime near
         * the end here, but near the top of Episodes, has no effect on parsing.
         */
        @SerializedName("starttime")
        var starttime: Int? = null
        @SerializedName("endtime")
        var endtime: Int? = null
        @SerializedName("views")
        var views: Int? = null
    }
}
