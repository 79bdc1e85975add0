/*
 * Handles the app-update flow and a profile refresh. checkUpdate asks the general repository for
 * the latest release and stores its code and name in the public fields. It then tells the caller
 * through a callback whether that version is above 655. downloadApk streams an APK into the app
 * cache and passes each download state to a listener. All work runs in viewModelScope, so it stops
 * when the ViewModel is cleared.
 */
package zalvovio.mobile.ui.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import zalvovio.mobile.TvApp
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.models.UserInfo
import zalvovio.mobile.network.FULL_LINK_TEXT
import zalvovio.mobile.network.models.BaseKtResponse
import zalvovio.mobile.network.models.response.GetUpdateResponse
import zalvovio.mobile.network.models.response.LoadUserResponse
import zalvovio.mobile.network.net.DownloadState
import zalvovio.mobile.network.net.FileRepositoryKt
import zalvovio.mobile.network.net.GeneralRepositoryKt
import zalvovio.mobile.tools.SettingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateViewModel @Inject constructor(
    private val generalRepositoryKt: GeneralRepositoryKt,
    private val fileRepositoryKt: FileRepositoryKt,
    private val settings: SettingManager
) : ViewModel() {
    /**
     * Set only by checkUpdate, and only when the response succeeds with a non-null result;
     * otherwise it stays 0.
     */
    var versionCode: Int = 0
    var versionName: String? = null

    fun updateProfile() {
        viewModelScope.launch {
            val resp = generalRepositoryKt.loadUser(settings.sid.toString())
            val baseObj = resp as BaseKtResponse
            // isSuccessful is not checked here, so a null result is passed to UserInfo unchanged.
            settings.setLoginUser(UserInfo(baseObj.result as LoadUserResponse?))
        }
    }

    fun checkUpdate(showUpdateInfo: (Boolean) -> Unit) {
        viewModelScope.launch {
            val resp = generalRepositoryKt.checkUpdate()
            val baseObj = resp as BaseKtResponse

            resp.let {
                if (baseObj.isSuccessful) {
                    (baseObj.result as GetUpdateResponse?)?.result?.let {
                        versionCode = (baseObj.result as GetUpdateResponse?)?.result?.version.toSafe()
                        versionName = (baseObj.result as GetUpdateResponse?)?.result?.versionName

                        // For example, version 656 gives true and 655 gives false. A failed
                        // request or null result never calls the callback.
                        if (it.version.toSafe() > 655)
                            showUpdateInfo.invoke(true)
                        else
                            showUpdateInfo.invoke(false)
                    }
                }
            }
        }
    }

    fun downloadApk(link: String?, listener: DownloadStateListener) {
        link?.let {
            viewModelScope.launch {
                val kk: String = link + FULL_LINK_TEXT
                fileRepositoryKt.downloadFile(
                    "https://" + kk,
                    TvApp.app?.cacheDir?.path + "/update.apk"
                ).collect {
                    // Every Downloading emission forwards its progress until the flow completes.
                    when (it) {
                        is DownloadState.Downloading -> listener.showProgress(it.progress)
                        is DownloadState.Failed -> listener.showError()
                        is DownloadState.Finished -> listener.showSuccess(it.path)
                    }
                }
            }
        }
    }

    interface DownloadStateListener {
        fun showProgress(progress: Int)
        fun showError()
        fun showSuccess(path: String)
    }
}
