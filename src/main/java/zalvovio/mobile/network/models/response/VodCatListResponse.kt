package zalvovio.mobile.network.models.response

import android.content.Context
import android.graphics.Picture

import com.google.gson.annotations.SerializedName

import zalvovio.mobile.extensions.getTextHtml
import zalvovio.mobile.network.models.PictureObject
import zalvovio.mobile.tools.SettingManager

import java.io.Serializable

/**
 * Top-level Gson model for the VOD category list reply. Every property starts as null, so a key
 * the server leaves out, or sends as JSON null, stays null instead of failing the parse.
 * Serializable lets the whole tree be put in a Bundle or Intent extra, which needs every nested
 * type to be Serializable too.
 */
class VodCatListResponse : Serializable{
    @SerializedName("endtime")
    var endTime: String? = null

    @SerializedName("error")
    var error: String? = null

    /**
     * Stays null when the reply carries no results object, so callers must null-check it before
     * reaching any nested part.
     */
    @SerializedName("results")
    var results: Results? = null

    /**
     * Each part below is optional on its own: one can be filled while another is null.
     */
    class Results : Serializable {

        @SerializedName("actualid")
        var actualid: String? = null

        @SerializedName("blue")
        var blue: String? = null

        @SerializedName("cate")
        var cate: Cate? = null

        @SerializedName("checksea")
        var checksea: Checksea? = null

        @SerializedName("red")
        var red: String? = null

        @SerializedName("show")
        var show: Show? = null

        @SerializedName("subshows")
        var subshows: Subshows? = null

        /**
         * A null list (key absent) and an empty list (key sent as []) are different cases; handle
         * both.
         */
        @SerializedName("upper")
        var upper: List<Upper>? = null

        class Cate : Serializable {

            /**
             * cat_id and id are separate keys and both are kept; neither is derived from the
             * other.
             */
            @SerializedName("cat_id")
            var catId: String? = null

            @SerializedName("description")
            var description: String? = null

            @SerializedName("edescription")
            var edescription: String? = null

            @SerializedName("ename")
            var ename: String? = null

            @SerializedName("gotoact")
            var gotoact: String? = null

            @SerializedName("hidefixby")
            var hidefixby: String? = null

            @SerializedName("id")
            var id: String? = null

            /**
             * Flags such as isepisode, isinfav and moenable arrive as strings, not booleans.
             * Compare them against the string the server sends; Gson will not turn them into
             * Boolean here.
             */
            @SerializedName("isepisode")
            var isepisode: String? = null

            @SerializedName("isinfav")
            var isinfav: String? = null

            @SerializedName("moenable")
            var moenable: String? = null

            @SerializedName("name")
            var name: String? = null

            @SerializedName("picture")
            var picture: List<PictureObject>? = null

            @SerializedName("showpic")
            var showpic: String? = null

            @SerializedName("sorder")
            var sorder: String? = null

            @SerializedName("stars")
            var stars: String? = null

            @SerializedName("startotal")
            var startotal: String? = null

            @SerializedName("topath")
            var topath: String? = null

            /**
             * Counters such as views, stars and startotal are strings. toInt() throws on "" or
             * non-numeric text, so parse them with toIntOrNull() or a similar call.
             */
            @SerializedName("views")
            var views: String? = null

            @SerializedName("year")
            var year: String? = null

            // English name unless Hebrew is selected or the English name is missing
            fun getName(context: Context) : String{
                // The literal text "null" counts as missing, alongside null and "". SettingManager
                // is built on each call, so the language follows the setting as it is at call
                // time. isHeb() is checked first, so with Hebrew on, ename is never looked at.
                return if (SettingManager(context).isHeb() || ename.isNullOrEmpty() || ename.equals("null")){
                    // If name is null, the safe call yields null and toString() turns it into the
                    // text "null". The caller gets that string, never a Kotlin null.
                    name?.getTextHtml().toString()
                }else{
                    // Reached only when ename is non-null, non-empty and not the text "null".
                    ename?.getTextHtml().toString()
                }
            }
        }

        /**
         * sons may be null or empty; both mean there are no entries to show.
         */
        class Checksea : Serializable {

            @SerializedName("isparentseason")
            var isparentseason: String? = null

            @SerializedName("sons")
            var sons: List<Son>? = null

        }

        /**
         * Same key set as Son, except that Show also has egenre, isinfav and relative, and lacks
         * the sum*, tempallsubs, tempshowname and etempshowname keys.
         */
        class Show : Serializable {

            @SerializedName("allshowdescription")
            var allshowdescription: String? = null

