package zalvovio.mobile.ui.views.players

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import zalvovio.mobile.R

/**
 * The options that CastContext.getSharedInstance reads, named in the manifest: the receiver app
 * is R.string.app_id_new.
 */
class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions =
        CastOptions.Builder().setReceiverApplicationId(context.getString(R.string.app_id_new)).build()

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
