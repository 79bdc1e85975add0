/*
 * Configuration reply holding seven string lists, keyed api, images, logos, speedtest, chat, site
 * and invoice. Every list defaults to empty, so an instance built through the constructor starts
 * with no nulls.
 */
package zalvovio.mobile.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * api is declared as List while the others are ArrayList, so only api is read-only through its
 * declared type.
 */
data class ConfigResponse(
    @SerializedName("api")
    var api: List<String> = ArrayList<String>(),

    @SerializedName("images")
    var images: ArrayList<String> = ArrayList(),

    @SerializedName("logos")
    var logos: ArrayList<String> = ArrayList(),

    @SerializedName("speedtest")
    var speedtest: ArrayList<String> = ArrayList(),

    @SerializedName("chat")
    var chat: ArrayList<String> = ArrayList(),

    @SerializedName("site")
    var site: ArrayList<String> = ArrayList(),

    @SerializedName("invoice")
    var invoice: ArrayList<String> = ArrayList()
)
