/*
 * Declares the HTTP endpoints that Retrofit turns into requests, each returning an RxJava Single
 * of the parsed response. Paths are relative to the base URL of the Retrofit instance, except for
 * checkDomain. Most calls identify the session by a sid query parameter, and Retrofit leaves a
 * query parameter out of the URL when its value is null.
 */
package zalvovio.mobile.network.net

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.models.request.Avatar
import zalvovio.mobile.network.models.request.LoginRequest
import zalvovio.mobile.network.models.response.BaseResponse
import zalvovio.mobile.network.models.response.ChangePasswordResponse
import zalvovio.mobile.network.models.response.CheckLoginQrResponse
import zalvovio.mobile.network.models.response.CheckPaymentResponse
import zalvovio.mobile.network.models.response.ConfigResponse
import zalvovio.mobile.network.models.response.DevicesResponse
import zalvovio.mobile.network.models.response.ForgotResponse
import zalvovio.mobile.network.models.response.FreezeResponse
import zalvovio.mobile.network.models.response.GetUpdateResponse
import zalvovio.mobile.network.models.response.LoadQrResponse
import zalvovio.mobile.network.models.response.LoadUserResponse
import zalvovio.mobile.network.models.response.LoginResponse
import zalvovio.mobile.network.models.response.PaymentResponse
import zalvovio.mobile.network.models.response.ResendEmailResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.UUID

interface AuthService {

    @GET
    fun checkDomain(@Url url: String?): Single<ConfigResponse>

    @POST("slogin.php")
    fun login(@Body body: LoginRequest?): Single<LoginResponse>

    /**
     * Both parameters have defaults, so callers pass nothing; r gets a fresh random UUID on every
     * call, which makes each request URL distinct.
     */
    @GET("apps/latest/android_mobile")
    fun checkUpdate(
            @Query("package") packageName: String = "israeltv.mobile",
            @Query("r") r: String = UUID.randomUUID().toString()
    ): Single<GetUpdateResponse>

    @GET("loaduser.php")
    fun loadUserInfo(@Query("sid") sid: String?): Single<LoadUserResponse>

    @GET("reactivemail.php")
    fun resendEmail(@Query("email") email: String?): Single<ResendEmailResponse>

    @GET("active.php")
    fun verifyAccount(@Query("id") id: String?): Single<LoginResponse>

    /**
     * Values go as named multipart form parts rather than in the URL; note the order here is sid,
     * old, new.
     */
    @Multipart
    @POST("resetpassword.php")
    fun changePassword(
            @Part("sid") sid: String?,
            @Part("oldpassword") oldPassword: String?,
            @Part("newpassword") newPassword: String?
    ): Single<ChangePasswordResponse>

    @GET("forgetpassword.php")
    fun forgotPassword(@Query("email") email: String?): Single<ForgotResponse>

    /**
     * The avatar is serialised as the request body by the configured converter, and the response
     * is returned as a plain String.
     */
    @PATCH("user/avatar")
    fun setAvatar(@Query("sid") sid: String?, @Body avatar: Avatar?): Single<String>

    /**
     * All three values travel in the query string and no body is sent.
     */
    @POST("dismissdelay.php")
    fun unfreeze(
            @Query("sid") sid: String?,
            @Query("user") user: String?,
            @Query("dismisspassword") password: String?,
    ): Single<FreezeResponse>


    @POST("auth/api/user/logout")
    fun logoutDevice(@Query("sid") sid: String?): Single<BaseResponse>

    @GET("auth/api/user/rdevice/list")
    fun getDevices(@Query("sid") sid: String?): Single<DevicesResponse>

    /**
     * deviceId fills the {deviceId} path segment; Retrofit rejects a null path value, so the
     * request fails before it is sent.
     */
    @DELETE("auth/api/user/rdevice/{deviceId}")
    fun deleteDevice(
        @Path("deviceId") deviceId: String?,
        @Query("sid") sid: String?): Single<DevicesResponse>

    @GET("user/auth/code/payment")
    fun loadUserPayments(@Query("sid") sid: String?): Single<PaymentResponse>

    @GET("user/payment/status")
    fun checkUserPayments(@Query("sid") sid: String?, @Query("fromTime") fromTime: String?): Single<CheckPaymentResponse>

    @GET("user/auth/code/login")
    fun loadQrLogin(@Query("dName") dName: String?, @Query("os") os: String?): Single<LoadQrResponse>

    @GET("user/auth/code/check/status")
    fun checkLoginQr(@Query("code") code: String?): Single<CheckLoginQrResponse>

}
