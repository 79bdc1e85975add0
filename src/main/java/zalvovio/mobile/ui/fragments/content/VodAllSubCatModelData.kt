/*
 * Holds sub-categories, VOD items and slider posters as replaceable lists, each starting out
 * empty.
 */
package zalvovio.mobile.ui.fragments.content

import zalvovio.mobile.models.content.SetgetVodSubcategory
import zalvovio.mobile.models.content.VodItem
import zalvovio.mobile.network.models.response.VodSliderResponse

class VodAllSubCatModelData {
    var subCats: List<SetgetVodSubcategory> = ArrayList()
    var vodItems: List<VodItem> = ArrayList()
    var posters: List<VodSliderResponse.VodItem> = ArrayList()
}
