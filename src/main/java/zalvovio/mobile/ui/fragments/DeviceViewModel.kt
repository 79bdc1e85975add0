package zalvovio.mobile.ui.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import zalvovio.mobile.models.UserInfo
import zalvovio.mobile.network.net.FileRepositoryKt
import zalvovio.mobile.network.net.GeneralRepositoryKt
import zalvovio.mobile.tools.SettingManager
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DeviceViewModel @Inject constructor(
    private val generalRepositoryKt: GeneralRepositoryKt,
    private val fileRepositoryKt: FileRepositoryKt,
    private val settings: SettingManager
) : ViewModel() {

    /**
     * Reloads the signed-in user (its device limit among the rest) and stores it, then calls
     * onUpdated on the main thread; a failed load keeps the stored user.
     */
    fun updateProfile(onUpdated: () -> Unit) {
        viewModelScope.launch {
            generalRepositoryKt.loadUser(settings.sid.toString()).result?.let {
                settings.setLoginUser(UserInfo(it))
            }
            onUpdated()
        }
    }
}
