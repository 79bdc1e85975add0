/*
 * Declares the Retrofit endpoints that GeneralRepository calls. Each annotation gives the HTTP
 * verb and a path resolved against the client's base URL, and each method returns an RxJava Single
 * that emits the converted response body. Almost all endpoints are GET requests whose parameters
 * come entirely from a query map, and each map entry becomes one query parameter. The interface
 * holds no state, so calls are independent of each other.
 */
package zalvovio.mobile.network.net

import io.reactivex.rxjava3.core.Single

import zalvovio.mobile.network.models.request.ServerRequest
import zalvovio.mobile.network.models.response.ChannelResponse
import zalvovio.mobile.network.models.response.FavoriteResponse
import zalvovio.mobile.network.models.response.GetChannelsResponse
import zalvovio.mobile.network.models.response.GetInviteCodeResponse
import zalvovio.mobile.network.models.response.GetSystemMsgResponse
import zalvovio.mobile.network.models.response.HomeResponse
import zalvovio.mobile.network.models.response.InviteResponse
import zalvovio.mobile.network.models.response.InvoiceResponse
import zalvovio.mobile.network.models.response.LoadLiveResponse
import zalvovio.mobile.network.models.response.LoadRecordResponse
import zalvovio.mobile.network.models.response.PlayMovieResponse
import zalvovio.mobile.network.models.response.PlayTvShowResponse
import zalvovio.mobile.network.models.response.SearchResponse
import zalvovio.mobile.network.models.response.SendContactUsResponse
import zalvovio.mobile.network.models.response.SendInviteResponse
import zalvovio.mobile.network.models.response.ServersResponse
import zalvovio.mobile.network.models.response.VodCatListResponse
import zalvovio.mobile.network.models.response.VodMainCatResponse
import zalvovio.mobile.network.models.response.VodNewResponse
import zalvovio.mobile.network.models.response.VodSubCatResponse
import zalvovio.mobile.network.models.response.WeekDaysResponse

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface GeneralService {

    @GET("apps/homepage")
    fun getHomeItems(@QueryMap options: Map<String, String>): Single<HomeResponse>

    @GET("paymenthistory.php")
    fun getInvoices(@QueryMap options: Map<String, String>): Single<InvoiceResponse>

    @GET("channels.php")
    fun getChannels(@QueryMap options: Map<String, String>): Single<GetChannelsResponse>

    @GET("vodcatemain.php")
    fun vodMainCat(@QueryMap options: Map<String, String>): Single<VodMainCatResponse>

    @GET("vodnew.php")
    fun vodNew(@QueryMap options: Map<String, String>): Single<VodNewResponse>

    /**
     * Accepts a nullable map, matching the repository's null-safe call.
     */
    @GET("vodcatesubs.php")
    fun vodSubCat(@QueryMap options: Map<String, String>?): Single<VodSubCatResponse>

    /**
     * channelId is substituted into the {channel} path segment, URL-encoded by Retrofit, while
     * options still go into the query string.
     */
    @GET("channel/{channel}")
    fun getChannelInfo(@Path("channel") channelId: String?, @QueryMap options: Map<String, String>): Single<ChannelResponse>

    @GET("myfav.php")
    fun favorite(@QueryMap options: Map<String, String>): Single<FavoriteResponse>

    /**
     * Takes no parameters, and the body is converted into a list of messages instead of a single
     * object.
     */
    @GET("notice.php")
    fun getSystemMsg(): Single<List<GetSystemMsgResponse>>

    @GET("sendemail.php")
    fun sendContactUs(@QueryMap options: Map<String, String>): Single<SendContactUsResponse>

    @GET("search.php")
    fun search(@QueryMap options: Map<String, String>): Single<SearchResponse>

    @GET("getinvitecode.php")
    fun getInviteCode(@QueryMap options: Map<String, String>): Single<GetInviteCodeResponse>


    @GET("sendinvite.php")
    fun sendInvite(@QueryMap options: Map<String, String>): Single<SendInviteResponse>


    @GET("listinvitecode.php")
    fun getInvitesList(@QueryMap options: Map<String, String>): Single<InviteResponse>


    @GET("vodcatelist.php")
    fun getVodCatList(@QueryMap options: Map<String, String>): Single<VodCatListResponse>


    /**
     * Returns the body as a String instead of a model; how that String is produced depends on the
     * converters set on the Retrofit client.
     */
    @GET("schbydate.php")
    fun getBroadcastSchedule(@QueryMap options: Map<String, String>): Single<String>


    @GET("loadrecord.php")
    fun loadRecord(@QueryMap options: Map<String, String>): Single<LoadRecordResponse>


    @GET("weekday.php")
    fun weekDaysForChannel(@QueryMap options: Map<String, String>): Single<WeekDaysResponse>


    @GET("chls.php")
    fun loadLiveVideo(@QueryMap options: Map<String, String>): Single<LoadLiveResponse>


    /**
     * Like the schedule call, returns a String, so callers parse the reply themselves.
     */
    @GET("star.php")
    fun rating(@QueryMap options: Map<String, String>): Single<String>


    @GET("loadvod.php")
    fun loadMovie(@QueryMap options: Map<String, String>): Single<PlayMovieResponse>


    @GET("loadvod2.php")
    fun loadTvShow(@QueryMap options: Map<String, String>): Single<PlayTvShowResponse>


    @GET("auth/api/speed.php")
    fun getServers(@QueryMap options: Map<String, String>?): Single<List<ServersResponse>>


    @GET
    fun getPing(@Url url: String): Single<ResponseBody>


    /**
     * This is the only POST. The configured converter turns serverRequest into the request body,
     * while options are appended as query parameters, and the reply is returned as a raw
     * ResponseBody.
     */
    @POST("auth/api/speedsave.php")
    fun sendSpeedTest(@QueryMap options: Map<String, String>?, @Body serverRequest: ServerRequest): Single<ResponseBody>


}
