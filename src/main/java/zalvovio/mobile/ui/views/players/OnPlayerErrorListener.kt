/*
 * A callback set through which the player reports end of playback and error recovery choices,
 * including moving on to a playlist's next record.
 */
package zalvovio.mobile.ui.views.players

import zalvovio.mobile.models.content.PlaylistObject

interface OnPlayerErrorListener {
    fun endVideo()
    fun tryAgain()
    fun watchAgainClicked()
    fun fullReset()
    fun nextRecord(playlist: PlaylistObject<Any>)
}
