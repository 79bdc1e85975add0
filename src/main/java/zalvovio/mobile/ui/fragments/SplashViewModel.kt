package zalvovio.mobile.ui.fragments

import android.util.Base64

import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import zalvovio.mobile.network.drmAuthKeys
import zalvovio.mobile.network.cache.ApiConfig
import zalvovio.mobile.network.interactor.login.CheckDomainUseCase
import zalvovio.mobile.network.models.response.ConfigResponse
import zalvovio.mobile.tools.ProtectionTools

import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val checkDomainUseCase: CheckDomainUseCase,
    val apiConfig: ApiConfig
) : ViewModel() {

    /**
     * Index of the next key in drmAuthKeys. Nothing here resets it, so once every key has failed,
     * later calls fail at once.
     */
    var currentDomain: Int = 0
    fun checkDomain(onError:(Throwable)->Unit,onSuccess: (configResponse:ConfigResponse)->Unit) {
            if (currentDomain >= drmAuthKeys.size)
                onError.invoke(Exception("Try again few later!"))
        else {
            apiConfig.avoid = true
            // The stored key is Base64-decoded, then decrypted to build the request parameter. The
            // bounds check above keeps the index valid.
            val key = Base64.decode(drmAuthKeys.getOrNull(currentDomain),Base64.DEFAULT)
            checkDomainUseCase.execute(object :
                DisposableSingleObserver<ConfigResponse>() {
                // On failure, retry with the next domain key
                override fun onError(e: Throwable) {
                    // Each failure tries the next key, giving at most drmAuthKeys.size attempts
                    // before onError.
                    currentDomain++
                    checkDomain(onError,onSuccess)
                }
                override fun onSuccess(configResponse: ConfigResponse) {
                    // The full api list is kept, but only the first chat, site, invoice and
                    // speedtest entry is used, or null when a list is empty.
                    apiConfig.baseUrls = configResponse.api
                    apiConfig.charUrl = configResponse.chat.firstOrNull()
                    apiConfig.siteUrl = configResponse.site.firstOrNull()
                    apiConfig.invoiceUrl = configResponse.invoice.firstOrNull()
                    apiConfig.speedtestDomain = configResponse.speedtest.firstOrNull()
                    onSuccess.invoke(configResponse)
                }

            }, CheckDomainUseCase.Params(ProtectionTools.decryptMsg(key)))
        }
    }
}
