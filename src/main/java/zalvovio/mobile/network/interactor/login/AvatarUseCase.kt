/*
 * Sends an Avatar together with a session id to AuthRepository.setAvatar and exposes the String
 * result as a Single. Both values travel in Params, and the executors are only forwarded to
 * SingleUseCase.
 */
package zalvovio.mobile.network.interactor.login

import io.reactivex.rxjava3.core.Single

import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.Avatar
import zalvovio.mobile.network.net.AuthRepository

import javax.inject.Inject

class AvatarUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<String, AvatarUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * avatar and sid are read separately through the ?. operator, so a null Params sends null for
     * both arguments.
     */
    override fun buildUseCaseSingle(data: Params?): Single<String> {
        return authRepository.setAvatar(data?.avatar, data?.sid)
    }

    class Params constructor(val avatar: Avatar?, val sid: String?)

}
