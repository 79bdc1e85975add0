/*
 * Holds one row of VOD list data: a new flag, a title, a subcategory and two item lists. Equality
 * covers every field except title. equals and hashCode combine the same four fields, so two rows
 * that differ only in title compare equal and hash alike.
 */
package zalvovio.mobile.ui.fragments.content

import zalvovio.mobile.models.content.SetgetVodSubcategory
import zalvovio.mobile.models.content.VodItem
import zalvovio.mobile.network.models.response.VodSliderResponse

class VodListItem {
    var isNew: Boolean = false

    var title: String? = null

    var setgetVodMainPageCategory: SetgetVodSubcategory? = null

    var vodItems: List<VodItem>? = null

    var posters: List<VodSliderResponse.VodItem>? = null

    // title is not part of equality or the hash
    override fun hashCode(): Int {
        var result = isNew.hashCode()
        result = 31 * result + (setgetVodMainPageCategory?.hashCode() ?: 0)
        result = 31 * result + (vodItems?.hashCode() ?: 0)
        result = 31 * result + (posters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is check means a subclass instance never equals
        // a plain VodListItem.
        if (other == null || javaClass != other.javaClass) return false

        val that = other as VodListItem

        return isNew == that.isNew &&
                setgetVodMainPageCategory == that.setgetVodMainPageCategory &&
                vodItems == that.vodItems &&
                posters == that.posters
    }
}
