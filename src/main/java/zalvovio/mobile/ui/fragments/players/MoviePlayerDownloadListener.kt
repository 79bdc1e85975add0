/*
 * Handles the download dialog's click by stopping the download of the movie now playing, then
 * refreshing the fragment after a delay.
 */
package zalvovio.mobile.ui.fragments.players

import android.os.Bundle

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.tools.download.DownloadUtil
import zalvovio.mobile.ui.dialogs.DialogHelper

class MoviePlayerDownloadListener(private val fragment: MoviePlayerFragment) : DialogHelper.OnDownloadDialogListener {

    override fun onDownloadClick() {
        // cancel the pending repeat job
        fragment.repeatJob?.cancel()
        // Clearing the reference leaves no repeat job recorded as pending.
        fragment.repeatJob = null
        val context = fragment.requireContext()
        val downTracker = DownloadUtil.getDownloadTracker(context)
        val mediaItem: MediaItem? = fragment.binding?.youtubeView?.getCurrentMediaItem()
        // Rebuilds the current item with the movie id as title and the movie serialized under
        // "item"; null when nothing is playing.
        val mediaDownload: MediaItem? = mediaItem?.buildUpon()?.setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(fragment.currentMovie?.movies_id)
                .setExtras(Bundle().apply { putSerializable("item", fragment.currentMovie) })
                .build()
        )?.build()

        // Stops only when both item and tracker exist.
        if (mediaDownload != null && downTracker != null) { downTracker.stopDownload(mediaDownload) }

        // Refreshes the fragment after 1000 ms whether or not a download was stopped.
        RepeatManager.createDelay(1000){ fragment.updateAsync() }
    }
}
