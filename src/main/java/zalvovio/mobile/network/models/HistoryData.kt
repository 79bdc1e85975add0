/*
 * Holds three separate nullable lists of VOD, live and recorded items, each null until assigned.
 */
package zalvovio.mobile.network.models

import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.SetgetSearchRecordDatesDetails
import zalvovio.mobile.models.content.SetgetSubchannels

class HistoryData {
    var vodItems: List<MovieObject>? = null
    var liveItems: List<SetgetSubchannels>? = null
    var recordItems: List<SetgetSearchRecordDatesDetails>? = null
}
