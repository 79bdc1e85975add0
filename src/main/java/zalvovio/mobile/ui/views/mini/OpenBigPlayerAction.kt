/*
 * A stateless callback that posts an OPEN_BIG PlayerEvent on the default EventBus whenever it is
 * invoked.
 */
package zalvovio.mobile.ui.views.mini

import zalvovio.mobile.models.events.PlayerEvent
import org.greenrobot.eventbus.EventBus

internal object OpenBigPlayerAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(PlayerEvent(PlayerEvent.PlayerEvents.OPEN_BIG))
    }
}
