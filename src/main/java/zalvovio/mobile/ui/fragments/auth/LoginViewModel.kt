/*
 * Supplies the login screen's main background data. Loading starts as soon as the view model is
 * constructed, and the result is published through a read-only LiveData.
 */
package zalvovio.mobile.ui.fragments.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import zalvovio.mobile.network.models.response.MainBgResponse
import zalvovio.mobile.network.net.GeneralRepositoryKt
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val generalRepositoryKt: GeneralRepositoryKt
) : ViewModel() {
    private val _loginLiveData : MutableLiveData<MainBgResponse> = MutableLiveData()
    val loginLiveData : LiveData<MainBgResponse> = _loginLiveData
    init {
        getMainBg()
    }
    fun getMainBg(){
        // The launched work is cancelled when the view model is cleared, and postValue hands the
        // result to the main thread from whatever thread the repository call resumes on.
        viewModelScope.launch {
            val response  = generalRepositoryKt.getMainBg()
            _loginLiveData.postValue(response.result)
        }
    }
}
