/*
 * Request model with no fields of its own; it reuses only the inherited base fields.
 */
package zalvovio.mobile.network.models.request.get

class ReminderGetRequest : BaseGetRequest()
