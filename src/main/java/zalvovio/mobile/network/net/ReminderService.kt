package zalvovio.mobile.network.net

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.models.request.RecordTimeRequest
import zalvovio.mobile.network.models.request.VodTimeRequest
import zalvovio.mobile.network.models.request.post.AddReminderRequest
import zalvovio.mobile.network.models.response.ReminderResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Calls run only when the returned Single is subscribed. Path values such as channel and rdatetime
 * are URL-encoded, so characters like spaces, colons or slashes in rdatetime become percent
 * escapes instead of extra path segments. The position setters split each request: the ids and sid
 * go into the URL and only the Position part is sent as the body.
 */
interface ReminderService {
    /**
     * Getting of reminders for notifications from the app server.
     *
     * @param sid Session Id.
     * @param withChannel Defaults to "1".
     * @return The user's reminders.
     */
    @GET("user/reminders")
    fun getReminders(
            @Query("sid") sid: String?,
            @Query("withChannel") withChannel: String? = "1"
    ): Single<ReminderResponse.Get>

    /**
     * Adding reminder to the notification list.
     *
     * @param sid Session Id.
     * @param withChannel Defaults to "1".
     * @param addReminderRequest The reminder to add.
     */
    @POST("user/reminders")
    fun addReminder(
            @Query("sid") sid: String?,
            @Query("withChannel") withChannel: String? = "1",
            @Body addReminderRequest: AddReminderRequest?
    ): Single<ReminderResponse.Add>

    /**
     * Removing reminder from the notification list.
     *
     * @param sid Session Id.
     * @param channel The channel of the reminder.
     * @param rdatetime Date and time
     */
    @DELETE("user/reminders/{channel}/{rdatetime}")
    fun deleteReminder(
            @Path("channel") channel: String?,
            @Path("rdatetime") rdatetime: String?,
            @Query("sid") sid: String?
    ): Single<String>

    /**
     * Set vod playback position
     *
     * @param vodId The ID of the vod
     * @param sid Session Id.
     * @param position User vod position.
     */
    @POST("user/position/vod/{vodId}")
    fun setVodTime(
            @Path("vodId") vodId: String?,
            @Query("sid") sid: String?,
            @Body position: VodTimeRequest.Position?
    ): Single<String>

    /**
     * Set playlist playback position
     *
     * @param channel The channel of the record
     * @param rdatetime Date and time
     * @param sid Session Id.
     * @param position User record position.
     */
    @POST("user/position/schedule/{channel}/{rdatetime}")
    fun setRecordTime(
            @Path("channel") channel: String?,
            @Path("rdatetime") rdatetime: String?,
            @Query("sid") sid: String?,
            @Body position: RecordTimeRequest.Position?
    ): Single<String>
}
