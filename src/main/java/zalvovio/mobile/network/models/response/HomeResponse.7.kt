/*
 * Defines a Gson-mapped data model. HomeResponse declares no properties of its own, and its nested
 * Posters class holds all of the mapped values. Gson fills each Posters property from the JSON key
 * named in its @SerializedName annotation, so the Kotlin name can differ from the key. Most scalar
 * properties are nullable and start as null, so a missing key simply leaves null behind. The three
 * list properties are lateinit, however, and both overrides read them, so they must be filled
 * before hashCode or toString is called.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Implements Serializable but carries no state. Posters is a nested class, not an inner one, so it
 * holds no reference to a HomeResponse and can be created and deserialized on its own. Posters
 * itself does not implement Serializable.
 */
class HomeResponse : Serializable {

/**
 * A plain mutable holder whose properties are set only through reflection or by assignment. Its
 * default constructor runs the null initializers first, and any value Gson finds then overwrites
 * them.
 */
class Posters {
        @SerializedName("views")
        var views : Int? = null
        @SerializedName("stars")
        var stars : Int? = null
        /**
         * A lateinit property has no initial value. If the JSON lacks "ancestor", the property
         * stays unset; if the key is null, Gson writes null into the backing field, which Kotlin
         * also treats as unset. Reading it in either case throws
         * UninitializedPropertyAccessException.
         */
        @SerializedName("ancestor")
        lateinit var ancestor : ArrayList<Int>
        @SerializedName("lastMovieDate")
        var lastMovieDate : Int? = null
        @SerializedName("id")
        var id : Int? = null
        @SerializedName("ifonline")
        var ifonline : Int? = null
        @SerializedName("blueword")
        var blueword : Int? = null
        @SerializedName("redword")
        var redword : Int? = null
        @SerializedName("shudar")
        var shudar : Int? = null
        @SerializedName("uela")
        var uela : Int? = null
        /**
         * This is the only Boolean in the class; every other flag-like key is an Int? here. Gson
         * reads JSON true or false into it. A number under this key would fail to parse rather
         * than convert.
         */
        @SerializedName("moenable")
        var moenable : Boolean? = null
        @SerializedName("created")
        var created : Int? = null
        @SerializedName("updated")
        var updated : Int? = null
        @SerializedName("bywho")
        var bywho : Int? = null
        @SerializedName("linkto")
        var linkto : Int? = null
        @SerializedName("orderabc")
        var orderabc : Int? = null
        @SerializedName("noskip")
        var noskip : Int? = null
        @SerializedName("allshowenable")
        var allshowenable : Int? = null
        @SerializedName("swidth")
        var swidth : Int? = null
        @SerializedName("allshowswidth")
        var allshowswidth : Int? = null
        @SerializedName("genpic")
        var genpic : Int? = null
        @SerializedName("skipgenpic")
        var skipgenpic : Int? = null
        @SerializedName("seqtype")
        var seqtype : Int? = null
        @SerializedName("allshowseqtype")
        var allshowseqtype : Int? = null
        @SerializedName("linkwithoutsub")
        var linkwithoutsub : Int? = null
        @SerializedName("setblue")
        var setblue : Int? = null
        @SerializedName("picw")
        var picw : Int? = null
        @SerializedName("pich")
        var pich : Int? = null
        @SerializedName("isepisode")
        var isepisode : Int? = null
        @SerializedName("islistx")
        var islistx : Int? = null
        @SerializedName("islistp")
        var islistp : Int? = null
        @SerializedName("startotal")
        var startotal : Int? = null
        @SerializedName("hidefixby")
        var hidefixby : Int? = null
        @SerializedName("sorder")
        var sorder : Int? = null
        /**
         * The snake_case key parent_id is renamed to camelCase in Kotlin. The same pattern applies
         * to category_type, translation_quality and cat_id. The annotation, not the property name,
         * decides which key is read.
         */
        @SerializedName("parent_id")
        var parentId : Int? = null
        @SerializedName("topath")
        var topath : String? = null
        /**
         * Like ancestor, this list is lateinit and feeds both hashCode and toString. Its element
         * type is String, so a JSON array of numbers here makes Gson fail rather than convert the
         * values.
         */
        @SerializedName("relative")
        lateinit var relative : ArrayList<String>
        @SerializedName("name")
        var name : String? = null
        @SerializedName("hf")
        var hf : String? = null
        @SerializedName("hfall")
        var hfall : String? = null
        @SerializedName("mo")
        var mo : String? = null
        @SerializedName("ename")
        var ename : String? = null
        @SerializedName("ehf")
        var ehf : String? = null
        @SerializedName("ehfall")
        var ehfall : String? = null
        @SerializedName("description")
        var description : String? = null
        @SerializedName("gotoact")
        var gotoact : Int? = null
        @SerializedName("maxid")
        var maxid : Int? = null
        /**
         * Gson builds a java.util.ArrayList of Picture from the JSON array, using Picture's own
         * mapping. An absent or null key leaves this lateinit property unset.
         */
        @SerializedName("picture")
        lateinit var picture : ArrayList<Picture>
        @SerializedName("year")
        var year : Int? = null
        /**
         * The JSON key has two leading underscores and the Kotlin name has one. Renaming the
         * property keeps the mapping intact only while the annotation still reads "__v".
         */
        @SerializedName("__v")
        var _v : Int? = null
        @SerializedName("poster")
        var poster : String? = null
        @SerializedName("category_type")
        var categoryType : String? = null
        @SerializedName("translation_quality")
        var translationQuality : Int? = null
        @SerializedName("edescription")
        var edescription : String? = null
        @SerializedName("tempshowname")
        var tempshowname : String? = null
        @SerializedName("lastSeasonId")
        var lastSeasonId : Int? = null
        @SerializedName("cat_id")
        var catId : Int? = null
        @SerializedName("pathid")
        var pathid : String? = null
        @SerializedName("path")
        var path : String? = null
        @SerializedName("useuploadimagenew")
        var useuploadimagenew : Int? = null
        @SerializedName("useuploadimage")
        var useuploadimage : Int? = null
        @SerializedName("rhint")
        var rhint : Int? = null
        @SerializedName("rgenre")
        var rgenre : Int? = null
        @SerializedName("skip")
        var skip : Int? = null
        @SerializedName("rimage")
        var rimage : Int? = null
        @SerializedName("ishd")
        var ishd : Int? = null
        @SerializedName("showpic")
        var showpic : String? = null
        @SerializedName("genre")
        var genre : String? = null
        @SerializedName("type")
        var type : String? = null

