/*
 * Provides comparators that sort channel data in ascending numeric order of an id string. Each id
 * is converted with toSafeDouble, so "10" sorts after "9" instead of before it, as plain string
 * order would put it.
 */
package zalvovio.mobile.tools

import zalvovio.mobile.extensions.toSafeDouble
import zalvovio.mobile.models.content.AllChannelsObject
import zalvovio.mobile.models.content.SetgetSubchannels
import java.util.Comparator

class SortingManager {
    /*
        Нужно для сортировки списка эфиров:
        - сгруппировать по категориям каналов (ASC)
     */
    class ChannelCategoryDateComparator : Comparator<AllChannelsObject> {
        /**
         * Equal ids return 0, so a stable sort keeps their original relative order.
         */
        override fun compare(lhs: AllChannelsObject, rhs: AllChannelsObject): Int {
            val lhsChannelCategoryId = lhs.odid.toSafeDouble()
            val rhsChannelCategoryId = rhs.odid.toSafeDouble()
            return if (lhsChannelCategoryId < rhsChannelCategoryId) -1 else if (lhsChannelCategoryId > rhsChannelCategoryId) 1 else 0
        }
    }

    /**
     * Compares only by chid, ascending; no date field takes part.
     */
    class ChannelDateComparator : Comparator<SetgetSubchannels> {
        override fun compare(lhs: SetgetSubchannels, rhs: SetgetSubchannels): Int {
            val lhsChannelId = lhs.chid.toSafeDouble()
            val rhsChannelId = rhs.chid.toSafeDouble()
            return if (lhsChannelId < rhsChannelId) -1 else if (lhsChannelId > rhsChannelId) 1 else 0
        }
    }

}
