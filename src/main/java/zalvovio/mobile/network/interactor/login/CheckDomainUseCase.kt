/*
 * Checks a domain URL through AuthRepository.checkDomain and returns the resulting ConfigResponse
 * as a Single. Params carries only the URL string, and the executors pass straight through to
 * SingleUseCase.
 */
package zalvovio.mobile.network.interactor.login

import io.reactivex.rxjava3.core.Single

import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.response.ConfigResponse
import zalvovio.mobile.network.net.AuthRepository

import javax.inject.Inject

class CheckDomainUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<ConfigResponse, CheckDomainUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * A null Params and a null url are indistinguishable here; both arrive at checkDomain as null.
     */
    override fun buildUseCaseSingle(data: Params?): Single<ConfigResponse> {
        return authRepository.checkDomain(data?.url)
    }

    class Params constructor(val url: String?)

}