        /**
         * Combines every property in declaration order with the usual multiply-by-31 scheme.
         * Reordering, adding or removing a property changes the hash of otherwise identical
         * objects.
         */
        override fun hashCode(): Int {
            // hashCode on a nullable receiver resolves to the Any? extension, which returns 0 for
            // null, and an Int hashes to its own value. For example, views = null and stars = 5
            // give 0 after this line and 31 * 0 + 5 = 5 after the next.
            var result = views.hashCode()
            result = 31 * result + stars.hashCode()
            // The lateinit lists are read directly, so this line throws
            // UninitializedPropertyAccessException when ancestor was never filled. The same
            // happens on the relative and picture lines. An ArrayList hash depends on both its
            // elements and their order.
            result = 31 * result + ancestor.hashCode()
            result = 31 * result + lastMovieDate.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + ifonline.hashCode()
            result = 31 * result + blueword.hashCode()
            result = 31 * result + redword.hashCode()
            result = 31 * result + shudar.hashCode()
            result = 31 * result + uela.hashCode()
            // A Boolean hashes to 1231 for true and 1237 for false, and to 0 when null. Each of
            // these feeds into the running 31-based sum like any other term.
            result = 31 * result + moenable.hashCode()
            result = 31 * result + created.hashCode()
            result = 31 * result + updated.hashCode()
            result = 31 * result + bywho.hashCode()
            result = 31 * result + linkto.hashCode()
            result = 31 * result + orderabc.hashCode()
            result = 31 * result + noskip.hashCode()
            result = 31 * result + allshowenable.hashCode()
            result = 31 * result + swidth.hashCode()
            result = 31 * result + allshowswidth.hashCode()
            result = 31 * result + genpic.hashCode()
            result = 31 * result + skipgenpic.hashCode()
            result = 31 * result + seqtype.hashCode()
            result = 31 * result + allshowseqtype.hashCode()
            result = 31 * result + linkwithoutsub.hashCode()
            result = 31 * result + setblue.hashCode()
            result = 31 * result + picw.hashCode()
            result = 31 * result + pich.hashCode()
            result = 31 * result + isepisode.hashCode()
            result = 31 * result + islistx.hashCode()
            result = 31 * result + islistp.hashCode()
            result = 31 * result + startotal.hashCode()
            result = 31 * result + hidefixby.hashCode()
            result = 31 * result + sorder.hashCode()
            result = 31 * result + parentId.hashCode()
            result = 31 * result + topath.hashCode()
            result = 31 * result + relative.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + hf.hashCode()
            result = 31 * result + hfall.hashCode()
            result = 31 * result + mo.hashCode()
            result = 31 * result + ename.hashCode()
            result = 31 * result + ehf.hashCode()
            result = 31 * result + ehfall.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + gotoact.hashCode()
            result = 31 * result + maxid.hashCode()
            // The list hash calls hashCode on each Picture element in turn. The result here
            // therefore depends on how Picture computes its own hash.
            result = 31 * result + picture.hashCode()
            result = 31 * result + year.hashCode()
            result = 31 * result + _v.hashCode()
            result = 31 * result + poster.hashCode()
            result = 31 * result + categoryType.hashCode()
            result = 31 * result + translationQuality.hashCode()
            result = 31 * result + edescription.hashCode()
            result = 31 * result + tempshowname.hashCode()
            result = 31 * result + lastSeasonId.hashCode()
            result = 31 * result + catId.hashCode()
            result = 31 * result + pathid.hashCode()
            result = 31 * result + path.hashCode()
            result = 31 * result + useuploadimagenew.hashCode()
            result = 31 * result + useuploadimage.hashCode()
            result = 31 * result + rhint.hashCode()
            result = 31 * result + rgenre.hashCode()
            result = 31 * result + skip.hashCode()
            result = 31 * result + rimage.hashCode()
            result = 31 * result + ishd.hashCode()
            result = 31 * result + showpic.hashCode()
            result = 31 * result + genre.hashCode()
            result = 31 * result + type.hashCode()
            // Repeated multiplication by 31 overflows Int and wraps silently. With about seventy
            // terms, large or negative results are normal and carry no meaning beyond identity
            // hashing.
            return result
        }

