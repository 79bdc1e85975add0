package zalvovio.mobile

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowDialog
import zalvovio.mobile.ui.activities.IsraelMainActivity
import java.net.URL

/** The main screen reached by signing in from the launcher, and the screens its menus open. */
object MenuHost {
    const val EMAIL = "user@example.com"
    const val PASSWORD = "user1234"

    /** Signs in from the launcher and closes the update dialog that every start shows, as a user would. */
    fun signIn(): IsraelMainActivity {
        val main = AppHost.signIn(EMAIL, PASSWORD) { it is IsraelMainActivity && updateDialog() != null } as IsraelMainActivity
        updateDialog()!!.findViewById<View>(R.id.log_out_btn)!!.performClick()
        return main
    }

    fun updateDialog(): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.update_new_version) != null }

    /** Clicks [item] and waits until the content shows a [T] for which [ready] holds. */
    inline fun <reified T : Fragment> open(main: IsraelMainActivity, item: View, crossinline ready: (T) -> Boolean = { true }): T {
        item.performClick()
        return waitFor(main) { (content(main) as? T)?.takeIf { it.view != null && ready(it) } }
    }

    /** Opens the side menu and gives its views. */
    fun drawer(main: IsraelMainActivity) = main.binding.mainMenu.also { main.openMenu() }

    fun content(main: IsraelMainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.fragment_container)

    fun <T> waitFor(main: IsraelMainActivity, timeoutMs: Long = 20000, value: () -> T?): T {
        var found: T? = null
        AppHost.follow(main, timeoutMs) { found = value(); found != null }
        return found ?: throw AssertionError("not reached")
    }

    /** The next activity intent that [main] starts, one that leaves the app included (follow opens only the app's own). */
    fun startedIntent(main: IsraelMainActivity, timeoutMs: Long): android.content.Intent {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            org.robolectric.Shadows.shadowOf(main).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing started")
    }

    /** What the backend holds now: a GET on [path] with the app's session. */
    fun backend(path: String): JsonObject {
        val sid = zalvovio.mobile.tools.SettingManager.getSid(org.robolectric.RuntimeEnvironment.getApplication())
        val text = URL(AppHost.backend.baseUrl() + path + (if ('?' in path) "&" else "?") + "sid=$sid").readText()
        return JsonParser.parseString(text).asJsonObject
    }
}
