/*
 * Holds the items of a playlist as a list of T, alongside the matching MediaSource list and the
 * record links, each replaced as a whole list.
 */
package zalvovio.mobile.models.content

import androidx.media3.exoplayer.source.MediaSource
import zalvovio.mobile.network.models.response.LoadRecordResponse

class PlaylistObject<T> {

    var index: String = ""
    /**
     * The JvmName annotations rename the property accessors so they don't clash with the explicit
     * getItems and setItems functions.
     */
    @get:JvmName("items") @set:JvmName("items")
    var items: List<T> = ArrayList()
    @get:JvmName("playlist") @set:JvmName("playlist")
    var playlist: List<MediaSource> = ArrayList()
    var records: List<LoadRecordResponse.Results.Fulllink> = ArrayList()

    fun getItems(): List<T> {
        return items
    }

    fun setItems(items: List<T>) {
        this.items = items
    }

    fun getPlaylist(): List<MediaSource> {
        return playlist
    }

    fun setPlaylist(playlist: List<MediaSource>) {
        this.playlist = playlist
    }
}
