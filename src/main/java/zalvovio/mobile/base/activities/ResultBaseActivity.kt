/*
 * Gives subclasses a launcher for activity results, created in a field initializer so it exists
 * from construction.
 */
package zalvovio.mobile.base.activities

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity

open class ResultBaseActivity : AppCompatActivity() {

    val activityLauncher: BetterActivityResult<Intent, ActivityResult> = BetterActivityResult.registerActivityForResult(this)
}
