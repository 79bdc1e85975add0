/*
 * Loads VOD main categories, and for a chosen category its subcategories, new items and slider
 * posters, through the repository inside viewModelScope, and publishes the results through
 * LiveData. getMainItems rebuilds vodCategoryList and posts it to catLiveData.
 * getItemsForMainCategory records the chosen category in currentCat, posts a progress flag and
 * runs three repository calls one after another. It posts the combined data only if no later call
 * has replaced currentCat.
 */
package zalvovio.mobile.ui.fragments.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import zalvovio.mobile.models.content.SetgetVodMainPageCategory
import zalvovio.mobile.network.models.request.get.VodSliderRequest
import zalvovio.mobile.network.models.response.VodMainCatResponse
import zalvovio.mobile.network.models.response.VodSliderResponse
import zalvovio.mobile.network.net.GeneralRepositoryKt
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VodMainViewModel @Inject constructor(private val generalRepositoryKt: GeneralRepositoryKt) :
    ViewModel() {

    var currentCat: SetgetVodMainPageCategory? = null
    private val vodCategoryList: MutableList<SetgetVodMainPageCategory> = mutableListOf()

    private val _catLiveData = MutableLiveData<List<SetgetVodMainPageCategory>>()
    val catLiveData: MutableLiveData<List<SetgetVodMainPageCategory>>
        get() = _catLiveData

    private val _itemLiveData = MutableLiveData<VodAllSubCatModelData>()
    val itemLiveData: MutableLiveData<VodAllSubCatModelData>
        get() = _itemLiveData

    private val _showProgress = MutableLiveData<Boolean?>(null)
    val showProgress: MutableLiveData<Boolean?>
        get() = _showProgress

    fun getMainItems() {
        viewModelScope.launch {
            try {
                val response = generalRepositoryKt.vodMainCat()

                vodCategoryList.clear()

                (response.result as VodMainCatResponse?)?.results?.forEach {
                    val category = SetgetVodMainPageCategory(it)
                    vodCategoryList.add(category)
                }

                // The same mutable list instance is posted each time, so observers hold a
                // reference that the next getMainItems call clears and refills.
                catLiveData.postValue(vodCategoryList)
            } catch (e: Exception) {
                // failures are ignored; the category list stays unposted
            }
        }
    }

    fun getItemsForMainCategory(mainCatId: SetgetVodMainPageCategory) {
        currentCat = mainCatId
        showProgress.postValue(true)

        viewModelScope.launch {
            val list1 = generalRepositoryKt.getItemsForMain(mainCatId)
            val list = generalRepositoryKt.vodNewList(mainCatId = mainCatId.cat_id)
            val request = VodSliderRequest().also {
                it.categoryId = mainCatId.cat_id
            }
            val response = generalRepositoryKt.vodSlider(request)

            // This reference check against currentCat drops stale results. If the user picks
            // category B while A is loading, A's coroutine returns here and only B's data is
            // posted. The progress flag is then left for B's run to clear.
            if (currentCat !== mainCatId) return@launch

            showProgress.postValue(null)

            val data = VodAllSubCatModelData();
            data.subCats = list1;
            data.vodItems = list
            // A missing or null slider result yields an empty poster list rather than null.
            data.posters = (response.result as VodSliderResponse?)?.results ?: emptyList()

            itemLiveData.postValue(data)

        }
    }
}
