/*
 * Hilt-injected application that publishes itself through the static app reference in onCreate and
 * hands error tags to the injected ApiConfig.
 */
package zalvovio.mobile

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleObserver
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.HiltAndroidApp
import zalvovio.mobile.network.cache.ApiConfig
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class TvApp : Hilt_TvApp(), LifecycleObserver {

    @Inject
    lateinit var apiConfig: ApiConfig

    fun isPlayServicesAvailable(context: Context): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    override fun onCreate() {
        super.onCreate()
        // app stays null until onCreate runs, so static callers must handle null.
        app = this
    }

    fun checkErrorForNextApi(e: String): Boolean {
        // apiConfig is lateinit, so this throws if called before injection.
        return apiConfig.upBaseForTag(e)
    }

    companion object {
        var app: TvApp? = null
            private set
        const val CHANNEL_ID = "default_new"
        const val REMINDER_ID = "reminder_new_1"
    }
}

fun isApkBuild(): Boolean {
    return true
}
