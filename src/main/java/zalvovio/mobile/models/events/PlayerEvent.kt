package zalvovio.mobile.models.events

/**
 * Posted on EventBus when the player changes state; height is the player view's height for
 * MINI_PLAYER.
 */
class PlayerEvent(val message: PlayerEvents, val height: Int = 0) {
    enum class PlayerEvents { MINI_PLAYER, OPEN_BIG, CLOSE_PLAYER, DESTROY_PLAYER, RESTART_PLAYER }
}
