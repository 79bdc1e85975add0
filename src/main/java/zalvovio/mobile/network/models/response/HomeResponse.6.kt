/*
 * Holds the Gson models for a home response: Gson matches each JSON key named in a @SerializedName
 * annotation to the constructor property it is attached to, so a Kotlin name may differ from the
 * key (for example "parent_id" is read into parentId and "__v" into _v). HomeResponse encloses two
 * independent data classes, Catlayers and Posters, which have no link to each other in this code.
 * Catlayers carries an id, one boolean and four strings. Posters carries dozens of nullable
 * numbers and strings plus three lists. No logic runs here, so all parsing behaviour comes from
 * Gson reflecting over the declared fields.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable but declares no properties, so an instance carries no data of its own.
 * Code refers to the nested types as HomeResponse.Catlayers and HomeResponse.Posters.
 */
class HomeResponse : Serializable {

    data class Catlayers(@SerializedName("id")
                         val id: Int?,
                         @SerializedName("moenable")
                         val moenable: Boolean?,
                         @SerializedName("orderby")
                         val orderby: String?,
                         @SerializedName("view")
                         val view: String?,
                         @SerializedName("title")
                         val title: String?,
                         @SerializedName("sqlWhereadd")
                         val sqlWhereadd: String?)

    /**
     * Gson builds this class without running the Kotlin constructor, so the non-null declarations
     * of ancestor, relative and picture are not enforced. If their keys are absent, those fields
     * can still hold null at runtime. Each Int? field must hold a whole number within Int range. A
     * value like 2147483648 or 1.5 makes Gson throw a JsonSyntaxException for the entire response,
     * not just this field. Several keys use snake case or underscores and are mapped to camel-case
     * names, for example category_type to categoryType and cat_id to catId, so searches against
     * the JSON must use the annotation text. Data class equality compares all properties,
     * including the three lists element by element.
     */
    data class Posters(
                       @SerializedName("views")
                         val views: Int?,
                       @SerializedName("stars")
                         val stars: Int?,
                       @SerializedName("ancestor")
                         val ancestor: ArrayList<Int>,
                       @SerializedName("lastMovieDate")
                         val lastMovieDate: Int?,
                       @SerializedName("id")
                         val id: Int?,
                       @SerializedName("ifonline")
                         val ifonline: Int?,
                       @SerializedName("blueword")
                         val blueword: Int?,
                       @SerializedName("redword")
                         val redword: Int?,
                       @SerializedName("shudar")
                         val shudar: Int?,
                       @SerializedName("uela")
                         val uela: Int?,
                       @SerializedName("moenable")
                         val moenable: Boolean?,
                       @SerializedName("created")
                         val created: Int?,
                       @SerializedName("updated")
                         val updated: Int?,
                       @SerializedName("bywho")
                         val bywho: Int?,
                       @SerializedName("linkto")
                         val linkto: Int?,
                       @SerializedName("orderabc")
                         val orderabc: Int?,
                       @SerializedName("noskip")
                         val noskip: Int?,
                       @SerializedName("allshowenable")
                         val allshowenable: Int?,
                       @SerializedName("swidth")
                         val swidth: Int?,
                       @SerializedName("allshowswidth")
                         val allshowswidth: Int?,
                       @SerializedName("genpic")
                         val genpic: Int?,
                       @SerializedName("skipgenpic")
                         val skipgenpic: Int?,
                       @SerializedName("seqtype")
                         val seqtype: Int?,
                       @SerializedName("allshowseqtype")
                         val allshowseqtype: Int?,
                       @SerializedName("linkwithoutsub")
                         val linkwithoutsub: Int?,
                       @SerializedName("setblue")
                         val setblue: Int?,
                       @SerializedName("picw")
                         val picw: Int?,
                       @SerializedName("pich")
                         val pich: Int?,
                       @SerializedName("isepisode")
                         val isepisode: Int?,
                       @SerializedName("islistx")
                         val islistx: Int?,
                       @SerializedName("islistp")
                         val islistp: Int?,
                       @SerializedName("startotal")
                         val startotal: Int?,
                       @SerializedName("hidefixby")
                         val hidefixby: Int?,
                       @SerializedName("sorder")
                         val sorder: Int?,
                       @SerializedName("parent_id")
                         val parentId: Int?,
                       @SerializedName("topath")
                         val topath: String?,
                       @SerializedName("relative")
                         val relative: ArrayList<String>,
                       @SerializedName("name")
                         val name: String?,
                       @SerializedName("hf")
                         val hf: String?,
                       @SerializedName("hfall")
                         val hfall: String?,
                       @SerializedName("mo")
                         val mo: String?,
                       @SerializedName("ename")
                         val ename: String?,
                       @SerializedName("ehf")
                         val ehf: String?,
                       @SerializedName("ehfall")
                         val ehfall: String?,
                       @SerializedName("description")
                         val description: String?,
                       @SerializedName("gotoact")
                         val gotoact: Int?,
                       @SerializedName("maxid")
                         val maxid: Int?,
                       @SerializedName("picture")
                         val picture: ArrayList<Picture>,
                       @SerializedName("year")
                         val year: Int?,
                       @SerializedName("__v")
                         val _v: Int?,
                       @SerializedName("poster")
                         val poster: String?,
                       @SerializedName("category_type")
                         val categoryType: String?,
                       @SerializedName("translation_quality")
                         val translationQuality: Int?,
                       @SerializedName("edescription")
                         val edescription: String?,
                       @SerializedName("tempshowname")
                         val tempshowname: String?,
                       @SerializedName("lastSeasonId")
                         val lastSeasonId: Int?,
                       @SerializedName("cat_id")
                         val catId: Int?,
                       @SerializedName("pathid")
                         val pathid: String?,
                       @SerializedName("path")
                         val path: String?,
                       @SerializedName("useuploadimagenew")
                         val useuploadimagenew: Int?,
                       @SerializedName("useuploadimage")
                         val useuploadimage: Int?,
                       @SerializedName("rhint")
                         val rhint: Int?,
                       @SerializedName("rgenre")
                         val rgenre: Int?,
                       @SerializedName("skip")
                         val skip: Int?,
                       @SerializedName("rimage")
                         val rimage: Int?,
                       @SerializedName("ishd")
                         val ishd: Int?,
                       @SerializedName("showpic")
                         val showpic: String?,
                       @SerializedName("genre")
                         val genre: String?,
                       @SerializedName("type")
                         val type: String?)


}
