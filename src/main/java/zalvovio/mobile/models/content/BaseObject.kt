package zalvovio.mobile.models.content

import zalvovio.mobile.TvApp
import zalvovio.mobile.tools.SettingManager
import java.io.Serializable

abstract class BaseObject: Serializable{
    /**
     * Java serialization skips this field, so it is null after deserialization or when no app
     * exists.
     */
    @Transient
    val settingManager: SettingManager? = TvApp.app?.applicationContext?.let { SettingManager(it) }
}
