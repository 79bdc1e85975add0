/*
 * Wraps the app's private "main_conf" SharedPreferences so that each setting is a typed property:
 * its getter reads the stored value with a default, and its setter writes asynchronously through
 * apply(). Language and theme values also feed derived results, such as drawer gravity, a
 * two-letter language code and a localized Context. The companion functions read and write the
 * same file and keys through literal strings, so they work without an instance. Those strings must
 * stay in step with the private key constants.
 */
package zalvovio.mobile.tools

import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import androidx.appcompat.app.AppCompatDelegate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import zalvovio.mobile.R
import zalvovio.mobile.models.UserInfo
import java.util.Locale

class SettingManager(private val context: Context) {
    /**
     * Stored by name under LANGUAGE and parsed back with valueOf, so renaming a constant stops
     * older stored values from parsing.
     */
    enum class Language  {
        en,
        iw
    }

    private val PREF_NAME = "main_conf"

    /**
     * Opened once per instance, and every property reads it live, so a write made through another
     * instance or the companion shows up on the next read here.
     */
    private val preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)


    private val DEVICE_ID = "device_id"
    private val MB_IS_NOT_SHOW_AGAIN = "mbIsNotShowAgain"
    private val MAX_DOWNLOAD_IN_SAME_TIME = "max_download_in_same_time"
    private val PAYMENT_CREATED = "paymentCreated"
    private val NEW_TO_OLD = "new_to_old"
    private val AVA_TYPE = "ava_type"
    private val SID = "sid"
    private val LOGIN_USER = "login_user"
    private val LANGUAGE = "LANGUAGE_value"
    private val THEME_MODE = "theme_mode"
    private val IS_FIT_TO_SCREEN = "is_fit_to_screen"
    private val FULL_VERSION = "full_version"
    private val IS_NEED_UPDATE = "is_need_update"
    private val CONFIG_SHOW = "config_show"

    private val PLAYER_SEEK_SEC = "player_seek_sec"
    private val CHANNELS_PER_PAGE = "channels_per_page1"
    private val RADIOS_PER_PAGE = "radios_per_page1"
    private val MOVIES_PER_PAGE = "movies_per_page1"
    private val TV_SHOWS_PER_PAGE = "tv_shows_per_page1"
    private val RECORDS_PER_PAGE = "records_per_page1"

    /**
     * Null until first set. logOut writes it back after clearing, so it survives logouts.
     */
    var deviceId: String?
        get() = preferences.getString(DEVICE_ID, null)
        set(value) = preferences.edit().putString(DEVICE_ID, value).apply()
    var mbIsNotShowAgain: Boolean
        get() = preferences.getBoolean(MB_IS_NOT_SHOW_AGAIN, false)
        set(value) = preferences.edit().putBoolean(MB_IS_NOT_SHOW_AGAIN, value).apply()
    var maxDownloadInSameTime: Int
        get() = preferences.getInt(MAX_DOWNLOAD_IN_SAME_TIME, 1)
        set(value) = preferences.edit().putInt(MAX_DOWNLOAD_IN_SAME_TIME, value).apply()
    var paymentCreated: Long
        get() = preferences.getLong(PAYMENT_CREATED, 0)
        set(value) {preferences.edit().putLong(PAYMENT_CREATED, value).apply()
        }
    var isNewToOld: Boolean
        get() = preferences.getBoolean(NEW_TO_OLD, true)
        set(value) {preferences.edit().putBoolean(NEW_TO_OLD, value).apply()
        }
    /**
     * The property isNewToOld already generates the JVM methods isNewToOld() and
     * setNewToOld(boolean); JvmName gives these functions other JVM names so the signatures do not
     * clash.
     */
    @JvmName("newToOldValue")
    fun isNewToOld() = isNewToOld
    @JvmName("newToOldSet")
    fun setNewToOld(value: Boolean) { isNewToOld = value }
    /**
     * The getter never returns null and reads 0 when the key is unset; writing null stores 0.
     */
    var avaType: Int?
        get() = preferences.getInt(AVA_TYPE, 0)
        set(value) {preferences.edit().putInt(AVA_TYPE, value?:0).apply()}

    /**
     * Unset reads as the empty string, the same value logOut writes and isAuth treats as signed
     * out.
     */
    var sid: String?
        get() = preferences.getString(SID, "")
        set(value) {preferences.edit().putString(SID, value).apply()}

    @JvmName("sidValue")
    fun getSid() = sid

    /**
     * Stored as Gson JSON; writing null stores the JSON literal null, which reads back as null.
     */
    var loginUser: UserInfo?
        get() = try {
            Gson().fromJson<UserInfo>(preferences.getString(LOGIN_USER, ""),
                object : TypeToken<UserInfo>() {}.type)
        } catch (e: Exception) {
            // Any exception while parsing malformed JSON ends here, so callers see null instead of
            // a crash.
            null
        }
        set(value) {preferences.edit().putString(LOGIN_USER, Gson().toJson(value)).apply()}
    @JvmName("loginUserValue")
    fun getLoginUser() = loginUser
    @JvmName("loginUserSet")
    fun setLoginUser(value: UserInfo?) { loginUser = value }

    /**
     * Unset reads as iw; a stored name that matches no Language constant makes valueOf throw
     * IllegalArgumentException.
     */
    fun getLanguageEnum() = Language.valueOf(preferences.getString(LANGUAGE, "iw")?:"")
    val languageEnum: Language
        @JvmName("languageEnumValue") get() = getLanguageEnum()
    fun getLanguage(): String = preferences.getString(LANGUAGE, "iw")?:""
    val language: String
        @JvmName("languageValue") get() = getLanguage()
    fun setLanguage(value: Language) = preferences.edit().putString(LANGUAGE, value.name).apply()
    /**
     * Only en gives LEFT; iw, the default, gives RIGHT.
     */
    fun getDrawerGravity() = if (getLanguageEnum() == Language.en) Gravity.LEFT else Gravity.RIGHT
    fun isHeb() = getLanguageEnum() == Language.iw
    val isHeb: Boolean
        @JvmName("isHebValue") get() = isHeb()
    /**
     * Maps the stored iw to the code he; en stays en.
     */
    fun getLangName() = if (isHeb()) "he" else "en"
    val langName: String
        @JvmName("langNameValue") get() = getLangName()
    /**
     * Builds a Locale from the raw stored name, makes it the JVM default, and applies it to a copy
     * of the current configuration. Only the returned Context carries the new locale; this
     * instance's context keeps its old resources.
     */
    fun updateLanguage(): Context {

        val lang =getLanguage()
        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        val res = context.resources
        val conf = Configuration(res.configuration)
        conf.setLocale(myLocale)
        return context.createConfigurationContext(conf)
    }

    /**
     * An unset key counts as dark here, matching getThemeMode. The companion isDarkMode also
     * defaults to MODE_NIGHT_YES and reads an unset key as dark.
     */
    fun isDarkMode(): Boolean = preferences.getInt(THEME_MODE, AppCompatDelegate.MODE_NIGHT_YES) == AppCompatDelegate.MODE_NIGHT_YES
    /**
     * Accepts any AppCompatDelegate night mode. Because isDarkMode is true only for
     * MODE_NIGHT_YES, storing MODE_NIGHT_FOLLOW_SYSTEM here makes isDarkMode read false.
     */
    fun setDarkMode(modeNightNo: Int) {
        preferences.edit().putInt(THEME_MODE, modeNightNo).apply()
    }
    val isDarkMode: Boolean
        @JvmName("isDarkModeValue") get() = isDarkMode()
    /**
     * Shares THEME_MODE with setDarkMode; the setter delegates to it and is renamed for Java so it
     * does not clash with that function.
     */
    var darkMode: Int
        get() = preferences.getInt(THEME_MODE, AppCompatDelegate.MODE_NIGHT_YES)
        @JvmName("darkModeSet") set(value) = setDarkMode(value)
    var isFitToScreen: Boolean
        get() = preferences.getBoolean(IS_FIT_TO_SCREEN, true)
        set(value) {preferences.edit().putBoolean(IS_FIT_TO_SCREEN, value).apply() }
    @JvmName("fitToScreenValue")
    fun isFitToScreen() = isFitToScreen
    var isFullVersion: Boolean
        get() = preferences.getBoolean(FULL_VERSION, true)
        set(value) {preferences.edit().putBoolean(FULL_VERSION, value).apply()}
    @JvmName("fullVersionValue")
    fun isFullVersion() = isFullVersion
    var isNeedUpdate: Boolean
        get() = preferences.getBoolean(IS_NEED_UPDATE, false)
        set(value) {preferences.edit().putBoolean(IS_NEED_UPDATE, value).apply()}


    /**
     * After this runs, every setting except deviceId reads its default, the sid is empty and the
     * config flag is true.
     */
    fun logOut() {
        // Read before the clear; once the clear is applied, the getter would return null.
        val deviceId = deviceId
        // Each editor's apply is queued in order, so this clear lands before the puts below and
        // does not erase them.
        preferences.edit().clear().apply()
        preferences.edit().putString(SID, "").apply()
        // Makes needToShowConfig return true after logout.
        preferences.edit().putBoolean(CONFIG_SHOW, true).apply()
        this.deviceId = deviceId
    }

    var playerSeekSec: Int
        get() = preferences.getInt(PLAYER_SEEK_SEC, 10)
        set(value) {preferences.edit().putInt(PLAYER_SEEK_SEC, value).apply()}
    /**
     * The default comes from an integer resource, so it can differ by resource configuration; a
     * stored value overrides it.
     */
    var channelsPerPage: Int
        get() = preferences.getInt(CHANNELS_PER_PAGE, context.resources.getInteger(R.integer.channels_per_page))
        set(value) {preferences.edit().putInt(CHANNELS_PER_PAGE, value).apply()}
    var radiosPerPage: Int
        get() = preferences.getInt(RADIOS_PER_PAGE, context.resources.getInteger(R.integer.radios_per_page))
        set(value) {preferences.edit().putInt(RADIOS_PER_PAGE, value).apply()}
    @JvmName("radiosPerPageValue")
    fun getRadiosPerPage() = radiosPerPage
    var moviesPerPage: Int
        get() = preferences.getInt(MOVIES_PER_PAGE, context.resources.getInteger(R.integer.movies_per_page))
        set(value) {preferences.edit().putInt(MOVIES_PER_PAGE, value).apply()}
    @JvmName("moviesPerPageValue")
    fun getMoviesPerPage() = moviesPerPage
    var tvShowsPerPage: Int
        get() = preferences.getInt(TV_SHOWS_PER_PAGE, context.resources.getInteger(R.integer.tv_shows_per_page))
        set(value) {preferences.edit().putInt(TV_SHOWS_PER_PAGE, value).apply()}
    @JvmName("tvShowsPerPageValue")
    fun getTvShowsPerPage() = tvShowsPerPage
    var recordsPerPage: Int
        get() = preferences.getInt(RECORDS_PER_PAGE, context.resources.getInteger(R.integer.records_per_page))
        set(value) {preferences.edit().putInt(RECORDS_PER_PAGE, value).apply()}



    companion object {
        /**
         * Reads the same key as the darkMode property, with the same MODE_NIGHT_YES default when
         * unset.
         */
        fun getThemeMode(context: Context): Int = context.getSharedPreferences("main_conf", Context.MODE_PRIVATE).getInt("theme_mode", AppCompatDelegate.MODE_NIGHT_YES)
        fun isDarkMode(context: Context): Boolean = context.getSharedPreferences("main_conf", Context.MODE_PRIVATE).getInt("theme_mode", AppCompatDelegate.MODE_NIGHT_YES) == AppCompatDelegate.MODE_NIGHT_YES
        fun setThemeMode(context: Context, themeMode: Int) {
            context.getSharedPreferences("main_conf", Context.MODE_PRIVATE).edit().putInt("theme_mode", themeMode).apply()
        }

        /**
         * Builds a short-lived instance only to reuse logOut, which keeps deviceId.
         */
        fun logout(context: Context) {
            SettingManager(context).logOut()
        }

        /**
         * Any non-empty sid counts as signed in; an unset key and the empty sid written by logOut
         * both count as signed out.
         */
        fun isAuth(context: Context) = context.getSharedPreferences("main_conf", Context.MODE_PRIVATE).getString("sid", "") != ""

        /**
         * Never returns null: a missing value becomes the empty string.
         */
        fun getSid(context: Context) = context.getSharedPreferences("main_conf", Context.MODE_PRIVATE).getString("sid", "")?:""

        fun setSid(context: Context, sid: String?) {
            context.getSharedPreferences("main_conf", Context.MODE_PRIVATE).edit().putString("sid", sid).apply()
        }

        /**
         * True when unset, so the config shows until setConfigShow(false) is stored; logOut sets
         * it back to true.
         */
        fun needToShowConfig(context: Context): Boolean = context.getSharedPreferences("main_conf", Context.MODE_PRIVATE).getBoolean("config_show", true)
        fun setConfigShow(context: Context, value: Boolean) {context.getSharedPreferences("main_conf", Context.MODE_PRIVATE).edit().putBoolean("config_show", value).apply()}
    }

}
