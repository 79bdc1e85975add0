package zalvovio.mobile

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import zalvovio.mobile.databinding.LoginFragmentBinding
import zalvovio.mobile.databinding.TutorialFragmentBinding
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.tools.download.DownloadUtil
import androidx.media3.exoplayer.offline.DownloadService
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.activities.LoginActivity
import zalvovio.mobile.ui.activities.Splash
import zalvovio.mobile.ui.activities.tutorial.TutorialActivity
import java.io.File

/** Runs the app as Android would: from its launcher activity, against the stand-in backend. */
object AppHost {
    val backend: BackendServer by lazy {
        BackendServer.start("127.0.0.1", 0).also {
            System.setProperty("config.url", it.configUrl())
            // the app reaches pictures and the update file with "https:": trust the backend's certificate
            System.setProperty("javax.net.ssl.trustStore", it.trustStore().path)
            System.setProperty("javax.net.ssl.trustStorePassword", "backend")
        }
    }

    /** Drops the app's download singletons and the download service's hold on them, as a new process would. */
    fun resetDownloads() {
        listOf("downloadTracker", "downloadManager", "databaseProvider", "downloadCache", "dataSourceFactory", "downloadDirectory")
            .forEach { DownloadUtil::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        (DownloadService::class.java.getDeclaredField("downloadManagerHelpers").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Launches Splash from the launcher and follows the activities it starts until [done] holds. */
    fun launch(timeoutMs: Long = 20000, firstRun: Boolean = false, done: (Activity) -> Boolean): Activity {
        backend
        startProviders()
        // the first-run screen (language and theme) counts as done unless a test goes through it
        if (!firstRun) SettingManager.setConfigShow(RuntimeEnvironment.getApplication(), false)
        opened.clear()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), Splash::class.java.name)
        return follow(Robolectric.buildActivity(Splash::class.java, intent).setup().get().also { opened += it }, timeoutMs, done)
    }

    /** Runs the main looper, opening each activity that [start] starts, until [done] holds or time runs out. */
    fun follow(start: Activity, timeoutMs: Long = 20000, done: (Activity) -> Boolean): Activity {
        var activity = start
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: shadowOf(activity).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, next).setup().get()
                opened += activity
                continue
            }
            if (done(activity)) return activity
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        return activity
    }

    /** Creates the manifest's content providers, as Android does before the app runs (Robolectric waits for a first query). */
    private fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        // FileProvider keeps its roots in a static cache, which outlives each test's own app folders
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** The activities that [launch] and [follow] opened, in order. */
    val opened = ArrayList<Activity>()

    /**
     * A test's rule: afterwards, closes the windows of the activities it opened, so that work still running
     * (players, requests) lays out nothing while the next test's app is being made.
     */
    class ClosesWindows : org.junit.rules.ExternalResource() {
        override fun after() = opened.filter { it.window.decorView.isAttachedToWindow }
            .forEach { it.windowManager.removeViewImmediate(it.window.decorView) }
    }

    /** Hands the result that [child] finished with to [parent], which started it for a result. */
    fun returnResult(child: Activity, parent: Activity) {
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /** The texts of the latest toast's view. */
    fun toastTexts(): List<String> {
        val texts = ArrayList<String>()
        fun collect(view: View?) {
            if (view is android.widget.TextView) texts += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(org.robolectric.shadows.ShadowToast.getLatestToast()?.view)
        return texts
    }

    /** Signs in from the login screen, skips the tutorial that follows a login, and goes on until [done] holds. */
    fun signIn(email: String, password: String, done: (Activity) -> Boolean = { it is IsraelMainActivity }): Activity {
        val login = launch { it is LoginActivity && visibleFragment(it) != null }
        LoginFragmentBinding.bind(visibleFragment(login)!!.requireView()).apply {
            etUsername.setText(email)
            etPassword.setText(password)
            btnLogin.performClick()
        }
        val next = follow(login) { done(it) || it is TutorialActivity && visibleFragment(it) != null }
        if (done(next) || next !is TutorialActivity) return next
        TutorialFragmentBinding.bind(visibleFragment(next)!!.requireView()).skipText.performClick()
        return follow(next, done = done)
    }

    fun visibleFragment(activity: Activity): Fragment? {
        var fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments ?: return null
        var found: Fragment? = null
        while (true) {
            found = fragments.lastOrNull { it.isVisible } ?: return found
            fragments = found.childFragmentManager.fragments
        }
    }

    fun screenshot(activity: Activity, file: File): File {
        val view: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
