/*
 * Declares the Retrofit calls, all suspend functions, that the app makes to its backend. They
 * cover catalog and VOD listings, the user record, watch history, removing history entries, the
 * app-update check, file downloads, carousel posters and the main background image. Most listing
 * and history calls take their whole query string as a map, so callers choose the parameters. Each
 * annotated call sends a header pair that either allows a five-hour cache or forbids caching. Most
 * calls wrap the body in Response, so callers check the HTTP status themselves, while downloadFile
 * returns the raw body.
 */
package zalvovio.mobile.network.net

import zalvovio.mobile.network.models.response.GetUpdateResponse
import zalvovio.mobile.network.models.response.LiveHistoryResponse
import zalvovio.mobile.network.models.response.LoadUserResponse
import zalvovio.mobile.network.models.response.MainBgResponse
import zalvovio.mobile.network.models.response.RecordHistoryResponse
import zalvovio.mobile.network.models.response.VodCatListResponse
import zalvovio.mobile.network.models.response.VodHistoryResponse
import zalvovio.mobile.network.models.response.VodMainCatResponse
import zalvovio.mobile.network.models.response.VodNewAllResponse
import zalvovio.mobile.network.models.response.VodNewResponse
import zalvovio.mobile.network.models.response.VodSliderResponse
import zalvovio.mobile.network.models.response.VodSubCatResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.util.UUID

interface GeneralServiceKt {
    /**
     * The max-age value is the constant 60 * 60 * 5 = 18000 seconds, or five hours, joined into
     * the header string because annotation arguments must be compile-time constants.
     */
    @Headers("Cache-Control: max-age=" + 60 * 60 * 5, "pragma: cache")
    @GET("vodnewseparated.php")
    suspend fun vodNewAll(@QueryMap options: Map<String, String>): Response<VodNewAllResponse>

    @Headers("Cache-Control: max-age=" + 60 * 60 * 5, "pragma: cache")
    @GET("vodnew.php")
    suspend fun vodNew(@QueryMap options: Map<String, String>): Response<VodNewResponse>

    @Headers("Cache-Control: max-age=" + 60 * 60 * 5, "pragma: cache")
    @GET("vodcatelist.php")
    suspend fun getVodCatListKt(@QueryMap options: Map<String, String>): Response<VodCatListResponse>

    @Headers("Cache-Control: max-age=" + 60 * 60 * 5, "pragma: cache")
    @GET("vodcatemain.php")
    suspend fun vodMainCatKt(@QueryMap options: Map<String, String>): Response<VodMainCatResponse>

    @Headers("Cache-Control: max-age=" + 60 * 60 * 5, "pragma: cache")
    @GET("vodcatesubs.php")
    suspend fun vodSubCatKt(@QueryMap options: Map<String, String>): Response<VodSubCatResponse>

    @Headers(
        "Cache-Control: no-cache",
        "pragma: no-cache"
    )
    @GET("loaduser.php")
    suspend fun loadUserInfo(@Query("sid") sid: String?): Response<LoadUserResponse>

    @Headers("Cache-Control: no-cache", "pragma: no-cache")
    @GET("recordhistory.php")
    suspend fun recordHistoryKt(@QueryMap options: Map<String, String>): Response<RecordHistoryResponse>

    @Headers("Cache-Control: no-cache", "pragma: no-cache")
    @GET("livehistory.php")
    suspend fun liveHistoryKt(@QueryMap options: Map<String, String>): Response<LiveHistoryResponse>

    @Headers("Cache-Control: no-cache", "pragma: no-cache")
    @GET("vodhistory.php")
    suspend fun vodHistoryKt(@QueryMap options: Map<String, String>): Response<VodHistoryResponse>

    /**
     * Both deletions send the five-hour cache header pair, not the no-cache pair that the history
     * reads use, and they return the response body as a String.
     */
    @Headers("Cache-Control: max-age=" + 60 * 60 * 5, "pragma: cache")
    @DELETE("vodhistory.php")
    suspend fun removeVod(@QueryMap options: Map<String, String>): Response<String>

    @Headers("Cache-Control: max-age=" + 60 * 60 * 5, "pragma: cache")
    @DELETE("recordhistory.php")
    suspend fun removeRecord(@QueryMap options: Map<String, String>): Response<String>

    @Headers(
        "Cache-Control: no-cache",
        "pragma: no-cache"
    )
    /**
     * Kotlin works out default arguments on each call, so a call that does not pass r gets a new
     * random UUID, and every such request URL differs.
     */
    @GET("apps/latest/{type}")
    suspend fun checkUpdate(
        @Path("type") deviceType: String = "android_mobile",
        @Query("package") packageName: String = "israeltv.mobile",
        @Query("r") r: String = UUID.randomUUID().toString()
    ): Response<GetUpdateResponse>

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody

    @GET("auth/api/carousel")
    suspend fun posters(@QueryMap options: Map<String, String>): Response<VodSliderResponse>

    @Headers("Cache-Control: max-age=" + 60 * 60 * 5, "pragma: cache")
    @GET("apps/image/androidMobileBackground")
    suspend fun getMainBg(): Response<MainBgResponse>
}
