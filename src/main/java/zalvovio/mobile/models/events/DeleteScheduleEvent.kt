package zalvovio.mobile.models.events

/**
 * Posted on EventBus when a reminder's notification goes out, so its schedule entry (channel,
 * start time) can be removed.
 */
class DeleteScheduleEvent(val channel: String, val rdatetime: String)
