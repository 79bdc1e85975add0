/*
 * Inflates every generated view-binding class found among the compiled classes, once under the
 * Light theme and once under the Dark one. It collects each failure rather than stopping at the
 * first, and reports them all in one assertion.
 */
package zalvovio.mobile.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.R
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    /** Every binding class in the build inflates its layout, under each theme, with no view missing. */
    @Test
    fun everyBindingInflatesUnderLightAndDark() {
        // The path is relative to the working directory, so the classes must already be compiled
        // there.
        val dir = File("target/classes/zalvovio/mobile/databinding")
        val names = dir.list { _, n -> n.endsWith("Binding.class") }!!.map { it.removeSuffix(".class") }.sorted()
        // Guards against a wrong or empty directory passing with nothing checked.
        assertTrue(names.size > 100)
        val failures = mutableListOf<String>()
        // The player views belong to the main screen and take it from their context.
        val main = Robolectric.buildActivity(IsraelMainActivity::class.java).create().get()
        for (theme in listOf(R.style.Light, R.style.Dark)) {
            // The theme is set before the inflater is taken, so the inflated views resolve that
            // theme's attributes.
            main.setTheme(theme)
            val inflater = LayoutInflater.from(main)
            for (name in names) {
                val type = Class.forName("zalvovio.mobile.databinding.$name")
                try {
                    // A <merge> layout inflates into a parent.
                    val binding = (type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }?.invoke(null, inflater)
                        ?: type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                            .invoke(null, inflater, FrameLayout(inflater.context))) as ViewBinding
                    assertTrue(binding.root != null)
                } catch (e: InvocationTargetException) {
                    // Each failure keeps the innermost cause of the exception that inflate threw,
                    // labelled with the binding and the theme.
                    failures += "$name (${if (theme == R.style.Light) "Light" else "Dark"}): ${generateSequence(e.targetException) { it.cause }.last()}"
                }
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