        /**
         * String templates render null properties as the text "null" and lists in the ArrayList
         * bracket form, for example [1, 2]. Like hashCode, this reads all three lateinit lists, so
         * it throws if any of them is unset.
         */
        override fun toString(): String {
            return "Posters(views=$views, stars=$stars, ancestor=$ancestor, lastMovieDate=$lastMovieDate, id=$id, ifonline=$ifonline, blueword=$blueword, redword=$redword, shudar=$shudar, uela=$uela, moenable=$moenable, created=$created, updated=$updated, bywho=$bywho, linkto=$linkto, orderabc=$orderabc, noskip=$noskip, allshowenable=$allshowenable, swidth=$swidth, allshowswidth=$allshowswidth, genpic=$genpic, skipgenpic=$skipgenpic, seqtype=$seqtype, allshowseqtype=$allshowseqtype, linkwithoutsub=$linkwithoutsub, setblue=$setblue, picw=$picw, pich=$pich, isepisode=$isepisode, islistx=$islistx, islistp=$islistp, startotal=$startotal, hidefixby=$hidefixby, sorder=$sorder, parentId=$parentId, topath=$topath, relative=$relative, name=$name, hf=$hf, hfall=$hfall, mo=$mo, ename=$ename, ehf=$ehf, ehfall=$ehfall, description=$description, gotoact=$gotoact, maxid=$maxid, picture=$picture, year=$year, _v=$_v, poster=$poster, categoryType=$categoryType, translationQuality=$translationQuality, edescription=$edescription, tempshowname=$tempshowname, lastSeasonId=$lastSeasonId, catId=$catId, pathid=$pathid, path=$path, useuploadimagenew=$useuploadimagenew, useuploadimage=$useuploadimage, rhint=$rhint, rgenre=$rgenre, skip=$skip, rimage=$rimage, ishd=$ishd, showpic=$showpic, genre=$genre, type=$type)"
        }
    }

}
