/*
 * Stores search strings as rows of a Room table, keyed by the text itself.
 */
package zalvovio.mobile.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "last_search")
class LastSearchDbObject: Serializable{
    @PrimaryKey
    @JvmField
    var value = ""
}
