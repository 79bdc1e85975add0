/*
 * Verifies an account by id through the repository and yields a LoginResponse, the same response
 * type LoginUseCase produces. The executors are forwarded unchanged to the SingleUseCase base.
 */
package zalvovio.mobile.network.interactor.login

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.response.LoginResponse
import zalvovio.mobile.network.net.AuthRepository
import javax.inject.Inject

class VerifyAccountUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<LoginResponse, VerifyAccountUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {


    public override fun buildUseCaseSingle(params: Params?): Single<LoginResponse> {
        // A null params sends a null id to verifyAccount.
        return authRepository.verifyAccount(params?.id)
    }

    class Params(
        val id: String?
    )
}
