package zalvovio.mobile.network.models

import android.content.Context

import com.google.gson.annotations.SerializedName

import zalvovio.mobile.extensions.getTextHtml
import zalvovio.mobile.extensions.isNullOrEmptyValue
import zalvovio.mobile.network.models.response.AllLogos
import zalvovio.mobile.tools.SettingManager

import java.io.Serializable

/**
 * Implements Serializable, so any field type added here must also be serializable.
 */
class ChannelResponseObject : Serializable {
    @JvmField
    @SerializedName("chid")
    var chid: String? = null // channel ID
    @JvmField
    @SerializedName("odid")
    var odid // vod/live ID
            : String? = null
    @SerializedName("od")
    var od // VOD = 1, Radio = 1, Other = 0
            : String? = null
    @JvmField
    @SerializedName("name")
    var name // name displayed in application
            : String? = null
    @JvmField
    @SerializedName("ename")
    var ename // name displayed in application in English
            : String? = null
    @SerializedName("description")
    var description: String? = null // channel description
    @JvmField
    @SerializedName("image")
    var image: String? = null // Image of channel
    var allLogos: AllLogos? = null
    @SerializedName("order")
    var order // order num displayed in app
            : String? = null
    @JvmField
    @SerializedName("tohdchannel")
    var tohdchannel // not in use
            : String? = null
    @SerializedName("tochannel")
    var tochannel // not in use
            : String? = null
    @JvmField
    @SerializedName("gid")
    var gid // group ID of items
            : String? = null
    @JvmField
    @SerializedName("ifshow")
    var ifshow // not in use
            : String? = null
    @SerializedName("temp")
    var temp // not in use
            : String? = null
    @JvmField
    @SerializedName("id")
    var id // channel ID
            : String? = null
    @SerializedName("txticon")
    var txticon // not in use
            : String? = null
    @SerializedName("recordbefore")
    var recordBefore // time to record before start/ after end time of show (in minutes)
            : String? = null
    @SerializedName("recordbeforesecond")
    var recordBeforeSecond: String? = null
    @SerializedName("isinfav")
    var isinfav // number of favorite items
            : String? = null
    @JvmField
    @SerializedName("isradio")
    var isradio // radio item if set to 1
            : String? = null
    @JvmField
    @SerializedName("ishd")
    var ishd // id HD channel
            : String? = null
    @JvmField
    @SerializedName("extra")
    var extra // not in use
            : String? = null
    @SerializedName("import_url")
    var importUrl // not in use
            : String? = null

    /**
     * Hebrew mode, or an English name that isNullOrEmptyValue rejects, falls back to name, so
     * ename shows only outside Hebrew and only when it has content.
     */
    fun getName(settingManager: SettingManager): String? {
        if (settingManager.isHeb || isNullOrEmptyValue(ename)) {
            return name?.getTextHtml()
        }
        return ename?.getTextHtml()
    }

    /**
     * Same choice as getName, but a new SettingManager is built from context on each call.
     */
    fun getChannelName(context: Context): String? {
        return if (SettingManager(context).isHeb || isNullOrEmptyValue(ename)) name?.getTextHtml() else ename?.getTextHtml()
    }
}
