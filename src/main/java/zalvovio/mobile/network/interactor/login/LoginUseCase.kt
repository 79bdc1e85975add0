/*
 * Turns a LoginRequest into a Single of LoginResponse by handing it unchanged to the repository's
 * login call. The executors are passed straight to the SingleUseCase base.
 */
package zalvovio.mobile.network.interactor.login

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.LoginRequest
import zalvovio.mobile.network.models.response.LoginResponse
import zalvovio.mobile.network.net.AuthRepository
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<LoginResponse, LoginUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * Both a null params and a params whose request is null reach login as null.
     */
    public override fun buildUseCaseSingle(params: Params?): Single<LoginResponse> {
        return authRepository.login(params?.request)
    }

    /**
     * request is a var, so a caller may replace it on an existing Params; the value present when
     * buildUseCaseSingle runs is the one sent.
     */
    class Params(
        var request: LoginRequest?
    )
}
