package zalvovio.mobile.models.content

import zalvovio.mobile.TvApp
import zalvovio.mobile.extensions.getTextHtml
import zalvovio.mobile.tools.SettingManager
import java.io.Serializable

abstract class BaseObject: Serializable{
    /**
     * Java serialization skips this field, so it is null after deserialization or when no app
     * exists.
     */
    @Transient
    val settingManager: SettingManager? = TvApp.app?.applicationContext?.let { SettingManager(it) }

    /**
     * The English text unless Hebrew is selected or it is empty or the text "null"; HTML decoded.
     */
    protected fun byLanguage(he: String?, en: String?): String? =
        (if (settingManager?.isHeb() != true && !en.isNullOrEmpty() && en != "null") en else he)?.getTextHtml()
}