            @SerializedName("allshowenable")
            var allshowenable: String? = null

            @SerializedName("allshowname")
            var allshowname: String? = null

            @SerializedName("allshowseqtype")
            var allshowseqtype: String? = null

            @SerializedName("allshowswidth")
            var allshowswidth: String? = null

            /**
             * ancestor is a list of plain strings, not objects. The order is whatever the server
             * sends.
             */
            @SerializedName("ancestor")
            var ancestor: List<String>? = null

            @SerializedName("blueword")
            var blueword: String? = null

            @SerializedName("bywho")
            var bywho: String? = null

            @SerializedName("cat_id")
            var catId: String? = null

            @SerializedName("created")
            var created: String? = null

            @SerializedName("description")
            var description: String? = null

            @SerializedName("eallshowdescription")
            var eallshowdescription: String? = null

            @SerializedName("eallshowname")
            var eallshowname: String? = null

            @SerializedName("edescription")
            var edescription: String? = null

            @SerializedName("egenre")
            var egenre: String? = null

            @SerializedName("ehf")
            var ehf: String? = null

            @SerializedName("ehfall")
            var ehfall: String? = null

            @SerializedName("ename")
            var ename: String? = null

            @SerializedName("genpic")
            var genpic: String? = null

            @SerializedName("genre")
            var genre: String? = null

            @SerializedName("gotoact")
            var gotoact: String? = null

            @SerializedName("hf")
            var hf: String? = null

            @SerializedName("hfall")
            var hfall: String? = null

            @SerializedName("hidefixby")
            var hidefixby: String? = null

            @SerializedName("hname")
            var hname: String? = null

            @SerializedName("id")
            var id: String? = null

            @SerializedName("ifonline")
            var ifonline: String? = null

            @SerializedName("isepisode")
            var isepisode: String? = null

            @SerializedName("ishd")
            var ishd: String? = null

            @SerializedName("isinfav")
            var isinfav: String? = null

            @SerializedName("islistp")
            var islistp: String? = null

            @SerializedName("islistx")
            var islistx: String? = null

            /**
             * left_value, right_value and parent_id are snake_case in JSON and renamed here. Only
             * the annotation ties them to the reply.
             */
            @SerializedName("left_value")
            var leftValue: String? = null

            @SerializedName("linkto")
            var linkto: String? = null

            @SerializedName("linkwithoutsub")
            var linkwithoutsub: String? = null

            @SerializedName("maxid")
            var maxid: String? = null

            @SerializedName("mo")
            var mo: String? = null

            @SerializedName("moenable")
            var moenable: String? = null

            @SerializedName("name")
            var name: String? = null

            @SerializedName("noskip")
            var noskip: String? = null

            @SerializedName("orderabc")
            var orderabc: String? = null

            @SerializedName("orgid")
            var orgid: String? = null

            @SerializedName("parent_id")
            var parentId: String? = null

            @SerializedName("path")
            var path: String? = null

            @SerializedName("pathid")
            var pathid: String? = null

            @SerializedName("pich")
            var pich: String? = null

            @SerializedName("picture")
            var picture: List<PictureObject>? = null

            @SerializedName("picw")
            var picw: String? = null

            @SerializedName("redword")
            var redword: String? = null

            @SerializedName("relative")
            var relative: List<String>? = null

            @SerializedName("rgenre")
            var rgenre: String? = null

            @SerializedName("rhint")
            var rhint: String? = null

            @SerializedName("right_value")
            var rightValue: String? = null

            @SerializedName("rimage")
            var rimage: String? = null

            @SerializedName("seqtype")
            var seqtype: String? = null

            @SerializedName("setblue")
            var setblue: String? = null

            @SerializedName("showpic")
            var showpic: String? = null

            @SerializedName("shudar")
            var shudar: String? = null

            @SerializedName("skip")
            var skip: String? = null

            @SerializedName("skipgenpic")
            var skipgenpic: String? = null

            @SerializedName("sorder")
            var sorder: String? = null

            @SerializedName("stars")
            var stars: String? = null

            @SerializedName("startotal")
            var startotal: String? = null

            @SerializedName("swidth")
            var swidth: String? = null

            @SerializedName("topath")
            var topath: String? = null

            @SerializedName("translatede")
            var translatede: String? = null

            @SerializedName("uela")
            var uela: String? = null

            @SerializedName("updated")
            var updated: String? = null

            @SerializedName("useuploadimage")
            var useuploadimage: String? = null

            @SerializedName("useuploadimagenew")
            var useuploadimagenew: String? = null

