/*
 * Calls AuthRepository.checkUpdate and returns its GetUpdateResponse as a Single. The executors
 * pass to SingleUseCase without use here.
 */
package zalvovio.mobile.network.interactor.login

import io.reactivex.rxjava3.core.Single

import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.response.GetUpdateResponse
import zalvovio.mobile.network.net.AuthRepository

import javax.inject.Inject

class GetUpdateUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<GetUpdateResponse, GetUpdateUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * data is ignored, so the request is identical whether Params is passed or null.
     */
    override fun buildUseCaseSingle(data: Params?): Single<GetUpdateResponse> {
        return authRepository.checkUpdate()
    }

    /**
     * Params has no fields; it only fills the parameter type that SingleUseCase requires.
     */
    class Params constructor()

}
