/*
 * Room entity for the reminders table that Gson also fills from JSON. Equality and hashing rest
 * only on rdatetime and channel. initKey turns that hash into the primary key dbId, so call it
 * after both fields are set and before saving. The nested show and channel objects come only from
 * JSON and are not stored. ReminderChannel.getName picks the display name by language.
 */
package zalvovio.mobile.network.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import zalvovio.mobile.extensions.getTextHtml
import zalvovio.mobile.network.models.response.AllLogos
import zalvovio.mobile.tools.SettingManager
import java.io.Serializable

@Entity(tableName = "reminders")
class ReminderObject : Serializable {
    @SerializedName("isActive")
    var active: String? = ""
    @SerializedName("isHidden")
    var hidden: String? = ""
    @SerializedName("_id")
    var id: String = ""
    /**
     * Primary key; it stays empty until initKey runs, and reminders with equal rdatetime and
     * channel receive the same key.
     */
    @PrimaryKey
    @SerializedName("dbid")
    var dbId: String = ""
    @SerializedName("uid")
    var uid: String? = null
    @SerializedName("channel")
    var channel: String? = null
    @SerializedName("rdatetime")
    var rdatetime: Long? = null
    /**
     * Ignored by Room, so this is null on rows read back from the database.
     */
    @Ignore
    @SerializedName("show")
    var show: ShowObject? = null


    @Ignore
    @SerializedName("Channel")
    var channelObject: ReminderChannel? = null

    /**
     * The key reflects rdatetime and channel at call time; later changes to them leave dbId stale.
     * With both null the key is "961".
     */
    fun initKey() {
        dbId = hashCode().toString()
    }

    /**
     * id, dbId, uid, active and hidden play no part. The else branch is reached only when both
     * fields already match, so it yields true.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null || javaClass != other.javaClass -> false
            rdatetime != (other as ReminderObject).rdatetime -> false
            channel != other.channel -> false
            else -> !(rdatetime != other.rdatetime || channel != other.channel)
        }
    }

    /**
     * Nulls count as 0: rdatetime null and channel null give 31, then 31 * 31 + 0 = 961.
     */
    override fun hashCode(): Int {
        var result = 31 + (rdatetime?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        return result
    }


    class ReminderChannel : Serializable {

        @SerializedName("chid")
        var chid: String? = null

        @SerializedName("description")
        var description: String? = null

        @SerializedName("ename")
        var ename: String? = null

        @SerializedName("extra")
        var extra: String? = null

        @SerializedName("gid")
        var gid: String? = null

        @SerializedName("id")
        var id: String? = null

        @SerializedName("ifshow")
        var ifshow: String? = null

        @SerializedName("image")
        var image: String? = null

        @SerializedName("import_url")
        var importUrl: String? = null

        @SerializedName("ishd")
        var ishd: String? = null

        @SerializedName("isinfav")
        var isinfav: String? = null

        @SerializedName("isradio")
        var isradio: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("od")
        var od: String? = null

        @SerializedName("odid")
        var odid: String? = null

        @SerializedName("order")
        var order: String? = null

        @SerializedName("recordafter")
        var recordafter: String? = null

        @SerializedName("recordaftersecond")
        var recordaftersecond: String? = null

        @SerializedName("temp")
        var temp: String? = null

        /**
         * Gson fills an Any field with whatever JSON type arrives, such as a string, a Double or a
         * map.
         */
        @SerializedName("tochannel")
        var tochannel: Any? = null

        @SerializedName("tohdchannel")
        var tohdchannel: String? = null

        @SerializedName("txticon")
        var txticon: String? = null

        /**
         * Has no SerializedName, so the JSON key is the field name itself.
         */
        var allLogos: AllLogos? = null

        /**
         * Uses ename only when isHeb() is false and ename is non-null, not empty and not the
         * literal "null". Otherwise it uses name, and either one passes through getTextHtml. For
         * example, ename "null" falls back to name, and a null chosen field gives null.
         */
        fun getName(settingManager: SettingManager) = if (!settingManager.isHeb()
            && ename != null && ename != "" && ename != "null"
            && (ename == null || ename!!.length != 0)
        ) {
            ename?.getTextHtml()
        } else {
            name?.getTextHtml()
        }
    }

    class ShowObject : Serializable {

        @SerializedName("channel")
        var channel: String? = null

        @SerializedName("description")
        var description: String? = null

        @SerializedName("genre")
        var genre: String? = null

        @SerializedName("_id")
        var id: String? = null

        @SerializedName("lengthtime")
        var lengthtime: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("rdate")
        var rdate: String? = null

        @SerializedName("rdatetime")
        var rdatetime: Long? = null

        @SerializedName("time")
        var time: String? = null

        @SerializedName("wday")
        var wday: String? = null

        @SerializedName("weekno")
        var weekno: String? = null

        @SerializedName("year")
        var year: String? = null
    }
}
