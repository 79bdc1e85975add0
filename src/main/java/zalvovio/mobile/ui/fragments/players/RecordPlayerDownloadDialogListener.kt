/*
 * Handles the download dialog's click for the record player. It cancels the fragment's repeat job
 * and rebuilds the current media item with a title and extras taken from the played record. It
 * then asks the download tracker to stop that item and refreshes the fragment one second later.
 */
package zalvovio.mobile.ui.fragments.players

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.tools.download.DownloadUtil
import zalvovio.mobile.ui.dialogs.DialogHelper

class RecordPlayerDownloadDialogListener(
    private val fragment: RecordPlayerFragment
) : DialogHelper.OnDownloadDialogListener {

    override fun onDownloadClick() {
        // The job is cancelled and the reference dropped, so this instance no longer holds it.
        fragment.repeatJob?.cancel()
        fragment.repeatJob = null

        val downloadTracker = DownloadUtil.getDownloadTracker(fragment.requireContext())
        // The title joins the record's rdatetime and channel with an underscore, so a null record
        // yields the title "null_null"; the record itself rides along in the extras under "item".
        val mediaItem = fragment.binding?.youtubeView?.getCurrentMediaItem()?.buildUpon()?.setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle("${fragment.mainAdapter?.recordPlayed?.rdatetime}_${fragment.mainAdapter?.recordPlayed?.channel}")
                .setExtras(
                    Bundle().apply {
                        putSerializable("item", fragment.mainAdapter?.recordPlayed)
                    }
                )
                .build()
        )?.build()

        // If the view, its current item or the tracker is null, no stop request is sent.
        mediaItem?.let { item ->
            downloadTracker?.stopDownload(item)
        }

        // The refresh still runs after 1000 ms even when nothing was stopped.
        RepeatManager.createDelay(1000) {
            fragment.updateAsync()
        }
    }
}
