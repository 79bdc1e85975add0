/*
 * Starts the app from its launcher as a first run and waits until a screen past the splash shows a
 * fragment. It then prints the backend address and the activity and fragment class names, and
 * saves a screenshot and prints its path.
 */
package zalvovio.mobile

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import zalvovio.mobile.ui.activities.Splash
import java.io.File

/** The README's start command: `mvn test -Dtest=StartApp`. Prints the screen reached and saves its picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // The wait is in milliseconds and comes from the start.wait system property, which
        // defaults to 15000 when unset.
        val activity = AppHost.launch(System.getProperty("start.wait", "15000").toLong(), firstRun = true) { it !is Splash && AppHost.visibleFragment(it) != null }
        val fragment = AppHost.visibleFragment(activity)
        val picture = AppHost.screenshot(activity, File("target/screen.png"))
        println("Backend: ${AppHost.backend.baseUrl()}")
        println("Screen: ${activity.javaClass.name} / ${fragment?.javaClass?.name}")
        println("Screenshot: ${picture.absolutePath}")
    }
}
