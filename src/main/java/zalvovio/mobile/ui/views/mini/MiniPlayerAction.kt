/*
 * When invoked, posts a MINI_PLAYER PlayerEvent with the player view's current height on the
 * default EventBus.
 */
package zalvovio.mobile.ui.views.mini

import zalvovio.mobile.models.events.PlayerEvent
import org.greenrobot.eventbus.EventBus

internal class MiniPlayerAction(private val playerView: PlayerDraggingView): () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(PlayerEvent(PlayerEvent.PlayerEvents.MINI_PLAYER, playerView.height))
    }
}
