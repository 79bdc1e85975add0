package zalvovio.mobile.ui.fragments

import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.observers.DisposableSingleObserver

import zalvovio.mobile.network.CONFIG_URLS
import zalvovio.mobile.network.cache.ApiConfig
import zalvovio.mobile.network.interactor.login.CheckDomainUseCase
import zalvovio.mobile.network.models.response.ConfigResponse

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val checkDomainUseCase: CheckDomainUseCase,
    val apiConfig: ApiConfig
) : ViewModel() {

    /**
     * Index of the next address in CONFIG_URLS; once every address has failed it starts over, so a
     * retry tries them all again.
     */
    var currentDomain: Int = 0
    fun checkDomain(onError:(Throwable)->Unit,onSuccess: (configResponse:ConfigResponse)->Unit) {
            if (currentDomain >= CONFIG_URLS.size) {
                currentDomain = 0
                onError.invoke(Exception("Try again few later!"))
            } else {
            apiConfig.avoid = true
            checkDomainUseCase.execute(object :
                DisposableSingleObserver<ConfigResponse>() {
                // On failure, retry with the next config address
                override fun onError(e: Throwable) {
                    // Each failure tries the next address, giving at most CONFIG_URLS.size
                    // attempts before onError.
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

            }, CheckDomainUseCase.Params(CONFIG_URLS[currentDomain]))
        }
    }
}
