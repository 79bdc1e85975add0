package zalvovio.mobile.models.events

/**
 * Posted on EventBus when a player closes and the screen under it comes back.
 */
class BackStackEvent(val message: BackStack) {
    enum class BackStack { onBack }
}
