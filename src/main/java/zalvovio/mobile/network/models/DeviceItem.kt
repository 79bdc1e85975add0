/*
 * Gson-mapped description of one signed-in device: its identity, session, owner, network location
 * and platform strings. Three computed properties turn raw fields into display values: a "city,
 * country" label, a DeviceType from the type string, and a drawable ID from the os text. equals
 * and hashCode cover the same sixteen stored properties, so two items parsed from identical JSON
 * are interchangeable as map keys or set members.
 */
package zalvovio.mobile.network.models

import com.google.gson.annotations.SerializedName

import zalvovio.mobile.R

class DeviceItem {
    @SerializedName("deviceId")
    var deviceId: String? = null

    @SerializedName("userIp")
    var userIp: String? = null

    @SerializedName("countryFlagUrl")
    var countryFlagUrl: CountryFlagUrl? = null

    @SerializedName("countryName")
    var countryName: String? = null

    @SerializedName("countryCode")
    var countryCode: String? = null

    @SerializedName("cityName")
    var cityName: String? = null

    @SerializedName("created")
    var created: Long? = null

    @SerializedName("updated")
    var updated: Long? = null

    @SerializedName("is_active")
    var isActive: Boolean? = null

    @SerializedName("_id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("user_id")
    var userId: Int? = null

    @SerializedName("os")
    var os: String? = null

    @SerializedName("sid")
    var sid: String? = null

    @SerializedName("expires")
    var expires: String? = null

    var type: String? = null

    /**
     * String templates print null as the text "null", so a missing city gives a label like "null,
     * France".
     */
    val locationName: String
        get() = "$cityName, $countryName"

    /**
     * Matching is exact and case-sensitive: "Android", a null type and any unlisted value all fall
     * to DEFAULT.
     */
    val enumTypeBaseOnString: DeviceType
        get() {
            return when(type) {
                "android_tv" -> DeviceType.ANDROID_TV
                "tvos" -> DeviceType.TVOS
                "android" -> DeviceType.ANDROID
                "ios" -> DeviceType.IOS
                "web_chrome" -> DeviceType.WEB_CHROME
                "web_firefox" -> DeviceType.WEB_FIREFOX
                "roku" -> DeviceType.ROKU
                else -> DeviceType.DEFAULT
            }
        }

    /**
     * Checks run in order against the lowercased os, and the first substring hit wins; a null os
     * skips every check and gets the mobile icon. Example: "Android TV 11" lowercases to "android
     * tv 11", contains "tv", and returns the TV icon before any later test; "Galaxy Tab S7"
     * reaches the "tab" check and gets the mobile icon.
     */
    val deviceIcon: Int get() {
        if (os?.lowercase()?.contains("tv") == true) {
            return R.drawable.ic_device_tv
        }
        if (os?.lowercase()?.contains("roku") == true) {
            return R.drawable.ic_device_tv
        }
        if (os?.lowercase()?.contains("macintosh") == true) {
            return R.drawable.ic_device_web
        }
        if (os?.lowercase()?.contains("mac os") == true) {
            return R.drawable.ic_device_web
        }
        if (os?.lowercase()?.contains("windows") == true) {
            return R.drawable.ic_device_web
        }
        if (os?.lowercase()?.contains("linux") == true) {
            return R.drawable.ic_device_web
        }
        if (os?.lowercase()?.contains("tablet") == true) {
            return R.drawable.ic_device_mobile
        }
        if (os?.lowercase()?.contains("tab") == true) {
            return R.drawable.ic_device_mobile
        }
        if (os?.lowercase()?.contains("ipad") == true) {
            // iPad falls through to the mobile icon
        }
        return R.drawable.ic_device_mobile
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is check means a subclass instance never equals
        // a plain DeviceItem.
        if (javaClass != other?.javaClass) return false

        other as DeviceItem

        if (deviceId != other.deviceId) return false
        if (userIp != other.userIp) return false
        // CountryFlagUrl compares by its URLs, so two separately parsed flags with the same
        // URLs compare equal here.
        if (countryFlagUrl != other.countryFlagUrl) return false
        if (countryName != other.countryName) return false
        if (countryCode != other.countryCode) return false
        if (cityName != other.cityName) return false
        if (created != other.created) return false
        if (updated != other.updated) return false
        if (isActive != other.isActive) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (userId != other.userId) return false
        if (os != other.os) return false
        if (sid != other.sid) return false
        if (expires != other.expires) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Folds the same sixteen fields as equals with the multiply-by-31 step, null counting as 0, so
     * equal items hash alike. Example: if only type is set, every earlier step leaves 0 and the
     * result is type.hashCode(). All fields are var, so changing one after the item is used as a
     * hash set member or map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + (userIp?.hashCode() ?: 0)
        result = 31 * result + (countryFlagUrl?.hashCode() ?: 0)
        result = 31 * result + (countryName?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (updated?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // An Int is its own hash, so the value is added directly.
        result = 31 * result + (userId ?: 0)
        result = 31 * result + (os?.hashCode() ?: 0)
        result = 31 * result + (sid?.hashCode() ?: 0)
        result = 31 * result + (expires?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Flag image links in two formats; equality and hash both use both.
     */
    class CountryFlagUrl {
        @SerializedName("png")
        var png: String? = null

        @SerializedName("svg")
        var svg: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as CountryFlagUrl

            return png == other.png && svg == other.svg
        }

        override fun hashCode(): Int = 31 * (png?.hashCode() ?: 0) + (svg?.hashCode() ?: 0)
    }
}
