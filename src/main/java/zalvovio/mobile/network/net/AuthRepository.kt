/*
 * Gives callers one entry point for login, account, device, payment and QR-login requests by
 * forwarding each call to the injected AuthService and passing the returned Single through
 * mapNetworkErrors. The only state is that service, and every method is a single expression, so
 * requests are independent of each other and can be made in any order, with the session id sid
 * supplied by the caller each time.
 */
package zalvovio.mobile.network.net

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.extensions.mapNetworkErrors
import zalvovio.mobile.network.models.request.Avatar
import zalvovio.mobile.network.models.request.ChangePasswordRequest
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
import retrofit2.http.GET

class AuthRepository(
        private val restApi: AuthService,
) {
    fun checkDomain(url: String?): Single<ConfigResponse>
            = restApi.checkDomain(url).mapNetworkErrors()

    fun login(body: LoginRequest?): Single<LoginResponse>
            = restApi.login(body).mapNetworkErrors()

    fun checkUpdate(): Single<GetUpdateResponse>
            = restApi.checkUpdate().mapNetworkErrors()

    fun loadUserInfo(sid: String?): Single<LoadUserResponse>
            = restApi.loadUserInfo(sid).mapNetworkErrors()

    fun resendEmail(email: String?): Single<ResendEmailResponse>
            = restApi.resendEmail(email).mapNetworkErrors()

    fun verifyAccount(id: String?): Single<LoginResponse>
            = restApi.verifyAccount(id).mapNetworkErrors()

    /**
     * Unpacks the request into three multipart fields by name, because the service declares them
     * in a different order; a null body sends all three as null.
     */
    fun changePassword(body: ChangePasswordRequest?): Single<ChangePasswordResponse>
            = restApi.changePassword(
        sid = body?.sid,
        newPassword = body?.newPassword,
        oldPassword = body?.oldPassword
    ).mapNetworkErrors()

    fun forgotPassword(email: String?): Single<ForgotResponse>
            = restApi.forgotPassword(email).mapNetworkErrors()

    /**
     * The service takes sid first, so the arguments are swapped here.
     */
    fun setAvatar(avatar: Avatar?, sid: String?): Single<String>
            = restApi.setAvatar(sid, avatar).mapNetworkErrors()

    fun unfreeze(sid: String?, user: String?, password: String?): Single<FreezeResponse>
            = restApi.unfreeze(sid, user, password).mapNetworkErrors()

    fun logoutDevice(sid: String?): Single<BaseResponse>
            = restApi.logoutDevice(sid).mapNetworkErrors()

    fun getDevices(sid: String?): Single<DevicesResponse>
            = restApi.getDevices(sid).mapNetworkErrors()

    /**
     * Named arguments keep deviceId in the URL path and sid in the query string.
     */
    fun deleteDevice(deviceId: String?, sid: String?): Single<DevicesResponse>
            = restApi.deleteDevice(deviceId = deviceId, sid = sid).mapNetworkErrors()

    fun loadUserPayments(sid: String?): Single<PaymentResponse>
            = restApi.loadUserPayments(sid).mapNetworkErrors()

    fun checkUserPayments(sid: String?, fromTime: String?): Single<CheckPaymentResponse>
            = restApi.checkUserPayments(sid, fromTime).mapNetworkErrors()

    /**
     * Only the device name and os are read from the login request; its other fields are not sent.
     */
    fun loadQrLogin(body: LoginRequest?): Single<LoadQrResponse>
            = restApi.loadQrLogin(
        dName = body?.dName,
        os = body?.os
    ).mapNetworkErrors()


    /**
     * The code is sent as the code query parameter of the status endpoint declared in AuthService.
     */
    @GET("user/auth/code/check/status")
    fun checkLoginQr(code: String?): Single<CheckLoginQrResponse>
            = restApi.checkLoginQr(code).mapNetworkErrors()
}
