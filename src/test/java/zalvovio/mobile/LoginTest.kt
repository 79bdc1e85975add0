package zalvovio.mobile

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import zalvovio.mobile.databinding.LoginFragmentBinding
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.activities.LoginActivity

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private fun logIn(email: String, password: String, done: (android.app.Activity) -> Boolean): android.app.Activity {
        val login = AppHost.launch { it is LoginActivity && AppHost.visibleFragment(it) != null }
        LoginFragmentBinding.bind(AppHost.visibleFragment(login)!!.requireView()).apply {
            etUsername.setText(email)
            etPassword.setText(password)
            btnLogin.performClick()
        }
        return AppHost.follow(login, done = done)
    }

    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

    @Test
    fun anAccountLogsInWithEmailAndPasswordAndReachesTheMainScreen() {
        assertTrue(logIn("user@example.com", "user1234") { it is IsraelMainActivity } is IsraelMainActivity)
    }

    @Test
    fun aWrongPasswordOrAnUnknownAccountShowsItsErrorAndStays() {
        val app = TvApp.app ?: org.robolectric.RuntimeEnvironment.getApplication()
        assertTrue(logIn("user@example.com", "wrong-pass") { toastText() != null } is LoginActivity)
        assertEquals(app.getString(R.string.invalide_email_or_pass), toastText())
        ShadowToast.reset()
        assertTrue(logIn("nobody@example.com", "whatever1") { toastText() != null } is LoginActivity)
        assertEquals(app.getString(R.string.account_doesnt_exist), toastText())
    }
}
