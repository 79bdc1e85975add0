/*
 * Sits in front of ReminderService and returns its RxJava Singles after passing each through
 * mapNetworkErrors. The reminder calls forward their arguments unchanged. The position calls take
 * apart a request object into the path, query and body values that the service methods expect.
 * Nothing runs until a caller subscribes to the returned Single.
 */
package zalvovio.mobile.network.net

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.extensions.mapNetworkErrors
import zalvovio.mobile.network.models.request.RecordTimeRequest
import zalvovio.mobile.network.models.request.VodTimeRequest
import zalvovio.mobile.network.models.request.post.AddReminderRequest
import zalvovio.mobile.network.models.response.ReminderResponse

class ReminderRepository(private val restApi: ReminderService) {

    fun getReminders(sid: String?): Single<ReminderResponse.Get> {
        return restApi.getReminders(sid).mapNetworkErrors()
    }

    fun addReminder(sid: String?, addReminderRequest: AddReminderRequest?): Single<ReminderResponse.Add> {
        // The named argument leaves withChannel at its default of "1" in the service call.
        return restApi.addReminder(sid, addReminderRequest = addReminderRequest).mapNetworkErrors()
    }

    fun deleteReminder(channel: String?, rdatetime: String?, sid: String?): Single<String> {
        return restApi.deleteReminder(channel, rdatetime, sid).mapNetworkErrors()
    }

    fun setVodTime(vodTimeRequest: VodTimeRequest?): Single<String> {
        return restApi
                .setVodTime(
                        vodTimeRequest?.vodId,
                        vodTimeRequest?.sid,
                        vodTimeRequest?.position
                ).mapNetworkErrors()
    }

    /**
     * The same unpacking happens here: channel and rdatetime go into the path, sid into the query,
     * and position into the body.
     */
    fun setRecordTime(recordTimeRequest: RecordTimeRequest?): Single<String> {
        return restApi
                .setRecordTime(
                        recordTimeRequest?.channel,
                        recordTimeRequest?.rdatetime,
                        recordTimeRequest?.sid,
                        recordTimeRequest?.position
                ).mapNetworkErrors()
    }
}
