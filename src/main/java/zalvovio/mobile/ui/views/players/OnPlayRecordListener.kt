/*
 * A callback that receives a record's full-link entry and an integer position, so that playback of
 * that record can start.
 */
package zalvovio.mobile.ui.views.players

import zalvovio.mobile.network.models.response.LoadRecordResponse

interface OnPlayRecordListener {
    fun onPlayRecord(fulllink: LoadRecordResponse.Results.Fulllink, currentRecordPos: Int)
}
