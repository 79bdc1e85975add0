package zalvovio.mobile.ui.fragments.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import zalvovio.mobile.network.models.HistoryData
import zalvovio.mobile.network.models.request.RemoveHistoryRequest
import zalvovio.mobile.network.net.GeneralRepositoryKt
import zalvovio.mobile.tools.SettingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads history as soon as it is created and exposes it through itemLiveData. Every remove request
 * carries the sid from settingManager.
 */
@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val generalRepositoryKt: GeneralRepositoryKt,
    private val settingManager: SettingManager
) : ViewModel() {
    private val _itemLiveData = MutableLiveData<HistoryData>()
    val itemLiveData: MutableLiveData<HistoryData> = _itemLiveData

    init {
        // Call the function to fetch history when the ViewModel is created
        getHistory()
    }

    // Function to retrieve history data from the repository
    fun getHistory() {
        viewModelScope.launch {
            val data = generalRepositoryKt.getHistoryItems()
            // postValue may be called from any thread, and observers get the latest value on the
            // main thread.
            itemLiveData.postValue(data)
        }
    }

    // Function to clean all history data and update the LiveData with the new data
    fun clearAllHistory() {
        viewModelScope.launch {
            val request1 = RemoveHistoryRequest().apply {
                sid = settingManager.sid
                // "all" as removeone clears every entry instead of a single id.
                removeone = "all"
            }
            generalRepositoryKt.removeRecord(request1)

            val request2 = RemoveHistoryRequest().apply {
                sid = settingManager.sid
                removeone = "all"
            }
            generalRepositoryKt.removeVod(request2)
            // Runs only after both remove calls have returned, so the reloaded list reflects both
            // removals.
            getHistory()
        }
    }

    // Function to remove a specific VOD item from history
    fun removeHistoryVod(id: String) {
        viewModelScope.launch {
            val request = RemoveHistoryRequest().apply {
                sid = settingManager.sid
                removeone = id
            }
            // Unlike clearAllHistory, this does not reload, so itemLiveData keeps the old list
            // until getHistory is called.
            generalRepositoryKt.removeVod(request)
        }
    }

    // Function to remove a specific record item from history
    fun removeRecordItem(id: String) {
        viewModelScope.launch {
            val request = RemoveHistoryRequest().apply {
                sid = settingManager.sid
                removeone = id
            }
            // Does not reload either, so itemLiveData still holds the removed record.
            generalRepositoryKt.removeRecord(request)
        }
    }
}
