/*
 * Handles the download dialog's action by stopping the download of the episode now loaded in the
 * player. It cancels the fragment's pending repeat job and rebuilds the player's current media
 * item. The rebuilt item carries the tv show id as its title and a serializable episode record
 * with show and season names. It asks the download tracker to stop that item, then refreshes the
 * fragment after one second.
 */
package zalvovio.mobile.ui.fragments.players

import android.os.Bundle
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MediaItem
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.tools.download.DownloadUtil
import zalvovio.mobile.ui.dialogs.DialogHelper

class TvShowPlayFragmentDownloadClickListener(private val fragment: TvShowPlayFragment) :
    DialogHelper.OnDownloadDialogListener {
    override fun onDownloadClick() {
        fragment.repeatJob?.cancel()
        fragment.repeatJob = null
        val context = fragment.requireContext()
        val downloadTracker = DownloadUtil.getDownloadTracker(context)
        val mediaItem: MediaItem? =
            fragment.binding?.youtubeView?.getCurrentMediaItem()?.buildUpon()?.run {
                setMediaMetadata(MediaMetadata.Builder()
                    .setTitle(fragment.mainAdapter.currentVideo?.tvshow_id)
                    .setExtras(Bundle().apply {
                        putSerializable(
                            "item",
                            fragment.mainAdapter.currentVideo?.let { item ->
                                EpisodesObject(item).apply {
                                    tvshow_name = fragment.mainAdapter.tvName
                                    // getOrNull leaves season_name null when seasonPosition is
                                    // outside the seasons list, instead of throwing.
                                    season_name = fragment.mainAdapter.tvShowSeasonsList
                                        .getOrNull(
                                            fragment.mainAdapter.seasonPosition
                                        )?.name
                                }
                            })
                    }).build()).build()
            }
        // With no binding, view or current item, nothing is stopped, but the delayed refresh still
        // runs.
        if (mediaItem != null) {
            downloadTracker?.stopDownload(mediaItem)
        }
        RepeatManager.createDelay(1000) {
            fragment.updateAsync()
        }
    }
}
