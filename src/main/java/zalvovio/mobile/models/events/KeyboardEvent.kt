package zalvovio.mobile.models.events

/**
 * Posted on EventBus when the soft keyboard shows or hides.
 */
class KeyboardEvent(val message: KeyboardEvents) {
    enum class KeyboardEvents { ON_SHOW, ON_HIDE }
}
