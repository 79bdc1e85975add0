/*
 * Gets the week days for a channel from GeneralRepository.weekDaysForChannel as a Single of
 * WeekDaysResponse. Params holds the WeekDaysRequest, and the two executors are handed to
 * SingleUseCase unchanged.
 */
package zalvovio.mobile.network.interactor.general

import io.reactivex.rxjava3.core.Single

import zalvovio.mobile.network.executor.PostExecutionThread
import zalvovio.mobile.network.executor.ThreadExecutor
import zalvovio.mobile.network.interactor.base.SingleUseCase
import zalvovio.mobile.network.models.request.get.WeekDaysRequest
import zalvovio.mobile.network.models.response.WeekDaysResponse
import zalvovio.mobile.network.net.GeneralRepository

import javax.inject.Inject

class WeekDayUseCase @Inject constructor(
    private val generalRepository: GeneralRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<WeekDaysResponse, WeekDayUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * When Params is absent, data?.baseGetRequest passes null to the repository rather than
     * throwing.
     */
    override fun buildUseCaseSingle(data: Params?): Single<WeekDaysResponse> {
        return generalRepository.weekDaysForChannel(data?.baseGetRequest)
    }

    /**
     * The field is named baseGetRequest but typed WeekDaysRequest. Because it is a var, it can be
     * replaced before the Single is built.
     */
    class Params constructor(var baseGetRequest: WeekDaysRequest?)

}
