/*
 * Keeps an in-memory map from content ids to a parsed content model and its Media3 `Download`,
 * filled from the persisted download index at construction and then kept current by a
 * `DownloadManager` listener. Each request's data bytes hold a JSON document, which is parsed in
 * turn as a movie, an episode, a TV show video and a schedule record; the first parse with a
 * non-empty id gives the map key. Registered `Listener`s are told after every change or removal.
 * New downloads go out through `DownloadService`, while stop and remove go through the manager
 * from `DownloadUtil`.
 */
package zalvovio.mobile.tools.download

import android.app.Application
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadIndex
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import zalvovio.mobile.extensions.toJson
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.SetgetLoadScheduleRecord
import zalvovio.mobile.models.content.SetgetVodTvShowVideoPlay
import zalvovio.mobile.tools.Logs
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.CopyOnWriteArraySet

/** Tracks media that has been downloaded. */
class DownloadTracker(
    var context: Application,
    var httpDataSourceFactory: HttpDataSource.Factory,
    downloadManager: DownloadManager,
) {
    /**
     * A copy-on-write set skips duplicate listeners, and notification loops iterate a snapshot, so
     * a listener may remove itself inside its callback.
     */
    private val listeners = CopyOnWriteArraySet<Listener>()
    /**
     * Keyed by movie id, episode id, TV show id or "rdatetime_channel"; each value pairs the
     * parsed model with the latest `Download` seen for that key.
     */
    val downloads: HashMap<String?, Pair<Any, Download>> = HashMap()
    private val downloadIndex: DownloadIndex
    private val trackSelectorParameters: DefaultTrackSelector.Parameters

    fun interface Listener {
        fun onDownloadsChanged()
    }

    /**
     * The listener is attached before the index is read, and `downloadIndex` must already be
     * assigned, because `loadDownloads` reads it.
     */
    init {
        downloadIndex = downloadManager.downloadIndex
        trackSelectorParameters = DownloadHelper.getDefaultTrackSelectorParameters(context)
        downloadManager.addListener(DownloadManagerListener())
        this.loadDownloads()
    }

    fun addListener(listener: Listener?) {
        if (listener != null) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }


    /**
     * Returns null both when the id has no entry and when the id is null and nothing is stored
     * under a null key.
     */
    fun getDownload(id: String?): Download? {
        return downloads[id]?.second
    }

    /**
     * Acts on the manager from `DownloadUtil`, not on the one passed to the constructor; the map
     * is emptied only as removal callbacks arrive.
     */
    fun removeAll() {
        DownloadUtil.getDownloadManager(context).removeAllDownloads()
    }

    /**
     * The lookup key is the media title, so an entry is found only when the title equals one of
     * the map's content-id keys; otherwise nothing is removed.
     */
    fun removeDownload(mediaItem: MediaItem) {
        val download = downloads[mediaItem.mediaMetadata.title]
        val downloadManager = DownloadUtil.getDownloadManager(
            context
        )
        download?.second?.request?.id?.let { downloadManager.removeDownload(it) }
    }

    /**
     * Wraps a `Download` so its removal can be triggered later without access to the tracker's
     * map.
     */
    fun getRemoveDownloadHelper(download: Download) = RemoveDownloadHelper(download)

    inner class RemoveDownloadHelper(private val download: Download) {
        fun removeDownload() = DownloadUtil.getDownloadManager(context).removeDownload(download.request.id)
    }

    /**
     * Media3 treats any stop reason other than `STOP_REASON_NONE` as stopped, and `STATE_STOPPED`
     * is passed here as that reason.
     */
    fun stopDownload(mediaItem: MediaItem) {
        val download = downloads[mediaItem.mediaMetadata.title]
        val downloadManager = DownloadUtil.getDownloadManager(
            context
        )
        // When no entry matches, no stop reason is applied.
        download?.second?.request?.id?.let { downloadManager.setStopReason(it, Download.STATE_STOPPED) }
    }

    fun toggleDownload(mediaItem: MediaItem) {
        val extras = mediaItem.mediaMetadata.extras
        // The serializable "item" extra becomes JSON bytes that the tracker's parsers read back
        // later; it is null when there are no extras or the conversion gives null.
        val filename = extras?.getSerializable("item").toJson()?.let { Util.getUtf8Bytes(it) }
        // Without a local configuration there is no URI, so nothing is sent.
        val uri = mediaItem.localConfiguration?.uri ?: return

        // The URI string serves as the request id, so repeated calls for one URI address the same
        // download in the manager.
        val downloadRequest = DownloadRequest
            .Builder(uri.toString(), uri)
            .setData(filename)
            .build()

        // The last argument (`foreground` = false) starts the service as an ordinary service
        // rather than a foreground one.
        DownloadService.sendAddDownload(
            context,
            VideoDownloadService::class.java,
            downloadRequest,
            false
        )
    }

    /**
     * Loads the stored downloads from the download index.
     */
    private fun loadDownloads() {
        // An `IOException` while querying stops the load, leaving the entries read so far in the
        // map.
        try {
            // `use` closes the index cursor even when parsing throws.
            downloadIndex.getDownloads().use { loadedDownloads ->
                while (loadedDownloads.moveToNext()) {
                    val download = loadedDownloads.download
                    // The JSON written by `toggleDownload` is decoded here; an empty data array
                    // gives an empty string, which Gson parses to null, so no entry is made.
                    val jsonString = download.request.data.toString(StandardCharsets.UTF_8)
                    var movieObject: MovieObject? = null
                    var episodesObject: EpisodesObject? = null
                    var setgetVodTvShowVideoPlay: SetgetVodTvShowVideoPlay? = null
                    var setgetLoadScheduleRecord: SetgetLoadScheduleRecord? = null

                    // Parse failures are swallowed so a malformed payload just falls through to
                    // the next model type.
                    try {
                        movieObject = Gson().fromJson(
                            jsonString,
                            object : TypeToken<MovieObject?>() {}.type
                        )
                    } catch (ignored: Exception) {
                    }

                    // Gson ignores unknown fields, so an episode's JSON still parses as a
                    // `MovieObject` with no `movies_id`; the id check is what rejects it. For
                    // example, {"episode_id":"42"} fails here and is stored under "42" by the next
                    // branch.
                    if (movieObject != null && !movieObject.movies_id.isNullOrEmpty())
                        downloads[movieObject.movies_id] = Pair(movieObject, download)
                    else {
                        try {
                            episodesObject = Gson().fromJson(
                                jsonString,
                                object : TypeToken<EpisodesObject?>() {}.type
                            )
                        } catch (ignored: Exception) {
                        }

                        if (episodesObject != null && !episodesObject.episode_id.isNullOrEmpty())
                            downloads[episodesObject.episode_id] = Pair(episodesObject, download)
                        else {
                            try {
                                setgetVodTvShowVideoPlay = Gson().fromJson(
                                    jsonString,
                                    object : TypeToken<SetgetVodTvShowVideoPlay?>() {}.type
                                )
                            } catch (ignored: Exception) {
                            }

                            if (setgetVodTvShowVideoPlay != null && setgetVodTvShowVideoPlay.tvshow_id.isNotEmpty())
                                downloads[setgetVodTvShowVideoPlay.tvshow_id] =
                                    Pair(setgetVodTvShowVideoPlay, download)
                            else {
                                try {
                                    setgetLoadScheduleRecord = Gson().fromJson(
                                        jsonString,
                                        object : TypeToken<SetgetLoadScheduleRecord?>() {}.type
                                    )
                                } catch (ignored: Exception) {
                                }

                                // Schedule records have no single id, so their key joins two
                                // fields.
                                if (setgetLoadScheduleRecord != null) {
                                    val key =
                                        setgetLoadScheduleRecord.rdatetime + "_" + setgetLoadScheduleRecord.channel
                                    // Rejects the key "_" that two empty fields would produce,
                                    // since its length is exactly 1.
                                    if (key.length > 1)
                                        downloads[key] = Pair(setgetLoadScheduleRecord, download)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // The failure is logged at info level and construction still completes.
            Logs.i(
                "Failed to query downloads",
                e,
                TAG
            )
        }
    }

    /**
     * Runs the same four-step parse as `loadDownloads`, so keys agree between loaded and live
     * downloads.
     */
    private inner class DownloadManagerListener : DownloadManager.Listener {
        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            // The parsing is repeated on every callback; nothing from earlier parses is cached.
            val jsonString = download.request.data.toString(StandardCharsets.UTF_8)
            var movieObject: MovieObject? = null
            var episodesObject: EpisodesObject? = null
            var setgetVodTvShowVideoPlay: SetgetVodTvShowVideoPlay? = null
            var setgetLoadScheduleRecord: SetgetLoadScheduleRecord? = null

            try {
                movieObject = Gson().fromJson(
                    jsonString,
                    object : TypeToken<MovieObject?>() {}.type
                )
            } catch (ignored: Exception) {
            }

            // A later change for the same key replaces the stored pair, so the map always holds
            // the newest state of that download.
            if (movieObject != null && !movieObject.movies_id.isNullOrEmpty())
                downloads[movieObject.movies_id] = Pair(movieObject, download)
            else {
                try {
                    episodesObject = Gson().fromJson(
                        jsonString,
                        object : TypeToken<EpisodesObject?>() {}.type
                    )
                } catch (ignored: Exception) {
                }

                if (episodesObject != null && !episodesObject.episode_id.isNullOrEmpty())
                    downloads[episodesObject.episode_id] = Pair(episodesObject, download)
                else {
                    try {
                        setgetVodTvShowVideoPlay = Gson().fromJson(
                            jsonString,
                            object : TypeToken<SetgetVodTvShowVideoPlay?>() {}.type
                        )
                    } catch (ignored: Exception) {
                    }

                    if (setgetVodTvShowVideoPlay != null && setgetVodTvShowVideoPlay.tvshow_id.isNotEmpty())
                        downloads[setgetVodTvShowVideoPlay.tvshow_id] =
                            Pair(setgetVodTvShowVideoPlay, download)
                    else {
                        try {
                            setgetLoadScheduleRecord = Gson().fromJson(
                                jsonString,
                                object : TypeToken<SetgetLoadScheduleRecord?>() {}.type
                            )
                        } catch (ignored: Exception) {
                        }

                        if (setgetLoadScheduleRecord != null) {
                            val key =
                                setgetLoadScheduleRecord.rdatetime + "_" + setgetLoadScheduleRecord.channel
                            if (key.length > 1)
                                downloads[key] = Pair(setgetLoadScheduleRecord, download)
                        }
                    }
                }
            }

            // Listeners are notified even when no model matched and the map was untouched.
            for (listener in listeners) {
                listener.onDownloadsChanged()
            }
        }

        /**
         * Removal mirrors the add chain but moves on to the next type only when the earlier remove
         * found nothing, so a stale parse cannot stop a later key from being cleared.
         */
        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            val jsonString = download.request.data.toString(StandardCharsets.UTF_8)
            var movieObject: MovieObject? = null
            var episodesObject: EpisodesObject? = null
            var setgetVodTvShowVideoPlay: SetgetVodTvShowVideoPlay? = null
            var setgetLoadScheduleRecord: SetgetLoadScheduleRecord? = null

            try {
                movieObject = Gson().fromJson(
                    jsonString,
                    object : TypeToken<MovieObject?>() {}.type
                )
            } catch (ignored: Exception) {
            }

            // Falls through to the next type when nothing was stored under the parsed key.
            val movieRemoved = movieObject != null && !movieObject.movies_id.isNullOrEmpty() &&
                downloads.remove(movieObject.movies_id) != null
            if (!movieRemoved) {
                try {
                    episodesObject = Gson().fromJson(
                        jsonString,
                        object : TypeToken<EpisodesObject?>() {}.type
                    )
                } catch (ignored: Exception) {
                }

                val episodeRemoved = episodesObject != null && !episodesObject.episode_id.isNullOrEmpty() &&
                    downloads.remove(episodesObject.episode_id) != null
                if (!episodeRemoved) {
                    try {
                        setgetVodTvShowVideoPlay = Gson().fromJson(
                            jsonString,
                            object : TypeToken<SetgetVodTvShowVideoPlay?>() {}.type
                        )
                    } catch (ignored: Exception) {
                    }

                    // The TV show id must be non-empty before its key is used for removal.
                    val tvShowRemoved = setgetVodTvShowVideoPlay != null && setgetVodTvShowVideoPlay.tvshow_id.isNotEmpty() &&
                        downloads.remove(setgetVodTvShowVideoPlay.tvshow_id) != null
                    // The schedule record is parsed even when a TV show entry was removed, but it
                    // is used only in the case checked below.
                    try {
                        setgetLoadScheduleRecord = Gson().fromJson(
                            jsonString,
                            object : TypeToken<SetgetLoadScheduleRecord?>() {}.type
                        )
                    } catch (ignored: Exception) {
                    }

                    // Only reached when no movie, episode or TV show entry was removed; the key is
                    // built exactly as in the add path.
                    if (!tvShowRemoved && setgetLoadScheduleRecord != null) {
                        val key =
                            setgetLoadScheduleRecord.rdatetime + "_" + setgetLoadScheduleRecord.channel
                        if (key.length > 1)
                            downloads.remove(key)
                    }
                }
            }

            // Fires on every removal callback, including those that matched no entry.
            for (listener in listeners) {
                listener.onDownloadsChanged()
            }
        }
    }

    companion object {
        private const val TAG = "DownloadTracker"
    }
}
