/*
 * Unfreezes an account by passing a session id, a user and a password to the repository and
 * returning its FreezeResponse Single. The class holds no state beyond the repository.
 */
package zalvovio.mobile.network.interactor.login

import io.reactivex.rxjava3.core.Single
import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.response.FreezeResponse
import zalvovio.mobile.network.net.AuthRepository
import javax.inject.Inject

class UnfreezeUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<FreezeResponse, UnfreezeUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {


    public override fun buildUseCaseSingle(params: Params?): Single<FreezeResponse> {
        // Each argument is read with a safe call, so a null params sends three nulls; the argument
        // order sid, user, password matches the Params fields.
        return authRepository.unfreeze(params?.sid, params?.user, params?.password)
    }

    class Params(
        val sid: String?,
        val user: String?,
        val password: String?
    )
}