            /**
             * "__v" is not a usable Kotlin name, so it is mapped to v. Keep the annotation if the
             * property is renamed.
             */
            @SerializedName("__v")
            var v: String? = null

            @SerializedName("views")
            var views: String? = null

            @SerializedName("year")
            var year: String? = null

        }

        /**
         * Mirrors Show's keys, plus sumstars, sumstartotal, sumviews, tempallsubs, tempshowname
         * and etempshowname. It has no egenre, isinfav or relative, so code moving between Show
         * and Son cannot read those here.
         */
        class Son : Serializable {

            @SerializedName("allshowdescription")
            var allshowdescription: String? = null

            @SerializedName("allshowenable")
            var allshowenable: String? = null

            @SerializedName("allshowname")
            var allshowname: String? = null

            @SerializedName("allshowseqtype")
            var allshowseqtype: String? = null

            @SerializedName("allshowswidth")
            var allshowswidth: String? = null

            @SerializedName("ancestor")
            var ancestor: List<String>? = null

            @SerializedName("blueword")
            var blueword: String? = null

            @SerializedName("bywho")
            var bywho: String? = null

            @SerializedName("cat_id")
            var catId: String? = null

            @SerializedName("created")
            var created: String? = null

            @SerializedName("description")
            var description: String? = null

            @SerializedName("eallshowdescription")
            var eallshowdescription: String? = null

            @SerializedName("eallshowname")
            var eallshowname: String? = null

            @SerializedName("edescription")
            var edescription: String? = null

            @SerializedName("ehf")
            var ehf: String? = null

            @SerializedName("ehfall")
            var ehfall: String? = null

            @SerializedName("ename")
            var ename: String? = null

            @SerializedName("etempshowname")
            var etempshowname: String? = null

            @SerializedName("genpic")
            var genpic: String? = null

            @SerializedName("genre")
            var genre: String? = null

            @SerializedName("gotoact")
            var gotoact: String? = null

            @SerializedName("hf")
            var hf: String? = null

            @SerializedName("hfall")
            var hfall: String? = null

            @SerializedName("hidefixby")
            var hidefixby: String? = null

            @SerializedName("hname")
            var hname: String? = null

            @SerializedName("id")
            var id: String? = null

            @SerializedName("ifonline")
            var ifonline: String? = null

            @SerializedName("isepisode")
            var isepisode: String? = null

            @SerializedName("ishd")
            var ishd: String? = null

            @SerializedName("islistp")
            var islistp: String? = null

            @SerializedName("islistx")
            var islistx: String? = null

            @SerializedName("left_value")
            var leftValue: String? = null

            @SerializedName("linkto")
            var linkto: String? = null

            @SerializedName("linkwithoutsub")
            var linkwithoutsub: String? = null

            @SerializedName("maxid")
            var maxid: String? = null

            @SerializedName("mo")
            var mo: String? = null

            @SerializedName("moenable")
            var moenable: String? = null

            @SerializedName("name")
            var name: String? = null

            @SerializedName("noskip")
            var noskip: String? = null

            @SerializedName("orderabc")
            var orderabc: String? = null

            @SerializedName("orgid")
            var orgid: String? = null

            @SerializedName("parent_id")
            var parentId: String? = null

            @SerializedName("path")
            var path: String? = null

            @SerializedName("pathid")
            var pathid: String? = null

            @SerializedName("pich")
            var pich: String? = null

            @SerializedName("picture")
            var picture: List<PictureObject>? = null

            @SerializedName("picw")
            var picw: String? = null

            @SerializedName("redword")
            var redword: String? = null

            @SerializedName("rgenre")
            var rgenre: String? = null

            @SerializedName("rhint")
            var rhint: String? = null

            @SerializedName("right_value")
            var rightValue: String? = null

            @SerializedName("rimage")
            var rimage: String? = null

            @SerializedName("seqtype")
            var seqtype: String? = null

            @SerializedName("setblue")
            var setblue: String? = null

            @SerializedName("showpic")
            var showpic: String? = null

            @SerializedName("shudar")
            var shudar: String? = null

            @SerializedName("skip")
            var skip: String? = null

            @SerializedName("skipgenpic")
            var skipgenpic: String? = null

            @SerializedName("sorder")
            var sorder: String? = null

            @SerializedName("stars")
            var stars: String? = null

            @SerializedName("startotal")
            var startotal: String? = null

            @SerializedName("sumstars")
            var sumstars: String? = null

            @SerializedName("sumstartotal")
            var sumstartotal: String? = null

            @SerializedName("sumviews")
            var sumviews: String? = null

