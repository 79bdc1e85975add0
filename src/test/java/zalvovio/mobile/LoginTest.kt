/*
 * Tests of the login screen and the account flows that start from it: email login, wrong or
 * unknown accounts, field checks, code verification with the contact form, password reset and the
 * tutorial. loginScreen launches the app and binds the login fragment. logIn fills the fields and
 * follows until a given condition holds. Toasts are read in two ways: toastText gives the latest
 * toast's own text view, and toastShown gives the texts AppHost collected and then resets
 * ShadowToast, so each call only sees toasts shown after the previous one.
 */
package zalvovio.mobile

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import zalvovio.mobile.databinding.ContactUsFragmentBinding
import zalvovio.mobile.databinding.ForgotPasswordFragmentBinding
import zalvovio.mobile.databinding.LoginFragmentBinding
import zalvovio.mobile.databinding.TutorialFragmentBinding
import zalvovio.mobile.databinding.VerifyCodeFragmentBinding
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.activities.LoginActivity
import zalvovio.mobile.ui.activities.tutorial.TutorialActivity
import zalvovio.mobile.ui.fragments.auth.ForgotPassWordFragment
import zalvovio.mobile.ui.fragments.auth.VerifyCodeFragment
import zalvovio.mobile.ui.fragments.menu.ContactUsFragment

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val windows = AppHost.ClosesWindows()

    /**
     * Launches the app and waits until the login activity shows a fragment, then binds that
     * fragment's view.
     */
    private fun loginScreen(): Pair<Activity, LoginFragmentBinding> {
        val login = AppHost.launch { it is LoginActivity && AppHost.visibleFragment(it) != null }
        return login to LoginFragmentBinding.bind(AppHost.visibleFragment(login)!!.requireView())
    }

    /**
     * Fills email and password, clicks login and follows until done holds for the activity
     * reached.
     */
    private fun logIn(email: String, password: String, done: (Activity) -> Boolean): Activity {
        val (login, binding) = loginScreen()
        binding.apply {
            etUsername.setText(email)
            etPassword.setText(password)
            btnLogin.performClick()
        }
        return AppHost.follow(login, done = done)
    }

    /**
     * Reads the text of the custom toast layout's toast_text view; it gives null when no toast was
     * shown since the last reset.
     */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

    /** The texts of a toast shown since the last call, or null. */
    private fun toastShown(): List<String>? = AppHost.toastTexts().ifEmpty { null }.also { ShadowToast.reset() }

    /**
     * Keeps the last value the poll produced, which is null if follow stopped before value gave
     * anything.
     */
    private fun <T> waitFor(activity: Activity, value: () -> T?): T? {
        var found: T? = null
        AppHost.follow(activity) { found = value(); found != null }
        return found
    }

    @Test
    fun anAccountLogsInWithEmailAndPasswordAndReachesTheMainScreen() {
        val main = AppHost.signIn("user@example.com", "user1234")
        assertTrue(main is IsraelMainActivity)
        assertEquals("Dana Cohen", SettingManager(main).loginUser?.name)
    }

    @Test
    fun aWrongPasswordOrAnUnknownAccountShowsItsErrorAndStays() {
        val app = TvApp.app ?: org.robolectric.RuntimeEnvironment.getApplication()
        // A wrong password keeps the user on the login activity and shows the
        // invalid-email-or-password toast.
        assertTrue(logIn("user@example.com", "wrong-pass") { toastText() != null } is LoginActivity)
        assertEquals(app.getString(R.string.invalide_email_or_pass), toastText())
        // Resets toasts so the next wait only sees the unknown-account message.
        ShadowToast.reset()
        assertTrue(logIn("nobody@example.com", "whatever1") { toastText() != null } is LoginActivity)
        assertEquals(app.getString(R.string.account_doesnt_exist), toastText())
    }

    @Test
    fun emptyOrShortFieldsAreMarkedAndNothingIsSent() {
        val (login, b) = loginScreen()
        val wrongEmail = login.getString(R.string.wrong_email)
        val wrongPassword = login.getString(R.string.wrong_password)
        b.btnLogin.performClick()
        // With both fields empty, both titles switch to their error texts.
        assertEquals(listOf(wrongEmail, wrongPassword), listOf(b.emailTitle.text.toString(), b.passwordTitle.text.toString()))
        b.etUsername.setText("ab")
        b.etPassword.setText("user1234")
        b.btnLogin.performClick()
        // "ab" is rejected as an email, while "user1234" is accepted and its title goes back to
        // the plain password text.
        assertEquals(listOf(wrongEmail, login.getString(R.string.password_text)),
            listOf(b.emailTitle.text.toString(), b.passwordTitle.text.toString()))
        b.etUsername.setText("user@example.com")
        b.etPassword.setText("ab")
        b.btnLogin.performClick()
        // A two-letter password is rejected while a full email is accepted.
        assertEquals(listOf(login.getString(R.string.email_text), wrongPassword),
            listOf(b.emailTitle.text.toString(), b.passwordTitle.text.toString()))
        // Waits 1500 ms with a condition that never holds, so that any reply would have time to
        // arrive; no toast and no session must follow.
        assertTrue(AppHost.follow(login, 1500) { false } is LoginActivity)
        assertNull(ShadowToast.getLatestToast())
        assertFalse(SettingManager.isAuth(login))
    }

    @Test
    fun aNewAccountIsVerifiedByTheCodeFromItsEmailWhichCanBeSentAgain() {
        // An unknown email with a valid password leads to the code screen, showing the address
        // just typed.
        val login = logIn("new@example.com", "new12345") { AppHost.visibleFragment(it) is VerifyCodeFragment }
        val b = VerifyCodeFragmentBinding.bind(AppHost.visibleFragment(login)!!.requireView())
        assertEquals("new@example.com", b.emailAddress.text.toString())
        b.sendForgotPassword.performClick()
        // Sending with no code gives the empty-code error at once, without waiting.
        assertTrue(toastShown()!!.contains(login.getString(R.string.verify_error_code_empty)))
        b.verifyTvResendCode.performClick()
        assertTrue(waitFor(login) { toastShown() }!!.contains(login.getString(R.string.verify_sent_times)))
        b.verifyCode.setText("135790")
        b.sendForgotPassword.performClick()
        // A wrong code gives the error whose text ends in 58117.
        assertTrue(waitFor(login) { toastShown() }!!.contains(login.getString(R.string.verify_error_58117)))
        // the contact form opened here, without an account, sends the name and address typed in it
        b.verifyTvContactus.performClick()
        // The contact form replaces the code screen; after it is sent, the code screen has to come
        // back.
        val form = ContactUsFragmentBinding.bind(waitFor(login) { AppHost.visibleFragment(login) as? ContactUsFragment }!!.requireView())
        form.contactusFullName.setText("New Viewer")
        form.contactusEmail.setText("new@example.com")
        form.contactusTopic.setText("Code")
        form.contactusMessage.setText("The code came late")
        form.contactUsSend.performClick()
        assertTrue(waitFor(login) { toastShown() }!!.contains(login.getString(R.string.message_sent_successfully)))
        val back = VerifyCodeFragmentBinding.bind(waitFor(login) { AppHost.visibleFragment(login) as? VerifyCodeFragment }!!.requireView())
        // The right code signs in and opens the main activity.
        back.verifyCode.setText("246810")
        back.sendForgotPassword.performClick()
        assertTrue(AppHost.follow(login) { it is IsraelMainActivity } is IsraelMainActivity)
        assertTrue(SettingManager.isAuth(login))
    }

    @Test
    fun aForgottenPasswordIsSentByEmailAndTheLoginOpensWithThatAddress() {
        val (login, b) = loginScreen()
        b.forgotPassword.performClick()
        val forgot = waitFor(login) { AppHost.visibleFragment(login) as? ForgotPassWordFragment }!!
        val f = ForgotPasswordFragmentBinding.bind(forgot.requireView())
        f.sendForgotPassword.performClick()
        // Sending with an empty email asks for one.
        assertTrue(toastShown()!!.contains(login.getString(R.string.enter_email)))
        f.emailForgotPassword.setText("nobody@example.com")
        f.sendForgotPassword.performClick()
        assertTrue(waitFor(login) { toastShown() }!!.contains(login.getString(R.string.reset_password_error_11009_title)))
        f.emailForgotPassword.setText("user@example.com")
        f.sendForgotPassword.performClick()
        // A successful reset opens a new LoginActivity instance, not the one the flow started
        // from.
        val again = AppHost.follow(login) { it !== login && it is LoginActivity && AppHost.visibleFragment(it) != null }
        // The success toast is formatted with the address used.
        assertTrue(AppHost.toastTexts().contains(login.getString(R.string.reset_password_success, "user@example.com")))
        assertEquals("user@example.com",
            LoginFragmentBinding.bind(AppHost.visibleFragment(again)!!.requireView()).etUsername.text.toString())
    }

    @Test
    fun aLoginShowsTheTutorialWhoseLastPageStartsTheApp() {
        val tutorial = logIn("user@example.com", "user1234") { it is TutorialActivity && AppHost.visibleFragment(it) != null }
        assertTrue(SettingManager.isAuth(tutorial))
        val b = TutorialFragmentBinding.bind(AppHost.visibleFragment(tutorial)!!.requireView())
        // The tutorial has five pages, so index 4 is the last one.
        assertEquals(5, b.pager.adapter?.itemCount)
        b.pager.currentItem = 4
        // Gives the pager 500 ms to settle on the last page before its buttons are checked.
        AppHost.follow(tutorial, 500) { false }
        assertEquals(View.VISIBLE, b.letSStart.visibility)
        // On the last page only the start button shows; skip is hidden.
        assertTrue(b.skipText.visibility != View.VISIBLE)
        b.letSStart.performClick()
        assertTrue(AppHost.follow(tutorial) { it is IsraelMainActivity } is IsraelMainActivity)
    }
}
