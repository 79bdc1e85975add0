/*
 * Adds to BaseContract.View one callback, domainDone, which receives a ConfigResponse.
 */
package zalvovio.mobile.ui.presentation.login

import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.network.models.response.ConfigResponse

interface SplashView: BaseContract.View {
    fun domainDone(configResponse: ConfigResponse)
}