            @SerializedName("swidth")
            var swidth: String? = null

            @SerializedName("tempallsubs")
            var tempallsubs: String? = null

            @SerializedName("tempshowname")
            var tempshowname: String? = null

            @SerializedName("topath")
            var topath: String? = null

            @SerializedName("translatede")
            var translatede: String? = null

            @SerializedName("uela")
            var uela: String? = null

            @SerializedName("updated")
            var updated: String? = null

            @SerializedName("useuploadimage")
            var useuploadimage: String? = null

            @SerializedName("useuploadimagenew")
            var useuploadimagenew: String? = null

            @SerializedName("views")
            var views: String? = null

            @SerializedName("year")
            var year: String? = null

        }

        /**
         * page and totp are strings. Parse them before doing any paging arithmetic, and guard
         * against null or non-numeric values.
         */
        class Subshows : Serializable {

            @SerializedName("epage")
            var epage: String? = null

            @SerializedName("epipages")
            var epipages: List<Epipage>? = null

            @SerializedName("hfs")
            var hfs: List<Hf>? = null

            @SerializedName("page")
            var page: String? = null

            @SerializedName("totp")
            var totp: String? = null

            /**
             * vodms, hfs and epipages are separate lists. No index in one is tied to an index in
             * another by this model.
             */
            @SerializedName("vodms")
            var vodms: List<Vodm>? = null

            class Epipage : Serializable {

                @SerializedName("e")
                var e: String? = null

                @SerializedName("s")
                var s: String? = null

            }

            class Hf : Serializable {

                @SerializedName("cids")
                var cids: List<String>? = null

                @SerializedName("hf")
                var hf: String? = null

            }

            class Vodm : Serializable {

                @SerializedName("approve")
                var approve: String? = null

                @SerializedName("cateid")
                var cateid: String? = null

                @SerializedName("created")
                var created: String? = null

                @SerializedName("description")
                var description: String? = null

                @SerializedName("duration")
                var duration: String? = null

                @SerializedName("edescription")
                var edescription: String? = null

                @SerializedName("egenre")
                var egenre: String? = null

                @SerializedName("ename")
                var ename: String? = null

                @SerializedName("episodeno")
                var episodeno: String? = null

                @SerializedName("genre")
                var genre: String? = null

                @SerializedName("id")
                var id: String? = null

                /**
                 * isAlreadySeen is the only camelCase key in the file. Gson matches names
                 * case-sensitively, so it must keep this exact casing.
                 */
                @SerializedName("isAlreadySeen")
                var isAlreadySeen: String? = null

                @SerializedName("isinfav")
                var isinfav: String? = null

                @SerializedName("length")
                var length: String? = null

                @SerializedName("name")
                var name: String? = null

                @SerializedName("picture")
                var picture: List<PictureObject>? = null

                @SerializedName("position")
                var position: String? = null

                @SerializedName("showpic")
                var showpic: String? = null

                @SerializedName("stars")
                var stars: String? = null

                @SerializedName("startotal")
                var startotal: String? = null

                @SerializedName("updated")
                var updated: String? = null

                @SerializedName("views")
                var views: String? = null

                @SerializedName("vodlist")
                var vodlist: String? = null

                @SerializedName("year")
                var year: String? = null

            }
        }

        /**
         * Same keys as Cate, but with no getName helper. Callers choose between name and ename
         * themselves.
         */
        class Upper : Serializable {

            @SerializedName("cat_id")
            var catId: String? = null

            @SerializedName("description")
            var description: String? = null

            @SerializedName("edescription")
            var edescription: String? = null

            @SerializedName("ename")
            var ename: String? = null

            @SerializedName("gotoact")
            var gotoact: String? = null

            @SerializedName("hidefixby")
            var hidefixby: String? = null

            @SerializedName("id")
            var id: String? = null

            @SerializedName("isepisode")
            var isepisode: String? = null

            @SerializedName("isinfav")
            var isinfav: String? = null

            @SerializedName("moenable")
            var moenable: String? = null

            @SerializedName("name")
            var name: String? = null

            @SerializedName("picture")
            var picture: List<PictureObject>? = null

            @SerializedName("showpic")
            var showpic: String? = null

            @SerializedName("sorder")
            var sorder: String? = null

            @SerializedName("stars")
            var stars: String? = null

            @SerializedName("startotal")
            var startotal: String? = null

            @SerializedName("topath")
            var topath: String? = null

            @SerializedName("views")
            var views: String? = null

            @SerializedName("year")
            var year: String? = null

        }

    }
}
